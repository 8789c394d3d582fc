/*
 * ButterKnife calls bind for a CompeltorActivity, and it returns a new
 * CompeltorActivity_ViewBinding as the Unbinder.
 */
package ui.school_partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompeltorActivity_ViewBinder implements ViewBinder<CompeltorActivity> {
  @Override
  public Unbinder bind(Finder finder, CompeltorActivity target, Object source) {
    return new CompeltorActivity_ViewBinding<>(target, finder, source);
  }
}
