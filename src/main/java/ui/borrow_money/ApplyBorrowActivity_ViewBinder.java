/*
 * Lets ButterKnife bind ApplyBorrowActivity by returning a new ApplyBorrowActivity_ViewBinding for
 * the given target, finder and source.
 */
package ui.borrow_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBorrowActivity_ViewBinder implements ViewBinder<ApplyBorrowActivity> {
  @Override public Unbinder bind(Finder finder, ApplyBorrowActivity target, Object source) {
    return new ApplyBorrowActivity_ViewBinding<>(target, finder, source);
  }
}
