/*
 * Binds CertificationPayActivity's four view fields to their ids in the inflated layout and clears
 * them in unbind; no click handler is attached here, since the activity sets its own listener on
 * the pay button.
 */
package ui.school_partner;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class CertificationPayActivity_ViewBinding<T extends CertificationPayActivity> implements Unbinder {
  protected T target;

  public CertificationPayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.payName = finder.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.payMoney = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.activityCertificationPay = finder.findRequiredViewAsType(source, R.id.activity_certification_pay, "field 'activityCertificationPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; after the first, the activity's view fields are null and must not be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payName = null;
    target.payMoney = null;
    target.btnPay = null;
    target.activityCertificationPay = null;

    this.target = null;
  }
}
