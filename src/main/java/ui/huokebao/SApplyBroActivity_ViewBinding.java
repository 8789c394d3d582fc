/*
 * Binds the views of an SApplyBroActivity layout to the activity's fields, wires click handling,
 * and later undoes both. The constructor looks up each required view in source through the Finder
 * and casts it to the field's type. For each clickable row container and the apply button, it
 * keeps a private reference and attaches a debouncing listener that forwards to the activity's
 * onClick(View). unbind clears the activity fields, detaches those listeners through the kept
 * references and drops the target, so it can run only once per binding.
 */
package ui.huokebao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SApplyBroActivity_ViewBinding<T extends SApplyBroActivity> implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each clicked view is kept in one of these fields so unbind can remove its listener after the
   * activity's own fields have been nulled.
   */
  private View view2131624297;

  private View view2131624299;

  private View view2131624301;

  private View view2131624132;

  private View view2131624304;

  private View view2131624306;

  private View view2131624308;

  private View view2131624311;

  /**
   * Every lookup is required, so a missing id or a view of another type throws with a message
   * naming the field; the layout must contain all sixteen views. target is final because the
   * anonymous listeners capture it.
   */
  public SApplyBroActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.identity = finder.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    // The container is fetched as a plain View first so the same instance can be cast into the
    // field, kept for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.ll_identity, "field 'llIdentity' and method 'onClick'");
    target.llIdentity = finder.castView(view, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    view2131624297 = view;
    // All eight listeners forward the clicked view to the same onClick(View), so the activity
    // tells the rows and the button apart by the view passed in. The debouncing base class filters
    // rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyCount = finder.findRequiredViewAsType(source, R.id.moneyCount, "field 'moneyCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_moneyCount, "field 'llMoneyCount' and method 'onClick'");
    target.llMoneyCount = finder.castView(view, R.id.ll_moneyCount, "field 'llMoneyCount'", LinearLayout.class);
    view2131624299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view2131624301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hasCar = finder.findRequiredViewAsType(source, R.id.hasCar, "field 'hasCar'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_hasCar, "field 'llHasCar' and method 'onClick'");
    target.llHasCar = finder.castView(view, R.id.ll_hasCar, "field 'llHasCar'", LinearLayout.class);
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hasHouse = finder.findRequiredViewAsType(source, R.id.hasHouse, "field 'hasHouse'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_hasHouse, "field 'llHasHouse' and method 'onClick'");
    target.llHasHouse = finder.castView(view, R.id.ll_hasHouse, "field 'llHasHouse'", LinearLayout.class);
    view2131624306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hasShe = finder.findRequiredViewAsType(source, R.id.hasShe, "field 'hasShe'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_hasShe, "field 'llHasShe' and method 'onClick'");
    target.llHasShe = finder.castView(view, R.id.ll_hasShe, "field 'llHasShe'", LinearLayout.class);
    view2131624308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // userPay is bound as an EditText and, like the other value views, gets no listener; only the
    // containers and btnApply are clickable.
    target.userPay = finder.findRequiredViewAsType(source, R.id.userPay, "field 'userPay'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131624311 = view;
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
    // A binding can be unbound once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.identity = null;
    target.llIdentity = null;
    target.moneyCount = null;
    target.llMoneyCount = null;
    target.date = null;
    target.llDate = null;
    target.city = null;
    target.llCity = null;
    target.hasCar = null;
    target.llHasCar = null;
    target.hasHouse = null;
    target.llHasHouse = null;
    target.hasShe = null;
    target.llHasShe = null;
    target.userPay = null;
    target.btnApply = null;

    // Listeners are removed through the kept references rather than the target fields nulled
    // above, so this still works after those fields are cleared.
    view2131624297.setOnClickListener(null);
    view2131624297 = null;
    view2131624299.setOnClickListener(null);
    view2131624299 = null;
    view2131624301.setOnClickListener(null);
    view2131624301 = null;
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624306.setOnClickListener(null);
    view2131624306 = null;
    view2131624308.setOnClickListener(null);
    view2131624308 = null;
    view2131624311.setOnClickListener(null);
    view2131624311 = null;

    // Clearing target last marks the binding as spent.
    this.target = null;
  }
}
