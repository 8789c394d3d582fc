/*
 * Binder entry point that builds a SureApplyActivity_ViewBinding for the target activity, whose
 * unbind later releases the bound views.
 */
package ui.borrow_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureApplyActivity_ViewBinder
    implements ViewBinder<SureApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, SureApplyActivity target, Object source) {
    return new SureApplyActivity_ViewBinding<>(target, finder, source);
  }
}
