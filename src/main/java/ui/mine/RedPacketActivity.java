/*
 * Shows the user's red packets in a list. initData attaches an adapter over an empty list, and
 * iniLogic requests the gift list through MyRedPacket with empty BaseParams. When the response
 * holds any gifts, the no-records text is hidden and the gifts are appended to the adapter.
 * iniLogic uses the adapter, so it depends on initData having run first.
 */
package ui.mine;

import adapter.RedPacketAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.MyRedPacket;

import java.util.ArrayList;
import java.util.List;

import model.BaseParams;
import model.GetGiftListOut;
import model.GiftInfo;

public class RedPacketActivity extends BaseTitleActivity {


    @BindView(R.id.recycleView_redpacket)
    RecyclerView recycleViewRedpacket;
    @BindView(R.id.text_noBill)
    TextView textNoBill;
    private MyRedPacket handler;
    private RedPacketAdapter adapter;
    /**
     * Given to the adapter at creation; later entries are added through adapter.addAll, not
     * through this field.
     */
    private List<GiftInfo> list;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_packet;
    }

    @Override
    public String setTitle() {
        return "我的红包";
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new RedPacketAdapter(this, list);
        recycleViewRedpacket.setLayoutManager(new LinearLayoutManager(this));
        recycleViewRedpacket.setAdapter(adapter);
    }

    @Override
    protected void iniLogic() {
        handler = new MyRedPacket(this);
        BaseParams baseParams = new BaseParams();
        handler.giftList(baseParams, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                GetGiftListOut result = (GetGiftListOut) nr.getResult();
                List<GiftInfo> giftList = result.getGiftList();
                // An empty gift list leaves textNoBill visible and the list blank.
                if (giftList.size()>0){//有账单
                    textNoBill.setVisibility(View.GONE);
                    // addAll appends, so any earlier entries remain; here the request is made only
                    // once, from iniLogic.
                    adapter.addAll(giftList);
                }
            }


        });
    }
}
