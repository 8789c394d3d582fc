package adapter;

import android.content.Context;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.LoanInfo;

import utils.Tools;

/**
 * 还款计划的adapter
 */
public class ReturnMoneyAdapter extends CommonAdapter<LoanInfo> {

    public ReturnMoneyAdapter(Context context, int layoutId, List<LoanInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanInfo loanInfo, int position) {
        // Unchecked on every bind, so a recycled row never keeps another loan's check.
        holder.setChecked(R.id.check_selete,false);//是否被选中
        // Amounts get "元" appended, e.g. 500 becomes "500元".
        holder.setText(R.id.text_borrow_momey,loanInfo.getApplyAmount()+"元");
        holder.setText(R.id.text_borrow_time, Tools.printData(loanInfo.getApplyDate()));//借款时间
        holder.setText(R.id.text_service_money,loanInfo.getFeeAmount()+"元");//服务费
        holder.setText(R.id.text_interest_money,loanInfo.getInterestAmount()+"元");//借款利息
        holder.setText(R.id.deit_money,loanInfo.getBreachAmount()+"元");//违约金
        holder.setText(R.id.text_return_money,loanInfo.getTotalAmount());//需要还款总金额
    }
}
