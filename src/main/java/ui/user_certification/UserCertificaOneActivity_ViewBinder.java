/*
 * Hands a UserCertificaOneActivity to a new UserCertificaOneActivity_ViewBinding and returns it as
 * the Unbinder for later cleanup.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCertificaOneActivity_ViewBinder implements ViewBinder<UserCertificaOneActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCertificaOneActivity target, Object source) {
    return new UserCertificaOneActivity_ViewBinding<>(target, finder, source);
  }
}
