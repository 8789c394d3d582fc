/*
 * Connects AccountTakeActivity's annotated fields and its click handler to the inflated views, and
 * undoes that in unbind. The constructor looks up each id in source through the Finder, treating
 * every view as required, and casts it to the field's type. unbind may run once; it releases the
 * target and the click listener.
 */
package ui.school_partner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class AccountTakeActivity_ViewBinding<T extends AccountTakeActivity> implements Unbinder {
  protected T target;

  private View viewBtnApplyBorrow;

  /**
   * A missing id or a view of the wrong type fails here, with the quoted field description in the
   * message, so layout changes must keep these ids and types.
   */
  public AccountTakeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imageBankIcon = finder.findRequiredViewAsType(source, R.id.image_bank_icon, "field 'imageBankIcon'", ImageView.class);
    target.textBankName = finder.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textBankPhone = finder.findRequiredViewAsType(source, R.id.text_bank_phone, "field 'textBankPhone'", TextView.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.TotalMoney = finder.findRequiredViewAsType(source, R.id.Total_money, "field 'TotalMoney'", TextView.class);
    target.editBorrowmoney = finder.findRequiredViewAsType(source, R.id.edit_borrowmoney, "field 'editBorrowmoney'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_apply_borrow, "field 'btnApplyBorrow' and method 'onClick'");
    target.btnApplyBorrow = finder.castView(view, R.id.btn_apply_borrow, "field 'btnApplyBorrow'", Button.class);
    // The button view is kept separately so unbind can detach its listener after the target's
    // field has been cleared.
    viewBtnApplyBorrow = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again, so a fast double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activityAccountTake = finder.findRequiredViewAsType(source, R.id.activity_account_take, "field 'activityAccountTake'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBankIcon = null;
    target.textBankName = null;
    target.textBankPhone = null;
    target.llPhone = null;
    target.TotalMoney = null;
    target.editBorrowmoney = null;
    target.btnApplyBorrow = null;
    target.activityAccountTake = null;

    // Detaching the listener stops a late click from reaching onClick on an activity whose view
    // fields are now null.
    viewBtnApplyBorrow.setOnClickListener(null);
    viewBtnApplyBorrow = null;

    this.target = null;
  }
}
