package ui.user_certification;

import adapter.SelectSchoolAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import http.handler.CertficationHandler;

import java.util.ArrayList;
import java.util.List;

import model.GetChsiOut;
import model.GetZoneListOut;
import model.OCRTextOut;
import model.OCRidCardOut;
import model.SchoolZoneInfo;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

import utils.ToastUtil;
import utils.Tools;

/**
 * Certification step 5: lists the school zones (116); the one picked goes with step 5.
 */
public class SelectSchoolActivity extends BaseTitleActivity implements CertficationHandler.ICertfication {

    @BindView(R.id.rv_select_school)
    RecyclerView rvSelectSchool;
    @BindView(R.id.bt_usercertifica_one_next)
    Button btUsercertificaOneNext;
    private SelectSchoolAdapter adapter;
    private CertficationHandler certficationHandler;
    private List<SchoolZoneInfo> list;
    private int pos = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_school;
    }

    @Override
    public String setTitle() {
        return "选择学校";
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new SelectSchoolAdapter(this, R.layout.item_select_school, list);
        rvSelectSchool.setLayoutManager(new LinearLayoutManager(this));
        rvSelectSchool.setAdapter(adapter);
        certficationHandler = new CertficationHandler(this);
    }

    @Override
    protected void iniLogic() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < rvSelectSchool.getChildCount(); i++) {
                    ((CheckBox) rvSelectSchool.getChildAt(i).findViewById(R.id.cb_select_school)).setChecked(false);
                }
                ((CheckBox) view.findViewById(R.id.cb_select_school)).setChecked(true);
                pos = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        certficationHandler.selectSchool();
    }

    @OnClick(R.id.bt_usercertifica_one_next)
    public void onViewClicked() {
        if (pos < 0) {
            ToastUtil.showToast(this, "请选择学校");
            return;
        }
        UserAuditIn uai = new UserAuditIn();
        uai.setStep(5);
        uai.setZoneId(list.get(pos).getZoneId());
        certficationHandler.userCertfication(uai);
    }

    @Override
    public void onSelectSchoolBack(boolean isSucess, GetZoneListOut getZoneListOut, String msg) {
        if (isSucess) {
            if (getZoneListOut.getZoneList() != null) {
                list.addAll(getZoneListOut.getZoneList());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        if (isSucess) {
            if (userAuditOut.getStep() == 6) {
                Tools.GoActivity(this, CertificationSignActivity.class, "name", userAuditOut.getUserAuditInfo().getName());
                finish();
            }
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onIdCardCertficaBack(boolean isSucess, OCRidCardOut oCRidCardOut, String msg) {

    }

    @Override
    public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {

    }

    @Override
    public void onXXWertficaBack(boolean isSucess, GetChsiOut getChsiOut, String msg) {

    }

    @Override
    public void onOCRBack(boolean isSucess, OCRTextOut oCRTextOut, String msg) {

    }
}
