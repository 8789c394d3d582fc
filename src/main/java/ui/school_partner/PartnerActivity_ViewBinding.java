/*
 * Binds the PartnerActivity layout to the target's fields, wires ten of those views to the
 * target's onClick(View), and undoes all of it on unbind. The constructor looks up each view by
 * resource id through the Finder, casts it to its widget type and stores it on the target. For
 * each clickable view it also keeps the uncast View in a private field, so unbind can later detach
 * that view's listener. The constructor must finish before unbind runs, and unbind may run only
 * once.
 */
package ui.school_partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class PartnerActivity_ViewBinding<T extends PartnerActivity> implements Unbinder {
  /**
   * Activity whose fields this object fills. The constructor sets it and unbind resets it to null,
   * so null means the bindings are already cleared and a second unbind call throws.
   */
  protected T target;

  /**
   * Each of the ten private View fields holds one view that was given a click listener. They exist
   * only so unbind can call setOnClickListener(null) on exactly those views; the display-only
   * views need no such field.
   */
  private View view2131624262;

  private View view2131624265;

  private View view2131624266;

  private View view2131624267;

  private View view2131624269;

  private View view2131624271;

  private View view2131624274;

  private View view2131624276;

  private View view2131624278;

  private View view2131624280;

  /**
   * Every lookup is required. If source has no view with a given id, or the view has the wrong
   * type, the Finder fails and the quoted text names the field in the error, so the layout must
   * contain all twenty-six ids. A failure partway through leaves the earlier fields already set on
   * target.
   */
  public PartnerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMianLimit = finder.findRequiredViewAsType(source, R.id.tv_mian_limit, "field 'tvMianLimit'", TextView.class);
    target.tvMainMoney = finder.findRequiredViewAsType(source, R.id.tv_main_money, "field 'tvMainMoney'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the plain View, which is cast for
    // the target field and also kept in its private field for unbind.
    View view = finder.findRequiredView(source, R.id.tv_main_TX, "field 'tvMainTX' and method 'onClick'");
    target.tvMainTX = finder.castView(view, R.id.tv_main_TX, "field 'tvMainTX'", TextView.class);
    view2131624262 = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable. DebouncingOnClickListener filters out rapid repeated clicks, then passes
    // the clicked view to target.onClick so one method can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBill = finder.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.rvMainInfo = finder.findRequiredViewAsType(source, R.id.rv_main_info, "field 'rvMainInfo'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onClick'");
    target.llInvite = finder.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view2131624265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shared, "field 'llShared' and method 'onClick'");
    target.llShared = finder.castView(view, R.id.ll_shared, "field 'llShared'", LinearLayout.class);
    view2131624266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text, scroll, refresh and layout views are bound without a listener and have no
    // private View field.
    target.FZXXMoney = finder.findRequiredViewAsType(source, R.id.FZXX_money, "field 'FZXXMoney'", TextView.class);
    target.XXRZMoney = finder.findRequiredViewAsType(source, R.id.XXRZ_money, "field 'XXRZMoney'", TextView.class);
    target.XXYWMoney = finder.findRequiredViewAsType(source, R.id.XXYW_money, "field 'XXYWMoney'", TextView.class);
    target.recUser = finder.findRequiredViewAsType(source, R.id.rec_User, "field 'recUser'", TextView.class);
    target.recCerUser = finder.findRequiredViewAsType(source, R.id.rec_cer_User, "field 'recCerUser'", TextView.class);
    target.haibeiUser = finder.findRequiredViewAsType(source, R.id.haibei_User, "field 'haibeiUser'", TextView.class);
    target.haibeiMoney = finder.findRequiredViewAsType(source, R.id.haibei_money, "field 'haibeiMoney'", TextView.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mainLayoutRefresh = finder.findRequiredViewAsType(source, R.id.main_layout_refresh, "field 'mainLayoutRefresh'", SwipeRefreshLayout.class);
    target.totalMoneyAll = finder.findRequiredViewAsType(source, R.id.total_money_all, "field 'totalMoneyAll'", TextView.class);
    target.inviteCount = finder.findRequiredViewAsType(source, R.id.inviteCount, "field 'inviteCount'", TextView.class);
    target.activityPartner = finder.findRequiredViewAsType(source, R.id.activity_partner, "field 'activityPartner'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_FZXX, "field 'llFZXX' and method 'onClick'");
    target.llFZXX = finder.castView(view, R.id.ll_FZXX, "field 'llFZXX'", LinearLayout.class);
    view2131624267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_XXRZ, "field 'llXXRZ' and method 'onClick'");
    target.llXXRZ = finder.castView(view, R.id.ll_XXRZ, "field 'llXXRZ'", LinearLayout.class);
    view2131624269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_XXYW, "field 'llXXYW' and method 'onClick'");
    target.llXXYW = finder.castView(view, R.id.ll_XXYW, "field 'llXXYW'", LinearLayout.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rec_User, "field 'llRecUser' and method 'onClick'");
    target.llRecUser = finder.castView(view, R.id.ll_rec_User, "field 'llRecUser'", LinearLayout.class);
    view2131624274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rec_cer_User, "field 'llRecCerUser' and method 'onClick'");
    target.llRecCerUser = finder.castView(view, R.id.ll_rec_cer_User, "field 'llRecCerUser'", LinearLayout.class);
    view2131624276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_haibei_User, "field 'llHaibeiUser' and method 'onClick'");
    target.llHaibeiUser = finder.castView(view, R.id.ll_haibei_User, "field 'llHaibeiUser'", LinearLayout.class);
    view2131624278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_haibei_money, "field 'llHaibeiMoney' and method 'onClick'");
    target.llHaibeiMoney = finder.castView(view, R.id.ll_haibei_money, "field 'llHaibeiMoney'", LinearLayout.class);
    view2131624280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears each target field, detaches the ten listeners so the views
   * no longer reach the target through them, then drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Target is read into a local before the check, so a second call fails with
    // IllegalStateException instead of a NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMianLimit = null;
    target.tvMainMoney = null;
    target.tvMainTX = null;
    target.llBill = null;
    target.rvMainInfo = null;
    target.llInvite = null;
    target.llShared = null;
    target.FZXXMoney = null;
    target.XXRZMoney = null;
    target.XXYWMoney = null;
    target.recUser = null;
    target.recCerUser = null;
    target.haibeiUser = null;
    target.haibeiMoney = null;
    target.scrollview = null;
    target.mainLayoutRefresh = null;
    target.totalMoneyAll = null;
    target.inviteCount = null;
    target.activityPartner = null;
    target.llFZXX = null;
    target.llXXRZ = null;
    target.llXXYW = null;
    target.llRecUser = null;
    target.llRecCerUser = null;
    target.llHaibeiUser = null;
    target.llHaibeiMoney = null;

    // The listener fields are dereferenced without a null check; all of them are non-null only
    // after the constructor has completed.
    view2131624262.setOnClickListener(null);
    view2131624262 = null;
    view2131624265.setOnClickListener(null);
    view2131624265 = null;
    view2131624266.setOnClickListener(null);
    view2131624266 = null;
    view2131624267.setOnClickListener(null);
    view2131624267 = null;
    view2131624269.setOnClickListener(null);
    view2131624269 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
    view2131624274.setOnClickListener(null);
    view2131624274 = null;
    view2131624276.setOnClickListener(null);
    view2131624276 = null;
    view2131624278.setOnClickListener(null);
    view2131624278 = null;
    view2131624280.setOnClickListener(null);
    view2131624280 = null;

    // Target is cleared last, which is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
