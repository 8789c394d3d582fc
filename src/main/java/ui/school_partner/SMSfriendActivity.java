package ui.school_partner;

import adapter.FriendsAdapter2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.BoostMoneyHandler;
import http.handler.SchoolHandler;

import java.util.ArrayList;
import java.util.List;

import model.SavePhoneBookOut;
import model.UploadPhoneBookIn;
import model.UserContactInfo;

import ui.user_certification.UploadBookActivity;

import utils.OnItemClickListener;
import utils.ToastUtil;

/**
 * The partner's SMS invitations: uploads the phone's contacts (405) and lists them with their
 * status; the invite button of one not yet invited (status 0) invites it (117).
 */
public class SMSfriendActivity extends BaseTitleActivity {

    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;
    private FriendsAdapter2 adapter;
    private List<UserContactInfo> list;

    @Override
    public int bindLayout() {
        return R.layout.activity_smsfriend;
    }

    @Override
    public String setTitle() {
        return "邀请好友";
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new FriendsAdapter2(this, list);
        rvFriends.setLayoutManager(new LinearLayoutManager(this));
        rvFriends.setAdapter(adapter);
    }

    @Override
    protected void iniLogic() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final UserContactInfo info = list.get(position);
                if (info.getStatus() != null && info.getStatus() == 0) {
                    new BoostMoneyHandler(SMSfriendActivity.this).sendInvite(info, new IHttpAPi() {
                        @Override
                        public void onCallBack(NetResponse nr) {
                            ToastUtil.showToast(SMSfriendActivity.this, "邀请成功");
                            info.setStatus(1);
                            info.setStatusName("已邀请");
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }
        });
        UploadPhoneBookIn in = new UploadPhoneBookIn();
        in.setContactList(UploadBookActivity.getContacts(this));
        new SchoolHandler(this).uploadPhoneBook(in, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                adapter.addAll(((SavePhoneBookOut) nr.getResult()).getContactList());
            }
        });
    }
}
