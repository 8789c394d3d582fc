package ui.mine;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivo.haibeipay.R;

import http.handler.MainHandler;

import model.CheckUpdateResult;
import model.HomeOut;
import model.UserAuditOut;

import utils.ToastUtil;

/**
 * 认证信息: shows what the user gave for certification (extra "info"); reload fetches it again
 * from the home data.
 */
public class CertificaInfoActivity extends BaseTitleActivity implements MainHandler.UICallback {

    @BindView(R.id.audit_id)
    ImageView auditId;
    @BindView(R.id.audit_name)
    TextView auditName;
    @BindView(R.id.audit_sex)
    TextView auditSex;
    @BindView(R.id.audit_birth)
    TextView auditBirth;
    @BindView(R.id.audit_idCard)
    TextView auditIdCard;
    @BindView(R.id.audit_mz)
    TextView auditMz;
    @BindView(R.id.audit_address)
    TextView auditAddress;
    @BindView(R.id.audit_school)
    TextView auditSchool;
    @BindView(R.id.audit_yx)
    TextView auditYx;
    @BindView(R.id.audit_zy)
    TextView auditZy;
    @BindView(R.id.audit_school_time)
    TextView auditSchoolTime;
    @BindView(R.id.audit_qm)
    ImageView auditQm;
    @BindView(R.id.audit_xl)
    TextView auditXl;
    @BindView(R.id.activity_certifica_info)
    LinearLayout activityCertificaInfo;
    @BindView(R.id.btn_reload)
    Button reload;

    @Override
    public int bindLayout() {
        return R.layout.activity_certifica_info;
    }

    @Override
    public String setTitle() {
        return "认证信息";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void iniLogic() {
        show((HomeOut.UserAuditBean) getIntent().getParcelableExtra("info"));
    }

    private void show(HomeOut.UserAuditBean info) {
        if (info == null) {
            return;
        }
        Glide.with(this).load(info.getIdCardUrl()).into(auditId);
        auditName.setText(info.getName());
        auditSex.setText(info.getSex());
        auditBirth.setText(info.getBirth());
        auditIdCard.setText(info.getIdCardNo());
        auditMz.setText(info.getNation());
        auditAddress.setText(info.getAddress());
        auditSchool.setText(info.getSchoolName());
        auditYx.setText(info.getBranch());
        auditZy.setText(info.getSpeciality());
        auditSchoolTime.setText(info.getAdmissionDate());
        Glide.with(this).load(info.getSignImg()).into(auditQm);
        auditXl.setText(info.getEducation());
    }

    @OnClick(R.id.btn_reload)
    public void onClick() {
        new MainHandler(this).getHomeData();
    }

    @Override
    public void onHomeDataBack(boolean isSuccess, HomeOut data, String message) {
        if (isSuccess && data != null) {
            show(data.getUserAudit());
        } else {
            ToastUtil.showToast(this, message);
        }
    }

    @Override
    public void onCheckUpdateCompleted(boolean isSuccess, CheckUpdateResult data, String message) {

    }

    @Override
    public void onCertficaBack(boolean isSuccess, UserAuditOut result, String message) {

    }
}
