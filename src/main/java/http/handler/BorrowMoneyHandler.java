package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.zalrivo.aframework.network.NetResponse;

import http.dao.MainDao;

import model.ApplyLoanIn;
import model.ApplyLoanOut;
import model.ZMXYCertifyOut;

/**
 * Sends the loan application steps (service 102_V4). Results go back to the context as IBorrow.
 */
public class BorrowMoneyHandler extends BaseHandler {

    private IBorrow callback;
    private MainDao mainDao;

    public BorrowMoneyHandler(Context context) {
        super(context);
        // The context must implement IBorrow.
        callback = (IBorrow) context;
        mainDao = new MainDao(context);
    }

    public interface IBorrow {
        void onBorrowBack(boolean isSuccess, ApplyLoanOut result, String message);

        void onZMCertficaBack(boolean isSuccess, ZMXYCertifyOut result, String message);
    }

    public void borrowMoney(final ApplyLoanIn params) {
        runBack(new Runnable() {
            @Override
            public void run() {
                NetResponse nr = mainDao.applyLoan(params);
                final boolean isSuccess = nr.getCode() == 0;
                final String message = nr.getMessage();
                final ApplyLoanOut result = (ApplyLoanOut) nr.getResult();
                runFront(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBorrowBack(isSuccess, result, message);
                    }
                });
            }
        });
    }
}
