/*
 * Creates a ModifyPassActivity_ViewBinding for the activity and returns it as the Unbinder that
 * clears its fields.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPassActivity_ViewBinder implements ViewBinder<ModifyPassActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPassActivity target, Object source) {
    return new ModifyPassActivity_ViewBinding<>(target, finder, source);
  }
}
