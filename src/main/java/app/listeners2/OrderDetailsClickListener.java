/*
 * Opens OrderDetailsProductActivity for a tapped order row. The adapter's listener is cast to
 * OrderItemListenerImpl to reach its OrderFragment, which builds the intent from its context and
 * starts it with the model's id under "order_id".
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.adapter.OrderAdapter;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderModel;

import app.ui.listener.OrderItemListenerImpl;

public class OrderDetailsClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final OrderModel model;

    public OrderDetailsClickListener(OrderAdapter adapter, OrderModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap is ignored, and any other listener type makes the cast throw.
        if(adapter.listener != null){
            String id = model.getId();
            OrderFragment fragment = ((OrderItemListenerImpl) adapter.listener).fragment;
            fragment.startActivity(new Intent(fragment.getContext(), OrderDetailsProductActivity.class).putExtra("order_id", id));
        }
    }
}
