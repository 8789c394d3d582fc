/*
 * Finds the old-password field, new-password field and submit button of ModifyPassActivity and
 * stores them in its fields. It wires no clicks, because the activity sets its own listener.
 * unbind nulls the three fields once.
 */
package ui.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class ModifyPassActivity_ViewBinding<T extends ModifyPassActivity> implements Unbinder {
  protected T target;

  public ModifyPassActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.editOldPwd = finder.findRequiredViewAsType(source, R.id.edit_oldPwd, "field 'editOldPwd'", EditText.class);
    target.editNewPwd = finder.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'editNewPwd'", EditText.class);
    target.btnModifyPass = finder.findRequiredViewAsType(source, R.id.btn_modifyPass, "field 'btnModifyPass'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editOldPwd = null;
    target.editNewPwd = null;
    target.btnModifyPass = null;

    this.target = null;
  }
}
