/*
 * Runs the registration screen. On start it asks LoginHandler for a proxy URL, which enables the
 * instructions link. Sending a code disables that button for a 60-second countdown. Submitting
 * validates the inputs before calling regist. LoginHandler reports back through onBackCode for the
 * code request and onRegist for the result, which returns to LoginActivity on success.
 */
package ui.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.LoginHandler;

import model.LoginResult;
import model.RegisterParams;
import model.SendAuthCodeParams;
import model.StudentInitOut;

import ui.help.HelpCenterActivity;

import utils.AESEncryptor;
import utils.PhoneFormatCheckUtils;
import utils.ToastUtil;
import utils.UrlConst;

/**
 * 类描述: 注册Activity
 */

public class RegistActivity extends BaseActivity implements LoginHandler.IRegistCallback {

    @BindView(R.id.edit_phone)
    EditText edit_Phone;
    @BindView(R.id.sendcode)
    TextView text_sendcode;
    @BindView(R.id.edit_newpass)
    EditText edit_Newpass;
    @BindView(R.id.edit_surepass)
    EditText edit_surePass;
    @BindView(R.id.btn_regist)
    Button btn_Regist;
    @BindView(R.id.text_instru)
    TextView textInstru;
    @BindView(R.id.edit_code)
    EditText edit_Code;


    private LoginHandler handler;


    private String phoneNumber;
    private String passWord;
    private String authCode;
    private String surePass;

    /**
     * Null until the registUrl callback runs; the instructions click does nothing while it is
     * null.
     */
    private String proxyUrl;

    private ProgressDialog progressDialog;

    /**
     * Counts 60 s in 1 s ticks and labels the send-code view with the whole seconds left, so 59999
     * ms shows as 59秒. onFinish re-enables the view and restores its label and colour.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            text_sendcode.setText((millisUntilFinished / 1000) + "秒");
            text_sendcode.setTextColor(Color.parseColor("#666666"));
        }

        @Override
        public void onFinish() {
            text_sendcode.setEnabled(true);
            text_sendcode.setText("获取验证码");
            text_sendcode.setTextColor(Color.parseColor("#1EBCF6"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views of a destroyed activity.
        timer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void addViewLayout() {

    }

    @Override
    protected void initData() {
        handler = new LoginHandler(this);
        // A single dialog is built here and reused by every submit; onRegist dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
    }

    @Override
    protected void iniLogic() {
        // The callback casts the result to StudentInitOut without a type check.
        handler.registUrl(new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                StudentInitOut result = (StudentInitOut) nr.getResult();

                proxyUrl = result.getProxyUrl();

                // Stored both on the instance and in the static UrlConst.proxyUrl, so other
                // screens can read it after this one is gone.
                UrlConst.proxyUrl = proxyUrl;
            }
        });
    }

    @OnClick({R.id.sendcode, R.id.btn_regist, R.id.text_instru})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendcode://获取手机验证码
                if (!edit_Phone.getText().toString().isEmpty()) {
                    if (PhoneFormatCheckUtils.isChinaPhoneLegal(edit_Phone.getText().toString())) {
                        // Disabled before the request is sent, so repeated taps cannot start a
                        // second countdown. If the request fails, onBackCode only shows a toast
                        // and the countdown keeps running.
                        text_sendcode.setEnabled(false);
                        timer.start();
                        SendAuthCodeParams params = new SendAuthCodeParams();
                        String phone = edit_Phone.getText().toString();
                        // The phone number is AES-encrypted before it is sent.
                        params.setPhone(AESEncryptor.encrypt(phone));
                        handler.getPhoneAuthCode(params);
                    } else {
                        ToastUtil.showToast(this, "请输入正确手机号");
                    }
                } else {
                    ToastUtil.showToast(this, "请输入手机号");
                }
                break;
            case R.id.btn_regist://注册提交
                phoneNumber = edit_Phone.getText().toString();
                passWord = edit_Newpass.getText().toString();
                surePass = edit_surePass.getText().toString();
                authCode = edit_Code.getText().toString();

                // Checks run in order: empty fields, phone length, password length, then match.
                // The confirm field is not in the empty check, but an empty confirm fails the
                // match test.
                if (phoneNumber.isEmpty() || passWord.isEmpty() || authCode.isEmpty()) {
                    ToastUtil.showToast(this, "请输入完整信息");
                } else {
                    // Only the length is checked here, so any 11 characters pass; the code request
                    // above uses isChinaPhoneLegal instead.
                    if (phoneNumber.length() != 11) {
                        ToastUtil.showToast(this, "请输入正确的手机号码");
                    } else if (passWord.length() >= 6) {
                        if (passWord.equals(surePass)) {
                            progressDialog.show();
                            // Kept unclickable until onRegist restores it, which blocks duplicate
                            // submissions while a request is pending.
                            btn_Regist.setClickable(false);
                            RegisterParams params = new RegisterParams();
                            params.setAuthCode(authCode);
                            params.setUserName(phoneNumber);
                            // Only the password is encrypted here; the auth code and user name are
                            // sent as typed.
                            params.setPassword(AESEncryptor.encrypt(passWord));
                            handler.regist(params);
                        } else {
                            ToastUtil.showToast(this, "两次输入的密码不一致,请重新输入");
                        }
                    } else {
                        ToastUtil.showToast(this, "请输入大于6位数密码");
                    }
                }
                break;
            case R.id.text_instru://注册使用说明
                // Passes the extra "code" with value 6 to HelpCenterActivity.
                if (proxyUrl != null) {
                    Intent intent = new Intent(this, HelpCenterActivity.class);
                    intent.putExtra("code", 6);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onBackCode(boolean success, String msg) {
        // Success is silent because the countdown is already running; only a failure message is
        // shown.
        if (!success) {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onRegist(boolean success, String msg) {
        progressDialog.dismiss();
        // Restored on both outcomes so the user can retry after a failure.
        btn_Regist.setClickable(true);
        if (success) {
            ToastUtil.showToast(this, "注册成功");
            Intent intent = new Intent();
            intent.setClass(RegistActivity.this, LoginActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a LoginActivity is already in the task, the
            // activities above it are removed and it comes to the top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onLogin(boolean success, LoginResult loginResult, String msg) {

    }
}
