/*
 * Covers binding a bank card, with helpers other tests reuse. `card()` builds the server-side
 * record of a bound card; `row()` taps a list row; `fill()` completes the form's bank, city and
 * text fields; `bind()` asks for a code and submits it. `fill()` has to come before `bind()`,
 * since `bind()` reads the code sent to the phone typed in `fill()`. The two tests cover a full
 * bind from the drawer, and the failure paths: an unknown city, a wrong code, and a card the
 * server already holds as signed by this holder. That last card is bound through a confirm dialog,
 * and a later opening shows it read-only.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import server.User;
import support.AppRun;
import utils.Const;

@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {

    /** A card bound as 104 binds it. */
    public static JSONObject card(User u) {
        // The ID number comes from the user's audit record and `bindPhone` from the user, so the
        // card matches the holder the server knows.
        return new JSONObject().fluentPut("bankType", 6).fluentPut("bankName", "招商银行").fluentPut("bankCardNo", "6225880212345678")
                .fluentPut("realName", "张三").fluentPut("idCardNo", u.audit.getString("idCardNo")).fluentPut("bindPhone", u.phone);
    }

    /** Clicks the row at this adapter position once the list has been laid out. */
    public static void row(RecyclerView list, int position) {
        // Scrolling and then advancing the clock 100 ms lets the RecyclerView lay out the row.
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, and the
        // click would then throw a NullPointerException.
        list.scrollToPosition(position);
        AppRun.advance(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks 招商银行 and 青岛市, types the card, the phone and the branch. */
    public static void fill(BindBankCardActivity a, String cardNo, String phone) {
        AppRun.click(a, R.id.text_bankcard);
        // The bank list is a NumberPicker inside the latest dialog. Setting its value to 5 selects
        // 招商银行, which the drawer test confirms through `textBankcard`.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.mNp)).setValue(5);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.advance(10);
        AppRun.click(a, R.id.ll_city);
        CitySeletorActivity c = AppRun.next(CitySeletorActivity.class);
        AppRun.type(c, R.id.edit_toSrarch, "青岛");
        AppRun.click(c, R.id.text_search);
        // The city search answers asynchronously, so the helper waits for exactly one match before
        // tapping row 0. The test expects the selector to be finishing after that tap.
        AppRun.await(() -> c.list.size() == 1);
        row(c.recycleViewCity, 0);
        assertTrue(c.isFinishing());
        // The selector's result is handed back by hand, with its start intent as the request; this
        // is how the chosen city reaches the form.
        shadowOf(a).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        AppRun.type(a, R.id.edit_banknum, cardNo);
        AppRun.type(a, R.id.edit_bankphone, phone);
        AppRun.type(a, R.id.edit_subbranch, "香港中路支行");
    }

    /** Sends the code for the filled form and binds with it. */
    public static void bind(BindBankCardActivity a, String phone) {
        AppRun.click(a, R.id.text_sendcode);
        // After asking for a code, the helper waits for the bind button to become enabled and only
        // then reads the server's last code for that phone.
        AppRun.await(() -> a.btnBind.isEnabled());
        AppRun.type(a, R.id.edit_code, AppRun.server().lastCode(phone));
        AppRun.click(a, R.id.btn_bind);
    }

    @Test
    public void bindCardFromTheDrawer() {
        User u = AppRun.certified("13840000001");
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_my_bankcard);
        BindBankCardActivity a = AppRun.next(BindBankCardActivity.class);
        // The holder's name and ID number are filled in asynchronously from the certified user's
        // data, so the test waits for the name before checking the ID field.
        AppRun.await(() -> a.editBankname.getText().toString().equals("张三"));
        assertEquals(u.audit.getString("idCardNo"), a.editBankidcard.getText().toString());
        fill(a, "6225880212345678", "13840000011");
        assertEquals("招商银行", a.textBankcard.getText().toString());
        assertEquals("青岛市", a.textCity.getText().toString());
        AppRun.click(a, R.id.text_sendcode);
        AppRun.await(() -> a.btnBind.isEnabled());
        // While the countdown runs, the send button is disabled and its label ends in 秒.
        assertTrue(!a.textSendcode.isEnabled() && a.textSendcode.getText().toString().endsWith("秒"));
        AppRun.type(a, R.id.edit_code, AppRun.server().lastCode("13840000011"));
        AppRun.click(a, R.id.btn_bind);
        AppRun.awaitToast("绑定成功");
        assertTrue(a.isFinishing());
        assertEquals("招商银行", u.card.getString("bankName"));
        // The server keeps the city as the code 370200 rather than the name 青岛市 shown on the form.
        assertEquals("370200", u.card.getString("city"));
        assertEquals("香港中路支行", u.card.getString("branchName"));
    }

    @Test
    public void unknownCityWrongCodeThenSignedCardAndBoundCardShown() {
        User u = AppRun.certified("13840000002");
        // `Const.HOME_STATIC` is a shared static the screen reads. It is set here because the
        // screen is opened directly rather than from the drawer.
        Const.HOME_STATIC = 2;
        BindBankCardActivity a = AppRun.open(BindBankCardActivity.class);
        AppRun.await(() -> a.editBankname.length() > 0);
        AppRun.click(a, R.id.ll_city);
        CitySeletorActivity c = AppRun.next(CitySeletorActivity.class);
        AppRun.type(c, R.id.edit_toSrarch, "火星");
        AppRun.click(c, R.id.text_search);
        // 火星 matches no city, so the search ends in this toast rather than a list.
        AppRun.awaitToast("请输入正确城市名称");

        fill(a, "6225880200000002", "13840000012");
        AppRun.click(a, R.id.text_sendcode);
        AppRun.await(() -> a.btnBind.isEnabled());
        // Appending a digit makes the code wrong whatever its value, so the bind must be refused
        // and no card saved.
        AppRun.type(a, R.id.edit_code, AppRun.server().lastCode("13840000012") + "0");
        AppRun.click(a, R.id.btn_bind);
        AppRun.awaitToast("验证码错误");
        assertNull(u.card);

        // A card its holder has signed before: the server asks to confirm, and step 3 binds it.
        AppRun.server().state.signedCards.put("6225880200000099", u.audit.getString("idCardNo"));
        AppRun.type(a, R.id.edit_banknum, "6225880200000099");
        // Sixty seconds are advanced so the earlier code request's countdown has passed before the
        // code is asked for again.
        AppRun.advance(60000);
        // The latest dialog before the send is remembered, so the wait below ends only when a new
        // dialog, the confirm prompt, appears.
        Object picker = ShadowDialog.getLatestDialog();
        AppRun.click(a, R.id.text_sendcode);
        AppRun.await(() -> ShadowDialog.getLatestDialog() != picker);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming binds the already-signed card without any code being typed.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.awaitToast("绑定成功");
        assertEquals("6225880200000099", u.card.getString("bankCardNo"));

        BindBankCardActivity again = AppRun.open(BindBankCardActivity.class);
        AppRun.await(() -> again.editBanknum.length() > 0);
        assertEquals("6225880200000099", again.editBanknum.getText().toString());
        assertEquals("招商银行", again.textBankcard.getText().toString());
        // Once a card is bound, the number field is disabled and the bind button is hidden.
        assertTrue(!again.editBanknum.isEnabled() && !again.btnBind.isShown());
    }
}
