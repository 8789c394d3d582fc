package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the TermsServiceActivity binding. Release its views through the returned Unbinder.
 */
public final class TermsServiceActivity_ViewBinder implements ViewBinder<TermsServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, TermsServiceActivity target, Object source) {
    return new TermsServiceActivity_ViewBinding<>(target, finder, source);
  }
}
