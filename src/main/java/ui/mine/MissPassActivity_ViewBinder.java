/*
 * Creates a MissPassActivity_ViewBinding for the activity and returns it as the Unbinder for later
 * cleanup.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MissPassActivity_ViewBinder implements ViewBinder<MissPassActivity> {
  @Override public Unbinder bind(Finder finder, MissPassActivity target, Object source) {
    return new MissPassActivity_ViewBinding<>(target, finder, source);
  }
}
