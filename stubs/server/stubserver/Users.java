// Stand-in for the app servers' account endpoints: SMS code, login, token refresh, user info, messages.
package stubserver;

import com.google.gson.JsonObject;
import java.util.List;

final class Users {
    private Users() {
    }

    static void routes(Api api, Store s) {
        points(api, s);
        // issue an SMS code for a mobile number (SMSCodePackage: the envelope only)
        api.on("POST", "v5/user/send_sms user/send_sms", (r, v) -> {
            String mobile = r.get("mobile", "phone");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Api.fail(400, "手机号格式不正确");
            s.issueCode(mobile);
            JsonObject o = Api.ok(null);
            o.addProperty("message", "验证码已发送");
            return o;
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
            return login(s, u);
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
        api.onUser("POST", "v5/user/modify_nickname v5/user/edit_info", (r, v, u) -> {
            String nick = r.get("nickname", "username", "uname");
            if (nick == null || nick.isBlank()) return Api.fail(400, "昵称不能为空");
            u.addProperty("username", nick);
            return Api.ok(info(u, r.get("oauth_token", "token")));
        });
        api.on("POST", "v5/user/logout", (r, v) -> {
            String token = r.get("oauth_token", "token");
            if (s.user(token) == null) return Api.fail(Api.NOT_LOGGED_IN, "请先登录");
            s.tokens.remove(token);
            return Api.ok(null);
        });

        // account pages (LoginApi): the code of an SMS sent to the number proves it (a wrong one: 10002)
        api.onUser("POST", "v5/user/logoff", (r, v, u) -> {
            String mobile = plain(r.get("mobile"));
            if (!codeOk(s, mobile, r.get("code"))) return Api.fail(10002, "验证码错误");
            if (!mobile.equals(Store.str(u, "mobile"))) return Api.fail(10004, "手机号与当前账号不符");
            s.remove("users", x -> Store.str(u, "uid").equals(Store.str(x, "uid")));
            s.tokens.values().removeIf(t -> String.valueOf(t[0]).equals(Store.str(u, "uid")));
            return Api.ok(null);
        });
        api.on("POST", "v5/user/find_password", (r, v) -> {
            String mobile = plain(r.get("mobile"));
            JsonObject u = s.find("users", "mobile", mobile);
            if (u == null) return Api.fail(10003, "该手机号未注册");
            if (!codeOk(s, mobile, r.get("code"))) return Api.fail(10002, "验证码错误");
            u.addProperty("password", plain(r.get("password")));
            return Api.ok(null);
        });
        api.onUser("POST", "v5/user/modify_password", (r, v, u) -> {
            String pw = r.get("new_password");
            if (!String.valueOf(r.get("old_password")).equals(Store.str(u, "password"))) return Api.fail(10001, "原密码错误");
            if (pw == null || pw.length() < 6) return Api.fail(400, "密码至少为6位");
            u.addProperty("password", pw);
            return Api.ok(null);
        });
        api.onUser("POST", "v5/user/upload_avatar", (r, v, u) -> {
            if (r.get("avatar") == null) return Api.fail(400, "请选择图片");
            String path = "/avatar/" + Store.str(u, "uid") + "-" + System.currentTimeMillis() + ".png";
            s.files.put(path, r.p.get("avatar.bytes").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            u.addProperty("photo", "https://static.example" + path);
            JsonObject d = new JsonObject();
            d.add("url", u.get("photo"));
            return Api.ok(d);
        });
        // third-party accounts: user.third = {logintype: openid}; an account seen first is registered without a phone
        api.on("POST", "v5/user/third_login", (r, v) -> {
            String type = r.get("logintype"), openid = r.get("openid");
            if (type == null || openid == null) return Api.fail(400, "第三方账号信息不全");
            JsonObject u = third(s, type, openid);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("username", r.get("nickname") == null ? "用户" : r.get("nickname"));
                u.addProperty("photo", r.get("photo") == null ? "" : r.get("photo"));
                u.addProperty("dateline", Api.now());
                u.add("third", new JsonObject());
                u.getAsJsonObject("third").addProperty(type, openid);
                s.add("users", "uid", u);
            }
            return login(s, u);
        });
        api.on("POST", "v5/user/bind_mobile", (r, v) -> {
            String mobile = r.get("mobile"), type = r.get("logintype"), openid = r.get("openid");
            if (!codeOk(s, mobile, r.get("code"))) return Api.fail(10002, "验证码错误");
            JsonObject t = third(s, type, openid);
            JsonObject u = s.find("users", "mobile", mobile);
            if (u == null) {
                if (t == null) return Api.fail(400, "第三方账号信息不全");
                u = t;
                u.addProperty("mobile", mobile);
            } else if (t != null && t != u) {
                if (!u.has("third")) u.add("third", new JsonObject());
                u.getAsJsonObject("third").addProperty(type, openid);
                s.remove("users", x -> x == t);
            }
            return login(s, u);
        });
        api.on("POST", "v5/user/mobile_verify", (r, v) -> {
            JsonObject d = new JsonObject();
            d.addProperty("isBind", s.find("users", "mobile", r.get("mobile")) != null ? "1" : "0");
            return Api.ok(d);
        });
        api.onUser("GET", "v5/user/get_bind_info", (r, v, u) -> Api.ok(binds(u)));
        api.onUser("POST", "v5/user/bind_third", (r, v, u) -> {
            if (!u.has("third")) u.add("third", new JsonObject());
            if ("1".equals(r.get("bind"))) u.getAsJsonObject("third").addProperty(r.get("logintype"), r.get("openid"));
            else u.getAsJsonObject("third").remove(r.get("logintype"));
            return Api.ok(binds(u));
        });
        // a user's home page (PersonalData)
        api.on("GET", "v5/user/get_user_data", (r, v) -> {
            JsonObject u = s.find("users", "uid", r.get("uid"));
            if (u == null) return Api.fail(404, "用户不存在");
            JsonObject d = new JsonObject();
            d.add("uid", u.get("uid"));
            d.add("photo", u.get("photo"));
            d.add("username", u.get("username"));
            d.addProperty("comment_number", String.valueOf(s.where("comments", c -> Store.str(u, "uid").equals(Store.str(c, "UserID"))).size()));
            d.addProperty("media_number", String.valueOf(s.where("follows", f -> String.valueOf(Store.str(f, "key")).startsWith(Store.str(u, "uid") + ":")).size()));
            return Api.ok(d);
        });

        // messages (user-growth service): unread count, one row per tag type with its unread count and latest message,
        // a tag's messages (SYSMessage rows: messageId, tagTypeId, title, messageContent, status, createTime, jumpUrl), marking read
        api.onUser("GET", "usergrow/api/{version}/message/unReadNum", (r, v, u) -> {
            List<JsonObject> mine = messages(s, u, null);
            JsonObject d = new JsonObject();
            d.addProperty("total", mine.stream().filter(m -> "0".equals(Store.str(m, "status"))).count());
            d.addProperty("lastSystemMessageTime", mine.isEmpty() ? 0 : mine.get(0).get("createTime").getAsLong());
            return Api.ok(d);
        });
        api.onUser("GET", "usergrow/api/{version}/message/tagType", (r, v, u) -> {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : s.all("message_tags")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                List<JsonObject> l = messages(s, u, Store.str(t, "tagTypeId"));
                t.addProperty("countNum", String.valueOf(l.stream().filter(m -> "0".equals(Store.str(m, "status"))).count()));
                if (!l.isEmpty()) {
                    t.add("lastMessageTitle", l.get(0).get("title"));
                    t.add("lastMessageContent", l.get(0).get("messageContent"));
                    t.addProperty("lastMessageTime", Store.str(l.get(0), "createTime"));
                }
                out.add(t);
            }
            return Api.ok(out);
        });
        api.onUser("GET", "usergrow/api/{version}/message/list", (r, v, u) -> {
            return Api.ok(Api.page(r, messages(s, u, r.get("tagTypeId", "tag_type_id")), JsonObject::deepCopy).get("data"));
        });
        api.onUser("POST", "usergrow/api/{version}/message/read", (r, v, u) -> {
            String id = r.get("messageId");
            String tag = r.get("tagTypeId");
            messages(s, u, tag).stream().filter(m -> id == null || id.equals(Store.str(m, "messageId"))).forEach(m -> m.addProperty("status", "1"));
            return Api.ok(null);
        });
    }

    /** Points (user growth): earn by rule with a daily limit, the user's total, today's sign-in, the rules. */
    static void points(Api api, Store s) {
        api.onUser("POST", "usergrow/api/{version}/points", (r, v, u) -> {
            JsonObject rule = s.find("points_rules", "pointsRuleId", r.get("points_rule_id"));
            if (rule == null) return Api.fail(404, "积分规则不存在");
            List<JsonObject> today = earned(s, u, Store.str(rule, "pointsRuleId"), true);
            if (today.size() >= rule.get("daily").getAsInt()) return Api.fail(30001, "今日该任务积分已达上限");
            JsonObject e = new JsonObject();
            e.addProperty("uid", Store.str(u, "uid"));
            e.addProperty("rule", Store.str(rule, "pointsRuleId"));
            e.add("points", rule.get("points"));
            e.addProperty("day", java.time.LocalDate.now().toString());
            e.addProperty("news_id", r.get("news_id"));
            s.add("points", "id", e);
            return Api.ok(rule);
        });
        api.onUser("GET", "usergrow/api/{version}/points/pointsUser", (r, v, u) -> {
            JsonObject d = new JsonObject();
            d.addProperty("validPoints", earned(s, u, null, false).stream().mapToInt(e -> e.get("points").getAsInt()).sum());
            d.add("userName", u.get("username"));
            d.addProperty("ruleCount", s.all("points_rules").size());
            return Api.ok(d);
        });
        // sign-in is the rule with id 1: signed today, and how many days in a row
        api.onUser("GET", "usergrow/api/{version}/points/sign", (r, v, u) -> {
            java.util.Set<String> days = new java.util.HashSet<>();
            earned(s, u, "1", false).forEach(e -> days.add(Store.str(e, "day")));
            java.time.LocalDate day = java.time.LocalDate.now();
            boolean signedToday = days.contains(day.toString());
            if (!signedToday) day = day.minusDays(1);
            int run = 0;
            while (days.contains(day.minusDays(run).toString())) run++;
            JsonObject d = new JsonObject();
            d.addProperty("isTodaySigned", signedToday);
            d.addProperty("dayNumber", run);
            return Api.ok(d);
        });
        api.on("GET", "usergrow/api/{version}/points/appPointsInfo", (r, v) -> {
            JsonObject d = new JsonObject();
            d.add("appPointsConfig", s.root.get("points_config"));
            d.add("pointsRuleBeanList", s.all("points_rules"));
            return Api.ok(d);
        });
    }

    static List<JsonObject> earned(Store s, JsonObject u, String rule, boolean todayOnly) {
        String day = java.time.LocalDate.now().toString();
        return s.where("points", e -> Store.str(u, "uid").equals(Store.str(e, "uid")) && (rule == null || rule.equals(Store.str(e, "rule")))
                && (!todayOnly || day.equals(Store.str(e, "day"))));
    }

    /** The user's messages (own and to everyone), newest first, of one tag type or all. */
    static List<JsonObject> messages(Store s, JsonObject u, String tag) {
        return Api.newestFirst(s.where("messages", m -> (Store.str(m, "uid") == null || Store.str(m, "uid").equals(Store.str(u, "uid")))
                && (tag == null || tag.equals(Store.str(m, "tagTypeId")))), "createTime");
    }

    /** The stand-in user centre's RSA private key (PKCS#8, Base64), made once for the stub; its public half is the app's rsa_public_key. */
    static final String RSA_PRIVATE_KEY = "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQC2gEY9pJI2xMWG7oh2JKdPaUth5WAgmFYU+UP6nJTa1tiK/XAKYb3XTnlza7eQfiyzVx5SyLiJFkh9E8rOD40kJpl+hr5GOYQpRjuzu97C9No1bFuDi/Q2wOTgpBLlh9wtdKWzEkKbXAN0eVduVMpcqWY3SyfNAJddKJWBIHHh5GAm/U128C6FGLZI065HVM//Jj7eFHJHL6EmeeFQry6k4ayMLu2ZFSS4+vE84t44mSxROoIMTTkrZWiIqKFWUe7ZATQ3LJLFcZ8DYURcsW2L41tTNfNdhdYwTHsuEYpK9ydmXV+28mpMPyhVmpKZr77lI822o3CGpyu7OEyaiONrAgMBAAECggEAM3yC1HcuTMc8lrGKzBHRJcUl4Ctu8CMp/ebIt9Ye5JJCKwwO5M7oWOqpttdHxTrjb4D/bAl2ji48KxU/XNzkS7OcECcBXRxy3ZYT18QDt2qOeQ3lz3nXXu8SYxHGxvyKMES9ToSzR9MwolZtRRIkuPmNfcH1K4+kJEMD0pcNqdVjFt8gZAK5d8Ho5JX2QBrfVHjM17MQ+DiHzh76Vw2NPJm9ILmeTEA/chHOAv0SgPMZUMxW29hwkwWJlj1HUq73jEsK2XjEUYDnuOmTaptQqJKDitX7/8x0pYyGkrmgecDmwynPOAc+C8lBbuMqSlQS/4Y3oqV+xPYMYQay4fHiMQKBgQDa3ufE7F3n7+3qmn8Tjhag12sz6GoSb+NtrauKlU7UF+qtbHi0ICUYrz4Nnjx6JfPbjPEUwBO6Wo8q5sWqLagjG9Zl8QsgoOsMmt/5wl4jyUAb1G1oiPcxPzbJeZ8u6tcHSND8e07tUQfTUiFpSq8uVScFe+X5+4kGQk1QOaVuYwKBgQDVdelf5rOYuYkbJotI5//X2dg9ZNnJtD8Pj11AZdY8MqzJD/jrs2p6ah3r2N8ch6aLS6aaFlTgiPJP6Yq3d6o4zQNF88ePYb/5fqeVyNL8nI8A5G8Vyt9cWMMA9NB3RSJgDkEhAmuXMQgZoDPYcNK3QQGnXFtGWlAZKYJ2j6ZhWQKBgQDDF6f+FzbJVEt9MAOPubqf2gTbuxI5pvRRQlnC6L3gPgVYWnTpEjIe463rU53Sv1uz2tjVxzSOisRM2HFe9N2Hlfuw2IAzsFxz2uVEaqWhPnVfmSWA5X15r0A1rKxglMHg414tf/hlfzH7gpz3jrPCF/L1Z3AiOLz2EEl79jZowwKBgQCtYp5SoIDHEAV3AULn0FJ3EOLdU3q3pOoICIpVUaLHuN2yX3/wbAaUMnflZ34qnWDBCozj4jnFPFeeY3OifNfOVXBQNKinJV4bGS6ksr/2InDh56r3h5cQWqTitPhTuNsoLMvoNSARaelLb15Nc68k3O+r8o/NQHSJS7dF+H7L2QKBgQC3CdIrZuZWISLi38zsf4ff7YYmEXi9hqUxgwkI5BJQfyydaoaJ7z8Hx/ZASoWMEOFIPcKoA27Pxic5Bbud9p/F1bZd5wU4IcV9y8s3D5Viq/tIvYpXgjyWDZIR7wVmnyRet1nl6YLKXg72tsLXplzJzoZ8YWjI5ALEZACKsT+2qA==";

    /** A field as RSAUtilsV2 sends it (RSA/ECB/PKCS1Padding, Base64) decrypted; a value that is not such a cipher text as given. */
    static String plain(String value) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePrivate(
                    new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(RSA_PRIVATE_KEY))));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(value)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static boolean codeOk(Store s, String mobile, String code) {
        if (mobile == null || code == null || !code.equals(s.smsCodes.get(mobile))) return false;
        s.smsCodes.remove(mobile);
        return true;
    }

    static JsonObject third(Store s, String type, String openid) {
        List<JsonObject> l = s.where("users", u -> u.has("third") && openid != null && openid.equals(Store.str(u.getAsJsonObject("third"), type)));
        return l.isEmpty() ? null : l.get(0);
    }

    /** UserBindPackage data: 1 where linked; logintype "2" QQ, "3" WeChat, "4" Sina. */
    static JsonObject binds(JsonObject u) {
        JsonObject t = u.has("third") ? u.getAsJsonObject("third") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("qq_bind", t.has("2") ? 1 : 0);
        d.addProperty("wechat_bind", t.has("3") ? 1 : 0);
        d.addProperty("weibo_bind", t.has("4") ? 1 : 0);
        d.addProperty("isBind", Store.str(u, "mobile") != null ? 1 : 0);
        return d;
    }

    /** A login reply: the user with a new token, in data and at the top level. */
    static JsonObject login(Store s, JsonObject u) {
        JsonObject info = info(u, s.issueToken(Store.str(u, "uid")));
        JsonObject o = Api.ok(info);
        info.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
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
