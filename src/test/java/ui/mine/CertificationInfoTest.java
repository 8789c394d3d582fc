/*
 * Gives a user at audit step 9 a full audit record, opens the home, and waits for the drawer to
 * show the user's name. It then opens the certification info screen from the drawer and checks
 * that each given value appears in its text. The server's `auditStep` reads 1 at the end, although
 * it was 9 before.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;
import support.AppRun;

/** The certification info from the drawer, once the review has passed: what the user gave in each step. */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoTest {

    @Test
    public void drawerShowsWhatTheUserGave() {
        User u = AppRun.user("13830000010", "pass1234");
        u.auditStep = 9;
        u.audit.fluentPut("name", "学生0010").fluentPut("idCardNo", "110101200001010109").fluentPut("sex", "女")
                .fluentPut("nation", "汉").fluentPut("birth", "2000-01-01").fluentPut("address", "北京市东城区东华门街道")
                .fluentPut("education", "本科").fluentPut("branch", "信息科学与工程学院").fluentPut("speciality", "计算机科学与技术")
                .fluentPut("admissionDate", "2024-09-01").fluentPut("schoolName", "复旦大学");
        MainActivity main = AppRun.open(MainActivity.class);
        TextView name = main.findViewById(R.id.tv_slid_main_name);
        // Waiting on the drawer name makes sure the home's user data has arrived before the drawer
        // row is tapped.
        AppRun.await(() -> name.getText().toString().equals("学生0010"));
        AppRun.click(main, R.id.ll_silde_mian_certification_msg);
        CertificaInfoActivity info = AppRun.next(CertificaInfoActivity.class);
        String shown = AppRun.screen(info);
        // The nation and birth values are set above but are not among the strings checked here.
        for (String given : new String[]{"学生0010", "110101200001010109", "女", "北京市东城区东华门街道", "复旦大学",
                "信息科学与工程学院", "计算机科学与技术", "2024-09-01", "本科"}) {
            assertTrue(shown, shown.contains(given));
        }
        assertEquals(1, u.auditStep);
    }
}
