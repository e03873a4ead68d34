package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Expense (daily allowance) endpoints: daily_allowance/allowance_list and
 * daily_allowance/add_allowance. Expenses live in store.list("allowances"), seeded from the
 * "allowances" key of seed/expenses.json.
 */
final class ExpenseEndpoints {
    static final int PAGE_SIZE = 10;
    /** The text parts of a new expense, kept as sent. */
    static final String[] TEXT_FIELDS = {"date", "travel_details_place_worked", "travel_details_traveled_from",
            "travel_details_traveled_to", "visit_type", "daily_allowance", "fare", "post_courier", "xerox",
            "stationery", "phone_bill", "total"};
    /** The bill photo parts; each is stored under its own name as the URL it is served from. */
    static final String[] IMAGE_FIELDS = {"image_of_fare", "image_of_post", "image_of_xerox",
            "image_of_stationery_bill", "image_of_phone_bill"};

    private ExpenseEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;
        JsonArray allowances = store.list("allowances");
        if (store.seed.has("allowances")) allowances.addAll(store.seed.getAsJsonArray("allowances").deepCopy());

        // The user's expenses, newest first (created_date, then id), a page at a time.
        server.register("daily_allowance/allowance_list", req -> {
            String userId = req.field("user_id");
            if (store.user(userId) == null) return Json.result(400, "User not found");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : allowances)
                if (userId.equals(Json.str(e.getAsJsonObject(), "user_id"))) mine.add(e.getAsJsonObject());
            Json.newestFirst(mine);
            JsonArray all = Json.array(mine);
            JsonObject page = Json.page(all, req.intField("page_no", 1), PAGE_SIZE);
            page.addProperty("message", "Allowance list");
            return page;
        });

        // Multipart: the text parts are stored as sent, with the time received as created_date;
        // each bill photo is kept and its URL stored under its part name ("" when none was sent).
        server.register("daily_allowance/add_allowance", req -> {
            String userId = req.field("user_id");
            if (store.user(userId) == null) throw new ApiStubServer.HttpError(400, "User not found");
            JsonObject a = new JsonObject();
            a.addProperty("id", store.nextId("allowance", allowances));
            a.addProperty("user_id", userId);
            for (String f : TEXT_FIELDS) a.addProperty(f, req.field(f));
            for (String f : IMAGE_FIELDS) {
                Upload up = req.files.get(f);
                a.addProperty(f, up == null ? "" : server.saveUpload(up, "allowance"));
            }
            a.addProperty("created_date", Json.now());
            allowances.add(a);
            return Json.ok("Allowance added successfully");
        });
    }
}
