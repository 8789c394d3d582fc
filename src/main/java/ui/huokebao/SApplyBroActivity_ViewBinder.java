/*
 * Butter Knife binder that returns a SApplyBroActivity_ViewBinding, which wires that activity's
 * annotated fields and click listener.
 */
package ui.huokebao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SApplyBroActivity_ViewBinder implements ViewBinder<SApplyBroActivity> {
  @Override public Unbinder bind(Finder finder, SApplyBroActivity target, Object source) {
    return new SApplyBroActivity_ViewBinding<>(target, finder, source);
  }
}
