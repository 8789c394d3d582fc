/*
 * Runs the home screen: it shows account amounts, the current bill, banner pages and a feature
 * grid, and it hosts the side drawer and the customer-service chat. onCreate binds the views,
 * creates the banner lists, wires pull-to-refresh and banner taps, starts the Unicorn chat SDK and
 * registers the JPush alias. Each onResume resets the shared Const.HOME_STATIC selector, may run
 * an update check, and requests home data. The reply arrives in onHomeDataBack, which fills the
 * views and the global UrlConst fields. A feature tap first stores a target in Const.HOME_STATIC
 * and requests certification status; onCertficaBack then uses the returned step and that stored
 * target to choose the next screen.
 */
package com.zalrivo.haibeipay;

import adapter.MainAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.AppConfig;
import app.GlobalData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalrivo.aframework.network.NetResponse;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import http.IHttpAPi;
import http.handler.CheckPhoneHandler;
import http.handler.MainHandler;
import http.handler.SchoolHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import model.CheckUpdateResult;
import model.HomeOut;
import model.UserAuditIn;
import model.UserAuditInfo;
import model.UserAuditOut;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.also_money.ReturnMoneyActivity;
import ui.boost_money.AscendingLineActivity;
import ui.borrow_money.ApplyBorrowActivity;
import ui.help.HelpCenterActivity;
import ui.historybill.BillDetailsActivity;
import ui.mine.AccountInformActivity;
import ui.mine.BannerWebActivity;
import ui.mine.BindBankCardActivity;
import ui.mine.CertificaInfoActivity;
import ui.mine.ModifyPassActivity;
import ui.mine.RedPacketActivity;
import ui.mine.SystemSettingActivity;
import ui.school_partner.CertificationPayActivity;
import ui.school_partner.PartnerActivity;
import ui.user_certification.CertificationSignActivity;
import ui.user_certification.SelectSchoolActivity;
import ui.user_certification.StudentCertificaActivity;
import ui.user_certification.UploadBookActivity;
import ui.user_certification.UserCertificaOneActivity;
import ui.user_certification.UserCertificationActivity;

import utils.ActivityUtils;
import utils.CircleImageUtils;
import utils.Const;
import utils.GlideImageLoader;
import utils.MessageEvent;
import utils.SharedpfTools;
import utils.ToastUtil;
import utils.Tools;
import utils.UrlConst;
import utils.UtilMore;

import widget.BannerLayout;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity implements MainHandler.UICallback {

    @BindView(R.id.iv_main_service)
    ImageView ivMainService;
    @BindView(R.id.rl_mask)
    RelativeLayout rl_mask;

    @BindView(R.id.app_title)
    TextView appTitle;

    @BindView(R.id.iv_main_msg)
    ImageView ivMainMsg;
    @BindView(R.id.iv_main_tou)
    ImageView ivMainTou;
    @BindView(R.id.tv_slid_main_name)
    TextView tvSlidMainName;
    @BindView(R.id.ll_silde_mian_userinfo)
    LinearLayout llSildeMianUserinfo;
    @BindView(R.id.ll_silde_mian_modifypassword)
    LinearLayout llSildeMianModifypassword;
    @BindView(R.id.ll_silde_mian_certification_msg)
    LinearLayout llSildeMianCertificationMsg;
    @BindView(R.id.ll_silde_mian_my_bankcard)
    LinearLayout llSildeMianMyBankcard;
    @BindView(R.id.ll_silde_mian_phone)
    LinearLayout llSildeMianPhone;
    @BindView(R.id.ll_silde_mian_more)
    LinearLayout llSildeMianMore;
    @BindView(R.id.iv_slid_main_tou)
    ImageView ivSlidMainTou;
    @BindView(R.id.rv_main_info)
    RelativeLayout rvMainInfo;
    @BindView(R.id.tv_main_money)
    TextView tv_main_money;
    @BindView(R.id.tv_main_creditAmount)
    TextView tv_main_creditAmount;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    /**
     * Holds the time of the last back press that showed the exit hint, in epoch milliseconds. It
     * starts at 0, so the first press is always more than 2000 ms after it.
     */
    private long firstPressBackTime;
    /**
     * These fields are static so that the static consultService can put the user's name and phone
     * into the chat profile. onHomeDataBack sets them, and they stay null until the first
     * successful home load.
     */
    private static String userName;
    private static String userPhone;

    /**
     * 九宫格id
     */
    @BindView(R.id.tv_main_borrow)
    TextView tvMainBorrow;
    @BindView(R.id.tv_main_history_bill)
    TextView tvMainHistoryBill;
    @BindView(R.id.tv_main_school_partner)
    TextView tvMainSchoolPartner;
    @BindView(R.id.tv_main_helper)
    TextView tvMainHelper;
    @BindView(R.id.tv_main_also_money)
    TextView tvMainAlsoMoney;

    /**
     * 消息
     */
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;

    @BindView(R.id.tv_main_usercertifica)
    TextView tvMainUsercertifica;
    @BindView(R.id.tv_main_boost_money)
    TextView tvMainBoostMoney;
    //额度
    @BindView(R.id.tv_mian_limit)
    TextView tvMianLimit;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;
    @BindView(R.id.main_layout_refresh)
    SwipeRefreshLayout main_layout_refresh;

    @BindView(R.id.tv_main_statementdate)
    TextView tv_main_statementdate;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.banner)
    BannerLayout banner;
    /**
     * bannerUrl, targetUrl and titles are parallel lists: index i in each describes banner page i.
     * onHomeDataBack appends to them, so every reload path clears all three first; without that,
     * pages would be duplicated.
     */
    private List<String> bannerUrl;
    private List<String> targetUrl;
    private List<String> titles;
    private MainAdapter mAdapter;
    private List<String> list;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private MainHandler mainHandler;
    /**
     * Holds the most recent successful home response. onResume and pull-to-refresh set it to null,
     * so code that reads it between a reload request and the reply must handle null.
     */
    private HomeOut data;
    private View view;

    /**
     * 本期金额
     */
    @BindView(R.id.applyAmount)
    TextView applyAmount;

    /**
     * Shown before the certification and partner requests and dismissed when their callbacks
     * arrive, which blocks repeat taps while a request is in flight.
     */
    private ProgressDialog progressDialog;

    /**
     * 用户认证结果
     */
    private UserAuditInfo userAuditInfo;

    /**
     * 学校合作商认证
     */
    private SchoolHandler schoolHandler;

    @BindView(R.id.ll_bill_data)
    LinearLayout ll_bill_data;

    @BindView(R.id.tv_no_bill)
    TextView tv_no_bill;


    @BindView(R.id.msgCount)
    TextView msgCount;

    private CheckPhoneHandler checkPhoneHandler;


    /**
     * The order of calls matters here. initData must create the lists before logic installs
     * listeners that read them, and before onResume clears them. Unicorn.init must run before the
     * unread listener is added and before parseIntent, which may open the chat.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ActivityUtils.add(this);

        initData();
        logic();

        // Pairs with the unregister call in onDestroy, so that onEventMainThread stops receiving
        // events once the screen is gone.
        EventBus.getDefault().register(this);
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(), new GlideImageLoader(getApplicationContext()));
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true);
        // Handles the case where the activity was started by tapping a chat notification.
        // options() sets this activity as the notification entrance.
        parseIntent();


        ivMainService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                consultService(MainActivity.this, "home", "嗨呗钱包", null);
            }
        });

        //唯一标识
        setAlias();
        //是否显示小红点
        if (UrlConst.isShow) {
            tvMsgNum.setVisibility(View.VISIBLE);
        }
        Log.d("UU", "userId: " + GlobalData.userId);
    }

    //设置推送唯一标识
    private void setAlias() {
        // An alias is sent only once a user id is known. An empty or null id skips push
        // registration, so pushes cannot be addressed to this user until the id is set.
        if (!TextUtils.isEmpty(GlobalData.userId)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, GlobalData.userId));
        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Handles the alias message on the handler's thread. For MSG_SET_ALIAS, msg.obj carries the
     * user id, which setAliasAndTags receives as the alias with null tags.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // 通过 Handler 设置推送别名
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {

                                }
                            });
                    break;
                default:
            }
        }
    };

    /**
     * Runs on every return to the screen, so the home data and the update check are refreshed each
     * time the user comes back from another screen.
     */
    @Override
    protected void onResume() {

        super.onResume();

        // Clears the old response so that clicks made before the new reply do not use stale user
        // data.
        data = null;
        /**
         * 默认为主界面刷新数据
         */
        Const.HOME_STATIC = 1;

        // The banner lists are cleared before getHomeData, because onHomeDataBack appends to them.
        bannerUrl.clear();
        targetUrl.clear();
        titles.clear();
        // A new MainHandler is created for each resume, bound to this activity as its UICallback.
        // Both home data and certification replies come back through it.
        mainHandler = new MainHandler(this);
        checkPhoneHandler = new CheckPhoneHandler(this);

        //检查版本
        Date date = new Date();
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("yyyy-MM-dd");
        String uptime = simpleDateFormat.format(date);
        String savedDate = SharedpfTools.getInstance(this).getUpdate();
        // With no stored date, today's date is read. A stored date that differs from today
        // always triggers a check. On the same day, the check runs only while the checked flag is
        // true. Dismissing an optional update clears that flag and stores today's date, so the
        // optional prompt stays away for the rest of that day.
        if (savedDate != null) {
            int order = Tools.compare_date(uptime, savedDate);
            switch (order) {
                case 1:
                    mainHandler.onCheckUpdate();
                    break;
                case -1:
                    mainHandler.onCheckUpdate();
                    break;
                case 0:
                    if (SharedpfTools.getInstance(MainActivity.this).getIschecked() == true) {
                        mainHandler.onCheckUpdate();
                    }
                    break;
            }
        }
        // The home request is sent whether or not an update check was started. The two replies
        // arrive separately, through onHomeDataBack and onCheckUpdateCompleted.
        mainHandler.getHomeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.remove(this);
        // Removing the unread listener on the next line reverses the add made in onCreate; the
        // true or false flag selects add or remove.
        EventBus.getDefault().unregister(this);
        /**
         * 取消
         */
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false);

    }

    /**
     * Receives MessageEvent posts on the main thread, so it can change views directly. The message
     * text selects the action: one text shows the red dot when UrlConst.isShow is set, and the
     * other reloads the home data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (event.getMsg().equals("显示")) {
            if (UrlConst.isShow) {
                tvMsgNum.setVisibility(View.VISIBLE);
            }
        }

        // This reload path clears the three banner lists, just as onResume does, but it keeps the
        // current mainHandler and data.
        if (event.getMsg().equals("刷新")) {
            bannerUrl.clear();
            targetUrl.clear();
            titles.clear();
            mainHandler.getHomeData();
        }
    }

    /**
     * Wires the list layout, the drawer background, pull-to-refresh and banner taps. It runs once,
     * from onCreate.
     */
    private void logic() {

        rv_main.setLayoutManager(new LinearLayoutManager(this));
        rv_main.setLayoutManager(new GridLayoutManager(this, 1));
        // An alpha of 230 out of 255 makes the drawer background about 90% opaque.
        navView.getBackground().setAlpha(230);
        /**
         *  刷新
         */
        main_layout_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull-to-refresh repeats the onResume reset: the selector goes back to 1, the
                // lists are cleared, a new handler is made and data is cleared. The spinner stops
                // in onHomeDataBack.
                Const.HOME_STATIC = 1;
                bannerUrl.clear();
                targetUrl.clear();
                titles.clear();
                mainHandler = new MainHandler(MainActivity.this);
                data = null;
                mainHandler.getHomeData();
            }
        });

        /**
         * 轮播点击回调
         */
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes targetUrl and titles in parallel. This holds only because
                // onHomeDataBack fills all three lists together, one entry per banner. Until a
                // reload refills the cleared lists, the banner still shows the old pages.
                if (position >= targetUrl.size()) {
                    return;
                }
                // The page's target is passed to BannerWebActivity as "tar", along with the
                // matching title.
                String tar = targetUrl.get(position);
                Intent intent = new Intent(MainActivity.this, BannerWebActivity.class);
                intent.putExtra("title", titles.get(position));
                intent.putExtra("tar", tar);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the collections and dialogs that later methods assume are non-null. In debug builds
     * the title text is changed to mark the development build.
     */
    private void initData() {

        bannerUrl = new ArrayList<>();
        targetUrl = new ArrayList<>();
        titles = new ArrayList<>();
        list = new ArrayList<>();
        mAdapter = new MainAdapter(this, R.layout.main_notice_item, list);
        view = View.inflate(this, R.layout.mian_banner, null);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        if (AppConfig.debug) {
            appTitle.setText("嗨呗钱包-开发");
        }
    }

    /**
     * One handler serves the drawer items and the grid items. Items that need certification set
     * Const.HOME_STATIC and call httpCertfica; onCertficaBack reads that value to pick the screen,
     * so each value stands for one destination.
     */
    @OnClick({R.id.iv_main_tou, R.id.iv_main_service, R.id.iv_main_msg, R.id.iv_slid_main_tou, R.id.ll_silde_mian_userinfo,
            R.id.ll_silde_mian_modifypassword, R.id.ll_silde_mian_certification_msg, R.id.ll_silde_mian_my_bankcard,
            R.id.ll_silde_mian_phone, R.id.ll_silde_mian_more, R.id.nav_view, R.id.tv_msg_num, R.id.tv_mian_limit,
            R.id.tv_main_borrow, R.id.rv_main_info, R.id.tv_main_also_money, R.id.tv_main_usercertifica,
            R.id.tv_main_boost_money, R.id.tv_main_history_bill, R.id.tv_main_school_partner, R.id.tv_main_helper})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_silde_mian_userinfo:
                // Opens account info only after home data has loaded and contains user info.
                // Otherwise the tap does nothing and the drawer stays open.
                if (data != null && data.getUserInfo() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userinfo", data.getUserInfo());
                    Tools.GoActivity(this, AccountInformActivity.class, null, bundle);
                    drawer.closeDrawer(Gravity.START);
                }
                break;
            case R.id.ll_silde_mian_modifypassword:
                Tools.GoActivity(this, ModifyPassActivity.class);
                drawer.closeDrawer(Gravity.START);
                break;
            case R.id.ll_silde_mian_certification_msg:
                // 7 and 1 both lead to the certification info screen in onCertficaBack.
                Const.HOME_STATIC = 7;
                httpCertfica();
                break;
            case R.id.ll_silde_mian_my_bankcard:
                Const.HOME_STATIC = 2;
                httpCertfica();
                break;
            case R.id.ll_silde_mian_phone:
                Tools.GoActivity(this, RedPacketActivity.class);
                drawer.closeDrawer(Gravity.START);
                break;

            case R.id.ll_silde_mian_more:
                Tools.GoActivity(this, SystemSettingActivity.class);
                drawer.closeDrawer(Gravity.START);
                break;
            case R.id.iv_main_service:
                //拨号
                if (data.getConfigInfo().getPhone() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getConfigInfo().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.iv_main_msg:
                tvMsgNum.setVisibility(View.GONE);
                Intent msgIntent = new Intent(this, HelpCenterActivity.class);
                msgIntent.putExtra("code", 7);
                startActivity(msgIntent);
                break;
            case R.id.tv_main_borrow:
                Const.HOME_STATIC = 3;
                httpCertfica();

                break;
            case R.id.tv_main_history_bill:
                Tools.GoActivity(this, BillDetailsActivity.class);

                break;
            case R.id.tv_main_school_partner:
                // The partner check uses its own SchoolHandler callback, not onCertficaBack, so
                // Const.HOME_STATIC is left unchanged here.
                progressDialog.show();
                httpSchoolCertfica();
                break;
            case R.id.tv_main_helper:
                Intent helperIntent = new Intent(this, HelpCenterActivity.class);
                helperIntent.putExtra("code", 2);
                startActivity(helperIntent);
                break;
            case R.id.tv_main_also_money:
                Const.HOME_STATIC = 4;
                httpCertfica();
                break;
            case R.id.tv_main_usercertifica:
                // This is the only certification path that shows the progress dialog; the others
                // rely on the dismiss in onCertficaBack.
                progressDialog.show();
                Const.HOME_STATIC = 1;

                httpCertfica();
                break;
            case R.id.tv_main_boost_money:
                Const.HOME_STATIC = 5;

                httpCertfica();
                break;
            // The avatar toggles the drawer that slides in from the start edge.
            case R.id.iv_main_tou:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);

                }

                break;
        }
    }


    /**
     * Sends a step-0 status request. The reply arrives in onCertficaBack, which reads
     * Const.HOME_STATIC, so that value must be set before this is called.
     */
    private void httpCertfica() {
        UserAuditIn userAuditIn = new UserAuditIn();
        userAuditIn.setStep(0);
        mainHandler.userCertfication(userAuditIn);
    }

    /**
     * Asks for the user's partner certification status, and the callback routes by the returned
     * step. Steps 2, 3 and 81 pass their step number as the "school" extra to the screen they
     * open. A step that matches no branch only dismisses the progress dialog.
     */
    private void httpSchoolCertfica() {
        UserAuditIn userAuditIn = new UserAuditIn();
        userAuditIn.setStep(0);
        schoolHandler = new SchoolHandler(this);
        schoolHandler.userSchoolCertficate(userAuditIn, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {

                progressDialog.dismiss();

                UserAuditOut auditOut = (UserAuditOut) nr.getResult();

                if (auditOut.getStep() == 2) {
                    Intent intent = new Intent(MainActivity.this, UserCertificationActivity.class);
                    intent.putExtra("school", 2);
                    startActivity(intent);
                    return;
                } else if (auditOut.getStep() == 3) {
                    Intent intent = new Intent(MainActivity.this, UserCertificaOneActivity.class);
                    intent.putExtra("school", 3);
                    startActivity(intent);
                    return;
                } else if (auditOut.getStep() == 81) {
                    // Step 81 also sets the shared selector to 8 before opening the bank card
                    // screen.
                    Const.HOME_STATIC = 8;
                    Intent intent = new Intent(MainActivity.this, BindBankCardActivity.class);
                    intent.putExtra("school", 81);
                    startActivity(intent);
                    return;
                } else if (auditOut.getStep() == 82) {
                    //合作支付协议签名
                    Tools.GoActivity(MainActivity.this, CertificationPayActivity.class);
                    return;
                } else if (auditOut.getStep() == 1) {
                    Tools.GoActivity(MainActivity.this, PartnerActivity.class);
                    return;
                }

            }
        });
    }


    /**
     * Routes the user after a certification status reply. A step other than 1 opens the screen for
     * that step, or shows a toast for 9, 99 and unknown steps. Step 1 means certification is
     * complete, and the target stored in Const.HOME_STATIC is opened. For example, tapping borrow
     * sets 3; a reply with step 1 opens ApplyBorrowActivity, while step 4 opens
     * StudentCertificaActivity.
     */
    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        if (isSucess) {
            progressDialog.dismiss();
            // The prompt appears only when a feature other than the certification button led here
            // and certification is not finished. For example, selector 3 with step 5 shows the
            // prompt and then opens SelectSchoolActivity.
            if ((!(Const.HOME_STATIC == 1)) && (userAuditOut.getStep() != 1)) {
                ToastUtil.showToast(this, "请先认证");
            }

            if (userAuditOut.getStep() == 2) {
                Tools.GoActivity(this, UserCertificationActivity.class);

            } else if (userAuditOut.getStep() == 3) {

                Tools.GoActivity(this, UserCertificaOneActivity.class);
            } else if (userAuditOut.getStep() == 7) {
                Tools.GoActivity(this, UploadBookActivity.class);
            } else if (userAuditOut.getStep() == 4) {
                Tools.GoActivity(this, StudentCertificaActivity.class);
            } else if (userAuditOut.getStep() == 5) {
                //选择学校
                Tools.GoActivity(this, SelectSchoolActivity.class);
            } else if (userAuditOut.getStep() == 6) {
                Tools.GoActivity(this, CertificationSignActivity.class);
            } else if (userAuditOut.getStep() == 9) {
                ToastUtil.showToast(this, "等待审核中");

            } else if (userAuditOut.getStep() == 99) {

                // For step 99, the server's message is shown as it stands.
                ToastUtil.showToast(this, msg);

            } else if (userAuditOut.getStep() == 1) {
                // Each case matches a value assigned before httpCertfica. A value with no case,
                // such as 8, opens nothing.
                switch (Const.HOME_STATIC) {
                    case 1:
                    case 7:
                        //用户认证信息
                        HomeOut.UserAuditBean userAudit = data == null ? null : data.getUserAudit();
                        // If home data has not loaded, the extra is null and the info screen
                        // receives no audit data.
                        Intent intent = new Intent(this, CertificaInfoActivity.class);
                        intent.putExtra("info", userAudit);
                        startActivity(intent);

                        break;
                    case 2:
                        //绑定银行卡
                        Tools.GoActivity(this, BindBankCardActivity.class);
                        break;
                    case 3:
                        //申请借款
                        userAuditInfo = userAuditOut.getUserAuditInfo();
                        // The audit info from this reply is passed on to the borrow screen, not
                        // the one from the home data.
                        Intent borrowIntent = new Intent(this, ApplyBorrowActivity.class);
                        borrowIntent.putExtra("user", userAuditInfo);
                        startActivity(borrowIntent);
                        break;
                    case 4:
                        //我要还钱
                        Tools.GoActivity(this, ReturnMoneyActivity.class);
                        break;
                    case 5:
                        //我要升额
                        Tools.GoActivity(this, AscendingLineActivity.class);
                        break;
                    case 6:
                        //我的红包
                        Tools.GoActivity(this, RedPacketActivity.class);
                        drawer.closeDrawer(Gravity.START);
                        break;

                }
            } else {
                ToastUtil.showToast(this, msg);
            }

        } else {
            progressDialog.dismiss();
            ToastUtil.showToast(this, msg);
        }

    }

    /**
     * Two back presses within 2000 ms close every tracked activity and end the process. Presses at
     * 10,000 and 11,500 ms exit. Presses at 10,000 and 12,500 ms show the hint again and restart
     * the window. Returning true for back stops the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondPressBackTime = System.currentTimeMillis();

                if (secondPressBackTime - firstPressBackTime > 2000) {
                    ToastUtil.showToast(MainActivity.this, "再按一次退出程序");
                    firstPressBackTime = secondPressBackTime;
                } else {

                    // Finishes the activities tracked by ActivityUtils before System.exit kills
                    // the process.
                    ActivityUtils.finish();
                    System.exit(0);
                }

                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }


    /**
     * Clears the loading mask and the refresh spinner whether or not the call succeeded. On
     * failure the previous views stay as they were, but data remains null after a reload.
     */
    @Override
    public void onHomeDataBack(boolean success, HomeOut data, String message) {
        rl_mask.setVisibility(View.GONE);
        main_layout_refresh.setRefreshing(false);
        if (success) {

            // Stores the reply so that drawer clicks and onCertficaBack can read user info and
            // audit details.
            this.data = data;
            //金额
            if (data.getUserAccount().getEnableAmount() != null) {
                tv_main_money.setText(data.getUserAccount().getEnableAmount());
            }

            if (data.getUserAccount().getCreditAmount() != null) {
                tv_main_creditAmount.setText(data.getUserAccount().getCreditAmount());
            }

            if (data.getLoanInfo() != null) {
                ll_bill_data.setVisibility(View.VISIBLE);
                tv_no_bill.setVisibility(View.GONE);
                tv_main_statementdate.setText(Tools.printData(data.getLoanInfo().getStatementDate()));
                applyAmount.setText(data.getLoanInfo().getTotalAmount());
            } else {
                ll_bill_data.setVisibility(View.GONE);
                tv_no_bill.setVisibility(View.VISIBLE);
            }

            // The three lists grow together, one entry per banner page. The banner view is updated
            // only when at least one page arrives.
            if (data.getBanners().size() > 0) {
                for (int i = 0; i < data.getBanners().size(); i++) {

                    bannerUrl.add(data.getBanners().get(i).getPhoto());
                    targetUrl.add(data.getBanners().get(i).getTarget());
                    titles.add(data.getBanners().get(i).getTitle());

                }//end for

                banner.setViewUrls(bannerUrl);

            }


            // Copies server configuration into static UrlConst fields, which other screens read.
            // They keep their old values when configInfo is missing.
            if (data.getConfigInfo() != null) {
                UrlConst.phone = data.getConfigInfo().getPhone();
                UrlConst.instructions = data.getConfigInfo().getLoanUrl();
                UrlConst.helper = data.getConfigInfo().getHelpUrl();
                UrlConst.phoneUrl = data.getConfigInfo().getPhoneCallUrl();
                UrlConst.zmrz = data.getConfigInfo().getZmrzUrl();
                UrlConst.chsi = data.getConfigInfo().getChsiUrl();
                UrlConst.faq = data.getConfigInfo().getFaqUrl();
                UrlConst.message = data.getConfigInfo().getMessageUrl();
            }
            // The avatar is loaded into both the drawer and the title bar. The name and phone are
            // copied to the statics that consultService uses.
            if (data.getUserInfo() != null) {

                CircleImageUtils.LoadImgNHead(getApplicationContext(), data.getUserInfo().getHeadimg(), ivSlidMainTou);
                CircleImageUtils.LoadImgNHead(getApplicationContext(), data.getUserInfo().getHeadimg(), ivMainTou);
                tvSlidMainName.setText(data.getUserInfo().getName());
                userName = data.getUserInfo().getName();
                userPhone = data.getUserInfo().getPhone();
                UrlConst.username = data.getUserInfo().getName();
            }


        }
    }

    /**
     * Stores the download link globally and shows an update dialog only when the server reports
     * needUpdate 1. The force flag selects between the blocking dialog and the dismissable one.
     */
    @Override
    public void onCheckUpdateCompleted(boolean isSucess, CheckUpdateResult result, String msg) {
        if (isSucess) {
            if (result != null) {
                UrlConst.downloadURL = result.getDownloadUrl();
                if (result.getNeedUpdate() == 1) {
                    // With a forced update, both buttons end the process. Cancel just exits, and
                    // confirm opens the download link first; the dialog cannot be dismissed
                    // otherwise, so the app cannot stay in use without updating.
                    if (result.getForce() == 1) {

                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("更新")
                                .setCancelable(false)
                                .setMessage(GlobalData.appName)
                                .setMessage(result.getDesc())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityUtils.finish();
                                        System.exit(0);
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Uri uri = Uri.parse(result.getDownloadUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                        ActivityUtils.finish();
                                        System.exit(0);
                                    }
                                });
                        builder.show();
                    } else {
                        // The optional dialog can be cancelled. Its cancel button writes today's
                        // date and clears the checked flag, which onResume reads.
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("更新")
                                .setMessage(GlobalData.appName)
                                .setMessage(result.getDesc())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Date date = new Date();
                                        SimpleDateFormat simpleDateFormat
                                                = new SimpleDateFormat("yyyy-MM-dd");
                                        String uptime = simpleDateFormat.format(date);
                                        SharedpfTools.getInstance(MainActivity.this).setUpDate(uptime);
                                        SharedpfTools.getInstance(MainActivity.this).setIschecked(false);
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // This opens the download link in a viewer while the app
                                        // keeps running.
                                        Uri uri = Uri.parse(result.getDownloadUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                });
                        builder.show();

                    }
                }
            }

        }
    }


    /**
     * Builds the chat SDK options: notifications from the SDK open this activity, and the SDK's
     * power-saving config is used with default values.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        //设置点击入口
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }

    /**
     * This method is static so that any screen can open the chat with its own Context. If the
     * service is unavailable, a dialog explains why, with the text chosen by network state.
     * Otherwise the user's profile is attached and the chat opens under the staff group name.
     */
    public static void consultService(Context context, String sourceTitle, String title, ProductDetail productDetail) {
        if (!Unicorn.isServiceAvailable()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            if (!UtilMore.isNetworkAvailable(context)) {
                dialog.setMessage("网络状况不佳，请重试。");
                dialog.setPositiveButton("确定", null);
            } else {
                dialog.setMessage("未成功绑定 AppKey 无法联系客服");
                dialog.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                dialog.setNegativeButton("取消", null);
            }

            dialog.show();
        } else {
            //设置来源
            ConsultSource source = new ConsultSource(sourceTitle, title, "商户版");
            // The product detail may be null, as in every call made from this class.
            source.productDetail = productDetail;
            //扩展字段：姓名(real_name)、手机号码(mobile_phone)
            YSFUserInfo userInfo = new YSFUserInfo();
            // The profile data is a JSON array of key/value objects. real_name carries the name
            // with a suffix appended, and mobile_phone carries the phone.
            userInfo.userId = GlobalData.userId;

            // Until home data has loaded, userName and userPhone are null, and Java string
            // concatenation writes the text null into these JSON values.
            userInfo.data = "[ " +
                    "{\"key\":\"real_name\", \"value\":\"" + userName + "-学生\"}, " +
                    "{\"key\":\"mobile_phone\", \"value\":\"" + userPhone + "\"}" +
                    "]";
            Unicorn.setUserInfo(userInfo);
            // staffName() supplies the title shown for the chat screen.
            Unicorn.openServiceActivity(context, staffName(), source);
        }
    }


    // 客服组名
    private static String staffName() {
        return "嗨呗钱包";
    }


    /**
     * Added with true in onCreate and removed with false in onDestroy. Each count change updates
     * the counter label.
     */
    private UnreadCountChangeListener mUnreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            updateUnreadCount(count);
        }
    };

    /**
     * Caps the label. A count of 150 shows "(99+)", 5 shows "(5)", and 0 or any negative count
     * shows an empty label.
     */
    private void updateUnreadCount(int count) {
        if (count > 99) {
            msgCount.setText("(99+)");
        } else if (count > 0) {
            msgCount.setText("(" + count + ")");
        } else {
            msgCount.setText("");
        }
    }

    /**
     * Opens the chat when the current intent carries the SDK's notification extra.
     */
    private void parseIntent() {
        //(可选参数)消息通知点击事件
        final String CONSULT_EXTRA = "com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN";
        if (getIntent().hasExtra(CONSULT_EXTRA)) {
            consultService(MainActivity.this, null, null, null);
            // Replacing the intent drops the extra, so a later call to parseIntent on this
            // activity does not open the chat again.
            setIntent(new Intent());
        }
    }

    /**
     * An intent delivered to the running activity is stored with setIntent before parsing;
     * otherwise getIntent would still return the intent that first started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        parseIntent();
    }

}
