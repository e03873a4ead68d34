/*
 * Dialog button handler that finishes the ExitDialogHelper owner's activity when shouldFinish
 * holds and otherwise dismisses the clicked dialog; unlike FinishOnClickListener it makes no
 * dismissDialog call first.
 */
package app.cart.ui;

import android.content.DialogInterface;

public class FinishOrDismissListener implements DialogInterface.OnClickListener {

    public final ExitDialogHelper owner;

    public FinishOrDismissListener(final ExitDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int witch) {
        if (ExitDialogHelper.shouldFinish(owner)) {
            ExitDialogHelper.getActivity(owner).finish();
        } else {
            dialog.dismiss();
        }
    }
}
