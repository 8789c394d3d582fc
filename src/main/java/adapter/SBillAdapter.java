package adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.SCLoanListOut;

import utils.Tools;

public class SBillAdapter extends CommonAdapter<SCLoanListOut.LoanListBean> {

    public SBillAdapter(Context context, int layoutId, List<SCLoanListOut.LoanListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SCLoanListOut.LoanListBean loanInfo, int position) {
        holder.setText(R.id.text_money,loanInfo.getApplyAmount()+"元");
        long applyTime = loanInfo.getApplyTime();
        String data=Tools.printDataMin(applyTime);
        holder.setText(R.id.text_time,data);

        int flag = loanInfo.getFlag();
        // The label text comes from the flag name for every status. Only the colour depends on
        // status and flag.
        holder.setText(R.id.text_state, loanInfo.getFlagName());
        holder.setTextColor(R.id.text_state, Color.parseColor("#999999"));

        // For status 0 and any status other than 1, the text keeps the layout's grey.
        if (loanInfo.getStatus()==0){
            //待审批  0：待审批；1：通过；2：不通过

        }else if (loanInfo.getStatus()==1){//如果是通过的状态
            // Among approved loans, only flag 0 (red) and flag 1 (green) change the colour. Other
            // flags keep the default.
            if (flag==0){//0：待下款  1：已下款  不显示  2：到期未还 3：已还款  5：放款失败(打款实效过期)
                holder.setTextColor(R.id.text_state, Color.parseColor("#FE7A7A"));
            }else if (flag==1){
                    holder.setTextColor(R.id.text_state, Color.parseColor("#33CC33"));
            }
        }


    }
}
