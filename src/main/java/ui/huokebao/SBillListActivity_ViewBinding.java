/*
 * Binds SBillListActivity's recycler view, swipe refresh layout and no-data text to its fields,
 * each required and cast to its field type. No listeners are attached, so unbind only nulls the
 * three fields and the target. A second unbind throws because target is already null.
 */
package ui.huokebao;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

public class SBillListActivity_ViewBinding<T extends SBillListActivity> implements Unbinder {
  protected T target;

  public SBillListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleViewSbill = finder.findRequiredViewAsType(source, R.id.recycleView_sbill, "field 'recycleViewSbill'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SHSwipeRefreshLayout.class);
    target.textNodata = finder.findRequiredViewAsType(source, R.id.text_nodata, "field 'textNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewSbill = null;
    target.swipeRefreshLayout = null;
    target.textNodata = null;

    this.target = null;
  }
}
