/*
 * Runs the loan application screen. initData sends a request with step INIT through
 * BorrowMoneyHandler, and the reply comes back in onBorrowBack. On success that method stores the
 * reply in applyLoanOut; for step OK it shows the bank card and the enabled amount, and for step
 * BIND_BANK_CARD it sends the user to bind a card and closes. On failure it shows the card details
 * saved by an earlier success and disables both buttons. onViewClicked takes either the typed
 * amount or the whole enabled amount, checks it in validateAmount against applyLoanOut's minimum
 * and enabled amounts, and passes it with the loan config to SureApplyActivity.
 */
package ui.borrow_money;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;
import com.nanchen.compresshelper.StringUtils;

import http.handler.BorrowMoneyHandler;

import model.ApplyLoanIn;
import model.ApplyLoanOut;
import model.ZMXYCertifyOut;

import ui.help.HelpCenterActivity;
import ui.mine.BindBankCardActivity;

import utils.Const;
import utils.SharedpfTools;
import utils.ToastUtil;
import utils.Tools;

public class ApplyBorrowActivity extends BaseTitleActivity implements BorrowMoneyHandler.IBorrow {
    @BindView(R.id.edit_borrowmoney)
    EditText edit_money;//借款金额
    @BindView(R.id.text_bank_name)
    TextView text_bank_name;//银行名称
    @BindView(R.id.text_bank_phone)
    TextView text_bank_phone;//银行号码
    @BindView(R.id.text_borrow_little_money)
    TextView text_borrow_little_money;//可借额度
    @BindView(R.id.btn_apply_borrow)
    Button btn_Borrow;//申请借款
    @BindView(R.id.image_bank_icon)
    ImageView image_bank_icon;//银行图标
    /**
     * Created with this activity, which receives replies through the IBorrow callbacks it
     * implements.
     */
    private BorrowMoneyHandler handler;
    /**
     * Latest successful reply; it stays null until one arrives, which onViewClicked checks before
     * reading its limits.
     */
    private ApplyLoanOut applyLoanOut;
    private ApplyLoanIn applyLoanIn;
    @BindView(R.id.til_borrowmoney)
    TextInputLayout til_borrowmoney;
    private ZMXYCertifyOut zmxyCertifyOut;
    @BindView(R.id.button_allMoney)
    TextView button_allMoney;
    /**
     * Amount that is checked and forwarded on a click; it starts empty, which validateAmount
     * rejects.
     */
    private String amount = "";
    /**
     * Looked up by id rather than bound, then used as a title bar link to the loan help page.
     */
    private TextView tv_right;//帮助界面

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_borrow;
    }

    @Override
    public String setTitle() {
        return "申请借款";
    }

    @Override
    protected void initData() {
        handler = new BorrowMoneyHandler(this);
        applyLoanIn = new ApplyLoanIn();
        applyLoanIn.setStep(Const.GUserLoanStep.INIT);
        // The request goes out as soon as the screen is set up, and its result arrives in
        // onBorrowBack.
        handler.borrowMoney(applyLoanIn);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("借款说明");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyBorrowActivity.this,HelpCenterActivity.class);
                intent.putExtra("code",3);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void iniLogic() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Besides showing the error text, makes the field focusable and moves focus there so the user
     * can correct it directly.
     */
    private void showError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
        textInputLayout.getEditText().setFocusable(true);
        textInputLayout.getEditText().setFocusableInTouchMode(true);
        textInputLayout.getEditText().requestFocus();

    }

    //验证借款金额
    private boolean validateAmount(String amount) {
        // Checks run in the order empty, below minimum, then above the enabled amount. Values are
        // compared as floats and both bounds are inclusive: with minimum 500 and enabled 3000, the
        // amounts 200 and 5000 fail while 500 and 3000 pass.
        if (StringUtils.isEmpty(amount)) {
            showError(til_borrowmoney, "金额不能为空!");
            return false;
        } else if (Float.parseFloat(amount) < Float.parseFloat(applyLoanOut.getMinAmount())) {
            showError(til_borrowmoney, "不能低于最小借款额度!");
            return false;
        } else if (Float.parseFloat(amount) > Float.parseFloat(applyLoanOut.getEnableAmount())) {
            showError(til_borrowmoney, "不能大于最大借款额度!");
            return false;
        }
        return true;

    }

    @Override
    public void onBorrowBack(boolean isSucess, ApplyLoanOut applyLoanOut, String msg) {
        if (isSucess) {
            this.applyLoanOut = applyLoanOut;
            // A reply without a step only updates applyLoanOut.
            if (applyLoanOut.getStep() != null) {
                switch (applyLoanOut.getStep()) {
                    case Const.GUserLoanStep.OK:
                        text_bank_name.setText(applyLoanOut.getBankInfo().getBankName());
                        text_bank_phone.setText(applyLoanOut.getBankInfo().getBankCardNo());
                        // Bank type n selects imgs[n - 1], so type 3 shows the third icon; a type
                        // of 0 or above the array length matches nothing and leaves the icon
                        // unchanged.
                        for (int i = 0; i < imgs.length; i++) {
                            if (applyLoanOut.getBankInfo().getBankType() == i + 1) {
                                image_bank_icon.setImageResource(imgs[i]);
                            }
                        }
                        // Saved so the failure branch below can still show the card after a later
                        // failed request.
                        SharedpfTools.getInstance(this).setbankName(applyLoanOut.getBankInfo().getBankName());
                        SharedpfTools.getInstance(this).setbankNum(applyLoanOut.getBankInfo().getBankCardNo());
                        SharedpfTools.getInstance(this).setType(applyLoanOut.getBankInfo().getBankType());
                        text_borrow_little_money.setText(applyLoanOut.getEnableAmount() + "元");
                        break;
                    case Const.GUserLoanStep.BIND_BANK_CARD:
                        ToastUtil.showToast(this, "请先绑卡");
                        // Finishing here means that leaving the bind screen does not return to
                        // this one.
                        Tools.GoActivity(this, BindBankCardActivity.class);
                        finish();
                        break;
                }
            } else {
                if (applyLoanOut.getLoanId() != null) {

                }
            }

        } else {
            // Falls back to the stored card details; a stored type of 0 skips the icon.
            if (SharedpfTools.getInstance(this).getbankName() != null) {
                text_bank_name.setText(SharedpfTools.getInstance(this).getbankName());
            }
            if (SharedpfTools.getInstance(this).getbankNum() != null) {
                text_bank_phone.setText(SharedpfTools.getInstance(this).getbankNum());
            }
            if (SharedpfTools.getInstance(this).getType() != 0) {
                for (int i = 0; i < imgs.length; i++) {
                    if (SharedpfTools.getInstance(this).getType() == i + 1) {
                        image_bank_icon.setImageResource(imgs[i]);
                    }

                }
            }
            // With no usable reply, both buttons are disabled and greyed so that no amount can be
            // submitted.
            text_borrow_little_money.setText("0.00元");
            button_allMoney.setEnabled(false);
            button_allMoney.setTextColor(Color.parseColor("#CCCCCC"));
            btn_Borrow.setEnabled(false);
            btn_Borrow.setBackgroundResource(R.drawable.bg_button_grey);
            ToastUtil.showToast(this, msg);

        }

    }

    @Override
    public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {


    }

    /**
     * Icons are indexed by bank type minus one, as onBorrowBack uses them.
     */
    private int[] imgs = {
            R.mipmap.bocsh_1,
            R.mipmap.ccb_2,
            R.mipmap.abc_3,
            R.mipmap.icbc_4,
            R.mipmap.postgc_5,
            R.mipmap.cmb_6,
            R.mipmap.comm_7,
            R.mipmap.cmbcd_8,
            R.mipmap.cib_9,
            R.mipmap.ceb_10,
            R.mipmap.cncb_11,
            R.mipmap.spdb_12,
            R.mipmap.hxb_13,
            R.mipmap.hxb_13,
            R.mipmap.hxb_13,
            R.mipmap.pingan_14,
    };

    @OnClick({R.id.button_allMoney, R.id.btn_apply_borrow})
    public void onViewClicked(View view) {
        // Nothing can be checked before the first reply has brought the limits.
        if (applyLoanOut == null) {
            return;
        }
        // The all-amount button takes the enabled amount; the apply button takes the typed text.
        if (view.getId() == R.id.button_allMoney) {
            if (applyLoanOut.getEnableAmount() != null) {
                amount = applyLoanOut.getEnableAmount();
            } else {
                ToastUtil.showToast(this, "您没有可用额度");
            }

        } else {
            amount = edit_money.getText().toString();
        }
        // Clearing the error first removes a message left by an earlier failed check.
        til_borrowmoney.setErrorEnabled(false);
        if (validateAmount(amount)) {
            if (Float.parseFloat(amount) >= Float.parseFloat(applyLoanOut.getMinAmount())) {
                Bundle bundle = new Bundle();
                // SureApplyActivity receives the loan config as a Parcelable under "loanconfig"
                // and the amount as a string under "amount".
                bundle.putParcelable("loanconfig", applyLoanOut.getLoanConfig());
                bundle.putString("amount", amount);
                Intent intent = new Intent(ApplyBorrowActivity.this, SureApplyActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closing this screen means that going back from the confirmation screen skips it.
                finish();
            }
        }
    }

}
