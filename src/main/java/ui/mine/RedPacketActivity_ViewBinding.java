/*
 * Finds the red-packet list and the no-records text of RedPacketActivity and stores them in its
 * fields. unbind sets both back to null and may run only once.
 */
package ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class RedPacketActivity_ViewBinding<T extends RedPacketActivity> implements Unbinder {
  protected T target;

  public RedPacketActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleViewRedpacket = finder.findRequiredViewAsType(source, R.id.recycleView_redpacket, "field 'recycleViewRedpacket'", RecyclerView.class);
    target.textNoBill = finder.findRequiredViewAsType(source, R.id.text_noBill, "field 'textNoBill'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewRedpacket = null;
    target.textNoBill = null;

    this.target = null;
  }
}
