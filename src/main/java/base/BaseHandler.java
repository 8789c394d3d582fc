/*
 * Handler base that gives subclasses three ways to run work: a new thread per call, a post to this
 * handler's looper, or an RxJava request answered on the main thread. The context is used only to
 * show error toasts. The no-argument constructor leaves it null.
 */
package base;

import android.content.Context;
import android.os.Handler;

import com.zalrivo.aframework.network.NetResponse;

import http.IHttpAPi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import utils.ToastUtil;

//子线程耗时
public abstract class BaseHandler extends Handler {
    protected Context context;

    public BaseHandler() {
    }

    public BaseHandler(Context context) {
        this.context = context;
    }

    protected void runBack(Runnable runnable) {
        // Every call starts a fresh thread, with no pool and no handle kept for cancelling it.
        Thread th = new Thread(runnable);
        th.start();
    }

    protected void runFront(Runnable runnable) {
        // Runs the runnable on the looper this Handler was bound to when it was constructed, not
        // necessarily the main thread.
        post(runnable);
    }

    /**
     * Runs the request on the io scheduler and answers on the main thread: only code 0 reaches
     * iHttpAPi; other codes show the server's message as a toast.
     */
    protected void request(ObservableOnSubscribe<NetResponse> source, final IHttpAPi iHttpAPi) {
        Observable.create(source)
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
