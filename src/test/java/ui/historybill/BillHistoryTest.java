/*
 * Builds one repaid and one owed loan on the server and opens bill history from the home. It
 * checks the totals, the order and state text of the rows, one bill's detail, and the row styling
 * after the row is bound again. text reads a TextView's text from a row by view id.
 */
package ui.historybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalrivo.haibeipay.HomeTest;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;
import support.AppRun;
import utils.Tools;

/** Bill history (108) from the home, with its totals, and one bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class BillHistoryTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void billsWithTotalsAndOneBillsDetail() {
        User u = HomeTest.certified("13820000051");
        JSONObject paid = AppRun.borrow(u, "200");
        // The server record is changed in place into a repaid bill before the screen loads it.
        paid.fluentPut("flag", 6).fluentPut("flagName", "已还");
        JSONObject due = AppRun.borrow(u, "300");
        MainActivity main = HomeTest.home();
        AppRun.click(main, R.id.tv_main_history_bill);
        BillDetailsActivity bills = AppRun.next(BillDetailsActivity.class);
        // 200 + 300 gives the 500.00 total; the repaid and owed totals are then each one loan's
        // totalAmount.
        AppRun.await(() -> bills.textAllMoney.getText().toString().equals("500.00"));
        assertEquals(paid.getString("totalAmount"), bills.textHasalso.getText().toString());
        assertEquals(due.getString("totalAmount"), bills.textStay.getText().toString());
        assertEquals(View.GONE, bills.textNoBill.getVisibility());

        // Newest first; a bill to repay shows its statement (due) date.
        View first = bills.recycleViewBill.getChildAt(0), second = bills.recycleViewBill.getChildAt(1);
        assertEquals("300.00元", text(first, R.id.text_money));
        assertEquals(Tools.printData(due.getLongValue("statementDate")) + " 待还", text(first, R.id.text_state));
        assertEquals("已还", text(second, R.id.text_state));

        // Clicking the owed bill's row opens its detail, which must list the amount, fee,
        // interest, 0.00, apply date and total.
        first.performClick();
        BillMoreInfoActivity detail = AppRun.next(BillMoreInfoActivity.class);
        String shown = AppRun.screen(detail);
        for (String s : new String[]{"300.00元", due.getString("feeAmount") + "元", due.getString("interestAmount") + "元",
                "0.00元", Tools.printData(due.getLongValue("applyDate")), due.getString("totalAmount") + "元"}) {
            assertTrue(shown, shown.contains(s));
        }

        // The row of the bill to repay, bound again to the repaid one, loses the red.
        RecyclerView list = bills.recycleViewBill;
        // Binds position 1, the repaid bill, into the first row's holder; both the state text and
        // its grey color must be reset, not left over from the owed bill.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(first), 1);
        assertEquals("已还", text(first, R.id.text_state));
        assertEquals(0xFF999999, ((TextView) first.findViewById(R.id.text_state)).getCurrentTextColor());
    }
}
