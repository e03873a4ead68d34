package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Field endpoints: specialities, doctors and the doctor form's product list. Specialities come from
 * the seed key "specialities"; doctors live in store.list("doctors"), seeded from "doctors"; a
 * doctor keeps its specialities ("speciality") and products ("p_select") as comma-separated ids of
 * those and of the catalogue's seed "products".
 */
final class FieldEndpoints {
    private FieldEndpoints() {
    }

    static void register(ApiStubServer server) {
        Store store = server.store;
        JsonArray doctors = store.list("doctors");
        if (store.seed.has("doctors")) {
            for (JsonElement e : store.seed.getAsJsonArray("doctors")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("id", store.nextId("doctor", doctors));
                doctors.add(d);
            }
        }

        // Active specialities; id "0" (or none) asks for all of them, another id for that one.
        server.register("other/speciality", req -> {
            String id = req.field("id").trim();
            JsonArray data = new JsonArray();
            for (JsonElement e : Json.array(store.seed, "specialities")) {
                JsonObject s = e.getAsJsonObject();
                if ("1".equals(Json.str(s, "status")) && (id.isEmpty() || id.equals("0") || id.equals(Json.str(s, "id"))))
                    data.add(s);
            }
            JsonObject o = Json.ok(data.size() == 0 ? "No speciality found" : "Speciality list");
            o.add("data", data);
            return o;
        });

        // The doctor with its specialities (id, speciality) and its products (the catalogue record,
        // with its image URLs v_img1..v_img8).
        server.register("doctor/doctor_details", req -> {
            JsonObject d = Store.find(doctors, "id", req.field("doctor_id").trim());
            JsonArray data = new JsonArray();
            if (d != null) {
                JsonObject view = d.deepCopy();
                JsonArray specialities = new JsonArray();
                for (String id : ids(d, "speciality")) {
                    JsonObject s = Store.find(Json.array(store.seed, "specialities"), "id", id);
                    if (s != null) specialities.add(Json.without(s, "status"));
                }
                JsonArray products = new JsonArray();
                for (String id : ids(d, "p_select")) {
                    JsonObject p = Store.find(Json.array(store.seed, "products"), "id", id);
                    if (p != null) products.add(p.deepCopy());
                }
                view.add("speciality_list", specialities);
                view.add("product", products);
                data.add(view);
            }
            JsonObject o = d == null ? Json.result(400, "Doctor not found") : Json.ok("Doctor details");
            o.add("data", data);
            return o;
        });

        // Adds a doctor (empty id) or updates the one with that id. Sent as a form, or as multipart
        // with the photo in part "image", which is kept and served back as the doctor's image URL.
        server.register("doctor/add_edit_doctor", req -> {
            String id = req.field("id").trim(), name = req.field("name").trim();
            if (name.isEmpty()) return Json.result(400, "Enter the doctor's name");
            if (store.user(req.field("distributor_id")) == null) return Json.result(400, "User not found");
            JsonObject d;
            if (id.isEmpty()) {
                d = new JsonObject();
                d.addProperty("id", store.nextId("doctor", doctors));
                d.addProperty("image", "");
                d.addProperty("status", "1");
                doctors.add(d);
            } else {
                d = Store.find(doctors, "id", id);
                if (d == null) return Json.result(400, "Doctor not found");
            }
            d.addProperty("name", name);
            for (String key : new String[]{"email", "phone", "speciality", "cl_name", "address", "area", "p_select", "dob", "distributor_id"})
                d.addProperty(key, req.field(key).trim());
            Upload image = req.files.get("image");
            if (image != null) d.addProperty("image", server.saveUpload(image, "docter-img"));
            return Json.ok(id.isEmpty() ? "Doctor added successfully" : "Doctor updated successfully");
        });

        // Active products whose name contains search_text, ignoring case (of division_id's division
        // when one is sent), with the keys the picker reads.
        server.register("product/all_product_list", req -> {
            String query = req.field("search_text").trim().toLowerCase(Locale.ROOT);
            String division = req.field("division_id").trim();
            JsonArray data = new JsonArray();
            for (JsonElement e : Json.array(store.seed, "products")) {
                JsonObject p = e.getAsJsonObject();
                if (!"1".equals(Json.str(p, "status")) || !division.isEmpty() && !division.equals(Json.str(p, "division"))
                        || !Json.str(p, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "Salt", "v_img1"}) row.addProperty(key, Json.str(p, key));
                data.add(row);
            }
            JsonObject o = Json.ok(data.size() == 0 ? "No product found" : "Product list");
            o.add("data", data);
            return o;
        });
    }

    /** The non-empty entries of a comma-separated id list. */
    private static String[] ids(JsonObject o, String key) {
        return Json.str(o, key).trim().isEmpty() ? new String[0] : Json.str(o, key).trim().split("\\s*,\\s*");
    }
}
