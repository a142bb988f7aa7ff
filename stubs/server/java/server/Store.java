/*
 * Stand-in backend's data: named collections of JSON objects, seeded from the class path files
 * server-data/<collection>.json (stubs/server/data). Writes change the in-memory copy only.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {
    static final String[] SEEDS = {"users", "roleMenus", "config", "districts", "rivers", "boards", "problems",
            "checks", "paths", "outfalls", "outfallChecks", "messages", "notices", "commands", "complaints",
            "tasks", "taskProgress", "waterQuality", "reservoirs", "policies", "apps", "versions", "layers", "levels",
            "riverTypes", "codes", "checkItems", "tempEvents", "banners", "relations", "flood", "chronicle", "companies"};

    final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private final Map<String, Integer> issued = new HashMap<>();

    static Store load() {
        Store s = new Store();
        for (String name : SEEDS) {
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream("server-data/" + name + ".json")) {
                JsonElement e = in == null ? new JsonArray()
                        : JsonParser.parseString(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
                s.collections.put(name, e.isJsonArray() ? e.getAsJsonArray() : new JsonArray());
            } catch (IOException e) {
                throw new IllegalStateException("seed " + name, e);
            }
        }
        return s;
    }

    JsonArray all(String name) {
        return collections.computeIfAbsent(name, n -> new JsonArray());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(name)) if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject first(String name, String field, String value) {
        List<JsonObject> l = where(name, o -> matches(o, field, value));
        return l.isEmpty() ? null : l.get(0);
    }

    int nextId(String name, String idField) {
        int next = highest(name, idField) + 1;
        issued.put(name + "." + idField, next);
        return next;
    }

    /** The highest id the collection has held, kept before records are removed so that no id is given twice. */
    int highest(String name, String idField) {
        int max = issued.getOrDefault(name + "." + idField, 0);
        for (JsonObject o : where(name, o -> true)) max = Math.max(max, num(o, idField));
        issued.put(name + "." + idField, max);
        return max;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the item's field equals value as text or, for an array or comma list, holds it. */
    static boolean matches(JsonObject item, String field, String value) {
        JsonElement e = item.get(field);
        if (e == null || e.isJsonNull() || value == null) return false;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (same(x.getAsString(), value)) return true;
            return false;
        }
        if (!e.isJsonPrimitive()) return false;
        for (String part : e.getAsString().split(",")) if (same(part.trim(), value)) return true;
        return same(e.getAsString(), value);
    }

    private static boolean same(String a, String b) {
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
