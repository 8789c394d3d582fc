package adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendsAdapter2$FriendVHolder_ViewBinder
        implements ViewBinder<FriendsAdapter2.FriendVHolder> {
  /**
   * Returns the binding that fills the holder's view fields from source.
   */
  @Override public Unbinder bind(Finder finder, FriendsAdapter2.FriendVHolder target, Object source) {
    return new FriendsAdapter2$FriendVHolder_ViewBinding<>(target, finder, source);
  }
}
