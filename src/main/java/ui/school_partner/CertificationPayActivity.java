/*
 * Pays a certification fee through the FyPay SDK in two server steps. initData sets up the SDK and
 * sends step 1, whose reply supplies the shown amount and the payment parameters kept in ptPayOut;
 * the pay button uses them once they are present. When AppConfig.debug is set, the SDK is skipped
 * and step 2 is sent at once. Otherwise the parameters go to FyPay.pay, and its XML reply decides
 * between confirming with step 2 and fetching fresh parameters with step 1. The field ptPayIn is
 * built once and reused for those step-1 refreshes.
 */
package ui.school_partner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppConfig;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.fuiou.pay.FyPay;
import com.fuiou.pay.FyPayCallBack;
import com.fuiou.pay.util.MD5UtilString;

import http.IHttpAPi;
import http.handler.SchoolHandler;

import java.util.UUID;

import model.PTPayIn;
import model.PTPayOut;

import utils.ToastUtil;
import utils.Tools;

public class CertificationPayActivity extends BaseTitleActivity {

    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.activity_certification_pay)
    LinearLayout activityCertificationPay;
    private SchoolHandler schoolHandler;
    private PTPayIn ptPayIn;
    private PTPayOut ptPayOut;

    @Override
    public int bindLayout() {
        return R.layout.activity_certification_pay;
    }

    @Override
    public String setTitle() {
        return "认证支付";
    }

    @Override
    protected void initData() {
        // The SDK is set up here, before the button can start a payment.
        FyPay.init(this);
        FyPay.setDev(true);
        schoolHandler = new SchoolHandler(this);
        ptPayIn = new PTPayIn();
        // Step 1 asks the server for the amount and the payment parameters; step 2 later reports
        // the finished order.
        ptPayIn.setStep(1);
        schoolHandler.ptPay(ptPayIn, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse resp) {
                // ptPayOut stays null until this callback returns; the pay button waits for it.
                ptPayOut = (PTPayOut) resp.getResult();
                payMoney.setText(ptPayOut.getAmount() + "元");
            }
        });
    }

    @Override
    protected void iniLogic() {

        // The listener is set in code; the binding class binds this button only as a field.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to pay until the first step-1 reply has brought the parameters.
                if (ptPayOut != null) {
                    fuyouParams(ptPayOut);
                }

            }
        });
    }

    /**
     * In both branches, step 2 carries the merchant order id from the step-1 parameters, which
     * ties the report to the order step 1 created. The debug branch then shows the success toast,
     * closes this screen and opens PartnerActivity whatever the reply.
     */
    private void fuyouParams(final PTPayOut ptPayOut) {
        if (AppConfig.debug) {
            PTPayIn ptPayIn = new PTPayIn();
            ptPayIn.setStep(2);
            ptPayIn.setMchntOrderId(ptPayOut.getPayParams().getMchntOrderId());
            ptPayIn.setOrderId(UUID.randomUUID().toString());
            schoolHandler.ptPay(ptPayIn, new IHttpAPi() {
                @Override
                public void onCallBack(NetResponse resp) {
                    ToastUtil.showToast(CertificationPayActivity.this, "充值成功");
                    finish();
                    Tools.GoActivity(CertificationPayActivity.this, PartnerActivity.class);
                }
            });
        } else {
            String stringSrc = null;

            stringSrc = ptPayOut.getPayParams().getSign();
            // Joins twelve parameters with "|" in a fixed order, ending with the sign, and takes
            // the MD5 of the joined string.
            String resString = MD5UtilString.MD5Encode(
                    ptPayOut.getPayParams().getType() + "|" +
                            ptPayOut.getPayParams().getVersion() + "|" +
                            ptPayOut.getPayParams().getMchntCd().toString() + "|" +
                            ptPayOut.getPayParams().getMchntOrderId().toString() + "|" +
                            ptPayOut.getPayParams().getUserId().toString() + "|" +
                            ptPayOut.getPayParams().getAmt() + "|" +
                            ptPayOut.getPayParams().getBankCard().toString() + "|" +
                            ptPayOut.getPayParams().getBackUrl() + "|" +
                            ptPayOut.getPayParams().getName().toString() + "|" +
                            ptPayOut.getPayParams().getIdNo().toString() + "|" +
                            ptPayOut.getPayParams().getIdType() + "|" +
                            ptPayOut.getPayParams().getSign());
            // Every value goes in as a string, so the numeric amount and id type are converted
            // with + "".
            Bundle bundle = new Bundle();
            bundle.putString("mchnt_cd", ptPayOut.getPayParams().getMchntCd().toString());        // 商户号
            bundle.putString("mchnt_amt", ptPayOut.getPayParams().getAmt() + "");                  // 验证金额
            bundle.putString("mchnt_url", ptPayOut.getPayParams().getBackUrl());                    // 商户api地址
            bundle.putString("mchnt_bank_number", ptPayOut.getPayParams().getBankCard().toString());    // 银行卡号码
            bundle.putString("mchnt_order_id", ptPayOut.getPayParams().getMchntOrderId().toString());     // 商户的订单
            bundle.putString("mchnt_user_idcard_type", ptPayOut.getPayParams().getIdType() + "");    // 证件类型
            bundle.putString("mchnt_user_id", ptPayOut.getPayParams().getUserId().toString());
            bundle.putString("mchnt_user_idnu", ptPayOut.getPayParams().getIdNo().toString());
            bundle.putString("mchnt_user_name", ptPayOut.getPayParams().getName().toString());
            bundle.putString("mchnt_sing_key", ptPayOut.getPayParams().getSign());
            bundle.putString("mchnt_sdk_signtp", ptPayOut.getPayParams().getSignTp());
            bundle.putString("mchnt_sdk_type", ptPayOut.getPayParams().getType());
            bundle.putString("mchnt_SDK_version", ptPayOut.getPayParams().getVersion());
            // Two callbacks: onPayComplete only logs, while onPayBackMessage receives the XML
            // reply that decides the next request.
            FyPay.pay(this, bundle, new FyPayCallBack() {

                @Override
                public void onPayComplete(String rspCode, String rspDesc, Bundle bundle) {
                    Log.e("fuiou", "----------rspCode:" + rspCode.toString());
                    Log.e("fuiou", "----------rspDesc:" + rspDesc.toString());
                    Log.e("fuiou", "----------extraData:" + bundle.toString());
                }

                @Override
                public void onPayBackMessage(String xmlContent) {
                    Log.e("fuiou", "----------extraData:" + xmlContent.toString());
                    try {

                        String resultXML = xmlContent.toString();


                        // Values are cut out of the XML by tag position, not parsed. For
                        // "<RESPONSECODE>0000</RESPONSECODE>" the value starts at begin + 14, the
                        // length of the opening tag, which gives "0000". A missing tag gives -1,
                        // substring throws, and the catch below tells the user.
                        int begin = resultXML.indexOf("<RESPONSECODE>");
                        int end = resultXML.indexOf("</RESPONSECODE>");
                        String result = resultXML.substring(begin + "<RESPONSECODE>".length(), end);
                        int begins = resultXML.indexOf("<ORDERID>");
                        int ends = resultXML.indexOf("</ORDERID>");
                        String orderId = resultXML.substring(begins + "<ORDERID>".length(), ends);
                        // "0000" is the only code taken as success; step 2 then sends the ORDERID
                        // cut from the reply with the step-1 merchant order id, and the success
                        // toast and finish follow any reply.
                        if (result.equals("0000")) {
                            PTPayIn ptPayIn = new PTPayIn();
                            ptPayIn.setStep(2);
                            ptPayIn.setMchntOrderId(ptPayOut.getPayParams().getMchntOrderId());
                            ptPayIn.setOrderId(orderId);
                            schoolHandler.ptPay(ptPayIn, new IHttpAPi() {
                                @Override
                                public void onCallBack(NetResponse resp) {
                                    ToastUtil.showToast(CertificationPayActivity.this, "充值成功");
                                    finish();

                                }
                            });
                        } else {
                            // Any other code shows the RESPONSEMSG text, cut out the same way as
                            // the code.
                            int begins1 = resultXML.indexOf("<RESPONSEMSG>");
                            int ends1 = resultXML.indexOf("</RESPONSEMSG>");
                            String result1 = resultXML.substring(begins1 + "<RESPONSEMSG>".length(), ends1);
                            ToastUtil.showToast(CertificationPayActivity.this, result1);

                            // Reuses the field request from initData, set back to step 1, so a
                            // fresh set of parameters replaces ptPayOut before the next attempt.
                            ptPayIn.setStep(1);
                            schoolHandler.ptPay(ptPayIn, new IHttpAPi() {
                                @Override
                                public void onCallBack(NetResponse resp) {
                                    // Writes both the field, which the pay button reads, and a
                                    // local that feeds the amount label.
                                    PTPayOut ptPayOut = CertificationPayActivity.this.ptPayOut = (PTPayOut) resp.getResult();
                                    payMoney.setText(ptPayOut.getAmount() + "元");
                                }
                            });
                        }
                    } catch (Exception e) {
                        // No step-1 or step-2 request is sent from this path; the user only sees
                        // the generic error toast.
                        e.printStackTrace();
                        ToastUtil.showToast(CertificationPayActivity.this, "支付结果异常");
                    }
                }
            });
        }
    }

}
