/*
 * Click listener that dismisses the dialog passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zaldavo.excellimpex.activity.ProductDetailsActivity;

public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissListener(ProductDetailsActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
