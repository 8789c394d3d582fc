/*
 * Implements ButterKnife's ViewBinder for HelpCenterActivity by building a
 * HelpCenterActivity_ViewBinding from the target, finder and source, and returning it.
 */
package ui.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpCenterActivity_ViewBinder implements ViewBinder<HelpCenterActivity> {
  @Override public Unbinder bind(Finder finder, HelpCenterActivity target, Object source) {
    return new HelpCenterActivity_ViewBinding<>(target, finder, source);
  }
}
