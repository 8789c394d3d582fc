/*
 * Creates a CitySeletorActivity_ViewBinding for the activity and returns it as the Unbinder that
 * later clears the bindings.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CitySeletorActivity_ViewBinder implements ViewBinder<CitySeletorActivity> {
  @Override public Unbinder bind(Finder finder, CitySeletorActivity target, Object source) {
    return new CitySeletorActivity_ViewBinding<>(target, finder, source);
  }
}
