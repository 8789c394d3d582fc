package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class FriendsAdapter2$FriendVHolder_ViewBinding<T extends FriendsAdapter2.FriendVHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the row layout or has another view type.
   */
  public FriendsAdapter2$FriendVHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageFriendIcon = finder.findRequiredViewAsType(source, R.id.image_friend_icon, "field 'imageFriendIcon'", ImageView.class);
    target.textFiendsName = finder.findRequiredViewAsType(source, R.id.text_fiends_name, "field 'textFiendsName'", TextView.class);
    target.textFiendsPhone = finder.findRequiredViewAsType(source, R.id.text_fiends_phone, "field 'textFiendsPhone'", TextView.class);
    target.textAccess = finder.findRequiredViewAsType(source, R.id.text_access, "field 'textAccess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the view fields so the holder no longer refers to the row's views.
    target.imageFriendIcon = null;
    target.textFiendsName = null;
    target.textFiendsPhone = null;
    target.textAccess = null;

    this.target = null;
  }
}
