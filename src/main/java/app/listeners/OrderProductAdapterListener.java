/*
 * Connects OrderProductAdapter's product action listener to OrderDetailsProductActivity; it only
 * stores the activity and declares no methods of its own.
 */
package app.listeners;

import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.adapter.OrderProductAdapter;

public class OrderProductAdapterListener implements OrderProductAdapter.ProductActionListener {

    public final OrderDetailsProductActivity activity;

    public OrderProductAdapterListener(OrderDetailsProductActivity orderDetailsProductActivity) {
        this.activity = orderDetailsProductActivity;
    }
}
