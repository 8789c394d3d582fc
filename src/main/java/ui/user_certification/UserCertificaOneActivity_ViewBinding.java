/*
 * Binds the first user-verification screen by looking up a checkbox, a next button and a text view
 * by id and storing them on a UserCertificaOneActivity. The button's clicks are routed to the
 * activity's onViewClicked. The button is also kept privately so unbind can detach its listener.
 * unbind may run only once and leaves the target's three view fields null.
 */
package ui.user_certification;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class UserCertificaOneActivity_ViewBinding<T extends UserCertificaOneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the button's click listener.
   */
  private View view2131624469;

  public UserCertificaOneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.cbUsercertificaOne = finder.findRequiredViewAsType(source, R.id.cb_usercertifica_one, "field 'cbUsercertificaOne'", CheckBox.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext' and method 'onViewClicked'");
    target.btUsercertificaOneNext = finder.castView(view, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext'", Button.class);
    view2131624469 = view;
    // Debounced, so a quick double tap on next triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textService = finder.findRequiredViewAsType(source, R.id.text_service, "field 'textService'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbUsercertificaOne = null;
    target.btUsercertificaOneNext = null;
    target.textService = null;

    view2131624469.setOnClickListener(null);
    view2131624469 = null;

    this.target = null;
  }
}
