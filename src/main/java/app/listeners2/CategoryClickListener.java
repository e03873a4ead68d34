/*
 * Turns a tap on a category row into adapter.listener.openProduct with the position captured at
 * construction, and ignores the tap while no listener is set.
 */
package app.listeners2;

import android.view.View;


import com.zaldavo.excellimpex.adapter.CategoryAdapter;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.openProduct(position);
        }
    }
}
