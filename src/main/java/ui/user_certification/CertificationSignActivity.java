package ui.user_certification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import http.handler.CertficationHandler;
import http.handler.UploadHandler;

import java.io.IOException;

import model.GetChsiOut;
import model.GetZoneListOut;
import model.ImgModel;
import model.OCRTextOut;
import model.OCRidCardOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

import utils.ToastUtil;
import utils.Tools;
import utils.camera.BitmapUtils;

import widget.SignaturePad;

/**
 * Certification step 6: the user signs (extra "name" shows whose name), the signature is uploaded
 * and its URL sent with step 6.
 */
public class CertificationSignActivity extends BaseTitleActivity implements CertficationHandler.ICertfication, UploadHandler.IUpload {

    @BindView(R.id.signaturepad)
    SignaturePad signaturepad;
    @BindView(R.id.tv_signaturepad_clear)
    TextView tvSignaturepadClear;
    @BindView(R.id.bt_usercertifica_submit)
    Button btUsercertificaSubmit;
    @BindView(R.id.tv_sign_tips)
    TextView tvSignTips;
    @BindView(R.id.text_broow_name)
    TextView textBroowName;
    private CertficationHandler certficationHandler;

    @Override
    public int bindLayout() {
        return R.layout.activity_certification_sign;
    }

    @Override
    public String setTitle() {
        return "签名认证";
    }

    @Override
    protected void initData() {
        certficationHandler = new CertficationHandler(this);
        textBroowName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void iniLogic() {

    }

    @OnClick({R.id.tv_signaturepad_clear, R.id.bt_usercertifica_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_signaturepad_clear:
                signaturepad.clear();
                break;
            case R.id.bt_usercertifica_submit:
                try {
                    new UploadHandler(this).upload(BitmapUtils.writeBitmapToFile(signaturepad.getSignatureBitmap(), "sign").getPath());
                } catch (IOException e) {
                    ToastUtil.showToast(this, "签名保存失败");
                }
                break;
        }
    }

    @Override
    public void onUploadBack(ImgModel model) {
        if (model == null) {
            ToastUtil.showToast(this, "签名上传失败");
            return;
        }
        UserAuditIn uai = new UserAuditIn();
        uai.setStep(6);
        uai.setSignUrl(model.getUrl());
        certficationHandler.userCertfication(uai);
    }

    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        if (isSucess) {
            if (userAuditOut.getStep() == 7) {
                Tools.GoActivity(this, UploadBookActivity.class);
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
    public void onSelectSchoolBack(boolean isSucess, GetZoneListOut getZoneListOut, String msg) {

    }

    @Override
    public void onOCRBack(boolean isSucess, OCRTextOut oCRTextOut, String msg) {

    }
}
