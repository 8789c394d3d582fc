/*
 * Factory that ButterKnife calls to bind a CompleteActivity; it returns a new
 * CompleteActivity_ViewBinding as the Unbinder.
 */
package ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteActivity_ViewBinder implements ViewBinder<CompleteActivity> {
  @Override public Unbinder bind(Finder finder, CompleteActivity target, Object source) {
    return new CompleteActivity_ViewBinding<>(target, finder, source);
  }
}
