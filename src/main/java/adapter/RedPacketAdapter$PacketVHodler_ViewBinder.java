package adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedPacketAdapter$PacketVHodler_ViewBinder
        implements ViewBinder<RedPacketAdapter.PacketVHodler> {
  /**
   * Returns the binding that fills the holder's view fields from source.
   */
  @Override public Unbinder bind(Finder finder, RedPacketAdapter.PacketVHodler target, Object source) {
    return new RedPacketAdapter$PacketVHodler_ViewBinding<>(target, finder, source);
  }
}
