package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Factory ButterKnife calls to create CHSIActivity's binding, returned as an Unbinder.
 */
public final class CHSIActivity_ViewBinder implements ViewBinder<CHSIActivity> {
  @Override public Unbinder bind(Finder finder, CHSIActivity target, Object source) {
    return new CHSIActivity_ViewBinding<>(target, finder, source);
  }
}
