/*
 * Binds BillMoreInfoActivity's six detail text views and later releases them. The constructor
 * looks up each id in source as a required TextView and assigns it to the matching package-visible
 * field. unbind sets those fields to null and forgets the target.
 */
package ui.historybill;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class BillMoreInfoActivity_ViewBinding<T extends BillMoreInfoActivity> implements Unbinder {
  protected T target;

  public BillMoreInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, and the error uses the quoted field
    // name.
    target.textBorrowMomey = finder.findRequiredViewAsType(source, R.id.text_borrow_momey, "field 'textBorrowMomey'", TextView.class);
    target.textServiceMoney = finder.findRequiredViewAsType(source, R.id.text_service_money, "field 'textServiceMoney'", TextView.class);
    target.textInterestMoney = finder.findRequiredViewAsType(source, R.id.text_interest_money, "field 'textInterestMoney'", TextView.class);
    target.deitMoney = finder.findRequiredViewAsType(source, R.id.deit_money, "field 'deitMoney'", TextView.class);
    target.textBorrowTime = finder.findRequiredViewAsType(source, R.id.text_borrow_time, "field 'textBorrowTime'", TextView.class);
    target.textReturnMoney = finder.findRequiredViewAsType(source, R.id.text_return_money, "field 'textReturnMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled once unbind completes, so a repeated unbind throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textBorrowMomey = null;
    target.textServiceMoney = null;
    target.textInterestMoney = null;
    target.deitMoney = null;
    target.textBorrowTime = null;
    target.textReturnMoney = null;

    // Dropping the target reference lets the activity be collected once bindings are cleared.
    this.target = null;
  }
}
