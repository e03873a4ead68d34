package com.zaldavo.excellimpex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.activity.CreateOrderActivity;
import com.zaldavo.excellimpex.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import common.util.AppUtils;

/** Jobs 9-11: the cart with its totals, changing and removing lines, check out, Confirm Order. */
public class CartTest extends AppTestBase {

    @Before
    public void seedCart() {
        signIn("1");
        // MRP 99.5, GST 18 %, 10 % scheme for 2..5 pieces; cash discount 2 %.
        JsonObject p = new JsonObject();
        for (String[] kv : new String[][]{{"id", "9001"}, {"name", "TEST TABLET"},
                {"mrp", "99.5"}, {"gst", "18"}, {"from_qty", "2"},
                {"to_qty", "5"}, {"scheme_discount_percentage", "10"}, {"status", "1"}})
            p.addProperty(kv[0], kv[1]);
        if (!server.store.seed.has("products")) server.store.seed.add("products", new JsonArray());
        server.store.seed.getAsJsonArray("products").add(p);
        JsonArray cash = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("cash_discount_percentage", "2");
        cash.add(c);
        server.store.seed.add("cashDiscount", cash);
    }

    private static JsonObject addLine(JsonArray carts, String id, String qty, String unit) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("user_id", "1");
        line.addProperty("product_id", "9001");
        line.addProperty("quantity", qty);
        line.addProperty("unit", unit);
        carts.add(line);
        return line;
    }

    private CartActivity openCart(int lines) {
        CartActivity a = Robolectric.buildActivity(CartActivity.class).setup().visible().get();
        idleUntil(() -> a.cartItems.size() == lines && a.recyclerview_cart.getAdapter() != null
                && !a.progressDialog.isShowing());
        return a;
    }

    private static View row(RecyclerView rv, int pos, int id) {
        idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void cartShowsLinesAndTotals() {
        addLine(server.store.list("carts"), "c1", "3", "1");
        CartActivity a = openCart(1);
        assertEquals("Product Qty :- 1", a.txt_total_product.getText().toString());
        // 3 x 99.5 = 299; cash 2 % = 6; slab 10 % = 30; GST 18 % of 263 = 47.
        assertEquals("\u20b9  299", a.txt_sub_total.getText().toString());
        assertEquals("- \u20b9 6", a.txt_cash_discount.getText().toString());
        assertEquals("- \u20b9 30", a.txt_scheme_discount.getText().toString());
        assertEquals("+ \u20b9 47", a.txt_gst.getText().toString());
        assertEquals("263", a.txt_net_total.getText().toString());
        assertEquals("\u20b9 310", a.txt_total.getText().toString());
        assertEquals(View.VISIBLE, a.relative_main.getVisibility());
        View card = row(a.recyclerview_cart, 0, R.id.main_layout);
        assertEquals("\u20b9 310", text(card, R.id.txt_total));
        assertEquals("10 % Discount", text(card, R.id.txt_discount));
        assertEquals(1, AppUtils.getPreferenceInt(context(), "cart_count"));
    }

    @Test
    public void changingALineSendsNewQuantityAndUnitAndRemovingItEmptiesTheCart() {
        JsonArray units = server.store.seed.getAsJsonArray("units");
        String lastActive = null, lastActiveName = null;
        int active = 0;
        for (JsonElement e : units) {
            JsonObject u = e.getAsJsonObject();
            if ("1".equals(u.get("status").getAsString())) {
                active++;
                lastActive = u.get("id").getAsString();
                lastActiveName = u.get("name").getAsString();
            }
        }
        addLine(server.store.list("carts"), "c1", "3", "1");
        ActivityController<CartActivity> ctl = Robolectric.buildActivity(CartActivity.class).setup().visible();
        CartActivity a = ctl.get();
        idleUntil(() -> a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        ctl.pause().resume();   // a second resume must not list the units twice
        idleUntil(() -> a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        final int activeUnits = active;
        idleUntil(() -> a.distributorNames.size() == activeUnits);

        row(a.recyclerview_cart, 0, R.id.txt_qty).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        Spinner spinner = d.findViewById(R.id.spinner);
        assertEquals(activeUnits, spinner.getAdapter().getCount());
        spinner.setSelection(a.distributorNames.indexOf(lastActiveName));
        ((EditText) d.findViewById(R.id.edt_qty)).setText("4");
        idleUntil(() -> true);
        d.findViewById(R.id.btn_add).performClick();
        JsonArray carts = server.store.list("carts");
        idleUntil(() -> carts.size() == 1 && !"c1".equals(carts.get(0).getAsJsonObject().get("id").getAsString())
                && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        JsonObject line = carts.get(0).getAsJsonObject();
        assertEquals("4", line.get("quantity").getAsString().replace(".0", ""));
        assertEquals(lastActive, line.get("unit").getAsString());

        row(a.recyclerview_cart, 0, R.id.btn_remove_cart).performClick();
        idleUntil(() -> carts.size() == 0 && a.cartItems.isEmpty() && !a.progressDialog.isShowing());
        assertEquals(View.GONE, a.relative_details.getVisibility());
        assertEquals(0, AppUtils.getPreferenceInt(context(), "cart_count"));
    }

    private static String snackbar(android.app.Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    private static void tap(RecyclerView rv, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void checkOutRefusesMissingFieldsThenPlacesTheOrderForTheSearchedDistributor() {
        addLine(server.store.list("carts"), "c1", "3", "1");
        CartActivity a = openCart(1);
        a.btn_check_out.performClick();
        assertEquals(View.VISIBLE, a.relative_create_order.getVisibility());
        String[][] steps = {{"", "x", "9876500001", "Please Enter Name"}, {"Ravi", "", "9876500001", "Please Enter Address"},
                {"Ravi", "x", "98765", "Please Enter Valid 10 Digit Phone Number"},
                {"Ravi", "x", "9876500001", "Please SelectDistributor"}};
        for (String[] s : steps) {
            a.edtName.setText(s[0]);
            a.edtaddress.setText(s[1]);
            a.edtmobile.setText(s[2]);
            a.btn_order_now.performClick();
            idleUntil(() -> s[3].equals(snackbar(a)));
        }
        assertTrue(server.store.list("orders").size() == 3);

        // The search narrows the list to one row; tapping it picks that distributor.
        a.linear_dialog.performClick();
        idleUntil(() -> a.dialogCountryList != null && a.dialogCountryList.getChildCount() == 3);
        a.dialogSearch.setText("patel");
        idleUntil(() -> a.dialogCountryList.getChildCount() == 1);
        tap(a.dialogCountryList, a.dialogCountryList.getChildAt(0));
        idleUntil(() -> a.distributorSelected && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        assertEquals("Patel Pharma Distributors", a.edtName.getText().toString());

        a.btn_order_now.performClick();
        idleUntil(() -> server.store.list("orders").size() == 4);
        JsonObject order = server.store.list("orders").get(3).getAsJsonObject();
        assertEquals("102", order.get("distributor_id").getAsString());
        assertEquals("Patel Pharma Distributors", order.get("distributor_name").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals(310.0, order.get("total").getAsDouble(), 0.01);
        assertEquals(0, server.store.list("carts").size());
        idleUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, AppUtils.getPreferenceInt(context(), "cart_count"));
        OrdersTest.assertFirstOrderRow(order.get("id").getAsString());
    }

    @Test
    public void confirmOrderPlacesFromItsSpinnerAndAcceptsATypedOtherDistributor() {
        addLine(server.store.list("carts"), "c1", "2", "1");
        CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> a.spinner.getAdapter() != null && a.spinner.getAdapter().getCount() == 4);
        a.spinner.setSelection(3);
        idleUntil(() -> "102".equals(a.distributorId));
        a.btn_check_out.performClick();
        idleUntil(() -> server.store.list("orders").size() == 4 && a.isFinishing());
        assertEquals("102", server.store.list("orders").get(3).getAsJsonObject().get("distributor_id").getAsString());

        addLine(server.store.list("carts"), "c2", "2", "1");
        CreateOrderActivity b = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> b.distributorChosen);
        b.checkbox.setChecked(true);
        b.btn_check_out.performClick();
        idleUntil(() -> "Please Enter Name".equals(snackbar(b)));
        b.edt_Distributor_name.setText("Local Chemist");
        b.btn_check_out.performClick();
        idleUntil(() -> server.store.list("orders").size() == 5);
        JsonObject order = server.store.list("orders").get(4).getAsJsonObject();
        assertEquals("0", order.get("distributor_id").getAsString());
        assertEquals("Local Chemist", order.get("distributor_name").getAsString());
        assertNotNull(order.get("products"));
    }
}
