/*
 * Tests the cart screen, its checkout form and the Confirm Order screen against the stub server.
 * Before each test user 1 is signed in; cart lines are added straight to the server's "carts" list
 * with addLine, then CartActivity or CreateOrderActivity is opened and the test waits with
 * idleUntil until the lines are loaded and the progress dialog is gone, since replies arrive
 * through the main looper. The orders field holds the server's "orders" array, and the tests rely
 * on it growing as orders are posted. Assertions read shown texts, the server's lists and the
 * cart_count preference.
 */
package com.zaldavo.excellimpex.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import common.util.AppUtils;

import stubserver.Store;

/** Jobs 9-11: the cart and its totals, changing and removing lines, check out, Confirm Order. */
public class CartTest extends AppTestBase {
    /**
     * JsonParser.parse reads leniently, which is what lets addLine write its JSON with single
     * quotes.
     */
    static final JsonParser JSON = new JsonParser();
    private JsonArray orders;

    @Before
    public void signInUser() {
        signIn("1");
        orders = server.store.list("orders");
    }

    /** A cart line of user 1 for a seeded product (catalogue.json), with its quantity and unit. */
    private void addLine(String id, String productId, String quantity, String unit) {
        // The values are spliced into the JSON text unescaped, so they must not contain quotes.
        server.store.list("carts").add(JSON.parse("{'id':'" + id + "','user_id':'1','product_id':'" + productId
                + "','quantity':'" + quantity + "','unit':'" + unit + "'}"));
    }

    /**
     * Joins the values of the given keys with single spaces, e.g. keys quantity and unit on
     * {"quantity":"4","unit":"5"} give "4 5"; a missing key throws a NullPointerException.
     */
    static String vals(JsonElement o, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(b.length() == 0 ? "" : " ").append(o.getAsJsonObject().get(k).getAsString());
        return b.toString();
    }

    private ActivityController<CartActivity> openCart(Intent intent, int lines) {
        // visible() attaches the window, so rows lay out and snackbars can be shown.
        ActivityController<CartActivity> c = Robolectric.buildActivity(CartActivity.class, intent).setup().visible();
        // Lines load asynchronously, so the test waits for exactly the expected count and for the
        // progress dialog to close.
        idleUntil(() -> c.get().cartItems.size() == lines && !c.get().progressDialog.isShowing());
        return c;
    }

    @Test
    public void cartShowsLinesAndTotals() {
        // Paracetamol 500: 7 x 25.50, no slab; Azithromycin 250: 12 x 110, inside its 10 % slab
        // (10..100); cash discount 5 %, GST 12 %. Calcium D3 (GST 18 %) has no MRP: it adds nothing.
        addLine("c1", "1", "7", "1");
        addLine("c2", "2", "12", "3");
        // Product 3's MRP is blanked in the seed, so its line contributes nothing to the totals.
        Store.find(server.store.seed.getAsJsonArray("products"), "id", "3").addProperty("mrp", "");
        addLine("c3", "3", "2", "4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar's cart action starts the cart screen; its intent is passed to openCart.
        MainActivity.toolbar.getMenu().findItem(R.id.testAction).getActionView().performClick();
        CartActivity a = openCart(shadowOf(main).getNextStartedActivity(), 3).get();
        // sub 179 + 1320; cash 9 + 66; scheme 0 + 132; GST 12 % of 170 and of 1122 = 20 + 135.
        String[] shown = {text(a.txt_total_product), text(a.txt_sub_total), text(a.txt_cash_discount), text(a.txt_scheme_discount),
                text(a.txt_gst), text(a.txt_net_total), text(a.txt_total), text(row(a.recyclerview_cart, 0, R.id.txt_total)),
                text(row(a.recyclerview_cart, 1, R.id.txt_total)), text(row(a.recyclerview_cart, 1, R.id.txt_discount)),
                text(row(a.recyclerview_cart, 2, R.id.txt_total))};
        // Net total is 1499 - 75 - 132 = 1292 and the total is 1292 + 155 = 1447; the row totals
        // are 170 + 20 = 190 and 1122 + 135 = 1257, and the line without an MRP shows 0.
        assertEquals("[Product Qty :- 3, \u20b9  1499, - \u20b9 75, - \u20b9 132, + \u20b9 155, 1292, \u20b9 1447, \u20b9 190, \u20b9 1257, 10 % Discount, \u20b9 0]",
                java.util.Arrays.toString(shown));
        // The count includes the line without an MRP: every line counts, not only priced ones.
        assertEquals(3, AppUtils.getPreferenceInt(context(), "cart_count"));
    }

    @Test
    public void aDecimalOrMissingCashDiscountStillShowsTheCart() {
        // 7 x 25.50 = 178.50: a 2.5 % cash discount is 4.46, shown as 4 (the row: 175 plus 12 % GST);
        // with no entry there is none.
        addLine("c1", "1", "7", "1");
        JsonArray cash = server.store.seed.getAsJsonArray("cashDiscount");
        cash.get(0).getAsJsonObject().addProperty("cash_discount_percentage", "2.5");
        CartActivity a = openCart(null, 1).get();
        // The cash discount text is filled in after the lines, so the test waits until it has its
        // "-" prefix.
        idleUntil(() -> text(a.txt_cash_discount).startsWith("-"));
        assertEquals("- \u20b9 4 \u20b9 196", text(a.txt_cash_discount) + " " + text(row(a.recyclerview_cart, 0, R.id.txt_total)));
        // Removing the only cash discount entry means the next screen finds none and shows "- ₹
        // 0".
        cash.remove(0);
        CartActivity b = openCart(null, 1).get();
        idleUntil(() -> text(b.txt_cash_discount).startsWith("-"));
        assertEquals("- \u20b9 0", text(b.txt_cash_discount));
    }

    @Test
    public void changeAndRemoveALine() {
        java.util.List<JsonObject> active = new java.util.ArrayList<>();
        for (JsonElement e : server.store.seed.getAsJsonArray("units"))
            if ("1".equals(e.getAsJsonObject().get("status").getAsString())) active.add(e.getAsJsonObject());
        // Only units with status "1" are offered; the last of them is the one the dialog's spinner
        // picks below.
        JsonObject unit = active.get(active.size() - 1);
        addLine("c1", "1", "7", "1");
        ActivityController<CartActivity> c = openCart(null, 1);
        CartActivity a = c.get();
        c.pause().resume();   // a second resume must not list the units twice
        // The wait also covers the units: their list must hold one entry per active unit, not a
        // doubled list.
        idleUntil(() -> !a.progressDialog.isShowing() && a.distributorNames.size() == active.size() && a.cartItems.size() == 1);

        // Tapping the quantity opens a dialog with a unit spinner and a quantity field.
        row(a.recyclerview_cart, 0, R.id.txt_qty).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        Spinner spinner = d.findViewById(R.id.spinner);
        assertEquals(active.size(), spinner.getAdapter().getCount());
        spinner.setSelection(active.size() - 1);
        ((EditText) d.findViewById(R.id.edt_qty)).setText("4");
        // One looper pass lets the spinner's selection be handled before Add is pressed.
        idleUntil(() -> true);
        d.findViewById(R.id.btn_add).performClick();
        JsonArray carts = server.store.list("carts");
        // The change replaces line c1 with a new line, so the test waits until c1 is gone and one
        // line remains.
        idleUntil(() -> carts.size() == 1 && !carts.toString().contains("c1") && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        // The new line carries the typed quantity and the id of the unit picked in the spinner.
        assertEquals("4 " + vals(unit, "id"), vals(carts.get(0), "quantity", "unit"));

        row(a.recyclerview_cart, 0, R.id.btn_remove_cart).performClick();
        idleUntil(() -> carts.size() == 0 && a.cartItems.isEmpty() && !a.progressDialog.isShowing());
        // An empty cart hides the totals section.
        assertEquals(View.GONE, a.relative_details.getVisibility());
    }

    /**
     * Sends a down and an up at the same time, 5 pixels inside the child's top-left corner,
     * through the RecyclerView, so its touch handling sees a tap on that row.
     */
    private static void tap(RecyclerView rv, View child) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, child.getLeft() + 5, child.getTop() + 5, 0));
    }

    @Test
    public void checkOutChecksFieldsThenOrdersForTheSearchedDistributor() {
        addLine("c1", "1", "7", "1");
        // A second distributor of manager 1 whose name differs from Patel Pharma's only in case.
        JsonObject namesake = server.store.seed.getAsJsonArray("distributors").get(1).getAsJsonObject().deepCopy();
        // The copy of distributors[1] gets its own id, 104, so the order can show which of the two
        // was chosen.
        namesake.addProperty("id", "104");
        namesake.addProperty("name", "patel pharma distributors");
        server.store.seed.getAsJsonArray("distributors").add(namesake);
        CartActivity a = openCart(null, 1).get();
        a.btn_check_out.performClick();
        // Each step holds name, address, phone and the expected snackbar; the fields become valid
        // one by one, so each check is hit in turn, ending with valid fields but no distributor.
        String[][] steps = {{"", "x", "9876500001", "Please Enter Name"}, {"Ravi", "", "9876500001", "Please Enter Address"},
                {"Ravi", "x", "98765", "Please Enter Valid 10 Digit Phone Number"}, {"Ravi", "x", "9876500001", "Please SelectDistributor"}};
        for (String[] s : steps) {
            a.edtName.setText(s[0]);
            a.edtaddress.setText(s[1]);
            a.edtmobile.setText(s[2]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the earlier snackbar times out, so none waits behind it
            a.btn_order_now.performClick();
            idleUntil(() -> s[3].equals(snackbar(a)));
        }

        // The search leaves two of user 1's four distributors; the later one is tapped.
        a.linear_dialog.performClick();
        // User 1's distributors, including the added one, give four rows before any search.
        idleUntil(() -> a.dialogCountryList != null && a.dialogCountryList.getChildCount() == 4);
        a.dialogSearch.setText("patel");
        idleUntil(() -> a.dialogCountryList.getChildCount() == 2);
        tap(a.dialogCountryList, a.dialogCountryList.getChildAt(1));
        idleUntil(() -> a.distributorSelected && a.cartItems.size() == 1 && !a.progressDialog.isShowing());
        // Picking a distributor copies its name into the name field.
        assertEquals("patel pharma distributors", text(a.edtName));

        a.btn_order_now.performClick();
        // Three orders exist before the check out, so the new one is the fourth, at index 3.
        idleUntil(() -> orders.size() == 4 && a.isFinishing());
        JsonElement order = orders.get(3);
        // The total 190.0 is the single line's 170 after the 5 % cash discount plus 12 % GST of
        // 20, as in the first test.
        assertEquals("104 patel pharma distributors 1 190.0", vals(order, "distributor_id", "distributor_name", "status", "total"));
        // Ordering empties both the server's cart and the stored cart_count.
        assertEquals(0, server.store.list("carts").size() + AppUtils.getPreferenceInt(context(), "cart_count"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        OrdersTest.assertFirstOrderRow(vals(order, "id"));
    }

    @Test
    public void confirmOrderFromSpinnerOrTypedDistributor() {
        addLine("c1", "1", "7", "1");
        CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> a.spinner.getAdapter() != null && a.spinner.getAdapter().getCount() == 4);
        a.spinner.setSelection(3);
        // Spinner position 3 is distributor 102; the check out waits until the screen has taken
        // that selection.
        idleUntil(() -> "102".equals(a.distributorId));
        a.btn_check_out.performClick();
        idleUntil(() -> orders.size() == 4 && a.isFinishing());
        assertEquals("102", vals(orders.get(3), "distributor_id"));

        // "Other distributor" ticked: an empty name is refused, a typed one is sent.
        addLine("c2", "1", "7", "1");
        CreateOrderActivity b = Robolectric.buildActivity(CreateOrderActivity.class).setup().visible().get();
        idleUntil(() -> b.distributorChosen);
        b.checkbox.setChecked(true);
        b.btn_check_out.performClick();
        idleUntil(() -> "Please Enter Name".equals(snackbar(b)));
        b.edt_Distributor_name.setText("Local Chemist");
        b.btn_check_out.performClick();
        idleUntil(() -> orders.size() == 5);
        // A typed distributor is sent with distributor_id "0" and the typed name.
        assertEquals("0 Local Chemist", vals(orders.get(4), "distributor_id", "distributor_name"));
    }
}
