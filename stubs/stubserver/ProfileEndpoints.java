package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Profile endpoints: edit user, month-wise turnover (from the orders in store.list("orders")). */
final class ProfileEndpoints {
    /** The user fields login/edit_user may change; the mobile number is not among them. */
    private static final String[] EDITABLE = {"name", "dob", "email", "fname", "gst_no", "drug_license_no",
            "address", "preffered_tr", "preffered_co", "booking_st", "state", "district"};

    private ProfileEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;

        // Updates the fields the request carries on the stored user "id".
        server.register("login/edit_user", req -> {
            JsonObject u = store.user(req.field("id"));
            if (u == null) throw new ApiStubServer.HttpError(404, "User not found");
            for (String key : EDITABLE)
                if (req.fields.containsKey(key)) u.addProperty(key, req.field(key).trim());
            return Json.ok("Profile updated successfully");
        });

        // Per month, the sum of the user's order totals, over the twelve months ending with the
        // month of the user's latest order (so no month number appears twice), oldest first.
        server.register("other/month_wise_turnover", req -> {
            String userId = req.field("user_id");
            if (store.user(userId) == null) return Json.result(400, "User not found");
            TreeMap<String, Double> byMonth = new TreeMap<>();
            for (JsonElement e : store.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                String created = Json.str(order, "created_date");
                if (userId.equals(Json.str(order, "user_id")) && created.matches("\\d{4}-\\d{2}-.*"))
                    byMonth.merge(created.substring(0, 7), Json.num(order, "total"), Double::sum);
            }
            JsonArray data = new JsonArray();
            if (!byMonth.isEmpty()) {
                String last = byMonth.lastKey();
                int y = Integer.parseInt(last.substring(0, 4)), m = Integer.parseInt(last.substring(5, 7));
                String first = m == 12 ? String.format(Locale.US, "%04d-01", y) : String.format(Locale.US, "%04d-%02d", y - 1, m + 1);
                for (Map.Entry<String, Double> month : byMonth.tailMap(first, true).entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", month.getKey());
                    row.addProperty("month", month.getKey().substring(5, 7));
                    row.addProperty("grand_total_amount", Json.money(month.getValue()));
                    data.add(row);
                }
            }
            JsonObject o = Json.ok(data.size() == 0 ? "No turnover found" : "Month wise turnover");
            o.add("data", data);
            return o;
        });
    }
}
