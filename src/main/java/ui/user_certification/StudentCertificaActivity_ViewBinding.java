/*
 * Binds the student-verification screen's views to fields of a StudentCertificaActivity, routes
 * two clicks to its handler methods, and undoes all of it on unbind. The constructor looks up each
 * view by resource id and stores it on the target. It also keeps the two clickable views in
 * private fields so unbind can later detach their listeners. unbind may run only once after
 * construction: it nulls the target's view fields, removes both listeners and drops the target
 * reference.
 */
package ui.user_certification;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding; target is held until
 * unbind clears it.
 */
public class StudentCertificaActivity_ViewBinding<T extends StudentCertificaActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  private View view2131624469;

  /**
   * Holds the text_chsi view for the same reason.
   */
  private View view2131624479;

  public StudentCertificaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etStudentName = finder.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    target.etStudentPassword = finder.findRequiredViewAsType(source, R.id.et_student_password, "field 'etStudentPassword'", EditText.class);
    target.cbUsercertificaOne = finder.findRequiredViewAsType(source, R.id.cb_usercertifica_one, "field 'cbUsercertificaOne'", CheckBox.class);
    View view;
    // Looked up once as a plain View, so the same object is both cast into the target field and
    // given the listener below.
    view = finder.findRequiredView(source, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext' and method 'onViewClicked'");
    target.btUsercertificaOneNext = finder.castView(view, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext'", Button.class);
    view2131624469 = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a burst of
    // clicks calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAuthcode = finder.findRequiredViewAsType(source, R.id.et_authcode, "field 'etAuthcode'", EditText.class);
    target.ivAuthcode = finder.findRequiredViewAsType(source, R.id.iv_authcode, "field 'ivAuthcode'", ImageView.class);
    target.llAuthcode = finder.findRequiredViewAsType(source, R.id.ll_authcode, "field 'llAuthcode'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.text_chsi, "field 'textChsi' and method 'onClick'");
    target.textChsi = finder.castView(view, R.id.text_chsi, "field 'textChsi'", TextView.class);
    view2131624479 = view;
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
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etStudentName = null;
    target.etStudentPassword = null;
    target.cbUsercertificaOne = null;
    target.btUsercertificaOneNext = null;
    target.etAuthcode = null;
    target.ivAuthcode = null;
    target.llAuthcode = null;
    target.textChsi = null;

    // Listeners are removed before the references are dropped, so neither view calls back into the
    // cleared target.
    view2131624469.setOnClickListener(null);
    view2131624469 = null;
    view2131624479.setOnClickListener(null);
    view2131624479 = null;

    this.target = null;
  }
}
