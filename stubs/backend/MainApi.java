/*
 * Part of the backend stand-in (see BackendServer): the main screen's paths — signing the driver
 * contract, the driver's waybill batches by status tab or time range, the driver's messages and
 * one message (which marks it read), and the position the location service uploads.
 * Batches live in "batches" keyed by batchNumber (CaravanWaybillDto fields with their "billList"
 * of WaybillDto objects, "_driver" the driver's phone, "_createTime" when the batch was made);
 * messages in "messages" keyed by id (MsgInfo fields, "_driver"); positions in "positions" keyed
 * by the driver's phone (the last fix and every fix uploaded, in "points").
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MainApi {
    private MainApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/contract", r -> {
            JsonObject driver = state.driver(r.str("mobileNumber"));
            if (driver == null) {
                return BackendServer.Reply.fail(401, "司机不存在");
            }
            driver.addProperty("contractStatus", "1");
            return BackendServer.Reply.ok("合同签署成功", null);
        });
        server.route("/cms/caravan/waybill/waybillList", r -> {
            String phone = r.str("driverPhone");
            String step = r.str("step");
            String start = r.str("startTime");
            String end = r.str("endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject batch : state.table("batches").values()) {
                if (phone == null || !phone.equals(str(batch, "_driver"))) {
                    continue;
                }
                // The home tabs 1 待发车 and 2 运输中 show the batches of that status, 3 已完成 those of 0.
                if (step != null && !("3".equals(step) ? "0" : step).equals(str(batch, "batchWaybillStatus"))) {
                    continue;
                }
                String created = str(batch, "_createTime");
                if (start != null && (created == null || created.compareTo(start) < 0)) {
                    continue;
                }
                if (end != null && (created == null || created.compareTo(end) > 0)) {
                    continue;
                }
                rows.add(batch);
            }
            rows.sort(newestFirst("_createTime"));
            return listPage(rows, r);
        });
        server.route("/cms/caravan/waybill/queryMessageList", r -> {
            String phone = r.str("phone");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject message : state.table("messages").values()) {
                if (phone != null && phone.equals(str(message, "_driver"))) {
                    rows.add(message);
                }
            }
            rows.sort(newestFirst("createTime"));
            return listPage(rows, r);
        });
        server.route("/cms/caravan/waybill/queryMessageDetails", r -> {
            JsonObject message = r.str("id") == null ? null : state.table("messages").get(r.str("id"));
            if (message == null) {
                return BackendServer.Reply.fail(401, "消息不存在");
            }
            message.addProperty("state", "1");
            JsonArray data = new JsonArray();
            data.add(State.open(message));
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/waybill/synchronizedWaybillTrack", r -> {
            String phone = r.str("mobileNumber");
            if (state.driver(phone) == null) {
                return BackendServer.Reply.fail(401, "司机不存在");
            }
            JsonObject point = State.fix(r);
            JsonObject position = state.table("positions").computeIfAbsent(phone, k -> {
                JsonObject row = new JsonObject();
                row.addProperty("mobileNumber", k);
                row.add("points", new JsonArray());
                return row;
            });
            for (String key : new String[]{"latitude", "longitude", "createTime"}) {
                position.add(key, point.get(key));
            }
            position.getAsJsonArray("points").add(point);
            return BackendServer.Reply.ok("上传成功", null);
        });
    }

    /** The requested page of the rows as {list}, or 401 when it is empty. */
    private static BackendServer.Reply listPage(List<JsonObject> rows, BackendServer.Request r) {
        JsonArray page = State.page(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        if (page.size() == 0) {
            return BackendServer.Reply.fail(401, "暂无数据");
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        return BackendServer.Reply.ok("查询成功", data);
    }

    private static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> String.valueOf(str(b, key)).compareTo(String.valueOf(str(a, key)));
    }
}
