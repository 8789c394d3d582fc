/*
 * Exposes SocietyDao's home, loan, bill list, delete and detail requests to screens through one
 * repeated RxJava pattern. Each method wraps a single DAO call in Observable.create, runs it on
 * the IO scheduler and observes on the main thread. There, code 0 forwards the untouched
 * NetResponse to the caller-supplied IHttpAPi, and any other code only shows the server message as
 * a toast. The handler keeps only the DAO and the Context; results live in the callbacks.
 */
package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.SocietyDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import model.BaseParams;
import model.SCDelLoanIn;
import model.SCLoanIn;
import model.SCLoanInfoIn;

import utils.ToastUtil;

public class SocietyHandler extends BaseHandler {

	private SocietyDao societyDao;
	private Context context;

	public SocietyHandler(Context context) {
		this.context = context;
		// One SocietyDao is built per handler and reused by every request.
		societyDao = new SocietyDao(context);
	}

	public void getSocietyHomeData(final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				// The home request takes no parameters; the other methods pass their input object
				// straight to the DAO.
				e.onNext(societyDao.getSocietyHome());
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

	public void getBorrowMoney(final SCLoanIn params, final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				e.onNext(societyDao.getBorrowMoney(params));
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<NetResponse>() {

					@Override
					public void accept(NetResponse result) throws Exception {
						String message = result.getMessage();
						if (result.getCode() != 0) {
							// On a non-zero code the caller's IHttpAPi is skipped, so a screen
							// waiting on it gets no failure signal beyond the toast.
							ToastUtil.showToast(context, message);
						} else {
							iHttpAPi.onCallBack(result);
						}
					}
				});
	}
	
	public void getBillList(final BaseParams params, final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				e.onNext(societyDao.getBillList(params));
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<NetResponse>() {

					@Override
					public void accept(NetResponse result) throws Exception {
						String message = result.getMessage();
						// The bill list follows the same rule: code 0 passes the whole response,
						// payload uncast, to iHttpAPi, and casting is left to the caller.
						if (result.getCode() != 0) {
							ToastUtil.showToast(context, message);
						} else {
							iHttpAPi.onCallBack(result);
						}
					}
				});
	}
	
	public void getDeteleBill(final SCDelLoanIn params, final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				// The deletion goes through deleteBorrow, and its outcome is judged only by the
				// response code, as for the reads.
				e.onNext(societyDao.deleteBorrow(params));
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
	
	public void getBillDetatils(final SCLoanInfoIn params, final IHttpAPi iHttpAPi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				e.onNext(societyDao.findBorrow(params));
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
							// The detail response is handed on as a raw NetResponse, so the caller
							// casts getResult itself.
							iHttpAPi.onCallBack(result);
						}
					}
				});
	}

}
