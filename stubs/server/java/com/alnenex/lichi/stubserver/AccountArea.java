/*
 * Registers the account endpoints on the Router against the shared Store, which holds the users,
 * the issued SMS codes keyed by purpose and mobile, the login tokens mapped to user ids, and this
 * area's state maps: wrong-password counts, reset tickets, WeChat unionId bindings and the ids
 * that have seen the pop-up. A login, registration or WeChat login returns a token from s.login,
 * and cancelling or switching an account rewrites the token entries.
 */
package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accounts: login by password or by the SMS code the server issued, WeChat login by a bound unionId (and a
 * plain stand-in of WeChat's OAuth token endpoint),
 * registration, forgotten and changed passwords, the user's profile and account (points, coins, level).
 * The login answer's userId is a token; the app sends it back as its USERID header.
 */
final class AccountArea implements Router.Area {
    /** Wrong passwords in a row after which the app is told to offer the password reset (its code 9999). */
    private static final int TRIES = 3;

    @Override
    public void register(Router r, Store s) {
        // A done change answers body true: the screens hand the body on to their observers, which take no null.
        r.web("user/login", q -> {
            String mobile = mobile(q, "mobile", "account");
            String pwd = q.any("pwd", "password");
            if (pwd == null) throw Fail.missing("密码");
            Store.User u = s.userByMobile(mobile);
            if (u == null) throw new Fail(Router.BAD_REQUEST, "该手机号未注册");
            Map<String, Integer> fails = s.state("account", "fails", java.util.HashMap::new);
            if (!u.password.equals(pwd)) {
                int n = fails.merge(mobile, 1, Integer::sum);
                if (n >= TRIES) {
                    throw new Fail("9999", "密码错误次数过多", o("mobile", mobile, "userId", null,
                            "tipTitle", "密码错误", "tipContent", "您已连续" + n + "次输入错误密码，可通过忘记密码重置"));
                }
                throw new Fail(Router.BAD_REQUEST, "账号或密码错误");
            }
            fails.remove(mobile);
            return loginCache(s, u);
        });
        r.web("user/login-sms-code", q -> sendCode(s, "login", mobile(q, "mobile"), true));
        r.web("user/sms-login", q -> {
            String mobile = mobile(q, "mobile");
            s.checkSms("login", mobile, q.need("phoneMsg", "验证码"), true);
            Store.User u = s.userByMobile(mobile);
            if (u == null) throw new Fail(Router.BAD_REQUEST, "该手机号未注册");
            return loginCache(s, u);
        });
        r.web("user/regist-sms-code", q -> {
            String mobile = mobile(q, "mobile");
            if (s.userByMobile(mobile) != null) throw new Fail(Router.BAD_REQUEST, "该手机号已注册");
            return sendCode(s, "register", mobile, false);
        });
        r.web("user/sms-code-check", q -> {
            s.checkSms("register", mobile(q, "mobile"), q.need("phoneMsg", "验证码"), false);
            return true;
        });
        r.web("user/regist", q -> {
            String mobile = mobile(q, "account", "mobile");
            String pwd = q.need("pwd", "密码");
            checkPassword(pwd);
            if (!q.flag("agree") && q.get("agree") != null) throw Fail.bad("请阅读并同意用户协议");
            if (s.userByMobile(mobile) != null) throw new Fail(Router.BAD_REQUEST, "该手机号已注册");
            s.checkSms("register", mobile, q.need("phoneMsg", "验证码"), true);
            Store.User u = new Store.User();
            u.id = s.nextId("");
            u.mobile = mobile;
            u.password = pwd;
            u.clinicName = q.or("clinicName", "");
            u.userName = q.or("userName", "");
            u.level = 1;
            u.registerTime = s.now();
            u.warehouse = "SH01";
            s.users.add(u);
            for (Store.CouponDef d : s.coupons) if (d.newcomer) s.giveCoupon(u, d);
            return o("userId", s.login(u), "mobile", mobile, "userName", u.userName);
        });
        r.web("forget/forget-sms-code", q -> {
            String mobile = mobile(q, "mobile");
            if (s.userByMobile(mobile) == null) throw new Fail(Router.BAD_REQUEST, "该手机号未注册");
            return sendCode(s, "forget", mobile, false);
        });
        r.web("forget/confirm-sms-code", q -> {
            String mobile = mobile(q, "mobile");
            s.checkSms("forget", mobile, q.need("phoneMsg", "验证码"), true);
            Store.User u = s.userByMobile(mobile);
            if (u == null) throw new Fail(Router.BAD_REQUEST, "该手机号未注册");
            String ticket = "R" + s.newToken();
            s.<Map<String, String>>state("account", "resets", java.util.HashMap::new).put(ticket, u.id);
            return o("userId", ticket, "mobile", mobile);
        });
        r.web("forget/reset", q -> {
            String ticket = q.need("userId", "验证信息");
            String pwd = q.need("newPwd", "新密码");
            checkPassword(pwd);
            String id = s.<Map<String, String>>state("account", "resets", java.util.HashMap::new).remove(ticket);
            if (id == null) throw Fail.bad("验证已失效，请重新获取验证码");
            s.userById(id).password = pwd;
            return true;
        });
        r.web("password/reset", q -> {
            Store.User u = q.needUser();
            String old = q.need("pwd", "原密码");
            String pwd = q.need("newPwd", "新密码");
            if (!u.password.equals(old)) throw Fail.bad("原密码错误");
            checkPassword(pwd);
            if (pwd.equals(old)) throw Fail.bad("新密码不能与原密码相同");
            u.password = pwd;
            return true;
        });
        r.web("user/unionId-login", q -> {
            String union = q.need("unionId", "微信授权");
            Store.User u = s.userById(s.<Map<String, String>>state("account", "unions", java.util.HashMap::new).getOrDefault(union, ""));
            if (u == null || u.cancelled) throw new Fail("9400", "请绑定手机号");
            return unionBean(s, u);
        });
        // WeChat's OAuth token endpoint (a sign-in service): a plain stand-in that names the WeChat user by the code.
        r.on("sns/oauth2/access_token", q -> {
            String code = q.get("code");
            boolean known = false;
            for (String city : s.cityConfig.keySet()) {
                known |= StartArea.str(s.cityConfig.getAsJsonObject(city), "wechat_app_id").equals(q.get("appid"));
            }
            // The secret and grant_type are never read, and the same code can be exchanged any
            // number of times, giving the same openid and unionid each time; WeChat's own endpoint
            // also checks the app secret and accepts each code only once.
            if (code == null || code.isBlank() || !known) return new Router.Raw(o("errcode", 40029, "errmsg", "invalid code"));
            return new Router.Raw(o("access_token", s.newToken(), "expires_in", 7200, "refresh_token", s.newToken(),
                    "openid", "wxopen-" + code, "scope", "snsapi_userinfo", "unionid", "wxunion-" + code));
        });
        r.web("wx-app/bind-sms-code", q -> sendCode(s, "bind", mobile(q, "mobile"), false));
        r.web("user/bind-unionId", q -> {
            String union = q.need("unionId", "微信授权");
            String mobile = mobile(q, "userMobile", "mobile");
            Store.User u = s.userByMobile(mobile);
            String type = q.get("type");
            String pwd = type == null || "2".equals(type) ? q.any("password") : null;
            if (pwd != null) {
                if (u == null) throw new Fail("8010", "当前手机号不存在");
                if (!u.password.equals(pwd)) throw Fail.bad("账号或密码错误");
            } else {
                s.checkSms("bind", mobile, q.need("smsCode", "验证码"), true);
                if (u == null) throw new Fail("8010", "当前手机号不存在");
            }
            Map<String, String> unions = s.state("account", "unions", java.util.HashMap::new);
            if (unions.containsValue(u.id) && !u.id.equals(unions.get(union))) {
                throw new Fail("9401", "该账号已被其它微信绑定");
            }
            unions.put(union, u.id);
            return unionBean(s, u);
        });

        r.web("center/get-user", q -> centerUser(s, q.needUser()));
        r.web("center/update-user", q -> {
            Store.User u = q.needUser();
            boolean changed = false;
            String v;
            if ((v = q.get("userName")) != null) {
                if (v.isBlank()) throw Fail.missing("姓名");
                u.userName = v.trim();
                changed = true;
            }
            if ((v = q.get("clinicName")) != null) {
                if (v.isBlank()) throw Fail.missing("诊所名称");
                u.clinicName = v.trim();
                changed = true;
            }
            if ((v = q.get("email")) != null) {
                u.email = email(v);
                changed = true;
            }
            if ((v = q.get("mobile")) != null) {
                String m = mobileOf(v);
                Store.User other = s.userByMobile(m);
                if (other != null && other != u) throw Fail.bad("该手机号已被使用");
                u.mobile = m;
                changed = true;
            }
            if (!changed) throw Fail.missing("要修改的内容");
            return true;
        });
        r.web("center/update-email", q -> {
            Store.User u = q.needUser();
            // The order-sheet address copied to the invoice and certificate addresses.
            String mail = email(q.need("dataEmail", "邮箱"));
            u.invoiceEmail = mail;
            u.dataEmail = mail;
            return true;
        });
        r.web("center/cancel-account", q -> {
            Store.User u = q.needUser();
            for (Store.Order o : OrderArea.mine(s, u)) {
                if (!OrderArea.FINISHED.equals(o.status) && !OrderArea.CANCELLED.equals(o.status)) {
                    throw Fail.bad("您有未完成的订单，暂不能注销");
                }
            }
            u.cancelled = true;
            s.tokens.values().removeIf(id -> id.equals(u.id));
            return true;
        });
        r.web("center/get-user-sub-account", q -> {
            Store.User u = q.needUser();
            Store.User main = u.parentId == null ? u : s.userById(u.parentId);
            List<Object> children = new ArrayList<>();
            for (Store.User c : s.users) if (!c.cancelled && main.id.equals(c.parentId)) children.add(subAccount(c, u, new ArrayList<>()));
            return subAccount(main, u, children);
        });
        // The session (its token) goes on as the chosen account of the same clinic.
        r.web("center/switch-user-sub-account", q -> {
            Store.User u = q.needUser();
            Store.User to = s.userById(q.need("switchUserId", "子账号"));
            String main = u.parentId == null ? u.id : u.parentId;
            if (to == null || to.cancelled || !(main.equals(to.id) || main.equals(to.parentId))) throw Fail.notFound("子账号");
            s.tokens.put(q.token(), to.id);
            return o("mobile", to.mobile, "userName", Out.nz(to.userName), "userId", q.token());
        });
        // whether the user settles monthly (checkout then preselects company transfer, which is booked as month-end)
        r.web("center/validateMonthCustomer", q -> q.needUser().monthly);
        r.web("user-account", q -> account(s, q.needUser()));
        r.web("user-account/pop-up", q -> {
            Store.User u = q.needUser();
            s.<List<String>>state("account", "popUpSeen", ArrayList::new).add(u.id);
            return true;
        });
        r.web("user/login-info", q -> {
            Store.User u = q.needUser();
            long days = (s.now() - u.registerTime) / 86_400_000L;
            return o("userId", u.id, "userMobile", u.mobile, "clinic", Out.nz(u.clinicName), "userName", Out.nz(u.userName),
                    "registerArea", "上海", "accountGrade", String.valueOf(u.level), "createTime", Out.time(u.registerTime),
                    "registerDay", String.valueOf(days), "userScale", "");
        });
        r.web("user-auth/check-user-auth", q -> centerUser(s, q.needUser()));
        r.web("user-auth/submit-user-auth", q -> {
            Store.User u = q.needUser();
            if (q.files.isEmpty() && q.any("businessLicenceImage", "medicalInstitutionLicenceImage", "medicalDeviceLicenceImage") == null) {
                throw Fail.missing("资质图片");
            }
            if (u.authStatus == 1) throw Fail.bad("您已通过认证");
            for (Map.Entry<String, byte[]> f : q.files.entrySet()) s.saveUpload(f.getValue(), q.form.get(f.getKey() + ".filename"));
            u.authStatus = 2;
            return true;
        });
    }

    static String mobileOf(String m) {
        m = m.trim();
        if (!m.matches("1\\d{10}")) throw Fail.bad("请输入正确的手机号");
        return m;
    }

    private static String mobile(Req q, String... keys) {
        String m = q.any(keys);
        if (m == null) throw Fail.missing("手机号");
        return mobileOf(m);
    }

    private static String email(String v) {
        v = v.trim();
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("请输入正确的邮箱");
        return v;
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw Fail.bad("密码长度为6-20位");
    }

    /** Issues an SMS code; one a minute per mobile and purpose. */
    private static Object sendCode(Store s, String purpose, String mobile, boolean mustExist) {
        if (mustExist && s.userByMobile(mobile) == null) throw new Fail(Router.BAD_REQUEST, "该手机号未注册");
        Store.Sms last = s.sms.get(purpose + ":" + mobile);
        if (last != null && last.expires - 4 * 60_000 > s.now()) throw Fail.bad("验证码发送过于频繁，请稍后再试");
        s.issueSms(purpose, mobile);
        return o();
    }

    private static Map<String, Object> loginCache(Store s, Store.User u) {
        return o("mobile", u.mobile, "userId", s.login(u), "tipTitle", null, "tipContent", null);
    }

    private static Map<String, Object> unionBean(Store s, Store.User u) {
        return o("id", u.id, "registerArea", "上海", "token", s.login(u), "userMobile", u.mobile, "userName", Out.nz(u.userName));
    }

    private static Map<String, Object> subAccount(Store.User a, Store.User current, List<Object> children) {
        return o("childList", children, "clinicName", Out.nz(a.clinicName), "showName", Out.nz(a.clinicName),
                "currentLogin", a == current, "subAccountGrade", a.parentId == null ? 0 : 1, "subAccountName", Out.nz(a.userName),
                "userId", a.id, "userMobile", a.mobile, "userName", Out.nz(a.userName));
    }

    static Map<String, Object> centerUser(Store s, Store.User u) {
        String[] auth = {"未认证", "已认证", "认证中", "认证失败"};
        return o("clinicName", Out.nz(u.clinicName), "auditStatus", 0, "showUserNameAudit", false, "userName", Out.nz(u.userName),
                "switchSubAccount", u.parentId != null || s.users.stream().anyMatch(c -> u.id.equals(c.parentId)), "authStatusName", auth[Math.max(0, Math.min(3, u.authStatus))],
                "showClinicNameAudit", false, "dataEmail", Out.nz(u.dataEmail), "invoiceDataEmail", Out.nz(u.invoiceEmail),
                "orderDataEmail", Out.nz(u.orderEmail), "subAccountLogin", u.parentId != null, "account", u.mobile, "email", Out.nz(u.email),
                "avatarUrl", Out.nz(u.avatarUrl), "mobile", u.mobile, "authStatus", u.authStatus, "auditStatusName", "");
    }

    static Map<String, Object> account(Store s, Store.User u) {
        String[] titles = {"普通会员", "普通会员", "银卡会员", "金卡会员", "钻石会员"};
        return o("currency", u.currency, "empirical", (double) u.empirical, "integral", String.valueOf(u.integral),
                "level", u.level, "levelTitle", titles[Math.max(0, Math.min(4, u.level))], "userId", u.id, "multiply", "1",
                "userMobile", u.mobile, "vipStatus", u.vipStatus, "ddsoMember", 0, "vipExpire", u.vipExpire,
                "currencyFreeze", 0, "currencyFreezeTitle", "", "currencyFreezeTips", "", "afterRole", nextLevel(s, u));
    }

    /** The level above the user's (AfterRoleBean: the experience it starts at), from the seed's rules; null at the top. */
    private static Object nextLevel(Store s, Store.User u) {
        if (!s.rules.has("levels")) return null;
        for (JsonElement e : s.rules.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("level").getAsInt() == u.level + 1) {
                return o("empirical", l.get("empirical").getAsDouble(), "id", String.valueOf(u.level + 1), "multiply", "1",
                        "level", u.level + 1, "title", StartArea.str(l, "title"));
            }
        }
        return null;
    }
}
