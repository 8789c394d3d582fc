/*
 * Loan-application form: tapping the address label shows a LocationDialog asking whether to switch
 * to the located city, and the confirm button opens AscendingLineActivity. The window is dimmed
 * with windowBlack right after the dialog is shown, and each dialog answer dismisses it and calls
 * windowWhite to restore full opacity; a "yes" also sets the address label. The data and setup
 * hooks are empty.
 */
package ui.borrow_money;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivo.haibeipay.R;

import ui.boost_money.AscendingLineActivity;

import utils.Tools;

import widget.LocationDialog;

public class SureApplyBorrowActivity extends BaseTitleActivity {

    @BindView(R.id.text_address)
    TextView text_Address;
    @BindView(R.id.text_borrow_money)
    TextView text_Money;
    @BindView(R.id.text_borrow_cycle)
    TextView text_Cycle;
    @BindView(R.id.text_borrow_pawn)
    TextView text_Pawn;
    @BindView(R.id.text_borrow_use)
    TextView text_Use;
    @BindView(R.id.edit_other)
    EditText edit_Other;
    @BindView(R.id.btn_sure_borrow)
    Button btnSureBorrow;

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_borrow2;
    }

    @Override
    public String setTitle() {
        return "申请借款";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void iniLogic() {

    }


    /**
     * One handler serves five views, switching on the clicked view's id.
     */
    @OnClick({R.id.text_address, R.id.text_borrow_money, R.id.text_borrow_cycle,R.id.text_borrow_pawn, R.id.btn_sure_borrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_address:
                final LocationDialog dialog = new LocationDialog(this);
                dialog.setMessage("根据定位,你当前所处的城市为青岛市,是否切换到你当前所在的城市?");
                dialog.setYesOnclickListener("是", new LocationDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        text_Address.setText("定位城市");
                        dialog.dismiss();
                        // Restoring after dismiss pairs with the windowBlack call after show, so
                        // the screen does not stay dimmed.
                        windowWhite();
                    }
                });
                dialog.setNoOnclickListener("否", new LocationDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                        windowWhite();
                    }
                });
                dialog.show();
                // Dimming comes after show and acts on this activity's window, which stays beneath
                // the dialog.
                windowBlack();

                break;
            case R.id.text_borrow_money:

                break;

            case R.id.text_borrow_cycle:

                break;
            case R.id.text_borrow_pawn:

                break;

            case R.id.btn_sure_borrow:
                // Confirming only navigates; nothing from the form is read or passed along.
                Tools.GoActivity(this, AscendingLineActivity.class);
                break;
        }
    }

    //设置屏幕背景透明效果
    public void windowBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.5 makes this whole window half transparent and FLAG_DIM_BEHIND also dims what
        // lies behind it, so windowWhite must undo both.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    //恢复屏幕背景不透明
    public void windowWhite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Both settings are reset: alpha back to fully opaque 1 and the dim flag cleared.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


}
