/*
 * Binds SureApplyActivity's annotated views by id and routes the confirm button's clicks to its
 * onClick, then clears all of it again in unbind.
 */
package ui.borrow_money;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SureApplyActivity_ViewBinding<T extends SureApplyActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  private View viewBtnSureBorrow;

  public SureApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails at bind time instead of
    // leaving a null field.
    target.text_Momey = finder.findRequiredViewAsType(source, R.id.text_borrow_momey, "field 'text_Momey'", TextView.class);
    target.tex_Interest = finder.findRequiredViewAsType(source, R.id.text_borrow_interest, "field 'tex_Interest'", TextView.class);
    target.text_Pay = finder.findRequiredViewAsType(source, R.id.text_borrow_pay, "field 'text_Pay'", TextView.class);
    target.text_Repay = finder.findRequiredViewAsType(source, R.id.text_borrow_repay, "field 'text_Repay'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_sure_borrow, "field 'btnSureBorrow' and method 'onClick'");
    target.btnSureBorrow = finder.castView(view, R.id.btn_sure_borrow, "field 'btnSureBorrow'", Button.class);
    // Kept so unbind can remove the listener from the same view.
    viewBtnSureBorrow = view;
    // A debouncing listener, so taps arriving in quick succession collapse into one onClick call
    // instead of each sending a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_Momey = null;
    target.tex_Interest = null;
    target.text_Pay = null;
    target.text_Repay = null;
    target.btnSureBorrow = null;

    // The listener is removed before the references are dropped so the button no longer holds the
    // activity.
    viewBtnSureBorrow.setOnClickListener(null);
    viewBtnSureBorrow = null;

    this.target = null;
  }
}
