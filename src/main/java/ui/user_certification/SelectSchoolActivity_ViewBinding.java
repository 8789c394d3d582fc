/*
 * Binds the school list RecyclerView and the next button onto a SelectSchoolActivity and sends
 * debounced button clicks to its no-argument onViewClicked(). unbind nulls both fields, removes
 * the button listener and clears target; a second call throws IllegalStateException.
 */
package ui.user_certification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SelectSchoolActivity_ViewBinding<T extends SelectSchoolActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View view2131624469;

  public SelectSchoolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvSelectSchool = finder.findRequiredViewAsType(source, R.id.rv_select_school, "field 'rvSelectSchool'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext' and method 'onViewClicked'");
    target.btUsercertificaOneNext = finder.castView(view, R.id.bt_usercertifica_one_next, "field 'btUsercertificaOneNext'", Button.class);
    view2131624469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored because the target's handler takes no argument; only one
        // view is wired here, so no id check is needed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectSchool = null;
    target.btUsercertificaOneNext = null;

    view2131624469.setOnClickListener(null);
    view2131624469 = null;

    this.target = null;
  }
}
