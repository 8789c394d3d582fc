package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.AlsoMoneyDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import model.BaseParams;

import utils.ToastUtil;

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
        Observable.create(new ObservableOnSubscribe<NetResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
                e.onNext(alsoMoneyDao.billList(params));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetResponse>() {

                    @Override
                    public void accept(NetResponse result) throws Exception {
                        if (result.getCode() != 0) {
                            ToastUtil.showToast(context, result.getMessage());
                        } else {
                            iHttpAPi.onCallBack(result);
                        }
                    }
                });
    }
}
