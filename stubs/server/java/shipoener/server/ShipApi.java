// Stand-in for the app's backend (not available): ships, ship registration, crew, cameras, warning
// thresholds, monitoring data (GPS, AIS, engines, depth), voyage/weather/water levels, empty-ship notices.
package shipoener.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static shipoener.server.Api.*;

final class ShipApi {
    private ShipApi() {
    }

    private static final String[] FIRST_SHIP_FIELDS = {"shipInspectionCertificate", "shipInspectionCertificate2",
            "aisCertificate", "shipOperationLicense", "airworthinessCertificate", "ownershipCertificateCover",
            "ownershipCertificateMortgage", "ownershipCertificateItem", "operationCertificateHome",
            "operationCertificateSub", "state", "ownerName", "phone", "shipName", "shipType", "ownerState", "mmsi",
            "sealingEquipment", "tonnage", "loadDraught", "sign", "sid", "uid", "id", "identificationNumber",
            "rejectionReason"};

    static void register(Api a) {
        Store st = a.store;

        // ---- registration of a ship (also during onboarding, without a token) ----
        a.open("GET", "ft/ship/first", (r, ids) -> {
            String uid = r.p("uid");
            JsonObject ship = st.find("ships", o -> uid.equals(s(o, "uid")));
            if (ship != null) return ok(firstShip(a, ship));
            JsonObject blank = new JsonObject();
            for (String k : FIRST_SHIP_FIELDS) blank.addProperty(k, "");
            blank.addProperty("uid", uid);
            blank.addProperty("state", "4");
            return ok(blank);
        });
        a.open("POST", "ft/ship/register", (r, ids) -> {
            String uid = r.p("uid");
            JsonObject u = a.user(uid);
            if (u == null) throw fail(404, "用户不存在");
            if (r.user != null ? r.user != u : "passed".equals(s(u, "registerState")))
                throw fail(300, "登录信息已过期,请重新登录");
            String mmsi = r.p("mmsi").trim();
            String name = r.p("shipName").trim();
            JsonObject ship = mmsi.isEmpty() ? null : st.find("ships", o -> mmsi.equals(s(o, "mmsi")));
            if (ship == null && !name.isEmpty()) ship = st.find("ships", o -> name.equals(s(o, "shipName")) && uid.equals(s(o, "uid")));
            if (ship != null && !s(ship, "uid").isEmpty() && !uid.equals(s(ship, "uid")))
                throw fail("该AIS识别码或船名已被绑定");
            if (!name.isEmpty() && st.find("ships", o -> name.equals(s(o, "shipName")) && !uid.equals(s(o, "uid")) && !s(o, "uid").isEmpty()) != null)
                throw fail("该AIS识别码或船名已被绑定");
            if (ship != null && i(ship, "state") == 2) throw fail("该船舶已审核通过,不能修改");
            if (ship == null) ship = newShip(st, uid);
            ship.addProperty("uid", uid);
            take(ship, r, "shipName", "shipInspectionCertificate", "shipInspectionCertificate2", "aisCertificate",
                    "operationCertificateHome", "mmsi", "identificationNumber", "sealingEquipment", "tonnage", "loadDraught",
                    "ownershipCertificateCover", "ownershipCertificateMortgage", "ownershipCertificateItem", "operationCertificateSub");
            int state = "1".equals(r.p("state")) ? 1 : 0;
            ship.addProperty("state", state);
            ship.addProperty("approveState", state);
            ship.addProperty("rejectionReason", "");
            if (state == 1) {
                if (!"2".equals(s(u, "shipState"))) u.addProperty("shipState", "1");
                if ("uncommitted".equals(s(u, "registerState"))) u.addProperty("registerState", "audit");
            } else if ("4".equals(s(u, "shipState"))) {
                u.addProperty("shipState", "0");
            }
            return msg(state == 1 ? "提交成功" : "保存成功");
        });
        a.open("GET", "ft/ship/mmsi", (r, ids) -> {
            String mmsi = r.p("mmsi");
            JsonObject ship = mmsi.isEmpty() ? null : st.find("ships", o -> mmsi.equals(s(o, "mmsi")));
            return ship == null ? ok("201") : ok(firstShip(a, ship));
        });
        a.on("GET", "ft/ship/query", (r, ids) -> ok(firstShip(a, reach(a, r, r.p("sid")))));
        a.on("GET", "ft/ship/info", (r, ids) -> {
            List<JsonObject> mine = a.myShips(r);
            return ok(mine.isEmpty() ? new JsonObject() : firstShip(a, mine.get(0)));
        });
        a.on("GET", "ft/ship/list", (r, ids) -> list(views(a, a.myShips(r))));

        // ---- my ships ----
        Server.Handler myShipList = (r, ids) -> list(views(a, a.myShips(r).stream()
                .filter(o -> contains(o, r.p("shipName"), "shipName")).collect(Collectors.toList())));
        a.on("GET", "ship/myShiplists", myShipList);
        a.on("GET", "shipcontro/listShip", myShipList);
        a.on("GET", "ship/list", (r, ids) -> {
            if (r.has("pageNum"))
                return page(views(a, a.where("ships", o -> contains(o, r.p("shipName"), "shipName", "csn"))), r);
            return list(views(a, a.myShips(r)));
        });
        a.on("POST", "ship", (r, ids) -> {
            String name = r.p("shipName").trim();
            if (name.isEmpty()) throw fail("请输入船名");
            JsonObject same = st.find("ships", o -> name.equals(s(o, "shipName")));
            if (same != null && !uid(r).equals(s(same, "uid"))) throw fail("该船名已存在");
            // the edit screen of my ships posts here too: the caller's own ship of that name is updated
            JsonObject ship = same != null ? same : newShip(st, uid(r));
            editShip(ship, r);
            return msg(same != null ? "修改成功" : "添加成功");
        });
        a.on("POST", "ship/yunwei", (r, ids) -> {
            String name = r.p("shipName").trim();
            if (name.isEmpty()) throw fail("请输入船名");
            if (st.find("ships", o -> name.equals(s(o, "shipName"))) != null) throw fail("该船名已存在");
            editShip(newShip(st, ""), r);
            return msg("添加成功");
        });
        a.on("PUT", "ship/updateShip", (r, ids) -> {
            JsonObject ship = st.byId("ships", r.p("id"));
            if (ship == null) throw fail(404, "船舶不存在");
            if (!s(ship, "uid").isEmpty() && !uid(r).equals(s(ship, "uid"))) throw fail(403, "只有船东可以修改船舶");
            editShip(ship, r);
            return msg("修改成功");
        });
        a.on("GET", "ship/remove", (r, ids) -> {
            JsonObject ship = st.byId("ships", r.p("id"));
            if (ship == null) throw fail(404, "船舶不存在");
            String sid = s(ship, "sid");
            if (uid(r).equals(s(ship, "uid"))) {
                st.remove("ships", o -> o == ship);
                st.remove("shipUsers", o -> sid.equals(s(o, "sid")));
                st.remove("cameras", o -> sid.equals(s(o, "sid")));
            } else if (!st.remove("shipUsers", o -> sid.equals(s(o, "sid")) && uid(r).equals(s(o, "uid")))) {
                throw fail(403, "无权移除该船舶");
            }
            return msg("移除成功");
        });
        a.on("GET", "ship/{}", (r, ids) -> {
            JsonObject ship = st.byId("ships", ids[0]);
            if (ship == null) throw fail(404, "船舶不存在");
            reach(a, r, s(ship, "sid"));
            JsonObject v = view(a, ship);
            return ok(v);
        });
        a.on("GET", "ship/warningParameters", (r, ids) -> {
            reach(a, r, r.p("sid"));
            r.user.addProperty("lastWarningSid", r.p("sid"));
            return ok(copy(warnings(a, r.p("sid"))));
        });
        a.on("POST", "ship/saveAndUpdateWarningParameters", (r, ids) -> {
            String sid = s(r.user, "lastWarningSid");
            if (sid.isEmpty()) {
                List<JsonObject> mine = a.myShips(r);
                if (mine.isEmpty()) throw fail("请先绑定船舶");
                sid = s(mine.get(0), "sid");
            }
            JsonObject w = warnings(a, sid);
            take(w, r, "speed", "waterTemperature", "oilPressure", "oilTemperature", "fuelPressure", "airPressure");
            return msg("保存成功");
        });

        // ---- crew ----
        a.on("GET", "ship/user/list", (r, ids) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ship : a.myShips(r)) {
                JsonObject g = new JsonObject();
                g.addProperty("shipName", s(ship, "shipName"));
                g.addProperty("sid", s(ship, "sid"));
                List<JsonObject> people = new ArrayList<>();
                JsonObject owner = a.user(s(ship, "uid"));
                if (owner != null) people.add(member(ship, owner, "0", 1));
                for (JsonObject b : a.where("shipUsers", o -> s(ship, "sid").equals(s(o, "sid")))) {
                    JsonObject u = a.user(s(b, "uid"));
                    if (u != null) people.add(member(ship, u, s(b, "id"), 2));
                }
                g.add("list", arr(people));
                out.add(g);
            }
            return list(out);
        });
        a.on("DELETE", "ship/user/{}", (r, ids) -> {
            if ("0".equals(ids[0])) throw fail(403, "船东不能删除");
            JsonObject b = st.byId("shipUsers", ids[0]);
            if (b == null) throw fail(404, "船员不存在");
            JsonObject ship = a.ship(s(b, "sid"));
            if (ship == null || !uid(r).equals(s(ship, "uid"))) throw fail(403, "只有船东可以删除船员");
            st.remove("shipUsers", o -> o == b);
            return msg("删除成功");
        });
        a.on("POST", "ship/user", (r, ids) -> {
            JsonObject ship = a.ship(r.p("sid"));
            if (ship == null) throw fail(404, "船舶不存在");
            JsonObject u;
            if (r.has("uid")) {
                u = a.user(r.p("uid"));
                if (u == null) throw fail(404, "用户不存在");
            } else {
                if (!uid(r).equals(s(ship, "uid"))) throw fail(403, "只有船东可以添加船员");
                if (!r.p("phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
                u = st.userByPhone(r.p("phone"));
                if (u == null) u = AccountApi.newUserForCrew(st, r.p("phone"), r.p("name"));
            }
            String uid = s(u, "uid");
            if (uid.equals(s(ship, "uid")) || st.find("shipUsers", o -> uid.equals(s(o, "uid")) && r.p("sid").equals(s(o, "sid"))) != null)
                throw fail("该用户已绑定该船舶");
            if (i(u, "userType") == 2 && st.find("shipUsers", o -> uid.equals(s(o, "uid"))) != null)
                throw fail("该船员已绑定其他船舶");
            JsonObject b = new JsonObject();
            b.addProperty("sid", r.p("sid"));
            b.addProperty("uid", uid);
            b.addProperty("isVisible", "1");
            b.addProperty("createTime", now());
            st.insert("shipUsers", b);
            return msg("添加成功");
        });
        a.on("GET", "ship/user/all", (r, ids) -> {
            JsonObject ship = reach(a, r, r.p("sid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : a.where("shipUsers", o -> r.p("sid").equals(s(o, "sid")))) {
                JsonObject u = a.user(s(b, "uid"));
                JsonObject v = copy(b);
                v.addProperty("name", s(u, "name"));
                v.addProperty("phone", s(u, "phone"));
                v.addProperty("shipName", s(ship, "shipName"));
                out.add(v);
            }
            return list(out);
        });

        // ---- cameras ----
        a.on("GET", "ship/camera/all", (r, ids) -> {
            reach(a, r, r.p("sid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : a.where("cameras", o -> r.p("sid").equals(s(o, "sid")))) {
                JsonObject v = copy(c);
                v.addProperty("vsn", s(c, "csn")); // the operation screens call the serial VSN
                out.add(v);
            }
            return list(out);
        });
        a.on("POST", "ship/camera", (r, ids) -> {
            reach(a, r, r.p("sid"));
            if (r.p("csn").isEmpty()) throw fail("请输入序列号");
            JsonObject c = new JsonObject();
            editCamera(c, r);
            c.addProperty("status", 1);
            c.addProperty("account", "");
            c.addProperty("pwd", "");
            c.addProperty("createTime", now());
            st.insert("cameras", c);
            return msg("添加成功");
        });
        a.on("PUT", "ship/camera", (r, ids) -> {
            JsonObject c = st.byId("cameras", r.p("id"));
            if (c == null) throw fail(404, "摄像头不存在");
            reach(a, r, s(c, "sid"));
            editCamera(c, r);
            c.addProperty("updateTime", now());
            return msg("修改成功");
        });

        // ---- monitoring ----
        a.on("GET", "shipcontro/info", (r, ids) -> {
            JsonObject ship = reach(a, r, r.p("sid"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"shipMessageStatus", "aisStatus", "depthStatus", "haomiStatus", "radarStatus"})
                d.addProperty(k, i(ship, k));
            d.addProperty("content", s(ship, "remark"));
            d.add("cameras", arr(a.where("cameras", o -> r.p("sid").equals(s(o, "sid")))));
            List<JsonObject> engines = new ArrayList<>();
            for (String n : new String[]{"1", "2"}) {
                List<JsonObject> recs = engineRecords(a, s(ship, "iotNo"), n, "");
                if (!recs.isEmpty()) engines.add(copy(recs.get(recs.size() - 1)));
            }
            d.add("engines", arr(engines));
            return ok(d);
        });
        a.on("GET", "shipcontro/searchEngines", (r, ids) -> {
            String iot = r.p("iotNo");
            String date = day(r.p("date"));
            String metric = metric(r.p("type"));
            JsonObject d = new JsonObject();
            d.add("lists", arr(engineRecords(a, iot, r.p("number"), date)));
            d.add("engineExceptionMessages", arr(a.where("engineExceptions", o -> iot.equals(s(o, "iotNo"))
                    && (r.p("type").isEmpty() || r.p("type").equals(s(o, "type")))
                    && s(o, "createTime").startsWith(date))));
            for (String n : new String[]{"1", "2"}) {
                List<JsonObject> pts = new ArrayList<>();
                for (JsonObject e : engineRecords(a, iot, n, date)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("dateStr", s(e, "time"));
                    p.addProperty("speed", s(e, metric));
                    pts.add(p);
                }
                d.add("data" + n, arr(pts));
            }
            List<JsonObject> one = engineRecords(a, iot, "1", date);
            d.addProperty("dqspeed", one.isEmpty() ? "0" : s(one.get(one.size() - 1), "speed"));
            JsonObject ship = st.find("ships", o -> iot.equals(s(o, "iotNo")));
            List<JsonObject> hours = new ArrayList<>();
            if (ship != null) for (JsonObject g : gps(a, s(ship, "csn"))) {
                if (!s(g, "createTime").startsWith(date)) continue;
                JsonObject h = new JsonObject();
                h.addProperty("dateStr", s(g, "createTime"));
                h.addProperty("groundRate", s(g, "groundrate"));
                h.addProperty("location", s(g, "location"));
                hours.add(h);
            }
            d.add("speedHours", arr(hours));
            d.addProperty("bow", "");
            d.addProperty("stern", "");
            return ok(d);
        });
        a.on("GET", "shipcontro/searchEnginesSimple", (r, ids) -> {
            JsonObject d = new JsonObject();
            d.add("dt", arr(engineRecords(a, r.p("iotNo"), r.p("number"), "")));
            return ok(d);
        });
        a.on("GET", "shipcontro/listDepthFinder", (r, ids) -> {
            JsonObject ship = reach(a, r, r.p("sid"));
            List<JsonObject> bow = depth(a, s(ship, "iotNo"), "1");
            List<JsonObject> stern = depth(a, s(ship, "iotNo"), "2");
            JsonObject d = new JsonObject();
            d.add("shipBow", arr(bow));
            d.add("shipStern", arr(stern));
            d.addProperty("bow", bow.isEmpty() ? 0 : Double.parseDouble(s(bow.get(bow.size() - 1), "depth")));
            d.addProperty("stern", stern.isEmpty() ? 0 : Double.parseDouble(s(stern.get(stern.size() - 1), "depth")));
            List<JsonObject> abnormal = new ArrayList<>();
            for (JsonObject rec : depth(a, s(ship, "iotNo"), "")) {
                if ("1".equals(s(rec, "status"))) continue;
                JsonObject e = new JsonObject();
                String end = "1".equals(s(rec, "type")) ? "船首" : "船尾";
                e.addProperty("createTime", s(rec, "createTime"));
                e.addProperty("location", end);
                e.addProperty("engineDescribe", end + "水深异常");
                e.addProperty("recordValue", s(rec, "depth"));
                abnormal.add(e);
            }
            d.add("engineExceptionMessages", arr(abnormal));
            return ok(d);
        });
        a.on("GET", "shipcontro/searchDepthFinder", (r, ids) ->
                list(within(depth(a, r.p("IotNo"), r.p("type")), r.pInt("timeType", 0))));
        a.on("GET", "shipcontro/dict", (r, ids) -> ok(copy(st.object("dict"))));
        a.on("GET", "shipcontro/aisInfo", (r, ids) -> {
            JsonObject ship = reach(a, r, r.p("sid"));
            String mmsi = s(ship, "mmsi");
            JsonObject d = new JsonObject();
            List<JsonObject> own = ais(a, mmsi);
            d.add("shipOwnAis", own.isEmpty() ? new JsonObject() : copy(own.get(own.size() - 1)));
            List<JsonObject> around = new ArrayList<>();
            java.util.Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
            for (JsonObject p : a.where("aisPoints", o -> !mmsi.equals(s(o, "mmsi")))) last.put(s(p, "mmsi"), p);
            for (JsonObject p : last.values()) if (contains(p, r.p("searchName"), "shipName", "mmsi")) around.add(copy(p));
            d.add("shipAroundAis", arr(around));
            return ok(d);
        });
        a.on("GET", "shipcontro/aisLocus", (r, ids) -> list(within(ais(a, r.p("mmsi")), r.pInt("timeType", 0))));
        a.on("GET", "shipcontro/gps/trajectory", (r, ids) -> list(within(gps(a, r.p("csn")), r.pInt("timeType", 0))));
        a.on("GET", "shipcontro/gps/{}", (r, ids) -> {
            List<JsonObject> pts = gps(a, ids[0]);
            if (pts.isEmpty()) throw fail(404, "暂无定位信息");
            return ok(copy(pts.get(pts.size() - 1)));
        });

        // ---- voyage, weather, water ----
        a.on("GET", "smart/navigation", (r, ids) -> {
            reach(a, r, r.p("sid"));
            JsonObject v = st.find("voyages", o -> r.p("sid").equals(s(o, "sid")));
            if (v == null) throw fail(404, "暂无航行信息");
            return ok(copy(v));
        });
        a.on("GET", "smart/bridge", (r, ids) -> page(smartEvents(a, r, "bridge"), r));
        a.on("GET", "smart/event", (r, ids) -> page(smartEvents(a, r, "safe"), r));
        a.on("GET", "smart/waterlevel", (r, ids) -> {
            JsonObject w = st.object("waterLevels");
            List<JsonObject> all = objs(w.getAsJsonArray("waterLevel"));
            int size = Math.max(1, r.pInt("pageSize", 10));
            int num = Math.max(1, r.pInt("pageNum", 1));
            int from = Math.min(all.size(), (num - 1) * size);
            JsonObject d = new JsonObject();
            d.add("waterLevel", arr(all.subList(from, Math.min(all.size(), from + size))));
            d.addProperty("updateTime", s(w, "updateTime"));
            return ok(d);
        });
        a.on("GET", "smart/weather", (r, ids) -> {
            JsonObject w = copy(st.object("weather"));
            JsonObject ship = reach(a, r, r.p("sid"));
            List<JsonObject> pts = gps(a, s(ship, "csn"));
            String place = pts.isEmpty() ? "" : s(pts.get(pts.size() - 1), "location");
            for (JsonObject c : objs(w.getAsJsonArray("weatherList"))) {
                String city = s(c.getAsJsonObject("city"), "name");
                if (!city.isEmpty() && place.contains(city)) w.add("localWeather", copy(c));
            }
            return ok(w);
        });
        a.on("GET", "smart/channel", (r, ids) -> ok(st.list("channels").deepCopy()));
        a.on("GET", "smart/fuelConsumption", (r, ids) -> {
            reach(a, r, r.p("sid"));
            List<JsonObject> recs = a.where("fuel", o -> r.p("sid").equals(s(o, "sid"))
                    && s(o, "date").startsWith(day(r.p("date"))));
            if (recs.isEmpty()) throw fail(404, "暂无油耗数据");
            JsonObject f = copy(recs.get(recs.size() - 1));
            return ok(f);
        });
        a.on("GET", "smart/stoppingShip", (r, ids) -> {
            reach(a, r, r.p("sid"));
            List<JsonObject> stops = a.where("stops", o -> r.p("sid").equals(s(o, "sid"))
                    && s(o, "createTime").startsWith(day(r.p("date"))));
            double hours = 0;
            for (JsonObject o : stops) hours += Double.parseDouble(s(o, "lengthTime").isEmpty() ? "0" : s(o, "lengthTime"));
            JsonObject d = new JsonObject();
            d.addProperty("hours", String.format("%.1f", hours));
            d.add("StopingShipList", arr(stops));
            return ok(d);
        });

        // ---- ports, empty-ship notices, ship stages ----
        a.on("GET", "port/all", (r, ids) -> ok(st.list("ports").deepCopy()));
        a.on("POST", "support", (r, ids) -> {
            reach(a, r, r.p("sid"));
            JsonObject o = new JsonObject();
            take(o, r, "sid", "shipName", "searchValue", "emptyPort", "destiPort", "emptyShipDate", "remark", "photoUrl");
            o.addProperty("creator", uid(r));
            o.addProperty("status", 1);
            o.addProperty("flag", 0);
            o.addProperty("createTime", now());
            o.addProperty("updateTime", now());
            st.insert("supports", o);
            return msg("发布成功");
        });
        a.on("PUT", "support", (r, ids) -> {
            JsonObject o = st.byId("supports", r.p("id"));
            if (o == null || !uid(r).equals(s(o, "creator"))) throw fail(404, "发布信息不存在");
            take(o, r, "emptyPort", "destiPort", "emptyShipDate", "remark", "status");
            o.addProperty("updateTime", now());
            return msg("修改成功");
        });
        a.on("GET", "support/sid/{}", (r, ids) -> {
            List<JsonObject> l = a.where("supports", o -> ids[0].equals(s(o, "sid")));
            return ok(l.isEmpty() ? new JsonObject() : copy(l.get(l.size() - 1)));
        });
        a.on("GET", "support/{}", (r, ids) -> {
            JsonObject o = st.byId("supports", ids[0]);
            if (o == null) throw fail(404, "发布信息不存在");
            return ok(copy(o));
        });
        a.on("GET", "biz/ship/stage/{}", (r, ids) -> {
            JsonObject d = new JsonObject();
            d.addProperty("bizShipId", ids[0]);
            d.add("shipStageList", arr(a.where("shipStages", o -> ids[0].equals(s(o, "bizShipId")))));
            return ok(d);
        });
        a.on("POST", "biz/ship/stage", (r, ids) -> {
            JsonObject o = new JsonObject();
            take(o, r, "bizShipId", "state");
            o.addProperty("stageTime", now());
            st.insert("shipStages", o);
            return ok();
        });
    }

    // ---- helpers ----

    private static JsonObject newShip(Store st, String uid) {
        JsonObject ship = new JsonObject();
        st.insert("ships", ship);
        ship.addProperty("sid", "S" + (2000 + i(ship, "id")));
        ship.addProperty("uid", uid);
        ship.addProperty("state", 0);
        ship.addProperty("approveState", 0);
        ship.addProperty("flag", 0);
        ship.addProperty("cameraStatus", 0);
        ship.addProperty("vipStatus", 0);
        ship.addProperty("shipSize", "");
        ship.addProperty("createTime", now());
        return ship;
    }

    private static void editShip(JsonObject ship, Req r) {
        take(ship, r, "shipName", "idNumber", "csn", "tonnage", "shipGatheringPort", "shapeDepth", "ckLoadDraught",
                "shipSize", "loadDraught", "cockpit", "sealingEquipment", "remark", "iotNo", "mac");
        if (r.json.has("inspectionCertificateUrls")) ship.add("inspectionCertificateUrls", r.json.get("inspectionCertificateUrls").deepCopy());
        ship.addProperty("updateTime", now());
    }

    private static void editCamera(JsonObject c, Req r) {
        take(c, r, "csn", "channel", "location", "sid", "type");
        c.addProperty("isBall", "2".equals(r.p("type")) ? 1 : 0);
    }

    /** The ship, when the caller owns it, is crew on it, or it has no owner (operation screens). */
    static JsonObject reach(Api a, Req r, String sid) {
        JsonObject ship = a.ship(sid);
        if (ship == null) throw fail(404, "船舶不存在");
        if (!s(ship, "uid").isEmpty()) a.mustReach(r, sid);
        return ship;
    }

    /** Ship as list/detail beans read it; numeric bean fields get numbers or are left out. */
    static JsonObject view(Api a, JsonObject ship) {
        JsonObject v = copy(ship);
        for (String k : new String[]{"tonnage", "loadDraught"}) {
            try {
                Double.parseDouble(s(v, k));
            } catch (NumberFormatException e) {
                v.remove(k);
            }
        }
        List<JsonObject> pts = gps(a, s(ship, "csn"));
        if (!pts.isEmpty()) {
            JsonObject p = pts.get(pts.size() - 1);
            v.addProperty("latitude", s(p, "latitude"));
            v.addProperty("longitude", s(p, "longitude"));
            v.addProperty("gpsTime", s(p, "createTime"));
            v.addProperty("gpsFlag", "1");
        }
        JsonObject owner = a.user(s(ship, "uid"));
        v.addProperty("ownerName", s(owner, "name"));
        v.addProperty("phone", s(owner, "phone"));
        return v;
    }

    static List<JsonObject> views(Api a, List<JsonObject> ships) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ships) {
            JsonObject v = view(a, o);
            if (!v.has("searchValue")) v.addProperty("searchValue", ""); // ShipListBean.ShipBean: sent back when an empty ship is published
            out.add(v);
        }
        return out;
    }

    static JsonObject firstShip(Api a, JsonObject ship) {
        JsonObject v = view(a, ship);
        for (String k : FIRST_SHIP_FIELDS) if (!v.has(k)) v.addProperty(k, "");
        v.addProperty("state", s(ship, "state"));
        return v;
    }

    private static JsonObject member(JsonObject ship, JsonObject u, String id, int userType) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("shipName", s(ship, "shipName"));
        m.addProperty("uid", s(u, "uid"));
        m.addProperty("sid", s(ship, "sid"));
        m.addProperty("isVisible", "1");
        m.addProperty("name", s(u, "name"));
        m.addProperty("phone", s(u, "phone"));
        m.addProperty("shipType", i(ship, "shipType"));
        m.addProperty("userType", userType);
        return m;
    }

    private static JsonObject warnings(Api a, String sid) {
        JsonObject w = a.store.find("warnings", o -> sid.equals(s(o, "sid")));
        if (w == null) {
            w = copy(a.store.object("warningDefaults"));
            w.addProperty("sid", sid);
            w.addProperty("iotNo", s(a.ship(sid), "iotNo"));
            a.store.insert("warnings", w);
        }
        return w;
    }

    /** A day as the app may write it ("2024-5-20") in the stored form ("2024-05-20"); other text unchanged. */
    private static String day(String date) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(date);
        if (!m.matches()) return date;
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    private static String metric(String type) {
        switch (type) {
            case "2":
                return "waterTemperature";
            case "3":
                return "oilPressure";
            case "4":
                return "oilTemperature";
            default:
                return "speed";
        }
    }

    private static List<JsonObject> engineRecords(Api a, String iot, String number, String date) {
        return sorted(a.where("engineRecords", o -> iot.equals(s(o, "iotNo"))
                && (number.isEmpty() || number.equals(s(o, "number"))) && s(o, "time").startsWith(date)), "time");
    }

    private static List<JsonObject> depth(Api a, String iot, String type) {
        return sorted(a.where("depthRecords", o -> iot.equals(s(o, "iotNo")) && (type.isEmpty() || type.equals(s(o, "type")))), "createTime");
    }

    private static List<JsonObject> ais(Api a, String mmsi) {
        return sorted(a.where("aisPoints", o -> mmsi.equals(s(o, "mmsi"))), "createTime");
    }

    static List<JsonObject> gps(Api a, String csn) {
        if (csn.isEmpty()) return new ArrayList<>();
        return sorted(a.where("gpsPoints", o -> csn.equals(s(o, "csn"))), "createTime");
    }

    private static List<JsonObject> smartEvents(Api a, Req r, String kind) {
        reach(a, r, r.p("sid"));
        List<JsonObject> l = sorted(a.where("smartEvents", o -> r.p("sid").equals(s(o, "sid")) && kind.equals(s(o, "kind"))), "createTime");
        java.util.Collections.reverse(l);
        return l;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String key) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing(o -> s(o, key)));
        return out;
    }

    /** Points no older than days before the newest one (days <= 0: all). */
    private static List<JsonObject> within(List<JsonObject> pts, int days) {
        if (days <= 0 || pts.isEmpty()) return pts;
        long newest = time(s(pts.get(pts.size() - 1), "createTime"));
        long from = newest - days * 24L * 3600 * 1000;
        return pts.stream().filter(o -> time(s(o, "createTime")) >= from).collect(Collectors.toList());
    }
}
