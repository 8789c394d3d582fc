/*
 * Campus-partner dashboard. initData colours the title bar and builds the share popup and progress
 * dialog. iniLogic loads the home data and reloads it on each swipe. The response fills the
 * commission and invite views, stores detail-page URLs in static UrlConst fields and keeps
 * shareInfo, which gates the share buttons. A tap starts a withdrawal check, asks for contacts
 * access, opens the share popup or opens HelpCenterActivity with a row code. Share outcomes arrive
 * through the PlatActionListener callbacks and are posted to a Handler that toasts them.
 */
package ui.school_partner;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.MyApplication;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import http.IHttpAPi;
import http.handler.SchoolHandler;

import java.util.HashMap;

import model.PTInfoOut;
import model.ShareInfo;
import model.WithdrawIn;
import model.WithdrawOut;

import ui.help.HelpCenterActivity;

import utils.Const;
import utils.MyHttpUtils;
import utils.ToastUtil;
import utils.Tools;
import utils.UrlConst;

import widget.SharedPupupWindow;

/**
 * 校园合伙人
 */

public class PartnerActivity extends BaseTitleActivity implements SharedPupupWindow.OnItemClickListener, PlatActionListener {

    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_main_money)
    TextView tvMainMoney;
    @BindView(R.id.haibei_money)
    TextView haibeiMoney;
    @BindView(R.id.haibei_User)
    TextView haibeiUser;
    @BindView(R.id.rec_cer_User)
    TextView recCerUser;
    @BindView(R.id.inviteCount)
    TextView inviteCount;
    @BindView(R.id.total_money_all)
    TextView totalMoneyAll;
    @BindView(R.id.tv_mian_limit)
    TextView tvMianLimit;
    @BindView(R.id.rec_User)
    TextView recUser;
    @BindView(R.id.ll_rec_User)
    LinearLayout llRecUser;
    @BindView(R.id.ll_rec_cer_User)
    LinearLayout llRecCerUser;
    @BindView(R.id.ll_haibei_User)
    LinearLayout llHaibeiUser;
    @BindView(R.id.activity_partner)
    RelativeLayout activityPartner;
    /**
     * Built once in initData. This activity is both its item-click listener and its dismiss
     * listener.
     */
    private SharedPupupWindow sharedPupupWindow;

    @BindView(R.id.main_layout_refresh)
    SwipeRefreshLayout mainLayoutRefresh;
    @BindView(R.id.rv_main_info)
    RelativeLayout rvMainInfo;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.ll_shared)
    LinearLayout llShared;
    @BindView(R.id.FZXX_money)
    TextView FZXXMoney;
    @BindView(R.id.ll_FZXX)
    LinearLayout llFZXX;
    @BindView(R.id.XXRZ_money)
    TextView XXRZMoney;
    @BindView(R.id.ll_XXRZ)
    LinearLayout llXXRZ;
    @BindView(R.id.XXYW_money)
    TextView XXYWMoney;
    @BindView(R.id.ll_XXYW)
    LinearLayout llXXYW;
    @BindView(R.id.ll_haibei_money)
    LinearLayout llHaibeiMoney;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_main_TX)
    TextView tvMainTX;

    /**
     * A new instance replaces this on every home-data load and every withdrawal tap; only the
     * latest one is kept.
     */
    private SchoolHandler schoolHandler;
    private ShareInfo shareInfo;
    /**
     * Shown when a WeChat share starts and dismissed by whichever share callback fires.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout tBar;
    private TextView tv_title;
    private ImageView image_back;

    @Override
    public int bindLayout() {
        return R.layout.activity_partner;
    }

    @Override
    public String setTitle() {
        return "校园合伙人";
    }

    //初始化操作
    @Override
    protected void initData() {
        // These title-bar views are looked up by id here, not by ButterKnife, and are recoloured
        // white-on-blue.
        tBar = (RelativeLayout) findViewById(R.id.t_bar);
        tBar.setBackgroundColor(Color.parseColor("#1EBCF6"));
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setTextColor(Color.WHITE);
        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setImageResource(R.mipmap.back_white);
        sharedPupupWindow = new SharedPupupWindow(this);
        sharedPupupWindow.setOnItemClickListener(this);
        //添加pywindow窗口关闭事件
        sharedPupupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, undoing the 0.3 dim applied when it opened.
                setBackgroundAlpha(1f);
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("请稍候...");
    }

    //请求网络数据
    @Override
    protected void iniLogic() {
        // The first load, then the same request on each pull-to-refresh.
        getSchoolDate();
        mainLayoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSchoolDate();
            }
        });
    }

    /*
    * 请求网络获取数据
    * */
    private void getSchoolDate() {
        // A fresh SchoolHandler per request overwrites the field.
        schoolHandler = new SchoolHandler(this);
        schoolHandler.getSchoolHomeData(new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                // Clears the refresh spinner for both the first load and a swipe reload.
                mainLayoutRefresh.setRefreshing(false);
                PTInfoOut ptInfoOut = (PTInfoOut) nr.getResult();
                // Only these three values are guarded: empty or null keeps the previous text. The
                // values below are always overwritten.
                if (!TextUtils.isEmpty(ptInfoOut.getBrokerageAmount())) {
                    tvMainMoney.setText(ptInfoOut.getBrokerageAmount());
                }
                if (!TextUtils.isEmpty(ptInfoOut.getTotalBrokerageAmount())) {
                    totalMoneyAll.setText(ptInfoOut.getTotalBrokerageAmount());
                }
                if (ptInfoOut.getInviteCount() != null) {
                    // Concatenating with "" turns the count into text. The same count also appears
                    // in recUser with the 人 suffix.
                    inviteCount.setText(ptInfoOut.getInviteCount() + "");
                    recUser.setText(ptInfoOut.getInviteCount() + "人");
                }
                // FZXX, XXRZ and XXYW show the invite, audit and loan amounts. haibeiMoney below
                // repeats the loan amount.
                FZXXMoney.setText(ptInfoOut.getInviteAmount() + "元");
                XXRZMoney.setText(ptInfoOut.getAuditAmount() + "元");
                XXYWMoney.setText(ptInfoOut.getLoanAmount() + "元");
                recCerUser.setText(ptInfoOut.getPartnerCount() + "人");
                haibeiUser.setText(ptInfoOut.getAuditCount() + "人");
                haibeiMoney.setText(ptInfoOut.getLoanAmount() + "元");
                // UrlConst fields are static and shared process-wide, so other screens read
                // whatever the latest response set. Each refresh overwrites them.
                UrlConst.inviteAmountUrl = ptInfoOut.getInviteAmountUrl();
                UrlConst.auditAmountUrl = ptInfoOut.getAuditAmountUrl();
                UrlConst.loanAmountUrl = ptInfoOut.getLoanAmountUrl();
                UrlConst.inviteCountUrl = ptInfoOut.getInviteCountUrl();
                UrlConst.partnerCountUrl = ptInfoOut.getPartnerCountUrl();
                UrlConst.auditCountUrl = ptInfoOut.getAuditCountUrl();
                // shareInfo is set only here. Until the first response, setOnItemClick ignores
                // every popup button but cancel.
                shareInfo = ptInfoOut.getShareInfo();
            }
        });
    }

    //点击事件
    @OnClick({R.id.tv_main_TX, R.id.ll_invite, R.id.ll_shared, R.id.ll_FZXX, R
            .id.ll_XXRZ, R.id.ll_XXYW, R.id.ll_rec_User, R.id.ll_rec_cer_User, R.id.ll_haibei_User, R.id.ll_haibei_money})
    public void onClick(View view) {
        // One intent is built up front but only the row cases use it; the other cases leave it
        // unused.
        Intent intent = new Intent(this, HelpCenterActivity.class);
        switch (view.getId()) {
            case R.id.tv_main_TX: //提现
                // The withdrawal check sends step INIT. AccountTakeActivity opens only when the
                // response carries a non-null result; otherwise nothing happens here.
                WithdrawIn withdrawIn = new WithdrawIn();
                withdrawIn.setStep(Const.GWithdrawStep.INIT);
                schoolHandler = new SchoolHandler(this);
                schoolHandler.onWithdrawals(withdrawIn, new IHttpAPi() {
                    @Override
                    public void onCallBack(NetResponse nr) {
                        WithdrawOut withdrawOut = (WithdrawOut) nr.getResult();
                        if (withdrawOut!=null){
                            Tools.GoActivity(PartnerActivity.this, AccountTakeActivity.class);
                        }
                    }
                });
                break;
            case R.id.ll_invite://邀请好友
                // READ_CONTACTS is requested on every tap. Granted opens SMSfriendActivity; denied
                // shows a toast.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_CONTACTS)
                        .subscribe(granted -> {
                            if (granted) {
                                Tools.GoActivity(this, SMSfriendActivity.class);
                            } else {
                                ToastUtil.showToast(this, "您没有权限读取,请设置允许权限");
                            }
                        });
                break;
            case R.id.ll_shared://分享
                // The popup sits at the bottom centre, and the window stays dimmed to 0.3 until it
                // is dismissed.
                sharedPupupWindow.showAtLocation((View) findViewById(R.id.ll_shared), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setBackgroundAlpha(0.3f);
                break;
            case R.id.ll_FZXX:
                // Each summary row passes its own "code" extra, 8 through 14, to the same
                // HelpCenterActivity. For example, ll_XXRZ sends 9.
                intent.putExtra("code", 8);
                startActivity(intent);
                break;
            case R.id.ll_XXRZ:
                intent.putExtra("code", 9);
                startActivity(intent);
                break;
            case R.id.ll_XXYW:
                intent.putExtra("code", 10);
                startActivity(intent);
                break;
            case R.id.ll_rec_User:
                intent.putExtra("code", 11);
                startActivity(intent);
                break;
            case R.id.ll_rec_cer_User:
                intent.putExtra("code", 12);
                startActivity(intent);
                break;
            case R.id.ll_haibei_User:
                intent.putExtra("code", 13);
                startActivity(intent);
                break;
            case R.id.ll_haibei_money:
                intent.putExtra("code", 14);
                startActivity(intent);
                break;
        }
    }

    //分享按钮点击监听

    @Override
    public void setOnItemClick(View v) {
        // With no shareInfo yet, only cancel acts: it closes the popup.
        if (shareInfo != null) {
            // Share parameters are built before the tapped button is checked, so they are also
            // built for cancel.
            ShareParams shareParams = new ShareParams();
            shareParams.setShareType(3);
            shareParams.setTitle(shareInfo.getTitle());
            shareParams.setText(shareInfo.getDesc());
            // The return value is ignored. The share reads its image from MyApplication.ImagePath,
            // not from this call's result.
            MyHttpUtils.getBitmapFromUrl(shareInfo.getImageUrl());
            shareParams.setImagePath(MyApplication.ImagePath);
            shareParams.setUrl(shareInfo.getShareUrl());
            switch (v.getId()) {
                case R.id.ssdk_oks_classic_wechat/*微信*/:
                    //微信好友
                    JShareInterface.share(Wechat.Name, shareParams, PartnerActivity.this);
                    // The dialog stays up until onComplete, onError or onCancel dismisses it.
                    progressDialog.show();
                    sharedPupupWindow.dismiss();
                    // The dismiss listener also resets alpha, so this second reset has the same
                    // effect.
                    setBackgroundAlpha(1f);
                    break;
                case R.id.ssdk_oks_classic_wechatmoments/*朋友圈*/:
                    //微信朋友圈
                    JShareInterface.share(WechatMoments.Name, shareParams, PartnerActivity.this);
                    progressDialog.show();
                    sharedPupupWindow.dismiss();
                    setBackgroundAlpha(1f);
                    break;
                case R.id.ssdk_oks_classic_wechatfavorite/*微信收藏*/:
                    JShareInterface.share(WechatFavorite.Name, shareParams, PartnerActivity.this);
                    progressDialog.show();
                    sharedPupupWindow.dismiss();
                    setBackgroundAlpha(1f);
                    break;
                // Cancel only closes the popup and restores the window alpha.
                case R.id.id_btn_cancelo:
                    sharedPupupWindow.dismiss();
                    setBackgroundAlpha(1f);
                    break;
            }
        } else if (v.getId() == R.id.id_btn_cancelo) {
            sharedPupupWindow.dismiss();
            setBackgroundAlpha(1f);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        // Each share callback dismisses the progress dialog and posts its text as a Message. The
        // Handler then shows it as a toast.
        if (handler != null) {
            progressDialog.dismiss();
            Message message = handler.obtainMessage();
            message.obj = "分享成功";
            handler.sendMessage(message);
        }
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        if (handler != null) {
            progressDialog.dismiss();
            Message message = handler.obtainMessage();
            // The error's message is appended after "分享失败:".
            message.obj = "分享失败:" + error.getMessage();
            handler.sendMessage(message);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (handler != null) {
            progressDialog.dismiss();
            Message message = handler.obtainMessage();
            message.obj = "分享取消";
            handler.sendMessage(message);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread. Toasts from the share callbacks are therefore shown there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String toastMsg = (String) msg.obj;
            Toast.makeText(PartnerActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sets the opacity of the whole activity window: 0.3 dims it behind the share popup, 1
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
