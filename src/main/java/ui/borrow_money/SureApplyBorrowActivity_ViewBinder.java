/*
 * Binder entry point that creates the SureApplyBorrowActivity_ViewBinding for the given activity
 * and returns it as the Unbinder that later releases its views.
 */
package ui.borrow_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureApplyBorrowActivity_ViewBinder
    implements ViewBinder<SureApplyBorrowActivity> {
  @Override
  public Unbinder bind(Finder finder, SureApplyBorrowActivity target, Object source) {
    return new SureApplyBorrowActivity_ViewBinding<>(target, finder, source);
  }
}
