/*
 * Dialog button handler that closes the dialog whose button was clicked, whatever the button.
 */
package app.cart.ui;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(final DialogInterface dialog, final int witch) {
        dialog.dismiss();
    }
}
