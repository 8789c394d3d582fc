package ui.boost_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds WebPhoneActivity's views through ButterKnife; the returned Unbinder releases them.
 */
public final class WebPhoneActivity_ViewBinder implements ViewBinder<WebPhoneActivity> {
  @Override public Unbinder bind(Finder finder, WebPhoneActivity target, Object source) {
    return new WebPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
