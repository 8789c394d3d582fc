/*
 * Template for fragments: onCreateView builds the view in a fixed order, and each subclass fills
 * in four hooks.
 */
package base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the subclass content is added to the root before ButterKnife.bind, so
        // annotated fields can reach views inflated in addViewLayout. initData and iniLogic run
        // only after binding, so they can use those fields.
        View view = getLayoutView();
        addViewLayout(view);
        ButterKnife.bind(this, view);
        initData(view);
        iniLogic();
        return view;
    }

    /**
     * 获取此Fragment的根视图
     */
    protected abstract View getLayoutView();
    /**
     * 初始化view
     */
    protected abstract void initData(View view);
    /**
     * 加载各自的视图到根视图里去
     */
    protected abstract void addViewLayout(View view);
    /**
     * 处理类中的一些逻辑
     */
    protected abstract void iniLogic();
}
