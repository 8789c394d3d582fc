package http.dao;

import android.content.Context;

import app.GlobalData.Service;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;

import model.ApplyLoanIn;
import model.ApplyLoanOut;
import model.BaseParams;
import model.BindBankCardIn;
import model.BindBankCardOut;
import model.CheckUpdateParams;
import model.CheckUpdateResult;
import model.GetChsiIn;
import model.GetChsiOut;
import model.GetZoneListOut;
import model.HomeOut;
import model.OCRidCardIn;
import model.OCRidCardOut;
import model.PTInfoOut;
import model.PTPayIn;
import model.PTPayOut;
import model.STDGetBankCityOut;
import model.SavePhoneBookOut;
import model.UploadPhoneBookIn;
import model.UserAuditIn;
import model.UserAuditOut;
import model.WithdrawIn;
import model.WithdrawOut;
import model.ZMXYCertifyOut;

public class MainDao {

    public MainDao(Context context) {
    }

    public NetResponse getHomeData() {
        return YoniClient.getInstance().post(Service.STUDENT_HOME, null, HomeOut.class);
    }

    public NetResponse checkUpdate(CheckUpdateParams params) {
        return YoniClient.getInstance().post(Service.CHECK_UPDATE, params, CheckUpdateResult.class);
    }

    public NetResponse userCertfication(UserAuditIn params) {
        return YoniClient.getInstance().post(Service.USER_AUDIT_V2, params, UserAuditOut.class);
    }

    public NetResponse citySeletor(BaseParams params) {
        return YoniClient.getInstance().post(Service.STD_GET_BANK_CITY, params, STDGetBankCityOut.class);
    }

    public NetResponse applyLoan(ApplyLoanIn params) {
        return YoniClient.getInstance().post(Service.APPLY_LOAN, params, ApplyLoanOut.class);
    }

    public NetResponse xxwCertify(GetChsiIn params) {
        return YoniClient.getInstance().post(Service.XXW_CERTIFYIN, params, GetChsiOut.class);
    }

    public NetResponse idCardCertfica(OCRidCardIn params) {
        return YoniClient.getInstance().post(Service.OCR_IDCARD, params, OCRidCardOut.class);
    }

    public NetResponse bindBankCard(BindBankCardIn params) {
        return YoniClient.getInstance().post(Service.BIND_BANK_CARD, params, BindBankCardOut.class);
    }

    public NetResponse schoolCertficate(UserAuditIn params) {
        return YoniClient.getInstance().post(Service.PT_AUDIT, params, UserAuditOut.class);
    }

    public NetResponse ptPay(PTPayIn params) {
        return YoniClient.getInstance().post(Service.PT_PAY, params, PTPayOut.class);
    }

    public NetResponse ptInfo() {
        return YoniClient.getInstance().post(Service.PT_INFO, null, PTInfoOut.class);
    }

    public NetResponse withdraw(WithdrawIn params) {
        return YoniClient.getInstance().post(Service.PT_WITHDRAW, params, WithdrawOut.class);
    }

    public NetResponse selectSchool() {
        return YoniClient.getInstance().post(Service.XSELECT_SCHOOL, null, GetZoneListOut.class);
    }

    public NetResponse zmxyCertify() {
        return YoniClient.getInstance().post(Service.ZMXY_CERTIFYIN, null, ZMXYCertifyOut.class);
    }

    public NetResponse ptUploadPhoneBook(UploadPhoneBookIn params) {
        return YoniClient.getInstance().post(Service.PT_UPLOAD_PHONE_BOOK, params, SavePhoneBookOut.class);
    }
}
