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
 * Loads the bill list (service 108). Only code 0 reaches the caller; other codes are toasted.
 */
public class BillDetailsHandle extends BaseHandler {

    private AlsoMoneyDao alsoMoneyDao;

    public BillDetailsHandle(Context context) {
        super(context);
        alsoMoneyDao = new AlsoMoneyDao(context);
    }

    public void billDetails(final BaseParams params, final IHttpAPi iHttpAPi) {
        request(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(alsoMoneyDao.billList(params));
            }
        }, iHttpAPi);
    }
}
