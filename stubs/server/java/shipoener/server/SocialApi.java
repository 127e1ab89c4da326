// Stand-in for the app's backend (not available): industry news, crew circle, follows and follow
// settings, tools, banners.
package shipoener.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shipoener.server.Api.*;

final class SocialApi {
    private SocialApi() {
    }

    static void register(Api a) {
        Store st = a.store;

        // ---- news ----
        a.on("GET", "news/list", (r, ids) -> page(AccountApi.newestFirst(a.where("news",
                o -> r.p("type").isEmpty() || r.p("type").equals(s(o, "type")))), r));
        a.on("GET", "news/newsInfo", (r, ids) -> {
            JsonObject n = news(a, r.p("nid"));
            n.addProperty("views", i(n, "views") + 1);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : AccountApi.newestFirst(a.where("newsComments", o -> s(n, "nid").equals(s(o, "nid")))))
                comments.add(withAuthor(a, c));
            int size = 10;
            int page = Math.max(1, r.pInt("page", 1));
            int from = Math.min(comments.size(), (page - 1) * size);
            JsonObject d = new JsonObject();
            d.addProperty("newsComm", String.valueOf(comments.size()));
            d.add("newsComments", arr(comments.subList(from, Math.min(comments.size(), from + size))));
            d.addProperty("newsLikes", String.valueOf(a.where("newsLikes", o -> s(n, "nid").equals(s(o, "nid"))).size()));
            d.addProperty("content", s(n, "content"));
            d.addProperty("title", s(n, "title"));
            return ok(d);
        });
        a.on("GET", "news/addNewsLikes", (r, ids) -> {
            JsonObject n = news(a, r.p("nid"));
            if (st.remove("newsLikes", o -> s(n, "nid").equals(s(o, "nid")) && uid(r).equals(s(o, "uid")))) return msg("已取消点赞");
            JsonObject l = new JsonObject();
            l.addProperty("nid", s(n, "nid"));
            l.addProperty("uid", uid(r));
            st.insert("newsLikes", l);
            return msg("点赞成功");
        });
        a.on("POST", "news/addNewsComment", (r, ids) -> {
            JsonObject n = news(a, r.p("nid"));
            if (r.p("text").trim().isEmpty()) throw fail("请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("nid", s(n, "nid"));
            c.addProperty("parentId", r.p("parentId").isEmpty() ? "0" : r.p("parentId"));
            c.addProperty("text", r.p("text"));
            c.addProperty("uid", uid(r));
            c.addProperty("createTime", now());
            st.insert("newsComments", c);
            return msg("评论成功");
        });

        // ---- crew circle ----
        a.on("GET", "circleFriends/list", (r, ids) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : AccountApi.newestFirst(objs(st.list("circlePosts")))) {
                JsonObject v = withAuthor(a, p);
                String cfid = s(p, "id");
                int likes = a.where("circleLikes", o -> cfid.equals(s(o, "cfid"))).size();
                v.addProperty("cfid", cfid);
                v.addProperty("creator", s(p, "uid"));
                v.addProperty("likes", String.valueOf(likes));
                v.addProperty("thumbsUp", String.valueOf(likes));
                v.addProperty("comments", String.valueOf(a.where("circleComments", o -> cfid.equals(s(o, "cfid"))).size()));
                // the app shows the delete button where oneself is "1": the caller's own post
                v.addProperty("oneself", uid(r).equals(s(p, "uid")) ? "1" : "0");
                v.addProperty("dateStr", String.valueOf(time(s(p, "createTime"))));
                v.addProperty("flag", uid(r).equals(s(p, "uid")) ? "1" : "0");
                rows.add(v);
            }
            return page(rows, r);
        });
        a.on("POST", "circleFriends/addCircleFriends", (r, ids) -> {
            if (r.p("content").trim().isEmpty()) throw fail("请输入内容");
            JsonObject p = new JsonObject();
            p.addProperty("uid", uid(r));
            p.addProperty("content", r.p("content"));
            p.addProperty("createTime", now());
            st.insert("circlePosts", p);
            return msg("发布成功");
        });
        a.on("GET", "circleFriends/addCircleFriendsLikes", (r, ids) -> {
            String cfid = post(a, r.p("cfid"));
            if (st.remove("circleLikes", o -> cfid.equals(s(o, "cfid")) && uid(r).equals(s(o, "uid")))) return msg("已取消点赞");
            JsonObject l = new JsonObject();
            l.addProperty("cfid", cfid);
            l.addProperty("uid", uid(r));
            st.insert("circleLikes", l);
            return msg("点赞成功");
        });
        a.on("GET", "circleFriends/deleteCircleFriends", (r, ids) -> {
            JsonObject p = st.byId("circlePosts", r.p("id"));
            if (p == null) throw fail(404, "动态不存在");
            if (!uid(r).equals(s(p, "uid"))) throw fail(403, "只能删除自己的动态");
            st.remove("circlePosts", o -> o == p);
            st.remove("circleComments", o -> s(p, "id").equals(s(o, "cfid")));
            st.remove("circleLikes", o -> s(p, "id").equals(s(o, "cfid")));
            return msg("删除成功");
        });
        a.on("GET", "circleFriends/circleFriendsCommentList", (r, ids) -> {
            String cfid = post(a, r.p("cfid"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : a.where("circleComments", o -> cfid.equals(s(o, "cfid")))) all.add(withAuthor(a, c));
            all.sort(Comparator.comparing(o -> s(o, "createTime")));
            int size = 10;
            int page = Math.max(1, r.pInt("page", 1));
            int from = Math.min(all.size(), (page - 1) * size);
            return list(all.subList(from, Math.min(all.size(), from + size)));
        });
        a.on("POST", "circleFriends/addCircleFriendsComment", (r, ids) -> {
            String cfid = post(a, r.p("cfid"));
            if (r.p("text").trim().isEmpty()) throw fail("请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("cfid", cfid);
            c.addProperty("parentId", r.p("parentId").isEmpty() ? "0" : r.p("parentId"));
            c.addProperty("text", r.p("text"));
            c.addProperty("uid", uid(r));
            c.addProperty("createTime", now());
            st.insert("circleComments", c);
            return msg("评论成功");
        });

        // ---- follows ----
        a.on("GET", "me/followList", (r, ids) -> {
            boolean followers = "2".equals(r.p("type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : a.where("follows", o -> uid(r).equals(s(o, followers ? "attentionUserUid" : "uid")))) {
                JsonObject other = a.user(s(f, followers ? "uid" : "attentionUserUid"));
                if (other == null || !contains(other, r.p("searchName"), "name", "phone")) continue;
                JsonObject v = copy(f);
                v.addProperty("attentionUserUid", s(other, "uid"));
                v.addProperty("attentionUserName", s(other, "name"));
                v.addProperty("attentionUserImgUrl", s(other, "photoUrl"));
                v.addProperty("attentionUserDescName", i(other, "userType") == 1 ? "船东" : "船员");
                boolean mutual = st.find("follows", o -> uid(r).equals(s(o, "uid")) && s(other, "uid").equals(s(o, "attentionUserUid"))) != null
                        && st.find("follows", o -> s(other, "uid").equals(s(o, "uid")) && uid(r).equals(s(o, "attentionUserUid"))) != null;
                v.addProperty("flag", mutual ? "1" : "0");
                // 1 followed (by me), 3 a follower I do not follow back
                v.addProperty("status", followers && !mutual ? 3 : 1);
                out.add(v);
            }
            return list(out);
        });
        a.on("GET", "me/updateFollow", (r, ids) -> {
            JsonObject f = st.byId("follows", r.p("id"));
            if (f == null) throw fail(404, "关注记录不存在");
            String me = uid(r);
            String other = me.equals(s(f, "uid")) ? s(f, "attentionUserUid") : me.equals(s(f, "attentionUserUid")) ? s(f, "uid") : null;
            if (other == null) throw fail(403, "无权操作");
            switch (r.p("type")) {
                case "1":
                    if (st.find("follows", o -> me.equals(s(o, "uid")) && other.equals(s(o, "attentionUserUid"))) != null)
                        throw fail("已关注");
                    JsonObject n = new JsonObject();
                    n.addProperty("uid", me);
                    n.addProperty("attentionUserUid", other);
                    n.addProperty("remark", "");
                    n.addProperty("createTime", now());
                    st.insert("follows", n);
                    return msg("关注成功");
                case "2":
                    st.remove("follows", o -> me.equals(s(o, "uid")) && other.equals(s(o, "attentionUserUid")));
                    return msg("已取消关注");
                case "3":
                    st.remove("follows", o -> other.equals(s(o, "uid")) && me.equals(s(o, "attentionUserUid")));
                    return msg("已移除粉丝");
                default:
                    throw fail("未知的操作");
            }
        });
        a.on("GET", "me/attentionShipList", (r, ids) -> {
            String other = r.p("attentionUserUid");
            if (st.find("follows", o -> uid(r).equals(s(o, "uid")) && other.equals(s(o, "attentionUserUid"))) == null)
                throw fail(403, "未关注该用户");
            JsonObject set = settings(a, other);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ship : a.where("ships", o -> other.equals(s(o, "uid")))) {
                if (!sids(set).contains(s(ship, "sid"))) continue;
                JsonObject v = new JsonObject();
                v.addProperty("shipName", s(ship, "shipName"));
                v.addProperty("sid", s(ship, "sid"));
                v.addProperty("status", i(ship, "state"));
                v.addProperty("attentionUserUid", other);
                v.addProperty("shipControllVisible", i(set, "shipControllVisible"));
                v.addProperty("smartVisible", i(set, "smartVisible"));
                out.add(v);
            }
            return list(out);
        });
        a.on("GET", "me/attentionSetting", (r, ids) -> {
            JsonObject set = settings(a, uid(r));
            List<JsonObject> ships = new ArrayList<>();
            for (JsonObject ship : a.where("ships", o -> uid(r).equals(s(o, "uid")))) {
                JsonObject v = new JsonObject();
                v.addProperty("shipName", s(ship, "shipName"));
                v.addProperty("sid", s(ship, "sid"));
                v.addProperty("isVisible", sids(set).contains(s(ship, "sid")) ? 1 : 0);
                ships.add(v);
            }
            JsonObject sku = copy(set);
            sku.remove("sids");
            JsonObject d = new JsonObject();
            d.add("ships", arr(ships));
            d.add("userAttentionSettingSku", sku);
            return ok(d);
        });
        a.on("GET", "me/attentionSettingUpdate", (r, ids) -> {
            JsonObject set = settings(a, uid(r));
            set.addProperty("shipControllVisible", r.pInt("shipControllVisible", 0));
            set.addProperty("smartVisible", r.pInt("smartVisible", 0));
            com.google.gson.JsonArray sids = new com.google.gson.JsonArray();
            java.util.Set<String> own = a.sids(uid(r));
            for (String sid : r.p("sids").split(",")) if (!sid.trim().isEmpty() && own.contains(sid.trim())) sids.add(sid.trim());
            set.add("sids", sids);
            return msg("设置成功");
        });

        // ---- tools, banners ----
        a.on("GET", "me/toolList", (r, ids) -> {
            List<JsonObject> tools = a.where("tools", o -> !"0".equals(s(o, "state")));
            tools.sort(Comparator.comparing(o -> i(o, "sort")));
            return list(tools);
        });
        a.on("GET", "banner/img/list", (r, ids) -> ok(st.list("banners").deepCopy()));
    }

    private static JsonObject news(Api a, String nid) {
        JsonObject n = a.store.find("news", o -> nid.equals(s(o, "nid")));
        if (n == null) throw fail(404, "资讯不存在");
        return n;
    }

    private static String post(Api a, String cfid) {
        if (a.store.byId("circlePosts", cfid) == null) throw fail(404, "动态不存在");
        return cfid;
    }

    private static JsonObject withAuthor(Api a, JsonObject o) {
        JsonObject v = copy(o);
        JsonObject u = a.user(s(o, "uid"));
        v.addProperty("name", s(u, "name"));
        v.addProperty("photoUrl", s(u, "photoUrl"));
        return v;
    }

    private static JsonObject settings(Api a, String uid) {
        JsonObject set = a.store.find("attentionSettings", o -> uid.equals(s(o, "uid")));
        if (set == null) {
            set = new JsonObject();
            set.addProperty("uid", uid);
            set.addProperty("shipControllVisible", 0);
            set.addProperty("smartVisible", 0);
            set.addProperty("flag", "0");
            set.add("sids", new com.google.gson.JsonArray());
            a.store.insert("attentionSettings", set);
        }
        return set;
    }

    private static java.util.Set<String> sids(JsonObject set) {
        java.util.Set<String> out = new java.util.HashSet<>();
        if (set.has("sids")) for (com.google.gson.JsonElement e : set.getAsJsonArray("sids")) out.add(e.getAsString());
        return out;
    }
}
