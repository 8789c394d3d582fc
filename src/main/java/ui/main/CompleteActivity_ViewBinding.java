/*
 * Connects a CompleteActivity to its layout. The constructor looks up each view by id through the
 * Finder and assigns it to the matching field of the target, and it wires the return button to
 * target.onClick. unbind reverses this by nulling every field and detaching the listener. The
 * instance holds the target from construction until unbind runs.
 */
package ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class CompleteActivity_ViewBinding<T extends CompleteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnReturnMoney so that unbind can still detach the listener after the
   * target's field has been set to null.
   */
  private View btnReturnMoneyView;

  public CompleteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error that names the field if the id is missing from the
    // layout or the view has a different type. A layout change that breaks a field therefore shows
    // up at bind time rather than later.
    target.textTitle = finder.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.tvText1 = finder.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvText2 = finder.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.bankName = finder.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.tvText3 = finder.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.dayMoney = finder.findRequiredViewAsType(source, R.id.dayMoney, "field 'dayMoney'", TextView.class);
    target.llDay = finder.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.tvText4 = finder.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.llTiem = finder.findRequiredViewAsType(source, R.id.ll_tiem, "field 'llTiem'", LinearLayout.class);
    target.tvText5 = finder.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.llName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvText6 = finder.findRequiredViewAsType(source, R.id.tv_text6, "field 'tvText6'", TextView.class);
    target.idCard = finder.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.llId = finder.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    View view;
    // The button is found once as a plain View and then cast, so one reference serves both the
    // field and the listener.
    view = finder.findRequiredView(source, R.id.btn_returnMoney, "field 'btnReturnMoney' and method 'onClick'");
    target.btnReturnMoney = finder.castView(view, R.id.btn_returnMoney, "field 'btnReturnMoney'", Button.class);
    btnReturnMoneyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. A fast double
    // tap therefore calls onClick once rather than finishing and starting MainActivity twice.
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
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.tvText1 = null;
    target.tvMoney = null;
    target.tvText2 = null;
    target.bankName = null;
    target.tvText3 = null;
    target.dayMoney = null;
    target.llDay = null;
    target.tvText4 = null;
    target.startTime = null;
    target.llTiem = null;
    target.tvText5 = null;
    target.name = null;
    target.llName = null;
    target.tvText6 = null;
    target.idCard = null;
    target.llId = null;
    target.btnReturnMoney = null;

    // Clearing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable through the view.
    btnReturnMoneyView.setOnClickListener(null);
    btnReturnMoneyView = null;

    this.target = null;
  }
}
