/*
 * Removes the error from a quantity TextInputLayout as soon as its text is non-empty; the first
 * constructor argument is not stored.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/** Clears the quantity field's "Enter Qty" error once a quantity is typed. */
public class QuantityTextWatcher implements TextWatcher {
    private final TextInputLayout layout;

    public QuantityTextWatcher(Object owner, TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text clears it; deleting back to empty does not set the error again.
        if (s.length() > 0) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }
}
