package stubserver;

import com.google.gson.JsonObject;

/** Attendance endpoints: the punch with its location and address. */
final class AttendanceEndpoints {
    private AttendanceEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;

        // Each punch is kept in store.list("attendance") with the time it was received. An unknown
        // user gets HTTP 400, which the app shows as its technical-error toast.
        server.register("other/attendance_track", req -> {
            String userId = req.field("user_id");
            JsonObject user = store.user(userId);
            if (user == null) throw new ApiStubServer.HttpError(400, "User not found");
            String time = Json.now();
            JsonObject punch = new JsonObject();
            punch.addProperty("id", store.nextId("attendance", store.list("attendance")));
            punch.addProperty("user_id", userId);
            punch.addProperty("latitude", req.field("latitude"));
            punch.addProperty("longitude", req.field("longitude"));
            punch.addProperty("address", req.field("address"));
            punch.addProperty("created_date", time);
            store.list("attendance").add(punch);
            return Json.ok("Attendance marked for " + Json.str(user, "name") + " at " + time);
        });
    }
}
