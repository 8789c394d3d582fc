/*
 * Shows a completion screen for either a repayment or a loan, chosen by which Parcelable extra the
 * starting intent carries. The @BindView fields are set by CompleteActivity_ViewBinding, and
 * initData rewrites the same generic rows with wording and values for whichever case applies. The
 * single button closes this screen and moves on to MainActivity.
 */
package ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import model.LoanOverInfo;
import model.RefundOverInfo;

import utils.Tools;

public class CompleteActivity extends BaseActivity {
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.dayMoney)
    TextView dayMoney;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.ll_tiem)
    LinearLayout llTiem;
    @BindView(R.id.tv_text5)
    TextView tvText5;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_text6)
    TextView tvText6;
    @BindView(R.id.idCard)
    TextView idCard;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.btn_returnMoney)
    Button btnReturnMoney;
    /**
     * Read from the "com" extra; it stays null when the intent has no such extra.
     */
    private RefundOverInfo refundInfo;
    /**
     * Read from the "success" extra; it stays null when the intent has no such extra.
     */
    private LoanOverInfo loanInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void addViewLayout() {

    }

    @Override
    protected void initData() {
        // The refund case reuses the generic rows: bankName shows the gift amount and dayMoney the
        // bank account. The period, name and ID rows are hidden, which leaves three rows.
        refundInfo = getIntent().getParcelableExtra("com");
        if (refundInfo != null) {
            textTitle.setText("还款成功");
            tvText1.setText("还款金额");
            tvMoney.setText("￥" + refundInfo.getRefundAmount());
            tvText2.setText("优惠");
            bankName.setText(refundInfo.getGiftAmount());
            tvText3.setText("还款账户");
            dayMoney.setText(refundInfo.getBankAccount());
            llTiem.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            llId.setVisibility(View.GONE);

        }
        // This check runs after the refund branch, so if both extras are present the loan values
        // overwrite the shared labels. Rows hidden above stay hidden, because this branch never
        // makes them visible again.
        loanInfo = getIntent().getParcelableExtra("success");
        if (loanInfo != null) {
            textTitle.setText("借款成功");
            tvText1.setText("借款金额");
            tvMoney.setText("￥" + loanInfo.getApplyAmount());

            tvText2.setText("借款账户");
            bankName.setText(loanInfo.getBankAccount());
            tvText3.setText("利率");
            dayMoney.setText(loanInfo.getInterestRate());
            // Only the loan branch fills startTime, name and idCard.
            startTime.setText(loanInfo.getPeriod());
            name.setText(loanInfo.getName());
            idCard.setText(loanInfo.getIdCardNo());

        }


    }

    @Override
    protected void iniLogic() {

    }

    @OnClick(R.id.btn_returnMoney)
    public void onClick() {
        // finish() only schedules the close, so the following call still runs with this activity
        // as its context. The completion screen is not left on the back stack.
        finish();
        Tools.GoActivity(CompleteActivity.this,MainActivity.class);
    }
}
