/*
 * The constructor fills the activity's seven annotated view fields from the inflated layout.
 * unbind clears them again and may run only once per binding.
 */
package ui.school_partner;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class CompeltorActivity_ViewBinding<T extends CompeltorActivity> implements Unbinder {
  protected T target;

  public CompeltorActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when the id is missing or has
    // the wrong view type, so the layout and these field types must stay in step.
    target.textTitle = finder.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.tvText1 = finder.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvText2 = finder.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.btnReturnMoney = finder.findRequiredViewAsType(source, R.id.btn_returnMoney, "field 'btnReturnMoney'", Button.class);
    target.activityCompeltor = finder.findRequiredViewAsType(source, R.id.activity_compeltor, "field 'activityCompeltor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.tvText1 = null;
    target.tvMoney = null;
    target.tvText2 = null;
    target.bankName = null;
    target.btnReturnMoney = null;
    target.activityCompeltor = null;

    // Dropping the target keeps this binding from holding the activity after unbind.
    this.target = null;
  }
}
