/*
 * Shows the final loan-application summary from intent extras, then submits the application and
 * follows the server's replies through the BorrowMoneyHandler callbacks. iniLogic fills the labels
 * from the "loanconfig" parcelable and the "amount" string. onClick sends a SUBMIT step.
 * onBorrowBack either moves to the completion or help screen, or, when the reply has a loan id but
 * no step, sends a CHECK_FACE step. onZMCertficaBack either opens the returned certification URL
 * in Alipay or resends CHECK_FACE with the pool id, reusing the loan id saved by onBorrowBack.
 */
package ui.borrow_money;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import http.handler.BorrowMoneyHandler;

import java.net.URLEncoder;
import java.util.List;

import model.ApplyLoanIn;
import model.ApplyLoanOut;
import model.ZMXYCertifyOut;

import ui.help.HelpCenterActivity;
import ui.main.CompleteActivity;

import utils.Const;
import utils.ToastUtil;
import utils.UrlConst;

public class SureApplyActivity extends BaseTitleActivity implements BorrowMoneyHandler.IBorrow {
    @BindView(R.id.text_borrow_momey)
    TextView text_Momey;
    @BindView(R.id.text_borrow_interest)
    TextView tex_Interest;
    @BindView(R.id.text_borrow_pay)
    TextView text_Pay;
    @BindView(R.id.text_borrow_repay)
    TextView text_Repay;
    @BindView(R.id.btn_sure_borrow)
    Button btnSureBorrow;
    /**
     * Created in initData and replaced on each confirm tap; it is given this activity, which
     * implements IBorrow.
     */
    private BorrowMoneyHandler handler;
    /**
     * Last successful borrow reply; onZMCertficaBack reads its loan id, so an earlier successful
     * onBorrowBack with non-null output must have stored it.
     */
    private ApplyLoanOut applyLoanOut;
    private ZMXYCertifyOut zmxyCertifyOut;

    @Override
    public int bindLayout() {
        return R.layout.activity_sure_apply;
    }

    @Override
    public String setTitle() {
        return "确认申请";
    }

    @Override
    protected void initData() {
        handler=new BorrowMoneyHandler(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void iniLogic() {
        // Both extras are read without checks, so "loanconfig" must be a LoanConfig parcelable and
        // "amount" a numeric string.
        ApplyLoanOut.LoanConfig loanConfig= getIntent().getExtras().getParcelable("loanconfig");
        text_Repay.setText(loanConfig.getStatementDate());
        tex_Interest.setText(loanConfig.getInterestRate());
        text_Momey.setText(getIntent().getExtras().getString("amount")+"元");
        // Pay is the amount times the fee rate plus the fixed attach amount, all parsed from
        // strings; e.g. amount "1000", fee rate "0.01" and attach amount "5" give 1000 × 0.01 + 5
        // = 15.0, shown as "15.0元". A non-numeric value makes parseFloat throw
        // NumberFormatException.
        float pay=(Float.parseFloat(getIntent().getExtras().getString("amount"))*Float.parseFloat(loanConfig.getFeeRate()))+Float.parseFloat(loanConfig.getAttachAmount());
        text_Pay.setText(pay+"元");
    }

    @OnClick(R.id.btn_sure_borrow)
    public void onClick() {
        handler = new BorrowMoneyHandler(this);
        ApplyLoanIn applyLoanIn = new ApplyLoanIn();
        // The first request carries only the step and the amount; any loan id is read from the
        // reply in onBorrowBack.
        applyLoanIn.setStep(Const.GUserLoanStep.SUBMIT);
        applyLoanIn.setApplyAmount(getIntent().getExtras().getString("amount"));
        handler.borrowMoney(applyLoanIn);
    }

    @Override
    public void onBorrowBack(boolean isSucess, ApplyLoanOut applyLoanOut, String msg) {
        // A failed reply closes the screen without showing msg.
        if (isSucess) {
            this.applyLoanOut = applyLoanOut;

            if (applyLoanOut != null) {
                Integer step = applyLoanOut.getStep();

                // A non-null step picks the next screen: OK opens CompleteActivity with the
                // loan-over info, 12 stores the phone-call URL in UrlConst and opens the help
                // center with code 16, and any other step leaves this screen as it is.
                if (step != null) {
                    if (step == Const.GUserLoanStep.OK) {
                        Intent intent = new Intent(this, CompleteActivity.class);
                        intent.putExtra("success", applyLoanOut.getLoanOverInfo());
                        startActivity(intent);
                        finish();
                    } else if (step == 12) {
                        UrlConst.getPhone_call_url = applyLoanOut.getPhone_call_url();
                        Intent intent = new Intent(this, HelpCenterActivity.class);
                        intent.putExtra("code", 16);
                        startActivity(intent);
                        finish();

                    }
                } else {
                    // With no step, a returned loan id sets the shared ZMRZ_STATUS flag to 1 and
                    // sends CHECK_FACE for that loan; a null loan id does nothing.
                    String loanId = applyLoanOut.getLoanId();
                    if (loanId != null) {
                        Const.ZMRZ_STATUS = 1;
                        ApplyLoanIn applyLoanIn = new ApplyLoanIn();
                        applyLoanIn.setStep(Const.GUserLoanStep.CHECK_FACE);
                        applyLoanIn.setLoanId(loanId);
                        handler.borrowMoney(applyLoanIn);
                    }
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {
        if (isSucess) {
            this.zmxyCertifyOut = zmxyCertifyOut;
            // With a certification URL the user is sent to verify through it; otherwise CHECK_FACE
            // is resent with this reply's pool id and the loan id from the stored borrow reply.
            if (zmxyCertifyOut.getZmrzUrl() != null) {
                doVerify(zmxyCertifyOut.getZmrzUrl());
            } else {
                String loanId = applyLoanOut.getLoanId();
                String poolId = zmxyCertifyOut.getPoolId();
                ApplyLoanIn applyLoanIn = new ApplyLoanIn();
                applyLoanIn.setStep(Const.GUserLoanStep.CHECK_FACE);
                applyLoanIn.setPoolId(poolId);
                applyLoanIn.setLoanId(loanId);
                handler.borrowMoney(applyLoanIn);
            }
        } else {
            // On failure only the message is toasted and the screen stays open.
            ToastUtil.showToast(this, msg);
        }
    }

    private void doVerify(String url) {
        if (hasApplication()) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            // The certification URL is URL-encoded so it survives intact as the url query
            // parameter of the alipays scheme link.
            action.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url)));
            startActivity(action);
        } else {
            // Without an app for the alipays scheme, a dialog offers to open the Alipay mobile
            // site to get the app; the negative button only dismisses.
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?").setPositiveButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent action = new Intent(Intent.ACTION_VIEW);
                    action.setData(Uri.parse("https://m.alipay.com"));
                    startActivity(action);
                }
            }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private boolean hasApplication() {
        PackageManager manager = SureApplyActivity.this.getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }
}
