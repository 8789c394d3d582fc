/*
 * Resets a forgotten password by phone in two steps: request an SMS code, then submit phone, code
 * and new password. The send-code tap validates the phone, disables the sender, starts a 60-second
 * countdown, encrypts the phone and asks LoginHandler for a code. The reset tap validates all
 * three fields and sends ResetPasswordParams. Results come back through the IRegistCallback
 * methods: onBackCode reports failures, and onRegist either closes the screen and opens
 * LoginActivity or shows the error. handler is created only in initData, so clicks depend on it
 * having run.
 */
package ui.mine;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import http.handler.LoginHandler;

import model.LoginResult;
import model.ResetPasswordParams;
import model.SendAuthCodeParams;

import ui.Login.LoginActivity;

import utils.AESEncryptor;
import utils.CardUtils;
import utils.PhoneFormatCheckUtils;
import utils.ToastUtil;
import utils.Tools;

public class MissPassActivity extends BaseTitleActivity implements LoginHandler.IRegistCallback {


    @BindView(R.id.edit_reset_phone)
    EditText editResetPhone;
    @BindView(R.id.edit_reset_code)
    EditText editResetCode;
    @BindView(R.id.sendcode_reset)
    TextView sendcodeReset;
    @BindView(R.id.edit_reset_newpass)
    EditText editResetNewpass;
    @BindView(R.id.btn_reset_pass)
    Button btnResetPass;
    /**
     * Built once in initData with this activity and used for both the code request and the reset
     * request.
     */
    private LoginHandler handler;

    @Override
    public int bindLayout() {
        return R.layout.activity_miss_pass;
    }

    @Override
    public String setTitle() {
        return "忘记密码";
    }

    @Override
    protected void initData() {
        handler = new LoginHandler(this);
    }

    @Override
    protected void iniLogic() {

    }

    @OnClick({R.id.sendcode_reset, R.id.btn_reset_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendcode_reset://获取验证码
                if (!editResetPhone.getText().toString().isEmpty()) {
                    if (PhoneFormatCheckUtils.isChinaPhoneLegal(editResetPhone.getText().toString())) {
                        // The sender is disabled before the request goes out and is re-enabled
                        // only by the timer's onFinish, even when the code request fails.
                        sendcodeReset.setEnabled(false);
                        timer.start();
                        SendAuthCodeParams params = new SendAuthCodeParams();
                        String phone = editResetPhone.getText().toString();
                        // The phone is encrypted for the code request only; the reset request
                        // below sends it as typed.
                        params.setPhone(AESEncryptor.encrypt(phone));
                        handler.getPhoneAuthCode(params);
                    } else {
                        ToastUtil.showToast(this, "请输入正确手机号");
                    }
                } else {
                    ToastUtil.showToast(this, "请输入手机号");
                }

                break;
            case R.id.btn_reset_pass:
                String phone = editResetPhone.getText().toString();
                String code = editResetCode.getText().toString();
                String newPass = editResetNewpass.getText().toString();
                // This branch checks the phone with CardUtils.checkMobilPhone, a different
                // validator from the PhoneFormatCheckUtils check used for sending the code.
                if (CardUtils.checkMobilPhone(phone)) {
                    if (!phone.isEmpty() && !code.isEmpty() && !newPass.isEmpty()) {
                        // A length of exactly 6 is accepted, so "123456" is sent while "12345"
                        // only shows the toast.
                        if (newPass.length()>=6){
                            ResetPasswordParams params = new ResetPasswordParams();
                            params.setPhone(phone);
                            params.setAuthCode(code);
                            // Only the new password is encrypted; the auth code and phone go as
                            // entered.
                            params.setPassword(AESEncryptor.encrypt(newPass));
                            handler.reset(params);
                        }else{
                            ToastUtil.showToast(this,"请输入大于6位数密码");
                        }
                    } else {
                        ToastUtil.showToast(this, "请输入完整信息");
                    }
                } else {
                    ToastUtil.showToast(this, "手机号码不正确");
                }
                break;
        }
    }


    /**
     * The countdown runs 60000 ms with 1000 ms ticks. Integer division shows whole seconds, so
     * 59500 ms remaining displays "59秒".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendcodeReset.setText(millisUntilFinished / 1000 + "秒");
            sendcodeReset.setTextColor(Color.parseColor("#666666"));
        }

        @Override
        public void onFinish() {
            sendcodeReset.setEnabled(true);
            sendcodeReset.setText("获取验证码");
            sendcodeReset.setTextColor(Color.parseColor("#1EBCF6"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating sendcodeReset after the activity is gone.
        timer.cancel();
    }

    @Override
    public void onBackCode(boolean status, String msg) {
        // A successful code request is ignored here; the countdown simply keeps running.
        if (!status){
            ToastUtil.showToast(this,msg);
        }

    }

    @Override
    public void onRegist(boolean status, String msg) {
        if (status) {
            ToastUtil.showToast(this, "修改成功");
            // finish() does not end this method, so the login screen is still started on the next
            // line.
            this.finish();
            Tools.GoActivity(this, LoginActivity.class);
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    /**
     * Login results are not used on this screen.
     */
    @Override
    public void onLogin(boolean status, LoginResult loginResult, String msg) {

    }
}
