/*
 * Changes the password through ModifyPassActivity, reached from the home's drawer and from the
 * social home's More screen. A good change must finish the screen and update both copies of the
 * password: the server's AES-encrypted one and the plain one in SharedpfTools. A missing new
 * password must show no toast at all, and a wrong old password must show the server's message
 * while leaving both copies unchanged.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.User;
import support.AppRun;
import ui.huokebao.MoreActivity;
import utils.AESEncryptor;
import utils.SharedpfTools;

/** Changing the password from the home's drawer and from the social home's "More". */
@RunWith(RobolectricTestRunner.class)
public class ModifyPassTest {

    @Test
    public void changeFromTheDrawerKeepsTheNewPasswordForTheNextStart() {
        User user = AppRun.user("13810000041", "secret1");
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_modifypassword);
        ModifyPassActivity modify = AppRun.next(ModifyPassActivity.class);
        AppRun.type(modify, R.id.edit_oldPwd, "secret1");
        AppRun.type(modify, R.id.edit_newPwd, "secret5");
        AppRun.click(modify, R.id.btn_modifyPass);
        AppRun.awaitToast("修改成功");
        assertTrue(modify.isFinishing());
        assertEquals(AESEncryptor.encrypt("secret5"), user.password);
        // The local copy is kept in plain form while the server's is encrypted, so each is
        // compared in its own form.
        assertEquals("secret5", SharedpfTools.getInstance(AppRun.app()).getUserPassWord());
    }

    @Test
    public void anEmptyFieldDoesNothingAndAWrongOldPasswordShowsTheServersMessage() {
        User user = AppRun.user("13810000042", "secret1");
        MoreActivity more = AppRun.open(MoreActivity.class);
        AppRun.click(more, R.id.ll_modifypass);
        ModifyPassActivity modify = AppRun.next(ModifyPassActivity.class);
        AppRun.type(modify, R.id.edit_oldPwd, "secret1");
        AppRun.click(modify, R.id.btn_modifyPass);
        // Even after a second, a click without a new password must leave no toast.
        AppRun.advance(1000);
        assertNull(ShadowToast.getTextOfLatestToast());

        AppRun.type(modify, R.id.edit_oldPwd, "secret9");
        AppRun.type(modify, R.id.edit_newPwd, "secret5");
        AppRun.click(modify, R.id.btn_modifyPass);
        // This message comes from the server's answer to the wrong old password.
        AppRun.awaitToast("原密码错误");
        assertFalse(modify.isFinishing());
        assertEquals(AESEncryptor.encrypt("secret1"), user.password);
        assertEquals("secret1", SharedpfTools.getInstance(AppRun.app()).getUserPassWord());
    }
}
