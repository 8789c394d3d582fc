/*
 * Butter Knife's entry point for a ReturnMoneyActivity. bind returns the unbinder that
 * ReturnMoneyActivity_ViewBinding builds.
 */
package ui.also_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnMoneyActivity_ViewBinder implements ViewBinder<ReturnMoneyActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnMoneyActivity target, Object source) {
    return new ReturnMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
