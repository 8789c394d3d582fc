package adapter;

import android.content.Context;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import model.STDGetBankCityOut;

/**
 * 地区
 */
public class CityAdapter extends CommonAdapter<STDGetBankCityOut.CitysBean> {


    public CityAdapter(Context context, int layoutId, List<STDGetBankCityOut.CitysBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, STDGetBankCityOut.CitysBean citysBen, int position) {
        // Each row shows only the city bean's value string.
        holder.setText(R.id.city_name,citysBen.getValue());


    }
}
