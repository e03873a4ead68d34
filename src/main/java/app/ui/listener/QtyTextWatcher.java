package app.ui.listener;

import com.google.android.material.textfield.TextInputLayout;

import app.listeners.QuantityTextWatcher;

/** The category product list's quantity watcher: clears "Enter Qty" once a quantity is typed. */
public class QtyTextWatcher extends QuantityTextWatcher {
    public QtyTextWatcher(ProductActionListener owner, TextInputLayout layout) {
        super(owner, layout);
    }
}
