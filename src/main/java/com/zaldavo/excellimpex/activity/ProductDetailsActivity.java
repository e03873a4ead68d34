/*
 * Shows one product and adds it to the cart. onCreate reads the product id and name from the
 * intent and the cart count from preferences, keeps the main layout hidden and, only when a
 * network is available, requests the unit list (ProductUnitCallback) and the product details
 * (ProductDetailsCallback). bindProduct fills the screen from products.get(0). The order button
 * opens showQuantityDialog, which preselects the product's unit among the active units and passes
 * the input to AddToCartClickListener; addToCart posts the order, and AddToCartCallback handles
 * the reply. Public fields and static accessors let these listener classes read and set the
 * activity's state.
 */
package com.zaldavo.excellimpex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.Productmodel.DivisionListModel;
import com.zaldavo.excellimpex.model.Productmodel.ProductModel;
import com.zaldavo.excellimpex.model.unit.UnitModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.helper.HeaderUtils;
import app.listeners.AddToCartCallback;
import app.listeners.AddToCartClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.ProductDetailsCallback;
import app.listeners.ProductOptionsListener;
import app.listeners.ProductUnitCallback;
import app.listeners.ProductUnitSpinnerListener;
import app.listeners.QuantityTextWatcher;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.ui.dialog.QuantityDialog;
import butterknife.ButterKnife;
import common.util.AppUtils;

/**
 * One product: started with "product_id" and "product_name". Loads the units and the product's
 * details, steps the quantity and orders it through the quantity sheet into the cart.
 */
public class ProductDetailsActivity extends AppCompatActivity {
    public ImageView img_product;
    public TextView txt_product_name, txt_product_rs, txt_division_list, txt_stock, txt_packaging, txt_dosage_form,
            txt_product_gst, txt_details_full, txt_dose_full, txt_offer, txt_cash_offer;
    public CardView card_order;
    public LinearLayout linear;
    public Toolbar toolbar;
    public MaterialCardView card_dose, card_use, card_details, card_division_list;
    public RelativeLayout relative_main;
    public MaterialButton btn_order_now, btn_decrement, btn_increment;
    public EditText edt_oty;

    public ProgressDialog session;
    public ArrayList<ProductModel> products = new ArrayList<>();
    public ArrayList<UnitModel> units = new ArrayList<>();
    /**
     * Names shown by the unit spinner; entry i must name units.get(i), because showQuantityDialog
     * uses indexes into units as spinner positions.
     */
    public ArrayList<String> unitNames = new ArrayList<>();
    /**
     * Id of the unit to order; it stays "" until preselected in the sheet or set through
     * setSelectedUnit.
     */
    public String selectedUnit = "";
    /**
     * Read by bindProduct: while it is empty, the cash-offer line stays hidden, so it must be set
     * before bindProduct runs for the offer to show.
     */
    public String discountPercent = "";
    public String productId = "";
    /**
     * Starts from the "cart_count" preference and is only raised locally by incrementCartCount.
     */
    public int cartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("product_name"));
        productId = getIntent().getStringExtra("product_id");
        cartCount = AppUtils.getPreferenceInt(getApplicationContext(), "cart_count");
        session = ProgressDialog.create(this);
        // The content stays hidden here; nothing in onCreate shows it again.
        relative_main.setVisibility(View.GONE);
        // The quantity always starts at 1, the lowest value stepQuantity allows.
        edt_oty.setText("1");
        btn_decrement.setOnClickListener(v -> stepQuantity(-1));
        btn_increment.setOnClickListener(v -> stepQuantity(1));
        btn_order_now.setOnClickListener(v -> showQuantityDialog());

        // When offline, no request is sent at all.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService api = RetrofitFactory.createRetrofit().create(ApiService.class);
            // The units and details requests are independent, and their replies may arrive in
            // either order.
            api.getUnits().enqueue(new ProductUnitCallback(this));
            HashMap<String, String> headers = HeaderUtils.createHeaderMap(session);
            Map<String, String> fields = HeaderUtils.createParamMap(this, R.string.api_header, headers, getString(R.string.autorization));
            fields.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
            fields.put("product_id", productId);
            api.getProductDetails(headers, fields).enqueue(new ProductDetailsCallback(this));
        }
    }

    /** The quantity field never goes below 1. */
    private void stepQuantity(int step) {
        // Only 1 to 9 digits parse, which keeps parseInt inside int range; anything else, such as
        // "", "-3" or "1a", counts as 1. For example, "5" with -1 gives 4, "1" with -1 gives
        // max(1, 0) = 1, and "abc" with +1 gives 2.
        int qty = edt_oty.getText().toString().trim().matches("\\d{1,9}") ? Integer.parseInt(edt_oty.getText().toString().trim()) : 1;
        edt_oty.setText(String.valueOf(Math.max(1, qty + step)));
    }

    /** The quantity sheet: the stepped quantity, the offer, the product's unit preselected among the active units. */
    public void showQuantityDialog() {
        QuantityDialog dialog = new QuantityDialog(this);
        TextInputLayout layout = dialog.findViewById(R.id.layout_qty);
        TextInputEditText input = dialog.findViewById(R.id.edt_qty);
        TextView offer = dialog.findViewById(R.id.txt_offer);
        Spinner spinner = dialog.findViewById(R.id.spinner);
        View close = dialog.findViewById(R.id.btn_close);

        // The sheet starts with the quantity already stepped on the screen.
        input.setText(edt_oty.getText());
        // The sheet shows the offer only when bindProduct made the cash-offer line visible.
        if (txt_cash_offer.getVisibility() == View.VISIBLE) {
            offer.setText(txt_cash_offer.getText());
        } else {
            offer.setVisibility(View.GONE);
        }
        input.addTextChangedListener(new QuantityTextWatcher(this, layout));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The product's unit comes from the first product, or is empty when no details have
        // loaded.
        String productUnit = products.isEmpty() ? "" : products.get(0).getUnit();
        for (int i = 0; i < units.size(); i++) {
            // The match ignores case and the loop does not stop at a hit, so if several unit ids
            // match, the last one sets both the spinner position and selectedUnit; with no match,
            // selectedUnit keeps its earlier value.
            if (units.get(i).getId().equalsIgnoreCase(productUnit)) {
                spinner.setSelection(i);
                selectedUnit = units.get(i).getId();
            }
        }
        spinner.setOnItemSelectedListener(new ProductUnitSpinnerListener(this));

        // The listener gets the input, its layout, the dialog and the product id, so it can read
        // and validate the quantity and close the sheet itself.
        dialog.findViewById(R.id.btn_add).setOnClickListener(new AddToCartClickListener(this, input, dialog, layout, productId));
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    /** Fills the screen from the first product; a card whose text is empty is hidden. */
    public static void bindProduct(ProductDetailsActivity a) {
        // Requires at least one product; an empty list throws IndexOutOfBoundsException.
        ProductModel p = a.products.get(0);
        a.txt_product_name.setText(p.getName());
        // For example, an MRP of "120" shows as "₹ 120", and a GST of "12" shows as "+ (12% GST
        // )".
        a.txt_product_rs.setText("₹ " + p.getMrp());
        a.txt_product_gst.setText("+ (" + p.getGst() + "% GST )");
        a.txt_stock.setText(a.getString(R.string.catalogue_stock, p.getStockstatus()));
        a.txt_packaging.setText(a.getString(R.string.catalogue_packaging, p.getPackaging()));
        a.txt_dosage_form.setText(a.getString(R.string.catalogue_dosage_form, p.getDosageForm()));
        showCard(a.card_details, a.txt_details_full, p.getDescription());
        showCard(a.card_dose, a.txt_dose_full, p.getDose());
        // The use text is looked up by id because it has no field of its own.
        showCard(a.card_use, a.findViewById(R.id.txt_use), p.getUse());
        StringBuilder divisions = new StringBuilder();
        if (p.getDivisionList() != null) {
            for (DivisionListModel division : p.getDivisionList()) {
                // A separator goes before every name except the first; for example, divisions A
                // and B give "A, B". With no list, the card is hidden.
                divisions.append(divisions.length() > 0 ? ", " : "").append(division.getDivisionName());
            }
        }
        showCard(a.card_division_list, a.txt_division_list, divisions.toString());
        // The line acts as its own card, so it hides itself when empty; for example,
        // discountPercent "5" gives "Cash Discount 5% Off".
        showCard(a.txt_cash_offer, a.txt_cash_offer,
                TextUtils.isEmpty(a.discountPercent) ? "" : "Cash Discount " + a.discountPercent + "% Off");
        showCard(a.txt_offer, a.txt_offer, p.getSchemeDiscountSlabName());

        // Without a first image, img_product keeps the drawable from its layout.
        if (!TextUtils.isEmpty(p.getVImg1())) {
            // A spinning progress circle stands in while Glide loads, and the app drawable
            // replaces it if the load fails.
            CircularProgressDrawable placeholder = new CircularProgressDrawable(a);
            placeholder.setStrokeWidth(5f);
            placeholder.setCenterRadius(25f);
            placeholder.setColorSchemeColors(a.getResources().getColor(R.color.colorAccent));
            placeholder.start();
            Glide.with(a).load(p.getVImg1()).apply(HeaderUtils.getRequestOptions(placeholder).error(R.drawable.ic_excell_impex)).into(a.img_product);
        }
    }

    private static void showCard(View card, TextView text, String value) {
        // The text is set even when empty, which clears any earlier value before the card is
        // hidden.
        text.setText(value);
        card.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /** Posts cart/add_to_cart with the auth header: user, product, quantity and unit id. */
    public static void addToCart(ProductDetailsActivity activity, String userId, String productId, int qty, String unit) {
        // Builds the same header and parameter pair as the details request in onCreate.
        HashMap<String, String> headers = HeaderUtils.createHeaderMap(activity.session);
        Map<String, String> params = HeaderUtils.createParamMap(activity, R.string.api_header, headers, activity.getString(R.string.autorization));
        params.put("user_id", userId);
        params.put("product_id", productId);
        // The quantity is sent as a decimal string.
        params.put("quantity", String.valueOf(qty));
        params.put("unit", unit);
        RetrofitFactory.createRetrofit().create(ApiService.class).addToCart(headers, params).enqueue(new AddToCartCallback(activity));
    }

    public static void setDiscountPercent(ProductDetailsActivity activity, String percent) {
        activity.discountPercent = percent;
    }

    /** Keeps the active units only: the spinner lists their names, so positions match. */
    public static void setUnits(ProductDetailsActivity activity, ArrayList<UnitModel> units) {
        activity.units = UnitModel.active(units);
    }

    public static ArrayList<UnitModel> getUnits(ProductDetailsActivity activity) {
        return activity.units;
    }

    public static ArrayList<String> getUnitNames(ProductDetailsActivity activity) {
        return activity.unitNames;
    }

    public static void setSelectedUnit(ProductDetailsActivity activity, String unitId) {
        activity.selectedUnit = unitId;
    }

    public static String getSelectedUnit(ProductDetailsActivity activity) {
        return activity.selectedUnit;
    }

    public void incrementCartCount() {
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which rebuilds
        // the cart action view.
        cartCount++;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        menu.findItem(R.id.navigation_search).setVisible(false);
        MenuItem item = menu.findItem(R.id.testAction);
        // A custom action view takes its own clicks, which do not reach onOptionsItemSelected;
        // that is why a click listener is set on the view below.
        item.setActionView(R.layout.custom_action_item_layout);
        FrameLayout view = (FrameLayout) item.getActionView();
        // The badge is always hidden in this menu.
        view.findViewById(R.id.cart_badge).setVisibility(View.GONE);
        view.setOnClickListener(new ProductOptionsListener(this, item));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.testAction) {
            startActivity(new Intent(this, CartActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
