// Stand-in for the app servers' account endpoints: SMS code, login, token refresh, user info, messages.
package stubserver;

import com.google.gson.JsonObject;
import java.util.List;

final class Users {
    private Users() {
    }

    static void routes(Api api, Store s) {
        // issue an SMS code for a mobile number (SMSCodePackage: the envelope only)
        api.on("POST", "v5/user/send_sms user/send_sms", (r, v) -> {
            String mobile = r.get("mobile", "phone");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Api.fail(400, "手机号格式不正确");
            s.issueCode(mobile);
            return Api.ok(null);
        });

        // log in with mobile + the issued SMS code (a new number is registered) or username/mobile + password.
        // UserLoginPackage reads data = {uid, username, mobile, email, dateline, auth, uname, photo}; the same
        // fields also sit at the top level, where the channel-nine build reads them.
        api.on("POST", "v5/user/login user/login", (r, v) -> {
            String mobile = r.get("mobile", "phone");
            String code = r.get("code", "sms_code", "verify_code");
            JsonObject u;
            if (code != null) {
                if (mobile == null || !code.equals(s.smsCodes.get(mobile))) return Api.fail(10002, "验证码错误");
                s.smsCodes.remove(mobile);
                u = s.find("users", "mobile", mobile);
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("mobile", mobile);
                    u.addProperty("username", "用户" + mobile.substring(7));
                    u.addProperty("photo", "");
                    u.addProperty("dateline", Api.now());
                    s.add("users", "uid", u);
                }
            } else {
                String name = r.get("username", "mobile", "account");
                String password = r.get("password", "pwd");
                u = s.find("users", "username", name);
                if (u == null) u = s.find("users", "mobile", name);
                if (u == null || password == null || !password.equals(Store.str(u, "password"))) return Api.fail(10001, "用户名或密码错误");
            }
            JsonObject info = info(u, s.issueToken(Store.str(u, "uid")));
            JsonObject o = Api.ok(info);
            info.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });

        // refresh a live token: it stays the same and lives another week (RefreshTokenBean: data = {auth})
        api.on("POST", "v5/user/refresh_token user/refresh_token", (r, v) -> {
            String token = r.get("oauth_token", "token");
            JsonObject u = s.user(token);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "登录已失效，请重新登录");
            s.tokens.get(token)[1] = System.currentTimeMillis() + Store.TOKEN_LIFE_MS;
            JsonObject d = new JsonObject();
            d.addProperty("auth", token);
            return Api.ok(d);
        });

        api.on("*", "v5/user/get_user_info v5/user/getuserinfo user/getuserinfo", (r, v) -> {
            JsonObject u = api.user(r);
            return u == null ? Api.fail(Api.NOT_LOGGED_IN, "登录已失效，请重新登录") : Api.ok(info(u, r.get("oauth_token", "token")));
        });
        api.on("POST", "v5/user/modify_nickname v5/user/edit_info", (r, v) -> {
            JsonObject u = api.user(r);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            String nick = r.get("nickname", "username", "uname");
            if (nick == null || nick.isBlank()) return Api.fail(400, "昵称不能为空");
            u.addProperty("username", nick);
            return Api.ok(info(u, r.get("oauth_token", "token")));
        });
        api.on("POST", "v5/user/logout v5/user/logoff", (r, v) -> {
            String token = r.get("oauth_token", "token");
            if (s.user(token) == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            s.tokens.remove(token);
            return Api.ok(null);
        });

        // the user's messages, by type (system / reply / like ...), paged; reading one marks it read
        api.on("GET", "v5/message/lists v5/message/getlist message/lists", (r, v) -> {
            JsonObject u = api.user(r);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            String type = r.get("type", "type_id");
            List<JsonObject> l = s.where("messages", m -> (Store.str(m, "uid") == null || Store.str(m, "uid").equals(Store.str(u, "uid")))
                    && (type == null || type.equals(Store.str(m, "type"))));
            return Api.ok(Api.page(r, Api.newestFirst(l, "add_time"), JsonObject::deepCopy));
        });
        api.on("GET", "v5/message/unread message/unread", (r, v) -> {
            JsonObject u = api.user(r);
            if (u == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            JsonObject d = new JsonObject();
            d.addProperty("num", s.where("messages", m -> (Store.str(m, "uid") == null || Store.str(m, "uid").equals(Store.str(u, "uid")))
                    && "0".equals(Store.str(m, "is_read"))).size());
            return Api.ok(d);
        });
        api.on("POST", "v5/message/read message/read", (r, v) -> {
            JsonObject m = s.find("messages", "id", r.get("id"));
            if (m == null) return Api.fail(404, "消息不存在");
            m.addProperty("is_read", 1);
            return Api.ok(null);
        });
    }

    static JsonObject info(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"uid", "username", "mobile", "email", "dateline", "photo"}) {
            if (u.has(k)) o.add(k, u.get(k));
        }
        o.add("uname", u.get("username"));
        o.add("nickname", u.get("username"));
        o.addProperty("auth", token);
        o.addProperty("oauth_token", token);
        return o;
    }
}
