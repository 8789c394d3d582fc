/*
 * Commission withdrawal screen: on start it sends a withdrawal request in the INIT step and fills
 * the balance, bank name, card number and bank icon from the reply. The apply button checks the
 * typed amount against the balance shown on screen. If the amount is allowed, it sends the same
 * request in the SUBMIT step. A reply code of 0 opens CompeltorActivity with the returned amount
 * and balance and closes this screen. Both steps share the one SchoolHandler built in initData.
 */
package ui.school_partner;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.SchoolHandler;

import model.UserBankInfo;
import model.WithdrawIn;
import model.WithdrawOut;

import utils.Const;
import utils.ToastUtil;
import utils.Tools;

public class AccountTakeActivity extends BaseTitleActivity {
    @BindView(R.id.image_bank_icon)
    ImageView imageBankIcon;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_bank_phone)
    TextView textBankPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.Total_money)
    TextView TotalMoney;
    @BindView(R.id.edit_borrowmoney)
    EditText editBorrowmoney;
    @BindView(R.id.btn_apply_borrow)
    Button btnApplyBorrow;
    @BindView(R.id.activity_account_take)
    LinearLayout activityAccountTake;
    private SchoolHandler schoolHandler;
    /**
     * Icons indexed by bank type minus one, for types 1 to 16; types 13, 14 and 15 share one icon,
     * so the icon named 14 belongs to type 16.
     */
    private int[] imgs = new int[]{R.mipmap.bocsh_1, R.mipmap.ccb_2,
            R.mipmap.abc_3, R.mipmap.icbc_4, R.mipmap.postgc_5, R.mipmap.cmb_6, R.mipmap.comm_7,
            R.mipmap.cmbcd_8, R.mipmap.cib_9, R.mipmap.ceb_10, R.mipmap.cncb_11, R.mipmap.spdb_12,
            R.mipmap.hxb_13, R.mipmap.hxb_13, R.mipmap.hxb_13, R.mipmap.pingan_14};

    @Override
    public int bindLayout() {
        return R.layout.activity_account_take;
    }

    @Override
    public String setTitle() {
        return "佣金提现";
    }

    @Override
    protected void initData() {

        WithdrawIn withdrawIn = new WithdrawIn();
        withdrawIn.setStep(Const.GWithdrawStep.INIT);
        schoolHandler = new SchoolHandler(this);
        schoolHandler.onWithdrawals(withdrawIn, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse resp) {
                WithdrawOut withdrawOut = (WithdrawOut) resp.getResult();
                if (withdrawOut != null) {
                    // This text is parsed back as a float on submit, so the balance must arrive as
                    // a plain number.
                    TotalMoney.setText(withdrawOut.getBalance());
                    UserBankInfo userBankInfo = withdrawOut.getBankInfo();
                    textBankName.setText(userBankInfo.getBankName());
                    textBankPhone.setText(userBankInfo.getBankCardNo());
                    // Example: bankType 3 matches only i = 2 and shows imgs[2]; a type outside 1
                    // to 16 matches nothing and leaves the icon unchanged.
                    int bankType = userBankInfo.getBankType();
                    for (int i = 0; i < imgs.length; i++) {
                        if (bankType == i + 1) {
                            imageBankIcon.setImageResource(imgs[i]);
                        }
                    }

                }
            }
        });

    }

    @Override
    protected void iniLogic() {
    }

    @OnClick(R.id.btn_apply_borrow)
    public void onClick() {
        // A parsed value of 0 is treated like an empty field and gives the empty-amount toast, so
        // typing "0" is refused the same way.
        Float parsed = Tools.isNumber(editBorrowmoney.getText().toString());
        if (parsed != 0) {
            float money = Float.parseFloat(editBorrowmoney.getText().toString());
            // The balance comes from the text filled in by the INIT reply, not from a stored
            // number.
            float balance = Float.parseFloat(TotalMoney.getText().toString());
            // An equal amount passes: with a balance of 100.00, 100 is submitted and 100.5 is
            // refused.
            if (money>balance){
                ToastUtil.showToast(this,"提现金额不能大于账户余额");
            }else {
                WithdrawIn withdrawIn = new WithdrawIn();
                withdrawIn.setStep(Const.GWithdrawStep.SUBMIT);
                // The typed text is sent, not the parsed float, so "50.00" goes out exactly as
                // entered.
                withdrawIn.setAmount(editBorrowmoney.getText().toString());
                schoolHandler.onWithdrawals(withdrawIn, new IHttpAPi() {
                    @Override
                    public void onCallBack(NetResponse resp) {
                        // Any other code leaves the user on this screen with nothing shown here.
                        if (resp.getCode() == 0) {
                            WithdrawOut withdrawOut = (WithdrawOut) resp.getResult();
                            Intent intent = new Intent(AccountTakeActivity.this,
                                    CompeltorActivity.class);
                            intent.putExtra("code", 1);
                            intent.putExtra("amount", withdrawOut.getAmount());
                            intent.putExtra("balance", withdrawOut.getBalance());
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        } else {
            ToastUtil.showToast(this, "提现金额不能为空");
        }

    }
}
