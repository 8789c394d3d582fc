/*
 * Shows a completion screen after a withdrawal or a top-up. initData reads the "code" extra to
 * choose the title and label, then copies the "amount" and "balance" extras into two text views.
 */
package ui.school_partner;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

/**
 * 完成页
 */

public class CompeltorActivity extends BaseActivity {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.btn_returnMoney)
    Button btnReturnMoney;
    @BindView(R.id.activity_compeltor)
    LinearLayout activityCompeltor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compeltor;
    }

    @Override
    protected void addViewLayout() {

    }

    @Override
    protected void initData() {
            // A missing "code" defaults to 1, so it is shown as a withdrawal. Any value other than
            // 1 or 2 leaves the layout's own title.
            int code=getIntent().getIntExtra("code",1);
            switch (code){
                case 1:
                    textTitle.setText("提现成功");
                    break;
                case 2:
                    textTitle.setText("充值成功");
                    tvText1.setText("充值金额");
                break;
            }
            // getStringExtra gives null when the extra is absent, so callers must put both
            // "amount" and "balance".
            tvMoney.setText(getIntent().getStringExtra("amount"));
            bankName.setText(getIntent().getStringExtra("balance"));
    }

    @Override
    protected void iniLogic() {

    }
}
