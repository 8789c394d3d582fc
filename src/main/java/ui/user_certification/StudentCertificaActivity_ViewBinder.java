/*
 * Creates the StudentCertificaActivity binding for a target and source through the ViewBinder
 * interface and returns the Unbinder that releases it.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentCertificaActivity_ViewBinder implements ViewBinder<StudentCertificaActivity> {
  @Override public Unbinder bind(Finder finder, StudentCertificaActivity target, Object source) {
    return new StudentCertificaActivity_ViewBinding<>(target, finder, source);
  }
}
