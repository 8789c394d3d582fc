package http.dao;

import android.content.Context;

import app.GlobalData.Service;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;

import model.BaseParams;
import model.SCDelLoanIn;
import model.SCHomeOut;
import model.SCLoanIn;
import model.SCLoanInfoIn;
import model.SCLoanInfoOut;
import model.SCLoanListOut;

public class SocietyDao {

    public SocietyDao(Context context) {
    }

    public NetResponse getSocietyHome() {
        return YoniClient.getInstance().post(Service.SC_HOME, null, SCHomeOut.class);
    }

    public NetResponse getBorrowMoney(SCLoanIn params) {
        return YoniClient.getInstance().post(Service.SC_LOAN, params, null);
    }

    public NetResponse getBillList(BaseParams params) {
        return YoniClient.getInstance().post(Service.SC_LOAN_LIST, params, SCLoanListOut.class);
    }

    public NetResponse deleteBorrow(SCDelLoanIn params) {
        return YoniClient.getInstance().post(Service.SC_DEL_LOAN, params, null);
    }

    public NetResponse findBorrow(SCLoanInfoIn params) {
        return YoniClient.getInstance().post(Service.SC_LOAN_INFO, params, SCLoanInfoOut.class);
    }
}
