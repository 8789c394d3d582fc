/*
 * Shows a two-button confirm dialog built from the common_confirm_dlg layout and reports which
 * button was pressed. The int overload resolves all four string resources and forwards to the
 * String overload. That overload creates and shows the dialog, replaces its window content with
 * the inflated layout, fills in the texts, and wires both buttons to dismiss the dialog and notify
 * the listener.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zalrivo.aframework.utils.TextUtil;
import com.zalrivo.haibeipay.R;

public class Alert {
   public static AlertDialog showDialog(Context context, int title, int content, int btn1Name, int btn2Name, boolean bCancelable, final DialogInterface.OnClickListener listener){
      String titleStr = context.getResources().getString(title);
      String contentStr = context.getResources().getString(content);
      String btn1Str = context.getResources().getString(btn1Name);
      String btn2Str = context.getResources().getString(btn2Name);
      return showDialog(context,titleStr,contentStr,btn1Str,btn2Str,bCancelable,listener);
   }

   public static AlertDialog showDialog(Context context, String title, String content, String btn1Name, String btn2Name, boolean bCancelable, final DialogInterface.OnClickListener listener){
      final AlertDialog dlg = new AlertDialog.Builder(context).create();
      Window window = dlg.getWindow();
      // The dialog is shown before its content is replaced, so the dialog's own first-show setup
      // runs first and does not overwrite the custom layout installed below.
      dlg.show();

      dlg.setCanceledOnTouchOutside(bCancelable);
      dlg.setCancelable(bCancelable);

      View commonDlgView = LayoutInflater.from(context).inflate(R.layout.common_confirm_dlg, null);
      window.setContentView(commonDlgView);

      TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
      tv_title.setText(title);

      // The content view is only made visible and filled when content is non-empty; for empty
      // content it keeps the visibility set in the layout.
      if(!TextUtil.isEmpty(content)){
         TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
         tv_content.setVisibility(View.VISIBLE);
         tv_content.setText(content);
      }
      // The names cross over: btn1Name goes on btn_func2 on the left and reports which = 1, while
      // btn2Name goes on btn_func1 on the right and reports which = 2.
      final Button btn_left = (Button) window.findViewById(R.id.btn_func2);
      final Button btn_right = (Button) window.findViewById(R.id.btn_func1);
      btn_right.setText(btn2Name);
      btn_left.setText(btn1Name);
      btn_left.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The dialog is dismissed before the callback runs, so the listener sees a closed
            // dialog; with a null listener the click only closes it.
            dlg.dismiss();
            if(listener != null){
               listener.onClick(dlg, 1);
            }
         }
      });
      btn_right.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dlg.dismiss();
            if(listener != null){
               listener.onClick(dlg, 2);
            }
         }
      });

      return dlg;
   }
}
