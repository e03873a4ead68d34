package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's state. {@link #seed} merges the top-level keys of every *.json file in the seed
 * folder (stubs/stubserver/seed/ relative to the working directory, or system property
 * {@code stub.seed_dir}), files read in name order. Requests are handled one at a time while
 * holding this object's lock.
 */
public final class Store {
    public final JsonObject seed = new JsonObject();
    public final JsonArray users;
    public final Map<String, JsonArray> lists = new LinkedHashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public Store() {
        Path dir = Paths.get(System.getProperty("stub.seed_dir", "stubs/stubserver/seed"));
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            ds.forEach(files::add);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed folder " + dir.toAbsolutePath(), e);
        }
        files.sort(null);
        for (Path f : files) {
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r).getAsJsonObject().entrySet())
                    seed.add(e.getKey(), e.getValue());
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f, e);
            }
        }
        users = Json.array(seed, "users").deepCopy();
    }

    /** The named mutable list (carts, orders, doctors, ...), created empty on first use. */
    public synchronized JsonArray list(String name) {
        return lists.computeIfAbsent(name, k -> new JsonArray());
    }

    /** "1", "2", "3", ... per kind, skipping ids already used in {@code taken} (seeded rows keep theirs). */
    public synchronized String nextId(String kind, JsonArray taken) {
        String id;
        do {
            id = String.valueOf(ids.merge(kind, 1, Integer::sum));
        } while (find(taken, "id", id) != null);
        return id;
    }

    public JsonObject user(String userId) {
        return find(users, "id", userId);
    }

    public JsonObject userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    /** First object in {@code arr} whose {@code key} has the string value {@code value}; null if none. */
    public static JsonObject find(JsonArray arr, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr)
            if (e.isJsonObject() && value.equals(Json.str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }
}
