/*
 * Logs out from two places, the student home's settings and the social home's More screen, and
 * checks the same end state both times. `confirm()` expects the latest dialog to be the 是否退出
 * prompt, presses its positive button and lets 100 ms pass. `loggedOut()` then checks that the
 * stored uid is 0, the stored password is "0" and `GlobalData.userId` is empty. It also checks
 * that the next started activity is the login screen with FLAG_ACTIVITY_CLEAR_TOP set. Each test
 * also requires the home it came from to be finishing.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.GlobalData;
import support.AppRun;
import ui.Login.LoginActivity;
import ui.SplashActivity;
import ui.huokebao.MoreActivity;
import ui.huokebao.SocietyActivity;
import utils.SharedpfTools;

/** Logging out from the settings (student home) and from "More" (social home). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title view is found by the appcompat id because the prompt is the support library's
        // AlertDialog.
        assertEquals("是否退出", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.advance(100);
    }

    private static void loggedOut() {
        assertEquals(0, SharedpfTools.getInstance(AppRun.app()).getUid());
        assertEquals("0", SharedpfTools.getInstance(AppRun.app()).getUserPassWord());
        assertEquals("", GlobalData.userId);
        LoginActivity login = AppRun.next(LoginActivity.class);
        // Masking with the flag checks only that CLEAR_TOP is set; other flags on the intent are
        // not compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void logOutFromTheSettingsClosesTheHomeAndShowsTheLoginScreen() {
        AppRun.user("13810000051", "secret1");
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_more);
        SystemSettingActivity settings = AppRun.next(SystemSettingActivity.class);
        AppRun.click(settings, R.id.btn_outlogin);
        confirm();
        assertTrue(main.isFinishing());
        loggedOut();
    }

    @Test
    public void logOutFromTheSocialHomesMoreClosesThatHome() {
        // The phone is added to `socialPhones` before the user is created, so the splash sends
        // this user to the social home rather than MainActivity.
        AppRun.server().state.socialPhones.add("13810000052");
        AppRun.user("13810000052", "secret1");
        AppRun.open(SplashActivity.class);
        // One second is advanced so the splash's delayed start of the next screen runs.
        AppRun.advance(1000);
        SocietyActivity home = AppRun.next(SocietyActivity.class);
        AppRun.click(home, R.id.tv_main_more);
        MoreActivity more = AppRun.next(MoreActivity.class);
        AppRun.click(more, R.id.btn_outlogin);
        confirm();
        assertTrue(home.isFinishing());
        loggedOut();
    }
}
