/*
 * Collects a loan application form and submits it to the server. Most answers are picked from one
 * shared bottom popup: each row's click stores a type code, fills the popup with a fixed option
 * list and dims the window, and the popup's item click uses that code to write the chosen label
 * and id back to the matching field. The home city comes from a three-level province, city and
 * county picker built from area.json during initData. Apply checks that every id has left its 321
 * starting value and both text fields are non-empty, then sends one SCLoanIn through
 * SocietyHandler.
 */
package ui.huokebao;

import adapter.ItemAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.SocietyHandler;

import java.util.ArrayList;
import java.util.List;

import model.CityBeansBean;
import model.SCLoanIn;
import model.SocitySeletor;

import org.json.JSONArray;

import utils.GetJsonDataUtil;

//请求借款  接口
public class SApplyBroActivity extends BaseTitleActivity {

    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.identity)
    TextView identity;
    private OptionsPickerView carOptions;
    private OptionsPickerView dateOptions;
    private OptionsPickerView identityOptions;
    private OptionsPickerView moneyOptions;
    @BindView(R.id.ll_moneyCount)
    LinearLayout llMoneyCount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.hasCar)
    TextView hasCar;
    @BindView(R.id.ll_hasCar)
    LinearLayout llHasCar;
    @BindView(R.id.hasHouse)
    TextView hasHouse;
    @BindView(R.id.ll_hasHouse)
    LinearLayout llHasHouse;
    @BindView(R.id.hasShe)
    TextView hasShe;
    @BindView(R.id.ll_hasShe)
    LinearLayout llHasShe;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.moneyCount)
    TextView moneyCount;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.userPay)
    EditText userPay;
    /**
     * Single popup reused by every list selector; each setData call replaces its adapter and
     * title.
     */
    private SPupupWindow identityPup;
    private List<SocitySeletor> identitys;
    private List<SocitySeletor> moneys;
    private List<SocitySeletor> dates;
    private List<SocitySeletor> hasCars;
    private List<SocitySeletor> hasHouses;
    private List<SocitySeletor> hasShes;
    /**
     * Built in initData and used only when the apply button sends the request.
     */
    private SocietyHandler societyHandler;
    //0代表没有点击  1是身份 2是借款期限  3是有车 4是有房 5是社保 6是借款金额
    private int type = 0;
    /**
     * Each id starts at 321, which the apply check reads as not chosen yet; a selection overwrites
     * it with the picked option's id.
     */
    private Integer identityID=321;
    private Integer moneyID=321;
    private Integer dateID=321;
    private Integer shengID=321;
    private Integer shiID=321;
    private Integer quID=321;
    private Integer carID=321;
    private Integer houseID=321;
    private Integer sheID=321;
    @Override
    public int bindLayout() {
        return R.layout.activity_sapply_bro;
    }

    @Override
    public String setTitle() {
        return "申请借款";
    }

    @Override
    protected void initData() {
        // The city lists must be filled here, before any row click can open the city picker.
        societyHandler=new SocietyHandler(this);
        //初始化json城市数据
        initJson();
    }

    @Override
    protected void iniLogic() {
        // Created once; its dismiss listener restores full window alpha however the popup closes:
        // item click, cancel button, outside tap or back.
        identityPup = new SPupupWindow(this);
        identityPup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    @OnClick({R.id.ll_city,R.id.ll_identity, R.id.ll_moneyCount, R.id.ll_date, R.id.ll_hasCar, R.id.ll_hasHouse, R.id.ll_hasShe, R.id.btn_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            //家庭所在城市
            case R.id.ll_city:
                citySeletor();
                break;
            // 用户身份
            case R.id.ll_identity:
                // type must be set before the selector call, because the popup's item handler
                // reads it on selection to decide which field to fill.
                type = 1;
                identitySeletor();
                break;
            // 借款金额
            case R.id.ll_moneyCount:
                type = 6;
                moneySeletor();
                break;
            // 借款期限
            case R.id.ll_date:
                type = 2;
                dateSeletor();
                break;
            // 是否有车
            case R.id.ll_hasCar:
                type = 3;
                hasCarSeletor();
                break;
            // 是否有房
            case R.id.ll_hasHouse:
                type = 4;
                hasHouseSeletor();
                break;
            // 是否缴纳社保
            case R.id.ll_hasShe:
                type = 5;
                hasSheSeletor();
                break;
            //  申请借款------确定操作
            case R.id.btn_apply:
                // Logs every collected value under the tag "mmm"; fields not chosen yet show as
                // 321.
                Log.e("mmm",identityID+"--"+dateID+"--"+moneyCount.getText().toString()+"--"+shengID+"--"+shiID
                        +"--"+quID+"--"+carID+"--"+houseID+"--"+sheID);
                //借款申请参数实例
                SCLoanIn params = new SCLoanIn();
                //判断是否全部填写
                if(identityID==321||dateID==321||TextUtils.isEmpty(moneyCount.getText().toString())||
                        shengID==321||shiID==321||quID==321||carID==321||houseID==321||sheID==321||TextUtils.isEmpty(userPay.getText().toString())){
                    // Reached when any id still holds 321 or the amount or purpose text is empty;
                    // for example an untouched car row leaves carID at 321 and stops here before
                    // any request is made.
                    Toast.makeText(SApplyBroActivity.this,"请填写完整信息",Toast.LENGTH_SHORT).show();
                    return;
                }
                params.setIdentity(identityID);
                // The amount is sent as the displayed text, for example "20000" when the third
                // option was picked, not as moneyID.
                params.setApplyAmount(moneyCount.getText().toString());
                params.setPeriod(dateID);
                params.setProvince(shengID);
                params.setCity(shiID);
                params.setCounty(quID);
                params.setHasCar(carID);
                params.setHasHouse(houseID);
                params.setHasSocialInsurance(sheID);
                params.setPurpose(userPay.getText().toString());
                // The callback acts only on code 0; any other code leaves the form open with no
                // message.
                societyHandler.getBorrowMoney(params, new IHttpAPi() {
                    @Override
                    public void onCallBack(NetResponse nr) {
                        //如果申请成功
                        if (nr.getCode()==0){
                            Toast.makeText(SApplyBroActivity.this,"申请成功",Toast.LENGTH_SHORT).show();
                            // Hands result code 502 with an empty intent to an activity that
                            // started this one for a result, then closes this screen.
                            setResult(502,new Intent());
                            finish();
                        }
                    }
                });
                break;
        }
    }

    private OptionsPickerView cityOptions;
    //联动选择器
    private OptionsPickerView sheOptions, houseOptions;
    //存放的单位名字
    private List<CityBeansBean> options1Items = new ArrayList<>();
    /**
     * options2Items and options3Items run parallel to options1Items: index i holds province i's
     * cities, and index [i][c] holds the counties of that province's city c.
     */
    private List<ArrayList<CityBeansBean.CityBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<CityBeansBean.CityBean.CountyBean>>> options3Items = new ArrayList<>();

    /**
     * 城市联动选择器
     */
    private void citySeletor() {
        // The picker is rebuilt on every tap from the three lists filled in initJson.
        cityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2).getPickerViewText()
                        + "-" + options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                // For positions 2, 0, 1 the label is the third province, its first city and that
                // city's second county joined by dashes, and the three ids below come from the
                // same positions.
                city.setText("" + tx);
                shengID = options1Items.get(options1).getId();
                shiID = options2Items.get(options1).get(options2).getId();
                quID = options3Items.get(options1).get(options2).get(options3).getId();
                // The darker text color marks the row as filled; each popup field does the same on
                // selection.
                city.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();
        // Indexing by the selected positions relies on every city having at least one county
        // entry, which initJson guarantees with a placeholder.
        cityOptions.setPicker(options1Items, options2Items, options3Items);
        cityOptions.show();
    }

    /**
     * 是否缴纳社保
     */
    private void hasSheSeletor() {
        // The option list is rebuilt on each open; ids 0 and 1 mean none and has, and neither
        // matches the 321 starting value.
        hasShes = new ArrayList<>();
        hasShes.add(new SocitySeletor("无", 0));
        hasShes.add(new SocitySeletor("有", 1));
        identityPup.setData(SApplyBroActivity.this, "是否有社保", hasShes);
        // Gravity BOTTOM places the popup at the bottom of the screen; llHasShe only supplies the
        // window token, so every selector can pass the same view.
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Half alpha dims the whole activity window until an item click or the dismiss listener
        // sets it back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 是否有房
     */
    private void hasHouseSeletor() {
        hasHouses = new ArrayList<>();
        hasHouses.add(new SocitySeletor("无", 0));
        hasHouses.add(new SocitySeletor("有", 1));
        identityPup.setData(SApplyBroActivity.this, "是否有房", hasHouses);
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 是否有车
     */
    private void hasCarSeletor() {
        hasCars = new ArrayList<>();
        hasCars.add(new SocitySeletor("无", 0));
        hasCars.add(new SocitySeletor("有", 1));
        identityPup.setData(SApplyBroActivity.this, "是否有车", hasCars);
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 借款期限
     */
    private void dateSeletor() {
        dates = new ArrayList<>();
        // Period ids run 1 to 8 in list order; the id, not the label, is sent as the period.
        dates.add(new SocitySeletor("3个月", 1));
        dates.add(new SocitySeletor("6个月", 2));
        dates.add(new SocitySeletor("1年", 3));
        dates.add(new SocitySeletor("2年", 4));
        dates.add(new SocitySeletor("3年", 5));
        dates.add(new SocitySeletor("5年", 6));
        dates.add(new SocitySeletor("10年", 7));
        dates.add(new SocitySeletor("不限", 8));
        identityPup.setData(SApplyBroActivity.this, "期望期限", dates);
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 借款金额
     */
    private void moneySeletor() {
        moneys = new ArrayList<>();
        // Amount ids run 1 to 5, but the apply step checks and sends the label text.
        moneys.add(new SocitySeletor("5000", 1));
        moneys.add(new SocitySeletor("10000", 2));
        moneys.add(new SocitySeletor("20000", 3));
        moneys.add(new SocitySeletor("50000", 4));
        moneys.add(new SocitySeletor("100000", 5));
        identityPup.setData(SApplyBroActivity.this, "资金需求", moneys);
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 身份显示
     */
    private void identitySeletor() {
        identitys = new ArrayList<>();
        identitys.add(new SocitySeletor("学生党", 1));
        identitys.add(new SocitySeletor("上班族", 2));
        identitys.add(new SocitySeletor("自由职业者", 3));
        identityPup.setData(SApplyBroActivity.this, "身份选择", identitys);
        identityPup.showAtLocation(llHasShe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Bottom list popup shared by every single-choice field; as an inner class it writes straight
     * into the activity's fields and reads its type code.
     */
    public class SPupupWindow extends PopupWindow {
        private View mPopView;
        private TextView tvTitle;
        //信息
        private RecyclerView recyclerView;
        private ItemAdapter adapter;
        private TextView btcan;

        /**
         * init must run before setPopupWindow, which installs the view that init inflates.
         */
        public SPupupWindow(Context context) {
            super(context);
            init(context);
            setPopupWindow();
        }

        //设置值
        public void setData(final Context context, String title, final List<SocitySeletor> list) {
            // A fresh adapter per call lets the listener below capture this call's list, so
            // clicked positions map to the options just shown.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ItemAdapter(context, R.layout.item_date, list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // type was set by the row click that opened the popup; with type 0 no field
                    // changes and the popup simply closes.
                    switch (type) {
                        //身份
                        case 1:
                            // For example, tapping position 1 after the identity row sets the
                            // label to the second option and identityID to 2.
                            identity.setText(list.get(position).getPickerViewText());
                            identityID=list.get(position).getNameId();
                            identity.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                        //借款期限
                        case 2:
                            date.setText(list.get(position).getPickerViewText());
                            dateID=list.get(position).getNameId();
                            date.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                        //是否有车
                        case 3:
                            hasCar.setText(list.get(position).getName());
                            carID=list.get(position).getNameId();
                            hasCar.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                        //是否有房
                        case 4:
                            hasHouse.setText(list.get(position).getPickerViewText());
                            houseID=list.get(position).getNameId();
                            hasHouse.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                        //是否有社保
                        case 5:
                            hasShe.setText(list.get(position).getPickerViewText());
                            sheID=list.get(position).getNameId();
                            hasShe.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                        //金额
                        case 6:
                            moneyCount.setText(moneys.get(position).getPickerViewText());
                            moneyID=moneys.get(position).getNameId();
                            moneyCount.setTextColor(getResources().getColor(R.color.hbp_text_balck333));
                            break;
                    }
                    setBackgroundAlpha(1f);
                    identityPup.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            tvTitle.setText(title);
        }

        private void init(Context context) {
            // Inflated with a null parent, so the popup's own width and height settings decide its
            // size.
            mPopView = LayoutInflater.from(context).inflate(R.layout.s_popup_window, null);
            tvTitle = mPopView.findViewById(R.id.tvTitle);
            recyclerView = mPopView.findViewById(R.id.recyeleView);
            btcan = mPopView.findViewById(R.id.btcan);
            btcan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing here also fires the activity's dismiss listener, which restores
                    // full window alpha.
                    dismiss();
                }
            });
        }


        @SuppressLint("InlinedApi")
        private void setPopupWindow() {
            // 设置View
            this.setContentView(mPopView);
            // 设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setBackgroundDrawable(new BitmapDrawable());
            // A background drawable set together with focusability lets back presses and outside
            // touches reach the popup so it can close itself.
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.mypopwindow_anim_style);
            // 点击弹出内容以外的区域时关闭
            mPopView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches above the top edge of id_pop_layout count as outside; with that top
                    // at 200 px, an ACTION_UP at y 150 closes the popup while one at y 250 does
                    // not.
                    int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    // Returning true consumes every touch on the popup view itself.
                    return true;
                }
            });


        }
    }
    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1 is fully opaque and 0.5 dims; the value applies to the whole activity window.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 初始化json场景解析工作
     */
    private void initJson() {
        // Reads the area.json asset into a single string, which parseData turns into the province
        // list.
        String JsonData = new GetJsonDataUtil().getJson(this, "area.json");
        ArrayList<CityBeansBean> jsonBean = parseData(JsonData);
        // options1Items is replaced outright while the city and county lists are appended to, so
        // initJson must run only once per activity or the three lists fall out of step.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<CityBeansBean.CityBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<CityBeansBean.CityBean.CountyBean>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该州的城市
                CityList.add(jsonBean.get(i).getCity().get(c));//添加城市
                ArrayList<CityBeansBean.CityBean.CountyBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty county list gets one empty CountyBean, so the third
                // picker column has an entry at every city position.
                if (jsonBean.get(i).getCity().get(c).getCounty()==null||
                        jsonBean.get(i).getCity().get(c).getCounty().size() == 0) {//添加城市数据
                    City_AreaList.add(new CityBeansBean.CityBean.CountyBean());
                } else {
                    List<CityBeansBean.CityBean.CountyBean> county = jsonBean.get(i).getCity().get(c).getCounty();
                    for (int k = 0; k < county.size(); k++) {
                        City_AreaList.add(county.get(k));
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses each array element separately with Gson; any failure is printed and the provinces
     * parsed so far are returned, so bad input yields a short or empty list instead of an
     * exception.
     */
    public ArrayList<CityBeansBean> parseData(String result) {//Gson 解析
        ArrayList<CityBeansBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBeansBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBeansBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
