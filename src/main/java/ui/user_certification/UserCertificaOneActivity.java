package ui.user_certification;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.CertficationHandler;
import http.handler.SchoolHandler;

import java.net.URLEncoder;

import model.GetChsiOut;
import model.GetZoneListOut;
import model.OCRTextOut;
import model.OCRidCardOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

import ui.help.HelpCenterActivity;
import ui.mine.BindBankCardActivity;

import utils.Const;
import utils.ToastUtil;
import utils.Tools;

/**
 * Certification step 3, Zhima credit: asks for the authorisation (114), hands its page to Alipay,
 * then sends step 3 with the pool id (the partner flow, extra "school" 3, through 401_2).
 */
public class UserCertificaOneActivity extends BaseTitleActivity implements CertficationHandler.ICertfication {

    @BindView(R.id.cb_usercertifica_one)
    CheckBox cbUsercertificaOne;
    @BindView(R.id.bt_usercertifica_one_next)
    Button btUsercertificaOneNext;
    @BindView(R.id.text_service)
    TextView textService;
    private CertficationHandler certficationHandler;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_certifica_one;
    }

    @Override
    public String setTitle() {
        return "芝麻信用认证";
    }

    @Override
    protected void initData() {
        certficationHandler = new CertficationHandler(this);
    }

    @Override
    protected void iniLogic() {
        textService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCertificaOneActivity.this, HelpCenterActivity.class);
                intent.putExtra("code", 4);
                startActivity(intent);
            }
        });
    }

    /**
     * Back from Alipay: the authorisation asked for is sent with step 3.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!Const.zmxyPoolId.isEmpty()) {
            submit(Const.zmxyPoolId);
            Const.zmxyPoolId = "";
        }
    }

    @OnClick(R.id.bt_usercertifica_one_next)
    public void onViewClicked() {
        if (cbUsercertificaOne.isChecked()) {
            certficationHandler.zmxyCertify();
        } else {
            ToastUtil.showToast(this, "请先同意授权协议");
        }
    }

    private void submit(String poolId) {
        UserAuditIn uai = new UserAuditIn();
        uai.setStep(3);
        uai.setPoolId(poolId);
        if (getIntent().getIntExtra("school", 0) == 3) {
            new SchoolHandler(this).userSchoolCertficate(uai, new IHttpAPi() {
                @Override
                public void onCallBack(NetResponse nr) {
                    if (((UserAuditOut) nr.getResult()).getStep() == Const.GUserAuditStep.PT_BIND_BANK_CARD) {
                        Const.HOME_STATIC = 8;
                        Intent intent = new Intent(UserCertificaOneActivity.this, BindBankCardActivity.class);
                        intent.putExtra("school", 81);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            certficationHandler.userCertfication(uai);
        }
    }

    @Override
    public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {
        if (isSucess) {
            if (zmxyCertifyOut.getZmrzUrl() != null) {
                Const.zmxyPoolId = zmxyCertifyOut.getPoolId();
                Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=20000067&url="
                        + URLEncoder.encode(zmxyCertifyOut.getZmrzUrl())));
                if (action.resolveActivity(getPackageManager()) != null) {
                    startActivity(action);
                } else {
                    Const.zmxyPoolId = "";
                    ToastUtil.showToast(this, "请先安装支付宝");
                }
            } else {
                submit(zmxyCertifyOut.getPoolId());
            }
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        if (isSucess) {
            if (userAuditOut.getStep() == 4) {
                Tools.GoActivity(this, StudentCertificaActivity.class);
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
    public void onXXWertficaBack(boolean isSucess, GetChsiOut getChsiOut, String msg) {

    }

    @Override
    public void onSelectSchoolBack(boolean isSucess, GetZoneListOut getZoneListOut, String msg) {

    }

    @Override
    public void onOCRBack(boolean isSucess, OCRTextOut oCRTextOut, String msg) {

    }
}
