/*
 * Connects ButterKnife to LoginActivity's view binding through its one bind method.
 */
package ui.Login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 类描述: ButterKnife View注解自动生成的类
 */

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    // The new binding receives the target, finder and source, and is returned as the Unbinder.
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
