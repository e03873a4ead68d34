/*
 * Takes one off the PaginationAdapter's shared quantity counter and shows the result in the row's
 * edt_oty field.
 */
package app.listeners2;

import android.view.View;

import com.zaldavo.excellimpex.adapter.PaginationAdapter;

public class PreviousPageListener implements View.OnClickListener {

    public final PaginationAdapter adapter;
    public final PaginationAdapter.MovieVH holder;

    public PreviousPageListener(PaginationAdapter adapter, PaginationAdapter.MovieVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only the value 1 is held: 2 becomes 1, while 1 stays 1 and is still written back to the
        // field.
        if (adapter.quantity != 1) {
            adapter.quantity--;
        }
        holder.edt_oty.setText(String.valueOf(adapter.quantity));
    }
}
