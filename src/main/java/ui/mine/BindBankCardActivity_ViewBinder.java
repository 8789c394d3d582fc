/*
 * Hands a BindBankCardActivity to a new BindBankCardActivity_ViewBinding, whose constructor does
 * all the view lookup and click wiring; the returned Unbinder undoes it.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindBankCardActivity_ViewBinder implements ViewBinder<BindBankCardActivity> {
  @Override public Unbinder bind(Finder finder, BindBankCardActivity target, Object source) {
    return new BindBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
