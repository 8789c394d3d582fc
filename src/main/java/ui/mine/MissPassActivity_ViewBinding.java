/*
 * Binds the phone, code and new-password fields, the send-code text and the reset button of
 * MissPassActivity. Both clickable views feed the same onClick(View) and pass in the tapped view,
 * so the activity's switch on its id tells the two actions apart. unbind nulls every field and
 * removes both listeners, and calling it twice throws.
 */
package ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class MissPassActivity_ViewBinding<T extends MissPassActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been set to null.
   */
  private View sendcodeResetView;

  private View btnResetPassView;

  public MissPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editResetPhone = finder.findRequiredViewAsType(source, R.id.edit_reset_phone, "field 'editResetPhone'", EditText.class);
    target.editResetCode = finder.findRequiredViewAsType(source, R.id.edit_reset_code, "field 'editResetCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.sendcode_reset, "field 'sendcodeReset' and method 'onClick'");
    target.sendcodeReset = finder.castView(view, R.id.sendcode_reset, "field 'sendcodeReset'", TextView.class);
    sendcodeResetView = view;
    // p0 is the tapped view, whose id selects the send-code branch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editResetNewpass = finder.findRequiredViewAsType(source, R.id.edit_reset_newpass, "field 'editResetNewpass'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_reset_pass, "field 'btnResetPass' and method 'onClick'");
    target.btnResetPass = finder.castView(view, R.id.btn_reset_pass, "field 'btnResetPass'", Button.class);
    btnResetPassView = view;
    // Routes the reset button to the same onClick; its id selects the reset branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editResetPhone = null;
    target.editResetCode = null;
    target.sendcodeReset = null;
    target.editResetNewpass = null;
    target.btnResetPass = null;

    sendcodeResetView.setOnClickListener(null);
    sendcodeResetView = null;
    btnResetPassView.setOnClickListener(null);
    btnResetPassView = null;

    this.target = null;
  }
}
