package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.MainDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import model.PTPayIn;
import model.UploadPhoneBookIn;
import model.UserAuditIn;
import model.WithdrawIn;

/**
 * The campus partner requests: audit (401_2), pay (402), home figures (403), withdrawal (404) and
 * the phone book (405).
 * Only code 0 reaches the caller; other codes are toasted.
 */
public class SchoolHandler extends BaseHandler {

    private MainDao mainDao;

    public SchoolHandler(Context context) {
        super(context);
        mainDao = new MainDao(context);
    }

    public void userSchoolCertficate(final UserAuditIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(mainDao.schoolCertficate(params));
            }
        }, iHttpAPi);
    }

    public void ptPay(final PTPayIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(mainDao.ptPay(params));
            }
        }, iHttpAPi);
    }

    public void getSchoolHomeData(IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(mainDao.ptInfo());
            }
        }, iHttpAPi);
    }

    public void onWithdrawals(final WithdrawIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(mainDao.withdraw(params));
            }
        }, iHttpAPi);
    }

    public void uploadPhoneBook(final UploadPhoneBookIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(mainDao.ptUploadPhoneBook(params));
            }
        }, iHttpAPi);
    }
}
