/*
 * Hands a CertificaInfoActivity to a new CertificaInfoActivity_ViewBinding, which does all the
 * view lookup and wiring when constructed; the returned Unbinder undoes it.
 */
package ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificaInfoActivity_ViewBinder implements ViewBinder<CertificaInfoActivity> {
  @Override public Unbinder bind(Finder finder, CertificaInfoActivity target, Object source) {
    return new CertificaInfoActivity_ViewBinding<>(target, finder, source);
  }
}
