/*
 * Resets a forgotten password from the login screen. The first test asks for an SMS code, types
 * the code the test server recorded, sets a new password and then logs in. The old password must
 * fail and the new one must reach MainActivity. The second test shows three refused attempts: a
 * bad phone, a five-character password and a wrong code. These leave the stored encrypted password
 * as it was, and the code countdown must stop once the screen is destroyed.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.User;
import support.AppRun;
import ui.Login.LoginActivity;
import utils.AESEncryptor;

/** Resetting a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class MissPassTest {

    @Test
    public void resetWithTheSmsCodeThenOnlyTheNewPasswordLogsIn() {
        BackendServer server = AppRun.server();
        // The server keeps passwords in AESEncryptor form, so users are added and later compared
        // with the encrypted value.
        server.state.add("13810000031", AESEncryptor.encrypt("secret1"));
        LoginActivity first = AppRun.open(LoginActivity.class);
        AppRun.click(first, R.id.miss_pass);
        MissPassActivity miss = AppRun.next(MissPassActivity.class);
        AppRun.type(miss, R.id.edit_reset_phone, "13810000031");
        AppRun.click(miss, R.id.sendcode_reset);
        // The code exists on the server only after the send request has been handled, so the test
        // waits for it before reading it.
        AppRun.await(() -> server.lastCode("13810000031") != null);
        // The send button stays disabled while its countdown runs.
        assertFalse(miss.findViewById(R.id.sendcode_reset).isEnabled());
        AppRun.type(miss, R.id.edit_reset_code, server.lastCode("13810000031"));
        AppRun.type(miss, R.id.edit_reset_newpass, "secret4");
        AppRun.click(miss, R.id.btn_reset_pass);
        AppRun.awaitToast("修改成功");

        LoginActivity login = AppRun.next(LoginActivity.class);
        AppRun.type(login, R.id.edit_phone, "13810000031");
        AppRun.type(login, R.id.edit_pass, "secret1");
        AppRun.click(login, R.id.btn_login);
        // A second is advanced after each login click before the outcome is looked for.
        AppRun.advance(1000);
        // After the reset, the old password must be refused.
        AppRun.awaitToast("密码错误");
        AppRun.type(login, R.id.edit_pass, "secret4");
        AppRun.click(login, R.id.btn_login);
        AppRun.advance(1000);
        AppRun.next(MainActivity.class);
    }

    @Test
    public void aBadPhoneAShortPasswordAndAWrongCodeChangeNothing() {
        BackendServer server = AppRun.server();
        User user = server.state.add("13810000032", AESEncryptor.encrypt("secret1"));
        // Built with an ActivityController rather than `AppRun.open` so that the test can drive
        // pause, stop and destroy itself at the end.
        ActivityController<MissPassActivity> screen = Robolectric.buildActivity(MissPassActivity.class).setup();
        MissPassActivity miss = screen.get();
        // A number starting with 2 is refused on the client; the toast is read at once, with no
        // server round trip awaited.
        AppRun.type(miss, R.id.edit_reset_phone, "23810000032");
        AppRun.type(miss, R.id.edit_reset_code, "123456");
        AppRun.type(miss, R.id.edit_reset_newpass, "secret4");
        AppRun.click(miss, R.id.btn_reset_pass);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        AppRun.advance(100);

        AppRun.type(miss, R.id.edit_reset_phone, "13810000032");
        AppRun.type(miss, R.id.edit_reset_newpass, "12345");
        AppRun.click(miss, R.id.btn_reset_pass);
        // A five-character password is refused on the client with this toast.
        assertEquals("请输入大于6位数密码", ShadowToast.getTextOfLatestToast());
        AppRun.advance(100);

        AppRun.click(miss, R.id.sendcode_reset);
        AppRun.await(() -> server.lastCode("13810000032") != null);
        // Picking 000000 or 111111 according to the real code guarantees a code that differs from
        // it.
        AppRun.type(miss, R.id.edit_reset_code, server.lastCode("13810000032").equals("000000") ? "111111" : "000000");
        AppRun.type(miss, R.id.edit_reset_newpass, "secret4");
        AppRun.click(miss, R.id.btn_reset_pass);
        AppRun.awaitToast("验证码错误");
        assertFalse(miss.isFinishing());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        // The wrong code leaves the server's encrypted password unchanged.
        assertEquals(AESEncryptor.encrypt("secret1"), user.password);

        // Leaving the screen stops the code's countdown.
        TextView send = miss.findViewById(R.id.sendcode_reset);
        // The label is captured before destroying the screen. Three seconds later it must read the
        // same, which shows the countdown stopped with the activity.
        String left = send.getText().toString();
        screen.pause().stop().destroy();
        AppRun.advance(3000);
        assertEquals(left, send.getText().toString());
    }
}
