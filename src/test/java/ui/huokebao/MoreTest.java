/*
 * Opens the social home as a mode-2 user and goes to More, then tries each entry in turn from the
 * same More screen. The profile shows the phone, the FAQ loads the social FAQ page in its WebView,
 * and the hotline asks in a dialog and dials on confirm. The about entry opens its own screen.
 */
package ui.huokebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppRun;
import ui.help.HelpCenterActivity;
import ui.mine.AboutUsActivity;
import ui.mine.AccountInformActivity;

/** More's profile, FAQ, hotline and about entries (its password and log-out entries: ui.mine.LogoutTest and the account tests). */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void moreOpensProfileFaqHotlineAndAbout() {
        Social.user("13860000031");
        SocietyActivity home = Social.home();
        AppRun.click(home, R.id.tv_main_more);
        MoreActivity more = AppRun.next(MoreActivity.class);

        AppRun.click(more, R.id.ll_myInfo);
        AccountInformActivity profile = AppRun.next(AccountInformActivity.class);
        assertTrue(AppRun.screen(profile).contains("13860000031\n"));

        AppRun.click(more, R.id.ll_problem);
        HelpCenterActivity faq = AppRun.next(HelpCenterActivity.class);
        assertTrue(AppRun.screen(faq).startsWith("常见问题\n"));
        assertTrue(shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/files/social-faq.html"));

        AppRun.click(more, R.id.ll_tel);
        // The latest dialog is the confirmation the hotline click just showed.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否拨打400-800-1234", ((TextView) ask.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the dialog button before the started activity is read from the
        // application.
        AppRun.advance(0);
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        AppRun.click(more, R.id.ll_about);
        AppRun.next(AboutUsActivity.class);
    }
}
