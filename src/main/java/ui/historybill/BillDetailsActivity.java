/*
 * Lists the user's loan bills and shows three totals from a single page-1 request. initData
 * restyles the title bar and builds the list, the BillAdapter and the BillDetailsHandle. It also
 * sets a row click that opens BillMoreInfoActivity with the tapped LoanInfo. iniLogic sends the
 * request, and its callback appends the loans to that list and fills the total fields. iniLogic
 * needs the handler that initData creates, so initData must run first.
 */
package ui.historybill;

import adapter.BillAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.BillDetailsHandle;

import java.util.ArrayList;
import java.util.List;

import model.BaseParams;
import model.GetLoanListOut;
import model.LoanInfo;

public class BillDetailsActivity extends BaseTitleActivity {

    /**
     * This hint view is hidden only when the response carries at least one loan; otherwise it
     * keeps its layout visibility.
     */
    @BindView(R.id.text_noBill)
    TextView textNoBill;
    @BindView(R.id.text_hasalso)
    TextView textHasalso;
    @BindView(R.id.text_stay)
    TextView textStay;
    @BindView(R.id.text_allMoney)
    TextView textAllMoney;
    @BindView(R.id.recycleView_bill)
    RecyclerView recycleViewBill;
    private BillAdapter adapter;
    /**
     * The adapter holds this same list instance, so adding to the list and then calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<LoanInfo> list;
    private RelativeLayout tBar;
    private ImageView image_back;
    private TextView text_title;
    private BillDetailsHandle billDetailsHandle;


    @Override
    public int bindLayout() {
        return R.layout.activity_bill_details;
    }

    @Override
    public String setTitle() {
        return "账单明细";
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected void initData() {
        // The title bar views come from the base layout and are looked up by id rather than bound.
        // They are recoloured to a #1EBCF6 background with a white back icon and white title text.
        tBar = (RelativeLayout) findViewById(R.id.t_bar);
        image_back = (ImageView) findViewById(R.id.image_back);
        text_title = (TextView) findViewById(R.id.tv_title);
        tBar.setBackgroundColor(Color.parseColor("#1EBCF6"));
        image_back.setImageResource(R.mipmap.back_white);
        text_title.setTextColor(Color.parseColor("#ffffff"));

        list = new ArrayList<>();
        adapter = new BillAdapter(this, R.layout.item_bill, list);
        recycleViewBill.setLayoutManager(new LinearLayoutManager(this));
        recycleViewBill.setAdapter(adapter);
        billDetailsHandle = new BillDetailsHandle(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BillDetailsActivity.this, BillMoreInfoActivity.class);
                // The LoanInfo at the tapped position goes into the "info" extra.
                // BillMoreInfoActivity reads it back with getParcelableExtra, so both sides must
                // use that key.
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false so a long press is not consumed and triggers nothing here.
                return false;
            }
        });

    }

    @Override
    protected void iniLogic() {
        BaseParams params = new BaseParams();
        // Only the first page is ever requested; no code here asks for later pages.
        params.setPageIndex(1);
        billDetailsHandle.billDetails(params, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                // The result is cast to GetLoanListOut. A null result skips every update, so the
                // list and the totals keep their current contents.
                GetLoanListOut getLoanListOut = (GetLoanListOut) nr.getResult();
                if (getLoanListOut != null) {
                    if (getLoanListOut.getLoanList() != null && getLoanListOut.getLoanList().size() > 0){
                        // Loans are appended without clearing the list first, so a second response
                        // would show duplicate rows.
                        list.addAll(getLoanListOut.getLoanList());
                        textNoBill.setVisibility(View.GONE);
                    }
                    // This refresh and the three totals run whenever the response is non-null,
                    // even when the loan list is empty.
                    adapter.notifyDataSetChanged();
                    textHasalso.setText(getLoanListOut.getTotalRefund());
                    textStay.setText(getLoanListOut.getTotalHold());
                    textAllMoney.setText(getLoanListOut.getTotalApply());
                }
            }
        });




    }

}
