/*
 * Opens the settings from the home's drawer, confirms the hotline prompt, and checks that a dial
 * intent carries the number the home supplied. It then opens About and checks the version text.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.zalrivo.haibeipay.HomeTest;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppRun;

/** Settings (from the home's drawer): the hotline the home gave, and about. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

    @Test
    public void dialsTheHotlineAndShowsTheVersion() {
        AppRun.user("13820000021", "secret1");
        MainActivity main = HomeTest.home();
        AppRun.click(main, R.id.ll_silde_mian_more);
        SystemSettingActivity settings = AppRun.next(SystemSettingActivity.class);
        AppRun.click(settings, R.id.ll_tel);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] dial = new Intent[1];
        // The dial intent may start after the click returns, so the test polls until a start is
        // queued. The intent is kept in a one-element array because a lambda can only assign
        // through an effectively final reference.
        AppRun.await(() -> (dial[0] = shadowOf(AppRun.app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals("tel:400-800-1234", dial[0].getDataString());

        AppRun.click(settings, R.id.ll_about);
        AboutUsActivity about = AppRun.next(AboutUsActivity.class);
        assertTrue(AppRun.screen(about).contains("版本号:3.2.5"));
    }
}
