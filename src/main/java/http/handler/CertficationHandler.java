package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.dao.MainDao;

import model.GetChsiIn;
import model.GetChsiOut;
import model.GetZoneListOut;
import model.OCRTextOut;
import model.OCRidCardIn;
import model.OCRidCardOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

/**
 * Sends the certification steps: the audit (101_V3), the student-records check (115), the ID card
 * (111), the school list (116) and Zhima credit (114). Results go back to the context as
 * ICertfication.
 */
public class CertficationHandler extends BaseHandler {

    private ICertfication callback;
    private MainDao mainDao;

    public CertficationHandler(Context context) {
        super(context);
        // The context must implement ICertfication.
        callback = (ICertfication) context;
        mainDao = new MainDao(context);
    }

    public interface ICertfication {
        void onCertficaBack(boolean isSuccess, UserAuditOut result, String message);

        void onIdCardCertficaBack(boolean isSuccess, OCRidCardOut result, String message);

        void onZMCertficaBack(boolean isSuccess, ZMXYCertifyOut result, String message);

        void onXXWertficaBack(boolean isSuccess, GetChsiOut result, String message);

        void onSelectSchoolBack(boolean isSuccess, GetZoneListOut result, String message);

        void onOCRBack(boolean isSuccess, OCRTextOut result, String message);
    }

    public void userCertfication(final UserAuditIn params) {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.userCertfication(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final UserAuditOut result = (UserAuditOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCertficaBack(isSuccess, result, message);
                    }
                });
            }
        });
    }

    public void xxwCertify(final GetChsiIn params) {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.xxwCertify(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final GetChsiOut result = (GetChsiOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onXXWertficaBack(isSuccess, result, message);
                    }
                });
            }
        });
    }

    public void userIdCardCertfica(final OCRidCardIn params) {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.idCardCertfica(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final OCRidCardOut result = (OCRidCardOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onIdCardCertficaBack(isSuccess, result, message);
                    }
                });
            }
        });
    }

    public void selectSchool() {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.selectSchool();
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final GetZoneListOut result = (GetZoneListOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSelectSchoolBack(isSuccess, result, message);
                    }
                });
            }
        });
    }

    public void zmxyCertify() {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.zmxyCertify();
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final ZMXYCertifyOut result = (ZMXYCertifyOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onZMCertficaBack(isSuccess, result, message);
                    }
                });
            }
        });
    }
}
