/*
 * Implements ButterKnife's ViewBinder for WebViewActivity by passing the target, finder and view
 * source to a new WebViewActivity_ViewBinding, which is returned as the Unbinder.
 */
package ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
