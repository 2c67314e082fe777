/*
 * Part of the backend stand-in (see BackendServer): taking orders from route QR codes. Customers
 * (shippers) live in "customers" keyed by id, their lines in "lines" keyed by id ("_customer" the
 * customer's id); a QR code holds a customer's id or a line's id. A line states its receiver, and
 * any member it has goes over its customer's; the rest (project, sender, cargo, billing terms) is
 * its customer's. "_plan" is a line's planned total and "_shipped" what has been taken on it so
 * far, both in tons; a line without a plan answers neither total. Fleet leaders live in "leaders"
 * keyed by phone, "_lines" the lines each one serves.
 * getLineQrCodeId answers a line's details; for a customer's id it answers no data (so the
 * scanner lists the customer's lines), and an id of neither is refused. createLineWaybill makes
 * the driver's waybill as a batch of one in "batches" (as MainApi reads them), its shipper's
 * details in "waybillDetails" and its first record in "waybillRecords" (as WaybillApi reads them),
 * adds its weight to what the line has shipped and sends the driver a message.
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ScanApi {
    private ScanApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/waybill/getLineQrCodeId", r -> {
            String id = r.str("id");
            JsonObject line = id == null ? null : state.table("lines").get(id);
            if (line != null) {
                return BackendServer.Reply.ok("查询成功", line(state, id));
            }
            if (id != null && state.table("customers").containsKey(id)) {
                return BackendServer.Reply.ok("无数据", null);
            }
            return BackendServer.Reply.fail(401, "无效的二维码");
        });
        server.route("/cms/caravan/waybill/getCustomerId", r -> {
            String customer = r.str("id");
            if (customer == null || !state.table("customers").containsKey(customer)) {
                return BackendServer.Reply.fail(401, "客户不存在");
            }
            String name = r.str("lineName");
            JsonArray found = new JsonArray();
            for (Map.Entry<String, JsonObject> e : state.table("lines").entrySet()) {
                if (customer.equals(str(e.getValue(), "_customer"))
                        && (State.isBlank(name) || str(e.getValue(), "lineName").contains(name.trim()))) {
                    found.add(line(state, e.getKey()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("records", State.page(found.asList(), r.num("pageNum", 1), r.num("pageSize", 10)));
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/waybill/getLeadersByLineId", r -> {
            String id = r.str("id");
            if (id == null || !state.table("lines").containsKey(id)) {
                return BackendServer.Reply.fail(401, "线路不存在");
            }
            String key = r.str("xzNameOrPhone");
            JsonArray list = new JsonArray();
            for (JsonObject leader : state.table("leaders").values()) {
                boolean serves = leader.getAsJsonArray("_lines").contains(new JsonPrimitive(id));
                boolean matches = State.isBlank(key) || str(leader, "name").contains(key.trim())
                        || str(leader, "phone").contains(key.trim());
                if (serves && matches) {
                    list.add(State.open(leader));
                }
            }
            return BackendServer.Reply.ok("查询成功", list);
        });
        server.route("/cms/caravan/waybill/createLineWaybill", r -> {
            String id = r.str("id");
            JsonObject lineRow = id == null ? null : state.table("lines").get(id);
            if (lineRow == null) {
                return BackendServer.Reply.fail(500, "线路不存在");
            }
            JsonObject driver = null;
            for (JsonObject d : state.table("drivers").values()) {
                String idCard = str(d, "idCard");
                if (idCard != null && idCard.equals(r.str("driverIdCard")) && !d.has("_cancelled")) {
                    driver = d;
                }
            }
            String name = r.str("driverName");
            if (driver == null || name == null || !name.equals(str(driver, "driverName"))) {
                return BackendServer.Reply.fail(500, "司机信息不符");
            }
            if (!"1".equals(str(driver, "verifyStatus"))) {
                return BackendServer.Reply.fail(500, "司机未通过认证");
            }
            String phone = str(driver, "mobileNumber");
            String plate = r.str("carNumber");
            JsonObject car = plate == null ? null : state.table("cars").get(plate);
            if (car == null || !CarApi.linked(driver, car)) {
                return BackendServer.Reply.fail(500, "该车辆未绑定");
            }
            BigDecimal weight = number(r.str("weight"));
            if (weight == null || weight.signum() <= 0) {
                return BackendServer.Reply.fail(500, "货物重量不正确");
            }
            BigDecimal cost = number(r.str("totalFreightAmount"));
            String money = (cost == null ? BigDecimal.ZERO : cost).setScale(2, RoundingMode.HALF_UP).toPlainString();
            JsonObject line = line(state, id);
            String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
            String batchNumber = next(state.table("batches").keySet(), "PC" + day);
            String waybillNumber = number(state, "YD" + day);
            String loadingWeight = State.isBlank(r.str("loadingWeight")) ? "" : r.str("loadingWeight");
            String loadPic = State.isBlank(r.str("loadPic")) ? "" : r.str("loadPic");
            String created = State.now();

            JsonObject bill = new JsonObject();
            bill.addProperty("waybillNumber", waybillNumber);
            bill.addProperty("batchNumber", batchNumber);
            bill.addProperty("status", "已接单");
            bill.addProperty("carNumber", plate);
            copy(line, bill, "sprovince", "sendProvince", "scity", "sendCity", "sdistrict", "sendArea",
                    "rprovince", "receiveProvince", "rcity", "receiveCity", "rdistrict", "receiveArea",
                    "settleCenterName", "settleCenterName", "hasReceipt", "hasReceipt", "paymentType", "paymentType",
                    "customerName", "platformCompanyName");
            bill.addProperty("isReceipt", "0");
            bill.addProperty("evaluateCustomerState", "");
            bill.addProperty("loadPic", loadPic);
            bill.addProperty("loadingWeight", loadingWeight);
            bill.addProperty("unloadingWeight", "");
            bill.addProperty("waybillCost", money);
            copy(line, bill, "billingRules", "billingRules", "settleWeightBasis", "settleWeightBasis", "type", "type");
            bill.addProperty("dispatchBill", line.get("dispatchBill").getAsInt());

            JsonObject batch = new JsonObject();
            batch.addProperty("batchNumber", batchNumber);
            batch.addProperty("batchWaybillStatus", 1);
            batch.addProperty("isFrontShow", "1");
            batch.addProperty("platformCompanyName", str(line, "customerName"));
            batch.addProperty("carNumber", plate);
            batch.addProperty("waybillCost", money);
            for (String key : new String[]{"type", "dispatchBill", "billingRules", "settleWeightBasis"}) {
                batch.add(key, bill.get(key));
            }
            batch.addProperty("damageCargoRules", "");
            batch.addProperty("loadingWeight", loadingWeight);
            batch.addProperty("unloadingWeight", "");
            batch.addProperty("evaluateCustomerState", "");
            batch.addProperty("loadPic", loadPic);
            JsonArray bills = new JsonArray();
            bills.add(bill);
            batch.add("billList", bills);
            batch.addProperty("_driver", phone);
            batch.addProperty("_createTime", created);
            batch.addProperty("_line", id);
            JsonElement leader = r.body.get("charge");
            if (leader != null && leader.isJsonObject()) {
                batch.add("_leader", leader.deepCopy());
            }
            state.table("batches").put(batchNumber, batch);

            JsonObject address = new JsonObject();
            for (String key : State.PLACES) {
                address.add(key, bill.get(key));
            }
            copy(line, address, "senderAddressDetail", "sendAddress", "senderName", "sendCustomer", "senderPhone", "sendPhone",
                    "receiverAddressDetail", "receiveAddress", "receiverName", "receiveCustomer", "receiverPhone", "receivePhone");
            JsonObject goods = new JsonObject();
            copy(line, goods, "cargoName", "goodsName");
            goods.addProperty("goodsNum", r.str("quantity"));
            goods.addProperty("goodsWeight", weight.stripTrailingZeros().toPlainString());
            goods.addProperty("goodsVolume", r.str("volume"));
            goods.add("billingRules", bill.get("billingRules"));
            goods.add("settleWeightBasis", bill.get("settleWeightBasis"));
            JsonArray goodsList = new JsonArray();
            goodsList.add(goods);
            JsonObject details = new JsonObject();
            details.add("addressObj", address);
            details.add("goodsObj", goodsList);
            copy(line, details, "isShowMoney", "isShowMoney");
            state.table("waybillDetails").put(waybillNumber, details);

            WaybillApi.record(state, waybillNumber, "接单", "扫码接单，车辆" + plate);

            if (lineRow.has("_plan")) {
                BigDecimal shipped = number(str(lineRow, "_shipped"));
                lineRow.addProperty("_shipped", (shipped == null ? BigDecimal.ZERO : shipped)
                        .add(weight.movePointLeft(3)).stripTrailingZeros().toPlainString());
            }
            JsonObject message = new JsonObject();
            String messageId = next(state.table("messages").keySet(), "MSG" + day);
            message.addProperty("id", messageId);
            message.addProperty("msg", "您的运单" + waybillNumber + "已接单，请按时到" + str(line, "scity") + "装货");
            message.addProperty("state", "0");
            message.addProperty("createTime", created);
            message.addProperty("_driver", phone);
            state.table("messages").put(messageId, message);
            return BackendServer.Reply.ok("接单成功", null);
        });
    }

    /**
     * A line as answered: its customer's members under its own, its id, the full sender and
     * receiver places, and (with a plan) the tons shipped and remaining.
     */
    private static JsonObject line(State state, String id) {
        JsonObject row = state.table("lines").get(id);
        JsonObject customer = state.table("customers").get(str(row, "_customer"));
        JsonObject line = customer == null ? new JsonObject() : State.open(customer);
        for (Map.Entry<String, JsonElement> e : State.open(row).entrySet()) {
            line.add(e.getKey(), e.getValue().deepCopy());
        }
        line.addProperty("id", id);
        line.addProperty("senderAddress", join(line, "sprovince", "scity", "sdistrict"));
        line.addProperty("receiverAddress", join(line, "rprovince", "rcity", "rdistrict"));
        BigDecimal plan = number(str(row, "_plan"));
        if (plan != null) {
            BigDecimal shipped = number(str(row, "_shipped"));
            shipped = shipped == null ? BigDecimal.ZERO : shipped;
            line.addProperty("totalQuantityShipped", shipped);
            line.addProperty("remaningCount", plan.subtract(shipped).max(BigDecimal.ZERO));
        }
        return line;
    }

    /** Copies members of from into to, given as pairs (name in from, name in to), where from has them. */
    private static void copy(JsonObject from, JsonObject to, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (from.has(pairs[i])) {
                to.add(pairs[i + 1], from.get(pairs[i]).deepCopy());
            }
        }
    }

    private static String join(JsonObject row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            String part = str(row, key);
            out.append(part == null ? "" : part);
        }
        return out.toString();
    }

    /** The first of prefix + 00001, 00002, ... that is not taken. */
    private static String next(Collection<String> taken, String prefix) {
        for (int n = 1; ; n++) {
            String key = String.format(Locale.ROOT, "%s%05d", prefix, n);
            if (!taken.contains(key)) {
                return key;
            }
        }
    }

    /** A new waybill number: one no waybill of any batch has. */
    private static String number(State state, String prefix) {
        List<String> taken = new ArrayList<>();
        for (JsonObject batch : state.table("batches").values()) {
            for (JsonElement bill : batch.getAsJsonArray("billList")) {
                taken.add(bill.getAsJsonObject().get("waybillNumber").getAsString());
            }
        }
        return next(taken, prefix);
    }

    private static BigDecimal number(String s) {
        try {
            return State.isBlank(s) ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
