package ui.huokebao;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  private View llMyInfoView;

  private View llModifypassView;

  private View llProblemView;

  private View llTelView;

  private View llAboutView;

  private View btnOutloginView;

  public MoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.activityMore = finder.findRequiredViewAsType(source, R.id.activity_more, "field 'activityMore'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_myInfo, "field 'llMyInfo' and method 'onClick'");
    target.llMyInfo = finder.castView(view, R.id.ll_myInfo, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_modifypass, "field 'llModifypass' and method 'onClick'");
    target.llModifypass = finder.castView(view, R.id.ll_modifypass, "field 'llModifypass'", LinearLayout.class);
    llModifypassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_problem, "field 'llProblem' and method 'onClick'");
    target.llProblem = finder.castView(view, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    llProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onClick'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_outlogin, "field 'btnOutlogin' and method 'onClick'");
    target.btnOutlogin = finder.castView(view, R.id.btn_outlogin, "field 'btnOutlogin'", Button.class);
    btnOutloginView = view;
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

    target.activityMore = null;
    target.llMyInfo = null;
    target.llModifypass = null;
    target.llProblem = null;
    target.llTel = null;
    target.llAbout = null;
    target.btnOutlogin = null;

    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    llModifypassView.setOnClickListener(null);
    llModifypassView = null;
    llProblemView.setOnClickListener(null);
    llProblemView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    btnOutloginView.setOnClickListener(null);
    btnOutloginView = null;

    this.target = null;
  }
}
