/*
 * Dialog button handler that first calls ExitDialogHelper.dismissDialog on its owner, then
 * finishes the owner's activity if shouldFinish allows, and otherwise dismisses the clicked
 * dialog.
 */
package app.cart.ui;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final ExitDialogHelper owner;

    public FinishOnClickListener(final ExitDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int witch) {
        ExitDialogHelper.dismissDialog(owner);
        if (ExitDialogHelper.shouldFinish(owner)) {
            ExitDialogHelper.getActivity(owner).finish();
        } else {
            dialog.dismiss();
        }
    }
}
