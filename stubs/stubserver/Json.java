package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Small JSON helpers shared by the endpoint classes. */
final class Json {
    private Json() {
    }

    /**
     * {"code":200,"message":m,"MESSAGE":m}: the app's CommanModel reads "code" and "MESSAGE",
     * CommanModel2 reads "message", so one reply serves both.
     */
    static JsonObject ok(String message) {
        return result(200, message);
    }

    /** As ok(), with another code (the app tests code 200/400 inside HTTP-200 replies). */
    static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("MESSAGE", message);
        return o;
    }

    /** {"code":200,"total_page":n,"data":[page pageNo of all]}; pages count from 1, total_page is at least 1. */
    static JsonObject page(JsonArray all, int pageNo, int pageSize) {
        int total = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        int from = (Math.max(pageNo, 1) - 1) * pageSize;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(from + pageSize, all.size()); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("total_page", total);
        o.add("data", data);
        return o;
    }

    /** The member as a string ("" when absent or null). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The member as a number (0 when absent or not numeric). */
    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows as a JsonArray, in order. */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** The member {@code key} of {@code o} as an array (an empty one when absent). */
    static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** Sorts the rows newest first: created_date, then id, both descending. */
    static void newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> {
            int c = str(b, "created_date").compareTo(str(a, "created_date"));
            return c != 0 ? c : Double.compare(num(b, "id"), num(a, "id"));
        });
    }

    /** The time now as the stub stores it, "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Two decimals, e.g. "1234.50". */
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** A deep copy of {@code o} without the given keys. */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }
}
