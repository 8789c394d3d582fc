/*
 * Supplies the CertificationSignActivity binding through the ViewBinder interface and hands back
 * an Unbinder that later releases the target's view fields and listeners.
 */
package ui.user_certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationSignActivity_ViewBinder implements ViewBinder<CertificationSignActivity> {
  @Override public Unbinder bind(Finder finder, CertificationSignActivity target, Object source) {
    return new CertificationSignActivity_ViewBinding<>(target, finder, source);
  }
}
