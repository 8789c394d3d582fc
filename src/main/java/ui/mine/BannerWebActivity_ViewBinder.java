/*
 * Factory that ButterKnife uses for BannerWebActivity; it creates a BannerWebActivity_ViewBinding
 * as the Unbinder for that activity's views.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerWebActivity_ViewBinder implements ViewBinder<BannerWebActivity> {
  @Override public Unbinder bind(Finder finder, BannerWebActivity target, Object source) {
    return new BannerWebActivity_ViewBinding<>(target, finder, source);
  }
}
