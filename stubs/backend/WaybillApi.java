/*
 * Part of the backend stand-in (see BackendServer): what the driver does with the waybills he
 * carries — departing and arriving a whole batch (confirmShipmentBatch) or one waybill
 * (confirmShipment), the shipping note before departure (uploadInvoice), the return receipt and the
 * exception report (reportStatus), the evaluation of a finished waybill (evaluate), and reading a
 * batch's waybills (batchNumber), one waybill (waybillDetails), its history (waybillRecord) and the
 * track of its trip (waybillTrack).
 *
 * Waybills live in the batches of "batches" (see MainApi: CaravanWaybillDto rows with their
 * "billList" of WaybillDto objects). A waybill goes 已接单/待发车 → 运输中 (departed) → 已到达
 * (arrived) → 已完成 (evaluated); a batch's batchWaybillStatus follows its waybills: 2 while one
 * is in transit, else 1 while one waits to depart, else 0. A batch step must be the batch's
 * status; a waybill step must fit the waybill's status. The weight sent with a step (kg) becomes
 * the loading or unloading weight of the batch (and of its waybill when it holds one).
 * What the shipper wrote on a waybill beyond the WaybillDto fields (addresses with contacts and
 * coordinates, goods, payment split) is in "waybillDetails" keyed by waybill number; a waybill
 * without one shows the places of its WaybillDto. Goods rows are answered with the waybill's
 * loading and unloading weights. Every step is appended to "waybillRecords" (keyed by waybill
 * number: {"list": [{status, remarks, createTime}]}, oldest first). Receipts and exception reports, with their photo URLs, go to "waybillReports" (same
 * shape: {"list": [{status, remarks, imageObj, createTime}]}). A trip is kept in "waybillTracks"
 * (keyed by waybill number): the fix sent with the departure, the fixes the driver's phone
 * uploaded meanwhile (MainApi's "positions", points "_from" up to "_to"), and the fix sent with
 * the arrival. Nothing in the app ties an arrival to a payment, so the wallet's ledger is left alone.
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class WaybillApi {
    private static final String DEPARTED = "运输中";
    private static final String ARRIVED = "已到达";
    private static final String EVALUATED = "已完成";

    private WaybillApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/waybill/confirmShipmentBatch", r -> {
            JsonObject batch = ownBatch(state, r);
            if (batch == null) {
                return BackendServer.Reply.fail(500, "车队运单不存在");
            }
            int step = r.num("step", -1);
            int status = batch.get("batchWaybillStatus").getAsInt();
            if (step != status || (step != 1 && step != 2)) {
                return BackendServer.Reply.fail(500, refusal(status));
            }
            for (JsonElement e : batch.getAsJsonArray("billList")) {
                JsonObject bill = e.getAsJsonObject();
                if (step == 1 ? awaiting(bill) : DEPARTED.equals(str(bill, "status"))) {
                    move(state, batch, bill, step, r);
                }
            }
            weigh(batch, step, r.str("costAmount"));
            settle(batch);
            return BackendServer.Reply.ok(step == 1 ? "发车成功" : "到达成功", null);
        });
        server.route("/cms/caravan/waybill/confirmShipment", r -> {
            JsonObject batch = ownBatch(state, r);
            JsonObject bill = batch == null ? null : bill(batch, r.str("waybillNumber"));
            if (bill == null) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            int step = r.num("step", -1);
            if (!(step == 1 && awaiting(bill)) && !(step == 2 && DEPARTED.equals(str(bill, "status")))) {
                return BackendServer.Reply.fail(500, refusal(awaiting(bill) ? 1 : DEPARTED.equals(str(bill, "status")) ? 2 : 0));
            }
            move(state, batch, bill, step, r);
            if (batch.getAsJsonArray("billList").size() == 1) {
                weigh(batch, step, r.str("costAmount"));
            }
            settle(batch);
            return BackendServer.Reply.ok(step == 1 ? "发车成功" : "到达成功", null);
        });
        server.route("/cms/caravan/waybill/uploadInvoice", r -> {
            JsonObject[] found = find(state, r.str("waybillNumber"));
            if (found == null) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            if (!awaiting(found[1])) {
                return BackendServer.Reply.fail(500, "运单已发车，不能再上传发货单");
            }
            String pic = r.str("loadPic");
            if (State.isBlank(pic)) {
                return BackendServer.Reply.fail(500, "请上传发货单照片");
            }
            found[1].addProperty("loadPic", pic);
            found[0].addProperty("loadPic", pic);
            record(state, str(found[1], "waybillNumber"), "上传发货单", "");
            return BackendServer.Reply.ok("上传成功", null);
        });
        server.route("/cms/caravan/waybill/reportStatus", r -> {
            JsonObject[] found = find(state, r.str("waybillNumber"));
            if (found == null || !owns(state, found[0], r.str("driverPhone"))) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            JsonObject bill = found[1];
            String what = r.str("status");
            String remarks = r.str("remarks") == null ? "" : r.str("remarks").trim();
            String images = r.str("imageObj");
            if ("上传回单".equals(what)) {
                if (!"有回单".equals(str(bill, "hasReceipt"))) {
                    return BackendServer.Reply.fail(500, "该运单无需回单");
                }
                if (awaiting(bill)) {
                    return BackendServer.Reply.fail(500, "运单尚未发车，不能上传回单");
                }
                if (State.isBlank(images)) {
                    return BackendServer.Reply.fail(500, "请上传回单照片");
                }
                bill.addProperty("isReceipt", "1");
            } else if ("异常上报".equals(what)) {
                if (remarks.isEmpty() && State.isBlank(images)) {
                    return BackendServer.Reply.fail(500, "请填写异常情况说明");
                }
            } else {
                return BackendServer.Reply.fail(500, "不支持的上报类型");
            }
            record(state, str(bill, "waybillNumber"), what, remarks);
            JsonObject report = new JsonObject();
            report.addProperty("status", what);
            report.addProperty("remarks", remarks);
            report.addProperty("imageObj", images == null ? "" : images);
            report.addProperty("createTime", State.now());
            state.list("waybillReports", str(bill, "waybillNumber")).add(report);
            return BackendServer.Reply.ok("提交成功", null);
        });
        server.route("/cms/caravan/waybill/evaluate", r -> {
            JsonObject[] found = find(state, r.str("waybillNumber"));
            if (found == null) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            JsonObject bill = found[1];
            if (!State.isBlank(str(bill, "evaluateCustomerState"))) {
                return BackendServer.Reply.fail(500, "该运单已评价");
            }
            if (!ARRIVED.equals(str(bill, "status")) && !"已签收".equals(str(bill, "status"))) {
                return BackendServer.Reply.fail(500, "运单尚未完成，不能评价");
            }
            int stars = r.num("evaluateCustomerState", 0);
            if (stars < 1 || stars > 5) {
                return BackendServer.Reply.fail(500, "请选择1到5星的评价");
            }
            bill.addProperty("evaluateCustomerState", String.valueOf(stars));
            bill.addProperty("status", EVALUATED);
            boolean all = true;
            for (JsonElement e : found[0].getAsJsonArray("billList")) {
                all &= !State.isBlank(str(e.getAsJsonObject(), "evaluateCustomerState"));
            }
            if (all) {
                found[0].addProperty("evaluateCustomerState", String.valueOf(stars));
            }
            record(state, str(bill, "waybillNumber"), "评价", stars + "星");
            return BackendServer.Reply.ok("评价成功", null);
        });
        server.route("/cms/caravan/waybill/batchNumber", r -> {
            JsonObject batch = r.str("batchNumber") == null ? null : state.table("batches").get(r.str("batchNumber"));
            if (batch == null) {
                return BackendServer.Reply.fail(401, "暂无数据");
            }
            // offSet is the page (from 1), limit its size.
            JsonArray page = State.page(batch.getAsJsonArray("billList").asList(), r.num("offSet", 1), r.num("limit", 10));
            if (page.size() == 0) {
                return BackendServer.Reply.fail(401, "暂无数据");
            }
            JsonObject data = new JsonObject();
            data.add("waybills", page);
            data.addProperty("batchWaybillStatus", batch.get("batchWaybillStatus").getAsString());
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/waybill/waybillDetails", r -> {
            JsonObject[] found = find(state, r.str("waybillNumber"));
            if (found == null) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            JsonObject batch = found[0];
            JsonObject data = found[1].deepCopy();
            data.addProperty("damageCargoRules", str(batch, "damageCargoRules"));
            data.addProperty("createTime", str(batch, "_createTime"));
            JsonObject written = state.table("waybillDetails").get(str(data, "waybillNumber"));
            if (written != null) {
                for (String key : written.keySet()) {
                    data.add(key, written.get(key).deepCopy());
                }
            }
            if (!data.has("addressObj")) {
                JsonObject address = new JsonObject();
                for (String key : State.PLACES) {
                    address.add(key, found[1].get(key));
                }
                data.add("addressObj", address);
            }
            if (data.has("goodsObj")) {
                // The goods rows show the waybill's weights.
                for (JsonElement goods : data.getAsJsonArray("goodsObj")) {
                    goods.getAsJsonObject().add("loadingWeight", found[1].get("loadingWeight"));
                    goods.getAsJsonObject().add("unloadingWeight", found[1].get("unloadingWeight"));
                }
            }
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/waybill/waybillRecord", r -> {
            if (find(state, r.str("waybillNumber")) == null) {
                return BackendServer.Reply.fail(500, "运单不存在");
            }
            JsonObject records = state.table("waybillRecords").get(r.str("waybillNumber"));
            if (records == null) {
                return BackendServer.Reply.fail(401, "暂无操作记录");
            }
            return BackendServer.Reply.ok("查询成功", records.getAsJsonArray("list").deepCopy());
        });
        server.route("/cms/caravan/waybill/waybillTrack", r -> {
            JsonObject track = r.str("waybillNumber") == null ? null : state.table("waybillTracks").get(r.str("waybillNumber"));
            if (track == null) {
                return BackendServer.Reply.fail(401, "暂无轨迹");
            }
            JsonArray data = new JsonArray();
            data.add(track.get("start").deepCopy());
            JsonObject position = state.table("positions").get(str(track, "_driver"));
            if (position != null) {
                JsonArray points = position.getAsJsonArray("points");
                int to = track.has("_to") ? track.get("_to").getAsInt() : points.size();
                for (int i = track.get("_from").getAsInt(); i < to; i++) {
                    data.add(points.get(i).deepCopy());
                }
            }
            if (track.has("end")) {
                data.add(track.get("end").deepCopy());
            }
            return BackendServer.Reply.ok("查询成功", data);
        });
    }

    /** The batch named in the request, when it is the requesting driver's; else null. */
    private static JsonObject ownBatch(State state, BackendServer.Request r) {
        JsonObject batch = r.str("batchNumber") == null ? null : state.table("batches").get(r.str("batchNumber"));
        return batch != null && owns(state, batch, r.str("driverPhone")) ? batch : null;
    }

    private static boolean owns(State state, JsonObject batch, String phone) {
        return state.driver(phone) != null && phone.equals(str(batch, "_driver"));
    }

    /** The batch and the waybill of that number, or null. */
    private static JsonObject[] find(State state, String waybillNumber) {
        for (JsonObject batch : state.table("batches").values()) {
            JsonObject bill = bill(batch, waybillNumber);
            if (bill != null) {
                return new JsonObject[]{batch, bill};
            }
        }
        return null;
    }

    private static JsonObject bill(JsonObject batch, String waybillNumber) {
        for (JsonElement e : batch.getAsJsonArray("billList")) {
            if (e.getAsJsonObject().get("waybillNumber").getAsString().equals(waybillNumber)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean awaiting(JsonObject bill) {
        return "已接单".equals(str(bill, "status")) || "待发车".equals(str(bill, "status"));
    }

    /** Why a step doesn't fit a batch or waybill in that status (1 awaiting, 2 in transit, 0 arrived). */
    private static String refusal(int status) {
        switch (status) {
            case 1:
                return "运单尚未发车，不能确认到达";
            case 2:
                return "运单已发车";
            default:
                return "运单已到达";
        }
    }

    /** Departs (step 1) or arrives (step 2) one waybill at the fix the request carries. */
    private static void move(State state, JsonObject batch, JsonObject bill, int step, BackendServer.Request r) {
        String number = str(bill, "waybillNumber");
        String weight = r.str("costAmount");
        bill.addProperty("status", step == 1 ? DEPARTED : ARRIVED);
        if (!State.isBlank(weight) && batch.getAsJsonArray("billList").size() == 1) {
            bill.addProperty(step == 1 ? "loadingWeight" : "unloadingWeight", weight);
        }
        record(state, number, step == 1 ? "确认发车" : "确认到达",
                State.isBlank(weight) ? "" : (step == 1 ? "发货重量" : "卸货重量") + tons(weight) + "吨");
        JsonObject fix = State.fix(r);
        JsonObject position = state.table("positions").get(str(batch, "_driver"));
        int uploaded = position == null ? 0 : position.getAsJsonArray("points").size();
        if (step == 1) {
            JsonObject track = new JsonObject();
            track.addProperty("_driver", str(batch, "_driver"));
            track.add("start", fix);
            track.addProperty("_from", uploaded);
            state.table("waybillTracks").put(number, track);
        } else {
            JsonObject track = state.table("waybillTracks").get(number);
            if (track != null) {
                track.add("end", fix);
                track.addProperty("_to", uploaded);
            }
        }
    }

    /** The weight sent with a batch step becomes the batch's loading or unloading weight. */
    private static void weigh(JsonObject batch, int step, String weight) {
        if (!State.isBlank(weight)) {
            batch.addProperty(step == 1 ? "loadingWeight" : "unloadingWeight", weight);
        }
    }

    /** The batch's status from its waybills: 2 while one is in transit, else 1 while one waits, else 0. */
    private static void settle(JsonObject batch) {
        int status = 0;
        for (JsonElement e : batch.getAsJsonArray("billList")) {
            JsonObject bill = e.getAsJsonObject();
            if (DEPARTED.equals(str(bill, "status"))) {
                status = 2;
            } else if (awaiting(bill) && status == 0) {
                status = 1;
            }
        }
        batch.addProperty("batchWaybillStatus", status);
    }

    /** Appends a step to the waybill's history (also used by ScanApi for a new order). */
    static void record(State state, String waybillNumber, String status, String remarks) {
        JsonObject entry = new JsonObject();
        entry.addProperty("status", status);
        entry.addProperty("remarks", remarks);
        entry.addProperty("createTime", State.now());
        state.list("waybillRecords", waybillNumber).add(entry);
    }

    private static String tons(String kg) {
        try {
            return new BigDecimal(kg).movePointLeft(3).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return kg;
        }
    }
}
