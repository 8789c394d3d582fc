/*
 * Creates a RedPacketActivity_ViewBinding for the activity and returns it as the Unbinder that
 * clears its view fields.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedPacketActivity_ViewBinder implements ViewBinder<RedPacketActivity> {
  @Override public Unbinder bind(Finder finder, RedPacketActivity target, Object source) {
    return new RedPacketActivity_ViewBinding<>(target, finder, source);
  }
}
