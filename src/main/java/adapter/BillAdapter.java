package adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.LoanInfo;

import utils.Tools;

/**
 * 账单adapter
 */
public class BillAdapter extends CommonAdapter<LoanInfo> {


    public BillAdapter(Context context, int layoutId, List<LoanInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanInfo loanInfo, int position) {
        // Appending "" hands setText a String rather than the raw index value.
        holder.setText(R.id.text_num, loanInfo.getIdx()+"");
        holder.setText(R.id.text_money, loanInfo.getApplyAmount() + "元");
        long statementDate = loanInfo.getStatementDate();
        String data = Tools.printData(statementDate);
        String flagName = loanInfo.getFlagName();
        // Only the 待还 state puts the statement (due) date before the state name, e.g. "<date> 待还", and
        // colours the label red; any other state gets the layout's grey back.
        if (flagName.equals("待还")){//如果是待还的状态
            holder.setText(R.id.text_state, data+" "+flagName);
            holder.setTextColor(R.id.text_state, Color.parseColor("#FE7A7A"));
        }else {
            holder.setText(R.id.text_state, flagName);
            holder.setTextColor(R.id.text_state, Color.parseColor("#999999"));
        }


    }
}
