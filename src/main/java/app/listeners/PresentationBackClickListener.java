/*
 * Closes PresentationActivity2 by calling finish on the stored activity when the view this
 * listener is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.PresentationActivity2;

public class PresentationBackClickListener implements View.OnClickListener {

    public final PresentationActivity2 activity;

    public PresentationBackClickListener(PresentationActivity2 presentationActivity2) {
        this.activity = presentationActivity2;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
