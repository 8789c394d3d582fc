/*
 * Asks BoostMoneyDao whether contacts are needed, running the request on RxJava's IO scheduler and
 * switching to the Android main thread for the answer. A response with code 0 is handed unchanged
 * to the caller's IHttpAPi. Any other code only shows the server message as a toast, so the
 * callback is not reached.
 */
package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.BoostMoneyDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import utils.ToastUtil;

public class CheckPhoneHandler extends BaseHandler {

	private Context context;
	private BoostMoneyDao boostMoneyDao;

	public CheckPhoneHandler(Context context){
		this.context = context;
		this.boostMoneyDao = new BoostMoneyDao(context);
	}

	public void needContacts(final IHttpAPi iHttpAPi){
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				e.onNext(boostMoneyDao.needContacts());
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<NetResponse>() {

					@Override
					public void accept(NetResponse result) throws Exception {
						String message = result.getMessage();
						// For example, a code of 1 toasts the message and the request ends here.
						if (result.getCode() != 0) {
							ToastUtil.showToast(context, message);
						} else {
							iHttpAPi.onCallBack(result);
						}
					}
				});
	}

}
