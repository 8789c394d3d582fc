/*
 * Shows one bill's details and lets the user delete it. initData reads the loanID extra, requests
 * the bill through SocietyHandler and fills the bound text views in the callback. The callback
 * also colors the status and shows or hides the delete button based on the returned status and
 * flag. onClick confirms deletion in a dialog and sends a delete request for the same loanID. On a
 * zero response code it returns result 504, posts a "删除" MessageEvent on EventBus and finishes.
 */
package ui.huokebao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.SocietyHandler;

import model.SCDelLoanIn;
import model.SCLoanInfoIn;
import model.SCLoanInfoOut;

import org.greenrobot.eventbus.EventBus;

import utils.MessageEvent;
import utils.Tools;

public class SBillDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.identity)
    TextView identity;
    @BindView(R.id.moneyCount)
    TextView moneyCount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.hasCar)
    TextView hasCar;
    @BindView(R.id.hasHouse)
    TextView hasHouse;
    @BindView(R.id.hasShe)
    TextView hasShe;
    @BindView(R.id.appllyTime)
    TextView appllyTime;
    @BindView(R.id.status)
    TextView status;
    /**
     * Its visibility is set only by the load callback; the layout's default holds until then, and
     * in every case the callback leaves untouched.
     */
    @BindView(R.id.btn_detele)
    Button btnDetele;
    @BindView(R.id.userWay)
    TextView userWay;

    private SocietyHandler societyHandler;
    private SCLoanInfoIn params;//请求账单详情参数
    private SCDelLoanIn deleteParams;//删除账单参数
    /**
     * Taken from the "loanID" extra in initData and reused for the delete request, so it must be
     * set before onClick runs.
     */
    private String loanID;//账单编号

    @Override
    public int bindLayout() {
        return R.layout.activity_sbill_details;
    }

    @Override
    public String setTitle() {
        return "账单详情";
    }

    @Override
    protected void initData() {
        // The caller must pass the id under "loanID"; SBillListActivity does this when starting
        // this screen with request code 504.
        loanID = getIntent().getStringExtra("loanID");
        societyHandler = new SocietyHandler(this);
        params = new SCLoanInfoIn();
        params.setId(loanID);
        societyHandler.getBillDetatils(params, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                SCLoanInfoOut result = (SCLoanInfoOut) nr.getResult();
                SCLoanInfoOut.LoanInfoBean loanInfo = result.getLoanInfo();
                identity.setText(loanInfo.getIdentityName());
                // The apply amount is shown with a 元 suffix, so 5000 shows as "5000元".
                moneyCount.setText(loanInfo.getApplyAmount() + "元");
                date.setText(loanInfo.getPeriodName());
                city.setText(loanInfo.getAddress());
                hasCar.setText(loanInfo.getHasCarName());
                hasHouse.setText(loanInfo.getHasHouseName());
                hasShe.setText(loanInfo.getHasSocialInsuranceName());
                appllyTime.setText(Tools.printDataMin(loanInfo.getApplyTime()));
                userWay.setText(loanInfo.getPurpose());
                status.setText(loanInfo.getFlagName());
                // Color and button depend on status and flag together. Status 1 with flag 0 gives
                // red text and a visible delete button. Status 1 with flag 1 gives green text and
                // hides the button. Any other status or flag leaves both as they were.
                if (loanInfo.getStatus()!=0) {
                    if (loanInfo.getStatus()==1) {
                        if (loanInfo.getFlag() == 0) {
                            status.setTextColor(Color.parseColor("#FE7A7A"));
                            btnDetele.setVisibility(View.VISIBLE);
                        } else if (loanInfo.getFlag() == 1){
                            status.setTextColor(Color.parseColor("#33CC33"));
                            btnDetele.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void iniLogic() {

    }

    @OnClick(R.id.btn_detele)
    public void onClick() {
        // The delete parameters are rebuilt on each click from loanID.
        deleteParams = new SCDelLoanIn();
        deleteParams.setId(loanID);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("确认删除?")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        societyHandler.getDeteleBill(deleteParams, new IHttpAPi() {
                            @Override
                            public void onCallBack(NetResponse nr) {
                                // Only code 0 counts as success; any other code leaves the screen
                                // open with no message.
                                if (nr.getCode()==0){
                                    Intent intent = new Intent();
                                    // Result code 504 matches the code SBillListActivity checks in
                                    // onActivityResult before reloading from page one.
                                    setResult(504,intent);
                                    EventBus.getDefault().post(new MessageEvent("删除"));
                                    finish();
                                }
                            }
                        });
                    }
                });
        builder.show();
    }
}
