/*
 * Tests the catalogue flows as user 2: a category's product list with paging and a retry after a
 * failed page, product search, product details, and the quantity sheet that posts a cart line.
 * Setup signs in and opens MainActivity. Each test then clicks, scrolls or submits SearchView
 * queries, and waits with idleUntil for replies and for progress dialogs to hide. Results are
 * checked on views and on the server's "carts" list. Some tests swap the server's cashDiscount
 * seed, and the swap must happen before the request that is meant to see it.
 */
package com.zaldavo.excellimpex.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.ProductDetailsActivity;
import com.zaldavo.excellimpex.activity.SearchActivity;
import com.zaldavo.excellimpex.fragment.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6-8: categories -> a category's products, product search, product details, add to cart. */
public class CatalogueTest extends AppTestBase {
    /**
     * A new MainActivity is built for every test in openMain.
     */
    private MainActivity main;

    @Before
    public void openMain() {
        signIn("2");
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idleUntil(() -> true);
    }

    private ProductListFragment openTablets() {
        // The first bottom-navigation child opens the category list.
        main.bottomNavigation.getChildAt(0).performClick();
        idleUntil(() -> main.findViewById(R.id.recyclerview_category) != null);
        RecyclerView categories = main.findViewById(R.id.recyclerview_category);
        // The seed puts Tablets first among the categories.
        assertEquals("Tablets", text(row(categories, 0, R.id.txt_category_name)));
        // Tapping the card replaces frame_haff with the product list fragment for that category.
        row(categories, 0, R.id.card_main).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_haff) instanceof ProductListFragment);
        ProductListFragment f = (ProductListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_haff);
        // The fragment also loads four units. Waiting for them means the quantity sheet's spinner
        // has all its entries before any test opens it.
        idleUntil(() -> f.adapter != null && f.units.size() == 4 && !f.progressDialog.isShowing());
        return f;
    }

    @Test
    public void aCategoryListsItsProductsAndTheNextPageAppends() {
        ProductListFragment f = openTablets();
        // Opening a category sets the shared toolbar's title to the category name.
        assertEquals("Tablets", MainActivity.toolbar.getTitle().toString());
        // The first page holds five products.
        assertEquals(5, f.products.size());
        assertEquals("Paracetamol 500", text(row(f.recyclerview_product_list, 0, R.id.txt_product_name)));
        assertEquals("₹ 25.5", text(row(f.recyclerview_product_list, 0, R.id.txt_rs)));
        assertEquals("Cash Discount 5% Off", text(row(f.recyclerview_product_list, 0, R.id.txt_offer)));
        // A large scroll reaches the end of the list and triggers the next page. That page adds
        // two products and is the last one.
        f.recyclerview_product_list.scrollBy(0, 10000);
        idleUntil(() -> f.products.size() == 7 && f.isLastPage);
        assertEquals("Pantoprazole 40", f.products.get(6).getProductName());
    }

    @Test
    public void addingToTheCartNeedsAQuantityAndSendsTheChosenUnit() {
        ProductListFragment f = openTablets();
        // Row 1's add button opens the quantity sheet as a dialog.
        row(f.recyclerview_product_list, 1, R.id.btn_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner spinner = sheet.findViewById(R.id.spinner);
        // f.keyword follows the spinner's unit: BOX corresponds to "3", and later BOTTLE to "4".
        idleUntil(() -> "BOX".equals(spinner.getSelectedItem()) && "3".equals(f.keyword));
        EditText qty = sheet.findViewById(R.id.edt_qty);
        TextInputLayout layout = sheet.findViewById(R.id.layout_qty);
        // Eleven digits do not fit an int: the sheet asks again instead of failing.
        for (String wrong : new String[]{"", "0", "99999999999"}) {
            // An empty entry, zero and an eleven-digit entry each leave the same "Enter Qty"
            // error, and no cart line is posted.
            qty.setText(wrong);
            sheet.findViewById(R.id.btn_add).performClick();
            assertEquals("Enter Qty", String.valueOf(layout.getError()));
        }
        qty.setText("3");
        // Entering a valid quantity clears the error before the next tap.
        assertEquals(null, layout.getError());
        // BOTTLE is the third active unit; the inactive CARTON comes before it in the unit list.
        spinner.setSelection(2);
        // Changing the spinner selection updates keyword to the id of the chosen unit.
        idleUntil(() -> "4".equals(f.keyword));
        sheet.findViewById(R.id.btn_add).performClick();
        JsonArray carts = server.store.list("carts");
        idleUntil(() -> carts.size() == 1 && !f.progressDialog.isShowing());
        // The line carries the product of row 1 ("2"), quantity 3 and the BOTTLE unit id "4".
        assertLine(carts, "2", "3", "4");
        // The fragment's cart badge count goes up with the added line.
        assertEquals(1, f.cartCount);
    }

    @Test
    public void aFailedPageLoadsAgainOnRetry() {
        ProductListFragment f = openTablets();
        // A discount entry that is no object can't be read, so the next page's load fails.
        JsonArray discount = server.store.seed.getAsJsonArray("cashDiscount");
        JsonArray unreadable = new JsonArray();
        unreadable.add("5");
        // Replaces the discount entries with a plain string that cannot be read as an object.
        server.store.seed.add("cashDiscount", unreadable);
        f.recyclerview_product_list.scrollBy(0, 10000);
        // The adapter flags the failed page instead of adding rows.
        idleUntil(() -> f.adapter.loadMoreError);
        // The products already loaded on the first page are kept.
        assertEquals(5, f.products.size());

        // The seed must be restored before the retry tap, or the retried page fails again.
        server.store.seed.add("cashDiscount", discount);
        // The retry view is found through the row at adapter position 4.
        row(f.recyclerview_product_list, 4, R.id.loadmore_retry).performClick();
        idleUntil(() -> f.products.size() == 7 && f.isLastPage);
        assertEquals("Pantoprazole 40", f.products.get(6).getProductName());
    }

    @Test
    public void withNoCashDiscountProductsShowWithoutAnOffer() {
        // Emptied before the category opens, so the first page is built with no discount.
        server.store.seed.add("cashDiscount", new JsonArray());
        ProductListFragment f = openTablets();
        assertEquals(5, f.products.size());
        // With no discount, the offer text is hidden rather than left blank.
        assertEquals(View.GONE, row(f.recyclerview_product_list, 0, R.id.txt_offer).getVisibility());

        // Built without an intent. Submitting the query with true runs the search at once.
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) s.findViewById(R.id.search_view)).setQuery("CAL", true);
        idleUntil(() -> s.adapter != null && !s.progress.isShowing());
        // The lower-case product names match the upper-case query.
        assertEquals("[Calcium D3, Calamine Lotion]", names(s));

        ProductDetailsActivity d = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                .putExtra("product_id", "2")).setup().get();
        // Details still load when there is no discount. Only the offer line is hidden.
        idleUntil(() -> !d.session.isShowing());
        assertEquals(View.VISIBLE, d.relative_main.getVisibility());
        assertEquals("Azithromycin 250", d.txt_product_name.getText().toString());
        assertEquals(View.GONE, d.txt_cash_offer.getVisibility());
    }

    @Test
    public void searchListsMatchesAndANewSearchStartsAtPageOne() {
        // The search menu item starts SearchActivity, and the started intent is used to build it.
        shadowOf(main).clickMenuItem(R.id.navigation_search);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
        // Suggestions load as soon as the screen opens, before any query.
        idleUntil(() -> s.suggestions.size() == 4);
        SearchView search = s.findViewById(R.id.search_view);
        search.setQuery("a", true);
        idleUntil(() -> s.adapter != null && !s.progress.isShowing());
        // The query "a" fills a first page of five. A scroll then appends a last page that brings
        // the total to eight.
        assertEquals(5, s.products.size());
        s.recyclerView.scrollBy(0, 10000);
        idleUntil(() -> s.products.size() == 8 && s.isLastPage);

        search.setQuery("CAL", true);
        // Two results rather than eight plus two shows that the new query replaced the list and
        // started again at page one.
        idleUntil(() -> s.products.size() == 2 && !s.progress.isShowing());
        assertEquals("[Calcium D3, Calamine Lotion]", names(s));

        // The row's unit (BOTTLE) is preselected in the quantity sheet and sent with the line.
        row(s.recyclerView, 1, R.id.btn_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The spinner selection arrives asynchronously, so the test waits for BOTTLE before
        // typing.
        idleUntil(() -> "BOTTLE".equals(((Spinner) sheet.findViewById(R.id.spinner)).getSelectedItem()));
        ((EditText) sheet.findViewById(R.id.edt_qty)).setText("99999999999");
        // An eleven-digit quantity is refused here just as in the category list.
        sheet.findViewById(R.id.btn_add).performClick();
        assertEquals("Enter Qty", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.layout_qty)).getError()));
        ((EditText) sheet.findViewById(R.id.edt_qty)).setText("2");
        sheet.findViewById(R.id.btn_add).performClick();
        idleUntil(() -> server.store.list("carts").size() == 1 && !s.progress.isShowing());
        // Row 1 is Calamine Lotion, product "10". It is sent with quantity 2 and BOTTLE's unit id
        // "4".
        assertLine(server.store.list("carts"), "10", "2", "4");

        // Tapping row 0, Calcium D3, opens its details with product_id "3".
        row(s.recyclerView, 0, R.id.main_layout).performClick();
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("product_id"));
    }

    @Test
    public void detailsShowTheProductAndOrderNowAddsItWithItsUnit() {
        // The product_name extra becomes the action bar title, while the body fields come from the
        // reply.
        ProductDetailsActivity d = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                .putExtra("product_id", "2").putExtra("product_name", "Azithromycin 250")).setup().visible().get();
        // Waits for the content to show, all four unit names to be loaded and the progress dialog
        // to close.
        idleUntil(() -> d.relative_main.getVisibility() == View.VISIBLE && d.unitNames.size() == 4 && !d.session.isShowing());
        assertEquals("Azithromycin 250", d.getSupportActionBar().getTitle().toString());
        assertEquals("Azithromycin 250", d.txt_product_name.getText().toString());
        assertEquals("₹ 110", d.txt_product_rs.getText().toString());
        // The GST rate is shown after the price with its own formatting.
        assertEquals("+ (12% GST )", d.txt_product_gst.getText().toString());
        assertEquals("Stock: In Stock", d.txt_stock.getText().toString());
        assertEquals("Packaging: 1 x 6 Tablets", d.txt_packaging.getText().toString());
        assertEquals("Dosage form: Tablet", d.txt_dosage_form.getText().toString());
        // Divisions are joined with a comma and a space.
        assertEquals("Cardio Care, General Care", d.txt_division_list.getText().toString());
        assertEquals("Cash Discount 5% Off", d.txt_cash_offer.getText().toString());

        // Decrementing from 1 leaves 1, so the quantity does not go below one.
        d.btn_decrement.performClick();
        assertEquals("1", d.edt_oty.getText().toString());
        d.btn_increment.performClick();
        d.btn_increment.performClick();
        // After two increments the quantity is 3, and Order now carries it into the sheet's
        // quantity field.
        d.btn_order_now.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("3", ((EditText) sheet.findViewById(R.id.edt_qty)).getText().toString());
        // The product's own unit "3" is preselected at spinner position 1.
        idleUntil(() -> "3".equals(d.selectedUnit) && ((Spinner) sheet.findViewById(R.id.spinner)).getSelectedItemPosition() == 1);
        sheet.findViewById(R.id.btn_add).performClick();
        idleUntil(() -> server.store.list("carts").size() == 1 && !d.session.isShowing());
        // Product 2, quantity 3, unit 3.
        assertLine(server.store.list("carts"), "2", "3", "3");
        assertEquals("Product added to cart", toastText());

        // An empty text hides its card; an unknown product hides the whole screen.
        ProductDetailsActivity calcium = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                .putExtra("product_id", "3")).setup().get();
        // Product 3's use text is empty, so only that card is hidden while the dose card shows.
        idleUntil(() -> calcium.relative_main.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, calcium.card_use.getVisibility());
        assertEquals(View.VISIBLE, calcium.card_dose.getVisibility());
        // Id 999 is unknown to the server: the whole content stays hidden and a technical error is
        // toasted.
        ProductDetailsActivity unknown = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                .putExtra("product_id", "999")).setup().get();
        idleUntil(() -> !unknown.session.isShowing());
        assertEquals(View.GONE, unknown.relative_main.getVisibility());
        assertEquals(unknown.getString(R.string.technical_error), toastText());
    }

    private static void assertLine(JsonArray carts, String product, String qty, String unit) {
        // Checks only the first cart line, and it always expects user_id "2", the user signed in
        // by openMain.
        JsonObject line = carts.get(0).getAsJsonObject();
        assertEquals(product, line.get("product_id").getAsString());
        assertEquals(qty, line.get("quantity").getAsString());
        assertEquals(unit, line.get("unit").getAsString());
        assertEquals("2", line.get("user_id").getAsString());
    }

    /**
     * Returns the names in list order in List.toString form, such as "[Calcium D3, Calamine
     * Lotion]".
     */
    private static String names(SearchActivity s) {
        List<String> names = new ArrayList<>();
        s.products.forEach(p -> names.add(p.getProductName()));
        return names.toString();
    }
}
