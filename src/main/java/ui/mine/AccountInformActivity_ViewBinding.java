/*
 * Looks up the views of an AccountInformActivity by id, stores them in its fields and hooks the
 * icon's clicks to target.onClick. unbind nulls those fields and removes the listener. The icon's
 * view is also kept in a field of its own so the listener can be detached.
 */
package ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class AccountInformActivity_ViewBinding<T extends AccountInformActivity> implements Unbinder {
  protected T target;

  private View imageUserIconView;

  public AccountInformActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_user_Icon, "field 'imageUserIcon' and method 'onClick'");
    target.imageUserIcon = finder.castView(view, R.id.image_user_Icon, "field 'imageUserIcon'", ImageView.class);
    imageUserIconView = view;
    // Debounced, so a quick double tap on the icon starts the permission request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.text_user_name = finder.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_user_idCard = finder.findRequiredViewAsType(source, R.id.text_user_idCard, "field 'text_user_idCard'", TextView.class);
    target.text_user_phone = finder.findRequiredViewAsType(source, R.id.text_user_phone, "field 'text_user_phone'", TextView.class);
    target.text_user_school = finder.findRequiredViewAsType(source, R.id.text_user_school, "field 'text_user_school'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageUserIcon = null;
    target.text_user_name = null;
    target.text_user_idCard = null;
    target.text_user_phone = null;
    target.text_user_school = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    imageUserIconView.setOnClickListener(null);
    imageUserIconView = null;

    this.target = null;
  }
}
