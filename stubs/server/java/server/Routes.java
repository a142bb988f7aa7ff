/*
 * Stand-in backend's endpoints: a table from "<group>/<name>" to a handler computing "data" from the
 * store and the request's inner "param" object. Generic list/one/add/set/del handlers take filter
 * specs: "key" (request key = item field), "key:field", "key~field" (item field contains the text),
 * "=field:value" (fixed condition). Blank request values and "全部" filter nothing.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.Store.matches;
import static server.Store.num;
import static server.Store.str;

class Routes {
    interface H {
        JsonElement run(JsonObject p, JsonObject user, Map<String, StubServer.Upload> files);
    }

    /** A refusal: answered as {resultCode: code, resultMessage: message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final StubServer server;
    private final Store s;
    private final Map<String, H> table = new HashMap<>();
    private final Map<String, String> flood = new LinkedHashMap<>();
    private int uploads;

    Routes(StubServer server) {
        this.server = server;
        this.s = server.store;
        session();
        home();
        rivers();
        patrols();
        boards();
        work();
        outfalls();
    }

    private void r(String name, H h) {
        table.put(name, h);
    }

    // ---- dispatch --------------------------------------------------------------------------------

    JsonElement call(String name, String param, Map<String, StubServer.Upload> files) {
        JsonObject env = new JsonObject();
        try {
            JsonObject req = StubServer.decode(param);
            JsonObject p = req.has("param") && req.get("param").isJsonObject() ? req.getAsJsonObject("param") : new JsonObject();
            H h = table.get(name);
            if (h == null) throw new Fail(1, "接口不存在: " + name);
            JsonElement data;
            synchronized (s) {
                JsonObject user = name.equals("versionInfo/getVersionUpdateInfo") && str(req, "loginName") == null && str(p, "loginName") == null
                        ? null : authenticate(req, p, name);
                data = h.run(p, user, files);
            }
            env.addProperty("resultCode", 0);
            env.addProperty("resultMessage", "成功");
            env.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Fail f) {
            env.addProperty("resultCode", f.code);
            env.addProperty("resultMessage", f.getMessage());
        }
        return env;
    }

    /**
     * The caller's identity: loginName/password at the top level, or inside param (login calls).
     * Wrong credentials answer -1 (the app ends the session) except at login and at a password
     * change (a wrong old password), which show the message of code 1.
     */
    private JsonObject authenticate(JsonObject req, JsonObject p, String name) {
        JsonObject creds = str(req, "loginName") != null ? req : p;
        String login = str(creds, "loginName"), password = str(creds, "password");
        List<JsonObject> ids = s.where("users", u -> matches(u, "loginName", login == null ? "" : login));
        if (ids.isEmpty() || !ids.get(0).get("password").getAsString().equals(password))
            throw name.equals("userInfo/updatePassword") ? new Fail(1, "原密码错误")
                    : new Fail(name.equals("login") ? 1 : -1, "用户名或密码错误，请重新登录");
        String userId = str(p, "userId");
        for (JsonObject u : ids) if (userId != null && matches(u, "userId", userId)) return u;
        return ids.get(0);
    }

    // ---- generic handlers ------------------------------------------------------------------------

    private Predicate<JsonObject> filter(JsonObject p, String... specs) {
        Predicate<JsonObject> all = o -> true;
        for (String spec : specs) {
            if (spec.startsWith("=")) {
                String[] kv = spec.substring(1).split(":", 2);
                all = all.and(o -> matches(o, kv[0], kv[1]));
                continue;
            }
            boolean contains = spec.contains("~");
            String[] kf = spec.split("[:~]", 2);
            String value = str(p, kf[0]);
            if (value == null || value.trim().isEmpty() || value.equals("全部")) continue;
            String field = kf.length > 1 ? kf[1] : kf[0];
            all = all.and(contains ? o -> str(o, field) != null && str(o, field).contains(value) : o -> matches(o, field, value));
        }
        return all;
    }

    private JsonArray page(JsonObject p, List<JsonObject> items) {
        int size = num(p, "pageSize"), no = Math.max(1, p.has("pageNumber") ? num(p, "pageNumber") : num(p, "pageNo"));
        int from = size > 0 ? Math.min(items.size(), (no - 1) * size) : 0, to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        JsonArray out = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            JsonObject c = o.deepCopy();
            c.addProperty("total", items.size());
            if (size > 0) c.addProperty("totalPage", (items.size() + size - 1) / size);
            out.add(c);
        }
        return out;
    }

    private H list(String coll, String... specs) {
        return (p, u, f) -> page(p, s.where(coll, filter(p, specs)));
    }

    private H one(String coll, String... specs) {
        return (p, u, f) -> {
            List<JsonObject> l = s.where(coll, filter(p, specs));
            if (l.isEmpty()) throw new Fail(1, "数据不存在");
            return l.get(0);
        };
    }

    private H add(String coll, String idField, String... fixed) {
        return (p, u, f) -> new JsonPrimitive(insert(coll, idField, p, u, fixed));
    }

    private int insert(String coll, String idField, JsonObject p, JsonObject u, String... fixed) {
        JsonObject o = p.deepCopy();
        int id = s.nextId(coll, idField);
        o.addProperty(idField, id);
        o.addProperty("createDate", now());
        if (u != null && !o.has("userId")) o.addProperty("userId", num(u, "userId"));
        for (String kv : fixed) o.addProperty(kv.split(":", 2)[0], kv.split(":", 2)[1]);
        s.all(coll).add(o);
        return id;
    }

    private H set(String coll, String key, String... fixed) {
        return (p, u, f) -> {
            List<JsonObject> l = s.where(coll, filter(p, key));
            if (l.isEmpty() || str(p, key.split(":")[0]) == null) throw new Fail(1, "数据不存在");
            for (JsonObject o : l) {
                for (Map.Entry<String, JsonElement> e : p.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
                for (String kv : fixed) o.addProperty(kv.split(":", 2)[0], kv.split(":", 2)[1]);
                o.addProperty("updateDate", now());
            }
            return new JsonPrimitive(l.size());
        };
    }

    private H del(String coll, String key) {
        return (p, u, f) -> {
            List<JsonObject> l = s.where(coll, filter(p, key));
            if (l.isEmpty() || str(p, key.split(":")[0]) == null) throw new Fail(1, "数据不存在");
            s.highest(coll, key);
            l.forEach(s.all(coll)::remove);
            return new JsonPrimitive(l.size());
        };
    }

    /** Answers documents' stored paths ("path", "filePath") as full URLs of the stand-in, which serves them. */
    private H documents(H h) {
        return (p, u, f) -> {
            JsonElement data = h.run(p, u, f).deepCopy();
            for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : List.of(data))
                for (String k : new String[]{"path", "filePath"})
                    if (str(e.getAsJsonObject(), k) != null && str(e.getAsJsonObject(), k).startsWith("/"))
                        e.getAsJsonObject().addProperty(k, server.address() + "/hzz" + str(e.getAsJsonObject(), k));
            return data;
        };
    }

    private H count(String coll, String... specs) {
        return (p, u, f) -> new JsonPrimitive(s.where(coll, filter(p, specs)).size());
    }

    private H upload(String dir) {
        return (p, u, files) -> {
            if (files.isEmpty()) throw new Fail(1, "没有文件");
            StubServer.Upload up = files.values().iterator().next();
            String path = "/upload/" + dir + "/" + (++uploads) + "_" + up.fileName.replaceAll("[^\\w.]", "_");
            server.files.put(path, up.bytes);
            return new JsonPrimitive(path);
        };
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** The rivers a user manages (field managerIds holds their userIds), each marked with that userId. */
    private List<JsonObject> riversOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("rivers", r -> userId != null && matches(r, "managerIds", userId))) {
            JsonObject c = r.deepCopy();
            c.remove("outline");
            c.addProperty("userId", Integer.parseInt(userId));
            c.addProperty("riverId", num(r, "id"));
            out.add(c);
        }
        return out;
    }

    private JsonArray outline(String riverId) {
        JsonArray pts = new JsonArray();
        JsonObject r = s.first("rivers", "id", riverId);
        if (r != null && r.has("outline"))
            for (JsonElement e : r.getAsJsonArray("outline"))
                pts.add(obj("x", e.getAsJsonArray().get(0).getAsString(), "y", e.getAsJsonArray().get(1).getAsString(),
                        "riverId", num(r, "id"), "longitude", e.getAsJsonArray().get(0).getAsString(), "latitude", e.getAsJsonArray().get(1).getAsString()));
        return pts;
    }

    /**
     * Users as answered, with managerId = userId (the manager lists' key); the password only to the
     * user's own login (the app keeps the one answered for later calls).
     */
    private static JsonArray people(List<JsonObject> users, boolean own) {
        JsonArray a = new JsonArray();
        for (JsonObject o : users) {
            JsonObject c = o.deepCopy();
            if (!own) c.remove("password");
            c.remove("mustChangePassword");
            c.addProperty("managerId", num(o, "userId"));
            a.add(c);
        }
        return a;
    }

    private static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static String uid(JsonObject p, JsonObject u) {
        String id = str(p, "userId");
        return id != null ? id : str(u, "userId");
    }

    // ---- A: session, shell, messages, files ------------------------------------------------------

    private void session() {
        r("login", (p, u, f) -> {
            if (u.has("mustChangePassword") && u.get("mustChangePassword").getAsBoolean())
                throw new Fail(2, "首次登录请修改密码");
            return people(s.where("users", o -> matches(o, "loginName", str(u, "loginName"))), true);
        });
        r("automaticLogin", (p, u, f) -> people(List.of(u), true));
        H password = (p, u, f) -> {
            String newPassword = str(p, "newPassword");
            if (newPassword == null || newPassword.length() < 6) throw new Fail(1, "新密码至少6位");
            for (JsonObject o : s.where("users", o -> matches(o, "loginName", str(u, "loginName")))) {
                o.addProperty("password", newPassword);
                o.addProperty("mustChangePassword", false);
            }
            return null;
        };
        r("userInfo/updatePassword", password);
        r("userInfo/updateUserMessage", (p, u, f) -> {
            for (String k : new String[]{"position", "sex", "phone", "picturePath"})
                if (p.has(k)) for (JsonObject o : s.where("users", o -> matches(o, "loginName", str(u, "loginName")))) o.add(k, p.get(k));
            return null;
        });
        r("common/getSystemConfigList", list("config"));
        r("home/getAppRoleMenuList", list("roleMenus", "roleId"));
        r("versionInfo/getVersionUpdateInfo", (p, u, f) -> {
            List<JsonObject> l = s.where("versions", filter(p, "type"));
            l.sort(Comparator.comparingInt(o -> num(o, "versionCode")));
            if (l.isEmpty()) throw new Fail(1, "没有版本信息");
            JsonObject newest = l.get(l.size() - 1).deepCopy();
            // the app downloads path as it stands: the full URL of the package, served here
            server.files.putIfAbsent(str(newest, "path"), ("stand-in package " + str(newest, "versionName")).getBytes(StandardCharsets.UTF_8));
            newest.addProperty("path", server.address() + "/hzz" + str(newest, "path"));
            // the installed version, when sent, gets the newest only if that is newer; else id 0 (none)
            return p.has("versionCode") && num(p, "versionCode") >= num(newest, "versionCode") ? obj("id", 0) : newest;
        });
        r("message/getNoReadMessageCount", count("messages", "userId", "=hasRead:0"));
        r("message/getMessageList", (p, u, f) -> {
            List<JsonObject> l = s.where("messages", filter(p, "userId", "receiverId:userId"));
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "sendTime"))).reversed());
            return page(p, l);
        });
        r("message/clearUnread", (p, u, f) -> {
            for (JsonObject o : s.where("messages", filter(p, "userId"))) o.addProperty("hasRead", 1);
            return null;
        });
        r("message/deleteMessage", del("messages", "id"));
        r("message/mdfMessageReadStatus", (p, u, f) -> {
            JsonObject m = s.first("messages", "id", String.valueOf(str(p, "id")));
            if (m == null) throw new Fail(1, "消息不存在");
            m.addProperty("hasRead", num(p, "readStatus"));
            m.addProperty("readTime", now());
            return null;
        });
        r("file/imageUpload", upload("image"));
        r("file/errorFileUpload", (p, u, f) -> {
            upload("error").run(p, u, f);
            // the app deletes its local log by the name answered: the file's name as uploaded
            return new JsonPrimitive(f.values().iterator().next().fileName);
        });
        r("file/imageUploadThumbnail", (p, u, f) -> {
            String path = upload("image").run(p, u, f).getAsString();
            return obj("filepath", path, "smallFilePath", path);
        });
        r("file/fileDelete", (p, u, f) -> {
            int removed = 0;
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                String path = e.getValue().getAsString();
                int at = path.indexOf("/upload/");
                if (at >= 0 && server.files.remove(path.substring(at)) != null) removed++;
            }
            return new JsonPrimitive(removed);
        });
        r("suggenstion/addSuggenstion", add("suggestions", "id"));
    }

    // ---- B/C: home, mine, statistics, notices ----------------------------------------------------

    private void home() {
        r("home/getAppShowPicList", list("banners"));
        r("home/getHomeTopApplicationList", list("apps", "roleId:roleIds", "=top:true"));
        // the role's home apps in two groups {name, appResourceList}: the top ones, then the others
        r("home/getHomeApplicationList", (p, u, f) -> {
            JsonArray top = new JsonArray(), other = new JsonArray();
            for (JsonObject o : s.where("apps", filter(p, "roleId:roleIds", "=mine:false")))
                (o.get("top").getAsBoolean() ? top : other).add(o);
            JsonArray groups = new JsonArray();
            groups.add(obj("name", "常用应用", "appResourceList", top));
            groups.add(obj("name", "其他应用", "appResourceList", other));
            return groups;
        });
        r("home/getMyApplicationList", list("apps", "roleId:roleIds", "=mine:true"));
        r("home/getToDoCount", (p, u, f) -> obj(
                "todoEventCount", s.where("problems", o -> num(o, "isComplete") == 0 && mine(o, "currentHandle", "areaCodes", u, uid(p, u))).size(),
                "todoComplainCount", s.where("complaints", o -> num(o, "handleCode") == 2 && mine(o, "managerUserId", "areaCode", u, uid(p, u))).size()));
        r("home/getManagerCheckStatistics", levelStats("checks", "startTm"));
        r("home/getManagerEventStatistics", levelStats("problems", "submitDate"));
        r("home/getManagerWaterQuality", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : riversOf(uid(p, u))) {
                JsonObject c = r.deepCopy();
                c.add("waterQualityList", arr(s.where("waterQuality", filter(obj("riverId", str(r, "id")), "riverId"))));
                a.add(c);
            }
            return a;
        });
        r("patrol/getPatrolNumbers", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : s.where("districts", filter(p, "areaCode:pCode"))) {
                String code = str(d, "code");
                Predicate<JsonObject> in = c -> within(str(c, "areaCode"), code) && inRange(p, str(c, "startTm"));
                a.add(obj("code", code, "name", str(d, "name"), "levelId", num(d, "levelId"), "level", str(d, "levelId"),
                        "cityCheckCount", s.where("checks", in.and(c -> num(c, "levelId") == 1)).size(),
                        "countyCheckCount", s.where("checks", in.and(c -> num(c, "levelId") == 2)).size(),
                        "townCheckCount", s.where("checks", in.and(c -> num(c, "levelId") == 3)).size(),
                        "villageCheckCount", s.where("checks", in.and(c -> num(c, "levelId") == 4)).size()));
            }
            return a;
        });
        r("patrol/getPatrolProblems", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : s.where("districts", filter(p, "areaCode:pCode"))) {
                String code = str(d, "code");
                Predicate<JsonObject> in = c -> within(str(c, "areaCodes"), code) && inRange(p, str(c, "submitDate"));
                a.add(obj("name", str(d, "name"),
                        "doneEventCount", s.where("problems", in.and(c -> num(c, "isComplete") == 1)).size(),
                        "todoEventCount", s.where("problems", in.and(c -> num(c, "isComplete") == 0)).size(),
                        "hangEventCount", s.where("problems", in.and(c -> num(c, "isComplete") == 2)).size()));
            }
            return a;
        });
        r("patrol/getRiverManager", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : s.where("levels", o -> true)) {
                String level = str(l, "id");
                Predicate<JsonObject> in = r -> within(str(r, "districtCode"), str(p, "areaCode"));
                int rivers = 0, lakes = 0;
                for (JsonObject u2 : s.where("users", o -> matches(o, "levelId", level)))
                    for (JsonObject r : s.where("rivers", in.and(r -> matches(r, "managerIds", str(u2, "userId"))))) {
                        if (matches(r, "riverTypeID", "2")) lakes++;
                        else rivers++;
                    }
                a.add(obj("level", str(l, "level"), "levelId", num(l, "id"), "riverManagerCount", rivers, "lakeManagerCount", lakes));
            }
            return a;
        });
        r("patrol/getRiverNumber", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : s.where("levels", o -> true)) {
                Predicate<JsonObject> in = r -> matches(r, "levelId", str(l, "id")) && within(str(r, "districtCode"), str(p, "areaCode"));
                a.add(obj("level", str(l, "level"), "levelId", str(l, "id"),
                        "riverCount", s.where("rivers", in.and(r -> !matches(r, "riverTypeID", "2"))).size(),
                        "lakeCount", s.where("rivers", in.and(r -> matches(r, "riverTypeID", "2"))).size()));
            }
            return a;
        });
        // managerLevelId comes in the app's numbering (2 city .. 5 village), one above the problems' levelId.
        r("patrol/getPortPerformanceMdf", (p, u, f) -> {
            JsonArray byDistrict = new JsonArray();
            int done = 0, todo = 0, late = 0;
            for (JsonObject d : s.where("districts", filter(p, "areaCode:pCode"))) {
                String code = str(d, "code");
                List<JsonObject> l = s.where("problems", e -> within(str(e, "areaCodes"), code)
                        && (str(p, "managerLevelId") == null || num(e, "levelId") == num(p, "managerLevelId") - 1) && inRange(p, str(e, "submitDate")));
                int dn = (int) l.stream().filter(e -> num(e, "isComplete") == 1).count(), ex = (int) l.stream().filter(e -> num(e, "isComplete") == 2).count();
                done += dn;
                todo += l.size() - dn - ex;
                late += ex;
                byDistrict.add(manager(code, str(d, "name"), dn, l.size() - dn - ex, ex));
            }
            JsonArray total = new JsonArray();
            total.add(manager(str(p, "areaCode"), "合计", done, todo, late));
            return obj("managerListByLevel", byDistrict, "managerListByLevelTotal", total);
        });
        r("patrol/getPortCurPerformance", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : riversOf(uid(p, u))) {
                String id = str(r, "id");
                int done = s.where("problems", e -> matches(e, "riverId", id) && num(e, "isComplete") == 1).size();
                int todo = s.where("problems", e -> matches(e, "riverId", id) && num(e, "isComplete") == 0).size();
                a.add(obj("riverId", id, "riverName", str(r, "name"), "startTime", now().substring(0, 8) + "01", "endTime", now().substring(0, 10),
                        "doneCount", String.valueOf(done), "todoCount", String.valueOf(todo), "status", todo == 0 ? "正常" : "待处理"));
            }
            return a;
        });
        r("notice/list", (p, u, f) -> {
            List<JsonObject> l = s.where("notices", filter(p, "typeId"));
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "addtime"))).reversed());
            return page(p, l);
        });
        r("notice/newestList", (p, u, f) -> {
            List<JsonObject> l = s.where("notices", o -> true);
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "addtime"))).reversed());
            return arr(l.subList(0, Math.min(5, l.size())));
        });
        r("notice/getNoticeDetail", (p, u, f) -> {
            JsonObject n = one("notices", "noticeId").run(p, u, f).getAsJsonObject();
            n.addProperty("readCount", num(n, "readCount") + 1);
            return n;
        });
        r("chronicleEvents/getChronicleEventsList", list("chronicle"));
        r("policyFile/getPolicyFileList", documents(list("policies", "title~title", "=kind:file")));
    }

    /** True when an area code lies in an area: 320104001 in 320104, 320104 in 320100; no area takes all. */
    static boolean within(String code, String area) {
        if (area == null || area.isEmpty()) return true;
        if (code == null) return false;
        String prefix = area;
        while (prefix.length() > 2 && prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        return code.startsWith(prefix);
    }

    /** Offices (roles 2, 3, 5) see everything in their area; everyone else what is assigned to them. */
    private static boolean mine(JsonObject item, String handlerField, String areaField, JsonObject u, String userId) {
        boolean office = matches(u, "roleId", "2") || matches(u, "roleId", "3") || matches(u, "roleId", "5");
        return matches(item, handlerField, userId) || office && within(str(item, areaField), str(u, "areaCode"));
    }

    private static boolean inRange(JsonObject p, String date) {
        if (date == null) return true;
        long t;
        try {
            t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (java.text.ParseException e) {
            return true;
        }
        long from = p.has("startTime") ? millis(p.get("startTime"), false) : 0, to = p.has("endTime") ? millis(p.get("endTime"), true) : 0;
        return (from <= 0 || t >= from) && (to <= 0 || t <= to);
    }

    /** A time sent as milliseconds or as a day "yyyy-MM-dd" (its start, or its end); 0 when unreadable. */
    private static long millis(JsonElement e, boolean endOfDay) {
        String v = e.getAsString();
        try {
            return v.matches("\\d+") ? Long.parseLong(v)
                    : new SimpleDateFormat("yyyy-MM-dd").parse(v).getTime() + (endOfDay ? 86399999L : 0);
        } catch (java.text.ParseException ex) {
            return 0;
        }
    }

    // ---- E/F: rivers, districts, map data, relations ---------------------------------------------

    private void rivers() {
        r("river/getMyRiverInfoList", (p, u, f) -> arr(riversOf(uid(p, u))));
        r("riverHzb/getResponsibilityRiverListPage", (p, u, f) -> {
            JsonArray districts = p.has("district") && p.get("district").isJsonArray() ? p.getAsJsonArray("district") : new JsonArray();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : riversOf(uid(p, u))) {
                boolean inDistricts = districts.size() == 0;
                for (JsonElement d : districts) inDistricts |= matches(r, "districtCode", d.getAsString());
                if (inDistricts && filter(p, "riverTypeID", "riverName~riverName", "levelId").test(r)) l.add(r);
            }
            return page(p, l);
        });
        r("entranceTotal/getRiverList", (p, u, f) -> arr(riversOf(uid(p, u))));
        r("river/getSectionIdListByUserId", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : riversOf(uid(p, u))) a.add(str(r, "id"));
            return a;
        });
        r("common/getDistrictList", list("districts", "levelId", "pCode"));
        r("common/getLevelList", list("levels"));
        r("common/getRiverTypeList", list("riverTypes"));
        r("common/getCodeMasterList", list("codes", "businessKey"));
        H riverList = (p, u, f) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("rivers", filter(p, "riverTypeID", "riverName~riverName", "levelId", "district~district", "name~name"))) {
                JsonObject c = r.deepCopy();
                c.remove("outline");
                l.add(c);
            }
            return page(p, l);
        };
        r("river/getRiverBaseInfoPageList", riverList);
        r("river/getSimplifyRiverList", riverList);
        r("river/getRiverDetailInfo", (p, u, f) -> {
            JsonObject r = s.first("rivers", "id", String.valueOf(str(p, "id")));
            if (r == null) throw new Fail(1, "河道不存在");
            JsonObject c = r.deepCopy();
            c.addProperty("riverId", num(r, "id"));
            return c;
        });
        r("river/getRiverMapInfo", (p, u, f) -> outline(str(p, "riverId")));
        r("river/getManangerMapInfo", (p, u, f) -> outline(str(p, "riverId")));
        r("panorama/getRiverMapByRiverId", (p, u, f) -> outline(str(p, "riverId")));
        r("river/getRiverManagerList", (p, u, f) -> {
            JsonObject r = s.first("rivers", "id", String.valueOf(str(p, "id")));
            List<JsonObject> l = s.where("users", o -> r != null && matches(r, "managerIds", str(o, "userId")));
            String level = str(p, "levelId");
            JsonArray managers = page(p, asList(people(s.where("users", o -> l.contains(o) && (level == null || level.equals("-1") || matches(o, "levelId", level))), false)));
            for (JsonElement m : managers) m.getAsJsonObject().add("riverManagerContactList", new JsonArray());
            return managers;
        });
        r("river/getLowerRiverManagerList", (p, u, f) -> people(s.where("users", filter(p, "levelId")), false));
        r("command/getMyFollowRiverManagerList", (p, u, f) -> people(s.where("users", o -> !matches(o, "userId", uid(p, u))), false));
        r("river/getRiverPolicy", documents(one("policies", "riverId", "=kind:river")));
        r("river/getRiverPolicyList", documents((p, u, f) -> {
            JsonObject q = p.deepCopy();
            if ("0".equals(str(q, "levelId"))) q.remove("levelId");
            return list("policies", "=kind:river", "riverTypeID", "levelId", "riverName~riverName").run(q, u, f);
        }));
        r("river/getBranchRiverList", list("relations", "=kind:branch", "riverId"));
        r("entrance/getRiverRelationEntranceList", list("outfalls", "riverId:riverIds"));
        r("pumpStation/getRiverRelationPumpStationList", list("relations", "=kind:pump", "riverId:riverIds"));
        r("sewage/getRiverRelationSewageList", list("relations", "=kind:sewage", "riverId:riverIds"));
        r("waterSource/getRiverRelationWaterSourceList", list("relations", "=kind:source", "riverId:riverIds"));
        r("hydrology/getRiverHydrologyList", list("relations", "=kind:hydrology", "riverId:riverIds"));
        r("waterQuality/getRiverRelationWaterQualityList", list("waterQuality", "riverId"));
        r("waterQuality/getWaterQualitySSData", (p, u, f) -> page(p, s.where("relations", filter(p, "=kind:ssdata", "stationCode")
                .and(o -> inRange(p, str(o, "date") + " 00:00:00")))));
        r("river/getReservoirHydrology", one("reservoirs", "riverId"));
        r("river/getReservoirHydrologyListInfo", list("reservoirs", "type", "areaCode"));
        r("river/getRiverRelationMapInfo", (p, u, f) -> {
            String id = str(p, "riverId");
            JsonObject q = obj("riverId", id);
            JsonArray map = new JsonArray();
            map.add(outline(id));
            JsonArray branchMaps = new JsonArray();
            JsonArray branches = new JsonArray();
            for (JsonObject b : s.where("rivers", o -> matches(o, "pId", id))) {
                branches.add(obj("branchRiverId", num(b, "id"), "branchRiverName", str(b, "name")));
                branchMaps.add(outline(str(b, "id")));
            }
            return obj("riverMapList", map, "branchRiverList", branches, "branchRiverMapList", branchMaps,
                    "entranceList", list("outfalls", "riverId:riverIds").run(q, u, f),
                    "pumpStationList", list("relations", "=kind:pump", "riverId:riverIds").run(q, u, f),
                    "sewageDisposalWorkList", list("relations", "=kind:sewage", "riverId:riverIds").run(q, u, f),
                    "waterSourceList", list("relations", "=kind:source", "riverId:riverIds").run(q, u, f),
                    "waterQualityList", list("waterQuality", "riverId").run(q, u, f));
        });
        r("panorama/getNearbyRiverByGps", (p, u, f) -> {
            double x = p.has("x") ? p.get("x").getAsDouble() : 0, y = p.has("y") ? p.get("y").getAsDouble() : 0;
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject r : s.where("rivers", o -> o.has("outline"))) {
                double best = Double.MAX_VALUE;
                for (JsonElement e : r.getAsJsonArray("outline"))
                    best = Math.min(best, Math.hypot(e.getAsJsonArray().get(0).getAsDouble() - x, e.getAsJsonArray().get(1).getAsDouble() - y));
                if (best < 0.05) {
                    JsonObject c = r.deepCopy();
                    c.remove("outline");
                    c.addProperty("riverId", num(r, "id"));
                    c.addProperty("riverName", str(r, "name"));
                    c.addProperty("riveName", str(r, "name"));
                    c.addProperty("distance", String.format("%.0f", best * 111000));
                    near.add(c);
                }
            }
            near.sort(Comparator.comparingDouble(o -> Double.parseDouble(str(o, "distance"))));
            return arr(near);
        });
        r("mapData/getLayerData", list("layers"));
    }

    // ---- G/H: patrols and problems ---------------------------------------------------------------

    private void patrols() {
        H begin = (p, u, f) -> {
            JsonObject r = s.first("rivers", "id", String.valueOf(str(p, "riverId")));
            int id = insert("checks", "checkId", p, u, "startTm:" + now(), "checkLength:0", "timeLength:0",
                    "riverName:" + (r == null ? "" : str(r, "name")), "userName:" + str(u, "name"), "levelId:" + str(u, "levelId"),
                    "areaCode:" + str(u, "areaCode"));
            return obj("checkId", id, "checkLength", "0", "timeLength", "0");
        };
        r("riverCheck/beginPatrol", begin);
        r("riverCheck/addRiverCheck", (p, u, f) -> new JsonPrimitive(begin.run(p, u, f).getAsJsonObject().get("checkId").getAsInt()));
        r("riverCheck/addRiverCheckPathBatch", (p, u, f) -> {
            addPath(p);
            return null;
        });
        r("riverCheck/stopRiverCheck", (p, u, f) -> {
            JsonObject c = s.first("checks", "checkId", String.valueOf(str(p, "checkId")));
            if (c == null) throw new Fail(1, "巡河记录不存在");
            addPath(p);
            c.addProperty("endTm", now());
            c.addProperty("checkLength", String.valueOf(str(p, "checkLength")));
            c.addProperty("isInValidRange", str(p, "isInValidRange"));
            return null;
        });
        r("riverCheck/getRiverCheckPathList", (p, u, f) -> obj(
                "checkPathList", arr(s.where("paths", filter(p, "checkId"))),
                "riverMapPathList", outline(str(p, "riverId"))));
        r("riverCheck/getRiverCheckList", (p, u, f) -> {
            List<JsonObject> l = s.where("checks", filter(p, "riverId", "levelId", "userId").and(o -> between(p, str(o, "startTm"))));
            for (JsonObject c : l) {
                String id = str(c, "checkId");
                c.addProperty("todoEventCount", s.where("problems", e -> matches(e, "checkId", id) && num(e, "isComplete") == 0).size());
                c.addProperty("doneEventCount", s.where("problems", e -> matches(e, "checkId", id) && num(e, "isComplete") == 1).size());
            }
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "startTm"))).reversed());
            return page(p, l);
        });
        r("riverCheck/deleteCheck", del("checks", "checkId"));
        r("riverCheck/saveRiverCheckReport", (p, u, f) -> set("checks", "checkId", "submitDate:" + now()).run(p, u, f));
        r("riverCheck/getRiverCheckReport", (p, u, f) -> {
            JsonObject c = one("checks", "checkId").run(p, u, f).getAsJsonObject();
            String id = str(c, "checkId");
            StringBuilder problems = new StringBuilder();
            for (JsonObject e : s.where("problems", e -> matches(e, "checkId", id)))
                problems.append(problems.length() == 0 ? "" : "；").append(str(e, "problemDescription"));
            return obj("checkReport", obj("checkId", num(c, "checkId"), "submitDate", str(c, "submitDate"), "managerName", str(c, "userName"),
                            "problemDescription", problems.toString(), "dispose", str(c, "dispose"), "reportContent", str(c, "reportContent")),
                    "checkPhotoList", photos(c.get("photoList"), "checkId", num(c, "checkId")),
                    "checkItemResultList", c.has("checkItemResultList") ? c.get("checkItemResultList") : checkResults(c));
        });
        r("riverCheck/getCheckAllEventInfo", list("problems", "checkId"));
        r("riverCheck/getRiverCheckItems", list("checkItems"));
        r("riverCheck/getEventHandleList", (p, u, f) -> people(s.where("users", o -> !matches(o, "userId", uid(p, u))), false));
        r("riverCheck/getRiverCheckEventList", (p, u, f) -> {
            // userId: events the user reported or currently handles.
            String userId = str(p, "userId");
            List<JsonObject> l = s.where("problems", filter(p, "riverId", "levelId", "checkId", "isComplete")
                    .and(o -> userId == null || matches(o, "submitUserId", userId) || matches(o, "currentHandle", userId))
                    .and(o -> between(p, str(o, "submitDate"))));
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "submitDate"))).reversed());
            return page(p, l);
        });
        r("home/getEventListByUserAndRiver", list("problems", "riverId"));
        r("riverCheck/getRiverCheckEventById", one("problems", "eventId"));
        r("riverCheck/getRiverCheckEventDetail", (p, u, f) -> {
            JsonObject e = one("problems", "eventId").run(p, u, f).getAsJsonObject();
            return obj("eventDealList", e.has("dealList") ? e.get("dealList") : new JsonArray(),
                    "photoList", photos(e.get("photoList"), "eventId", num(e, "eventId")), "riverMapList", outline(str(e, "riverId")));
        });
        r("riverCheck/deleteEvent", del("problems", "eventId"));
        r("riverCheck/addCheckEventDeal", event(1));
        r("riverCheck/colseCheckEvent", event(1));
        r("riverCheck/addCheckEventHelp", (p, u, f) -> {
            JsonObject e = s.first("problems", "eventId", String.valueOf(str(p, "eventId")));
            if (e == null) throw new Fail(1, "事件不存在");
            e.addProperty("helpCount", num(e, "helpCount") + 1);
            return null;
        });
        r("riverCheck/mdfCheckEventHandle", (p, u, f) -> {
            JsonObject e = s.first("problems", "eventId", String.valueOf(str(p, "eventId")));
            JsonObject h = s.first("users", "userId", String.valueOf(str(p, "handleUserId")));
            if (e == null || h == null) throw new Fail(1, "事件或处理人不存在");
            e.addProperty("currentHandle", num(h, "userId"));
            e.addProperty("currentHandleUserName", str(h, "name"));
            return null;
        });
        r("riverCheck/addCheckEvent", (p, u, f) -> {
            JsonObject r = s.first("rivers", "id", String.valueOf(str(p, "riverId")));
            JsonObject h = s.first("users", "userId", String.valueOf(p.has("currentHandle") ? str(p, "currentHandle") : num(u, "userId")));
            int id = insert("problems", "eventId", p, u, "submitDate:" + now(), "submitUserName:" + str(u, "name"),
                    "submitUserRoleId:" + str(u, "roleId"), "riverName:" + (r == null ? "" : str(r, "name")),
                    "currentHandle:" + (h == null ? num(u, "userId") : num(h, "userId")),
                    "currentHandleUserName:" + (h == null ? str(u, "name") : str(h, "name")), "levelId:" + str(u, "levelId"),
                    "areaCodes:" + str(u, "areaCode"), "helpCount:0", "fromType:1");
            // Stored in the problem models' form: photo objects, not the sent paths.
            JsonObject e = s.first("problems", "eventId", String.valueOf(id));
            e.add("photoList", photos(e.get("photoList"), "eventId", id));
            report(e, p, u);
            return new JsonPrimitive(id);
        });
        r("riverCheckHzb/addTempEvent", (p, u, f) -> {
            int id = insert("tempEvents", "eventId", p, u, "submitDate:" + now(),
                    "submitUserName:" + str(u, "name"), "areaCode:" + str(u, "areaCode"));
            report(s.first("tempEvents", "eventId", String.valueOf(id)), p, u);
            return new JsonPrimitive(id);
        });
        r("riverCheck/getMaintCompanyList", list("companies"));
        r("riverCheckHzb/addWaterQuality", add("waterQuality", "id"));
        r("riverCheckHzb/getTempEventList", list("tempEvents", "areaCode~areaCode"));
        r("riverCheckHzb/getTempEventDetail", (p, u, f) -> {
            JsonObject t = one("tempEvents", "eventId").run(p, u, f).getAsJsonObject();
            return obj("tempEventInfo", t, "tempEventPhotoList", photos(t.get("photoList"), "eventId", num(t, "eventId")));
        });
        r("riverCheckHzb/modifyTempEvent", set("tempEvents", "eventId"));
        r("riverCheckHzb/delTempEvent", del("tempEvents", "eventId"));
        r("riverCheckHzb/commitTempEvent", (p, u, f) -> {
            JsonObject t = s.first("tempEvents", "eventId", String.valueOf(str(p, "eventId")));
            if (t == null) throw new Fail(1, "事件不存在");
            s.all("tempEvents").remove(t);
            JsonObject e = t.deepCopy();
            e.addProperty("submitDate", now());
            e.addProperty("submitUserId", num(u, "userId"));
            e.addProperty("submitUserName", str(u, "name"));
            e.addProperty("eventId", s.nextId("problems", "eventId"));
            s.all("problems").add(e);
            return null;
        });
    }

    /**
     * A sent report as the problem models hold it: problemName joins the names of the types sent
     * (problemType "1,3"), and a report already processed (isComplete 1) carries its deal.
     */
    private void report(JsonObject e, JsonObject p, JsonObject u) {
        List<String> names = new ArrayList<>();
        for (String type : String.valueOf(str(p, "problemType")).split(",")) {
            JsonObject item = s.first("checkItems", "itemId", type.trim());
            if (item != null) names.add(str(item, "itemName"));
        }
        e.addProperty("problemName", String.join("、", names));
        JsonArray deals = new JsonArray();
        if (num(p, "isComplete") == 1) {
            JsonObject deal = deal(1, e, p, u);
            deal.add("dealPhotoList", photos(p.get("dealPhotoList"), "eventId", num(e, "eventId")));
            deals.add(deal);
        }
        e.add("dealList", deals);
    }

    /** A deal of the problem e by the user u, with the content sent. */
    private JsonObject deal(int id, JsonObject e, JsonObject p, JsonObject u) {
        return obj("id", id, "eventId", num(e, "eventId"), "dealTime", now(), "dealUserId", num(u, "userId"),
                "dealUserName", str(u, "name"), "dealContent", str(p, "dealContent"));
    }

    private H event(int complete) {
        return (p, u, f) -> {
            JsonObject e = s.first("problems", "eventId", String.valueOf(str(p, "eventId")));
            if (e == null) throw new Fail(1, "事件不存在");
            JsonArray deals = e.has("dealList") ? e.getAsJsonArray("dealList") : new JsonArray();
            deals.add(deal(deals.size() + 1, e, p, u));
            e.add("dealList", deals);
            e.addProperty("isComplete", complete);
            return null;
        };
    }

    private JsonObject manager(String code, String name, int done, int todo, int late) {
        int all = done + todo + late;
        return obj("code", code, "name", name, "doneCount", done, "todoCount", todo, "expreCount", late,
                "percent", String.valueOf(all == 0 ? 100 : Math.round(done * 100.0 / all)));
    }

    /**
     * Per river of the user, the records of coll in the time range counted by the chief's level
     * (levelId 1..4: city, district, town, village); maxLevel is the user's level as the app numbers
     * it (2 city .. 5 village), which leaves out the levels above it.
     */
    private H levelStats(String coll, String dateField) {
        return (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : riversOf(uid(p, u))) {
                String id = str(r, "id");
                Predicate<JsonObject> in = c -> matches(c, "riverId", id) && inRange(p, str(c, dateField));
                a.add(obj("riverId", num(r, "id"), "riverName", str(r, "name"),
                        "cityCount", s.where(coll, in.and(c -> num(c, "levelId") == 1)).size(),
                        "districtCount", s.where(coll, in.and(c -> num(c, "levelId") == 2)).size(),
                        "townCount", s.where(coll, in.and(c -> num(c, "levelId") == 3)).size(),
                        "villageCount", s.where(coll, in.and(c -> num(c, "levelId") == 4)).size()));
            }
            return obj("maxLevel", num(u, "levelId") + 1, "statisticsList", a);
        };
    }

    /** A reported patrol's checklist: each river item, 0 (abnormal) where the patrol reported a problem of it, else 1. */
    private JsonArray checkResults(JsonObject c) {
        JsonArray out = new JsonArray();
        if (!c.has("reportContent")) return out;
        for (JsonObject item : s.where("checkItems", o -> matches(o, "kind", "river"))) {
            boolean reported = !s.where("problems", e -> matches(e, "checkId", str(c, "checkId")) && matches(e, "problemType", str(item, "itemId"))).isEmpty();
            out.add(obj("itemName", str(item, "itemName"), "itemResult", reported ? 0 : 1));
        }
        return out;
    }

    /** Photo objects from a stored photo list: paths (array or comma text) or photo objects. */
    private static JsonArray photos(JsonElement list, String idField, int id) {
        JsonArray out = new JsonArray();
        if (list == null || list.isJsonNull()) return out;
        JsonArray in = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        if (list.isJsonPrimitive()) for (String path : list.getAsString().split(",")) if (!path.isEmpty()) in.add(path);
        int n = 0;
        for (JsonElement e : in) {
            if (e.isJsonObject()) {
                out.add(e);
                continue;
            }
            JsonObject ph = new JsonObject();
            ph.addProperty("id", ++n);
            ph.addProperty(idField, id);
            ph.addProperty("filepath", e.getAsString());
            ph.addProperty("smallFilePath", e.getAsString());
            out.add(ph);
        }
        return out;
    }

    private void addPath(JsonObject p) {
        if (p.has("pathList") && p.get("pathList").isJsonArray())
            for (JsonElement e : p.getAsJsonArray("pathList")) {
                JsonObject pt = e.getAsJsonObject().deepCopy();
                pt.addProperty("checkId", num(p, "checkId"));
                s.all("paths").add(pt);
            }
    }

    private static boolean between(JsonObject p, String date) {
        String from = str(p, "startTm"), to = str(p, "endTm");
        if (date == null) return true;
        return (from == null || from.isEmpty() || date.compareTo(from) >= 0) && (to == null || to.isEmpty() || date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0);
    }

    // ---- I-N: boards, commands, complaints, tasks ------------------------------------------------

    private void boards() {
        r("riverBoard/getRiverBoardList", list("boards", "riverId"));
        r("riverBoard/getRiverBoardAllList", list("boards", "riverName~riverName", "villageDistrictCode", "townDistrictCode", "countyDistrictCode", "levelId"));
        r("riverBoard/getRiverBoardButtonAuth", (p, u, f) -> {
            boolean edit = matches(u, "roleId", "2") || matches(u, "roleId", "3") || matches(u, "roleId", "9");
            return obj("addEnable", true, "editEnable", edit, "editPositionEnable", edit, "deleteEnable", edit);
        });
        r("riverBoard/getRiverBoardDetail", (p, u, f) -> {
            JsonObject b = s.first("boards", "boardId", String.valueOf(str(p, "boardId")));
            if (b == null) throw new Fail(1, "公示牌不存在");
            JsonObject auth = table.get("riverBoard/getRiverBoardButtonAuth").run(p, u, f).getAsJsonObject();
            JsonArray photos = photos(b.has("photoList") ? b.get("photoList") : b.get("filepath"), "boardId", num(b, "boardId"));
            for (JsonElement ph : photos) ph.getAsJsonObject().addProperty("boardPhotoId", str(ph.getAsJsonObject(), "id"));
            JsonObject o = obj("boardInfo", b, "photoList", photos);
            for (Map.Entry<String, JsonElement> e : auth.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        // a new board gets its river's name and the county and town its area lies in (the river's
        // district when the area is wider than a county), which the board map filters by
        r("riverBoard/saveRiverBoard", (p, u, f) -> {
            JsonObject river = s.first("rivers", "id", str(p, "riverId")), county = null, town = null;
            for (JsonObject d = s.first("districts", "code", str(p, "areaCode")); d != null; d = s.first("districts", "code", str(d, "pCode"))) {
                if (num(d, "levelId") == 3) county = d;
                if (num(d, "levelId") == 4) town = d;
            }
            if (county == null && river != null) county = s.first("districts", "code", str(river, "districtCode"));
            return new JsonPrimitive(insert("boards", "boardId", p, u, "riverName:" + (river == null ? "" : str(river, "name")),
                    "countyDistrictCode:" + (county == null ? "" : str(county, "code")), "districtName:" + (county == null ? "" : str(county, "name")),
                    "townDistrictCode:" + (town == null ? "" : str(town, "code")), "townName:" + (town == null ? "" : str(town, "name"))));
        });
        r("riverBoard/updateRiverBoard", set("boards", "boardId"));
        r("riverBoard/updateRiverBoardPosition", set("boards", "boardId"));
        r("riverBoard/delRiverBoard", del("boards", "boardId"));

        r("command/addCommand", (p, u, f) -> {
            JsonObject to = s.first("users", "userId", String.valueOf(str(p, "receiverId")));
            return new JsonPrimitive(insert("commands", "id", p, u, "sendTime:" + now(), "sender:" + str(u, "name"),
                    "receiver:" + (to == null ? "" : str(to, "name"))));
        });
        r("command/queryCommandSentList", list("commands", "senderId"));
        r("command/queryCommandReceivedList", (p, u, f) -> page(p, s.where("commands", o -> matches(o, "receiverId", uid(p, u)))));
        r("command/queryCommandSentById", one("commands", "id"));
        r("command/queryReplyContent", (p, u, f) -> {
            JsonObject c = one("commands", "id").run(p, u, f).getAsJsonObject();
            return obj("backUser", str(c, "backUser"), "backTime", str(c, "backTime"), "msg", str(c, "backMsg"));
        });
        r("command/replyCommand", (p, u, f) -> {
            JsonObject c = s.first("commands", "id", String.valueOf(str(p, "id")));
            if (c == null) throw new Fail(1, "河长令不存在");
            c.addProperty("backId", num(u, "userId"));
            c.addProperty("backUser", str(u, "name"));
            c.addProperty("backTime", now());
            c.addProperty("backMsg", str(p, "msg"));
            return null;
        });
        r("command/updateCommandReadTime", (p, u, f) -> {
            JsonObject c = s.first("commands", "id", String.valueOf(str(p, "id")));
            if (c == null) throw new Fail(1, "河长令不存在");
            if (str(c, "readTime") == null) c.addProperty("readTime", now());
            return null;
        });
    }

    private void work() {
        r("riverComplain/getRiverComplainList", (p, u, f) -> {
            // status 1 is the untreated tab, 2 the handled one; handleCode 2 is what the detail screen shows as unfinished.
            String status = str(p, "status");
            List<JsonObject> l = s.where("complaints", filter(p, "typeId").and(o -> between(p, str(o, "complainTime")))
                    .and(o -> !"1".equals(status) && !"2".equals(status) || matches(o, "handleCode", "2") == status.equals("1")));
            l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "complainTime"))).reversed());
            return page(p, l);
        });
        r("riverComplain/getRiverComplainById", one("complaints", "complainId"));
        r("riverComplain/getComplainPicList", (p, u, f) -> {
            JsonObject c = s.first("complaints", "complainId", String.valueOf(str(p, "complainId")));
            return c != null && c.has("pictures") ? c.get("pictures") : new JsonArray();
        });
        r("riverComplain/saveComplainDispose", (p, u, f) -> {
            JsonObject c = s.first("complaints", "complainId", String.valueOf(str(p, "complainId")));
            if (c == null) throw new Fail(1, "投诉不存在");
            c.addProperty("handleCode", 1);
            c.addProperty("handleContent", str(p, "disposeContent"));
            c.addProperty("handleTime", now());
            c.addProperty("handelPersonName", str(u, "name"));
            return null;
        });
        r("riverTask/getRiverTaskTypeList", list("codes", "=businessKey:taskType"));
        r("riverTask/getRiverTaskList", list("tasks", "=pId:0", "typeId", "progress", "districtCode", "riverName~riverName"));
        r("riverTask/getSubRiverTaskList", list("tasks", "pId"));
        r("riverTask/getRiverTaskTPRList", list("taskProgress", "taskId"));
    }

    // ---- O-Q: outfalls and flood -----------------------------------------------------------------

    private void outfalls() {
        r("entranceTotal/getEntranceList", (p, u, f) -> {
            JsonArray maps = new JsonArray();
            maps.add(outline(str(p, "riverId")));
            return obj("entranceList", list("outfalls", "riverId:riverIds").run(p, u, f), "riverMapInfoList", maps, "branchRiverMapList", maps);
        });
        r("entranceTotal/getChargeEntranceList", list("outfalls", "userId:chargeUserIds"));
        r("entranceTotal/getRiverCheckList", (p, u, f) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : riversOf(uid(p, u))) {
                String id = str(r, "id");
                a.add(obj("riverId", id, "riverName", str(r, "name"), "entranceCount", s.where("outfalls", o -> matches(o, "riverIds", id)).size(),
                        "exceptionEntranceCount", String.valueOf(s.where("outfallChecks", o -> matches(o, "riverId", id) && num(o, "itemResult") == 1).size())));
            }
            return a;
        });
        r("entranceTotal/getEntranceCheckItem", (p, u, f) -> {
            int checkId = s.nextId("outfallChecks", "checkId");
            JsonArray items = new JsonArray();
            for (JsonObject i : s.where("checkItems", o -> matches(o, "kind", "entrance")))
                items.add(obj("checkId", checkId, "entranceId", num(p, "entranceId"), "riverId", num(p, "riverId"), "userId", num(u, "userId"),
                        "itemId", str(i, "itemId"), "itemName", str(i, "itemName"), "itemResult", "0", "type", 1));
            return obj("checkId", checkId, "entranceCheckItemList", items);
        });
        r("entranceTotal/addEntranceCheck", (p, u, f) -> {
            JsonArray ids = new JsonArray();
            if (p.has("checkResultList") && p.get("checkResultList").isJsonArray())
                for (JsonElement e : p.getAsJsonArray("checkResultList")) ids.add(insert("outfallChecks", "checkResultId", e.getAsJsonObject(), u));
            return ids;
        });
        r("entranceTotal/saveEntranceCheck", add("outfallChecks", "checkResultId"));
        r("entranceTotal/updateEntranceCheck", set("outfallChecks", "checkResultId"));
        r("entranceTotal/getEntranceCheckDetail", (p, u, f) -> {
            // The record keeps filePath as the app sends it; the detail answers filepath, the paths
            // as full addresses on the app's file host, joined by commas.
            JsonObject o = one("outfallChecks", "checkResultId").run(p, u, f).getAsJsonObject().deepCopy();
            List<String> urls = new ArrayList<>();
            if (o.has("filePath") && o.get("filePath").isJsonArray())
                for (JsonElement e : o.getAsJsonArray("filePath")) urls.add("https://river-app.example/api" + e.getAsString());
            o.addProperty("filepath", String.join(",", urls));
            return o;
        });
        r("entranceTotal/updateEntrancePosition", set("outfalls", "entranceId:id"));

        flood.put("/njfx/queryRainSta!SYQ", "rain");
        flood.put("/rain/queryRainArea!SYQ", "rainArea");
        flood.put("/njfx/allWaterRegime!SYQ", "river");
        flood.put("/reservoir/Queryreswater!SYQ", "reservoir");
        flood.put("/flood/Queryflood!SYQ", "flooding");
        flood.put("/njfx/QueryPumpgqPC!GQ", "pump");
        flood.put("/njfx/QueryFlow!SYQ", "flow");
        flood.put("/flood/getBasicInfo!GQ", "pumpInfo");
        flood.put("/flood/QueryPumpLineByDay!GQ", "pumpDay");
        flood.put("/njfx/Querypumb!SLGC", "outlet");
    }

    /** A GIS token for the user and password named in the system config "arcgisTokenGis", else null. */
    String gisToken(String userName, String password) {
        synchronized (s) {
            JsonObject c = s.first("config", "configName", "arcgisTokenGis");
            String q = c == null ? "" : String.valueOf(str(c, "configValue"));
            Map<String, String> creds = StubServer.query(q.contains("?") ? q.substring(q.indexOf('?') + 1) : "");
            if (userName == null || !userName.equals(creds.get("username")) || !String.valueOf(password).equals(creds.get("password"))) return null;
            return "gis-" + Integer.toHexString((userName + password + now().substring(0, 10)).hashCode());
        }
    }

    /**
     * The flood system's answer: the records of that kind at or before the asked time ("tm" or "TM"), the
     * latest one per station; "stcd" picks one station, "area" a city name, "sort" orders by value.
     */
    JsonElement flood(String path, Map<String, String> q) {
        String kind = flood.get(path);
        if (kind == null) return null;
        String tm = q.getOrDefault("tm", q.getOrDefault("TM", "9999")).replace('+', ' ');
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        synchronized (s) {
            for (JsonObject o : s.where("flood", o -> matches(o, "kind", kind))) {
                String at = String.valueOf(str(o, "TM"));
                if (q.containsKey("stcd") && !matches(o, "STCD", q.get("stcd"))) continue;
                if (q.containsKey("area") && !String.valueOf(str(o, "CITYNM")).contains(q.get("area"))) continue;
                boolean daily = kind.equals("pumpDay");
                if (at.compareTo(tm + "~") > 0 || daily && !at.startsWith(tm.substring(0, Math.min(10, tm.length())))) continue;
                String key = daily ? at : String.valueOf(str(o, "STCD"));
                JsonObject prev = latest.get(key);
                if (prev == null || String.valueOf(str(prev, "TM")).compareTo(at) < 0) latest.put(key, o);
            }
        }
        List<JsonObject> l = new ArrayList<>(latest.values());
        if (q.containsKey("sort"))
            l.sort(Comparator.comparingDouble((JsonObject o) -> o.has("VALUE") ? o.get("VALUE").getAsDouble() : 0)
                    .reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            JsonObject c = o.deepCopy();
            c.remove("kind");
            a.add(c);
        }
        return a;
    }
}
