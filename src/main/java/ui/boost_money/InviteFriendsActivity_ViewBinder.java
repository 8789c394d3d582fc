/*
 * Lets ButterKnife bind InviteFriendsActivity by returning a new InviteFriendsActivity_ViewBinding
 * for the given target, finder and source.
 */
package ui.boost_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteFriendsActivity_ViewBinder implements ViewBinder<InviteFriendsActivity> {
  @Override public Unbinder bind(Finder finder, InviteFriendsActivity target, Object source) {
    return new InviteFriendsActivity_ViewBinding<>(target, finder, source);
  }
}
