/*
 * Part of the backend stand-in (see BackendServer): its whole state, in memory. Tables of JSON
 * objects keyed by id (drivers by phone, ...), first filled from seed.json, then changed only by
 * the app's own calls; the SMS codes the stand-in's gateway has sent; the uploaded files. Also the
 * small helpers every area uses on rows: reading a member, the active driver of a phone, a row
 * without the server's own members, a page of rows, the time now and a location fix.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class State {
    /** The WaybillDto members that name a waybill's places. */
    static final String[] PLACES = {"sendProvince", "sendCity", "sendArea", "receiveProvince", "receiveCity", "receiveArea"};
    private static final SecureRandom RANDOM = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    /** Last code sent per "phone|flag", as the SMS gateway delivered it. */
    public final Map<String, String> sms = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    private State(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonObject()) {
                Map<String, JsonObject> table = table(e.getKey());
                for (Map.Entry<String, JsonElement> row : e.getValue().getAsJsonObject().entrySet()) {
                    table.put(row.getKey(), row.getValue().deepCopy().getAsJsonObject());
                }
            }
        }
    }

    static State fromSeed() throws IOException {
        Path path = Paths.get("stubs/backend/seed.json");
        return new State(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8))
                .getAsJsonObject());
    }

    /** A table of rows keyed by id; made empty on first use. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The "list" of a row shaped {"list": [...]} in a table; the row is made empty on first use. */
    public JsonArray list(String table, String key) {
        return table(table).computeIfAbsent(key, k -> {
            JsonObject row = new JsonObject();
            row.add("list", new JsonArray());
            return row;
        }).getAsJsonArray("list");
    }

    /** A seed entry that is not a table (a list or a value), as written in seed.json. */
    public JsonElement seed(String name) {
        return seed.get(name);
    }

    /** Sends a new random six-digit code to the phone for one purpose (flag), printing it as the gateway would. */
    public void sendSms(String phone, String flag) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(phone + "|" + flag, code);
        System.out.println("[backend sms] to " + phone + " (flag " + flag + "): " + code);
    }

    /** True when the code is the one last sent to the phone for that purpose; a matching code is used up. */
    public boolean useSms(String phone, String flag, String code) {
        String key = phone + "|" + flag;
        if (code == null || !code.equals(sms.get(key))) {
            return false;
        }
        sms.remove(key);
        return true;
    }

    /** The active (not cancelled) driver with that phone, or null. */
    public JsonObject driver(String phone) {
        JsonObject driver = phone == null ? null : table("drivers").get(phone);
        return driver == null || driver.has("_cancelled") ? null : driver;
    }

    /** A string member of a row, or null. */
    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of a row without the server's own members (those whose names start with "_"). */
    static JsonObject open(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    /** The rows of page pageNum (from 1) of pageSize rows, without the server's own members. */
    static JsonArray page(List<? extends JsonElement> rows, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = (Math.max(1, pageNum) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(open(rows.get(i).getAsJsonObject()));
        }
        return page;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The location fix a request carries (latitude, longitude), stamped with the time now. */
    static JsonObject fix(BackendServer.Request r) {
        JsonObject fix = new JsonObject();
        fix.addProperty("latitude", Double.parseDouble(r.str("latitude")));
        fix.addProperty("longitude", Double.parseDouble(r.str("longitude")));
        fix.addProperty("createTime", now());
        return fix;
    }
}
