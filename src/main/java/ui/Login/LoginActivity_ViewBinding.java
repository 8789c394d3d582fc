package ui.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View missPassView;

  private View btnLoginView;

  private View textRegistView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.miss_pass, "field 'text_missPass' and method 'onClick'");
    target.text_missPass = finder.castView(view, R.id.miss_pass, "field 'text_missPass'", TextView.class);
    missPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_Phone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_Phone'", EditText.class);
    target.edit_Pass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_Pass'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_Login' and method 'onClick'");
    target.btn_Login = finder.castView(view, R.id.btn_login, "field 'btn_Login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_regist, "field 'btn_Regist' and method 'onClick'");
    target.btn_Regist = finder.castView(view, R.id.text_regist, "field 'btn_Regist'", Button.class);
    textRegistView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_missPass = null;
    target.edit_Phone = null;
    target.edit_Pass = null;
    target.btn_Login = null;
    target.btn_Regist = null;

    missPassView.setOnClickListener(null);
    missPassView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    textRegistView.setOnClickListener(null);
    textRegistView = null;

    this.target = null;
  }
}
