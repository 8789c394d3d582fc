package ui.school_partner;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SMSfriendActivity_ViewBinding<T extends SMSfriendActivity> implements Unbinder {
  protected T target;

  public SMSfriendActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvFriends = finder.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFriends = null;

    this.target = null;
  }
}
