/*
 * Robolectric tests of the chart screen. Each test first replaces the stub server's orders, then
 * signs a user in, opens the chart from Main's Home card and reads the chart script the screen
 * puts into chartView. Orders must be set up before open(), because loading the screen is what
 * reads them.
 */
package com.zaldavo.excellimpex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ChartActivity;
import com.zaldavo.excellimpex.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import common.util.AppUtils;

public class ChartActivityTest extends AppTestBase {

    /** Replaces the seeded orders with the test's own. */
    private void clearOrders() {
        // Re-reads the store's orders list each pass and removes its first entry until none are
        // left, so only the orders a test adds afterwards exist.
        while (server.store.list("orders").size() > 0) {
            server.store.list("orders").remove(0);
        }
    }

    private void order(String userId, String created, double total) {
        JsonObject o = new JsonObject();
        // The new id is computed by the store from the current orders list, so orders added one
        // after another get distinct ids.
        o.addProperty("id", server.store.nextId("order", server.store.list("orders")));
        o.addProperty("user_id", userId);
        o.addProperty("total", total);
        o.addProperty("created_date", created);
        server.store.list("orders").add(o);
    }

    /** From the Home card; Main's refresh of the user's details stores total_turnover first. */
    private ChartActivity open(String userId) {
        signIn(userId);
        MainActivity main = HomeCards.main();
        // Waiting for a non-empty total_turnover makes sure Main's user refresh has finished
        // before the chart opens.
        idleUntil(() -> !AppUtils.getPreference(context(), "total_turnover").isEmpty());
        ChartActivity a = HomeCards.open(main, R.id.card_graph, ChartActivity.class);
        idleUntil(() -> !a.progressDialog.isShowing());
        return a;
    }

    @Test
    public void chartIsBuiltFromTheUsersMonthTotals() {
        clearOrders();
        order("1", "2023-02-15 10:00:00", 700);      // more than a year before the latest month
        order("1", "2024-02-10 11:30:00", 1000);
        order("1", "2024-02-20 09:15:00", 500.5);
        order("1", "2024-03-05 16:45:00", 2000);
        order("2", "2024-03-01 12:00:00", 9999);     // another user's order
        ChartActivity a = open("1");
        String script = a.chartView.getText().toString();
        // value is 4201 in both rows: 700 + 1000 + 500.5 + 2000 = 4200.5 across all of user 1's
        // orders, shown as 4201. value2 is each month's own sum: February 2024 gives 1000 + 500.5
        // = 1500.5, shown as '1501', and March gives '2000'.
        assertTrue(script, script.contains("{x: '2', value: 4201, value2: '1501'}, {x: '3', value: 4201, value2: '2000'},]"));
        // The 2023 order counts only toward the overall sum and gets no month row of its own, and
        // user 2's order is absent altogether.
        assertFalse(script, script.contains("700") || script.contains("9999"));
    }

    @Test
    public void userWithoutOrdersGetsGraphDataEmpty() {
        clearOrders();
        order("1", "2024-03-05 16:45:00", 2000);
        ChartActivity a = open("2");
        // Only user 1 has an order, so user 2's chart gets the toast and chartView stays empty.
        assertEquals("Graph Data Empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.chartView.getText().toString());
    }
}
