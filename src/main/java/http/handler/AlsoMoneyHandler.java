/*
 * Wraps AlsoMoneyDao requests so a screen gets their results back from a background call. billList
 * runs the DAO call through RxJava on the IO scheduler. On the main thread it either toasts the
 * server message for a non-zero code or hands the whole response to the caller's IHttpAPi.
 * alsoMoney instead goes through BaseHandler's runBack and runFront and reports to the IALsoMoney
 * callback held since construction.
 */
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
import model.RefundIn;
import model.RefundOut;

import utils.ToastUtil;

public class AlsoMoneyHandler extends BaseHandler {

	private AlsoMoneyDao alsoMoneyDao;
	private IALsoMoney callback;

	public AlsoMoneyHandler(Context context) {
		this.context = context;
		alsoMoneyDao = new AlsoMoneyDao(context);
		// The Context must also implement IALsoMoney, or this cast throws ClassCastException and
		// the handler is never built.
		callback = (IALsoMoney) context;
	}

	public interface IALsoMoney {
		void onAlsoMoneyBack(boolean isSuccess, RefundOut element, String message);
	}

	public void billList(final BaseParams params, final IHttpAPi iHttpApi) {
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
						String message = result.getMessage();
						if (result.getCode() != 0) {
							ToastUtil.showToast(context, message);
						} else {
							iHttpApi.onCallBack(result);
						}
					}
				});
	}

	public void alsoMoney(final RefundIn params) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = alsoMoneyDao.alsoMoney(params);
				final String message = nr.getMessage();
				// The payload is read and cast before the code is checked, so the callback also
				// gets it on failure, as whatever getResult returned.
				final RefundOut refundOut = (RefundOut) nr.getResult();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (nr.getCode() == 0) {
							callback.onAlsoMoneyBack(true, refundOut, message);
						} else {
							callback.onAlsoMoneyBack(false, refundOut, message);
						}
					}
				});
			}
		});
	}

}
