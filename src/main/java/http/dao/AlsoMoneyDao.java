package http.dao;

import android.content.Context;

import app.GlobalData.Service;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;

import model.BaseParams;
import model.GetGiftListOut;
import model.GetLoanListOut;
import model.RefundIn;
import model.RefundOut;

public class AlsoMoneyDao {

    public AlsoMoneyDao(Context context) {
    }

    public NetResponse billList(BaseParams params) {
        return YoniClient.getInstance().post(Service.GET_LOAN_LIST, params, GetLoanListOut.class);
    }

    public NetResponse alsoMoney(RefundIn params) {
        return YoniClient.getInstance().post(Service.REFUND, params, RefundOut.class);
    }

    public NetResponse giftList(BaseParams params) {
        return YoniClient.getInstance().post(Service.GET_GIFT_LIST, params, GetGiftListOut.class);
    }
}
