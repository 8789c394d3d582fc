/*
 * Exercises the social bill list, its detail and deleting, against applications made through
 * Social.apply. The list loads ten at a time, newest first. pull drives the list's swipe layout
 * with touch events to load more at the end or to refresh at the top. row gives an entry's amount
 * with 元 appended for comparing.
 */
package ui.huokebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalrivo.haibeipay.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppRun;

@RunWith(RobolectricTestRunner.class)
public class SocialBillsTest {

    @Test
    public void billListPagesLoadsMoreAndRefreshes() {
        Social.user("13860000021");
        Social.apply("60000"); // over the limit: refused
        // Eleven more applications, 1002 to 1012, make twelve in all, more than one page of ten.
        for (int i = 2; i <= 12; i++) {
            Social.apply("" + (1000 + i));
        }
        SocietyActivity home = Social.home();
        AppRun.click(home, R.id.tv_main_history_bill);
        SBillListActivity bills = AppRun.next(SBillListActivity.class);
        AppRun.await(() -> bills.list.size() == 10);
        // Newest first, so 1012, the last applied, is on top.
        assertEquals("1012元", row(bills, 0));

        // Pulling up at the end loads the rest: two more, ending with the oldest, the refused
        // 60000.
        pull(bills, 400, 100);
        AppRun.await(() -> bills.list.size() == 12);
        assertEquals("60000元", row(bills, 11));
        assertEquals("不通过", bills.list.get(11).getFlagName());
        // Nothing is left, so another pull only shows the toast.
        pull(bills, 400, 100);
        AppRun.awaitToast("暂无更多数据");

        Social.apply("1013");
        // Pulling down at the top refreshes: back to one page of ten, with the new 1013 first.
        pull(bills, 100, 450);
        AppRun.await(() -> bills.list.size() == 10 && "1013元".equals(row(bills, 0)));
    }

    @Test
    public void billDetailShowsTheApplicationAndDeletingReloadsListAndHome() {
        server.User user = Social.user("13860000022");
        Social.apply("5000");
        SocietyActivity home = Social.home();
        assertTrue(AppRun.screen(home).contains("正在贷款5000\n"));
        AppRun.click(home, R.id.tv_main_history_bill);
        SBillListActivity bills = AppRun.next(SBillListActivity.class);
        AppRun.await(() -> bills.list.size() == 1);
        bills.recycleViewSbill.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(bills).peekNextStartedActivityForResult().intent;
        SBillDetailsActivity detail = AppRun.next(SBillDetailsActivity.class);
        // A filled status text means the detail request has answered.
        AppRun.await(() -> detail.status.getText().length() > 0);
        String shown = AppRun.screen(detail);
        for (String s : new String[]{"学生党", "5000元", "1年", "江苏省南京市玄武区", "装修", "待下款", "删除"}) {
            // Matching with the newline keeps a value from passing as the start of a longer text.
            assertTrue(shown, shown.contains(s + "\n"));
        }
        // Car, house and social insurance read none, has, none, as Social.loan set them.
        assertEquals("无有无", "" + detail.hasCar.getText() + detail.hasHouse.getText() + detail.hasShe.getText());

        AppRun.click(detail, R.id.btn_detele);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(detail::isFinishing);
        assertTrue(user.applications.isEmpty());
        // The detail's result is handed to the list by hand, as Robolectric does not deliver it;
        // the list then reloads and shows its no-data view, and the home reloads too.
        shadowOf(bills).receiveResult(started, shadowOf(detail).getResultCode(), null);
        AppRun.await(() -> bills.list.isEmpty() && bills.textNodata.getVisibility() == View.VISIBLE);
        AppRun.await(() -> AppRun.screen(home).contains("暂无账单\n历史申请：\n0单\n"));
    }

    @Test
    public void refusedAndPaidOutApplicationsCannotBeDeleted() {
        server.User user = Social.user("13860000023");
        Social.apply("60000"); // over the limit: refused
        Social.apply("5000");
        // Flag 1 marks the second application paid out; the first, over the limit, is refused by
        // the server.
        user.applications.get(1).put("flag", 1); // paid out
        for (int i = 0; i < 2; i++) {
            // Opened directly with the application's id as the loanID extra, without going through
            // the list.
            Intent open = new Intent(AppRun.app(), SBillDetailsActivity.class).putExtra("loanID", user.applications.get(i).getString("id"));
            SBillDetailsActivity detail = AppRun.open(SBillDetailsActivity.class, open);
            AppRun.await(() -> detail.status.getText().length() > 0);
            assertEquals(i == 0 ? "不通过" : "已下款", detail.status.getText().toString());
            // Neither state allows deleting, so the delete button is gone.
            assertEquals(View.GONE, detail.btnDetele.getVisibility());
        }
    }

    private static String row(SBillListActivity bills, int position) {
        return bills.list.get(position).getApplyAmount() + "元";
    }

    /** A finger pulling the list at its end up (loads more) or at its top down (refreshes). */
    private static void pull(SBillListActivity bills, float from, float to) {
        ViewGroup layout = bills.swipeRefreshLayout;
        // Scrolls to the last row for an upward pull and to the first row for a downward one,
        // since each gesture acts only at that end.
        bills.recycleViewSbill.scrollToPosition(from > to ? bills.list.size() - 1 : 0);
        AppRun.advance(0);
        // All events share down time t; ten moves spread the finger from from to to over 100 ms,
        // and the up comes 20 ms after the last move.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, to, 0));
        // Lets the load and the layout's timed work run.
        AppRun.advance(1000);
        // Robolectric draws no frames, so the spinner's animation never tells the layout that it ended: tell it as a frame would
        ViewGroup swipe = (ViewGroup) layout.getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // Only a downward pull shows the refresh spinner, found by its class's simple name;
            // View.onAnimationEnd is protected, hence the reflection.
            if (to > from && swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                try {
                    Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(swipe.getChildAt(i));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
