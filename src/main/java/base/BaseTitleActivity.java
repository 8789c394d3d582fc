/*
 * Activity base that wraps every screen in the shared topbar layout through overrides of
 * BaseActivity hooks. getLayoutId supplies the topbar. addViewLayout inflates the subclass's
 * bindLayout into top_layout, shows the title from setTitle and makes the back area call finish.
 * Subclasses supply only their content layout and title.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrivo.haibeipay.R;

public abstract class BaseTitleActivity extends BaseActivity {

    private TextView tvTitle;
    private RelativeLayout tBar;
    private LinearLayout RL_titlebar_back;

    private LinearLayout topLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.topbar;
    }

    @Override
    protected void addViewLayout() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        RL_titlebar_back = (LinearLayout) findViewById(R.id.RL_titlebar_back);
        topLayout = (LinearLayout) findViewById(R.id.top_layout);
        // With a null parent, the content root's own layout_ attributes are not applied, and
        // addView gives it the container's default layout params.
        View mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
        topLayout.addView(mContextView);
        // setTitle is called twice, so it should return the same value each time. A null return
        // keeps whatever text the topbar layout defines.
        if (setTitle() != null) {
            tvTitle.setText(setTitle());
        }
        RL_titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Relies on RL_titlebar_back, which is assigned in addViewLayout, so call this only after that
     * hook has run. GONE also gives up the space the back area takes.
     */
    public void setIsShowBack(boolean isShow) {
        if (isShow) {
            RL_titlebar_back.setVisibility(View.VISIBLE);
        } else {
            RL_titlebar_back.setVisibility(View.GONE);
        }
    }

    /**
     * 需要显示的内容布局
     */
    public abstract int bindLayout();

    /**
     * 设置标题
     */
    public abstract String setTitle();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so ButterKnife sees whatever views
        // super.onCreate has put in place.
        ButterKnife.bind(this);
    }
}
