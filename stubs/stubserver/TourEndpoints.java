package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Tour endpoints: tour schedule list and add/edit. Tours live in store.list("tours"), seeded from "tour_schedules". */
final class TourEndpoints {
    static final int PAGE_SIZE = 10;

    private TourEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;
        JsonArray tours = store.list("tours");
        if (store.seed.has("tour_schedules")) {
            for (JsonElement e : store.seed.getAsJsonArray("tour_schedules")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("id", store.nextId("tour", tours));
                tours.add(t);
            }
        }

        // The user's tours whose area contains search_text (ignoring case), by date, in pages.
        server.register("tour_schedule/tour_schedule_list", req -> {
            String userId = req.field("user_id");
            if (store.user(userId) == null) return Json.result(400, "User not found");
            String query = req.field("search_text").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : tours) {
                JsonObject t = e.getAsJsonObject();
                if (userId.equals(Json.str(t, "user_id")) && Json.str(t, "area").toLowerCase(Locale.ROOT).contains(query))
                    mine.add(t);
            }
            mine.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "date"))
                    .thenComparingInt(t -> Integer.parseInt(Json.str(t, "id"))));
            JsonArray all = Json.array(mine);
            JsonObject o = Json.page(all, req.intField("page_no", 1), PAGE_SIZE);
            o.addProperty("message", all.size() == 0 ? "No tour schedule found" : "Tour schedule list");
            return o;
        });

        // Adds a tour (empty id) or updates the user's tour with that id.
        server.register("tour_schedule/add_edit_tour_schedule", req -> {
            String userId = req.field("user_id"), id = req.field("id").trim();
            String date = req.field("date").trim(), area = req.field("area").trim();
            if (store.user(userId) == null) throw new ApiStubServer.HttpError(400, "User not found");
            if (area.isEmpty()) throw new ApiStubServer.HttpError(400, "Enter the area");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            try {
                if (!format.format(format.parse(date)).equals(date)) throw new ParseException(date, 0);
            } catch (ParseException e) {
                throw new ApiStubServer.HttpError(400, "Date must be yyyy-MM-dd");
            }
            JsonObject tour;
            if (id.isEmpty()) {
                tour = new JsonObject();
                tour.addProperty("id", store.nextId("tour", tours));
                tour.addProperty("user_id", userId);
                tours.add(tour);
            } else {
                tour = Store.find(tours, "id", id);
                if (tour == null || !userId.equals(Json.str(tour, "user_id")))
                    throw new ApiStubServer.HttpError(404, "Tour schedule not found");
            }
            tour.addProperty("date", date);
            tour.addProperty("area", area);
            return Json.ok(id.isEmpty() ? "Tour schedule added successfully" : "Tour schedule updated successfully");
        });
    }
}
