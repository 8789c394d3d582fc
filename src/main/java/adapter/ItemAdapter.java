package adapter;

import android.content.Context;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.SocitySeletor;

public class ItemAdapter extends CommonAdapter<SocitySeletor> {


    public ItemAdapter(Context context, int layoutId, List<SocitySeletor> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, SocitySeletor socitySeletor, int position) {
        // Each row shows only the item's picker text.
        holder.setText(R.id.text_year, socitySeletor.getPickerViewText());

    }
}
