/*
 * Shows a title-less dialog built from the widget_location_dialog layout, with one message view
 * and two buttons. The constructor inflates the layout and looks up all three views, so setMessage
 * and the two listener setters can be called at any time after construction. Each setter sets its
 * button's label and sends that button's clicks to the given callback.
 */
package widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zalrivo.haibeipay.R;

/**
 * 带消息和是/否按钮的对话框
 */
public class LocationDialog extends Dialog {

    private TextView message;
    private Button yes;
    private Button no;

    public LocationDialog(Context context) {
        super(context);
        // The title feature has to be dropped before setContentView, because requestWindowFeature
        // throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_location_dialog);
        message = (TextView) findViewById(R.id.dialog_message);
        yes = (Button) findViewById(R.id.dialog_yes);
        no = (Button) findViewById(R.id.dialog_no);
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }

    public void setYesOnclickListener(String str, final onYesOnclickListener listener) {
        yes.setText(str);
        yes.setOnClickListener(v -> listener.onYesClick());
    }

    public void setNoOnclickListener(String str, final onNoOnclickListener listener) {
        no.setText(str);
        no.setOnClickListener(v -> listener.onNoClick());
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
