/*
 * Factory that ButterKnife uses for AccountInformActivity; it returns an
 * AccountInformActivity_ViewBinding that holds the bindings until unbind.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountInformActivity_ViewBinder implements ViewBinder<AccountInformActivity> {
  @Override public Unbinder bind(Finder finder, AccountInformActivity target, Object source) {
    return new AccountInformActivity_ViewBinding<>(target, finder, source);
  }
}
