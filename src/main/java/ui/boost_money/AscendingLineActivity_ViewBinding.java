package ui.boost_money;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class AscendingLineActivity_ViewBinding<T extends AscendingLineActivity> implements Unbinder {
  protected T target;

  public AscendingLineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleViewSacend = finder.findRequiredViewAsType(source, R.id.recycleView_sacend, "field 'recycleViewSacend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewSacend = null;

    this.target = null;
  }
}
