package adapter;

import android.content.Context;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

import model.LoanInfo;

import utils.Tools;

/**
 * 还款计划的adapter
 */
public class ReturnMoneyAdapter extends CommonAdapter<LoanInfo> {

    /** The rows picked for repayment (position → loanId), kept by ReturnMoneyActivity. */
    public Map<Integer, String> selected;

    public ReturnMoneyAdapter(Context context, int layoutId, List<LoanInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanInfo loanInfo, int position) {
        // Ticked as the screen's selection holds it, so a recycled row shows its own loan's state.
        holder.setChecked(R.id.check_selete,selected.containsKey(position));//是否被选中
        // Amounts get "元" appended, e.g. 500 becomes "500元".
        holder.setText(R.id.text_borrow_momey,loanInfo.getApplyAmount()+"元");
        holder.setText(R.id.text_borrow_time, Tools.printData(loanInfo.getApplyDate()));//借款时间
        holder.setText(R.id.text_service_money,loanInfo.getFeeAmount()+"元");//服务费
        holder.setText(R.id.text_interest_money,loanInfo.getInterestAmount()+"元");//借款利息
        holder.setText(R.id.deit_money,loanInfo.getBreachAmount()+"元");//违约金
        holder.setText(R.id.text_return_money,loanInfo.getTotalAmount());//需要还款总金额
    }
}
