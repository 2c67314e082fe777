/*
 * Part of the backend stand-in (see BackendServer): the account paths — SMS codes, login by
 * password or code, register, forgotten password, and the driver query. Drivers live in the
 * "drivers" table keyed by phone; members whose names start with "_" (the password hash, the
 * cancelled mark) are the server's own and never answered.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/sendSmsCode", r -> {
            String phone = r.str("mobileNumber");
            String flag = r.str("flag");
            if (State.isBlank(phone)) {
                return BackendServer.Reply.fail(500, "手机号不能为空");
            }
            boolean registered = state.driver(phone) != null;
            if ("1".equals(flag) && registered) {
                return BackendServer.Reply.fail(500, "该手机号已注册");
            }
            if (("0".equals(flag) || "2".equals(flag)) && !registered) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            state.sendSms(phone, flag);
            return BackendServer.Reply.ok("验证码发送成功", null);
        });
        server.route("/cms/caravan/login", r -> {
            String phone = r.str("mobileNumber");
            JsonObject driver = state.driver(phone);
            if (State.isBlank(phone)) {
                return BackendServer.Reply.fail(500, "手机号不能为空");
            }
            if (driver == null) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            if ("2".equals(r.str("flag"))) {
                if (!state.useSms(phone, "0", r.str("authCode"))) {
                    return BackendServer.Reply.fail(500, "验证码错误");
                }
            } else {
                String password = r.str("password");
                if (State.isBlank(password) || !driver.has("_password")
                        || !password.equalsIgnoreCase(driver.get("_password").getAsString())) {
                    return BackendServer.Reply.fail(500, "账号或密码错误");
                }
            }
            JsonObject info = new JsonObject();
            info.add("driver", State.open(driver));
            JsonObject car = currentCar(state, driver);
            if (car != null) {
                info.add("car", car);
            }
            SettingApi.startSession(state, phone);
            return BackendServer.Reply.ok("登录成功", info);
        });
        server.route("/cms/caravan/resister", r -> {
            String phone = r.str("mobileNumber");
            if (State.isBlank(phone) || State.isBlank(r.str("authCode"))) {
                return BackendServer.Reply.fail(500, "手机号和验证码不能为空");
            }
            if (state.driver(phone) != null) {
                return BackendServer.Reply.fail(500, "该手机号已注册");
            }
            if (!state.useSms(phone, "1", r.str("authCode"))) {
                return BackendServer.Reply.fail(500, "验证码错误");
            }
            JsonObject driver = new JsonObject();
            driver.addProperty("mobileNumber", phone);
            driver.addProperty("verifyStatus", "0");
            driver.addProperty("contractStatus", "2");
            driver.addProperty("reset", "0");
            if (!State.isBlank(r.str("password"))) {
                driver.addProperty("_password", r.str("password"));
                driver.addProperty("reset", "1");
            }
            state.table("drivers").put(phone, driver);
            SettingApi.startSession(state, phone);
            JsonObject data = new JsonObject();
            data.add("driverInfo", State.open(driver));
            return BackendServer.Reply.ok("注册成功", data);
        });
        server.route("/cms/caravan/updatePassword", r -> {
            String phone = r.str("mobileNumber");
            JsonObject driver = state.driver(phone);
            if (driver == null) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            if (State.isBlank(r.str("password"))) {
                return BackendServer.Reply.fail(500, "密码不能为空");
            }
            if (!state.useSms(phone, "2", r.str("authCode"))) {
                return BackendServer.Reply.fail(500, "验证码错误");
            }
            driver.addProperty("_password", r.str("password"));
            driver.addProperty("reset", "1");
            return BackendServer.Reply.ok("重置密码成功", null);
        });
        server.route("/cms/caravan/queryDriver", r -> {
            JsonObject driver = state.driver(r.str("mobileNumber"));
            if (driver == null) {
                return BackendServer.Reply.fail(401, "司机不存在");
            }
            return BackendServer.Reply.ok("查询成功", State.open(driver));
        });
    }

    /** The driver's current car, as answered, or null. */
    static JsonObject currentCar(State state, JsonObject driver) {
        JsonElement number = driver.get("carNumber");
        JsonObject car = number == null ? null : state.table("cars").get(number.getAsString());
        return car == null ? null : State.open(car);
    }
}
