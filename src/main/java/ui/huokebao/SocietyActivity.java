/*
 * Shows a home screen: it binds views, loads home data through SocietyHandler, and fills the
 * credit amount, bill status, history count and banner carousel. It also copies the returned
 * config and user info into UrlConst and two static fields. Menu clicks open other screens. The
 * borrow entry depends on homeOut, and the partner entry is routed by a step value fetched through
 * SchoolHandler. Customer-service chat runs through the Unicorn SDK, which is initialised here,
 * drives msgCount through its unread listener and brings notification taps back here. Home data
 * reloads on pull-to-refresh, on a 502 result from the borrow form and on a "删除" EventBus message.
 */
package ui.huokebao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import http.IHttpAPi;
import http.handler.SchoolHandler;
import http.handler.SocietyHandler;

import java.util.ArrayList;
import java.util.List;

import model.BannerInfo;
import model.SCHomeOut;
import model.UserAuditIn;
import model.UserAuditOut;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ui.common.WebViewActivity;
import ui.help.HelpCenterActivity;
import ui.mine.BannerWebActivity;
import ui.mine.BindBankCardActivity;
import ui.school_partner.CertificationPayActivity;
import ui.school_partner.PartnerActivity;
import ui.user_certification.UserCertificaOneActivity;
import ui.user_certification.UserCertificationActivity;

import utils.ActivityUtils;
import utils.Const;
import utils.GlideImageLoader;
import utils.MessageEvent;
import utils.ToastUtil;
import utils.Tools;
import utils.UrlConst;
import utils.UtilMore;

import widget.BannerLayout;

/**
 * onCreate registers this activity with ActivityUtils, EventBus and the Unicorn unread listener,
 * and onDestroy undoes all three, so any new registration needs a matching removal there.
 */
public class SocietyActivity extends AppCompatActivity {
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.iv_main_service)
    ImageView ivMainService;
    @BindView(R.id.msgCount)
    TextView msgCount;
    @BindView(R.id.iv_main_msg)
    ImageView ivMainMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_mian_limit)
    TextView tvMianLimit;
    @BindView(R.id.tv_main_money)
    TextView tvMainMoney;
    @BindView(R.id.tv_main_borrow)
    TextView tvMainBorrow;
    @BindView(R.id.rv_main_info)
    RelativeLayout rvMainInfo;
    @BindView(R.id.tv_main_statementdate)
    TextView tvMainStatementdate;
    @BindView(R.id.applyAmount)
    TextView applyAmount;
    @BindView(R.id.ll_bill_data)
    LinearLayout llBillData;
    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;
    /**
     * Bound to id tv_main_creditAmount but shows the history order count, e.g. "3单" for a count of
     * 3.
     */
    @BindView(R.id.tv_main_creditAmount)
    TextView tvMainHistory;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.tv_main_history_bill)
    TextView tvMainHistoryBill;
    @BindView(R.id.tv_main_school_partner)
    TextView tvMainSchoolPartner;
    @BindView(R.id.tv_main_helper)
    TextView tvMainHelper;
    @BindView(R.id.tv_main_more)
    TextView tvMainMore;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.main_layout_refresh)
    SwipeRefreshLayout mainLayoutRefresh;

    /**
     * Created anew on each partner click in httpSchoolCertfica and null until the first click.
     */
    private SchoolHandler schoolHandler;
    private SocietyHandler societyHandler;
    /**
     * Replaced on every reload; the borrow click reads its config for the P2P link.
     */
    private SCHomeOut homeOut;

    /**
     * These three are parallel lists: index i of each holds the photo, target and title of banner
     * i, so a banner click at position i reads the same index from targetUrl and titles.
     */
    private List<String> bannerUrl;
    private List<String> targetUrl;
    private List<String> titles;//轮播文字

    /**
     * Static so the static consultService can read them; both are null until a home response with
     * user info arrives.
     */
    private static String userName;
    private static String userPhone;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the 2000 ms window.
     */
    private long firstPressBackTime;

    /**
     * API 21 is required by setStatusBarColor, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added
     * for that colour to be drawn.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.hbp_blue));
        setContentView(R.layout.activity_main_huo);
        // Binding must come before initData, which uses appTitle, banner and mainLayoutRefresh.
        ButterKnife.bind(this);
        ActivityUtils.add(this);
        // Registration lets onEventMainThread receive MessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Starts the first home request, which returns asynchronously, so homeOut can still be
        // null after onCreate ends.
        initData();
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(), new GlideImageLoader(getApplicationContext()));
        // Passing true adds the listener; onDestroy passes false with the same instance to remove
        // it.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true);
        // Handles a launch from a Unicorn notification, which options() routes to this activity.
        parseIntent();
    }

    @OnClick({R.id.iv_main_service, R.id.iv_main_msg, R.id.tv_main_borrow, R.id.tv_main_history_bill, R.id.tv_main_school_partner, R.id.tv_main_helper, R.id.tv_main_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_main_service:
                // Opens the chat with source uri "home", or shows an alert instead when the
                // service is unavailable.
                SocietyActivity.consultService(this, "home", "嗨呗钱包", null);
                break;
            case R.id.iv_main_msg:
                Intent msgIntent = new Intent(this, HelpCenterActivity.class);
                msgIntent.putExtra("code", 7);
                startActivity(msgIntent);
                break;
            case R.id.tv_main_borrow:
                // homeOut is assigned only in the home-data callback, so nothing opens before it. Without
                // a P2P page the app's own form applies; onActivityResult reloads the home on its result.
                if (homeOut == null) {
                    break;
                }
                if (homeOut.getConfigInfo() == null || TextUtils.isEmpty(homeOut.getConfigInfo().getP2pUrl())) {
                    startActivityForResult(new Intent(this, SApplyBroActivity.class), 502);
                    break;
                }
                Tools.GoActivity(this, WebViewActivity.class, "url", homeOut.getConfigInfo().getP2pUrl());
                break;
            case R.id.tv_main_history_bill:
                Tools.GoActivity(this, SBillListActivity.class);
                break;
            case R.id.tv_main_school_partner:
                httpSchoolCertfica();
                break;
            case R.id.tv_main_helper:
                Intent helperIntent = new Intent(this, HelpCenterActivity.class);
                helperIntent.putExtra("code", 15);
                startActivity(helperIntent);
                break;
            case R.id.tv_main_more:
                Tools.GoActivity(this, MoreActivity.class);
                break;
        }
    }

    /**
     * Sets up the lists, the handler and the listeners before the first getHomeData, since its
     * callback writes into these lists and the handler issues the request.
     */
    private void initData() {
        // Only debug builds get the development suffix in the title.
        if (AppConfig.debug) {
            appTitle.setText("嗨呗钱包-开发");
        }
        bannerUrl = new ArrayList<>();
        targetUrl = new ArrayList<>();
        titles = new ArrayList<>();
        societyHandler = new SocietyHandler(this);

        // The position indexes the parallel lists, which hold one entry per banner from the last
        // getHomeData.
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SocietyActivity.this, BannerWebActivity.class);
                intent.putExtra("title", titles.get(position));
                intent.putExtra("tar", targetUrl.get(position));
                startActivity(intent);
            }
        });
        // Pull-to-refresh reruns the same request, and its callback hides the spinner.
        mainLayoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHomeData();
            }
        });


        getHomeData();
    }


    /**
     * Requests home data; the callback stops the refresh spinner, stores homeOut and fills the
     * views. Each call rebuilds the banner lists from scratch.
     */
    private void getHomeData() {
        societyHandler.getSocietyHomeData(new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                mainLayoutRefresh.setRefreshing(false);
                homeOut = (SCHomeOut) nr.getResult();
                tvMainMoney.setText(homeOut.getCreditAmount());

                // A non-empty applyAmount such as "500" shows "正在贷款500"; a null or empty one shows
                // "暂无账单".
                if (!TextUtils.isEmpty(homeOut.getApplyAmount())){
                    tvNoBill.setText("正在贷款"+ homeOut.getApplyAmount());
                }else {
                    tvNoBill.setText("暂无账单");
                }

                tvMainHistory.setText(homeOut.getHistoryCount() + "单");
                List<BannerInfo> banners = homeOut.getBanners();
                // 刷新时先清空上次的轮播数据，避免重复
                bannerUrl.clear();
                targetUrl.clear();
                titles.clear();
                if (banners.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    for (int i = 0; i < banners.size(); i++) {
                        bannerUrl.add(banners.get(i).getPhoto());
                        targetUrl.add(banners.get(i).getTarget());
                        titles.add(banners.get(i).getTitle());
                    }
                } else {
                    banner.setVisibility(View.GONE);
                }
                // Runs in both branches, so with no banners the hidden carousel still receives the
                // now-empty list.
                banner.setViewUrls(bannerUrl);

                // Copies the config URLs and phone into the static UrlConst fields that other
                // screens read; a response without config keeps the previous values.
                if (homeOut.getConfigInfo() != null) {
                    UrlConst.helper = homeOut.getConfigInfo().getHelpUrl();
                    UrlConst.creditCardUrl = homeOut.getConfigInfo().getCreditCardUrl();
                    UrlConst.faq = homeOut.getConfigInfo().getFaqUrl();
                    UrlConst.phone = homeOut.getConfigInfo().getPhone();
                    UrlConst.message = homeOut.getConfigInfo().getMessageUrl();
                }
                // Feeds the static userName and userPhone that consultService puts into the chat
                // user info; a response without user info leaves the old values in place.
                if (homeOut.getUserInfo() != null) {
                    UrlConst.userInfoBean = homeOut.getUserInfo();
                    userName = homeOut.getUserInfo().getName();
                    userPhone = homeOut.getUserInfo().getPhone();
                }
            }
        });
    }


    /**
     * Sends step 0 and routes on the returned step. Steps 2, 3 and 81 start certification or card
     * screens with that value as the "school" extra, 82 and 1 open the pay and partner screens,
     * and any other step opens nothing.
     */
    private void httpSchoolCertfica() {
        UserAuditIn userAuditIn = new UserAuditIn();
        userAuditIn.setStep(0);
        schoolHandler = new SchoolHandler(this);
        schoolHandler.userSchoolCertficate(userAuditIn, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                UserAuditOut auditOut = (UserAuditOut) nr.getResult();
                if (auditOut.getStep() == 2) {
                    Intent intent = new Intent(SocietyActivity.this, UserCertificationActivity.class);
                    intent.putExtra("school", 2);
                    startActivity(intent);
                } else if (auditOut.getStep() == 3) {
                    Intent intent = new Intent(SocietyActivity.this, UserCertificaOneActivity.class);
                    intent.putExtra("school", 3);
                    startActivity(intent);
                } else if (auditOut.getStep() == 81) {
                    Const.HOME_STATIC = 8;
                    Intent intent = new Intent(SocietyActivity.this, BindBankCardActivity.class);
                    intent.putExtra("school", 81);
                    startActivity(intent);
                } else if (auditOut.getStep() == 82) {
                    Tools.GoActivity(SocietyActivity.this, CertificationPayActivity.class);
                } else if (auditOut.getStep() == 1) {
                    Tools.GoActivity(SocietyActivity.this, PartnerActivity.class);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the borrow form, started with request 502, finishes with result 502;
        // any other result, such as a cancelled form, leaves the screen as it is.
        if (requestCode == 502 && resultCode == 502) {
            getHomeData();
        }
    }

    /**
     * Builds the Unicorn options passed to Unicorn.init in onCreate.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();

        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = SocietyActivity.class; // 点击通知栏跳转到该Activity
        options.savePowerConfig = new SavePowerConfig();

        return options;
    }

    /**
     * Static so other code can open the chat from any Context; the user info comes from the static
     * fields filled by getHomeData.
     */
    public static void consultService(Context context, String uri, String title, ProductDetail productDetail) {
        if (!Unicorn.isServiceAvailable()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            // Without a network the dialog shows a retry message; otherwise the service is treated
            // as not bound and a bind prompt shows.
            if (!UtilMore.isNetworkAvailable(context)) {
                dialog.setMessage("网络状况不佳，请重试。");
                dialog.setPositiveButton("确定", null);
            } else {
                // AppKey不存在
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
            ConsultSource source = new ConsultSource(uri, title, "商户版");
            source.productDetail = productDetail;

            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = GlobalData.userId;//用户ID
            // JSONObject.quote wraps each value in quotes and escapes it, so a name containing a
            // quote keeps the JSON valid. Before any home data arrives both fields are null, and
            // the values become the text "null-(学生端)社会" and "null".
            userInfo.data = "[ {\"key\":\"real_name\", \"value\":" + JSONObject.quote(userName + "-(学生端)社会") + "}, {\"key\":\"mobile_phone\", \"value\":" + JSONObject.quote(String.valueOf(userPhone)) + "}]";
            Unicorn.setUserInfo(userInfo);
            // staffName() supplies the title of the chat window.
            Unicorn.openServiceActivity(context, staffName(), source);
        }
    }

    private static String staffName() {
        return "嗨呗钱包";
    }

    /**
     * Held in a field so onDestroy can remove the same instance it added.
     */
    private UnreadCountChangeListener mUnreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            updateUnreadCount(count);
        }
    };

    /**
     * Formats the count: 150 shows "(99+)", 5 shows "(5)", and 0 or less clears the text.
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
     * A Unicorn notification tap arrives with this extra. The chat opens with null source fields,
     * and the intent is swapped for an empty one so later getIntent() reads no longer see the
     * extra.
     */
    private void parseIntent() {
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            consultService(this, null, null, null);
            setIntent(new Intent());
        }
    }

    /**
     * When the activity is already running, a notification intent arrives here; setIntent runs
     * first so that parseIntent reads the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        parseIntent();
    }

    /**
     * Back needs two presses within 2000 ms. A press at 10000 ms shows a toast and returns true; a
     * press at 11500 ms (a gap of 1500) finishes all activities through ActivityUtils and ends the
     * process. Other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if ((secondTime - firstPressBackTime) > 2000) {
                    ToastUtil.showToast(this, "再按一次退出程序");
                    firstPressBackTime = secondTime;
                    return true;
                } else {
                    ActivityUtils.finish();
                    System.exit(0);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Delivered on the main thread, so it can start a reload that updates views; only the message
     * "删除" triggers one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMsg().equals("删除")) {
            getHomeData();
        }
    }

    /**
     * Undoes the three registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.remove(this);
        EventBus.getDefault().unregister(this);
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false);
    }
}
