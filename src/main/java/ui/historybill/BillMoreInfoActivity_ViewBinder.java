/*
 * Implements ButterKnife's ViewBinder for BillMoreInfoActivity by returning a new
 * BillMoreInfoActivity_ViewBinding built from the target, finder and source.
 */
package ui.historybill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillMoreInfoActivity_ViewBinder implements ViewBinder<BillMoreInfoActivity> {
  @Override public Unbinder bind(Finder finder, BillMoreInfoActivity target, Object source) {
    return new BillMoreInfoActivity_ViewBinding<>(target, finder, source);
  }
}
