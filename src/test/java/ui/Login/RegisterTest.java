/*
 * Tests of RegistActivity, reached from the login screen: the agreement page, the SMS code button
 * and its countdown, and registering with the code the server recorded. The server's lastCode
 * returns the code sent to a phone, so a test can type the right code or one that is sure to be
 * wrong. Taps that follow one another are separated by an advance of the looper clock.
 */
package ui.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import support.AppRun;
import ui.help.HelpCenterActivity;
import utils.AESEncryptor;
import utils.UrlConst;

/** Registering with an SMS code from the login screen, and the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerWithTheSmsCodeThenBackToLogin() {
        BackendServer server = AppRun.server();
        // Cleared so that the await below can tell when the registration screen has loaded it.
        UrlConst.proxyUrl = null;
        LoginActivity login = AppRun.open(LoginActivity.class);
        AppRun.click(login, R.id.text_regist);
        RegistActivity regist = AppRun.next(RegistActivity.class);

        AppRun.await(() -> UrlConst.proxyUrl != null);
        AppRun.click(regist, R.id.text_instru);
        HelpCenterActivity agreement = AppRun.next(HelpCenterActivity.class);
        // The agreement reuses HelpCenterActivity, and the test expects code 6 in its extras
        // together with the agreement text and file below.
        assertEquals(6, agreement.getIntent().getIntExtra("code", 0));
        assertTrue(AppRun.screen(agreement).contains("嗨呗钱包软件使用协议"));
        WebView page = agreement.findViewById(R.id.webView);
        assertEquals(server.url() + "/files/agreement.html", shadowOf(page).getLastLoadedUrl());

        AppRun.type(regist, R.id.edit_phone, "13810000011");
        AppRun.click(regist, R.id.sendcode);
        TextView send = regist.findViewById(R.id.sendcode);
        // The code is sent in the background; once the server has recorded it, the button is in
        // its countdown.
        AppRun.await(() -> server.lastCode("13810000011") != null);
        assertFalse(send.isEnabled());
        assertEquals("60秒", send.getText().toString());
        // Advancing 60 seconds of looper time runs the whole countdown, after which the button is
        // enabled again with its first label.
        AppRun.advance(60000);
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());

        AppRun.type(regist, R.id.edit_code, server.lastCode("13810000011"));
        AppRun.type(regist, R.id.edit_newpass, "secret1");
        AppRun.type(regist, R.id.edit_surepass, "secret1");
        AppRun.click(regist, R.id.btn_regist);
        AppRun.awaitToast("注册成功");
        AppRun.next(LoginActivity.class);
        // The server stores the password encrypted, matching AESEncryptor's output for the typed
        // password.
        assertEquals(AESEncryptor.encrypt("secret1"), server.state.byPhone("13810000011").password);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndBadInputsStayOnTheScreen() {
        BackendServer server = AppRun.server();
        RegistActivity regist = AppRun.open(RegistActivity.class);
        // Ten digits, so the number is refused before any code is sent.
        AppRun.type(regist, R.id.edit_phone, "1381000001");
        AppRun.click(regist, R.id.sendcode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Lets the delayed posts from the refused tap run before the next tap.
        AppRun.advance(100);

        AppRun.type(regist, R.id.edit_phone, "13810000012");
        AppRun.click(regist, R.id.sendcode);
        AppRun.await(() -> server.lastCode("13810000012") != null);
        String code = server.lastCode("13810000012");
        // Picks whichever of two fixed codes differs from the real one, so the typed code is
        // always wrong; a real 000000 is answered with 111111.
        AppRun.type(regist, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        AppRun.type(regist, R.id.edit_newpass, "secret1");
        AppRun.type(regist, R.id.edit_surepass, "secret2");
        AppRun.advance(100);
        AppRun.click(regist, R.id.btn_regist);
        // The mismatched confirmation is caught before any request is made.
        assertEquals("两次输入的密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());

        AppRun.type(regist, R.id.edit_surepass, "secret1");
        AppRun.advance(100);
        AppRun.click(regist, R.id.btn_regist);
        AppRun.awaitToast("验证码错误");
        // After the server refuses, the button can be pressed again, no user was created and no
        // screen started.
        assertTrue(regist.findViewById(R.id.btn_regist).isClickable());
        assertNull(server.state.byPhone("13810000012"));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
