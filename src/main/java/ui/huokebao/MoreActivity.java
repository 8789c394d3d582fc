/*
 * Shows the "more" settings screen and sends each tapped row to its destination: account details,
 * password change, help center, about page, a phone dialer, or logout. Views are bound through
 * annotations, and one onClick method switches on the tapped view id. The account row passes the
 * user info held in UrlConst, and UrlConst.phone supplies both the dial dialog's title and its
 * number. Dialing and logout each wait for a confirm dialog whose cancel button does nothing.
 */
package ui.huokebao;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.GlobalData;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import ui.Login.LoginActivity;
import ui.help.HelpCenterActivity;
import ui.mine.AboutUsActivity;
import ui.mine.AccountInformActivity;
import ui.mine.ModifyPassActivity;

import utils.ActivityUtils;
import utils.SharedpfTools;
import utils.Tools;
import utils.UrlConst;

//更多界面------我的界面
public class MoreActivity extends BaseTitleActivity {

    @BindView(R.id.activity_more)
    LinearLayout activityMore;
    @BindView(R.id.ll_myInfo)
    LinearLayout llMyInfo;
    @BindView(R.id.ll_modifypass)
    LinearLayout llModifypass;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.btn_outlogin)
    Button btnOutlogin;

    @Override
    public int bindLayout() {
        // Layout that must contain every @BindView and @OnClick id used in this class, or binding
        // fails at runtime.
        return R.layout.activity_more;
    }

    @Override
    public String setTitle() {
        return "更多";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void iniLogic() {

    }

    @OnClick({R.id.ll_myInfo, R.id.ll_modifypass, R.id.ll_problem, R.id.ll_tel, R.id.ll_about, R.id.btn_outlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            //我的账户信息
            case R.id.ll_myInfo:
                // The row does nothing while no user info is loaded; otherwise the bean travels as
                // a Parcelable under the key "userinfo", and the receiving screen must read it
                // with that same key.
                if (UrlConst.userInfoBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userinfo", UrlConst.userInfoBean);
                    Tools.GoActivity(this, AccountInformActivity.class, null, bundle);
                }

                break;
            //我的修改密码
            case R.id.ll_modifypass:
                Tools.GoActivity(this, ModifyPassActivity.class);
                break;
            //常见问题
            case R.id.ll_problem:
                Intent intent = new Intent(this, HelpCenterActivity.class);
                // The help screen receives 0 as an int extra under the key "code".
                intent.putExtra("code", 0);
                startActivity(intent);
                break;

            case R.id.ll_tel:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                        .setTitle("是否拨打" + UrlConst.phone)
                        .setNegativeButton("取消", null)//点击返回不会有行为过程
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UrlConst.phone));
                                //用于新建一个TASK
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                dialog.show();
                break;
            case R.id.ll_about:
                Tools.GoActivity(this, AboutUsActivity.class);
                break;
            case R.id.btn_outlogin:
                AlertDialog.Builder logoutDialog = new AlertDialog.Builder(this)
                        .setTitle("是否退出")
                        .setNegativeButton("取消", null)//点击返回不会有行为过程
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Stored preferences are wiped and the in-memory user id is
                                // blanked before the login screen starts, so no data from the old
                                // session carries into it.
                                SharedpfTools.getInstance(MoreActivity.this).clear();
                                GlobalData.userId = "";
                                ActivityUtils.finish();
                                Intent intent = new Intent();
                                intent.setClass(MoreActivity.this, LoginActivity.class);
                                // If a LoginActivity is already running in this task, CLEAR_TOP
                                // closes every activity above it, so login ends up on top.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                logoutDialog.show();
                break;
        }
    }
}
