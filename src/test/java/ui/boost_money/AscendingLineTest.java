/*
 * Goes from the home's boost-money entry to the list of ways to raise the limit, then checks its
 * invite counts and the unauthorised phone-state row. It invites one device contact and opens the
 * phone-state help page. The contacts come from Device.contacts with read permission granted; one
 * of them matches a phone registered on the server, so it shows as registered and clicking it adds
 * nothing to the invites.
 */
package ui.boost_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;
import support.AppRun;
import support.Device;
import ui.help.HelpCenterActivity;
import ui.mine.BindBankCardTest;

@RunWith(RobolectricTestRunner.class)
public class AscendingLineTest {

    @Test
    public void inviteContactsAndPhoneStatePage() {
        User u = AppRun.certified("13840000301");
        // Registers the second contact's number only if it is absent, so it is never added twice
        // on the same server.
        if (AppRun.server().state.byPhone("13840000399") == null) {
            AppRun.server().state.add("13840000399", "x");
        }
        // Numbers keep their spaces and +86 prefix on screen, while the invite records the bare
        // digits, 13840000311.
        Device.contacts(new String[]{"李四", "138 4000 0311"}, new String[]{"王五", "+86 13840000399"});
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.tv_main_boost_money);
        AscendingLineActivity a = AppRun.next(AscendingLineActivity.class);
        AppRun.await(() -> a.recycleViewSacend.getAdapter().getItemCount() == 2);
        AppRun.advance(100);
        String shown = AppRun.screen(a);
        assertTrue(shown, shown.contains("已邀请0人，0人已注册") && shown.contains("未授权"));
        BindBankCardTest.row(a.recycleViewSacend, 0);
        InviteFriendsActivity f = AppRun.next(InviteFriendsActivity.class);
        AppRun.await(() -> f.rvFriends.getAdapter().getItemCount() == 2);
        AppRun.advance(100);
        shown = AppRun.screen(f);
        assertTrue(shown, shown.contains("李四\n138 4000 0311\n邀请") && shown.contains("王五\n+86 13840000399\n已注册"));
        // The registered friend's row, bound again to one still to invite, gets the invitation styling back.
        RecyclerView.ViewHolder row = f.rvFriends.findViewHolderForAdapterPosition(1);
        // Binds position 0 into the holder from position 1 without notifying the adapter;
        // notifyDataSetChanged then restores the real rows before they are clicked.
        f.rvFriends.getAdapter().onBindViewHolder(row, 0);
        assertEquals(Color.WHITE, ((TextView) row.itemView.findViewById(R.id.text_access)).getCurrentTextColor());
        f.rvFriends.getAdapter().notifyDataSetChanged();
        // Row 1, already registered, is clicked first; only row 0's invite ends up in u.invites.
        BindBankCardTest.row(f.rvFriends, 1);
        BindBankCardTest.row(f.rvFriends, 0);
        AppRun.awaitToast("邀请成功");
        AppRun.advance(100);
        assertTrue(AppRun.screen(f).contains("李四\n138 4000 0311\n已邀请"));
        assertEquals("[13840000311]", u.invites.toString());

        BindBankCardTest.row(a.recycleViewSacend, 1);
        HelpCenterActivity h = AppRun.next(HelpCenterActivity.class);
        assertTrue(AppRun.screen(h).contains("授权访问手机状态"));
    }
}
