/*
 * Drives the social-lending home against the test backend in a fixed order. First, while only the
 * silent socket is up, the borrow tile is tapped and must start nothing. Then the socket is closed
 * and `AppRun.server()` is called before the two applications are made. The home must then show
 * the remaining limit, the amount on loan, the order count and two banner pages. After that, the
 * service icon must only log under the Unicorn tag without a dialog, and the message and helper
 * tiles must each open the help-center screen on its own page.
 */
package ui.huokebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;

import support.AppRun;
import ui.help.HelpCenterActivity;

@RunWith(RobolectricTestRunner.class)
public class SocialHomeTest {

    @Test
    public void homeShowsLimitLentCountAndBannersThenOpensChatMessagesAndCards() throws Exception {
        Social.user("13860000001");
        // Before the home has answered, 借款 opens nothing.
        ServerSocket slow = AppRun.silent();
        SocietyActivity early = AppRun.open(SocietyActivity.class);
        AppRun.click(early, R.id.tv_main_borrow);
        // `getNextStartedActivity` returns null only when the click queued no activity start, so
        // the tile did nothing while the home's answer was missing.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        slow.close();
        AppRun.server();
        Social.apply("20000");
        Social.apply("40000");
        SocietyActivity home = Social.home();
        String shown = AppRun.screen(home);
        // 50000 limit less the 20000 that passed; the 40000 over what was left was refused but counts
        assertTrue(shown, shown.contains("30000.00\n") && shown.contains("正在贷款20000\n") && shown.contains("2单\n"));
        assertEquals(View.VISIBLE, home.banner.getVisibility());
        // The banner's first child is the pager, and its adapter count is the number of banner
        // pages, here 2.
        assertEquals(2, ((ViewPager) home.banner.getChildAt(0)).getAdapter().getCount());

        AppRun.click(home, R.id.iv_main_service);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(ShadowLog.getLogsForTag("Unicorn").isEmpty());

        AppRun.advance(0); // the views' debouncing lets the next click through
        AppRun.click(home, R.id.iv_main_msg);
        HelpCenterActivity messages = AppRun.next(HelpCenterActivity.class);
        assertTrue(AppRun.screen(messages).startsWith("消息\n"));
        // Only the end of the URL is compared, so the host part the page is served from is left
        // unchecked.
        assertTrue(shadowOf((WebView) messages.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/files/social-message.html"));
        AppRun.click(home, R.id.tv_main_helper);
        HelpCenterActivity cards = AppRun.next(HelpCenterActivity.class);
        assertTrue(AppRun.screen(cards).startsWith("信用卡\n"));
        assertTrue(shadowOf((WebView) cards.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/files/credit-card.html"));
    }
}
