package adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.GiftInfo;

import utils.Tools;

/**
 * 还款确认时候的排列
 */
public class SureReturnAdapter extends CommonAdapter<GiftInfo> {


    public SureReturnAdapter(Context context, int layoutId, List<GiftInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GiftInfo giftInfo, int position) {
        CheckBox checkBox = holder.getView(R.id.check_selete);
        holder.setText(R.id.text_money,"￥"+giftInfo.getAmount());
        holder.setText(R.id.text_title,giftInfo.getName());
        // For example, a limit of 50 gives "满50元可用".
        holder.setText(R.id.text_allMoney,"满"+giftInfo.getLimitAmount()+"元可用");

        // The validity period is shown as begin and end dates joined by "-", e.g. "<begin>-<end>".
        holder.setText(R.id.text_data,Tools.printData(giftInfo.getBeginDate())+"-"+Tools.printData(giftInfo.getEndDate()));



    }
}
