/*
 * Adds one to the quantity counter held on the PaginationAdapter and writes the new value into the
 * tapped row's edt_oty field.
 */
package app.listeners2;

import android.view.View;

import com.zaldavo.excellimpex.adapter.PaginationAdapter;

public class NextPageListener implements View.OnClickListener {
    public final PaginationAdapter adapter;
    public final PaginationAdapter.MovieVH holder;

    public NextPageListener(PaginationAdapter adapter, PaginationAdapter.MovieVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The counter sits on the adapter, so all rows share it, and there is no upper bound: 3
        // becomes 4 here.
        adapter.quantity++;
        holder.edt_oty.setText(String.valueOf(adapter.quantity));
    }
}
