package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the UserCertificaTwoActivity binding. Release its views through the returned Unbinder.
 */
public final class UserCertificaTwoActivity_ViewBinder implements ViewBinder<UserCertificaTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCertificaTwoActivity target, Object source) {
    return new UserCertificaTwoActivity_ViewBinding<>(target, finder, source);
  }
}
