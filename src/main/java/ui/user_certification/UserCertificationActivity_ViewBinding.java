/*
 * Binds the user certification activity's views and its two click handlers when constructed, and
 * clears them again on unbind. The constructor looks up each required view in source through the
 * Finder and stores it in the matching target field. It also keeps the two clickable views in
 * their own fields so unbind can detach their listeners. Both listeners forward to the target's
 * onViewClicked, which must tell the clicks apart by the View it receives. unbind may run only
 * once, because it nulls target and a second call throws.
 */
package ui.user_certification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class UserCertificationActivity_ViewBinding<T extends UserCertificationActivity> implements Unbinder {
  protected T target;

  private View view2131624490;

  private View view2131624497;

  public UserCertificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.idtext = finder.findRequiredViewAsType(source, R.id.id_text, "field 'idtext'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the same untyped View is needed both for the typed field and for the listener set below.
    view = finder.findRequiredView(source, R.id.ID_image, "field 'imageView' and method 'onViewClicked'");
    target.imageView = finder.castView(view, R.id.ID_image, "field 'imageView'", ImageView.class);
    view2131624490 = view;
    // DebouncingOnClickListener hands the click on to doClick, and the handler passes the clicked
    // view straight through, so onViewClicked has to switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUsercertificCamera = finder.findRequiredViewAsType(source, R.id.ll_usercertific_camera, "field 'llUsercertificCamera'", LinearLayout.class);
    target.tvLlUsercertificCarid = finder.findRequiredViewAsType(source, R.id.tv_ll_usercertific_carid, "field 'tvLlUsercertificCarid'", TextView.class);
    target.tvUsercertificName = finder.findRequiredViewAsType(source, R.id.tv_usercertific_name, "field 'tvUsercertificName'", TextView.class);
    target.tvUsercertificSex = finder.findRequiredViewAsType(source, R.id.tv_usercertific_sex, "field 'tvUsercertificSex'", TextView.class);
    target.tvUsercertificEthnic = finder.findRequiredViewAsType(source, R.id.tv_usercertific_ethnic, "field 'tvUsercertificEthnic'", TextView.class);
    target.tvUsercertificBirthday = finder.findRequiredViewAsType(source, R.id.tv_usercertific_birthday, "field 'tvUsercertificBirthday'", TextView.class);
    target.tvUsercertificAddr = finder.findRequiredViewAsType(source, R.id.tv_usercertific_addr, "field 'tvUsercertificAddr'", TextView.class);
    // The button follows the same pattern as the image view: it becomes a typed field and a click
    // source, and it is kept in view2131624497 for unbind.
    view = finder.findRequiredView(source, R.id.bt_usercertifica_next, "field 'btUsercertificaNext' and method 'onViewClicked'");
    target.btUsercertificaNext = finder.castView(view, R.id.bt_usercertifica_next, "field 'btUsercertificaNext'", Button.class);
    view2131624497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copying target into a local first lets this check reject a repeated unbind before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idtext = null;
    target.imageView = null;
    target.llUsercertificCamera = null;
    target.tvLlUsercertificCarid = null;
    target.tvUsercertificName = null;
    target.tvUsercertificSex = null;
    target.tvUsercertificEthnic = null;
    target.tvUsercertificBirthday = null;
    target.tvUsercertificAddr = null;
    target.btUsercertificaNext = null;

    // Clearing the listeners drops the anonymous classes, which hold a reference to the target, so
    // the views stop referring to it.
    view2131624490.setOnClickListener(null);
    view2131624490 = null;
    view2131624497.setOnClickListener(null);
    view2131624497 = null;

    // Nulling target last is what arms the guard at the top of this method for any later call.
    this.target = null;
  }
}
