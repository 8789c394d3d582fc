package ui.borrow_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds BorrowSucessActivity's views through ButterKnife; the returned Unbinder releases them.
 */
public final class BorrowSucessActivity_ViewBinder implements ViewBinder<BorrowSucessActivity> {
  @Override public Unbinder bind(Finder finder, BorrowSucessActivity target, Object source) {
    return new BorrowSucessActivity_ViewBinding<>(target, finder, source);
  }
}
