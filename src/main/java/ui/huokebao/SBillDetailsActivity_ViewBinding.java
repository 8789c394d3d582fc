/*
 * Binds SBillDetailsActivity's eleven views to its fields, routes btn_detele clicks to its
 * no-argument onClick, and reverses this in unbind. Every view is required and cast to its field
 * type, so a missing or mismatched view throws with the field named. Only the delete button gets a
 * listener. Its reference is kept so unbind can detach it after the target fields are cleared.
 * unbind works once, then throws.
 */
package ui.huokebao;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SBillDetailsActivity_ViewBinding<T extends SBillDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept delete-button view, used only to remove its listener in unbind.
   */
  private View view2131624318;

  public SBillDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.identity = finder.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.moneyCount = finder.findRequiredViewAsType(source, R.id.moneyCount, "field 'moneyCount'", TextView.class);
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.hasCar = finder.findRequiredViewAsType(source, R.id.hasCar, "field 'hasCar'", TextView.class);
    target.hasHouse = finder.findRequiredViewAsType(source, R.id.hasHouse, "field 'hasHouse'", TextView.class);
    target.hasShe = finder.findRequiredViewAsType(source, R.id.hasShe, "field 'hasShe'", TextView.class);
    target.appllyTime = finder.findRequiredViewAsType(source, R.id.appllyTime, "field 'appllyTime'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_detele, "field 'btnDetele' and method 'onClick'");
    target.btnDetele = finder.castView(view, R.id.btn_detele, "field 'btnDetele'", Button.class);
    view2131624318 = view;
    // The clicked view is dropped because the activity's onClick takes no argument. The debouncing
    // base class filters rapid repeat taps on the delete button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.userWay = finder.findRequiredViewAsType(source, R.id.userWay, "field 'userWay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.identity = null;
    target.moneyCount = null;
    target.date = null;
    target.city = null;
    target.hasCar = null;
    target.hasHouse = null;
    target.hasShe = null;
    target.appllyTime = null;
    target.status = null;
    target.btnDetele = null;
    target.userWay = null;

    // Detached through the kept reference because target.btnDetele was nulled just above.
    view2131624318.setOnClickListener(null);
    view2131624318 = null;

    this.target = null;
  }
}
