package base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        addViewLayout();
        ButterKnife.bind(this);
        initData();
        iniLogic();
    }

    /**
     * 获取此Activity的布局id
     */
    protected abstract int getLayoutId();
    /**
     * 加载各自的视图到根视图里去
     */
    protected abstract void addViewLayout();
    /**
     * 初始化view
     */
    protected abstract void initData();
    /**
     * 处理类中的一些逻辑
     */
    protected abstract void iniLogic();
}
