package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart and order endpoints: cart list and remove, distributors, create order, order list, details
 * and remove.
 * Reads: store.list("carts") (lines {"id","user_id","product_id","quantity","unit"}, written by
 * cart/add_to_cart in CatalogueEndpoints), and from seed/catalogue.json "products" ("name", "mrp",
 * "gst", "v_img1", "from_qty", "to_qty", "scheme_discount_percentage") and "cashDiscount".
 * Seed keys of seed/cart.json: "distributors" (besides the users of designation type 4) and
 * "orders" (copied into store.list("orders") at start).
 * An order is {"id","user_id","status" ("1" pending .. "4" delivered),"created_date","total"
 * (number), the posted order and distributor fields, "products":[{"id","product_id",
 * "product_name","quantity","unit","price","quantity_net_total_amount"}]}.
 */
final class CartEndpoints {
    private static final int ORDER_PAGE_SIZE = 10;

    private CartEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;
        JsonArray orders = store.list("orders");
        if (store.seed.has("orders")) orders.addAll(store.seed.getAsJsonArray("orders").deepCopy());

        // Distributors a user may order for: a manager ("1") those under him, a sales person
        // ("2") and a stockist ("3") those linked to them; other types have no list.
        server.register("other/distributor_list", req -> {
            String userId = req.field("user_id"), type = req.field("type");
            if (store.user(userId) == null) return Json.result(400, "User not found");
            String link = "1".equals(type) ? "manager_id" : "2".equals(type) ? "sales_id" : "3".equals(type) ? "stockist_id" : null;
            JsonArray data = new JsonArray();
            if (link != null)
                for (JsonObject d : distributors(store))
                    if (userId.equals(Json.str(d, link))) data.add(d);
            JsonObject o = Json.ok(data.size() == 0 ? "No distributor found" : "Distributor list");
            o.add("data", data);
            return o;
        });

        server.register("cart/cart_list", req -> {
            String userId = req.field("user_id");
            JsonArray data = new JsonArray();
            for (JsonObject line : cartLines(store, userId)) data.add(cartRow(store, line));
            JsonObject o = Json.ok(data.size() == 0 ? "Your cart is empty" : "Cart list");
            o.add("data", data);
            o.add("cashDiscount", Json.array(store.seed, "cashDiscount").deepCopy());
            return o;
        });

        server.register("cart/remove_cart", req -> {
            JsonArray carts = store.list("carts");
            for (int i = 0; i < carts.size(); i++) {
                JsonObject line = carts.get(i).getAsJsonObject();
                if (Json.str(line, "id").equals(req.field("cart_id")) && Json.str(line, "user_id").equals(req.field("user_id"))) {
                    carts.remove(i);
                    return Json.ok("Product removed from cart");
                }
            }
            throw new ApiStubServer.HttpError(404, "Cart item not found");
        });

        // Turns the user's cart into a pending order and empties the cart.
        server.register("product/create_order", req -> {
            String userId = req.field("user_id");
            JsonObject user = store.user(userId);
            if (user == null) throw new ApiStubServer.HttpError(400, "User not found");
            List<JsonObject> lines = cartLines(store, userId);
            if (lines.isEmpty()) throw new ApiStubServer.HttpError(400, "Your cart is empty");
            JsonObject order = new JsonObject();
            order.addProperty("id", store.nextId("order", orders));
            order.addProperty("user_id", userId);
            order.addProperty("status", "1");
            order.addProperty("created_date", Json.now());
            for (String f : new String[]{"distributor_id", "gst_user_id", "distributor_name", "manager_id", "sales_id",
                    "stockist_id", "order_name", "order_email", "order_phone_no", "order_address", "is_stockist"})
                order.addProperty(f, req.field(f));
            order.addProperty("login_name", Json.str(user, "name"));
            JsonArray products = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject row = cartRow(store, line);
                JsonObject p = new JsonObject();
                p.addProperty("id", store.nextId("order_product", allOrderProducts(orders)));
                p.addProperty("product_id", Json.str(line, "product_id"));
                p.addProperty("product_name", Json.str(row, "product_name"));
                p.addProperty("quantity", Json.str(line, "quantity"));
                p.addProperty("unit", Json.str(line, "unit"));
                p.addProperty("price", Json.str(row, "mrpprice"));
                p.addProperty("quantity_net_total_amount", Json.money(lineTotal(row, cashPercent(store))));
                products.add(p);
            }
            order.add("products", products);
            order.addProperty("total", orderTotal(order));
            orders.add(order);
            removeCartLines(store, userId);
            return Json.ok("Order placed successfully");
        });

        // The user's orders, newest first, without their product lines.
        server.register("product/order_list", req -> {
            String userId = req.field("user_id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : orders)
                if (userId.equals(Json.str(e.getAsJsonObject(), "user_id"))) mine.add(e.getAsJsonObject());
            Json.newestFirst(mine);
            JsonArray all = new JsonArray();
            for (JsonObject o : mine) all.add(Json.without(o, "products"));
            JsonObject page = Json.page(all, req.intField("page_no", 1), ORDER_PAGE_SIZE);
            page.addProperty("message", all.size() == 0 ? "No order found" : "Order list");
            return page;
        });

        server.register("product/order_details", req -> {
            JsonObject order = order(orders, req);
            if (order == null) return Json.result(400, "Order not found");
            JsonArray data = new JsonArray();
            data.add(order.deepCopy());
            JsonObject o = Json.ok("Order details");
            o.add("data", data);
            return o;
        });

        server.register("product/remove_order", req -> {
            JsonObject order = pending(orders, req);
            orders.remove(order);
            return Json.ok("Order cancelled");
        });

        // Removes one product line of a pending order; the order goes when its last line goes.
        server.register("product/remove_individual_order", req -> {
            JsonObject order = pending(orders, req);
            JsonArray products = order.getAsJsonArray("products");
            JsonObject line = Store.find(products, "id", req.field("order_product_id"));
            if (line == null) throw new ApiStubServer.HttpError(404, "Product not found in this order");
            products.remove(line);
            if (products.size() == 0) {
                orders.remove(order);
                return Json.ok("Order cancelled");
            }
            order.addProperty("total", orderTotal(order));
            return Json.ok("Product removed from order");
        });
    }

    /** Users of designation type 4 and the seeded distributors, without passwords. */
    private static List<JsonObject> distributors(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.users)
            if ("4".equals(Json.str(e.getAsJsonObject(), "designation_type"))) all.add(Json.without(e.getAsJsonObject(), "password"));
        if (store.seed.has("distributors"))
            for (JsonElement e : store.seed.getAsJsonArray("distributors")) all.add(e.getAsJsonObject().deepCopy());
        return all;
    }

    private static List<JsonObject> cartLines(Store store, String userId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : store.list("carts"))
            if (userId.equals(Json.str(e.getAsJsonObject(), "user_id"))) lines.add(e.getAsJsonObject());
        return lines;
    }

    private static void removeCartLines(Store store, String userId) {
        JsonArray carts = store.list("carts");
        for (int i = carts.size() - 1; i >= 0; i--)
            if (userId.equals(Json.str(carts.get(i).getAsJsonObject(), "user_id"))) carts.remove(i);
    }

    /**
     * A cart line joined with its product as the app's CartModel reads it. The scheme slab
     * applies when the quantity lies within the product's from_qty..to_qty; outside it the slab
     * amount is "0", as the cart's GST step reads it as a number.
     */
    private static JsonObject cartRow(Store store, JsonObject line) {
        JsonObject product = store.seed.has("products")
                ? Store.find(store.seed.getAsJsonArray("products"), "id", Json.str(line, "product_id")) : null;
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "user_id", "product_id", "quantity", "unit", "created_date"})
            row.addProperty(f, Json.str(line, f));
        row.addProperty("product_name", Json.str(product, "name"));
        row.addProperty("product_img", Json.str(product, "v_img1"));
        row.addProperty("mrpprice", Json.str(product, "mrp"));
        row.addProperty("gst_tax", Json.str(product, "gst"));
        String from = Json.str(product, "from_qty"), to = Json.str(product, "to_qty");
        String percent = Json.str(product, "scheme_discount_percentage");
        row.addProperty("from_qty", from);
        row.addProperty("to_qty", to);
        row.addProperty("scheme_discount_percentage", percent);
        row.addProperty("scheme_discount_slab_name", Json.str(product, "scheme_discount_slab_name"));
        JsonObject user = store.user(Json.str(line, "user_id"));
        row.addProperty("login_name", Json.str(user, "name"));
        JsonObject slab = new JsonObject();
        double qty = Json.num(line, "quantity");
        boolean inSlab = !from.isEmpty() && !to.isEmpty() && !percent.isEmpty()
                && qty >= Json.num(product, "from_qty") && qty <= Json.num(product, "to_qty");
        slab.addProperty("slab_disc_amt", inSlab ? Json.money(Json.num(row, "mrpprice") * qty * Json.num(product, "scheme_discount_percentage") / 100) : "0");
        slab.addProperty("slab_disc_per", inSlab ? percent : "");
        row.add("scheme_discount_slab", slab);
        return row;
    }

    /**
     * A line's amount in whole rupees as the cart row shows it: sub total less scheme and cash
     * discount, plus GST on what is left, each part rounded.
     */
    private static double lineTotal(JsonObject row, double cashPercent) {
        double mrp = Json.num(row, "mrpprice"), qty = Json.num(row, "quantity");
        long sub = Math.round(mrp * qty);
        long scheme = Math.round(Json.num(row.getAsJsonObject("scheme_discount_slab"), "slab_disc_amt"));
        long cash = Math.round(qty * mrp * cashPercent / 100);
        long gst = Math.round((sub - cash - scheme) * Json.num(row, "gst_tax") / 100);
        return sub - scheme - cash + gst;
    }

    private static double orderTotal(JsonObject order) {
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("products")) total += Json.num(e.getAsJsonObject(), "quantity_net_total_amount");
        return Math.round(total * 100) / 100.0;
    }

    /** The cash-discount percentage of the catalogue seed: "cashDiscount":[{"cash_discount_percentage"}]. */
    private static double cashPercent(Store store) {
        JsonArray cash = Json.array(store.seed, "cashDiscount");
        return cash.size() == 0 ? 0 : Json.num(cash.get(0).getAsJsonObject(), "cash_discount_percentage");
    }

    private static JsonObject order(JsonArray orders, Request req) {
        JsonObject order = Store.find(orders, "id", req.field("order_id"));
        return order != null && Json.str(order, "user_id").equals(req.field("user_id")) ? order : null;
    }

    private static JsonObject pending(JsonArray orders, Request req) throws ApiStubServer.HttpError {
        JsonObject order = order(orders, req);
        if (order == null) throw new ApiStubServer.HttpError(404, "Order not found");
        if (!"1".equals(Json.str(order, "status"))) throw new ApiStubServer.HttpError(400, "Only a pending order can be changed");
        return order;
    }

    private static JsonArray allOrderProducts(JsonArray orders) {
        JsonArray all = new JsonArray();
        for (JsonElement e : orders)
            if (e.getAsJsonObject().has("products")) all.addAll(e.getAsJsonObject().getAsJsonArray("products"));
        return all;
    }
}
