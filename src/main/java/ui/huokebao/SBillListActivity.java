/*
 * Lists the user's bills page by page and opens a bill's details. iniLogic requests page 1 and
 * sets up the swipe layout: pulling down resets pageIndex to 1, pulling up increments it, and both
 * call requestHttp. The callback replaces the list on page 1, appends on later pages, and notifies
 * the adapter, which shares this list. Tapping a row starts SBillDetailsActivity with request code
 * 504, and a 504 result reloads from page 1.
 */
package ui.huokebao;

import adapter.SBillAdapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.SocietyHandler;

import java.util.ArrayList;
import java.util.List;

import model.BaseParams;
import model.SCLoanListOut;

public class SBillListActivity extends BaseTitleActivity {

    @BindView(R.id.recycleView_sbill)
    RecyclerView recycleViewSbill;
    @BindView(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_nodata)
    TextView textNodata;
    private SocietyHandler societyHandler;

    /**
     * Backing list shared with sBillAdapter. It is changed in place and assigned only in initData,
     * so the adapter always sees the current rows.
     */
    List<SCLoanListOut.LoanListBean> list;
    private SBillAdapter sBillAdapter;

    private BaseParams params;//请求页码
    /**
     * 1-based page number sent with each request. It is set back to 1 on refresh or after the
     * details screen returns 504.
     */
    private int pageIndex = 1;//分页页码参数

    @Override
    public int bindLayout() {
        return R.layout.activity_sbill_list;
    }

    @Override
    public String setTitle() {
        return "历史账单";
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        recycleViewSbill.setLayoutManager(new LinearLayoutManager(this));
        sBillAdapter = new SBillAdapter(this, R.layout.item_sbill, list);
        recycleViewSbill.setAdapter(sBillAdapter);
        sBillAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(SBillListActivity.this,SBillDetailsActivity.class);
                // The position indexes the same list the adapter renders, so the id belongs to the
                // tapped row's bill.
                intent.putExtra("loanID",list.get(position).getId());
                // Request code 504 pairs with the check in onActivityResult.
                startActivityForResult(intent,504);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void iniLogic() {
        requestHttp();

        initSwipeRefreshLayout();
    }

    //请求账单列表
    private void requestHttp() {
        params = new BaseParams();
        params.setPageIndex(pageIndex);
        // A new handler and params object are built for each request, and pageIndex is read at
        // call time.
        societyHandler = new SocietyHandler(this);
        societyHandler.getBillList(params, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                // Both indicators are stopped on every response, since the same callback serves
                // refresh and load-more.
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadmore();
                SCLoanListOut result = (SCLoanListOut) nr.getResult();
                List<SCLoanListOut.LoanListBean> loanList = result.getLoanList();
                // An empty page 1 clears the list and shows the no-data text. An empty later page
                // only shows a toast and keeps the rows. pageIndex stays incremented, so with 3
                // pages loaded, a pull-up asks for 4 (empty) and the next asks for 5.
                if (loanList.size()==0){
                    if (pageIndex==1){
                        textNodata.setVisibility(View.VISIBLE);
                        list.clear();
                        sBillAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(SBillListActivity.this,"暂无更多数据",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    textNodata.setVisibility(View.GONE);
                    // A page-1 result replaces the rows, so a refresh does not duplicate them;
                    // later pages append.
                    if (pageIndex == 1) {
                        list.clear();
                        list.addAll(loanList);
                        sBillAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(loanList);
                        sBillAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void initSwipeRefreshLayout() {
        // The inflated view becomes the load-more footer, and its title text is updated as the
        // pull-up state changes.
        View view = LayoutInflater.from(this).inflate(R.layout.refresh_view, null);
        final TextView textView = view.findViewById(com.zhy.autolayout.R.id.title);
        swipeRefreshLayout.setFooterView(view);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                //重置当前的页码重新加载
                pageIndex = 1;
                requestHttp();
            }

            @Override
            public void onLoading() {
                //加载下一页
                pageIndex = pageIndex + 1;
                requestHttp();
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // pullState 1, 2 and 3 map to the pull, release and refreshing labels; other
                // states leave the text unchanged.
                switch (pullState) {
                    case 1:
                        swipeRefreshLayout.setLoaderViewText("下拉刷新");
                        break;
                    case 2:
                        swipeRefreshLayout.setLoaderViewText("松开刷新");
                        break;
                    case 3:
                        swipeRefreshLayout.setLoaderViewText("正在刷新");
                        break;
                }
            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {

                // Same 1, 2, 3 mapping as the refresh header, applied to the footer's title text.
                switch (pullState) {
                    case 1:
                        textView.setText("上拉加载");
                        break;
                    case 2:
                        textView.setText("松开加载");
                        break;
                    case 3:
                        textView.setText("正在加载...");
                        break;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the details screen returned 504, which it sets after a successful
        // delete; other request or result codes leave the list as is.
        if (requestCode == 504){
            if (resultCode == 504) {
                pageIndex = 1;
                requestHttp();
            }
        }
    }
}
