/*
 * Lets the user bind a bank card through a staged exchange with BindCardHandler, whose replies all
 * come back to onBindCard. iniLogic sends step 0, and its reply either shows an already bound card
 * read-only or fills the bank picker list. The send-code link sends step 1 and the bind button
 * sends step 2; a confirmation dialog after step 1 can send step 3. The state field records the
 * step most recently sent, and onBindCard branches on it to interpret each reply. bindBankCardOut,
 * binkList, binkKey, bankId and cityCode carry data from one step to the next.
 */
package ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import http.handler.BindCardHandler;

import model.BindBankCardIn;
import model.BindBankCardOut;
import model.STDGetBankCityOut;
import model.UserBankInfo;

import ui.borrow_money.ApplyBorrowActivity;
import ui.school_partner.CertificationPayActivity;

import utils.Const;
import utils.ToastUtil;
import utils.Tools;

/**
 * Implements IBindCallback so every handler reply, success or failure, is handled by onBindCard
 * here.
 */
public class BindBankCardActivity extends BaseTitleActivity implements BindCardHandler.IBindCallback {

    @BindView(R.id.text_bankcard)
    TextView textBankcard;

    @BindView(R.id.edit_banknum)
    EditText editBanknum;

    @BindView(R.id.edit_bankname)
    EditText editBankname;

    @BindView(R.id.edit_bankidcard)
    EditText editBankidcard;

    @BindView(R.id.edit_bankphone)
    EditText editBankphone;

    @BindView(R.id.edit_code)
    EditText editCode;

    @BindView(R.id.text_sendcode)
    TextView textSendcode;

    @BindView(R.id.btn_bind)
    Button btnBind;

    @BindView(R.id.ll_select_bank)
    LinearLayout ll_select_bank;

    @BindView(R.id.ll_authcode)
    LinearLayout ll_authcode;

    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.rv_pb)
    RelativeLayout rv_pb;

    @BindView(R.id.edit_subbranch)
    EditText editSubbranch;
    @BindView(R.id.text_city)
    TextView textCity;

    /**
     * Replaced on every successful reply; the bank picker's listener reads its bank list by picker
     * index, relying on it matching binkList entry for entry.
     */
    private BindBankCardOut bindBankCardOut;

    /**
     * Bank display names in bank list order, built from an unbound step 0 reply; stays null for an
     * already bound card, which keeps the picker from opening.
     */
    private String[] binkList = null;

    /**
     * Numeric key of the chosen bank, parsed from the bank list's string key; -1 until the user
     * picks a bank, and sent as the bank type in every submit.
     */
    private int binkKey = -1;


    private BindCardHandler bindCardHandler;

    /**
     * Wheel of the most recently built dialog; the positive-button listener reads its value once
     * the user confirms.
     */
    private NumberPicker mNp;

    /**
     * Snapshots of the form, taken again at the start of each submit.
     */
    private String bankNum, name, id, phone, bank, code;

    private String cityName, branchName, cityCode;

    /**
     * Step of the last request sent: -1 before any, 0 for the initial load, then 1, 2 or 3 as set
     * by submit.
     */
    private int state = -1;

    /**
     * Id from a step 1 reply; once set, it is attached to every later request.
     */
    private String bankId;

    /**
     * Send-code cooldown of 60 s with a tick each second; the label uses integer division of the
     * remaining time, e.g. 45300 ms left shows 45.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textSendcode.setText(millisUntilFinished / 1000 + "秒");
            textSendcode.setTextColor(Color.parseColor("#666666"));

        }

        @Override
        public void onFinish() {
            // Re-enables the link that onBindCard disabled when it started the countdown.
            textSendcode.setEnabled(true);
            textSendcode.setText("获取验证码");
            textSendcode.setTextColor(Color.parseColor("#1EBCF6"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after the activity is destroyed.
        timer.cancel();
    }

    /**
     * submit puts a new handler in this field for each request; bindCardHandler serves only the
     * step 0 load.
     */
    private BindCardHandler handler;

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public String setTitle() {
        return "绑定银行卡";
    }

    @Override
    protected void initData() {
        bindCardHandler = new BindCardHandler(this);
    }

    @Override
    protected void iniLogic() {
        // Step 0 carries no card data; its reply says whether a card is already bound and supplies
        // the bank list.
        BindBankCardIn bindBankCardIn = new BindBankCardIn();
        bindBankCardIn.setStep(0);
        bindCardHandler.getBindBankCard(bindBankCardIn);
        state = 0;
    }

    @OnClick({R.id.ll_select_bank, R.id.ll_city, R.id.btn_bind, R.id.iv_select, R.id.text_sendcode, R.id.text_bankcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // Request code 100 is never checked on return; onActivityResult accepts any result
                // that carries a city extra.
                Intent intent = new Intent(this, CitySeletorActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_select_bank:
            case R.id.text_bankcard:
            case R.id.iv_select:
                // binkList is null until an unbound step 0 reply arrives, so taps before then, or
                // on a bound card, do nothing.
                if (binkList != null) {
                    numberPicker("选择银行", binkList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // One picker index selects both the display name and the key, since
                            // binkList was filled in bank list order.
                            textBankcard.setText(binkList[mNp.getValue()]);
                            binkKey = Integer.parseInt(bindBankCardOut.getBankList().get(mNp.getValue()).getKey());
                        }
                    });
                }
                break;
            case R.id.text_sendcode:
                submit(1);
                break;
            case R.id.btn_bind:
                submit(2);
                break;
        }
    }

    /**
     * Reads the whole form, validates it for the given step and sends one request carrying that
     * step; step 3, sent from the confirmation dialog, skips validation and resends the current
     * form values.
     */
    private void submit(int gBindCardStep) {
        bankNum = editBanknum.getText().toString();
        name = editBankname.getText().toString();
        id = editBankidcard.getText().toString();
        phone = editBankphone.getText().toString();
        code = editCode.getText().toString();
        bank = textBankcard.getText().toString();

        cityName = textCity.getText().toString();
        branchName = editSubbranch.getText().toString();
        // Step 1 needs card number, name, id number, phone and bank; step 2 also needs city name,
        // code and branch. Only zero-length strings fail, so spaces pass.
        if (gBindCardStep == 1){
            if (bankNum.isEmpty() || name.isEmpty() || id.isEmpty() || phone.isEmpty() || bank.isEmpty()) {
                ToastUtil.showToast(this, "请填写完整信息");
                return;
            }
        }else if (gBindCardStep == 2){
            if (bankNum.isEmpty() || name.isEmpty() || id.isEmpty() || phone.isEmpty() ||cityName.isEmpty() ||bank.isEmpty() || code.isEmpty() || branchName.isEmpty()) {
                ToastUtil.showToast(this, "请填写完整信息");
                return;
            }
        }
        handler = new BindCardHandler(this);

        BindBankCardIn cardIn = new BindBankCardIn();
        UserBankInfo userBankInfo = new UserBankInfo();

        // Only the binding step carries the verification code.
        if (gBindCardStep == 2) {
            cardIn.setVerifyCode(code);
        }
        userBankInfo.setBankType(binkKey);
        userBankInfo.setBankCardNo(bankNum);
        userBankInfo.setRealName(name);
        userBankInfo.setIdCardNo(id);
        userBankInfo.setBindPhone(phone);

        // cityCode stays null until a city comes back from CitySeletorActivity.
        userBankInfo.setCity(cityCode);
        userBankInfo.setCityName(cityName);
        userBankInfo.setBranchName(branchName);

        cardIn.setStep(gBindCardStep);
        // Set before the request goes out so onBindCard reads the reply as this step's; a newer
        // submit overwrites it.
        state = gBindCardStep;
        cardIn.setUserBankInfo(userBankInfo);
        // Present once a step 1 reply has arrived, so a later step 2 or 3 carries it.
        if (bankId != null) {
            cardIn.setBankId(bankId);
        }
        handler.getBindBankCard(cardIn);
    }


    /**
     * Shows strs on a wheel in a dialog and calls listener on the positive button; the wheel's
     * value is the index into strs.
     */
    private void numberPicker(String title, String[] strs, DialogInterface.OnClickListener listener) {
        View layout = getLayoutInflater().inflate(R.layout.roll_selector, null);
        mNp = (NumberPicker) layout.findViewById(R.id.mNp);
        mNp.setDisplayedValues(strs);
        // The range 0 to length-1 gives one wheel position per array entry, e.g. 5 banks give 0 to
        // 4.
        mNp.setMaxValue(strs.length - 1);
        mNp.setMinValue(0);
        mNp.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // values are chosen by scrolling rather than typing.
        mNp.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onBindCard(boolean isOk, final BindBankCardOut bindBankCardOut, String information) {
        // The progress overlay is hidden for every reply, whether or not it succeeded.
        rv_pb.setVisibility(View.GONE);
        if (isOk) {
            this.bindBankCardOut = bindBankCardOut;
            // state picks the branch, and the status in the reply picks the case within it.
            if (state == 0) {
                if (bindBankCardOut.getStatus() == Const.GBindCardStatus.BINDED) {
                    editBanknum.setText(bindBankCardOut.getUserBankInfo().getBankCardNo());
                    editBankname.setText(bindBankCardOut.getUserBankInfo().getRealName());
                    editBankidcard.setText(bindBankCardOut.getUserBankInfo().getIdCardNo());
                    editBankphone.setText(bindBankCardOut.getUserBankInfo().getBindPhone());
                    // Finds the display name whose numeric key equals the bound card's bank type;
                    // with no match the bank text is left unchanged.
                    for (int i = 0; i < bindBankCardOut.getBankList().size(); i++) {
                        int valuse = Integer.parseInt(bindBankCardOut.getBankList().get(i).getKey());
                        if (valuse == bindBankCardOut.getUserBankInfo().getBankType()) {
                            textBankcard.setText(bindBankCardOut.getBankList().get(i).getValue());
                        }
                    }
                    setNo();
                } else {
                    // Name and id number are prefilled only when the reply has non-empty values;
                    // otherwise the user's input is left alone.
                    if (!TextUtils.isEmpty(bindBankCardOut.getUserBankInfo().getRealName())){
                        editBankname.setText(bindBankCardOut.getUserBankInfo().getRealName());
                    }
                    if (!TextUtils.isEmpty(bindBankCardOut.getUserBankInfo().getIdCardNo())){
                        editBankidcard.setText(bindBankCardOut.getUserBankInfo().getIdCardNo());
                    }
                    binkList = new String[bindBankCardOut.getBankList().size()];
                    for (int i = 0; i < bindBankCardOut.getBankList().size(); i++) {
                        binkList[i] = bindBankCardOut.getBankList().get(i).getValue();
                    }
                }
            }
            if (state == 1) {
                // A QianYue status shows the reply's message; confirming stores the returned
                // bankId and sends step 3, while cancelling sends nothing.
                if (bindBankCardOut.getStatus() == Const.GBindCardStatus.QianYue) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setMessage(information).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    BindBankCardActivity.this.bankId = bindBankCardOut.getBankId();
                                    submit(3);
                                }
                            });
                    builder.show();
                } else {
                    // Otherwise the code was sent: bankId is kept for step 2, the link is locked
                    // for the countdown and the bind button is enabled.
                    bankId = bindBankCardOut.getBankId();
                    textSendcode.setEnabled(false);
                    timer.start();
                    btnBind.setEnabled(true);
                    btnBind.setBackgroundResource(R.drawable.bg_button_login);
                }
            }
            // HOME_STATIC 3 opens ApplyBorrowActivity, 8 opens CertificationPayActivity, and any
            // other value just shows a toast; the activity then closes.
            if (state == 2) {
                if (Const.HOME_STATIC == 3) {
                    Tools.GoActivity(this, ApplyBorrowActivity.class);
                } else if (Const.HOME_STATIC == 8) {
                    Tools.GoActivity(this, CertificationPayActivity.class);
                } else {
                    ToastUtil.showToast(this, "绑定成功");
                }
                finish();
            }
            // Step 3 ends exactly as step 2 does.
            if (state == 3) {
                if (Const.HOME_STATIC == 3) {
                    Tools.GoActivity(this, ApplyBorrowActivity.class);
                } else if (Const.HOME_STATIC == 8) {
                    Tools.GoActivity(this, CertificationPayActivity.class);
                } else {
                    ToastUtil.showToast(this, "绑定成功");
                }
                finish();
            }
        } else {
            // On failure only the message is shown, and the fields, the timer and state stay as
            // they were.
            ToastUtil.showToast(this, information);
        }
    }

    /**
     * Disables and grays the card fields and hides the picker arrow, code row, send link, divider
     * and bind button; the city and branch fields stay as they are.
     */
    private void setNo() {
        editBanknum.setEnabled(false);
        editBanknum.setTextColor(getResources().getColor(R.color.gray4));
        editBankname.setEnabled(false);
        editBankname.setTextColor(getResources().getColor(R.color.gray4));
        editBankidcard.setEnabled(false);
        editBankidcard.setTextColor(getResources().getColor(R.color.gray4));
        editBankphone.setEnabled(false);
        editBankphone.setTextColor(getResources().getColor(R.color.gray4));
        textBankcard.setEnabled(false);
        textBankcard.setTextColor(getResources().getColor(R.color.gray4));

        btnBind.setVisibility(View.GONE);
        iv_select.setVisibility(View.GONE);
        ll_authcode.setVisibility(View.GONE);
        textSendcode.setVisibility(View.GONE);
        ll_line.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored. A city is taken only from a non-null city extra;
        // its value is shown, and its key is sent as the city in later submits.
        if (data != null){
            STDGetBankCityOut.CitysBean city = data.getParcelableExtra("city");
            if (city != null){
                textCity.setText(city.getValue());
                cityCode = city.getKey();
            }
        }
    }
}
