/*
 * Opens the red-packet list from the home's drawer, with the second gift marked used. Only the
 * unused packet's amount, threshold and start date may appear, and neither 还款红包 nor the empty-list
 * text.
 */
package ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrivo.haibeipay.HomeTest;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;
import support.AppRun;
import utils.Tools;

/** My red packets (110) from the home's drawer: the unused ones with amount, threshold, name and date. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @Test
    public void showsTheUnusedRedPackets() {
        User u = AppRun.user("13820000041", "secret1");
        // Marking the second gift used is what the final check relies on when it expects 还款红包 to
        // be absent.
        u.gifts.get(1).put("used", true);
        MainActivity main = HomeTest.home();
        AppRun.click(main, R.id.ll_silde_mian_phone);
        RedPacketActivity packets = AppRun.next(RedPacketActivity.class);
        // The list fills asynchronously, so the test waits for the first packet's name before
        // reading the screen.
        AppRun.await(() -> AppRun.screen(packets).contains("新人红包"));
        String shown = AppRun.screen(packets);
        // The date is formatted with the app's own `Tools.printData` from the gift's `beginDate`,
        // so the check follows whatever format the app uses.
        assertTrue(shown, shown.contains("￥10.00") && shown.contains("满100.00元可用")
                && shown.contains(Tools.printData(u.gifts.get(0).getLongValue("beginDate"))));
        assertFalse(shown, shown.contains("还款红包") || shown.contains("暂无"));
    }
}
