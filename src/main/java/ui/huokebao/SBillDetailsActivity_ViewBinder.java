/*
 * Creates the SBillDetailsActivity view binding for a target and view source, returning it as the
 * Unbinder that later clears it.
 */
package ui.huokebao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SBillDetailsActivity_ViewBinder implements ViewBinder<SBillDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SBillDetailsActivity target, Object source) {
    return new SBillDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
