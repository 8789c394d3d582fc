/*
 * Creates the SMSfriendActivity binding for a target and view source and returns it as the
 * Unbinder that later clears it.
 */
package ui.school_partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SMSfriendActivity_ViewBinder implements ViewBinder<SMSfriendActivity> {
  @Override public Unbinder bind(Finder finder, SMSfriendActivity target, Object source) {
    return new SMSfriendActivity_ViewBinding<>(target, finder, source);
  }
}
