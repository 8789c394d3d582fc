/*
 * Shows a focusable popup, full width and as tall as its content, that inflates the share layout
 * and passes taps on its three share entries and its cancel button to one listener. The window
 * itself handles clicks for all four views, so the listener receives the tapped view and has to
 * tell the entries apart by id. Taps made before a listener is set are dropped.
 */
package widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrivo.haibeipay.R;

/**
 * 分享弹窗：微信好友、朋友圈、微信收藏
 */
public class SharedPupupWindow extends PopupWindow implements View.OnClickListener {

    private OnItemClickListener listener;

    public SharedPupupWindow(Activity activity) {
        // The final true makes the popup focusable, so it receives key events such as back while
        // shown.
        super(View.inflate(activity, R.layout.widget_shared_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.ssdk_oks_classic_wechat).setOnClickListener(this);
        view.findViewById(R.id.ssdk_oks_classic_wechatmoments).setOnClickListener(this);
        view.findViewById(R.id.ssdk_oks_classic_wechatfavorite).setOnClickListener(this);
        view.findViewById(R.id.id_btn_cancelo).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.setOnItemClick(v);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }
}
