/*
 * Runs an account-and-password login step of certification. It reads the account, the password
 * and, when the captcha row is shown, a captcha, sends them through CertficationHandler, and
 * reacts to the handler's callbacks. A login answer that asks for a captcha reveals the captcha
 * row and loads its image. A successful login triggers a step-4 audit request with the returned
 * pool id, and that answer's step, 5 or 6, picks the next screen and closes this one. The dialog
 * and handler are created in initData and the views are bound in onCreate, so all of them must
 * exist before a click or callback arrives.
 */
package ui.user_certification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivo.haibeipay.R;

import http.handler.CertficationHandler;

import model.GetChsiIn;
import model.GetChsiOut;
import model.GetZoneListOut;
import model.OCRTextOut;
import model.OCRidCardOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

import ui.help.HelpCenterActivity;

import utils.Const;
import utils.ToastUtil;
import utils.Tools;

public class StudentCertificaActivity extends BaseTitleActivity implements CertficationHandler.ICertfication {


    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.et_student_password)
    EditText etStudentPassword;
    @BindView(R.id.cb_usercertifica_one)
    CheckBox cbUsercertificaOne;
    @BindView(R.id.bt_usercertifica_one_next)
    Button btUsercertificaOneNext;
    /**
     * The name and password are re-read from their fields on every click; authcode is re-read only
     * while the captcha row is visible.
     */
    private String name = "";
    private String password = "";
    @BindView(R.id.text_chsi)
    TextView textChsi;
    @BindView(R.id.iv_authcode)
    ImageView ivAuthcode;
    @BindView(R.id.ll_authcode)
    LinearLayout llAuthcode;
    @BindView(R.id.et_authcode)
    EditText etAuthcode;
    private CertficationHandler certficationHandler;
    private String authcode = "";
    /**
     * The dialog is shown only on the captcha path, so the first attempt waits with no dialog on
     * screen even though later callbacks still call dismiss.
     */
    private ProgressDialog progressDialog;

    @Override
    public int bindLayout() {
        return R.layout.student_certifica;
    }

    @Override
    public String setTitle() {
        return "学信网认证";
    }

    @Override
    protected void initData() {
        progressDialog = new ProgressDialog(this);
        certficationHandler = new CertficationHandler(this);
        // The consent box starts checked, so the agreement check in onViewClicked fails only after
        // the user clears it.
        cbUsercertificaOne.setChecked(true);
    }

    @Override
    protected void iniLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The captcha row's visibility decides the branch. The row is hidden on the first attempt, so
     * only name and password are checked and sent. Once onXXWertficaBack reveals the row, a
     * non-empty captcha is also required. Checks run in the order fields, then captcha, then
     * consent; the first failure shows its toast and stops. For example, an empty password with
     * the box unchecked reports only the missing login.
     */
    @OnClick(R.id.bt_usercertifica_one_next)
    public void onViewClicked() {
        name = etStudentName.getText().toString();
        password = etStudentPassword.getText().toString();
        if (llAuthcode.getVisibility() == View.VISIBLE) {
            authcode = etAuthcode.getText().toString();
            if (!name.isEmpty() && !password.isEmpty()) {
                if (!authcode.isEmpty()) {
                    if (cbUsercertificaOne.isChecked()) {
                        // This dialog is dismissed in onCertficaBack, or in onXXWertficaBack when the
                        // site asks again or fails.
                        progressDialog.setMessage("请耐心等待...");
                        progressDialog.show();
                        GetChsiIn getChsiIn = new GetChsiIn();
                        getChsiIn.setChsiAccount(name);
                        getChsiIn.setChsiPassword(password);
                        getChsiIn.setAuthCode(authcode);
                        certficationHandler.xxwCertify(getChsiIn);

                    } else {
                        ToastUtil.showToast(this, "请先同意授权协议");
                    }
                } else {
                    ToastUtil.showToast(this, "请填写验证码");
                }
            } else {
                ToastUtil.showToast(this, "请填写用户名或密码");
            }
        } else {
            // The first attempt sends no auth code.
            if (!name.isEmpty() && !password.isEmpty()) {
                if (cbUsercertificaOne.isChecked()) {
                    GetChsiIn getChsiIn = new GetChsiIn();
                    getChsiIn.setChsiAccount(name);
                    getChsiIn.setChsiPassword(password);
                    certficationHandler.xxwCertify(getChsiIn);
                } else {
                    ToastUtil.showToast(this, "请先同意授权协议");
                }
            } else {
                ToastUtil.showToast(this, "请填写用户名或密码");
            }
        }
    }

    /**
     * Handles the answer to the step-4 audit request. Step 5 opens school selection and step 6
     * opens the signing screen with the audited name; each also closes this screen. Any other step
     * leaves the user here with nothing shown, and a failure shows the server message.
     */
    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        progressDialog.dismiss();
        if (isSucess) {
            if (userAuditOut.getStep() == 5) {
                Tools.GoActivity(this, SelectSchoolActivity.class);
                finish();
            } else if (userAuditOut.getStep() == 6) {
                Tools.GoActivity(this, CertificationSignActivity.class, "name", userAuditOut.getUserAuditInfo().getName());
                finish();
            }
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    /**
     * The callbacks for other certification steps do nothing on this screen.
     */
    @Override
    public void onIdCardCertficaBack(boolean isSucess, OCRidCardOut oCRidCardOut, String msg) {

    }

    @Override
    public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {

    }

    /**
     * A successful answer may ask for a captcha, which keeps the user here with the row and image
     * shown and any error text toasted, for example after a wrong code. It may instead report
     * login success, which chains straight into userCertfication with step 4 and the pool id and
     * leaves the dialog up until onCertficaBack. A failure ends the wait and toasts msg.
     */
    @Override
    public void onXXWertficaBack(boolean isSucess, GetChsiOut getChsiOut, String msg) {
        if (isSucess) {
            if (getChsiOut.getStep() == Const.GChsiStep.LOGIN_AUTHCODE) {
                progressDialog.dismiss();
                llAuthcode.setVisibility(View.VISIBLE);
                Glide.with(this).load(getChsiOut.getAuthCodeUrl()).into(ivAuthcode);
                // Null or empty error text is skipped, so the first captcha prompt shows no blank
                // toast.
                if (getChsiOut.getErrorMsg() != null && getChsiOut.getErrorMsg().length() > 0) {
                    ToastUtil.showToast(this, getChsiOut.getErrorMsg());
                }
            }
            if (getChsiOut.getStep() == Const.GChsiStep.LOGIN_SUCCESS) {
                UserAuditIn userAuditIn = new UserAuditIn();
                userAuditIn.setStep(4);
                userAuditIn.setPoolId(getChsiOut.getPoolId());
                certficationHandler.userCertfication(userAuditIn);
            }
        } else {
            progressDialog.dismiss();
            ToastUtil.showToast(this, msg);
        }

    }


    @Override
    public void onSelectSchoolBack(boolean isSucess, GetZoneListOut getZoneListOut, String msg) {

    }

    @Override
    public void onOCRBack(boolean isSucess, OCRTextOut oCRTextOut, String msg) {

    }


    /**
     * Opens HelpCenterActivity with the int extra "code" set to 5.
     */
    @OnClick(R.id.text_chsi)
    public void onClick() {
        Intent intent = new Intent(this, HelpCenterActivity.class);
        intent.putExtra("code", 5);
        startActivity(intent);
    }
}
