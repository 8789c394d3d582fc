/*
 * Binds BillDetailsActivity's five annotated views and later releases them. The constructor looks
 * up each id in source as a required view of the given type and writes it straight into the
 * activity's package-visible field. unbind clears those fields and the stored target.
 */
package ui.historybill;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class BillDetailsActivity_ViewBinding<T extends BillDetailsActivity> implements Unbinder {
  protected T target;

  public BillDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id makes ButterKnife throw, naming the field from the
    // quoted description.
    target.textNoBill = finder.findRequiredViewAsType(source, R.id.text_noBill, "field 'textNoBill'", TextView.class);
    target.textHasalso = finder.findRequiredViewAsType(source, R.id.text_hasalso, "field 'textHasalso'", TextView.class);
    target.textStay = finder.findRequiredViewAsType(source, R.id.text_stay, "field 'textStay'", TextView.class);
    target.textAllMoney = finder.findRequiredViewAsType(source, R.id.text_allMoney, "field 'textAllMoney'", TextView.class);
    target.recycleViewBill = finder.findRequiredViewAsType(source, R.id.recycleView_bill, "field 'recycleViewBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second call to unbind fails here instead of
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textNoBill = null;
    target.textHasalso = null;
    target.textStay = null;
    target.textAllMoney = null;
    target.recycleViewBill = null;

    this.target = null;
  }
}
