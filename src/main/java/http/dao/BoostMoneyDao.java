package http.dao;

import android.content.Context;

import app.GlobalData.Service;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;

import model.CheckPhoneBookOut;
import model.SaveCallLogIn;
import model.SaveCallLogOut;
import model.SavePhoneBookIn;
import model.SavePhoneBookOut;
import model.UpgradeCreditOut;
import model.UploadPhoneBookIn;
import model.UploadPhoneBookOut;
import model.UserContactInfo;

public class BoostMoneyDao {

    public BoostMoneyDao(Context context) {
    }

    public NetResponse needContacts() {
        return YoniClient.getInstance().post(Service.CHECK_PHONE_BOOK, null, CheckPhoneBookOut.class);
    }

    public NetResponse boostMoney() {
        return YoniClient.getInstance().post(Service.UPGRADE_CREDIT, null, UpgradeCreditOut.class);
    }

    public NetResponse uploadPhoneBook(UploadPhoneBookIn params) {
        return YoniClient.getInstance().post(Service.UPLOAD_PHONE_BOOK, params, UploadPhoneBookOut.class);
    }

    public NetResponse saveCallLog(SaveCallLogIn params) {
        return YoniClient.getInstance().post(Service.SAVE_CALL_LOG, params, SaveCallLogOut.class);
    }

    public NetResponse savePhoneBook(SavePhoneBookIn params) {
        return YoniClient.getInstance().post(Service.SAVE_PHONE_BOOK, params, SavePhoneBookOut.class);
    }

    public NetResponse sendInvite(UserContactInfo params) {
        return YoniClient.getInstance().post(Service.SEND_INVITE, params, null);
    }
}
