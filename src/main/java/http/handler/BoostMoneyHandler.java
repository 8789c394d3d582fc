package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.BoostMoneyDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import model.SaveCallLogIn;
import model.SavePhoneBookIn;
import model.UploadPhoneBookIn;
import model.UserContactInfo;

/**
 * The credit-raising requests: the items (112), the phone book (119, 106), the call log (107) and
 * invitations (117). Only code 0 reaches the caller; other codes are toasted.
 */
public class BoostMoneyHandler extends BaseHandler {

    private BoostMoneyDao boostMoneyDao;

    public BoostMoneyHandler(Context context) {
        super(context);
        boostMoneyDao = new BoostMoneyDao(context);
    }

    public void boostMoney(IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(boostMoneyDao.boostMoney());
            }
        }, iHttpAPi);
    }

    public void uploadPhoneBook(final UploadPhoneBookIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(boostMoneyDao.uploadPhoneBook(params));
            }
        }, iHttpAPi);
    }

    public void saveCallLog(final SaveCallLogIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(boostMoneyDao.saveCallLog(params));
            }
        }, iHttpAPi);
    }

    public void savePhoneBook(final SavePhoneBookIn params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(boostMoneyDao.savePhoneBook(params));
            }
        }, iHttpAPi);
    }

    public void sendInvite(final UserContactInfo params, IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(boostMoneyDao.sendInvite(params));
            }
        }, iHttpAPi);
    }
}
