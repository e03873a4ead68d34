package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Start and login endpoints: other/version, login/login, login/user_details. */
final class CoreEndpoints {
    private CoreEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;

        server.register("other/version", req -> {
            JsonObject o = Json.ok("Current app version");
            o.add("version", store.seed.get("version"));
            return o;
        });

        // Bad credentials answer HTTP 200 with code 400 and a MESSAGE: the app's login callback
        // treats "2xx, code 200, LOGIN_DETAILS non-empty" as success and otherwise shows MESSAGE,
        // which it could not read from a non-2xx reply (Retrofit's body() is null there).
        server.register("login/login", req -> {
            JsonObject u = store.userByMobile(req.field("mobile_no").trim());
            if (u == null || !Json.str(u, "password").equals(req.field("password")))
                return login(400, "Invalid mobile number or password", null);
            if (!"1".equals(Json.str(u, "status")))
                return login(400, "Your account is inactive, please contact the office", null);
            JsonArray details = new JsonArray();
            details.add(Json.without(u, "password"));
            return login(200, "Login Successfully", details);
        });

        // "data" is one object (UserResponceModel.data is a single UserModel). total_turnover is
        // read as an Integer, so the sum of the user's order totals is sent rounded to a whole number.
        server.register("login/user_details", req -> {
            String id = req.field("user_id");
            JsonObject u = store.user(id);
            if (u == null) return Json.result(400, "User not found");
            double total = 0;
            for (JsonElement e : store.list("orders"))
                if (e.isJsonObject() && id.equals(Json.str(e.getAsJsonObject(), "user_id")))
                    total += Json.num(e.getAsJsonObject(), "total");
            JsonObject data = Json.without(u, "password");
            data.addProperty("total_turnover", Math.round(total));
            JsonObject o = Json.ok("User details");
            o.add("data", data);
            return o;
        });
    }

    private static JsonObject login(int code, String message, JsonArray details) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("MESSAGE", message);
        if (details != null) o.add("LOGIN_DETAILS", details);
        return o;
    }
}
