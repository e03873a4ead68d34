package app.ui.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldavo.excellimpex.R;

/** The product details screen's quantity sheet: a bottom sheet holding dialog_qty. */
public class QuantityDialog extends BottomSheetDialog {
    public QuantityDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_qty);
    }
}
