package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.UpgradeCreditItem;

/**
 * 提额adapter
 */

public class BoostAdapter extends CommonAdapter<UpgradeCreditItem> {


    public BoostAdapter(Context context, int layoutId, List<UpgradeCreditItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UpgradeCreditItem upgradeCreditItem, int position) {
        TextView staText = (TextView) holder.getView(R.id.text_invite);
        TextView descText = (TextView) holder.getView(R.id.text_friends_money);

        String desc = upgradeCreditItem.getDesc();
        String statusName = upgradeCreditItem.getStatusName();
        Integer type = upgradeCreditItem.getType();


        // Types 1 and 2 handle title, description and status the same way and differ only in the
        // icon.
        switch (type){
            case 1:
                holder.setText(R.id.text_friends_title,upgradeCreditItem.getTitle());
                descText.setText(htmlToString(desc));
                staText.setText(htmlToString(statusName));
                holder.setImageResource(R.id.image_friends,R.mipmap.friends);
                break;
            case 2:
                holder.setText(R.id.text_friends_title,upgradeCreditItem.getTitle());
                descText.setText(htmlToString(desc));
                staText.setText(htmlToString(statusName));
                holder.setImageResource(R.id.image_friends,R.mipmap.phone);
                break;
        }


    }

    /**
     * Removes one colour tag pair and colours the text between them. The first '<'..'>' is read as
     * the opening tag and the last '<'..'>' as the closing tag. Example: "abc<green>12</green>xyz"
     * gives "abc12xyz", with "12" (span 3 to 5) coloured. Text without '<' is returned unstyled.
     */
    public SpannableString htmlToString(String s) {
        SpannableString ss;
        if (s.contains("<")) {
            int s1 = s.indexOf('<');
            int s2 = s.indexOf('>');

            int e1 = s.lastIndexOf('<');
            int e2 = s.lastIndexOf('>');
            //获取标签中内容（如：green,red）
            String yanse = s.substring(s1 + 1, s2);
            //获取第一部分文字
            String one = s.substring(0, s1);
            //获取需要变色的部分
            String two = s.substring(s2 + 1, e1);
            //获取最后一部分
            String three = s.substring(e2 + 1, s.length());
            String zongjie = one + two + three;
            //设置颜色
            ss = new SpannableString(zongjie);
            // Tag names other than green and red fall back to Color.RED.
            int colorvalue=Color.RED;
            if (yanse.equals("green")){
                colorvalue=Color.parseColor("#1EBCF6");
            }else if (yanse.equals("red")){
                colorvalue=Color.parseColor("#FF7B7B");
            }
            // The span starts at s1 because dropping the opening tag moves the coloured text back
            // to where '<' stood.
            ss.setSpan(new ForegroundColorSpan(colorvalue),
                    s1, s1+two.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(s);
        }
        return ss;
    }


}
