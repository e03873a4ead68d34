package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Catalogue endpoints: other/category, other/unit, product/product_list, product/product_details,
 * cart/add_to_cart.
 * Seed keys of seed/catalogue.json: "categories" [{"id","name","status"}], "units" [{"id","name",
 * "status" ("1" active)}], "cashDiscount" [{"cash_discount_percentage"}] and "products", each
 * {"id","category_id","name","Salt","division","dosage_form","packaging","unit" (unit id),"mrp",
 * "gst","description","use","dose","v_img1","v_img2","status","hsn","stockstatus",
 * "division_list":[{"id","division_name"}], optionally "scheme_discount_slab_name",
 * "scheme_discount_percentage","from_qty","to_qty"}: the keys product/product_details sends as
 * they are; product/product_list renames them to the list row's keys.
 * Cart lines go to store.list("carts"): {"id","user_id","product_id","quantity","unit","created_date"}.
 */
final class CatalogueEndpoints {
    static final int PAGE_SIZE = 5;

    private CatalogueEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;

        server.register("other/category", req -> list(store, "categories", "Category list"));
        server.register("other/unit", req -> list(store, "units", "Unit list"));

        // Active products of the category (every category when category_id is empty) whose name
        // contains search_text, ignoring case, in pages of PAGE_SIZE.
        server.register("product/product_list", req -> {
            String category = req.field("category_id").trim();
            String query = req.field("search_text").trim().toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            for (JsonElement e : Json.array(store.seed, "products")) {
                JsonObject p = e.getAsJsonObject();
                if (!"1".equals(Json.str(p, "status")) || !category.isEmpty() && !category.equals(Json.str(p, "category_id"))
                        || !Json.str(p, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Json.str(p, "id"));
                row.addProperty("product_name", Json.str(p, "name"));
                row.addProperty("product_img", Json.str(p, "v_img1"));
                row.addProperty("mrpprice", Json.str(p, "mrp"));
                row.addProperty("gst_tax", Json.str(p, "gst"));
                row.addProperty("product_unit", Json.str(p, "unit"));
                rows.add(row);
            }
            JsonObject o = Json.page(rows, req.intField("page_no", 1), PAGE_SIZE);
            o.addProperty("message", rows.size() == 0 ? "No product found" : "Product list");
            o.add("cashDiscount", cashDiscount(store));
            return o;
        });

        server.register("product/product_details", req -> {
            JsonObject p = Store.find(Json.array(store.seed, "products"), "id", req.field("product_id"));
            if (p == null) throw new ApiStubServer.HttpError(404, "Product not found");
            JsonObject o = Json.ok("Product details");
            JsonArray data = new JsonArray();
            data.add(p.deepCopy());
            o.add("data", data);
            o.add("cashDiscount", cashDiscount(store));
            return o;
        });

        // Adds a line to the user's cart, or replaces the quantity and unit of that product's line.
        server.register("cart/add_to_cart", req -> {
            String userId = req.field("user_id"), productId = req.field("product_id"), unit = req.field("unit");
            int quantity = req.intField("quantity", 0);
            if (store.user(userId) == null) throw new ApiStubServer.HttpError(400, "User not found");
            if (Store.find(Json.array(store.seed, "products"), "id", productId) == null)
                throw new ApiStubServer.HttpError(400, "Product not found");
            JsonObject u = Store.find(Json.array(store.seed, "units"), "id", unit);
            if (u == null || !"1".equals(Json.str(u, "status"))) throw new ApiStubServer.HttpError(400, "Select a valid unit");
            if (quantity < 1) throw new ApiStubServer.HttpError(400, "Enter a quantity");
            JsonObject line = null;
            for (JsonElement e : store.list("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (userId.equals(Json.str(c, "user_id")) && productId.equals(Json.str(c, "product_id"))) line = c;
            }
            boolean added = line == null;
            if (added) {
                line = new JsonObject();
                line.addProperty("id", store.nextId("cart", store.list("carts")));
                line.addProperty("user_id", userId);
                line.addProperty("product_id", productId);
                store.list("carts").add(line);
            }
            line.addProperty("quantity", String.valueOf(quantity));
            line.addProperty("unit", unit);
            line.addProperty("created_date", Json.now());
            return Json.ok(added ? "Product added to cart" : "Cart updated");
        });
    }

    private static JsonObject list(Store store, String key, String message) {
        JsonObject o = Json.ok(message);
        o.add("data", Json.array(store.seed, key).deepCopy());
        return o;
    }

    private static JsonArray cashDiscount(Store store) {
        return Json.array(store.seed, "cashDiscount").deepCopy();
    }
}
