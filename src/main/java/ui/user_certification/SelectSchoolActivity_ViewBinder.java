/*
 * Returns a new SelectSchoolActivity binding for the given target and source, typed as the
 * Unbinder that undoes it.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectSchoolActivity_ViewBinder implements ViewBinder<SelectSchoolActivity> {
  @Override public Unbinder bind(Finder finder, SelectSchoolActivity target, Object source) {
    return new SelectSchoolActivity_ViewBinding<>(target, finder, source);
  }
}
