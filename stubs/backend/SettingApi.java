/*
 * Part of the backend stand-in (see BackendServer): the settings paths — log out (exit), set a
 * first password (setPass), change the password (resetPassword) and cancel the account
 * (cancelDriver). A login opens a session in the "sessions" table (keyed by phone); log out,
 * a password change and a cancellation end it. A cancelled driver keeps its row with the
 * "_cancelled" mark, so State.driver() no longer knows the phone.
 */
package backend;

import com.google.gson.JsonObject;

final class SettingApi {
    private SettingApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/exit", r -> {
            String phone = r.str("mobileNumber");
            if (State.isBlank(phone)) {
                return BackendServer.Reply.fail(500, "手机号不能为空");
            }
            state.table("sessions").remove(phone);
            return BackendServer.Reply.ok("退出成功", null);
        });
        server.route("/cms/caravan/setPass", r -> {
            JsonObject driver = state.driver(r.str("mobileNumber"));
            if (driver == null) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            String error = newPasswordError(r);
            if (error != null) {
                return BackendServer.Reply.fail(500, error);
            }
            driver.addProperty("_password", r.str("password"));
            driver.addProperty("reset", "1");
            return BackendServer.Reply.ok("设置密码成功", null);
        });
        server.route("/cms/caravan/resetPassword", r -> {
            String phone = r.str("mobileNumber");
            JsonObject driver = state.driver(phone);
            if (driver == null) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            String old = r.str("oldPassword");
            if (State.isBlank(old) || !driver.has("_password")
                    || !old.equalsIgnoreCase(driver.get("_password").getAsString())) {
                return BackendServer.Reply.fail(500, "原密码错误");
            }
            String error = newPasswordError(r);
            if (error != null) {
                return BackendServer.Reply.fail(500, error);
            }
            driver.addProperty("_password", r.str("password"));
            driver.addProperty("reset", "1");
            state.table("sessions").remove(phone);
            return BackendServer.Reply.ok("修改密码成功", null);
        });
        server.route("/cms/caravan/cancelDriver", r -> {
            String phone = r.str("mobileNumber");
            JsonObject driver = state.driver(phone);
            if (driver == null) {
                return BackendServer.Reply.fail(500, "该手机号未注册");
            }
            driver.addProperty("_cancelled", true);
            state.table("sessions").remove(phone);
            return BackendServer.Reply.ok("注销成功", null);
        });
    }

    /** Opens a session for the phone (called by AccountApi's login). */
    static void startSession(State state, String phone) {
        JsonObject session = new JsonObject();
        session.addProperty("mobileNumber", phone);
        state.table("sessions").put(phone, session);
    }

    /** Why the new password (MD5, sent twice) can't be stored, or null. */
    private static String newPasswordError(BackendServer.Request r) {
        if (State.isBlank(r.str("password"))) {
            return "新密码不能为空";
        }
        if (!r.str("password").equals(r.str("confirmPassword"))) {
            return "两次输入的密码不一致";
        }
        return null;
    }
}
