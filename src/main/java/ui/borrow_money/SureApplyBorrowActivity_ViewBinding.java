package ui.borrow_money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SureApplyBorrowActivity_ViewBinding<T extends SureApplyBorrowActivity> implements Unbinder {
  protected T target;

  private View textAddressView;

  private View textBorrowMoneyView;

  private View textBorrowCycleView;

  private View textBorrowPawnView;

  private View btnSureBorrowView;

  public SureApplyBorrowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.text_address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_address, "field 'text_Address'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_borrow_money, "field 'text_Money' and method 'onClick'");
    target.text_Money = finder.castView(view, R.id.text_borrow_money, "field 'text_Money'", TextView.class);
    textBorrowMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_borrow_cycle, "field 'text_Cycle' and method 'onClick'");
    target.text_Cycle = finder.castView(view, R.id.text_borrow_cycle, "field 'text_Cycle'", TextView.class);
    textBorrowCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_borrow_pawn, "field 'text_Pawn' and method 'onClick'");
    target.text_Pawn = finder.castView(view, R.id.text_borrow_pawn, "field 'text_Pawn'", TextView.class);
    textBorrowPawnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_Use = finder.findRequiredViewAsType(source, R.id.text_borrow_use, "field 'text_Use'", TextView.class);
    target.edit_Other = finder.findRequiredViewAsType(source, R.id.edit_other, "field 'edit_Other'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_sure_borrow, "field 'btnSureBorrow' and method 'onClick'");
    target.btnSureBorrow = finder.castView(view, R.id.btn_sure_borrow, "field 'btnSureBorrow'", Button.class);
    btnSureBorrowView = view;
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

    target.text_Address = null;
    target.text_Money = null;
    target.text_Cycle = null;
    target.text_Pawn = null;
    target.text_Use = null;
    target.edit_Other = null;
    target.btnSureBorrow = null;

    textAddressView.setOnClickListener(null);
    textAddressView = null;
    textBorrowMoneyView.setOnClickListener(null);
    textBorrowMoneyView = null;
    textBorrowCycleView.setOnClickListener(null);
    textBorrowCycleView = null;
    textBorrowPawnView.setOnClickListener(null);
    textBorrowPawnView = null;
    btnSureBorrowView.setOnClickListener(null);
    btnSureBorrowView = null;

    this.target = null;
  }
}
