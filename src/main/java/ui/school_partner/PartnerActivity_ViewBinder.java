/*
 * ButterKnife calls bind for a PartnerActivity, and it returns a new PartnerActivity_ViewBinding
 * as the Unbinder.
 */
package ui.school_partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartnerActivity_ViewBinder implements ViewBinder<PartnerActivity> {
  @Override
  public Unbinder bind(Finder finder, PartnerActivity target, Object source) {
    return new PartnerActivity_ViewBinding<>(target, finder, source);
  }
}
