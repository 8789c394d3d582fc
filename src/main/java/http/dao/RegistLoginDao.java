package http.dao;

import android.content.Context;

import app.GlobalData.Service;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;

import model.ChangePasswordParams;
import model.LoginParams;
import model.LoginResult;
import model.RegisterParams;
import model.ResetPasswordParams;
import model.SendAuthCodeParams;
import model.StudentInitOut;
import model.UpdateHeadImageIn;

public class RegistLoginDao {

    public RegistLoginDao(Context context) {
    }

    public NetResponse getAuthCode(SendAuthCodeParams params) {
        return YoniClient.getInstance().post(Service.SEND_AUTH_CODE, params, SendAuthCodeParams.class);
    }

    public NetResponse sendRegist(RegisterParams params) {
        return YoniClient.getInstance().post(Service.REG, params, null);
    }

    public NetResponse login(LoginParams params) {
        return YoniClient.getInstance().post(Service.LOGIN, params, LoginResult.class);
    }

    public NetResponse resetPass(ResetPasswordParams params) {
        return YoniClient.getInstance().post(Service.RESET_PASSWORD, params, null);
    }

    public NetResponse changePass(ChangePasswordParams params) {
        return YoniClient.getInstance().post(Service.CHANGE_PASSWORD, params, null);
    }

    public NetResponse changeIcon(UpdateHeadImageIn params) {
        return YoniClient.getInstance().post(Service.UPDATE_HEAD_IMAGE, params, null);
    }

    public NetResponse registUrl() {
        return YoniClient.getInstance().post(Service.Regist, null, StudentInitOut.class);
    }
}
