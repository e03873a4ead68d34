/*
 * Implements OrderAdapter.OrderActionListener without overriding anything, only keeping a public
 * reference to the OrderFragment it serves.
 */
package app.ui.listener;

import com.zaldavo.excellimpex.adapter.OrderAdapter;
import com.zaldavo.excellimpex.fragment.OrderFragment;

public class OrderItemListenerImpl implements OrderAdapter.OrderActionListener {
    public final OrderFragment fragment;

    public OrderItemListenerImpl(OrderFragment fragment) {
        this.fragment = fragment;
    }
}
