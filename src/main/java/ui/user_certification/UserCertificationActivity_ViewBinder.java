/*
 * Binds a UserCertificationActivity's views through UserCertificationActivity_ViewBinding and
 * returns that binding as the Unbinder for later cleanup.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCertificationActivity_ViewBinder implements ViewBinder<UserCertificationActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCertificationActivity target, Object source) {
    return new UserCertificationActivity_ViewBinding<>(target, finder, source);
  }
}
