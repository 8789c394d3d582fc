/*
 * Lists the user's bills, lets the user tick rows to build a repayment total, and sends the chosen
 * loan ids and that total on to SureReturnActivity. initData creates the list, the adapter and the
 * map from position to loan id, and gives the same map to the adapter as its selected field.
 * iniLogic installs the row-click handler, which flips a row's checkbox and keeps allMoneySum and
 * the map in step with it. onResume clears everything and reloads bills through
 * AlsoMoneyHandler.billList. The pay button checks the displayed total before it navigates.
 * iniLogic, onResume and the handlers all use the objects that initData builds.
 */
package ui.also_money;

import adapter.ReturnMoneyAdapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.AlsoMoneyHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.BaseParams;
import model.GetLoanListOut;
import model.LoanInfo;
import model.RefundOut;

import utils.SerializableMap;
import utils.ToastUtil;
import utils.Tools;

public class ReturnMoneyActivity extends BaseTitleActivity implements AlsoMoneyHandler.IALsoMoney{

    @BindView(R.id.recycleView_return)
    RecyclerView recycleViewReturn;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.btn_allMoney)
    Button btnAllMoney;
    private ReturnMoneyAdapter adapter;
    private List<LoanInfo> list;
    private AlsoMoneyHandler alsoMoneyHandler;
    /**
     * Maps an adapter position to the loan id of the row ticked at that position. Only ticked rows
     * have an entry.
     */
    private Map<Integer, String > loanMaps;
    /**
     * Running total of the ticked rows. It always matches the entries in loanMaps, because both
     * change together in the click handler and both are reset together in onResume.
     */
    private BigDecimal allMoneySum=BigDecimal.ZERO;

    @Override
    public int bindLayout() {
        return R.layout.activity_return_money;
    }

    @Override
    public String setTitle() {
        return "我要还款";
    }

    @Override
    protected void initData() {
        loanMaps=new HashMap<>();
        list = new ArrayList<>();
        adapter = new ReturnMoneyAdapter(this, R.layout.item_rerturn, list);
        // The adapter holds this same map object, not a copy, so every put or remove made by the
        // click handler is visible to it.
        adapter.selected = loanMaps;
        recycleViewReturn.setLayoutManager(new LinearLayoutManager(this));
        recycleViewReturn.setAdapter(adapter);
        recycleViewReturn.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 10; // item的底部偏移10px
            }
        });
        alsoMoneyHandler = new AlsoMoneyHandler(this);
    }

    @Override
    protected void iniLogic() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Both widgets are looked up inside the row that was clicked, so the handler reads
                // that row's amount and checkbox.
                TextView textView= (TextView) view.findViewById(R.id.text_return_money);
                CheckBox checkBox= (CheckBox) view.findViewById(R.id.check_selete);
                // The amount is read back from the row's displayed text, so that text must parse
                // as a decimal number. Otherwise the BigDecimal constructor throws.
                BigDecimal money = new BigDecimal(textView.getText().toString());
                // The checkbox is the selection flag, and toggling it subtracts or adds the
                // amount exactly. Example: ticking 100.00 and 50.50 shows 150.50, and unticking
                // 100.00 leaves 50.50.
                if (checkBox.isChecked()){
                    checkBox.setChecked(false);
                    allMoneySum = allMoneySum.subtract(money);
                    loanMaps.remove(position);
                }else {
                    checkBox.setChecked(true);
                    allMoneySum = allMoneySum.add(money);
                    // The loan id comes from the list entry at the clicked position, so the map
                    // stays correct only while the list order is unchanged. onResume clears both
                    // the list and the map together.
                    loanMaps.put(position,list.get(position).getLoanId());
                }
                // toPlainString never uses exponent notation, so onClick can parse this text back
                // as a number.
                allMoney.setText(allMoneySum.toPlainString());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled here.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selection and total are rebuilt on every resume, so returning from the confirm screen
        // starts with nothing selected and the rows emptied until the list answers.
        list.clear();
        adapter.notifyDataSetChanged();
        loanMaps.clear();
        allMoneySum = BigDecimal.ZERO;
        allMoney.setText("0.0");
        // The bill request is sent with type set to 5.
        BaseParams baseParams = new BaseParams();
        baseParams.setType(5);
        alsoMoneyHandler.billList(baseParams, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                    // Both branches notify the adapter. Because of this, the rows cleared at the
                    // start of onResume disappear even when no bills come back, and in that case a
                    // toast tells the user so.
                    GetLoanListOut result= (GetLoanListOut) nr.getResult();
                    if (result.getLoanList().size()>0){
                        list.addAll(result.getLoanList());
                        adapter.notifyDataSetChanged();
                    }else {
                        adapter.notifyDataSetChanged();
                        ToastUtil.showToast(ReturnMoneyActivity.this,"暂无账单");
                    }
               }

        });
    }

    @Override
    public void onAlsoMoneyBack(boolean sucess, RefundOut result, String msg) {

    }

    @OnClick(R.id.btn_allMoney)
    public void onClick() {
        // The check reads the displayed text, not allMoneySum. After a reset the text is "0.0",
        // which parses to 0 and shows the prompt toast. A total such as "150.50" passes the check
        // and opens the confirm screen.
        if (Float.parseFloat(allMoney.getText().toString())>0){
            Bundle bundle = new Bundle();
            // The map is wrapped so it can go into the Bundle under "list". The total goes under
            // "amount" as the same plain string that is shown on screen.
            SerializableMap serializableMap=new SerializableMap();
            serializableMap.setMap(loanMaps);
            bundle.putSerializable("list", serializableMap);
            bundle.putString("amount", allMoneySum.toPlainString());
            Tools.GoActivity(this,SureReturnActivity.class,null,bundle);
        }else {
            ToastUtil.showToast(this,"请先选择还款账单");
        }

    }
}
