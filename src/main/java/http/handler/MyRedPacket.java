package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.AlsoMoneyDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import model.BaseParams;

/**
 * Loads the red packet list (service 110). Only code 0 reaches the caller; other codes are toasted.
 */
public class MyRedPacket extends BaseHandler {

    private AlsoMoneyDao alsoMoneyDao;

    public MyRedPacket(Context context) {
        super(context);
        alsoMoneyDao = new AlsoMoneyDao(context);
    }

    public void giftList(final BaseParams params, final IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(alsoMoneyDao.giftList(params));
            }
        }, iHttpAPi);
    }
}
