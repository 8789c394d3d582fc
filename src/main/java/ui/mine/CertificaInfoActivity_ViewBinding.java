/*
 * Connects CertificaInfoActivity to its layout. The constructor finds each required view by id,
 * casts it and assigns it to the matching activity field, then wires the reload button to the
 * activity's no-argument onClick. unbind clears those fields and the button's listener, and it may
 * run only once.
 */
package ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

/**
 * Activity being bound; null after unbind.
 */
public class CertificaInfoActivity_ViewBinding<T extends CertificaInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View btnReloadView;

  public CertificaInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, and the text names the
    // field in that error.
    target.auditId = finder.findRequiredViewAsType(source, R.id.audit_id, "field 'auditId'", ImageView.class);
    target.auditName = finder.findRequiredViewAsType(source, R.id.audit_name, "field 'auditName'", TextView.class);
    target.auditSex = finder.findRequiredViewAsType(source, R.id.audit_sex, "field 'auditSex'", TextView.class);
    target.auditBirth = finder.findRequiredViewAsType(source, R.id.audit_birth, "field 'auditBirth'", TextView.class);
    target.auditIdCard = finder.findRequiredViewAsType(source, R.id.audit_idCard, "field 'auditIdCard'", TextView.class);
    target.auditMz = finder.findRequiredViewAsType(source, R.id.audit_mz, "field 'auditMz'", TextView.class);
    target.auditAddress = finder.findRequiredViewAsType(source, R.id.audit_address, "field 'auditAddress'", TextView.class);
    target.auditSchool = finder.findRequiredViewAsType(source, R.id.audit_school, "field 'auditSchool'", TextView.class);
    target.auditYx = finder.findRequiredViewAsType(source, R.id.audit_yx, "field 'auditYx'", TextView.class);
    target.auditZy = finder.findRequiredViewAsType(source, R.id.audit_zy, "field 'auditZy'", TextView.class);
    target.auditSchoolTime = finder.findRequiredViewAsType(source, R.id.audit_school_time, "field 'auditSchoolTime'", TextView.class);
    target.auditQm = finder.findRequiredViewAsType(source, R.id.audit_qm, "field 'auditQm'", ImageView.class);
    target.auditXl = finder.findRequiredViewAsType(source, R.id.audit_xl, "field 'auditXl'", TextView.class);
    target.activityCertificaInfo = finder.findRequiredViewAsType(source, R.id.activity_certifica_info, "field 'activityCertificaInfo'", LinearLayout.class);
    // The reload button is stored on the activity and given a debounced listener that ignores
    // which view was clicked.
    view = finder.findRequiredView(source, R.id.btn_reload, "field 'reload' and method 'onClick'");
    target.reload = finder.castView(view, R.id.btn_reload, "field 'reload'", Button.class);
    btnReloadView = view;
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
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.auditId = null;
    target.auditName = null;
    target.auditSex = null;
    target.auditBirth = null;
    target.auditIdCard = null;
    target.auditMz = null;
    target.auditAddress = null;
    target.auditSchool = null;
    target.auditYx = null;
    target.auditZy = null;
    target.auditSchoolTime = null;
    target.auditQm = null;
    target.auditXl = null;
    target.activityCertificaInfo = null;
    target.reload = null;

    // Removing the listener drops the button's reference to the activity.
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
