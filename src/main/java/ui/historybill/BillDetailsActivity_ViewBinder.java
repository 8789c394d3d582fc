/*
 * Implements ButterKnife's ViewBinder for BillDetailsActivity by returning a new
 * BillDetailsActivity_ViewBinding built from the target, finder and source.
 */
package ui.historybill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillDetailsActivity_ViewBinder implements ViewBinder<BillDetailsActivity> {
  @Override public Unbinder bind(Finder finder, BillDetailsActivity target, Object source) {
    return new BillDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
