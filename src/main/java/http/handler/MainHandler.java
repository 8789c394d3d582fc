/*
 * Loads home data, checks for an app update and submits user certification through MainDao. Each
 * method calls the DAO inside runBack and derives success from code 0, pulling the message and the
 * cast payload there. It then posts a runFront task that calls the matching UICallback method. The
 * callback is the Context itself, cast in the constructor. The three flows share no state beyond
 * the DAO and the callback, and each call starts its own request.
 */
package http.handler;

import android.content.Context;

import app.GlobalData;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.dao.MainDao;

import model.CheckUpdateParams;
import model.CheckUpdateResult;
import model.HomeOut;
import model.UserAuditIn;
import model.UserAuditOut;

public class MainHandler extends BaseHandler {
    private Context context;
    private UICallback callback;
    private MainDao mainDao;

    public MainHandler(Context context) {
        super(context);
        this.context = context;
        // The Context must implement UICallback, or the constructor throws ClassCastException.
        this.callback = (UICallback) context;
        mainDao = new MainDao(context);
    }

    public interface UICallback {
        void onHomeDataBack(boolean isSuccess, HomeOut data, String message);

        /**
         * isSuccess receives true when the update check request returned code 0.
         */
        void onCheckUpdateCompleted(boolean isSuccess, CheckUpdateResult data, String message);

        void onCertficaBack(boolean isSuccess, UserAuditOut result, String message);
    }

    public void getHomeData() {
        runBack(new Runnable() {
            @Override
            public void run() {
                final NetResponse nr = mainDao.getHomeData();
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                // Cast before the branch, so onHomeDataBack also receives the payload when the
                // code is non-zero.
                final HomeOut data = (HomeOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            callback.onHomeDataBack(true, data, message);
                        } else {
                            callback.onHomeDataBack(false, data, message);
                        }
                    }
                });
            }
        });

    }

    public void onCheckUpdate() {
        runBack(new Runnable() {

            @Override
            public void run() {
                // The update request is built from GlobalData on each call, so it carries the app
                // id and version current at that moment.
                CheckUpdateParams params = new CheckUpdateParams();
                params.setAppId(GlobalData.appId);
                // Concatenating with an empty string turns the version into text; a version code
                // of 12 is sent as "12".
                params.setAppVerCode(GlobalData.verCode + "");
                final NetResponse nr = mainDao.checkUpdate(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final CheckUpdateResult data = (CheckUpdateResult) nr.getResult();
                runFront(new Runnable() {

                    @Override
                    public void run() {
                        // The success flag is passed straight through rather than branched on as
                        // in the other two methods.
                        callback.onCheckUpdateCompleted(isSuccess, data, message);
                    }
                });
            }
        });
    }

    public void userCertfication(final UserAuditIn params) {
        runBack(new Runnable() {

            @Override
            public void run() {
                final NetResponse nr = mainDao.userCertfication(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                // As with home data, the certification payload is cast and delivered even on
                // failure.
                final UserAuditOut result = (UserAuditOut) nr.getResult();
                runFront(new Runnable() {

                    @Override
                    public void run() {
                        if (isSuccess) {
                            callback.onCertficaBack(true,result,message);
                        }else {
                            callback.onCertficaBack(false,result,message);
                        }

                    }
                });
            }
        });
    }
}
