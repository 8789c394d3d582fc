/*
 * Settings screen: one shared click handler opens the help center, the about page, a dial
 * confirmation for the service number or a logout confirmation, while the update row asks
 * MainHandler for a version check. MainHandler is created in initData with this activity as its
 * UICallback, and results come back through the callback methods below; only
 * onCheckUpdateCompleted acts on its result. That method stores the download address in the static
 * UrlConst.downloadURL, which the update dialogs read when confirmed. Logout state lives in
 * SharedpfTools and GlobalData.userId, and both are reset before the login screen opens.
 */
package ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.GlobalData;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import http.handler.MainHandler;

import model.CheckUpdateResult;
import model.HomeOut;
import model.UserAuditOut;

import ui.Login.LoginActivity;
import ui.help.HelpCenterActivity;

import utils.ActivityUtils;
import utils.SharedpfTools;
import utils.Tools;
import utils.UpdateManger;
import utils.UrlConst;

public class SystemSettingActivity extends BaseTitleActivity implements MainHandler.UICallback {

    public static final String MIUI = "sys_miui";
    /**
     * Created in initData and used by the update row click; null until then. It is also handed to
     * UpdateManger once a check succeeds.
     */
    private MainHandler mainHandler;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.btn_outlogin)
    Button btnOutlogin;
    @BindView(R.id.activity_system_setting)
    LinearLayout activitySystemSetting;

    @Override
    public int bindLayout() {
        return R.layout.activity_system_setting;
    }

    @Override
    public String setTitle() {
        return "系统设置";
    }

    /**
     * Passing this activity as the UICallback is what routes check results to
     * onCheckUpdateCompleted.
     */
    @Override
    protected void initData() {
        mainHandler = new MainHandler(this);
    }

    /**
     * Nothing to wire here; ButterKnife attaches the annotated click handlers when views are
     * bound.
     */
    @Override
    protected void iniLogic() {

    }

    /**
     * Routes clicks by view id; the update row is handled by the separate no-argument onClick
     * below.
     */
    @OnClick({R.id.ll_problem, R.id.ll_tel, R.id.ll_about, R.id.btn_outlogin,
            R.id.ll_suggest, R.id.ll_friend})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_problem:
                intent = new Intent(this, HelpCenterActivity.class);
                intent.putExtra("code", 0);
                startActivity(intent);
                break;
            case R.id.ll_tel:
                // No call is placed until the user confirms; ACTION_DIAL only opens the dialer
                // with the number filled in, so the user still presses call and no call permission
                // is needed.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this)
                        .setTitle("是否拨打" + UrlConst.phone)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override

                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + UrlConst.phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                SystemSettingActivity.this.startActivity(intent);
                            }
                        });
                builder2.show();
                break;
            case R.id.ll_about:
                Tools.GoActivity(SystemSettingActivity.this, AboutUsActivity.class);
                break;
            case R.id.btn_outlogin:
                // Cancelling leaves the session untouched; only the confirm button logs out.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("是否退出")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override

                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Every stored preference is cleared and the in-memory user id is
                                // blanked before LoginActivity starts, so the login screen begins
                                // with no stored preferences and an empty GlobalData.userId.
                                SharedpfTools.getInstance(SystemSettingActivity.this).clear();
                                GlobalData.userId = "";
                                ActivityUtils.finish();
                                Intent intent = new Intent();
                                intent.setClass(SystemSettingActivity.this, LoginActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // LoginActivity in its task instead of stacking a second copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                builder.show();
                break;
        }
    }

    /**
     * Only starts the request; the outcome arrives later in onCheckUpdateCompleted.
     */
    @OnClick(R.id.ll_update)
    public void onClick() {
        mainHandler.onCheckUpdate();
    }

    /**
     * Required by the UICallback interface; home data is not used on this screen.
     */
    @Override
    public void onHomeDataBack(boolean success, HomeOut homeOut, String msg) {

    }

    /**
     * Nothing is shown when the check failed or returned no result. Otherwise there are three
     * outcomes: needUpdate 1 with force 1 gives a dialog with only a confirm button; needUpdate 1
     * with any other force value adds a cancel button; any other needUpdate shows an up-to-date
     * notice. Example: needUpdate 1 and force 0 give the dialog with cancel.
     */
    @Override
    public void onCheckUpdateCompleted(boolean success, CheckUpdateResult result, String msg) {
        if (success && result != null) {
            // Stored before any dialog is shown, because the confirm listeners read
            // UrlConst.downloadURL when pressed rather than the result object.
            UrlConst.downloadURL = result.getDownloadUrl();
            new UpdateManger(this, mainHandler, result.getUrl());
            if (result.getNeedUpdate() == 1) {
                if (result.getForce() == 1) {
                    // The second setMessage replaces the first, so the dialog body shows the
                    // update description.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle("更新")
                            .setMessage(GlobalData.appName)
                            .setMessage(result.getDesc())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override

                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // ACTION_VIEW hands the download address to whichever app
                                    // handles that URI; the dialog itself downloads nothing.
                                    Uri uri = Uri.parse(UrlConst.downloadURL);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            });
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle("更新")
                            .setMessage(GlobalData.appName)
                            .setMessage(result.getDesc())
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override

                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Uri uri = Uri.parse(UrlConst.downloadURL);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            });
                    builder.show();
                }
            } else {
                // The button on the up-to-date notice only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setMessage("当前已是最新版本")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override

                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                builder.show();

            }
        }

    }

    /**
     * Required by UICallback; certification results are not used here.
     */
    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {

    }
}
