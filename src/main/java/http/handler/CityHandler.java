/*
 * Fetches city selection data from MainDao for the given BaseParams, with the DAO call run on
 * RxJava's IO scheduler and the response observed on the Android main thread. Only code 0 reaches
 * the caller's IHttpAPi, with the full NetResponse. A non-zero code shows its message as a toast
 * and the caller hears nothing.
 */
package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.MainDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import model.BaseParams;

import utils.ToastUtil;

public class CityHandler extends BaseHandler {
	
	private MainDao mainDao;
	
	private Context context;
	
	public CityHandler(Context context) {
		mainDao = new MainDao(context);
		this.context = context;
	}
	
	public void citySeletor(final BaseParams params, final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				// The DAO call sits inside subscribe, so it starts only when the chain below
				// subscribes, and then on the IO thread.
				e.onNext(mainDao.citySeletor(params));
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
							iHttpAPi.onCallBack(result);
						}
					}
				});
	}
}
