/*
 * Fills the signature screen's view fields on a CertificationSignActivity and routes clicks on the
 * clear text view and the submit button to its onViewClicked(View), which must tell the two apart
 * by the view passed in. unbind clears those fields, detaches both listeners and nulls target, and
 * it throws if called twice.
 */
package ui.user_certification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

import widget.SignaturePad;

public class CertificationSignActivity_ViewBinding<T extends CertificationSignActivity> implements Unbinder {
  protected T target;

  /**
   * The two private View fields keep the clickable views uncast so unbind can remove their
   * listeners; the signature pad and the two plain text views get no listener.
   */
  private View view2131624360;

  private View view2131624361;

  public CertificationSignActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.signaturepad = finder.findRequiredViewAsType(source, R.id.signaturepad, "field 'signaturepad'", SignaturePad.class);
    View view = finder.findRequiredView(source, R.id.tv_signaturepad_clear, "field 'tvSignaturepadClear' and method 'onViewClicked'");
    target.tvSignaturepadClear = finder.castView(view, R.id.tv_signaturepad_clear, "field 'tvSignaturepadClear'", TextView.class);
    view2131624360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_usercertifica_submit, "field 'btUsercertificaSubmit' and method 'onViewClicked'");
    target.btUsercertificaSubmit = finder.castView(view, R.id.bt_usercertifica_submit, "field 'btUsercertificaSubmit'", Button.class);
    view2131624361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These non-clickable fields are bound after the listeners, so a missing id here fails the
    // constructor after both listeners are already attached.
    target.tvSignTips = finder.findRequiredViewAsType(source, R.id.tv_sign_tips, "field 'tvSignTips'", TextView.class);
    target.textBroowName = finder.findRequiredViewAsType(source, R.id.text_broow_name, "field 'textBroowName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signaturepad = null;
    target.tvSignaturepadClear = null;
    target.btUsercertificaSubmit = null;
    target.tvSignTips = null;
    target.textBroowName = null;

    // Removing the listeners drops the anonymous classes that captured target.
    view2131624360.setOnClickListener(null);
    view2131624360 = null;
    view2131624361.setOnClickListener(null);
    view2131624361 = null;

    this.target = null;
  }
}
