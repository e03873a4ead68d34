/*
 * Decides what a remove tap on an order's product row calls. It goes on only when the adapter's
 * orderNumber equals "1", ignoring case, and otherwise shows a "Can't Remove Product" toast. The
 * adapter's listener, cast to OrderProductAdapterListener, supplies the
 * OrderDetailsProductActivity that provides the user id, order id and product list used by
 * removeProduct or removeOrder.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;

import app.listeners.OrderProductAdapterListener;
import app.cart.ui.NetworkUtils;

import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.adapter.OrderProductAdapter;
import com.zaldavo.excellimpex.model.order.OrderProductModel;

import common.util.AppUtils;

public class OrderProductRemoveListener implements View.OnClickListener {

    public final OrderProductAdapter adapter;
    public final OrderProductModel model;

    public OrderProductRemoveListener(OrderProductAdapter adapter, OrderProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // A null or empty orderNumber also takes the toast branch, because TextUtils.isEmpty is
        // checked before equalsIgnoreCase.
        if(!TextUtils.isEmpty(adapter.orderNumber) && adapter.orderNumber.equalsIgnoreCase("1")) {
            if (adapter.listener != null) {
                String id = model.getId();
                OrderProductAdapterListener productListener = (OrderProductAdapterListener) adapter.listener;
                // with more than one product only this one is removed, otherwise the whole order
                if (NetworkUtils.isNetworkAvailable(productListener.activity)
                        && OrderDetailsProductActivity.getProducts(productListener.activity).size() > 1) {
                    OrderDetailsProductActivity activity = productListener.activity;
                    OrderDetailsProductActivity.removeProduct(activity, OrderDetailsProductActivity.getUserId(activity),
                            OrderDetailsProductActivity.getOrderId(productListener.activity), id);
                } else if (NetworkUtils.isNetworkAvailable(productListener.activity)) {
                    OrderDetailsProductActivity activity = productListener.activity;
                    OrderDetailsProductActivity.removeOrder(activity, OrderDetailsProductActivity.getUserId(activity),
                            OrderDetailsProductActivity.getOrderId(productListener.activity));
                }
            }
        }else {
            AppUtils.showToast(adapter.context, "Can't Remove Product");
        }
    }
}
