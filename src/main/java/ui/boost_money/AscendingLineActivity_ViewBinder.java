/*
 * Lets ButterKnife bind AscendingLineActivity by returning a new AscendingLineActivity_ViewBinding
 * for the given target, finder and source.
 */
package ui.boost_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AscendingLineActivity_ViewBinder implements ViewBinder<AscendingLineActivity> {
  @Override public Unbinder bind(Finder finder, AscendingLineActivity target, Object source) {
    return new AscendingLineActivity_ViewBinding<>(target, finder, source);
  }
}
