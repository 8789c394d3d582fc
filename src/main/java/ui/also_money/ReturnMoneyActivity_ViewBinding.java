/*
 * Assigns ReturnMoneyActivity's RecyclerView, total text and pay button from the layout, and sends
 * debounced taps on the button to the activity's onClick. unbind clears those fields, removes the
 * listener and releases the activity. A second call to unbind throws IllegalStateException.
 */
package ui.also_money;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class ReturnMoneyActivity_ViewBinding<T extends ReturnMoneyActivity> implements Unbinder {
  protected T target;

  private View btnAllMoneyView;

  public ReturnMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recycleViewReturn = finder.findRequiredViewAsType(source, R.id.recycleView_return, "field 'recycleViewReturn'", RecyclerView.class);
    target.allMoney = finder.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_allMoney, "field 'btnAllMoney' and method 'onClick'");
    target.btnAllMoney = finder.castView(view, R.id.btn_allMoney, "field 'btnAllMoney'", Button.class);
    // The button view is also kept here, so unbind can remove its listener after the activity's
    // field has been set to null.
    btnAllMoneyView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleViewReturn = null;
    target.allMoney = null;
    target.btnAllMoney = null;

    // Without this step, the stored listener would keep calling onClick on an activity that has
    // been unbound.
    btnAllMoneyView.setOnClickListener(null);
    btnAllMoneyView = null;

    this.target = null;
  }
}
