/*
 * Non-cancelable loading dialog that uses a transparent window background, so only the
 * custom_progress_dialog layout shows. Obtain it through create, which sets these options before
 * show is called; the show and dismiss overrides just defer to Dialog.
 */
package app.cart.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.zaldavo.excellimpex.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context){
        super(context);
    }

    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // The back button and outside taps cannot close it, so every caller must call dismiss
        // itself.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.custom_progress_dialog);
        try {
            AVLoadingIndicatorView avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(){
        super.show();;
    }

}
