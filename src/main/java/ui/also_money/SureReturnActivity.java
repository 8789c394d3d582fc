/*
 * Runs a loan repayment screen in up to three server steps through AlsoMoneyHandler. Step 0
 * fetches the balance, bank card and usable coupons for the loans passed in the intent. Step 1
 * submits the chosen coupon and the balance flag. Step 2 reports an online card payment made
 * through the FyPay SDK. Every reply arrives in onAlsoMoneyBack, which reads the status field to
 * know which step it answers, so status must be set before each alsoMoney call. payMoney holds the
 * amount shown as still due by card, and both the coupon rows and the balance checkbox update it.
 */
package ui.also_money;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppConfig;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;
import com.fuiou.pay.FyPay;
import com.fuiou.pay.FyPayCallBack;
import com.fuiou.pay.util.MD5UtilString;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import http.handler.AlsoMoneyHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import model.GiftInfo;
import model.RefundIn;
import model.RefundOut;

import utils.SerializableMap;
import utils.ToastUtil;
import utils.Tools;

public class SureReturnActivity extends BaseTitleActivity implements AlsoMoneyHandler.IALsoMoney {

    @BindView(R.id.text_borrow_momey)
    TextView textBorrowMomey;
    @BindView(R.id.ll_redPacket)
    LinearLayout llRedPacket;
    @BindView(R.id.bankCard)
    TextView bankCard;
    @BindView(R.id.bankCardReturn)
    TextView bankCardReturn;
    @BindView(R.id.bankCardNum)
    TextView bankCardNum;
    @BindView(R.id.tv_hong)
    TextView tv_hong;
    @BindView(R.id.btn_returnMoney)
    Button btnReturnMoney;
    @BindView(R.id.activity_sure_return)
    RelativeLayout activitySureReturn;
    @BindView(R.id.text_cMoney)
    TextView textCMoney;
    @BindView(R.id.recycleView_return_redpacket)
    RecyclerView recycleViewReRed;
    @BindView(R.id.check_selete)
    CheckBox check_selete;
    @BindView(R.id.ll_user_balance)
    LinearLayout ll_user_balance;
    /**
     * payMoney is the card amount shown in bankCardReturn, userMoney is the balance from the step
     * 0 reply, and giftMoney is the amount of the coupon clicked last.
     */
    private float payMoney,userMoney,giftMoney;
    /**
     * Ids of the chosen coupons sent in step 1; every row click clears it first, so it holds at
     * most one id.
     */
    private List<String>  giftList;
    /**
     * Last successful reply; it stays null until step 0 succeeds, and the pay button does nothing
     * while it is null.
     */
    private RefundOut refundOut;
    /**
     * Step of the request in flight (0, 1 or 2), read by onAlsoMoneyBack to route the reply.
     */
    private int status;
    private String amount;
    private AlsoMoneyHandler alsoMoneyHandler;
    private CommonAdapter<GiftInfo> mAdapte;
    private List<GiftInfo> list;
    /**
     * One tick flag per coupon row, at the same index as list; convert reads
     * checkList.get(position), so both lists must always have the same size.
     */
    private List<Boolean> checkList =new ArrayList<>();
    /**
     * 1 while the balance checkbox is on and 0 otherwise; sent as useBalance in step 1.
     */
    private int  userBalace =0;
    private RelativeLayout tBar;
    private ImageView image_back;
    private TextView text_title;

    @Override
    public int bindLayout() {
        return R.layout.activity_sure_return;
    }

    @Override
    public String setTitle() {
        return "确认还款";
    }

    @Override
    protected void initData() {
        // The SDK is set up here before fuyouParams can call FyPay.pay, and its dev mode follows
        // AppConfig.debug.
        FyPay.init(this);
        FyPay.setDev(AppConfig.debug);
        giftList = new ArrayList<>();
        list = new ArrayList<>();
        tBar=(RelativeLayout)findViewById(R.id.t_bar);
        image_back=(ImageView)findViewById(R.id.image_back);
        text_title=(TextView)findViewById(R.id.tv_title);
        tBar.setBackgroundColor(Color.parseColor("#1EBCF6"));
        image_back.setImageResource(R.mipmap.back_white);
        text_title.setTextColor(Color.parseColor("#ffffff"));

        // Binds each coupon row and gives it a click handler that selects or clears that single
        // coupon and recomputes the card amount.
        mAdapte = new CommonAdapter<GiftInfo>(this, R.layout.item_redpacket, list){
            @Override
            protected void convert(final  ViewHolder holder, final GiftInfo giftInfo, final int position) {
                final CheckBox checkBox= (CheckBox) holder.getView(R.id.check_selete);
                LinearLayout ll_layout =(LinearLayout)holder.getView(R.id.ll_layout);

                // A coupon can be selected only when the repayment amount reaches its limit: with
                // amount 500, a limit of 300 is selectable, while a limit of 600 only shows a
                // toast. amount is read here, and iniLogic sets it before the step 0 request that
                // fills the rows.
                if(Float.parseFloat(amount)>= Float.parseFloat(giftInfo.getLimitAmount())){
                    ll_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The total is rebuilt from amount rather than from the current
                            // payMoney, so toggling coupons does not pile up: with amount 500, a
                            // balance of 120 checked and a coupon of 50, selecting gives
                            // 500-120-50 = 330 and clearing gives 380.
                            giftList.clear();
                            giftMoney=Float.parseFloat(giftInfo.getAmount());
                            if(check_selete.isChecked()){
                                payMoney=Float.parseFloat(amount)-userMoney;
                            }else{
                                payMoney=Float.parseFloat(amount);
                            }
                            if(checkBox.isChecked()){
                                checkBox.setChecked(false);
                                // A negative total is shown as 0, but payMoney keeps the negative
                                // value.
                                if (payMoney<0){
                                    bankCardReturn.setText("0");
                                }else{
                                    bankCardReturn.setText(""+payMoney);
                                }
                                // Clearing a row only resets its own flag; giftList stays empty
                                // because it was cleared above.
                                checkList.set(position,false);
                            }else {
                                checkBox.setChecked(true);
                                payMoney =payMoney-giftMoney;
                                if (payMoney<0){
                                    bankCardReturn.setText("0");
                                }else{
                                    bankCardReturn.setText(""+payMoney);
                                }
                                giftList.add(giftInfo.getGiftId());
                                // checkPosition clears every other flag and redraws, so selecting
                                // this row unticks any other, and giftList now holds only this id.
                                checkPosition(position);
                            }
                        }

                    });
                }else{
                    ll_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast(SureReturnActivity.this,"优惠价不可用");
                        }
                    });
                }
                // Rows are recycled, so each bind must restore the tick from checkList rather than
                // keep the state of the row shown before.
                checkBox.setChecked(checkList.get(position));
                holder.setText(R.id.text_money,giftInfo.getAmount());
                holder.setText(R.id.text_title,giftInfo.getName());
                holder.setText(R.id.text_allMoney,"满"+giftInfo.getLimitAmount()+"元可用");
                holder.setText(R.id.text_data, Tools.printData2(giftInfo.getBeginDate()) + "-" + Tools.printData2(giftInfo.getEndDate()));
            }
        };
        recycleViewReRed.setLayoutManager(new LinearLayoutManager(this));
        recycleViewReRed.setAdapter(mAdapte);

        // The activity is passed as the IALsoMoney callback, so every reply comes back through
        // onAlsoMoneyBack.
        alsoMoneyHandler = new AlsoMoneyHandler(this);
    }

    @Override
    protected void iniLogic() {
        // The extras and the amount extra must be present and numeric, or this line or parseFloat
        // throws.
        amount = getIntent().getExtras().getString("amount");
        payMoney =Float.parseFloat(amount);
        textBorrowMomey.setText(""+payMoney);
        bankCardReturn.setText(""+payMoney);
        RefundIn refundIn = new RefundIn();
        // Step 0 asks for the balance, bank card and coupons of the loans listed below.
        refundIn.setStep(0);
        // Without a list extra no request is sent, so refundOut stays null and the pay button has
        // no effect.
        if(getIntent().getExtras().get("list")!=null){
            SerializableMap serializableMap =(SerializableMap) getIntent().getExtras().get("list");
            Map<Integer, String> map = serializableMap.getMap();
            ArrayList<String> list = new ArrayList<>();
            // Only the map values are sent as the loan list, in the map's iteration order.
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                list.add(entry.getValue());
            }
            refundIn.setLoanList(list);
            status =0;
            alsoMoneyHandler.alsoMoney(refundIn);
        }
        // This adjusts payMoney from its current value, so it stacks with a selected coupon: after
        // coupon and balance the amount is 330, and unchecking adds 120 back to give 450.
        check_selete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    payMoney = payMoney - userMoney;
                    if (payMoney<0){
                        bankCardReturn.setText("0");
                    }else{
                        bankCardReturn.setText("" + payMoney);
                    }
                    userBalace=1;
                } else {
                    payMoney = payMoney + userMoney;
                    if (payMoney<0){
                        bankCardReturn.setText("0");
                    }else{
                        bankCardReturn.setText("" + payMoney);
                    }
                    userBalace=0;
                }
            }

        });
        // Row clicks are handled by the ll_layout listeners set in convert, so this listener does
        // nothing.
        mAdapte.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the pay button to onViewClicked through
        // SureReturnActivity_ViewBinding.
        ButterKnife.bind(this);

    }
    @OnClick(R.id.btn_returnMoney)
    public void onViewClicked() {

        if (refundOut == null) {
            return;
        }
        RefundIn refundIn = new RefundIn();
        refundIn.setStep(1);
        // status is set before the request so that the reply is routed as step 1.
        status =1;
        refundIn.setRefundId(refundOut.getRefundId());
        // giftList is empty when no coupon has been chosen.
        refundIn.setGiftList(giftList);
        // useBalance is sent only when the box is checked, and then always as 1.
        if(check_selete.isChecked()){
            refundIn.setUseBalance(""+userBalace);
        }
        alsoMoneyHandler.alsoMoney(refundIn);
    }

    @Override
    public void onAlsoMoneyBack(boolean sucess, RefundOut refundOut, String msg) {
        // On failure only the message is shown; status and refundOut keep their values, so the
        // button can be pressed again.
        if(sucess){
            // Every successful reply replaces refundOut, including the step 1 reply, whose
            // refundId and payParams fuyouParams then uses.
            this.refundOut=refundOut;
            if(status==0){
                userMoney=Float.parseFloat(refundOut.getBalanceAmount());
                // A zero or negative balance hides the balance row, so it cannot be checked.
                if(userMoney>0){
                    textCMoney.setText(""+userMoney);
                }else{
                    ll_user_balance.setVisibility(View.GONE);
                }

                bankCard.setText(refundOut.getBankInfo().getBankName());
                bankCardNum.setText(refundOut.getBankInfo().getBankCardNo());
                // checkList grows before the rows are added and notifyDataSetChanged runs, so
                // convert never reads past its end.
                for (int i=0; i<refundOut.getGiftList().size();i++){
                    checkList.add(false);
                }
                if(refundOut.getGiftList().size()>0){
                    list.addAll(refundOut.getGiftList());
                }else {
                    tv_hong.setVisibility(View.GONE);
                }
                mAdapte.notifyDataSetChanged();
            }else if(status==1){
                // An onlinePay of 0 ends the repayment without a card payment; any other value
                // starts the card payment.
                if (refundOut.getOnlinePay()==0){
                    ToastUtil.showToast(this,"还款成功");
                    finish();
                }else{
                    fuyouParams(refundOut);

                }
            }else {
                // Reached for status 2, the reply to the step 2 report.
                ToastUtil.showToast(this,"还款成功");
                finish();
            }
         }else{
             ToastUtil.showToast(this,msg);
        }
    }
    /**
     * In debug builds the SDK is skipped and step 2 is sent at once with a random UUID as the
     * order id. Otherwise the FyPay SDK collects the card payment and step 2 is sent from its
     * callback.
     */
    private void fuyouParams(final RefundOut refundOut) {
        if(AppConfig.debug){
            RefundIn refundIn = new RefundIn();
            refundIn.setStep(2);
            status =2;
            refundIn.setMchntOrderId(refundOut.getPayParams().getMchntOrderId());
            refundIn.setRefundId(refundOut.getRefundId());
            refundIn.setOrderId(UUID.randomUUID().toString());
            alsoMoneyHandler.alsoMoney(refundIn);
        }else{
            String signSource=refundOut.getPayParams().getSign();
            String ss=refundOut.getPayParams().getType()+"|"+
                    refundOut.getPayParams().getVersion()+"|"+
                    refundOut.getPayParams().getMchntCd().toString()+"|"+
                    refundOut.getPayParams().getMchntOrderId().toString()+"|"+
                    refundOut.getPayParams().getUserId().toString()+"|"+
                    refundOut.getPayParams().getAmt()+"|"+
                    refundOut.getPayParams().getBankCard().toString()+"|"+
                    refundOut.getPayParams().getBackUrl()+"|"+
                    refundOut.getPayParams().getName().toString()+"|"+
                    refundOut.getPayParams().getIdNo().toString()+"|"+
                    refundOut.getPayParams().getIdType()+"|"+
                    refundOut.getPayParams().getSign();
            MD5UtilString.MD5Encode(ss);
            // Each payParams field is copied as a string; the numeric amt and idType are turned
            // into strings by joining them with an empty string.
            Bundle bundle = new Bundle();
            bundle.putString("mchnt_cd", refundOut.getPayParams().getMchntCd().toString());//商户号
            bundle.putString("mchnt_amt", ""+refundOut.getPayParams().getAmt());//支付金额
            bundle.putString("mchnt_url", refundOut.getPayParams().getBackUrl());//通知地址
            bundle.putString("mchnt_bank_number", refundOut.getPayParams().getBankCard().toString());//卡号
            bundle.putString("mchnt_order_id", refundOut.getPayParams().getMchntOrderId().toString());//订单
            bundle.putString("mchnt_user_idcard_type", ""+refundOut.getPayParams().getIdType());//证件类型
            bundle.putString("mchnt_user_id", refundOut.getPayParams().getUserId().toString());//用户id
            bundle.putString("mchnt_user_idnu", refundOut.getPayParams().getIdNo().toString());//证件号
            bundle.putString("mchnt_user_name", refundOut.getPayParams().getName().toString());//用户名
            bundle.putString("mchnt_sing_key", refundOut.getPayParams().getSign());//签名
            bundle.putString("mchnt_sdk_signtp", refundOut.getPayParams().getSignTp());//签名类型
            bundle.putString("mchnt_sdk_type", refundOut.getPayParams().getType());//类型
            bundle.putString("mchnt_SDK_version", refundOut.getPayParams().getVersion());//版本号
            // onPayComplete only logs, so the server is reported to only from onPayBackMessage.
            FyPay.pay(this, bundle, new FyPayCallBack() {
                @Override
                public void onPayComplete(String rspCode, String rspDesc, Bundle extraData) {
                    Log.e("fuiou", "----------rspCode:" + rspCode.toString());
                    Log.e("fuiou", "----------rspDesc:" + rspDesc.toString());
                    Log.e("fuiou", "----------extraData:" + extraData.toString());
                }

                @Override
                public void onPayBackMessage(String message) {
                    Log.e("fuiou", "----------extraData:" + message.toString());
                    try {
                        String ss = message.toString();
                        // Fields are cut from the message by a plain tag search; if a tag is
                        // missing, indexOf returns -1, substring throws, and the catch below shows
                        // an error toast.
                        int s = ss.indexOf("<RESPONSECODE>");
                        int e = ss.indexOf("</RESPONSECODE>");
                        String result = ss.substring(s + "<RESPONSECODE>".length(), e);
                        int b = ss.indexOf("<ORDERID>");
                        int e1 = ss.indexOf("</ORDERID>");
                        String   ORDERID = ss.substring(b + "<ORDERID>".length(), e1);

                        // Only "0000" counts as success, and the ORDERID taken from the message is
                        // reported as orderId in step 2.
                        if ("0000".equals(result)) {
                            RefundIn refundIn = new RefundIn();
                            refundIn.setStep(2);
                            // status 2 makes the reply show the success toast and close the
                            // screen.
                            status =2;
                            refundIn.setMchntOrderId(refundOut.getPayParams().getMchntOrderId());
                            refundIn.setRefundId(refundOut.getRefundId());
                            refundIn.setOrderId(ORDERID);
                            alsoMoneyHandler.alsoMoney(refundIn);
                        } else {
                            // On any other code the RESPONSEMSG text is shown and no step 2
                            // request is sent.
                            int q = ss.indexOf("<RESPONSEMSG>");
                            int w = ss.indexOf("</RESPONSEMSG>");
                            String RESPONSEMSG = ss.substring(q + "<RESPONSEMSG>".length(), w);
                            ToastUtil.showToast(SureReturnActivity.this, RESPONSEMSG);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showToast(SureReturnActivity.this, "支付结果异常");
                    }

                }
            });
        }
    }
    /**
     * Makes position the only true entry (size 3 and position 1 give [false, true, false]), then
     * rebinds all rows so their ticks match.
     */
    public void checkPosition(int position){
        for(int i=0; i<checkList.size();i++){
            if(position==i){
                checkList.set(i,true);
            }else{
                checkList.set(i,false);
            }
        }
        mAdapte.notifyDataSetChanged();
    }

}
