/*
 * Connects BindBankCardActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and wires the six clickable views to the activity's single
 * onClick, which switches on the view id. The clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind clears the activity's fields, then the listeners, then
 * its own target, and it may be called only once.
 */
package ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

/**
 * Holds the activity until unbind; a null target marks the binding as cleared.
 */
public class BindBankCardActivity_ViewBinding<T extends BindBankCardActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View textBankcardView;

  private View textSendcodeView;

  private View btnBindView;

  private View llSelectBankView;

  private View ivSelectView;

  private View llCityView;

  public BindBankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.text_bankcard, "field 'textBankcard' and method 'onClick'");
    target.textBankcard = finder.castView(view, R.id.text_bankcard, "field 'textBankcard'", TextView.class);
    textBankcardView = view;
    // The debouncing listener drops taps that follow in quick succession and passes the tapped
    // view on, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.editBanknum = finder.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    target.editBankname = finder.findRequiredViewAsType(source, R.id.edit_bankname, "field 'editBankname'", EditText.class);
    target.editBankidcard = finder.findRequiredViewAsType(source, R.id.edit_bankidcard, "field 'editBankidcard'", EditText.class);
    target.editBankphone = finder.findRequiredViewAsType(source, R.id.edit_bankphone, "field 'editBankphone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.text_sendcode, "field 'textSendcode' and method 'onClick'");
    target.textSendcode = finder.castView(view, R.id.text_sendcode, "field 'textSendcode'", TextView.class);
    textSendcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_bank, "field 'll_select_bank' and method 'onClick'");
    target.ll_select_bank = finder.castView(view, R.id.ll_select_bank, "field 'll_select_bank'", LinearLayout.class);
    llSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_authcode = finder.findRequiredViewAsType(source, R.id.ll_authcode, "field 'll_authcode'", LinearLayout.class);
    target.ll_line = finder.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onClick'");
    target.iv_select = finder.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_pb = finder.findRequiredViewAsType(source, R.id.rv_pb, "field 'rv_pb'", RelativeLayout.class);
    target.editSubbranch = finder.findRequiredViewAsType(source, R.id.edit_subbranch, "field 'editSubbranch'", EditText.class);
    target.textCity = finder.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    // ll_city has no activity field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCityView = view;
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
    // A second call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textBankcard = null;
    target.editBanknum = null;
    target.editBankname = null;
    target.editBankidcard = null;
    target.editBankphone = null;
    target.editCode = null;
    target.textSendcode = null;
    target.btnBind = null;
    target.ll_select_bank = null;
    target.ll_authcode = null;
    target.ll_line = null;
    target.iv_select = null;
    target.rv_pb = null;
    target.editSubbranch = null;
    target.textCity = null;

    // Removing the listeners drops each view's reference to the activity through its anonymous
    // listener.
    textBankcardView.setOnClickListener(null);
    textBankcardView = null;
    textSendcodeView.setOnClickListener(null);
    textSendcodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    llSelectBankView.setOnClickListener(null);
    llSelectBankView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
