/*
 * Drives the account requests against RegistLoginDao. Each method except registUrl calls the DAO
 * inside runBack and reads the code, message and payload there. It then posts a runFront task that
 * reports to the IRegistCallback taken from the Context, with code 0 meaning success. registUrl
 * instead uses an RxJava chain on the IO scheduler and hands a successful response to the IHttpAPi
 * passed in.
 */
package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;
import http.dao.RegistLoginDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import model.ChangePasswordParams;
import model.LoginParams;
import model.LoginResult;
import model.RegisterParams;
import model.ResetPasswordParams;
import model.SendAuthCodeParams;
import model.UpdateHeadImageIn;

import utils.ToastUtil;

public class LoginHandler extends BaseHandler {

	private RegistLoginDao registLoginDao;
	private IRegistCallback callback;
	private SendAuthCodeParams result;
	private Context context;

	public LoginHandler(Context context) {
		this.context = context;
		registLoginDao = new RegistLoginDao(context);
		// The Context has to implement IRegistCallback; otherwise construction fails with
		// ClassCastException.
		callback = (IRegistCallback) context;
	}
	/**
	 * 注册回调
	 */
	public interface IRegistCallback {
		void onBackCode(boolean isSuccess, String message);

		void onRegist(boolean isSuccess, String message);

		void onLogin(boolean isSuccess, LoginResult element, String message);
	}

	public void getPhoneAuthCode(final SendAuthCodeParams params) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.getAuthCode(params);
				// isSuccess is final so the runFront task can capture it; code 0 maps to true and
				// every other code to false.
				final boolean isSuccess;
				if (nr.getCode() == 0) {
					isSuccess = true;
				} else {
					isSuccess = false;
				}
				final String message = nr.getMessage();
				if (isSuccess) {
					// The payload is kept in the result field only on success; a failed request
					// leaves the previous value in place.
					result = (SendAuthCodeParams) nr.getResult();
				}
				runFront(new Runnable() {

					@Override
					public void run() {
						if (isSuccess) {
							callback.onBackCode(true, message);
						} else {
							callback.onBackCode(false, message);
						}
					}
				});
			}
		});
	}

	public void regist(final RegisterParams regParams) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.sendRegist(regParams);
				final String message = nr.getMessage();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (nr.getCode() == 0) {
							callback.onRegist(true, message);
						} else {
							callback.onRegist(false, message);
						}
					}
				});
			}
		});
	}

	public void login(final LoginParams loginParams) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.login(loginParams);
				final boolean isSuccess = nr.getCode() == 0;
				final String message = nr.getMessage();
				// Cast before branching, so onLogin receives the payload even when isSuccess is
				// false.
				final LoginResult loginResult = (LoginResult) nr.getResult();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (isSuccess) {
							callback.onLogin(true, loginResult, message);
						} else {
							callback.onLogin(false, loginResult, message);
						}
					}
				});
			}
		});
	}

	public void reset(final ResetPasswordParams resetParams) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.resetPass(resetParams);
				final String message = nr.getMessage();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (nr.getCode() == 0) {
							// Reset reports through onRegist, the same method regist uses. change
							// and changeImage do the same, so a screen issuing more than one of
							// these cannot tell from the callback which one finished.
							callback.onRegist(true, message);
						} else {
							callback.onRegist(false, message);
						}
					}
				});
			}
		});
	}
	
	public void change(final ChangePasswordParams changeParams) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.changePass(changeParams);
				final String message = nr.getMessage();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (nr.getCode() == 0) {
							callback.onRegist(true, message);
						} else {
							callback.onRegist(false, message);
						}
					}
				});
			}
		});
	}

	public void changeImage(final UpdateHeadImageIn params) {
		runBack(new Runnable() {

			@Override
			public void run() {
				final NetResponse nr = registLoginDao.changeIcon(params);
				final String message = nr.getMessage();
				runFront(new Runnable() {

					@Override
					public void run() {
						if (nr.getCode() == 0) {
							callback.onRegist(true, message);
						} else {
							callback.onRegist(false, message);
						}
					}
				});
			}
		});
	}
	
	public void registUrl(final IHttpAPi iHttpApi) {
		Observable.create(new ObservableOnSubscribe<NetResponse>() {
			@Override
			public void subscribe(ObservableEmitter<NetResponse> e) throws Exception {
				e.onNext(registLoginDao.registUrl());
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<NetResponse>() {

					@Override
					public void accept(NetResponse result) throws Exception {
						String message = result.getMessage();
						if (result.getCode() != 0) {
							// A non-zero code only toasts, so iHttpApi never hears of the failure.
							ToastUtil.showToast(context, message);
						} else {
							iHttpApi.onCallBack(result);
						}
					}
				});
	}
}
