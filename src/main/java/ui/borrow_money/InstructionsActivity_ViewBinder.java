package ui.borrow_money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds InstructionsActivity's views through ButterKnife; the returned Unbinder releases them.
 */
public final class InstructionsActivity_ViewBinder implements ViewBinder<InstructionsActivity> {
  @Override public Unbinder bind(Finder finder, InstructionsActivity target, Object source) {
    return new InstructionsActivity_ViewBinding<>(target, finder, source);
  }
}
