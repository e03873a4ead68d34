package com.zaldavo.excellimpex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.OrderDetailsProductActivity;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Jobs 12-13: My orders (paged, cancel a pending order) and an order's details. */
public class OrdersTest extends AppTestBase {

    @Before
    public void login() {
        signIn("1");
    }

    private JsonObject addOrder(String id, String status, String date, String... productNames) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("user_id", "1");
        o.addProperty("status", status);
        o.addProperty("created_date", date);
        o.addProperty("total", 100.0 * productNames.length);
        JsonArray products = new JsonArray();
        for (int i = 0; i < productNames.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", id + "-" + i);
            p.addProperty("product_name", productNames[i]);
            p.addProperty("quantity", "2");
            p.addProperty("price", "50");
            p.addProperty("quantity_net_total_amount", "100");
            products.add(p);
        }
        o.add("products", products);
        server.store.list("orders").add(o);
        return o;
    }

    /** My Order from the main screen's drawer. */
    static OrderFragment openMyOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_order));
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_haff) instanceof OrderFragment);
        OrderFragment f = (OrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_haff);
        idleUntil(() -> f.adapter != null && !f.progressDialog.isShowing());
        return f;
    }

    static void assertFirstOrderRow(String orderId) {
        OrderFragment f = openMyOrders();
        assertEquals("Order Id :- " + orderId, rowText(f.recyclerview_order, 0, R.id.txt_order_id));
        assertEquals("Status:- Pending", rowText(f.recyclerview_order, 0, R.id.txt_order_status));
    }

    private static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersPagesNewestFirstAndCancelsOnlyAPendingOrder() {
        // With the two seeded orders user 1 has 13: a page of ten, then three.
        for (int i = 1; i <= 11; i++) addOrder("5" + i, "1", String.format("2024-06-%02d 10:00:00", i), "Tab " + i);
        OrderFragment f = openMyOrders();
        assertEquals(11, f.adapter.getItemCount());   // ten orders and the load-more row
        assertEquals("Order Id :- 511", rowText(f.recyclerview_order, 0, R.id.txt_order_id));

        f.recyclerview_order.scrollToPosition(10);
        idleUntil(() -> f.orders.size() == 13 && OrderFragment.isLastPage(f) && !OrderFragment.isLoading(f));
        for (OrderModel o : f.orders) assertNotNull(o.getId());
        assertEquals("Order Id :- 1", rowText(f.recyclerview_order, 12, R.id.txt_order_id));

        // Order 1 is delivered: it stays.
        row(f.recyclerview_order, 12).findViewById(R.id.img_remove).performClick();
        assertEquals("Can't Remove Product", ShadowToast.getTextOfLatestToast());
        assertNotNull(Store.find(server.store.list("orders"), "id", "1"));

        row(f.recyclerview_order, 0).findViewById(R.id.img_remove).performClick();
        idleUntil(() -> Store.find(server.store.list("orders"), "id", "511") == null
                && !f.progressDialog.isShowing() && f.orders.size() == 11);
        assertEquals("Order Id :- 510", rowText(f.recyclerview_order, 0, R.id.txt_order_id));
    }

    @Test
    public void orderRowOpensDetailsWhichRemoveAProductThenCancelTheOrderWithItsLast() {
        addOrder("77", "1", "2024-07-01 09:00:00", "Cough syrup", "Vitamin c");
        OrderFragment f = openMyOrders();
        row(f.recyclerview_order, 0).findViewById(R.id.card_main).performClick();
        Intent open = org.robolectric.Shadows.shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("77", open.getStringExtra("order_id"));

        OrderDetailsProductActivity d = Robolectric.buildActivity(OrderDetailsProductActivity.class, open).setup().visible().get();
        idleUntil(() -> d.products.size() == 2 && !d.session.isShowing());
        RecyclerView rv = d.recyclerview_order_product;
        assertEquals("Cough Syrup", rowText(rv, 0, R.id.txt_product_name).trim());
        assertEquals("QTY: 2", rowText(rv, 0, R.id.txt_qty));

        row(rv, 0).findViewById(R.id.img_remove).performClick();
        JsonObject order = Store.find(server.store.list("orders"), "id", "77");
        idleUntil(() -> order.getAsJsonArray("products").size() == 1 && d.products.size() == 1 && !d.session.isShowing());
        assertEquals("Vitamin C", rowText(rv, 0, R.id.txt_product_name).trim());
        assertFalse(d.isFinishing());

        row(rv, 0).findViewById(R.id.img_remove).performClick();
        idleUntil(d::isFinishing);
        assertNull(Store.find(server.store.list("orders"), "id", "77"));
    }

    @Test
    public void detailsOfADeliveredOrderKeepTheirProducts() {
        OrderDetailsProductActivity d = Robolectric.buildActivity(OrderDetailsProductActivity.class,
                new Intent(context(), OrderDetailsProductActivity.class).putExtra("order_id", "1")).setup().visible().get();
        idleUntil(() -> d.products.size() == 2 && !d.session.isShowing());
        row(d.recyclerview_order_product, 0).findViewById(R.id.img_remove).performClick();
        assertEquals("Can't Remove Product", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Store.find(server.store.list("orders"), "id", "1").getAsJsonArray("products").size());
    }
}
