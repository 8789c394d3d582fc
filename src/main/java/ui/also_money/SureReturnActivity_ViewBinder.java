/*
 * Lets ButterKnife bind a SureReturnActivity by creating a SureReturnActivity_ViewBinding for the
 * given target, finder and source.
 */
package ui.also_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureReturnActivity_ViewBinder implements
        ViewBinder<SureReturnActivity> {
    @Override
    public Unbinder bind(Finder finder, SureReturnActivity target,
                         Object source) {
        return new SureReturnActivity_ViewBinding<>(target, finder, source);
    }
}
