/*
 * Shows the details of one loan taken from the "info" Parcelable extra. initData writes five
 * amounts into their text views, each followed by 元, and formats the apply date with
 * Tools.printData.
 */
package ui.historybill;

import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

import model.LoanInfo;

import utils.Tools;

public class BillMoreInfoActivity extends BaseTitleActivity {

    @BindView(R.id.text_borrow_momey)
    TextView textBorrowMomey;
    @BindView(R.id.text_service_money)
    TextView textServiceMoney;
    @BindView(R.id.text_interest_money)
    TextView textInterestMoney;
    @BindView(R.id.deit_money)
    TextView deitMoney;
    @BindView(R.id.text_borrow_time)
    TextView textBorrowTime;
    @BindView(R.id.text_return_money)
    TextView textReturnMoney;

    @Override
    public int bindLayout() {
        return R.layout.activity_bill_more_info;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    protected void initData() {
        LoanInfo info = getIntent().getParcelableExtra("info");
        // If the extra is missing, every view keeps its layout text.
        if (info != null){
            // String concatenation turns the value into text, so an apply amount of 1000 displays
            // as "1000元".
            textBorrowMomey.setText(info.getApplyAmount() + "元");
            textServiceMoney.setText(info.getFeeAmount() + "元");
            textInterestMoney.setText(info.getInterestAmount() + "元");
            deitMoney.setText(info.getBreachAmount() + "元");
            textBorrowTime.setText(Tools.printData(info.getApplyDate()));
            textReturnMoney.setText(info.getTotalAmount() + "元");
        }

    }

    /**
     * Left empty because all of this screen's work happens in initData.
     */
    @Override
    protected void iniLogic() {

    }

}
