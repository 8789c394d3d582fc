/*
 * Creates the SBillListActivity view binding for a target and view source, returning it as the
 * Unbinder that later clears it.
 */
package ui.huokebao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SBillListActivity_ViewBinder implements ViewBinder<SBillListActivity> {
  @Override
  public Unbinder bind(Finder finder, SBillListActivity target, Object source) {
    return new SBillListActivity_ViewBinding<>(target, finder, source);
  }
}
