/*
 * Part of the backend stand-in (see BackendServer): its whole state, in memory. Tables of JSON
 * objects keyed by id (drivers by phone, ...), first filled from seed.json, then changed only by
 * the app's own calls; the SMS codes the stand-in's gateway has sent; the uploaded files.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class State {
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
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        return new State(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8))
                .getAsJsonObject());
    }

    /** A table of rows keyed by id; made empty on first use. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** A seed entry that is not a table (a list or a value), as written in seed.json. */
    public JsonElement seed(String name) {
        return seed.get(name);
    }

    /** Sends a new random six-digit code to the phone for one purpose (flag), printing it as the gateway would. */
    public String sendSms(String phone, String flag) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(phone + "|" + flag, code);
        System.out.println("[backend sms] to " + phone + " (flag " + flag + "): " + code);
        return code;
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
}
