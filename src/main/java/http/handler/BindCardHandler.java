package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.dao.MainDao;

import model.BindBankCardIn;
import model.BindBankCardOut;

/**
 * Sends the bank card binding steps (service 104). Results go back to the context as
 * IBindCallback.
 */
public class BindCardHandler extends BaseHandler {

    private IBindCallback callback;
    private MainDao mainDao;

    public BindCardHandler(Context context) {
        super(context);
        // The context must implement IBindCallback.
        callback = (IBindCallback) context;
        mainDao = new MainDao(context);
    }

    public interface IBindCallback {
        void onBindCard(boolean isOk, BindBankCardOut bindBankCardOut, String information);
    }

    public void getBindBankCard(final BindBankCardIn params) {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.bindBankCard(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final BindBankCardOut result = (BindBankCardOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBindCard(isSuccess, result, message);
                    }
                });
            }
        });
    }
}
