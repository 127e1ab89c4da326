// Stand-in for the app's backend (not available): waybills and their workflow, pallets (货盘) with
// applications / invitations, contracts, messages, followed cargo owners, goods sources.
package shipoener.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shipoener.server.Api.*;

final class TradeApi {
    private TradeApi() {
    }

    private static final String[] STEP_NAMES = {"接单", "装货", "卸货", "签收"};
    private static final String[] DETAIL_KEYS = {"jindu", "paymentList", "jiaojieList", "huoyunList", "contract", "stateTimes"};

    static void register(Api a) {
        Store st = a.store;

        // ---- waybills ----
        a.on("GET", "ft/waybill/list", (r, ids) -> {
            String tab = r.p("state");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : myWaybills(a, r)) {
                int s1 = i(w, "state");
                boolean in = tab.isEmpty() || ("1".equals(tab) ? s1 <= 3 : "2".equals(tab) ? s1 >= 4 : tab.equals(s(w, "state")));
                if (!in || !contains(w, r.p("searchValue"), "waybillNum", "shipName", "goodsType", "originPlace", "destinationPlace", "cargoOwner"))
                    continue;
                JsonObject v = row(w);
                JsonObject p = st.find("pallets", o -> s(w, "bid").equals(s(o, "bid")));
                v.addProperty("palletsName", p == null ? "" : s(p, "palletsName"));
                v.addProperty("preLoadTime", p == null ? "" : s(p, "loadDate"));
                rows.add(v);
            }
            return page(rows, r);
        });
        a.on("GET", "ft/waybill/list/number", (r, ids) -> {
            int[] n = new int[9];
            for (JsonObject w : myWaybills(a, r)) {
                int s1 = i(w, "state");
                if (s1 >= 1 && s1 <= 5) n[s1]++;
                if (s1 <= 3) n[6]++;
                else n[7]++;
                n[8]++;
            }
            JsonObject d = new JsonObject();
            for (int k = 1; k <= 8; k++) d.addProperty("num" + k, n[k]);
            return ok(d);
        });
        a.on("GET", "ft/waybill/contract/{}", (r, ids) -> {
            JsonObject w = waybill(a, r, ids[0]);
            JsonObject c = copy(w.getAsJsonObject("contract"));
            if (c.size() == 0) throw fail(404, "暂无结算协议");
            return ok(c);
        });
        a.on("PUT", "ft/waybill/process", (r, ids) -> {
            JsonObject w = waybill(a, r, r.p("waybillDetailId"));
            int cur = i(w, "state");
            String step = r.p("state");
            switch (step) {
                case "1":
                    if (cur != 1 || i(w, "accepted") == 1) throw fail("当前状态不能接单");
                    w.addProperty("accepted", 1);
                    w.addProperty("comfirmTime", now());
                    break;
                case "2":
                    if (cur != 1 || i(w, "accepted") != 1) throw fail("请先接单");
                    if (r.p("waterWaybillUrl").isEmpty() || r.p("leavePortRecordUrl").isEmpty()) throw fail("请上传水运单和出港记录");
                    take(w, r, "waterWaybillUrl", "leavePortRecordUrl", "loadingGoodsWeight");
                    addImg(w, "jiaojieList", r.p("waterWaybillUrl"), 1);
                    addImg(w, "huoyunList", r.p("leavePortRecordUrl"), 2);
                    setState(w, 2);
                    break;
                case "3":
                    if (cur != 2) throw fail("当前状态不能卸货");
                    if (r.p("arrivalPortRecordUrl").isEmpty()) throw fail("请上传进港记录");
                    take(w, r, "arrivalPortRecordUrl", "dischargeGoodsWeight");
                    addImg(w, "huoyunList", r.p("arrivalPortRecordUrl"), 3);
                    setState(w, 3);
                    break;
                case "4": {
                    if (cur != 3) throw fail("当前状态不能签收");
                    double load = num(s(w, "loadingGoodsWeight"));
                    double dis = num(s(w, "dischargeGoodsWeight"));
                    w.addProperty("settleGoodsWeight", Math.min(load, dis > 0 ? dis : load));
                    setState(w, 4);
                    break;
                }
                case "5":
                    if (cur >= 4) throw fail("运单已结束,不能取消");
                    setState(w, 5);
                    break;
                default:
                    throw fail("未知的操作");
            }
            note(a, w, "运单" + s(w, "waybillNum") + "状态更新:" + stateName(i(w, "state")));
            return msg("操作成功");
        });
        a.on("POST", "ft/waybill/upload/img", (r, ids) -> {
            JsonObject w = waybill(a, r, r.p("waybillDetailId"));
            if (r.p("img").isEmpty()) throw fail("请上传图片");
            addImg(w, "1".equals(r.p("type")) ? "jiaojieList" : "huoyunList", r.p("img"), r.pInt("type", 0));
            return msg("上传成功");
        });
        a.on("GET", "ft/waybill/{}", (r, ids) -> ok(detail(waybill(a, r, ids[0]))));
        a.on("GET", "ft/waybill/{}/{}", (r, ids) -> {
            JsonObject w = waybill(a, r, ids[1]);
            if (!ids[0].equals(s(w, "sid"))) throw fail(404, "运单不存在");
            return ok(workflow(a, w));
        });

        // ---- pallets ----
        Server.Handler pallets = (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : objs(st.list("pallets"))) {
                JsonObject app = application(a, r, p);
                if (i(p, "status") != 1 && app == null) continue;
                if (!r.p("type").isEmpty() && !r.p("type").equals(s(p, "type"))) continue;
                JsonObject v = palletRow(a, r, p, app);
                if (contains(v, r.p("searchName"), "palletsName", "goodsType", "originPlace", "destinationPlace", "cargoOwner")) rows.add(v);
            }
            return page(rows, r);
        };
        a.on("GET", "ft/pallets/list/wh", pallets);
        a.on("GET", "ft/pallets/list", pallets);
        a.on("GET", "ft/pallets/wh/detail", (r, ids) -> {
            JsonObject p = pallet(a, r.p("bid"));
            return ok(palletDetail(a, r, p));
        });
        a.on("GET", "ft/pallets/quote/{}", (r, ids) -> ok(palletDetail(a, r, pallet(a, ids[0]))));
        a.on("POST", "ft/pallets/apply", (r, ids) -> ok(apply(a, r, r.p("bid"), r.p("sid"))));
        a.on("POST", "ft/invitation/apply", (r, ids) -> ok(apply(a, r, r.p("palletsId"), r.p("sid"))));
        a.on("PUT", "ft/invitation/cancel", (r, ids) -> {
            JsonObject app = st.byId("palletShips", r.p("id"));
            if (app == null || !uid(r).equals(s(app, "uid"))) throw fail(404, "申请不存在");
            if ("2".equals(s(app, "state"))) throw fail("已接单,不能取消");
            st.remove("palletShips", o -> o == app);
            return msg("已取消");
        });
        a.on("POST", "ft/pallets/ship/quote/confirm", (r, ids) -> {
            JsonObject app = st.byId("palletShips", r.p("bcShipId"));
            if (app == null || !a.sids(uid(r)).contains(s(app, "sid"))) throw fail(404, "报价不存在");
            if ("2".equals(s(app, "state"))) throw fail("已接单");
            if (!"2".equals(s(r.user, "ownerState"))) throw fail(403, "请先完成船东认证");
            JsonObject ship = a.ship(s(app, "sid"));
            if (i(ship, "state") != 2) throw fail(403, "船舶未通过审核");
            JsonObject p = pallet(a, s(app, "bid"));
            if (i(p, "platformPayState") == 1) activeAccount(a, s(app, "sid"), r.p("bankAccountId"));
            app.addProperty("state", "2");
            app.addProperty("bankAccountId", r.p("bankAccountId"));
            app.addProperty("comfirmTime", now());
            JsonObject c = st.find("contracts", o -> s(app, "id").equals(s(o, "bcShipId")));
            if (c == null) c = newContract(a, app, p, ship);
            c.addProperty("contractState", "1");
            if (st.find("waybills", o -> s(app, "id").equals(s(o, "bcShipId"))) == null) newWaybill(a, app, p, ship);
            return msg("接单成功");
        });

        // ---- contracts ----
        a.on("GET", "ft/contract/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : a.where("contracts", o -> a.sids(uid(r)).contains(s(o, "sid"))
                    && (r.p("contractState").isEmpty() || r.p("contractState").equals(s(o, "contractState"))))) {
                JsonObject v = copy(c);
                v.addProperty("shipApproveState", i(a.ship(s(c, "sid")), "state"));
                v.addProperty("bankAccountNum", accounts(a, s(c, "sid")));
                rows.add(v);
            }
            return page(rows, r);
        });

        // ---- messages ----
        a.on("GET", "ft/message/msgList", (r, ids) -> {
            String[] titles = {"", "航行消息", "货盘消息", "竞价消息", "到期提醒"};
            List<JsonObject> out = new ArrayList<>();
            for (int t = 1; t <= 4; t++) {
                final String type = String.valueOf(t);
                List<JsonObject> l = t == 4 ? a.where("expirations", o -> uid(r).equals(s(o, "uid")))
                        : a.where("messages", o -> uid(r).equals(s(o, "uid")) && type.equals(s(o, "type")));
                JsonObject m = new JsonObject();
                m.addProperty("type", t);
                m.addProperty("title", titles[t]);
                m.addProperty("num", (int) l.stream().filter(o -> i(o, "readState") == 0).count());
                l.sort(Comparator.comparing(o -> s(o, "createTime")));
                m.addProperty("content", l.isEmpty() ? "" : s(l.get(l.size() - 1), "content"));
                m.addProperty("descinfo", s(m, "content"));
                m.addProperty("createTime", l.isEmpty() ? "" : s(l.get(l.size() - 1), "createTime"));
                out.add(m);
            }
            return list(out);
        });
        a.on("GET", "ft/message/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : AccountApi.newestFirst(a.where("messages", o -> uid(r).equals(s(o, "uid"))
                    && (r.p("type").isEmpty() || r.p("type").equals(s(o, "type")))
                    && (r.p("waybillDetailId").isEmpty() || r.p("waybillDetailId").equals(s(o, "waybillDetailId")))))) {
                JsonObject v = copy(m);
                v.addProperty("descinfo", s(m, "content"));
                JsonObject w = st.byId("waybills", s(m, "waybillDetailId"));
                if (!v.has("state")) v.addProperty("state", w == null ? "" : s(w, "state"));
                rows.add(v);
            }
            return page(rows, r);
        });
        a.on("POST", "ft/message/read", (r, ids) -> {
            JsonObject m = st.byId("messages", r.p("messageId"));
            if (m == null || !uid(r).equals(s(m, "uid"))) throw fail(404, "消息不存在");
            m.addProperty("readState", 1);
            m.addProperty("hasRead", 1);
            return ok();
        });
        a.on("GET", "ft/message/number", (r, ids) -> {
            JsonObject d = new JsonObject();
            d.addProperty("num", a.where("messages", o -> uid(r).equals(s(o, "uid")) && i(o, "readState") == 0).size());
            return ok(d);
        });
        a.on("GET", "message/list", (r, ids) -> {
            List<JsonObject> l = AccountApi.newestFirst(a.where("shipMessages", o -> a.sids(uid(r)).contains(s(o, "sid"))
                    && (r.p("type").isEmpty() || r.p("type").equals(s(o, "type")))));
            JsonObject o = msg("查询成功");
            o.add("rows", arr(l));
            o.addProperty("total", l.size());
            return o;
        });
        a.on("GET", "message/read", (r, ids) -> {
            JsonObject m = st.byId("shipMessages", r.p("id"));
            if (m == null || !a.sids(uid(r)).contains(s(m, "sid"))) throw fail(404, "消息不存在");
            m.addProperty("hasRead", 1);
            m.addProperty("readState", 1);
            return ok();
        });
        a.on("GET", "api/expiration/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : AccountApi.newestFirst(a.where("expirations", o -> uid(r).equals(s(o, "uid"))))) {
                JsonObject v = copy(e);
                v.addProperty("descinfo", s(e, "content"));
                rows.add(v);
            }
            return page(rows, r);
        });

        // ---- cargo owners, goods sources ----
        a.on("POST", "follow/cargoowner", (r, ids) -> {
            String co = r.p("cargoOwnerId");
            if (st.byId("cargoOwners", co) == null) throw fail(404, "货主不存在");
            if (st.remove("cargoOwnerFollows", o -> uid(r).equals(s(o, "uid")) && co.equals(s(o, "cargoOwnerId"))))
                return msg("已取消关注");
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid(r));
            f.addProperty("cargoOwnerId", Integer.parseInt(co));
            f.addProperty("createTime", now());
            st.insert("cargoOwnerFollows", f);
            return msg("关注成功");
        });
        a.on("GET", "follow/cargoowner/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : a.where("cargoOwnerFollows", o -> uid(r).equals(s(o, "uid")))) {
                JsonObject co = st.byId("cargoOwners", s(f, "cargoOwnerId"));
                JsonObject v = copy(f);
                v.addProperty("name", s(co, "comp"));
                v.addProperty("phone", s(co, "phone"));
                v.addProperty("avatar", s(co, "avatar"));
                v.addProperty("message", s(co, "contact"));
                v.addProperty("status", 1);
                v.addProperty("remark", "");
                rows.add(v);
            }
            return page(rows, r);
        });
        a.on("GET", "follow/ship/ownerList", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : a.where("follows", o -> uid(r).equals(s(o, "uid")))) {
                JsonObject u = a.user(s(f, "attentionUserUid"));
                if (u == null || i(u, "userType") != 1) continue;
                JsonObject v = new JsonObject();
                v.addProperty("name", s(u, "name"));
                v.addProperty("phone", s(u, "phone"));
                v.addProperty("photoUrl", s(u, "photoUrl"));
                rows.add(v);
            }
            return page(rows, r);
        });
        a.on("POST", "follow/goods", (r, ids) -> toggle(a, r, "goodsFollows", "sgid"));
        a.on("POST", "follow/ship", (r, ids) -> toggle(a, r, "shipFollows", "sid"));
        a.on("GET", "supply/goods/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            String goodsType = dictLabel(st.object("goodsSearch"), "goods", r.p("goodsType"));
            for (JsonObject p : a.where("pallets", o -> i(o, "status") == 1)) {
                if (!r.p("startPort").isEmpty() && !s(p, "originPort").contains(r.p("startPort"))) continue;
                if (!r.p("destiPort").isEmpty() && !s(p, "destinationPort").contains(r.p("destiPort"))) continue;
                if (!goodsType.isEmpty() && !s(p, "goodsType").contains(goodsType)) continue;
                if (!r.p("loadDate").isEmpty() && !s(p, "loadDate").startsWith(r.p("loadDate"))) continue;
                if (!r.p("tonnage").isEmpty() && num(s(p, "goodsWeight")) < num(r.p("tonnage"))) continue;
                rows.add(palletRow(a, r, p, application(a, r, p)));
            }
            return page(rows, r);
        });
        a.on("GET", "supply/goods/searchList", (r, ids) -> ok(copy(st.object("goodsSearch"))));
        a.on("GET", "supply/goods/{}/{}", (r, ids) -> ok(palletDetail(a, r, pallet(a, ids[0]))));
    }

    // ---- waybill helpers ----

    private static List<JsonObject> myWaybills(Api a, Req r) {
        return AccountApi.newestFirst(a.where("waybills", o -> a.sids(uid(r)).contains(s(o, "sid"))));
    }

    private static JsonObject waybill(Api a, Req r, String id) {
        JsonObject w = a.store.byId("waybills", id);
        if (w == null || !a.sids(uid(r)).contains(s(w, "sid"))) throw fail(404, "运单不存在");
        return w;
    }

    private static JsonObject row(JsonObject w) {
        JsonObject v = copy(w);
        for (String k : DETAIL_KEYS) v.remove(k);
        v.addProperty("waybillDetailId", s(w, "id"));
        return v;
    }

    /** WaybillDetailBean: yundan + progress steps + payments + document images. */
    private static JsonObject detail(JsonObject w) {
        JsonObject y = row(w);
        for (String k : new String[]{"goodsWeight", "loadingGoodsWeight", "settleGoodsWeight"}) {
            if (!y.has(k)) continue;
            try {
                y.addProperty(k, Double.parseDouble(s(y, k)));
            } catch (NumberFormatException e) {
                y.remove(k);
            }
        }
        JsonObject d = new JsonObject();
        d.add("yundan", y);
        d.add("jindu", arr(jindu(w)));
        d.add("paymentList", w.has("paymentList") ? w.get("paymentList").deepCopy() : new com.google.gson.JsonArray());
        d.add("jiaojieList", w.has("jiaojieList") ? w.get("jiaojieList").deepCopy() : new com.google.gson.JsonArray());
        d.add("huoyunList", w.has("huoyunList") ? w.get("huoyunList").deepCopy() : new com.google.gson.JsonArray());
        return d;
    }

    private static List<JsonObject> jindu(JsonObject w) {
        JsonObject times = w.has("stateTimes") ? w.getAsJsonObject("stateTimes") : new JsonObject();
        int cur = i(w, "state");
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < STEP_NAMES.length; k++) {
            int reachedState = k + 1;
            boolean done = cur != 5 && cur >= reachedState;
            JsonObject step = new JsonObject();
            step.addProperty("msg", STEP_NAMES[k]);
            step.addProperty("state", done ? 1 : 0);
            List<JsonObject> stage = new ArrayList<>();
            if (done) {
                JsonObject sg = new JsonObject();
                sg.addProperty("date", s(times, String.valueOf(reachedState)));
                sg.addProperty("msg", STEP_NAMES[k] + "完成");
                sg.addProperty("state", 1);
                stage.add(sg);
            }
            step.add("stage", arr(stage));
            out.add(step);
        }
        if (cur == 5) {
            JsonObject step = new JsonObject();
            step.addProperty("msg", "已取消");
            step.addProperty("state", 1);
            JsonObject sg = new JsonObject();
            sg.addProperty("date", s(times, "5"));
            sg.addProperty("msg", "运单已取消");
            sg.addProperty("state", 1);
            List<JsonObject> stage = new ArrayList<>();
            stage.add(sg);
            step.add("stage", arr(stage));
            out.add(step);
        }
        return out;
    }

    /** BazaarDetailsBean.Data for the workflow screen. */
    private static JsonObject workflow(Api a, JsonObject w) {
        JsonObject p = a.store.find("pallets", o -> s(w, "bid").equals(s(o, "bid")));
        JsonObject d = new JsonObject();
        d.add("cargoOwner", cargoOwner(a, p == null ? s(w, "cargoOwnerId") : s(p, "cargoOwnerId")));
        JsonObject fp = new JsonObject();
        for (String k : new String[]{"palletsName", "originPlace", "destinationPlace", "goodsType", "goodsWeight", "loadDate",
                "loadDays", "tonnage", "cabinType", "remark", "freightPrice", "demurrage", "deposit"})
            fp.addProperty(k, p != null && p.has(k) ? s(p, k) : s(w, k));
        d.add("ftPallets", fp);
        JsonObject inv = new JsonObject();
        inv.addProperty("id", s(w, "invitationId"));
        inv.addProperty("state", i(w, "accepted") == 1 ? 2 : 1);
        inv.addProperty("createTime", s(w, "createTime"));
        inv.addProperty("comfirmTime", s(w, "comfirmTime"));
        inv.addProperty("shipName", s(w, "shipName"));
        d.add("ftInvitation", inv);
        JsonObject wd = new JsonObject();
        wd.addProperty("state", s(w, "state"));
        wd.addProperty("flag", s(w, "accepted"));
        for (String k : new String[]{"loadingGoodsWeight", "dischargeGoodsWeight", "settleGoodsWeight", "settlePrice", "settleFreight"})
            wd.addProperty(k, s(w, k));
        d.add("waybillDetail", wd);
        JsonObject pd = new JsonObject();
        double total = 0;
        int paid = 0;
        for (JsonObject pay : objs(w.has("paymentList") ? w.getAsJsonArray("paymentList") : null)) {
            if (i(pay, "state") == 1) {
                total += num(s(pay, "payAmount"));
                paid++;
            }
        }
        pd.addProperty("state", paid == 0 ? "0" : "1");
        pd.addProperty("receiptTotalAmount", String.format("%.2f", total));
        d.add("paymentDetail", pd);
        d.add("quoteShipList", new com.google.gson.JsonArray());
        d.add("noQuoteShipList", new com.google.gson.JsonArray());
        d.addProperty("state", s(w, "state"));
        return d;
    }

    private static void setState(JsonObject w, int state) {
        w.addProperty("state", state);
        if (!w.has("stateTimes")) w.add("stateTimes", new JsonObject());
        w.getAsJsonObject("stateTimes").addProperty(String.valueOf(state), now());
    }

    private static void addImg(JsonObject w, String list, String url, int type) {
        if (url.isEmpty()) return;
        if (!w.has(list)) w.add(list, new com.google.gson.JsonArray());
        JsonObject img = new JsonObject();
        img.addProperty("id", String.valueOf(w.getAsJsonArray(list).size() + 1));
        img.addProperty("bizShipId", s(w, "bcShipId"));
        img.addProperty("imgUrl", url);
        img.addProperty("type", type);
        w.getAsJsonArray(list).add(img);
    }

    private static String stateName(int state) {
        switch (state) {
            case 1:
                return "待装货";
            case 2:
                return "待开航";
            case 3:
                return "待卸货";
            case 4:
                return "已完成";
            default:
                return "已取消";
        }
    }

    /** A waybill message (type 1) to the ship's owner. */
    private static void note(Api a, JsonObject w, String text) {
        JsonObject ship = a.ship(s(w, "sid"));
        JsonObject m = new JsonObject();
        m.addProperty("uid", s(ship, "uid"));
        m.addProperty("type", 1);
        m.addProperty("title", "运单动态");
        m.addProperty("content", text);
        m.addProperty("shipName", s(w, "shipName"));
        m.addProperty("waybillDetailId", s(w, "id"));
        m.addProperty("readState", 0);
        m.addProperty("createTime", now());
        a.store.insert("messages", m);
    }

    private static JsonObject newWaybill(Api a, JsonObject app, JsonObject p, JsonObject ship) {
        JsonObject w = new JsonObject();
        a.store.insert("waybills", w);
        w.addProperty("waybillNum", "YD" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", i(w, "id")));
        w.addProperty("bid", s(p, "bid"));
        w.addProperty("bcShipId", s(app, "id"));
        w.addProperty("invitationId", s(app, "id"));
        w.addProperty("sid", s(ship, "sid"));
        w.addProperty("shipName", s(ship, "shipName"));
        w.addProperty("mmsi", s(ship, "mmsi"));
        for (String k : new String[]{"goodsType", "goodsWeight", "freightPrice", "sailingFee", "deposit", "demurrage", "originPlace",
                "destinationPlace", "originPort", "destinationPort", "direction", "loadDate", "cargoOwnerId", "preQuantity"})
            if (p.has(k)) w.add(k, p.get(k).deepCopy());
        JsonObject co = a.store.byId("cargoOwners", s(p, "cargoOwnerId"));
        w.addProperty("cargoOwner", s(co, "comp"));
        w.addProperty("contactName", s(co, "contact"));
        w.addProperty("contactPhone", s(co, "phone"));
        JsonObject owner = a.user(s(ship, "uid"));
        w.addProperty("shipOwnerName", s(owner, "name"));
        w.addProperty("shipOwnerPhone", s(owner, "phone"));
        w.addProperty("preLoadWeight", s(app, "expectTonnage"));
        w.addProperty("expectTonnage", s(app, "expectTonnage"));
        w.addProperty("createTime", now());
        setState(w, 1);
        return w;
    }

    private static JsonObject newContract(Api a, JsonObject app, JsonObject p, JsonObject ship) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", s(ship, "uid"));
        c.addProperty("sid", s(ship, "sid"));
        c.addProperty("bcShipId", s(app, "id"));
        c.addProperty("bid", s(p, "bid"));
        c.addProperty("bizName", s(p, "palletsName"));
        c.addProperty("shipName", s(ship, "shipName"));
        c.addProperty("contractState", "0");
        c.addProperty("createTime", now());
        c.addProperty("originPlace", s(p, "originPlace"));
        c.addProperty("destinationPlace", s(p, "destinationPlace"));
        c.addProperty("goodsType", s(p, "goodsType"));
        c.addProperty("loadingGoodsWeight", s(app, "expectTonnage"));
        c.addProperty("waybillNum", "");
        c.addProperty("platformPayState", s(p, "platformPayState"));
        return a.store.insert("contracts", c);
    }

    // ---- pallet helpers ----

    private static JsonObject pallet(Api a, String bid) {
        JsonObject p = a.store.find("pallets", o -> bid.equals(s(o, "bid")) || bid.equals(s(o, "id")));
        if (p == null) throw fail(404, "货盘不存在");
        return p;
    }

    /** The caller's application / invitation on this pallet (any of the caller's ships), or null. */
    private static JsonObject application(Api a, Req r, JsonObject p) {
        java.util.Set<String> sids = a.sids(uid(r));
        return a.store.find("palletShips", o -> s(p, "bid").equals(s(o, "bid")) && sids.contains(s(o, "sid")));
    }

    private static int accounts(Api a, String sid) {
        return a.where("bankAccounts", o -> "2".equals(s(o, "accountType")) && sid.equals(s(o, "sid"))).size();
    }

    private static JsonObject palletRow(Api a, Req r, JsonObject p, JsonObject app) {
        JsonObject v = copy(p);
        JsonObject co = a.store.byId("cargoOwners", s(p, "cargoOwnerId"));
        v.addProperty("cargoOwner", s(co, "comp"));
        v.addProperty("cargoOwnerPhone", s(co, "phone"));
        v.addProperty("cargoOwnerUser", s(co, "contact"));
        v.addProperty("attentionCargoOwnerState", a.store.find("cargoOwnerFollows",
                o -> uid(r).equals(s(o, "uid")) && s(p, "cargoOwnerId").equals(s(o, "cargoOwnerId"))) == null ? 0 : 1);
        String sid;
        if (app != null) {
            v.addProperty("bcState", s(app, "bcState"));
            v.addProperty("bcShipId", s(app, "id"));
            v.addProperty("state", s(app, "state"));
            v.addProperty("applyState", i(app, "state"));
            v.addProperty("shipName", s(app, "shipName"));
            v.addProperty("invitationId", s(app, "id"));
            sid = s(app, "sid");
        } else {
            v.addProperty("bcState", "0");
            v.addProperty("bcShipId", "");
            v.addProperty("state", "0");
            v.addProperty("applyState", 0);
            List<JsonObject> mine = a.myShips(r);
            sid = mine.isEmpty() ? "" : s(mine.get(0), "sid");
        }
        v.addProperty("sid", sid);
        JsonObject ship = a.ship(sid);
        v.addProperty("shipApproveState", i(ship, "state"));
        v.addProperty("bankAccountNum", accounts(a, sid));
        v.addProperty("platformPayState", s(p, "platformPayState"));
        v.addProperty("status", i(p, "status"));
        return v;
    }

    private static JsonObject palletDetail(Api a, Req r, JsonObject p) {
        JsonObject app = application(a, r, p);
        JsonObject v = copy(p);
        v.add("cargoOwner", cargoOwner(a, s(p, "cargoOwnerId")));
        v.addProperty("bcState", app == null ? "0" : s(app, "bcState"));
        v.addProperty("bcShipId", app == null ? "" : s(app, "id"));
        v.addProperty("state", app == null ? 0 : i(app, "state"));
        if (app != null) {
            v.addProperty("shipName", s(app, "shipName"));
            v.addProperty("expectTonnage", s(app, "expectTonnage"));
        }
        return v;
    }

    private static JsonObject cargoOwner(Api a, String id) {
        JsonObject co = a.store.byId("cargoOwners", id);
        JsonObject v = new JsonObject();
        for (String k : new String[]{"comp", "contact", "phone", "phone2", "avatar"}) v.addProperty(k, s(co, k));
        return v;
    }

    private static JsonObject apply(Api a, Req r, String bid, String sid) {
        if (!"2".equals(s(r.user, "ownerState"))) throw fail(403, "请先完成船东认证");
        JsonObject p = pallet(a, bid);
        if (i(p, "status") != 1) throw fail("该货盘已关闭");
        JsonObject ship = a.ship(sid);
        if (ship == null || !a.sids(uid(r)).contains(sid)) throw fail(404, "船舶不存在");
        if (i(ship, "state") != 2) throw fail(403, "船舶未通过审核");
        if (application(a, r, p) != null) throw fail("已申请该货盘");
        if (i(p, "platformPayState") == 1) activeAccount(a, sid, r.p("bankAccountId"));
        JsonObject app = new JsonObject();
        app.addProperty("bid", s(p, "bid"));
        app.addProperty("palletsId", i(p, "id"));
        app.addProperty("sid", sid);
        app.addProperty("uid", uid(r));
        app.addProperty("shipName", r.p("shipName").isEmpty() ? s(ship, "shipName") : r.p("shipName"));
        app.addProperty("expectTonnage", r.p("expectTonnage"));
        app.addProperty("freightPrice", r.p("freightPrice"));
        app.addProperty("bankAccountId", r.p("bankAccountId"));
        app.addProperty("bcState", "2");
        app.addProperty("state", "1");
        app.addProperty("createTime", now());
        a.store.insert("palletShips", app);
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid(r));
        m.addProperty("type", 3);
        m.addProperty("title", "货盘申请");
        m.addProperty("content", "已申请货盘" + s(p, "palletsName"));
        m.addProperty("palletsId", s(p, "bid"));
        m.addProperty("palletsName", s(p, "palletsName"));
        m.addProperty("bcState", "2");
        m.addProperty("bcShipId", s(app, "id"));
        m.addProperty("psState", "1");
        m.addProperty("readState", 0);
        m.addProperty("createTime", now());
        a.store.insert("messages", m);
        JsonObject co = a.store.byId("cargoOwners", s(p, "cargoOwnerId"));
        JsonObject d = copy(app);
        d.addProperty("id", s(app, "id"));
        d.addProperty("expectTonnage", (int) num(r.p("expectTonnage")));
        d.addProperty("cargoOwnerId", i(p, "cargoOwnerId"));
        d.addProperty("cargoOwner", s(co, "comp"));
        d.addProperty("cargoOwnerName", s(co, "contact"));
        d.addProperty("cargoOwnerPhone", s(co, "phone"));
        d.addProperty("shipOwnerName", s(r.user, "name"));
        d.addProperty("shipOwnerPhone", s(r.user, "phone"));
        d.remove("state");
        return d;
    }

    private static void activeAccount(Api a, String sid, String accountId) {
        JsonObject acc = a.store.byId("bankAccounts", accountId);
        if (acc == null || !sid.equals(s(acc, "sid")) || i(acc, "activeState") != 1)
            throw fail("平台代付运费需选择已激活的收款账户");
    }

    private static JsonObject toggle(Api a, Req r, String coll, String key) {
        String v = r.p(key);
        if (v.isEmpty()) throw fail("参数错误");
        if (a.store.remove(coll, o -> uid(r).equals(s(o, "uid")) && v.equals(s(o, key)))) return msg("已取消关注");
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid(r));
        f.addProperty(key, v);
        f.addProperty("createTime", now());
        a.store.insert(coll, f);
        return msg("关注成功");
    }

    /** The label of a filter option the app sends by its dictValue (e.g. goods "2" = 水泥); other values as they are. */
    private static String dictLabel(JsonObject search, String list, String value) {
        if (search.has(list))
            for (JsonObject o : objs(search.getAsJsonArray(list))) if (value.equals(s(o, "dictValue"))) return s(o, "dictLabel");
        return value;
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
