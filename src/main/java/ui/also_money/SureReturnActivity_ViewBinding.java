/*
 * Holds the ButterKnife view lookups for SureReturnActivity. The constructor finds each annotated
 * view in the source, stores it in the activity's fields and wires the pay button to
 * onViewClicked. unbind undoes both steps and may be called only once.
 */
package ui.also_money;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalrivo.haibeipay.R;

public class SureReturnActivity_ViewBinding<T extends SureReturnActivity> implements
        Unbinder {
    /**
     * The activity being bound; unbind sets it to null to mark the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    private View view2131624186;


    public SureReturnActivity_ViewBinding(final T target, Finder finder,
                                          Object source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type, so the layout must contain every one of these ids.
        target.textBorrowMomey = finder.findRequiredViewAsType(source, R.id.text_borrow_momey, "field 'textBorrowMomey'", TextView.class);
        target.llRedPacket = finder.findRequiredViewAsType(source, R.id.ll_redPacket, "field 'llRedPacket'", LinearLayout.class);
        target.bankCard = finder.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", TextView.class);
        target.bankCardReturn = finder.findRequiredViewAsType(source, R.id.bankCardReturn, "field 'bankCardReturn'", TextView.class);
        target.bankCardNum = finder.findRequiredViewAsType(source, R.id.bankCardNum, "field 'bankCardNum'", TextView.class);
        target.tv_hong = finder.findRequiredViewAsType(source, R.id.tv_hong, "field 'tv_hong'", TextView.class);
        // The button is looked up once, then both stored in the field and given the click
        // listener.
        View view= finder.findRequiredView(source, R.id.btn_returnMoney, "field 'btnReturnMoney' and method 'onViewClicked'");
        target.btnReturnMoney = finder.castView(view, R.id.btn_returnMoney, "field 'btnReturnMoney'", Button.class);
        view2131624186 = view;
        // DebouncingOnClickListener drops quick repeated clicks, so one tap leads to a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });

        target.activitySureReturn = finder.findRequiredViewAsType(source, R.id.activity_sure_return, "field 'activitySureReturn'", RelativeLayout.class);
        target.textCMoney = finder.findRequiredViewAsType(source, R.id.text_cMoney, "field 'textCMoney'", TextView.class);
        target.recycleViewReRed = finder.findRequiredViewAsType(source, R.id.recycleView_return_redpacket, "field 'recycleViewReRed'", RecyclerView.class);
        target.check_selete = finder.findRequiredViewAsType(source, R.id.check_selete, "field 'check_selete'", CheckBox.class);
        target.ll_user_balance = finder.findRequiredViewAsType(source, R.id.ll_user_balance, "field 'll_user_balance'", LinearLayout.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.textBorrowMomey = null;
        target.llRedPacket = null;
        target.bankCard = null;
        target.bankCardReturn = null;
        target.bankCardNum = null;
        target.tv_hong = null;
        target.btnReturnMoney = null;
        target.activitySureReturn = null;
        target.textCMoney = null;
        target.recycleViewReRed = null;
        target.check_selete = null;
        target.ll_user_balance = null;

        // Removing the listener stops the button from holding a reference back to the activity.
        view2131624186.setOnClickListener(null);
        view2131624186 = null;

        this.target = null;
    }
}
