/*
 * Connects a RegistActivity to the widgets in its layout using Butter Knife's Finder. The
 * constructor looks up seven views by id and stores them in the activity's fields. It gives the
 * send-code text, the register button and the instruction text debounced click listeners. All
 * three listeners call the one onViewClicked method, which has to tell them apart by the view it
 * receives. unbind undoes this work: it clears the fields, removes the listeners and drops the
 * target, so calling it a second time throws IllegalStateException.
 */
package ui.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  private View sendcodeView;

  private View btnRegistView;

  private View textInstruView;

  /**
   * Each required lookup fails if the id is missing from the source or if the view has the wrong
   * type. The description string names the field, and the method where there is one, for that
   * failure.
   */
  public RegistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.edit_Phone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_Phone'", EditText.class);
    target.edit_Code = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_Code'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.sendcode, "field 'text_sendcode' and method 'onViewClicked'");
    target.text_sendcode = finder.castView(view, R.id.sendcode, "field 'text_sendcode'", TextView.class);
    // The view is also kept in this object, so unbind can still reach it to remove the listener
    // after the activity's field has been set to null.
    sendcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_Newpass = finder.findRequiredViewAsType(source, R.id.edit_newpass, "field 'edit_Newpass'", EditText.class);
    target.edit_surePass = finder.findRequiredViewAsType(source, R.id.edit_surepass, "field 'edit_surePass'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btn_Regist' and method 'onViewClicked'");
    target.btn_Regist = finder.castView(view, R.id.btn_regist, "field 'btn_Regist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_instru, "field 'textInstru' and method 'onViewClicked'");
    target.textInstru = finder.castView(view, R.id.text_instru, "field 'textInstru'", TextView.class);
    textInstruView = view;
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
    // Once unbind has run, target is null, so a repeated call stops here and does not dereference
    // the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_Phone = null;
    target.edit_Code = null;
    target.text_sendcode = null;
    target.edit_Newpass = null;
    target.edit_surePass = null;
    target.btn_Regist = null;
    target.textInstru = null;

    // Removing the listeners ensures that a later tap can no longer call onViewClicked on an
    // activity that has been unbound.
    sendcodeView.setOnClickListener(null);
    sendcodeView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    textInstruView.setOnClickListener(null);
    textInstruView = null;

    this.target = null;
  }
}
