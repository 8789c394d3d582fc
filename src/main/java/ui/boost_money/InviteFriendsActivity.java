package ui.boost_money;

import adapter.FriendsAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.IHttpAPi;
import http.handler.BoostMoneyHandler;

import java.util.ArrayList;
import java.util.List;

import model.SavePhoneBookIn;
import model.SavePhoneBookOut;
import model.UserContactInfo;

import ui.user_certification.UploadBookActivity;

import utils.ToastUtil;

/**
 * Lists the phone's contacts with their invitation status (106); tapping one not yet invited
 * (status 0) invites it (117).
 */
public class InviteFriendsActivity extends BaseTitleActivity {

    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;
    private FriendsAdapter adapter;
    private BoostMoneyHandler handler;
    private List<UserContactInfo> list;

    @Override
    public int bindLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public String setTitle() {
        return "邀请好友";
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new FriendsAdapter(this, R.layout.item_friend, list);
        rvFriends.setLayoutManager(new LinearLayoutManager(this));
        rvFriends.setAdapter(adapter);
        handler = new BoostMoneyHandler(this);
    }

    @Override
    protected void iniLogic() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                final UserContactInfo info = list.get(position);
                if (info.getStatus() != null && info.getStatus() == 0) {
                    handler.sendInvite(info, new IHttpAPi() {
                        @Override
                        public void onCallBack(NetResponse nr) {
                            ToastUtil.showToast(InviteFriendsActivity.this, "邀请成功");
                            info.setStatus(1);
                            info.setStatusName("已邀请");
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        SavePhoneBookIn in = new SavePhoneBookIn();
        in.setContactList(UploadBookActivity.getContacts(this));
        handler.savePhoneBook(in, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                List<UserContactInfo> contacts = ((SavePhoneBookOut) nr.getResult()).getContactList();
                if (contacts != null) {
                    list.addAll(contacts);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
