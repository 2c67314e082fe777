/*
 * Part of the backend stand-in (see BackendServer): the wallet and bank-card paths — the wallet's
 * amounts (wallet), the monthly bill (myBill), the bound card (bankCard), unbinding
 * (unbindBankCard), naming a card's bank from its number (discernBindBankCard) and binding
 * (bindBankCard, after the SMS code sent with flag "3"). Bill lines live per driver in "ledger"
 * (keyed by phone: {"lines": [{tradeAmount, subjectType, createTime}]}, amounts in
 * yuan; "收到运费" is income, any other subject an expense such as "提现"), and the wallet's amounts
 * are computed from them. Cards live in "bankCards" keyed by card number (BankInfo fields and
 * bankPhone, the phone the code went to); "bankBins" maps a card-number prefix to its bank
 * (bankName, bankCode, enableDisable 1 = cards of this bank are accepted).
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class BankApi {
    static final String INCOME = "收到运费";

    private BankApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/wallet", r -> {
            String phone = r.str("mobileNumber");
            if (state.driver(phone) == null) {
                return BackendServer.Reply.fail(500, "司机不存在");
            }
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (JsonObject line : lines(state, phone)) {
                BigDecimal amount = amount(line).abs();
                if (INCOME.equals(str(line, "subjectType"))) {
                    income = income.add(amount);
                } else {
                    withdrawn = withdrawn.add(amount);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalRevenue", yuan(income));
            data.addProperty("forWithdrawal", yuan(income.subtract(withdrawn)));
            data.addProperty("withdrawals", yuan(withdrawn));
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/myBill", r -> {
            String phone = r.str("driverId");
            if (state.driver(phone) == null) {
                return BackendServer.Reply.fail(500, "司机不存在");
            }
            // "status" carries the month (yyyy-MM).
            String month = r.str("status");
            List<JsonObject> lines = new ArrayList<>();
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal expend = BigDecimal.ZERO;
            for (JsonObject line : lines(state, phone)) {
                String time = str(line, "createTime");
                if (month == null || time == null || !time.startsWith(month)) {
                    continue;
                }
                lines.add(line);
                if (INCOME.equals(str(line, "subjectType"))) {
                    income = income.add(amount(line).abs());
                } else {
                    expend = expend.add(amount(line).abs());
                }
            }
            lines.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "createTime"))).reversed());
            JsonArray billList = State.page(lines, r.num("pageNum", 1), r.num("pageSize", 10));
            if (r.num("pageNum", 1) > 1 && billList.size() == 0) {
                return BackendServer.Reply.fail(401, "暂无更多账单");
            }
            JsonObject data = new JsonObject();
            data.addProperty("income", yuan(income));
            data.addProperty("expend", yuan(expend));
            data.add("billList", billList);
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/bankCard", r -> {
            String phone = r.str("phone");
            JsonArray cards = new JsonArray();
            for (JsonObject card : state.table("bankCards").values()) {
                if (phone != null && phone.equals(str(card, "phone"))) {
                    cards.add(State.open(card));
                }
            }
            if (cards.size() == 0) {
                return BackendServer.Reply.fail(401, "暂未绑定银行卡");
            }
            return BackendServer.Reply.ok("查询成功", cards);
        });
        server.route("/cms/caravan/unbindBankCard", r -> {
            // driverId is the driver's phone, bankCarNo the card number.
            String cardNo = r.str("bankCarNo");
            JsonObject card = cardNo == null ? null : state.table("bankCards").get(cardNo);
            if (card == null || !str(card, "phone").equals(r.str("driverId"))) {
                return BackendServer.Reply.fail(401, "未找到该银行卡");
            }
            state.table("bankCards").remove(cardNo);
            return BackendServer.Reply.ok("解绑成功", null);
        });
        server.route("/cms/caravan/discernBindBankCard", r -> {
            JsonObject bin = bin(state, r.str("cardNo"));
            if (bin == null) {
                return BackendServer.Reply.fail(500, "无法识别该银行卡，请核对卡号");
            }
            JsonObject data = new JsonObject();
            data.addProperty("enableDisable", bin.get("enableDisable").getAsInt());
            data.addProperty("bankName", str(bin, "bankName"));
            data.addProperty("bankCode", str(bin, "bankCode"));
            return BackendServer.Reply.ok("识别成功", data);
        });
        server.route("/cms/caravan/bindBankCard", r -> {
            String phone = r.str("phone");
            String cardNo = r.str("bankNumber");
            JsonObject driver = state.driver(phone);
            if (driver == null) {
                return BackendServer.Reply.fail(500, "司机不存在");
            }
            JsonObject bin = bin(state, cardNo);
            if (bin == null || bin.get("enableDisable").getAsInt() != 1) {
                return BackendServer.Reply.fail(500, "该银行卡不支持绑定");
            }
            if (State.isBlank(r.str("bankPhone")) || !state.useSms(r.str("bankPhone"), "3", r.str("authCode"))) {
                return BackendServer.Reply.fail(500, "验证码错误");
            }
            JsonObject card = new JsonObject();
            card.addProperty("bankName", str(bin, "bankName"));
            card.addProperty("bankNumber", cardNo);
            card.addProperty("phone", phone);
            card.addProperty("bankPhone", r.str("bankPhone"));
            state.table("bankCards").put(cardNo, card);
            return BackendServer.Reply.ok("绑定成功", null);
        });
    }

    /** The bank of the longest seeded prefix the card number starts with, or null. */
    private static JsonObject bin(State state, String cardNo) {
        JsonObject best = null;
        int bestLength = 0;
        if (State.isBlank(cardNo)) {
            return null;
        }
        for (Map.Entry<String, JsonObject> e : state.table("bankBins").entrySet()) {
            if (cardNo.startsWith(e.getKey()) && e.getKey().length() > bestLength) {
                best = e.getValue();
                bestLength = e.getKey().length();
            }
        }
        return best;
    }

    /** The driver's bill lines, as booked. */
    private static List<JsonObject> lines(State state, String phone) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject ledger = state.table("ledger").get(phone);
        if (ledger != null && ledger.has("lines")) {
            for (JsonElement line : ledger.getAsJsonArray("lines")) {
                out.add(line.getAsJsonObject());
            }
        }
        return out;
    }

    private static BigDecimal amount(JsonObject line) {
        String s = str(line, "tradeAmount");
        return State.isBlank(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
