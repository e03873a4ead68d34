/*
 * Drives the orders list and the order details screens through Robolectric against an in-process
 * server whose JSON store the tests both seed and inspect. Each test signs in user 1, adds pending
 * orders straight into the server's "orders" list, opens a screen, and waits with idleUntil until
 * replies are bound and the progress dialog is gone before it checks rows or the store.
 * openMyOrders and assertFirstOrderRow are static, so they can be called without an instance of
 * this class.
 */
package com.zaldavo.excellimpex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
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

    /**
     * Reads the server's live store, so after a cancel this lookup is expected to come back null,
     * as the assertNull checks show.
     */
    private com.google.gson.JsonObject find(String id) {
        return Store.find(server.store.list("orders"), "id", id);
    }

    @Before
    public void login() {
        // Every order that addOrder creates belongs to user 1, so the signed-in user must match
        // for those orders to appear in the list.
        signIn("1");
    }

    /** A pending order of user 1 with one line (2 x 50) per product name. */
    private void addOrder(String id, String date, String... names) {
        // Each product adds a line with a leading comma, and substring(1) later drops the first
        // comma, so at least one name is needed. Line ids are the order id plus the name's first
        // letter: order 77 with "cough syrup" and "vitamin c" gives "77c" and "77v".
        String lines = "";
        for (String n : names)
            lines += ",{'id':'" + id + n.charAt(0) + "','product_name':'" + n + "','quantity':'2','price':'50','quantity_net_total_amount':'100'}";
        // The order total is fixed at 100 whatever the number of lines. Each line is quantity 2 at
        // price 50 with a net total of 100.
        server.store.list("orders").add(CartTest.JSON.parse("{'id':'" + id + "','user_id':'1','status':'1','created_date':'" + date
                + "','total':100,'products':[" + lines.substring(1) + "]}"));
    }

    static OrderFragment openMyOrders() {
        // Picks the orders menu item by calling onNavigationItemSelected directly, so no drawer
        // animation is needed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_order));
        // The fragment is swapped in asynchronously, so this waits until frame_haff actually holds
        // an OrderFragment before casting.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_haff) instanceof OrderFragment);
        OrderFragment f = (OrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_haff);
        // Once the adapter exists and the progress dialog is hidden, the first page reply has been
        // bound.
        idleUntil(() -> f.adapter != null && !f.progressDialog.isShowing());
        return f;
    }

    static void assertFirstOrderRow(String orderId) {
        // Opens a fresh MainActivity on every call and reads only the top row.
        assertEquals("Order Id :- " + orderId, text(row(openMyOrders().recyclerview_order, 0, R.id.txt_order_id)));
    }

    @Test
    public void myOrdersPageAndCancelOnlyPending() {
        // With the two seeded orders user 1 has 13: a page of ten, then three.
        for (int i = 1; i <= 11; i++) addOrder("5" + i, String.format("2024-06-%02d 10:00:00", i), "Tab");
        OrderFragment f = openMyOrders();
        assertEquals(11, f.adapter.getItemCount());   // ten orders and the load-more row
        // The list is newest first: order 511 carries the latest created_date of the added orders,
        // so it leads.
        assertEquals("Order Id :- 511", text(row(f.recyclerview_order, 0, R.id.txt_order_id)));

        // Scrolling to position 10, the load-more row, triggers the request for the second page.
        f.recyclerview_order.scrollToPosition(10);
        // The wait ends only when all 13 orders are in, the last page is flagged and no load is
        // running.
        idleUntil(() -> f.orders.size() == 13 && OrderFragment.isLastPage(f) && !OrderFragment.isLoading(f));
        for (OrderModel o : f.orders) assertNotNull(o.getId());   // no blank load-more row left
        // Position 12 is the last row, and it holds seeded order 1.
        assertEquals("Order Id :- 1", text(row(f.recyclerview_order, 12, R.id.txt_order_id)));
        row(f.recyclerview_order, 12, R.id.img_remove).performClick();   // delivered: stays
        assertEquals("Can't Remove Product", ShadowToast.getTextOfLatestToast());
        // The tap on the delivered order must not have deleted it on the server.
        assertNotNull(find("1"));

        // Row 0 is pending order 511, so it may be removed.
        row(f.recyclerview_order, 0, R.id.img_remove).performClick();
        // After the delete the list holds 11 items, not the 12 orders left in the store. That
        // matches a first page again: ten orders plus the load-more row.
        idleUntil(() -> find("511") == null && !f.progressDialog.isShowing() && f.orders.size() == 11);
        // With 511 gone, 510 is the newest order and moves to the top.
        assertEquals("Order Id :- 510", text(row(f.recyclerview_order, 0, R.id.txt_order_id)));
    }

    private OrderDetailsProductActivity details(Intent open, int products) {
        OrderDetailsProductActivity d = Robolectric.buildActivity(OrderDetailsProductActivity.class, open).setup().visible().get();
        // Waits until the expected number of lines is bound and the session dialog is hidden.
        idleUntil(() -> d.products.size() == products && !d.session.isShowing());
        return d;
    }

    @Test
    public void detailsRowsShowOnlyTheirOwnFields() {
        // Twenty products fill more than a screen; the list jumps to 9, then to 18 and 19, so rows
        // recycled from the top are bound again. 18 has a price but no net total, 19 no name,
        // quantity or price.
        String[] names = new String[20];
        // Produces "A Tab" through "T Tab", so position 9 is "J Tab" and position 18 is "S Tab".
        for (int i = 0; i < 20; i++) names[i] = (char) ('A' + i) + " Tab";
        addOrder("78", "2024-07-02 09:00:00", names);
        JsonArray lines = find("78").getAsJsonArray("products");
        // Blanks the name, quantity and price of the last line at index 19.
        for (String key : new String[]{"product_name", "quantity", "price"}) lines.get(19).getAsJsonObject().addProperty(key, "");
        lines.get(18).getAsJsonObject().remove("quantity_net_total_amount");
        OrderDetailsProductActivity d = details(new Intent(context(), OrderDetailsProductActivity.class).putExtra("order_id", "78"), 20);
        String shown = "";
        // Builds one "|"-separated string of name, quantity and amount for rows 9, 18 and 19.
        for (int pos : new int[]{9, 18, 19})
            for (int id : new int[]{R.id.txt_product_name, R.id.txt_qty, R.id.txt_rs}) shown += "|" + text(row(d.recyclerview_order_product, pos, id));
        // Row 9 shows the net total 100, not the price 50, in txt_rs. Row 18 has no net total, so
        // its amount is empty even though it has a price. Row 19's three fields are all empty, so
        // no stale text survives from a recycled row.
        assertEquals("|J Tab|QTY: 2|\u20b9 100|S Tab|QTY: 2||||", shown);
    }

    @Test
    public void detailsErrorReplyClosesTheProgress() {
        // The app asks a path under which the server answers every request with HTTP 404.
        System.setProperty("api.base_url", server.baseUrl() + "moved/");
        // Under the moved base URL every request gets a 404. The activity must report a technical
        // error and still dismiss its progress dialog.
        OrderDetailsProductActivity d = Robolectric.buildActivity(OrderDetailsProductActivity.class,
                new Intent(context(), OrderDetailsProductActivity.class).putExtra("order_id", "1")).setup().visible().get();
        // Waits for any toast, since a failed reply produces no data to wait on.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(d.getString(R.string.technical_error), toastText());
        assertFalse(d.session.isShowing());
    }

    @Test
    public void detailsRemoveAProductThenTheOrder() {
        // Seeded order 1 is delivered and has two lines.
        OrderDetailsProductActivity delivered = details(new Intent(context(), OrderDetailsProductActivity.class).putExtra("order_id", "1"), 2);
        row(delivered.recyclerview_order_product, 0, R.id.img_remove).performClick();
        assertEquals("Can't Remove Product", ShadowToast.getTextOfLatestToast());
        // The refused removal leaves both lines in the store.
        assertEquals(2, find("1").getAsJsonArray("products").size());

        addOrder("77", "2024-07-01 09:00:00", "cough syrup", "vitamin c");
        OrderFragment f = openMyOrders();
        // Tapping an order's card starts the details activity. Its intent is read back and reused
        // to build that activity.
        row(f.recyclerview_order, 0, R.id.card_main).performClick();
        Intent open = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("77", open.getStringExtra("order_id"));
        OrderDetailsProductActivity d = details(open, 2);
        // The stored name "cough syrup" is shown in title case.
        assertEquals("Cough Syrup", text(row(d.recyclerview_order_product, 0, R.id.txt_product_name)));
        // The amount is the line's net total: 2 x 50 = 100.
        assertEquals("\u20b9 100", text(row(d.recyclerview_order_product, 0, R.id.txt_rs)));

        // Removing the first line deletes "77c" on the server and leaves only "77v".
        row(d.recyclerview_order_product, 0, R.id.img_remove).performClick();
        idleUntil(() -> d.products.size() == 1 && !d.session.isShowing());
        assertEquals("77v", find("77").getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsString());
        // Removing the order's only remaining line finishes the activity and deletes the whole
        // order from the store.
        row(d.recyclerview_order_product, 0, R.id.img_remove).performClick();
        idleUntil(d::isFinishing);
        assertNull(find("77"));
    }
}
