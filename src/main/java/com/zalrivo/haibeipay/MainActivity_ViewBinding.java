/*
 * Binds MainActivity's layout views to its fields and routes their clicks, using Butter Knife. The
 * constructor looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and keeps the raw View in a
 * private field. unbind() later nulls every target field, detaches those listeners and drops the
 * target. Binding must happen once before unbind(), and unbind() may run only once.
 */
package com.zalrivo.haibeipay;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import widget.BannerLayout;

/**
 * The type parameter lets a subclass of MainActivity be bound with these same assignments, since
 * every field access goes through T.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind(); unbind() treats null here as
     * "already unbound".
     */
    protected T target;

    /**
     * Each of these 21 fields holds a view that got a click listener. They are kept apart from the
     * target's typed fields so unbind() can still reach each view and clear its listener after the
     * target fields are nulled. Views bound without a listener have no entry here.
     */
    private View ivMainTouView;
    private View ivMainServiceView;
    private View ivMainMsgView;
    private View ivSlidMainTouView;
    private View llSildeMianUserinfoView;
    private View llSildeMianModifypasswordView;
    private View llSildeMianCertificationMsgView;
    private View llSildeMianMyBankcardView;
    private View llSildeMianPhoneView;
    private View llSildeMianMoreView;
    private View navViewView;
    private View tvMsgNumView;
    private View tvMianLimitView;
    private View tvMainBorrowView;
    private View rvMainInfoView;
    private View tvMainAlsoMoneyView;
    private View tvMainUsercertificaView;
    private View tvMainBoostMoneyView;
    private View tvMainHistoryBillView;
    private View tvMainSchoolPartnerView;
    private View tvMainHelperView;

    /**
     * Finder hides the kind of source (Activity, View or Dialog) that ids are resolved against.
     * Every lookup is required: a missing id or a wrong view type throws at once, leaving the
     * fields bound before that point set and the rest unset.
     */
    public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it carries the looked-up view from
        // findRequiredView into castView, the private field and setOnClickListener.
        View view;
        // The description names both the field and the click method, so the error raised for a
        // missing id reports both bindings that depend on it.
        view = finder.findRequiredView(source, R.id.iv_main_tou, "field 'ivMainTou' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws, quoting the description, if
        // the layout declares another class under this id.
        target.ivMainTou = finder.castView(view, R.id.iv_main_tou, "field 'ivMainTou'", ImageView.class);
        // The untyped reference kept for unbind(), because target.ivMainTou is set to null before
        // the listeners are removed.
        ivMainTouView = view;
        // Butter Knife's debouncing listener shares one enabled flag across all its instances and
        // re-enables it by a post to the main thread. A second tap on any debounced view before
        // that post runs is dropped, so two of these buttons can't fire in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding forwards to this one method with the
                // clicked view, so onViewClicked must tell them apart, e.g. by p0.getId().
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_service, "field 'ivMainService' and method 'onViewClicked'");
        target.ivMainService = finder.castView(view, R.id.iv_main_service, "field 'ivMainService'", ImageView.class);
        ivMainServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_msg, "field 'ivMainMsg' and method 'onViewClicked'");
        target.ivMainMsg = finder.castView(view, R.id.iv_main_msg, "field 'ivMainMsg'", ImageView.class);
        ivMainMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_slid_main_tou, "field 'ivSlidMainTou' and method 'onViewClicked'");
        target.ivSlidMainTou = finder.castView(view, R.id.iv_slid_main_tou, "field 'ivSlidMainTou'", ImageView.class);
        ivSlidMainTouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drawer rows are bound as LinearLayout, so a click anywhere in the row, not only on
        // its text, reaches onViewClicked.
        view = finder.findRequiredView(source, R.id.ll_silde_mian_userinfo, "field 'llSildeMianUserinfo' and method 'onViewClicked'");
        target.llSildeMianUserinfo = finder.castView(view, R.id.ll_silde_mian_userinfo, "field 'llSildeMianUserinfo'", LinearLayout.class);
        llSildeMianUserinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_silde_mian_modifypassword, "field 'llSildeMianModifypassword' and method 'onViewClicked'");
        target.llSildeMianModifypassword = finder.castView(view, R.id.ll_silde_mian_modifypassword, "field 'llSildeMianModifypassword'", LinearLayout.class);
        llSildeMianModifypasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_silde_mian_certification_msg, "field 'llSildeMianCertificationMsg' and method 'onViewClicked'");
        target.llSildeMianCertificationMsg = finder.castView(view, R.id.ll_silde_mian_certification_msg, "field 'llSildeMianCertificationMsg'", LinearLayout.class);
        llSildeMianCertificationMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_silde_mian_my_bankcard, "field 'llSildeMianMyBankcard' and method 'onViewClicked'");
        target.llSildeMianMyBankcard = finder.castView(view, R.id.ll_silde_mian_my_bankcard, "field 'llSildeMianMyBankcard'", LinearLayout.class);
        llSildeMianMyBankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_silde_mian_phone, "field 'llSildeMianPhone' and method 'onViewClicked'");
        target.llSildeMianPhone = finder.castView(view, R.id.ll_silde_mian_phone, "field 'llSildeMianPhone'", LinearLayout.class);
        llSildeMianPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_silde_mian_more, "field 'llSildeMianMore' and method 'onViewClicked'");
        target.llSildeMianMore = finder.castView(view, R.id.ll_silde_mian_more, "field 'llSildeMianMore'", LinearLayout.class);
        llSildeMianMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. No listener is
        // attached, so no View field is kept and unbind() only has to null the target field.
        target.ll_bill_data = finder.findRequiredViewAsType(source, R.id.ll_bill_data, "field 'll_bill_data'", LinearLayout.class);
        // A click listener on the drawer's container makes the whole panel clickable; taps that no
        // child row handles end up in onViewClicked with this view.
        view = finder.findRequiredView(source, R.id.nav_view, "field 'navView' and method 'onViewClicked'");
        target.navView = finder.castView(view, R.id.nav_view, "field 'navView'", LinearLayout.class);
        navViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as DrawerLayout so the activity can open and close the drawer; it takes no click
        // listener.
        target.drawer = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        view = finder.findRequiredView(source, R.id.tv_msg_num, "field 'tvMsgNum' and method 'onViewClicked'");
        target.tvMsgNum = finder.castView(view, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        tvMsgNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Shown or hidden by the activity; it is looked up in the middle of the clickable views
        // because bindings run in the order listed here.
        target.tv_no_bill = finder.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tv_no_bill'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_mian_limit, "field 'tvMianLimit' and method 'onViewClicked'");
        target.tvMianLimit = finder.castView(view, R.id.tv_mian_limit, "field 'tvMianLimit'", TextView.class);
        tvMianLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_borrow, "field 'tvMainBorrow' and method 'onViewClicked'");
        target.tvMainBorrow = finder.castView(view, R.id.tv_main_borrow, "field 'tvMainBorrow'", TextView.class);
        tvMainBorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to RelativeLayout; a layout that puts another view class under rv_main_info makes
        // castView throw here.
        view = finder.findRequiredView(source, R.id.rv_main_info, "field 'rvMainInfo' and method 'onViewClicked'");
        target.rvMainInfo = finder.castView(view, R.id.rv_main_info, "field 'rvMainInfo'", RelativeLayout.class);
        rvMainInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener, so this view only receives clicks if the activity sets one itself.
        target.rl_mask = finder.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.tv_main_also_money, "field 'tvMainAlsoMoney' and method 'onViewClicked'");
        target.tvMainAlsoMoney = finder.castView(view, R.id.tv_main_also_money, "field 'tvMainAlsoMoney'", TextView.class);
        tvMainAlsoMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_usercertifica, "field 'tvMainUsercertifica' and method 'onViewClicked'");
        target.tvMainUsercertifica = finder.castView(view, R.id.tv_main_usercertifica, "field 'tvMainUsercertifica'", TextView.class);
        tvMainUsercertificaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above: a required lookup, a TextView cast, the untyped copy for
        // unbind(), and a click forwarded to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_main_boost_money, "field 'tvMainBoostMoney' and method 'onViewClicked'");
        target.tvMainBoostMoney = finder.castView(view, R.id.tv_main_boost_money, "field 'tvMainBoostMoney'", TextView.class);
        tvMainBoostMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_history_bill, "field 'tvMainHistoryBill' and method 'onViewClicked'");
        target.tvMainHistoryBill = finder.castView(view, R.id.tv_main_history_bill, "field 'tvMainHistoryBill'", TextView.class);
        tvMainHistoryBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_school_partner, "field 'tvMainSchoolPartner' and method 'onViewClicked'");
        target.tvMainSchoolPartner = finder.castView(view, R.id.tv_main_school_partner, "field 'tvMainSchoolPartner'", TextView.class);
        tvMainSchoolPartnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_helper, "field 'tvMainHelper' and method 'onViewClicked'");
        target.tvMainHelper = finder.castView(view, R.id.tv_main_helper, "field 'tvMainHelper'", TextView.class);
        tvMainHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on every view is bound without a listener. A failure at any of these lines
        // still throws after all the click listeners above are attached.
        target.main_layout_refresh = finder.findRequiredViewAsType(source, R.id.main_layout_refresh, "field 'main_layout_refresh'", SwipeRefreshLayout.class);
        target.tv_main_money = finder.findRequiredViewAsType(source, R.id.tv_main_money, "field 'tv_main_money'", TextView.class);
        target.tv_main_statementdate = finder.findRequiredViewAsType(source, R.id.tv_main_statementdate, "field 'tv_main_statementdate'", TextView.class);
        target.applyAmount = finder.findRequiredViewAsType(source, R.id.applyAmount, "field 'applyAmount'", TextView.class);
        target.tv_main_creditAmount = finder.findRequiredViewAsType(source, R.id.tv_main_creditAmount, "field 'tv_main_creditAmount'", TextView.class);
        target.msgCount = finder.findRequiredViewAsType(source, R.id.msgCount, "field 'msgCount'", TextView.class);
        // Typed as RecyclerView so the activity can give it an adapter and layout manager.
        target.rv_main = finder.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
        target.tvSlidMainName = finder.findRequiredViewAsType(source, R.id.tv_slid_main_name, "field 'tvSlidMainName'", TextView.class);
        // BannerLayout comes from the app's own widget package, so castView checks against that
        // class, not a platform type.
        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
        target.appTitle = finder.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
        target.llBill = finder.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
        target.llMenu = finder.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        // Last binding; when the constructor returns, every field listed in unbind() has been set.
        target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    /**
     * Undoes the constructor. It nulls the target fields first, then clears the listeners through
     * the kept View fields, and clears target last.
     */
    @Override
    public void unbind() {
        // A local copy, so the checks and the stores below read this.target only once.
        T target = this.target;
        // Guards against a second call: by then this.target is null and the View fields are null
        // too, so going on would throw NullPointerException at the first setOnClickListener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields drops its references to the views, so a target that outlives
        // its layout does not keep the view tree reachable.
        target.ivMainTou = null;
        target.ivMainService = null;
        target.ivMainMsg = null;
        target.ivSlidMainTou = null;
        target.llSildeMianUserinfo = null;
        target.llSildeMianModifypassword = null;
        target.llSildeMianCertificationMsg = null;
        target.llSildeMianMyBankcard = null;
        target.llSildeMianPhone = null;
        target.llSildeMianMore = null;
        target.ll_bill_data = null;
        target.navView = null;
        target.drawer = null;
        target.tvMsgNum = null;
        target.tv_no_bill = null;
        target.tvMianLimit = null;
        target.tvMainBorrow = null;
        target.rvMainInfo = null;
        target.rl_mask = null;
        target.tvMainAlsoMoney = null;
        target.tvMainUsercertifica = null;
        target.tvMainBoostMoney = null;
        target.tvMainHistoryBill = null;
        target.tvMainSchoolPartner = null;
        target.tvMainHelper = null;
        target.main_layout_refresh = null;
        target.tv_main_money = null;
        target.tv_main_statementdate = null;
        target.applyAmount = null;
        target.tv_main_creditAmount = null;
        target.msgCount = null;
        target.rv_main = null;
        target.tvSlidMainName = null;
        target.banner = null;
        target.appTitle = null;
        target.llBill = null;
        target.llMenu = null;
        target.scrollview = null;

        // Each anonymous listener captured the final target parameter. Removing it breaks the link
        // from the view back to the activity, and nulling the field drops this binding's own
        // reference.
        ivMainTouView.setOnClickListener(null);
        ivMainTouView = null;
        ivMainServiceView.setOnClickListener(null);
        ivMainServiceView = null;
        ivMainMsgView.setOnClickListener(null);
        ivMainMsgView = null;
        ivSlidMainTouView.setOnClickListener(null);
        ivSlidMainTouView = null;
        llSildeMianUserinfoView.setOnClickListener(null);
        llSildeMianUserinfoView = null;
        llSildeMianModifypasswordView.setOnClickListener(null);
        llSildeMianModifypasswordView = null;
        llSildeMianCertificationMsgView.setOnClickListener(null);
        llSildeMianCertificationMsgView = null;
        llSildeMianMyBankcardView.setOnClickListener(null);
        llSildeMianMyBankcardView = null;
        llSildeMianPhoneView.setOnClickListener(null);
        llSildeMianPhoneView = null;
        llSildeMianMoreView.setOnClickListener(null);
        llSildeMianMoreView = null;
        // Clears the listener set on the drawer container, so a tap on it after unbinding no
        // longer reaches onViewClicked.
        navViewView.setOnClickListener(null);
        navViewView = null;
        tvMsgNumView.setOnClickListener(null);
        tvMsgNumView = null;
        tvMianLimitView.setOnClickListener(null);
        tvMianLimitView = null;
        tvMainBorrowView.setOnClickListener(null);
        tvMainBorrowView = null;
        rvMainInfoView.setOnClickListener(null);
        rvMainInfoView = null;
        tvMainAlsoMoneyView.setOnClickListener(null);
        tvMainAlsoMoneyView = null;
        tvMainUsercertificaView.setOnClickListener(null);
        tvMainUsercertificaView = null;
        tvMainBoostMoneyView.setOnClickListener(null);
        tvMainBoostMoneyView = null;
        tvMainHistoryBillView.setOnClickListener(null);
        tvMainHistoryBillView = null;
        tvMainSchoolPartnerView.setOnClickListener(null);
        tvMainSchoolPartnerView = null;
        // Last of the 21 listeners; the clears here follow the same order as the assignments in
        // the constructor.
        tvMainHelperView.setOnClickListener(null);
        tvMainHelperView = null;

        // Cleared last, so the guard at the top throws on any later call.
        this.target = null;
    }
}
