/*
 * Stand-in for SHSwipeRefreshLayout (com.scu.miomin.shswiperefresh, served by no registry): pull
 * down to refresh, pull up at the end of the list to load more. The views declared inside it go
 * into the support library's SwipeRefreshLayout, which does the pull-to-refresh; the footer view
 * shows at the bottom while more is loading.
 */
package com.scu.miomin.shswiperefresh.core;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SHSwipeRefreshLayout extends FrameLayout {

    /** Pull state that SHSOnRefreshListener receives when refreshing or loading has started. */
    private static final int STATE_WORKING = 3;

    private final SwipeRefreshLayout swipe;
    private final FrameLayout content;
    private final FrameLayout footer;
    private SHSOnRefreshListener listener;
    private boolean loading;
    private float downY;

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        content = new FrameLayout(context);
        footer = new FrameLayout(context);
        footer.setVisibility(GONE);
        swipe.addView(content);
        swipe.setOnChildScrollUpCallback((parent, child) -> canScroll(-1));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            content.addView(child);
        }
        addView(swipe);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Whether any shown view of the content can still scroll in the direction (-1 up, 1 down). */
    private boolean canScroll(int direction) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** Starts loading more when the finger moves up while the content is at its end. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null && !loading
                && !swipe.isRefreshing()
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !canScroll(1)) {
            loading = true;
            footer.setVisibility(VISIBLE);
            // Only state 3 is ever sent, always with percent 1, both here and for refresh in
            // setOnRefreshListener. The library also reports the earlier pull states, with their
            // percent, while the finger is still dragging.
            listener.onLoadmorePullStateChange(1f, STATE_WORKING);
            listener.onLoading();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void finishRefresh() {
        swipe.setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void setFooterView(View view) {
        footer.removeAllViews();
        footer.addView(view);
    }

    public void setOnRefreshListener(SHSOnRefreshListener onRefreshListener) {
        listener = onRefreshListener;
        swipe.setOnRefreshListener(() -> {
            listener.onRefreshPulStateChange(1f, STATE_WORKING);
            listener.onRefresh();
        });
    }

    /** The support library's spinner shows no text; the text is kept as its content description. */
    public void setLoaderViewText(String text) {
        swipe.setContentDescription(text);
    }

    public interface SHSOnRefreshListener {
        void onRefresh();

        void onLoading();

        void onRefreshPulStateChange(float percent, int state);

        void onLoadmorePullStateChange(float percent, int state);
    }
}
