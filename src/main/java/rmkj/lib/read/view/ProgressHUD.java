/*
 * A dialog with no title bar showing a spinner and a one-line message from the progress_hud
 * layout. show() sets the content view before calling setMessage, because setMessage looks up
 * R.id.message inside that layout and would find nothing before it.
 */
package rmkj.lib.read.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.f.fangzhi.R;

/**
 * 加载中提示框: 一个转圈图标和一行文字 (layout progress_hud).
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        TextView txt = (TextView) findViewById(R.id.message);
        txt.setText(message);
        // A null or empty message hides the text view instead of showing an empty line.
        txt.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate,
                                   boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_hud);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
