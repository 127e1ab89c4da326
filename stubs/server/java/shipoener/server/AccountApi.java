// Stand-in for the app's backend (not available): log-in, SMS codes, registration, user centre,
// bank / collection accounts, uploads, version, usage log, complaints, insurance, privacy numbers.
package shipoener.server;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shipoener.server.Api.*;

/**
 * Registers the account handlers on the shared Api: register reads the Api's Store and binds every
 * path with open (no session) or on (session needed). Handlers read request parameters and look
 * records up in Store collections such as users, bankAccounts, complaints and secretBindings. They
 * either change the found JsonObject in place or insert a new one, then answer with Api's
 * envelopes or throw fail(...). Both log-in paths end in login, which by registerState either
 * returns an error code (with some user fields for uncommitted) or stores a new token in the
 * session map and returns it with the user view.
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Api a) {
        Store st = a.store;

        // ---- log-in / SMS / register / reset ----
        a.open("POST", "ft/login/loginPwd", (r, ids) -> {
            String phone = r.p("loginName");
            JsonObject u = st.find("users", o -> phone.equals(s(o, "phone")) || phone.equals(s(o, "loginName")));
            if (u == null || s(u, "pwd").isEmpty() || !s(u, "pwd").equals(r.p("pwd"))) throw fail("账号或密码错误");
            return login(st, u);
        });
        a.open("POST", "ft/login/loginCode", (r, ids) -> {
            String phone = r.p("phone");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            if (!st.useCode(phone, r.p("code"))) throw fail("验证码错误");
            return login(st, u);
        });
        a.open("POST", "ft/login/sendCode", (r, ids) -> {
            String phone = r.p("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            boolean exists = st.userByPhone(phone) != null;
            String type = r.p("type");
            if ("1".equals(type) && exists) throw fail("该手机号已注册");
            if (!"1".equals(type) && !exists) throw fail("该手机号未注册");
            st.sendCode(phone);
            return msg("验证码已发送");
        });
        a.open("POST", "ft/login/register", (r, ids) -> {
            String phone = r.p("phone");
            if (st.userByPhone(phone) != null) throw fail("该手机号已注册");
            if (r.p("pwd").isEmpty() || !r.p("pwd").equals(r.p("confirmPwd"))) throw fail("两次输入的密码不一致");
            if (!st.useCode(phone, r.p("code"))) throw fail("验证码错误");
            JsonObject u = newUser(st, phone, "", "1");
            u.addProperty("pwd", r.p("pwd"));
            u.addProperty("registerState", "uncommitted");
            return msg("注册成功");
        });
        a.open("POST", "ft/updatePassword", (r, ids) -> {
            String phone = r.p("phone");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            if (r.p("pwd").isEmpty() || !r.p("pwd").equals(r.p("confirmPwd"))) throw fail("两次输入的密码不一致");
            if (!st.useCode(phone, r.p("code"))) throw fail("验证码错误");
            u.addProperty("pwd", r.p("pwd"));
            return msg("密码已重置");
        });
        Server.Handler service = (r, ids) -> ok(copy(st.object("customerService")));
        a.open("GET", "ft/customer/service", service);
        a.open("GET", "ft/getCustomerservice", service);

        // ---- onboarding (before the account is passed there is no token) ----
        a.open("POST", "ft/improve/user/info", (r, ids) -> {
            JsonObject u = st.byId("users", r.p("id"));
            if (u == null) throw fail(404, "用户不存在");
            if ("passed".equals(s(u, "registerState")) && u != r.user) throw fail(403, "无权修改该用户");
            take(u, r, "name", "type", "frontCardImg", "backCardImg", "businessLicense", "idNumber", "sign");
            u.addProperty("ownerState", "1");
            u.addProperty("approveState", "1");
            if ("reject".equals(s(u, "registerState"))) u.addProperty("registerState", "uncommitted");
            return msg("提交成功");
        });
        Server.Handler upload = (r, ids) -> {
            Req.Part f = r.files.get("file");
            if (f == null || f.bytes.length == 0) throw fail("请选择文件");
            String safe = f.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String name = System.currentTimeMillis() + "-" + st.randomInt(100000) + "-" + safe;
            Files.write(st.uploadDir().resolve(name), f.bytes);
            String url = a.server.baseUrl() + "files/" + name;
            JsonObject o = msg("上传成功");
            o.addProperty("url", url);
            o.addProperty("fileName", name);
            o.addProperty("filePath", url);
            return o;
        };
        a.open("POST", "common/upload", upload);
        a.open("POST", "api/common/upload", upload);
        a.open("GET", "files/{}", (r, ids) -> {
            Path p = st.uploadDir().resolve(ids[0]).normalize();
            if (!p.startsWith(st.uploadDir()) || !Files.isRegularFile(p)) return new Server.Raw(404, "text/plain", new byte[0]);
            String type = Files.probeContentType(p);
            return new Server.Raw(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
        });
        a.open("*", "version/getAppVersion", (r, ids) -> {
            JsonObject v = st.object("appVersion");
            int mine = r.has("versionCode") ? r.pInt("versionCode", 0) : r.pInt("version", 0);
            boolean older = mine < i(v, "versionCode");
            JsonObject d = new JsonObject();
            d.addProperty("url", older ? s(v, "url") : "");
            d.addProperty("status", older ? s(v, "status") : "0");
            d.addProperty("versionCode", s(v, "versionCode"));
            JsonObject o = ok(d);
            // XUpdate's parser reads the whole body, so the fields are given at the top level too.
            for (String k : d.keySet()) o.add(k, d.get(k));
            return o;
        });
        a.open("POST", "com/operater/log", (r, ids) -> {
            JsonObject e = new JsonObject();
            e.addProperty("uid", uid(r));
            e.addProperty("type", r.p("type"));
            e.addProperty("operater", r.p("operater"));
            e.addProperty("time", now());
            st.log(e);
            return ok();
        });
        a.open("GET", "district/list", (r, ids) -> ok(st.list("districts").deepCopy()));

        // ---- the user ----
        a.on("GET", "ft/ship/owner/info", (r, ids) -> ok(userView(r.user)));
        a.on("GET", "user/authInfo", (r, ids) -> ok(userView(r.user)));
        a.on("PUT", "ft/ship/owner/update", (r, ids) -> {
            JsonObject u = r.user;
            if (r.has("uid") && !r.p("uid").isEmpty() && !r.p("uid").equals(s(u, "uid"))) throw fail(403, "只能修改本人资料");
            take(u, r, "name", "photoUrl", "idNumber", "frontCardImg", "backCardImg", "airworthinessCertificate", "sign");
            if (r.has("approveState")) {
                if ("2".equals(s(u, "ownerState"))) throw fail("已认证,不能修改");
                String st1 = "1".equals(r.p("approveState")) ? "1" : "0";
                u.addProperty("approveState", st1);
                u.addProperty("ownerState", st1);
                u.addProperty("rejectionReason", "");
            }
            return msg("修改成功");
        });
        a.on("POST", "user/update", (r, ids) -> {
            JsonObject u = st.byId("users", r.p("id"));
            if (u == null) throw fail(404, "用户不存在");
            if (r.has("phone") && !r.p("phone").equals(s(u, "phone")) && st.userByPhone(r.p("phone")) != null) throw fail("该手机号已被使用");
            take(u, r, "name", "phone", "photoUrl", "sex");
            if (r.has("phone")) u.addProperty("loginName", r.p("phone"));
            return msg("修改成功");
        });
        a.on("POST", "user/updatePassword", (r, ids) -> {
            if (!s(r.user, "pwd").equals(r.p("oldPwd"))) throw fail("原密码错误");
            if (r.p("pwd").isEmpty()) throw fail("请输入新密码");
            r.user.addProperty("pwd", r.p("pwd"));
            return msg("修改成功");
        });
        a.on("POST", "user/pushInfo", (r, ids) -> {
            r.user.addProperty("registrationId", r.p("registrationId"));
            return ok();
        });
        a.on("DELETE", "user/pushInfo", (r, ids) -> {
            r.user.remove("registrationId");
            st.sessions().remove(r.token);
            return msg("已退出登录");
        });
        // operation screens: ship owners
        a.on("GET", "user/list", (r, ids) -> page(a.where("users", o -> "1".equals(s(o, "userType"))
                && contains(o, r.p("name"), "name", "phone")).stream().map(Api::userView).collect(java.util.stream.Collectors.toList()), r));
        a.on("GET", "user/all", (r, ids) -> list(a.where("users", o -> true).stream().map(Api::userView)
                .collect(java.util.stream.Collectors.toList())));
        a.on("POST", "user/add", (r, ids) -> {
            if (!r.p("phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
            if (st.userByPhone(r.p("phone")) != null) throw fail("该手机号已注册");
            newUser(st, r.p("phone"), r.p("name"), "1");
            return msg("添加成功");
        });

        // ---- bank and collection accounts ----
        a.on("GET", "ft/bank/account/mine", (r, ids) -> {
            JsonObject acc = st.find("bankAccounts", o -> uid(r).equals(s(o, "uid")) && "1".equals(s(o, "accountType")));
            return ok(acc == null ? new JsonObject() : copy(acc));
        });
        a.on("GET", "ft/bank/account/get/{}", (r, ids) -> ok(copy(myAccount(st, r, ids[0]))));
        a.on("GET", "ft/bank/account/list", (r, ids) -> list(a.where("bankAccounts", o -> uid(r).equals(s(o, "uid"))
                && (r.p("accountType").isEmpty() || r.p("accountType").equals(s(o, "accountType"))))));
        a.on("GET", "ft/bank/account/agency", (r, ids) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ship : a.where("ships", o -> uid(r).equals(s(o, "uid")))) {
                JsonObject g = new JsonObject();
                g.addProperty("shipName", s(ship, "shipName"));
                g.addProperty("sid", s(ship, "sid"));
                g.addProperty("isExpand", false);
                g.add("list", arr(a.where("bankAccounts", o -> "2".equals(s(o, "accountType")) && s(ship, "sid").equals(s(o, "sid")))));
                out.add(g);
            }
            return list(out);
        });
        a.on("GET", "ft/bank/account/search/type", (r, ids) -> {
            String acc = r.p("account").replace(" ", "");
            String best = "";
            int len = 0;
            for (JsonObject b : objs(st.list("bankBins"))) {
                String pre = s(b, "prefix");
                if (acc.startsWith(pre) && pre.length() > len) {
                    best = s(b, "bankName");
                    len = pre.length();
                }
            }
            return ok(best);
        });
        a.on("DELETE", "ft/bank/account/unbind/{}", (r, ids) -> {
            JsonObject acc = myAccount(st, r, ids[0]);
            st.remove("bankAccounts", o -> o == acc);
            if ("1".equals(s(acc, "accountType"))) r.user.addProperty("bankAccountState", "4");
            return msg("解绑成功");
        });
        a.on("PUT", "ft/bank/account/active/{}", (r, ids) -> {
            JsonObject acc = myAccount(st, r, ids[0]);
            if (!"2".equals(s(acc, "state"))) throw fail("账户审核通过后才能激活");
            for (JsonObject o : a.where("bankAccounts", o -> s(acc, "sid").equals(s(o, "sid")) && "2".equals(s(o, "accountType"))))
                o.addProperty("activeState", 0);
            acc.addProperty("activeState", 1);
            return msg("激活成功");
        });
        a.on("GET", "ft/bank/account/ship/list", (r, ids) -> {
            String sid = r.p("sid");
            return list(a.where("bankAccounts", o -> "2".equals(s(o, "accountType")) && sid.equals(s(o, "sid"))));
        });
        a.on("POST", "ft/bank/account/add", (r, ids) -> {
            String type = r.p("accountType").isEmpty() ? "1" : r.p("accountType");
            if ("1".equals(type) && st.find("bankAccounts", o -> uid(r).equals(s(o, "uid")) && "1".equals(s(o, "accountType"))) != null)
                throw fail("已添加本人账户");
            if ("2".equals(type)) {
                JsonObject ship = a.ship(r.p("sid"));
                if (ship == null || !uid(r).equals(s(ship, "uid"))) throw fail(403, "非注册船只的船东,没有此权限");
            }
            if (r.p("bankAccount").replace(" ", "").length() < 16) throw fail("请输入正确的银行账号");
            JsonObject acc = new JsonObject();
            acc.addProperty("uid", uid(r));
            acc.addProperty("accountType", type);
            acc.addProperty("type", type);
            take(acc, r, "sid", "name", "bankName", "bankBranchName", "bankAccount", "province", "city",
                    "collectionName", "collectionPhone", "collectionIdNumber", "frontCardImg", "backCardImg");
            acc.addProperty("state", "1".equals(r.p("state")) ? 1 : 0);
            acc.addProperty("activeState", 0);
            acc.addProperty("rejectionReason", "");
            acc.addProperty("createTime", now());
            st.insert("bankAccounts", acc);
            if ("1".equals(type)) r.user.addProperty("bankAccountState", s(acc, "state"));
            return msg("添加成功");
        });
        a.on("PUT", "ft/bank/account/update", (r, ids) -> {
            JsonObject acc = myAccount(st, r, r.p("id"));
            if ("2".equals(s(acc, "state"))) throw fail("账户已审核通过,不能修改");
            take(acc, r, "sid", "name", "bankName", "bankBranchName", "bankAccount", "province", "city",
                    "collectionName", "collectionPhone", "collectionIdNumber", "frontCardImg", "backCardImg");
            if (r.has("state")) acc.addProperty("state", "1".equals(r.p("state")) ? 1 : 0);
            acc.addProperty("rejectionReason", "");
            if ("1".equals(s(acc, "accountType"))) r.user.addProperty("bankAccountState", s(acc, "state"));
            return msg("修改成功");
        });

        // ---- complaints, insurance ----
        a.on("POST", "api/complaint/add", (r, ids) -> {
            if (r.p("ccContent").trim().isEmpty()) throw fail("请输入反馈内容");
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid(r));
            take(c, r, "ccType", "ccContent", "ccImgOne", "ccImgTwo", "ccImgThree");
            c.addProperty("appType", 1);
            c.addProperty("replyContent", "");
            c.addProperty("replyTime", "");
            c.addProperty("createTime", now());
            st.insert("complaints", c);
            return msg("提交成功");
        });
        a.on("GET", "api/complaint/list", (r, ids) -> page(newestFirst(a.where("complaints", o -> uid(r).equals(s(o, "uid")))), r));
        a.on("GET", "api/complaint/info", (r, ids) -> {
            JsonObject c = st.byId("complaints", r.p("id"));
            if (c == null || !uid(r).equals(s(c, "uid"))) throw fail(404, "记录不存在");
            return ok(copy(c));
        });
        a.on("POST", "api/insure/add", (r, ids) -> {
            if (r.p("contactsPhone").isEmpty() || r.p("contacts").isEmpty()) throw fail("请填写联系人和电话");
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid(r));
            take(c, r, "insureName", "insuredName", "contacts", "contactsPhone");
            c.addProperty("createTime", now());
            c.addProperty("updateTime", now());
            st.insert("insurances", c);
            return msg("提交成功");
        });
        a.on("GET", "api/insure/appList", (r, ids) -> page(newestFirst(a.where("insurances", o -> uid(r).equals(s(o, "uid")))), r));

        // ---- privacy (virtual) numbers ----
        a.on("POST", "secret/phone/bind", (r, ids) -> {
            if (r.p("caller").isEmpty() || r.p("callee").isEmpty()) throw fail("号码不能为空");
            JsonObject b = new JsonObject();
            b.addProperty("uid", uid(r));
            take(b, r, "caller", "callee", "bid", "type", "waybillDetailId");
            b.addProperty("bindId", st.newToken().substring(0, 16));
            b.addProperty("dstVirtualNum", "170" + String.format("%08d", st.randomInt(100000000)));
            b.addProperty("createTime", now());
            st.insert("secretBindings", b);
            JsonObject d = new JsonObject();
            // The callers drop two characters before dialling: the country code 86.
            d.addProperty("dstVirtualNum", "86" + s(b, "dstVirtualNum"));
            d.addProperty("bindId", s(b, "bindId"));
            return ok(d);
        });
        a.on("POST", "secret/phone/unbind", (r, ids) -> {
            if (!st.remove("secretBindings", o -> r.p("bindId").equals(s(o, "bindId")))) throw fail(404, "绑定不存在");
            return msg("解绑成功");
        });
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        return out;
    }

    private static JsonObject myAccount(Store st, Req r, String id) {
        JsonObject acc = st.byId("bankAccounts", id);
        if (acc == null || !uid(r).equals(s(acc, "uid"))) throw fail(404, "账户不存在");
        return acc;
    }

    private static JsonObject newUser(Store st, String phone, String name, String userType) {
        JsonObject u = new JsonObject();
        st.insert("users", u);
        u.addProperty("uid", "U" + (1000 + i(u, "id")));
        u.addProperty("phone", phone);
        u.addProperty("loginName", phone);
        u.addProperty("pwd", "");
        u.addProperty("name", name);
        u.addProperty("userType", Integer.parseInt(userType));
        u.addProperty("type", 1);
        u.addProperty("registerState", "passed");
        u.addProperty("ownerState", "4");
        u.addProperty("shipState", "4");
        u.addProperty("bankAccountState", "4");
        u.addProperty("approveState", "0");
        u.addProperty("rejectionReason", "");
        u.addProperty("photoUrl", "");
        u.addProperty("sign", "");
        u.addProperty("status", 0);
        u.addProperty("sex", 0);
        u.addProperty("createTime", now());
        return u;
    }

    static JsonObject newUserForCrew(Store st, String phone, String name) {
        return newUser(st, phone, name, "2");
    }

    /** Log-in answer by registration state. */
    private static JsonObject login(Store st, JsonObject u) {
        switch (s(u, "registerState")) {
            case "uncommitted": {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"phone", "id", "uid", "photoUrl", "name"}) d.addProperty(k, s(u, k));
                JsonObject o = err(201, "请完善注册资料");
                o.add("data", d);
                return o;
            }
            case "audit":
                return err(202, "注册审核中,请耐心等待");
            case "reject":
                return err(203, "注册审核未通过:" + s(u, "rejectionReason"));
            default:
                break;
        }
        String token = st.newToken();
        st.sessions().put(token, s(u, "uid"));
        u.addProperty("lastLoginTime", now());
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("expire", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
        d.add("appUser", userView(u));
        JsonObject o = ok(d);
        o.addProperty("msg", "登录成功");
        return o;
    }
}
