/*
 * Runs the login screen. Clicks either open the forgot-password or registration screens, or start
 * a login after a one-second delay. The login builds LoginParams from the typed phone, the
 * AES-encrypted password and device details in GlobalData. LoginHandler answers through onLogin,
 * which saves the credentials and opens a screen for each mode the server returns. Back must be
 * pressed twice within two seconds to exit the process.
 */
package ui.Login;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.GlobalData;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import http.handler.LoginHandler;

import model.AppInfo;
import model.LoginParams;
import model.LoginResult;

import ui.huokebao.SocietyActivity;
import ui.mine.MissPassActivity;

import utils.AESEncryptor;
import utils.ActivityUtils;
import utils.Const;
import utils.SharedpfTools;
import utils.ToastUtil;
import utils.Tools;

/**
 * 类描述: 登录Activity
 */

public class LoginActivity extends BaseActivity implements LoginHandler.IRegistCallback {


    @BindView(R.id.miss_pass)
    TextView text_missPass;

    @BindView(R.id.edit_phone)
    EditText edit_Phone;
    @BindView(R.id.edit_pass)
    EditText edit_Pass;
    @BindView(R.id.btn_login)
    Button btn_Login;
    @BindView(R.id.text_regist)
    Button btn_Regist;

    private LoginHandler handler;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long firstPressBackTime;

    private String username;
    private String password;


    /**
     * Created only in the login click path, so onLogin relies on a login click having happened
     * before the callback arrives.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void addViewLayout() {

    }

    @Override
    protected void initData() {

        // Registers this activity as the callback target; only onLogin does any work here.
        handler = new LoginHandler(this);
    }

    @Override
    protected void iniLogic() {

    }

    @OnClick({R.id.miss_pass, R.id.btn_login, R.id.text_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.miss_pass://忘记密码
                Tools.GoActivity(this, MissPassActivity.class);
                break;
            case R.id.btn_login:
                username = edit_Phone.getText().toString();
                password = edit_Pass.getText().toString();
                // Empty fields show a toast and send nothing. Whitespace-only input counts as
                // non-empty.
                if (!username.isEmpty() && !password.isEmpty()) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("登入中...");
                    progressDialog.show();
                    final LoginParams params = new LoginParams();

                    AppInfo appInfo=new AppInfo();
                    appInfo.setAppId(GlobalData.appId);
                    appInfo.setDeviceId(GlobalData.deviceId);
                    appInfo.setDeviceModel(GlobalData.deviceModel);
                    appInfo.setAppVerCode(""+GlobalData.verCode);
                    appInfo.setAppVerName(GlobalData.verName);
                    appInfo.setOsType(""+GlobalData.osType);
                    appInfo.setOsVersion(GlobalData.osVersion);
                    params.setUserName(username);
                    // Only the outgoing copy is encrypted; the password field keeps the typed
                    // text, which onLogin later saves.
                    params.setPassword(AESEncryptor.encrypt(password));
                    params.setAppInfo(appInfo);
                    // The login call runs after a one-second delay on a Handler bound to the
                    // current thread's looper, while the progress dialog is already showing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.login(params);
                        }
                    }, 1000);

                } else {
                    ToastUtil.showToast(this, "请输入用户名或密码");
                }
                break;
            case R.id.text_regist://立即注册
                Tools.GoActivity(this, RegistActivity.class);
                break;
        }
    }

    @Override
    public void onBackCode(boolean success, String msg) {

    }

    @Override
    public void onRegist(boolean success, String msg) {

    }

    @Override
    public void onLogin(boolean success, LoginResult loginResult, String msg) {
        // Dismissed before success is checked so the dialog closes on both outcomes.
        progressDialog.dismiss();
        if (success) {
            // Prefixing with an empty string turns the user id into text, such as 42 becoming
            // "42"; SplashActivity later compares this string with "0".
            GlobalData.userId= "" + loginResult.getUserId();
            //存储用户id
            SharedpfTools.getInstance(this).setUid(loginResult.getUserId());
            //存储用户名
            SharedpfTools.getInstance(this).setUserName(username);
            //存储用户密码
            SharedpfTools.getInstance(this).setUserPassWord(password);
            // Starts one screen per matching mode. With modes STUDENT then SOCIAL, both
            // MainActivity and SocietyActivity start, and the last one ends up on top; a mode that
            // matches neither starts nothing.
            for (int i=0;i<loginResult.getModes().size();i++){
                if (loginResult.getModes().get(i)==Const.GAPPMode.STUDENT){
                    Tools.GoActivity(this, MainActivity.class);
                }else if (loginResult.getModes().get(i)==Const.GAPPMode.SOCIAL){
                    Tools.GoActivity(this,SocietyActivity.class);
                }
            }
            // Finishes the login screen after any launches so Back from the next screen does not
            // return here.
            finish();
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: a press at 10000 ms with the last press at 0 shows the hint and stores
                // 10000; a press at 11500 is 1500 ms later, so the app exits.
                if (secondTime - firstPressBackTime > 2000) {
                    ToastUtil.showToast(this, "再按一次退出程序");
                    firstPressBackTime = secondTime;
                    return true;
                } else {
                    // Finishes the activities tracked by ActivityUtils before System.exit ends the
                    // process.
                    ActivityUtils.finish();
                    System.exit(0);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


}
