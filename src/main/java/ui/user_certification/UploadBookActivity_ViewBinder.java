/*
 * Creates the view binding for an UploadBookActivity and returns it as the Unbinder that later
 * clears those bindings.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadBookActivity_ViewBinder implements ViewBinder<UploadBookActivity> {
  @Override
  public Unbinder bind(Finder finder, UploadBookActivity target, Object source) {
    return new UploadBookActivity_ViewBinding<>(target, finder, source);
  }
}
