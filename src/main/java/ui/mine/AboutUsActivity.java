/*
 * Shows a titled about screen whose only dynamic content is the version text. initData builds that
 * text from a label prefix and GlobalData.verName. The company and name views are bound but left
 * as the layout sets them.
 */
package ui.mine;

import android.widget.TextView;

import app.GlobalData;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

public class AboutUsActivity extends BaseTitleActivity {
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.name)
    TextView name;
    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public String setTitle() {
        return "关于我们";
    }

    @Override
    protected void initData() {
        version.setText("版本号:" + GlobalData.verName);
    }

    @Override
    protected void iniLogic() {

    }
}
