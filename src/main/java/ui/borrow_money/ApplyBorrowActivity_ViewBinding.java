/*
 * Binds ApplyBorrowActivity's views by id into its fields and routes clicks on the apply and
 * all-amount buttons to its onViewClicked. The constructor fills every field from the source.
 * unbind nulls those fields, removes the two click listeners through the saved view references and
 * then clears target, so a second unbind throws IllegalStateException.
 */
package ui.borrow_money;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class ApplyBorrowActivity_ViewBinding<T extends ApplyBorrowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view2131624099;

  private View view2131624103;

  public ApplyBorrowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups make binding fail at once if the layout lacks one of these ids or the view
    // has the wrong type.
    target.edit_money = finder.findRequiredViewAsType(source, R.id.edit_borrowmoney, "field 'edit_money'", EditText.class);
    target.text_bank_name = finder.findRequiredViewAsType(source, R.id.text_bank_name, "field 'text_bank_name'", TextView.class);
    target.text_bank_phone = finder.findRequiredViewAsType(source, R.id.text_bank_phone, "field 'text_bank_phone'", TextView.class);
    target.text_borrow_little_money = finder.findRequiredViewAsType(source, R.id.text_borrow_little_money, "field 'text_borrow_little_money'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_apply_borrow, "field 'btn_Borrow' and method 'onViewClicked'");
    target.btn_Borrow = finder.castView(view, R.id.btn_apply_borrow, "field 'btn_Borrow'", Button.class);
    view2131624099 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image_bank_icon = finder.findRequiredViewAsType(source, R.id.image_bank_icon, "field 'image_bank_icon'", ImageView.class);
    target.til_borrowmoney = finder.findRequiredViewAsType(source, R.id.til_borrowmoney, "field 'til_borrowmoney'", TextInputLayout.class);
    view = finder.findRequiredView(source, R.id.button_allMoney, "field 'button_allMoney' and method 'onViewClicked'");
    target.button_allMoney = finder.castView(view, R.id.button_allMoney, "field 'button_allMoney'", TextView.class);
    view2131624103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbind.
    target.edit_money = null;
    target.text_bank_name = null;
    target.text_bank_phone = null;
    target.text_borrow_little_money = null;
    target.btn_Borrow = null;
    target.image_bank_icon = null;
    target.til_borrowmoney = null;
    target.button_allMoney = null;

    view2131624099.setOnClickListener(null);
    view2131624099 = null;
    view2131624103.setOnClickListener(null);
    view2131624103 = null;

    this.target = null;
  }
}
