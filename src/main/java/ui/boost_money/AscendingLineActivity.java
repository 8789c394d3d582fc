/*
 * Shows a list of options for raising the credit limit, reloaded from the network each time the
 * screen resumes, and opens a follow-up screen for the tapped option. initData creates the shared
 * itemList, the BoostAdapter over it and the BoostMoneyHandler. iniLogic wires the tap listener
 * and onResume fetches data, so both rely on those objects already existing. Each reply clears
 * itemList, refills it and notifies the adapter. A type 1 row asks for contacts permission before
 * opening InviteFriendsActivity, and a type 2 row opens the help center.
 */
package ui.boost_money;

import adapter.BoostAdapter;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.BoostMoneyHandler;

import java.util.ArrayList;
import java.util.List;

import model.UpgradeCreditItem;
import model.UpgradeCreditOut;

import ui.help.HelpCenterActivity;

import utils.ToastUtil;

public class AscendingLineActivity extends BaseTitleActivity {


    @BindView(R.id.recycleView_sacend)
    RecyclerView recycleViewSacend;
    private BoostAdapter adapter;
    private BoostMoneyHandler handler;
     /**
      * The tap listener reads rows from this list by adapter position, so it assumes the list
      * holds the rows shown, in the same order.
      */
     List<UpgradeCreditItem> itemList;//提额信息列表

    @Override
    public int bindLayout() {
        return R.layout.activity_ascendingline;
    }

    @Override
    public String setTitle() {
        return "提升额度";
    }

    @Override
    protected void initData() {

        itemList = new ArrayList<>();//提额信息列表
        adapter = new BoostAdapter(this, R.layout.item_boostmoney, itemList);
        recycleViewSacend.setAdapter(adapter);//适配器
        // With no orientation argument the layout manager stacks rows vertically.
        recycleViewSacend.setLayoutManager(new LinearLayoutManager(this));

        // Kept for onResume, which asks it for fresh data on every resume.
        handler = new BoostMoneyHandler(this);

    }

    @Override
    protected void iniLogic() {

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Types other than 1 and 2 match no case, and the tap does nothing.
                Integer type = itemList.get(position).getType();
                switch (type) {
                    case 1://邀请好友
                        RxPermissions rxPermissions = new RxPermissions(AscendingLineActivity.this);
                        // The request emits true only if the user grants the permission; on denial
                        // a toast asks the user to allow it in settings.
                        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(AscendingLineActivity.this, InviteFriendsActivity.class);
                                        // InviteFriendsActivity receives the integer 200 under the
                                        // key "phone".
                                        intent.putExtra("phone",200);
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showToast(AscendingLineActivity.this,"您没有权限读取,请设置允许权限");
                                    }

                                });
                        break;
                    case 2:
                        Intent intent = new Intent(AscendingLineActivity.this, HelpCenterActivity.class);
                        // ApplyBorrowActivity opens the same help screen with code 3.
                        intent.putExtra("code",1);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here reloads the list each time the user comes back from the invite or help
        // screens.
        handler.boostMoney(new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {

                UpgradeCreditOut creditOut = (UpgradeCreditOut) nr.getResult();

                List<UpgradeCreditItem> list = creditOut.getItemList();

                 // Clearing before adding replaces the old rows instead of appending to them:
                 // three old rows and a reply of two leave two rows.
                 itemList.clear();

               itemList.addAll(list);

                adapter.notifyDataSetChanged();


            }
        });
    }



}
