/*
 * Searches cities by a typed keyword and hands the chosen one back to the calling screen. initData
 * creates an empty list, gives it to CityAdapter and installs a row-click handler. A tap on the
 * search text sends the keyword through CityHandler, and the callback refills that same list and
 * notifies the adapter. Tapping a row puts that entry under the extra "city" and finishes with
 * result code 100. initData dereferences recycleViewCity, so it relies on the view binding having
 * run first.
 */
package ui.mine;

import adapter.CityAdapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.CityHandler;

import java.util.ArrayList;
import java.util.List;

import model.BaseParams;
import model.STDGetBankCityOut;

import utils.ToastUtil;

public class CitySeletorActivity extends BaseTitleActivity {


    @BindView(R.id.edit_toSrarch)
    EditText editToSrarch;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.recycleView_city)
    RecyclerView recycleViewCity;
    private CityHandler cityHandler;
    private String cityName;
    private CityAdapter adapter;
    /**
     * The same list object is given to CityAdapter and read by the row-click handler, so the
     * search callback clears and refills it in place rather than assigning a new list.
     */
    List<STDGetBankCityOut.CitysBean> list;

    @Override
    public int bindLayout() {
        return R.layout.activity_city_seletor;
    }

    @Override
    public String setTitle() {
        return "选择城市";
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new CityAdapter(this, R.layout.item_city, list);
        recycleViewCity.setLayoutManager(new LinearLayoutManager(this));
        recycleViewCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // position indexes the list passed to the adapter, so the extra is the row's
                // CitysBean as last loaded by a search.
                intent.putExtra("city",list.get(position));
                // The caller must look for result code 100; this screen never returns RESULT_OK.
                setResult(100,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void iniLogic() {

    }

    @OnClick(R.id.text_search)
    public void onClick() {
        // toString() never yields null here, so an empty field still passes the check below and is
        // sent as an empty keyword.
        cityName = editToSrarch.getText().toString();
        if (cityName != null) {
            // A new CityHandler is created for every search click rather than kept between
            // searches.
            cityHandler = new CityHandler(this);
            BaseParams params = new BaseParams();
            params.setKeyword(cityName);
            cityHandler.citySeletor(params, new IHttpAPi() {
                @Override
                public void onCallBack(NetResponse nr) {
                    // The response result is cast to STDGetBankCityOut; its citys list drives what
                    // happens next.
                    STDGetBankCityOut cityOut = (STDGetBankCityOut) nr.getResult();
                    List<STDGetBankCityOut.CitysBean> citys = cityOut.getCitys();
                    // A null city list changes nothing, and the previous results stay on screen.
                    if (citys != null) {
                        if (citys.size() > 0) {
                            list.clear();
                            list.addAll(citys);
                            adapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.showToast(CitySeletorActivity.this,"请输入正确城市名称");
                        }

                    }

                }
            });
        }
    }
}
