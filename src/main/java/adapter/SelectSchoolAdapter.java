package adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.SchoolZoneInfo;

/**
 * 学校列表adapter
 */

public class SelectSchoolAdapter extends CommonAdapter<SchoolZoneInfo> {

    private int prePos=-1;//设置一个全局变量用于记录上次选择的Item

    public SelectSchoolAdapter(Context context, int layoutId, List<SchoolZoneInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SchoolZoneInfo schoolZoneInfo, int position) {
        // Each row shows the zone name and its address.
        holder.setText(R.id.tv_school_name,schoolZoneInfo.getZoneName());
        holder.setText(R.id.tv_school_addr,schoolZoneInfo.getAddress());

        final CheckBox cb_select_school=(CheckBox)holder.getView(R.id.cb_select_school);//item中的checkbox

        // Cleared on every bind, so a recycled row never shows another school as chosen.
        cb_select_school.setChecked(false);

    }
}
