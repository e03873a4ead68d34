/*
 * Handles a remove tap on an order row. Only an order whose status equals "1", ignoring case, goes
 * on; any other status shows a "Can't Remove Product" toast through the adapter's fragment. The
 * adapter's listener, cast to OrderItemListenerImpl, supplies the OrderFragment passed to
 * OrderFragment.cancelOrder with the stored USER_ID and the order id.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;

import com.zaldavo.excellimpex.adapter.OrderAdapter;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderModel;

import app.ui.listener.OrderItemListenerImpl;
import app.cart.ui.NetworkUtils;
import common.util.AppUtils;

public class OrderRemoveListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final OrderModel model;

    public OrderRemoveListener(OrderAdapter adapter, OrderModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if(!TextUtils.isEmpty(model.getStatus()) && model.getStatus().equalsIgnoreCase("1")) {
            if (adapter.listener != null) {
                String id = model.getId();
                OrderItemListenerImpl itemListener = (OrderItemListenerImpl) adapter.listener;
                // With no network there is no call and no message. A null or empty status already
                // took the toast branch above.
                if (NetworkUtils.isNetworkAvailable(itemListener.fragment.getContext())) {
                    OrderFragment fragment = itemListener.fragment;
                    OrderFragment.cancelOrder(fragment, AppUtils.getPreference(fragment.getContext(), "USER_ID"), id);
                }
            }
        }else {
            AppUtils.showToast(adapter.fragment.getContext(), "Can't Remove Product");
        }
    }
}
