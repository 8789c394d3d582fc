/*
 * Wires SocietyActivity's views for ButterKnife. The constructor looks up every bound id in
 * source, writes each view into the activity's field, and gives the seven clickable views a
 * listener that forwards to target.onClick. unbind reverses this once, clearing the fields and
 * detaching the listeners; a second call throws. The private view fields keep the clickable views
 * so unbind can still reach them after the activity's own fields are cleared.
 */
package ui.huokebao;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

import widget.BannerLayout;

public class SocietyActivity_ViewBinding<T extends SocietyActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the clickable view apart from the activity's field so its listener can be removed in
   * unbind.
   */
  private View ivMainServiceView;

  private View ivMainMsgView;

  private View tvMainBorrowView;

  private View tvMainHistoryBillView;

  private View tvMainSchoolPartnerView;

  private View tvMainHelperView;

  private View tvMainMoreView;

  /**
   * Each lookup is required: ButterKnife's required lookups throw when source has no view with
   * that id, and the quoted description names the field in the error.
   */
  public SocietyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.appTitle = finder.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    View view;
    // Found as a plain View first and then cast, so the same reference can be stored for unbind
    // and given the listener.
    view = finder.findRequiredView(source, R.id.iv_main_service, "field 'ivMainService' and method 'onClick'");
    target.ivMainService = finder.castView(view, R.id.iv_main_service, "field 'ivMainService'", ImageView.class);
    ivMainServiceView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClick once; onClick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgCount = finder.findRequiredViewAsType(source, R.id.msgCount, "field 'msgCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_main_msg, "field 'ivMainMsg' and method 'onClick'");
    target.ivMainMsg = finder.castView(view, R.id.iv_main_msg, "field 'ivMainMsg'", ImageView.class);
    ivMainMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgNum = finder.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvMianLimit = finder.findRequiredViewAsType(source, R.id.tv_mian_limit, "field 'tvMianLimit'", TextView.class);
    target.tvMainMoney = finder.findRequiredViewAsType(source, R.id.tv_main_money, "field 'tvMainMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_main_borrow, "field 'tvMainBorrow' and method 'onClick'");
    target.tvMainBorrow = finder.castView(view, R.id.tv_main_borrow, "field 'tvMainBorrow'", TextView.class);
    tvMainBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMainInfo = finder.findRequiredViewAsType(source, R.id.rv_main_info, "field 'rvMainInfo'", RelativeLayout.class);
    target.tvMainStatementdate = finder.findRequiredViewAsType(source, R.id.tv_main_statementdate, "field 'tvMainStatementdate'", TextView.class);
    target.applyAmount = finder.findRequiredViewAsType(source, R.id.applyAmount, "field 'applyAmount'", TextView.class);
    target.llBillData = finder.findRequiredViewAsType(source, R.id.ll_bill_data, "field 'llBillData'", LinearLayout.class);
    target.tvNoBill = finder.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    // Id tv_main_creditAmount fills tvMainHistory, the field where the activity writes the history
    // count.
    target.tvMainHistory = finder.findRequiredViewAsType(source, R.id.tv_main_creditAmount, "field 'tvMainHistory'", TextView.class);
    target.llBill = finder.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_main_history_bill, "field 'tvMainHistoryBill' and method 'onClick'");
    target.tvMainHistoryBill = finder.castView(view, R.id.tv_main_history_bill, "field 'tvMainHistoryBill'", TextView.class);
    tvMainHistoryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_school_partner, "field 'tvMainSchoolPartner' and method 'onClick'");
    target.tvMainSchoolPartner = finder.castView(view, R.id.tv_main_school_partner, "field 'tvMainSchoolPartner'", TextView.class);
    tvMainSchoolPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_helper, "field 'tvMainHelper' and method 'onClick'");
    target.tvMainHelper = finder.castView(view, R.id.tv_main_helper, "field 'tvMainHelper'", TextView.class);
    tvMainHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_more, "field 'tvMainMore' and method 'onClick'");
    target.tvMainMore = finder.castView(view, R.id.tv_main_more, "field 'tvMainMore'", TextView.class);
    tvMainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMenu = finder.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mainLayoutRefresh = finder.findRequiredViewAsType(source, R.id.main_layout_refresh, "field 'mainLayoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against running unbind twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to its views.
    target.appTitle = null;
    target.ivMainService = null;
    target.msgCount = null;
    target.ivMainMsg = null;
    target.tvMsgNum = null;
    target.tvMianLimit = null;
    target.tvMainMoney = null;
    target.tvMainBorrow = null;
    target.rvMainInfo = null;
    target.tvMainStatementdate = null;
    target.applyAmount = null;
    target.llBillData = null;
    target.tvNoBill = null;
    target.tvMainHistory = null;
    target.llBill = null;
    target.tvMainHistoryBill = null;
    target.tvMainSchoolPartner = null;
    target.tvMainHelper = null;
    target.tvMainMore = null;
    target.llMenu = null;
    target.banner = null;
    target.scrollview = null;
    target.mainLayoutRefresh = null;

    // Each listener holds target and would call onClick on it, so all seven are detached before
    // their views are released.
    ivMainServiceView.setOnClickListener(null);
    ivMainServiceView = null;
    ivMainMsgView.setOnClickListener(null);
    ivMainMsgView = null;
    tvMainBorrowView.setOnClickListener(null);
    tvMainBorrowView = null;
    tvMainHistoryBillView.setOnClickListener(null);
    tvMainHistoryBillView = null;
    tvMainSchoolPartnerView.setOnClickListener(null);
    tvMainSchoolPartnerView = null;
    tvMainHelperView.setOnClickListener(null);
    tvMainHelperView = null;
    tvMainMoreView.setOnClickListener(null);
    tvMainMoreView = null;

    // Marks the binding as cleared, so a later unbind hits the check above.
    this.target = null;
  }
}
