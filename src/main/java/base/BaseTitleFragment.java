/*
 * Fragment counterpart of the titled activity base. getLayoutView inflates the topbar as the root.
 * BaseFragment.onCreateView then calls addViewLayout, which puts the bindLayout content into
 * top_layout, sets the title and wires the back area, before it binds the views.
 */
package base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrivo.haibeipay.R;

public abstract class BaseTitleFragment extends BaseFragment {

    private TextView tvTitle;
    private RelativeLayout tBar;
    private LinearLayout RL_titlebar_back;

    private LinearLayout topLayout;

    @Override
    protected View getLayoutView() {
        return View.inflate(getActivity(), R.layout.topbar, null);
    }

    /**
     * Uses RL_titlebar_back, which is set in addViewLayout, so this is valid only once
     * onCreateView has run.
     */
    public void setIsShowBack(boolean isShow) {
        if (isShow) {
            RL_titlebar_back.setVisibility(View.VISIBLE);
        } else {
            RL_titlebar_back.setVisibility(View.GONE);
        }
    }


    /**
     * The content is inflated without a parent and then added to top_layout. As with the activity
     * version, its root layout_ attributes are not applied.
     */
    protected void addViewLayout(View view) {
        topLayout= (LinearLayout) view.findViewById(R.id.top_layout);
        RL_titlebar_back = (LinearLayout) view.findViewById(R.id.RL_titlebar_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        View mContextView = LayoutInflater.from(getActivity()).inflate(bindLayout(), null);
        topLayout.addView(mContextView);
        if(setTitle()!=null){
            tvTitle.setText(setTitle());
        }
        RL_titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity rather than popping only this fragment.
                getActivity().finish();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView has already bound this fragment to the same root, so this second bind
        // resolves the same views again.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 需要显示的内容布局
     */
    public abstract int bindLayout();

    /**
     * 设置标题
     */
    public abstract String setTitle();
}
