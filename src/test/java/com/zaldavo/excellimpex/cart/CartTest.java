package com.zaldavo.excellimpex.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.google.gson.JsonParser;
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

/** Jobs 9-11: the cart and its totals, changing and removing lines, check out, Confirm Order. */
public class CartTest extends AppTestBase {
    static final JsonParser JSON = new JsonParser();
    private JsonArray orders;

    @Before
    public void seedCart() {
        signIn("1");
        orders = server.store.list("orders");
        // MRP 99.5, GST 18 %, 10 % scheme for 2..5 pieces; cash discount 2 %.
        server.store.seed.getAsJsonArray("products").add(JSON.parse("{'id':'9001','name':'TEST TABLET','mrp':'99.5',"
                + "'gst':'18','from_qty':'2','to_qty':'5','scheme_discount_percentage':'10','status':'1'}"));
        server.store.seed.add("cashDiscount", JSON.parse("[{'cash_discount_percentage':'2'}]"));
    }

    private void addLine(String id) {
        server.store.list("carts").add(JSON.parse("{'id':'" + id + "','user_id':'1','product_id':'9001','quantity':'3','unit':'1'}"));
    }

    static View row(RecyclerView rv, int pos, int id) {
        rv.scrollToPosition(pos);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    static String vals(JsonElement o, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(b.length() == 0 ? "" : " ").append(o.getAsJsonObject().get(k).getAsString());
        return b.toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString().trim();
    }

    private static String snackbar(Activity a) {
        View t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : text(t);
    }

    private ActivityController<CartActivity> openCart() {
        ActivityController<CartActivity> c = Robolectric.buildActivity(CartActivity.class).setup().visible();
        idleUntil(() -> c.get().cartItems.size() == 1 && !c.get().progressDialog.isShowing());
        return c;
    }

    @Test
    public void cartShowsLinesAndTotals() {
        addLine("c1");
        CartActivity a = openCart().get();
        // 3 x 99.5 = 299; cash 2 % = 6; slab 10 % = 30; GST 18 % of 263 = 47.
        String[] shown = {text(a.txt_total_product), text(a.txt_sub_total), text(a.txt_cash_discount), text(a.txt_scheme_discount),
                text(a.txt_gst), text(a.txt_net_total), text(a.txt_total), text(row(a.recyclerview_cart, 0, R.id.txt_total)),
                text(row(a.recyclerview_cart, 0, R.id.txt_discount))};
        assertEquals("[Product Qty :- 1, \u20b9  299, - \u20b9 6, - \u20b9 30, + \u20b9 47, 263, \u20b9 310, \u20b9 310, 10 % Discount]",
                java.util.Arrays.toString(shown));
        assertEquals(1, AppUtils.getPreferenceInt(context(), "cart_count"));
    }

    @Test
    public void changeAndRemoveALine() {
        java.util.List<JsonObject> active = new java.util.ArrayList<>();
        for (JsonElement e : server.store.seed.getAsJsonArray("units"))
            if ("1".equals(e.getAsJsonObject().get("status").getAsString())) active.add(e.getAsJsonObject());
        JsonObject unit = active.get(active.size() - 1);
        addLine("c1");
        ActivityController<CartActivity> c = openCart();
        CartActivity a = c.get();
        c.pause().resume();   // a second resume must not list the units twice
        idleUntil(() -> !a.progressDialog.isShowing() && a.distributorNames.size() == active.size() && a.cartItems.size() == 1);

        row(a.recyclerview_cart, 0, R.id.txt_qty).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        Spinner spinner = d.findViewById(R.id.spinner);
        assertEquals(active.size(), spinner.getAdapter().getCount());
        spinner.setSelection(active.size() - 1);
        ((EditText) d.findViewById(R.id.edt_qty)).setText("4");
        idleUntil(() -> true);
        d.findViewById(R.id.btn_add).performClick();
        JsonArray carts = server.store.list("carts");
        idleUntil(() -> carts.size() == 1 && !carts.toString().contains("c1") && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        assertEquals("4 " + vals(unit, "id"), vals(carts.get(0), "quantity", "unit"));

        row(a.recyclerview_cart, 0, R.id.btn_remove_cart).performClick();
        idleUntil(() -> carts.size() == 0 && a.cartItems.isEmpty() && !a.progressDialog.isShowing());
        assertEquals(View.GONE, a.relative_details.getVisibility());
    }

    private static void tap(RecyclerView rv, View child) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, child.getLeft() + 5, child.getTop() + 5, 0));
    }

    @Test
    public void checkOutChecksFieldsThenOrdersForTheSearchedDistributor() {
        addLine("c1");
        CartActivity a = openCart().get();
        a.btn_check_out.performClick();
        String[][] steps = {{"", "x", "9876500001", "Please Enter Name"}, {"Ravi", "", "9876500001", "Please Enter Address"},
                {"Ravi", "x", "98765", "Please Enter Valid 10 Digit Phone Number"}, {"Ravi", "x", "9876500001", "Please SelectDistributor"}};
        for (String[] s : steps) {
            a.edtName.setText(s[0]);
            a.edtaddress.setText(s[1]);
            a.edtmobile.setText(s[2]);
            a.btn_order_now.performClick();
            idleUntil(() -> s[3].equals(snackbar(a)));
        }

        // The search leaves one of user 1's three distributors.
        a.linear_dialog.performClick();
        idleUntil(() -> a.dialogCountryList != null && a.dialogCountryList.getChildCount() == 3);
        a.dialogSearch.setText("patel");
        idleUntil(() -> a.dialogCountryList.getChildCount() == 1);
        tap(a.dialogCountryList, a.dialogCountryList.getChildAt(0));
        idleUntil(() -> a.distributorSelected && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        assertEquals("Patel Pharma Distributors", text(a.edtName));

        a.btn_order_now.performClick();
        idleUntil(() -> orders.size() == 4 && a.isFinishing());
        JsonElement order = orders.get(3);
        assertEquals("102 Patel Pharma Distributors 1 310.0", vals(order, "distributor_id", "distributor_name", "status", "total"));
        assertEquals(0, server.store.list("carts").size() + AppUtils.getPreferenceInt(context(), "cart_count"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        OrdersTest.assertFirstOrderRow(vals(order, "id"));
    }

    @Test
    public void confirmOrderFromSpinnerOrTypedDistributor() {
        addLine("c1");
        CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> a.spinner.getAdapter() != null && a.spinner.getAdapter().getCount() == 4);
        a.spinner.setSelection(3);
        idleUntil(() -> "102".equals(a.distributorId));
        a.btn_check_out.performClick();
        idleUntil(() -> orders.size() == 4 && a.isFinishing());
        assertEquals("102", vals(orders.get(3), "distributor_id"));

        // "Other distributor" ticked: an empty name is refused, a typed one is sent.
        addLine("c2");
        CreateOrderActivity b = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> b.distributorChosen);
        b.checkbox.setChecked(true);
        b.btn_check_out.performClick();
        idleUntil(() -> "Please Enter Name".equals(snackbar(b)));
        b.edt_Distributor_name.setText("Local Chemist");
        b.btn_check_out.performClick();
        idleUntil(() -> orders.size() == 5);
        assertEquals("0 Local Chemist", vals(orders.get(4), "distributor_id", "distributor_name"));
    }
}
