package adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.UserContactInfo;

public class FriendsAdapter extends CommonAdapter<UserContactInfo> {

    private MultiItemTypeAdapter.OnItemClickListener onItemClickListener;


    public FriendsAdapter(Context context, int layoutId, List<UserContactInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserContactInfo userContactInfo, int position) {
        // Null entries are skipped, and nothing is written to the row for them.
        if (userContactInfo != null) {
            holder.setText(R.id.text_fiends_name, userContactInfo.getName());
            holder.setText(R.id.text_fiends_phone, userContactInfo.getPhone());
            int status = userContactInfo.getStatus();
            // Status 0 shows the layout's own styling for the label, white on the invitation
            // background. Any other status greys the text on a white background.
            if (status == 0) {
                holder.setText(R.id.text_access, userContactInfo.getStatusName());
                holder.setTextColor(R.id.text_access, Color.parseColor("#ffffff"));
                holder.getView(R.id.text_access).setBackgroundResource(R.drawable.bg_invitation);

            } else {
                holder.setText(R.id.text_access, userContactInfo.getStatusName());
                holder.setTextColor(R.id.text_access, Color.parseColor("#999999"));
                holder.setBackgroundColor(R.id.text_access, Color.parseColor("#ffffff"));
            }

        }




    }

}
