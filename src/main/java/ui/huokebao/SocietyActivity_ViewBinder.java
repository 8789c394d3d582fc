/*
 * Creates a SocietyActivity_ViewBinding for the given activity, so ButterKnife's bind call wires
 * its views and click handlers through it.
 */
package ui.huokebao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SocietyActivity_ViewBinder implements ViewBinder<SocietyActivity> {
  @Override public Unbinder bind(Finder finder, SocietyActivity target, Object source) {
    return new SocietyActivity_ViewBinding<>(target, finder, source);
  }
}
