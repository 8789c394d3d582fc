/*
 * Changes the current user's password. A button tap checks that old and new passwords are
 * non-empty and the new one has at least 6 characters. It then encrypts both and calls
 * LoginHandler.change. The result arrives in onRegist, which on success saves the new password
 * through SharedpfTools and closes the screen. The button listener is attached by hand in initData
 * rather than through a binding annotation.
 */
package ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

import http.handler.LoginHandler;

import model.ChangePasswordParams;
import model.LoginResult;

import utils.AESEncryptor;
import utils.SharedpfTools;
import utils.ToastUtil;

public class ModifyPassActivity extends BaseTitleActivity implements LoginHandler.IRegistCallback, View.OnClickListener {


    @BindView(R.id.edit_oldPwd)
    EditText editOldPwd;
    @BindView(R.id.edit_newPwd)
    EditText editNewPwd;
    @BindView(R.id.btn_modifyPass)
    Button btnModifyPass;
    /**
     * Assigned a new LoginHandler on every valid tap, so it is null until the first request.
     */
    private LoginHandler handler;

    @Override
    public int bindLayout() {
        return R.layout.activity_modify_pass;
    }

    @Override
    public String setTitle() {
        return "修改密码";
    }

    @Override
    protected void initData() {
        btnModifyPass.setOnClickListener(this);
    }

    @Override
    protected void iniLogic() {

    }

    @Override
    public void onBackCode(boolean status, String msg) {
    }

    @Override
    public void onRegist(boolean status, String msg) {
        if (status) {
            ToastUtil.showToast(this, "修改成功");
            // Saves the field's current plain text, not the encrypted value that was sent, and
            // reads it at callback time.
            SharedpfTools.getInstance(this).setUserPassWord(editNewPwd.getText().toString());
            finish();
        } else {
            ToastUtil.showToast(this, msg);
        }
    }


    @Override
    public void onLogin(boolean status, LoginResult loginResult, String msg) {

    }

    @Override
    public void onClick(View v) {
        String oldpass = editOldPwd.getText().toString();
        String newpass = editNewPwd.getText().toString();
        // If either field is empty nothing happens and no message is shown.
        if (!oldpass.isEmpty() && !newpass.isEmpty()) {//不为空
            // Exactly 6 characters passes; 5 shows the toast and sends nothing.
            if (newpass.length() >= 6) {
                handler = new LoginHandler(this);
                ChangePasswordParams params = new ChangePasswordParams();
                params.setOldPassword(AESEncryptor.encrypt(oldpass));
                params.setNewPassword(AESEncryptor.encrypt(newpass));
                handler.change(params);
            } else {
                ToastUtil.showToast(this, "请输入大于6位数密码");
            }
        }
    }
}
