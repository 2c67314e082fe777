/*
 * Part of the backend stand-in (see BackendServer): uploads, the OCR service and the identity
 * checks, and saving a driver's verification.
 *
 * uploadPicture stores the file and answers the URL that serves it back. The OCR uploads
 * (uploadOCR for ID cards and driving licences, uploadZeusFile for vehicle licences) store the
 * photo the same way; reading a card from a photo is what nothing here can do, so their answer is
 * a plain stand-in in the shape the app reads: a photo that is no image is refused as unreadable;
 * otherwise an ID card or driving licence reads as the uploading driver's own stored identity or
 * licence where the driver has one, and everything else as a card made up from a hash of the
 * photo's bytes (the same photo always reads the same: a name, an ID number with a valid check
 * digit and the birthday and sex it encodes; a licence class and dates; a plate, VIN, owner,
 * weights). The OCR paths answer with the OCR service's own codes: 10000 done, 10001 unreadable
 * photo, 10002 unknown token, 10003 unknown method; a refusal carries its text as both msg and
 * message (the screens read one or the other).
 * The identity checks (elementsCheck) check what can be checked without the authorities: method
 * 1008 (name, ID number, phone) wants an ID number of 18 characters with a valid check digit, a
 * name, the phone of an account, and the ID not bound to another account (nor another ID to this
 * one); method 10012 (bank card four elements) wants a card number with a valid Luhn digit, a
 * valid ID number, and name and ID equal to the account driver's own.
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class VerifyApi {
    private static final int OCR_OK = 10000;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";
    private static final String[] SURNAMES = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴"};
    private static final String[] GIVEN = {"建国", "志强", "海军", "文博", "明辉", "永刚", "国庆", "新民", "立新", "卫东"};
    private static final String[] LICENCE_TYPES = {"A2", "B2", "A1", "C1"};
    private static final String[] CAR_TYPES = {"重型厢式货车", "重型仓栅式货车", "重型普通货车", "中型厢式货车", "重型半挂牵引车", "重型普通半挂车"};
    private static final String PLATE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
    private static final String AUTHORITY = "乌鲁木齐市公安局交通警察支队";

    private VerifyApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/uploadPicture", r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return BackendServer.Reply.fail(500, "上传文件为空");
            }
            return BackendServer.Reply.ok("上传成功", server.storeFile(r.fileNames.get("file"), file));
        });
        server.route("/cms/ocr/requestToken", r -> {
            if (State.isBlank(r.str("sysCode"))) {
                return BackendServer.Reply.fail(500, "系统编码不能为空");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            state.table("ocrTokens").put(token, new JsonObject());
            return BackendServer.Reply.ok("获取成功", token);
        });
        server.route("/cms/uploadOCR", r -> tokenValid(state, r) ? ocr(server, r) : ocrFail(10002, "token无效"));
        server.route("/cms/uploadZeusFile", r -> ocr(server, r));
        server.route("/cms/ocr/elementsCheck", r -> {
            if (!tokenValid(state, r)) {
                return ocrFail(10002, "token无效");
            }
            JsonObject data = new JsonObject();
            if ("1008".equals(r.str("method"))) {
                data.addProperty("result", idCheck(state, r.str("idCard"), r.str("name"), r.str("moblie")) ? 1 : 2);
            } else if ("10012".equals(r.str("method"))) {
                data.addProperty("state", fourElementsCheck(state, r) ? 1 : 0);
            } else {
                return ocrFail(10003, "不支持的核验方式");
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", OCR_OK);
            o.addProperty("msg", "核验完成");
            o.add("data", data);
            return BackendServer.Reply.raw(o);
        });
        server.route("/cms/caravan/saveDriver", r -> {
            JsonObject driver = state.driver(r.str("mobileNumber"));
            if (driver == null) {
                return BackendServer.Reply.fail(500, "司机不存在");
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().startsWith("_") && !e.getValue().isJsonNull()) {
                    driver.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            driver.addProperty("verifyStatus", "5");
            driver.remove("rejectMsg");
            return BackendServer.Reply.ok("提交成功，等待审核", null);
        });
    }

    /** Whether the request carries a token ocr/requestToken gave out. */
    private static boolean tokenValid(State state, BackendServer.Request r) {
        return r.str("token") != null && state.table("ocrTokens").containsKey(r.str("token"));
    }

    /** 1008: a valid ID number and a name, the phone of an account, and ID and account bound to each other only. */
    private static boolean idCheck(State state, String idCard, String name, String phone) {
        JsonObject account = state.driver(phone);
        if (!validId(idCard) || State.isBlank(name) || account == null) {
            return false;
        }
        String own = str(account, "idCard");
        if (own != null && !own.equalsIgnoreCase(idCard)) {
            return false;
        }
        for (JsonObject other : state.table("drivers").values()) {
            if (other != account && !other.has("_cancelled") && idCard.equalsIgnoreCase(str(other, "idCard"))) {
                return false;
            }
        }
        return true;
    }

    /** 10012: card number with a valid Luhn digit, valid ID number, name and ID of the account driver. */
    private static boolean fourElementsCheck(State state, BackendServer.Request r) {
        JsonObject account = state.driver(r.str("customerPhone"));
        String idCard = r.str("idCard");
        return account != null && luhn(r.str("accNo")) && validId(idCard)
                && idCard.equalsIgnoreCase(str(account, "idCard"))
                && !State.isBlank(r.str("name")) && r.str("name").equals(str(account, "driverName"));
    }

    /** 18 characters: 17 digits and the check character of GB 11643. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        return Character.toUpperCase(id.charAt(17)) == checkChar(id);
    }

    private static char checkChar(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK.charAt(sum % 11);
    }

    static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Stores the photo and answers what the OCR stand-in reads from it, by method. */
    private static BackendServer.Reply ocr(BackendServer server, BackendServer.Request r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0 || !isImage(file)) {
            return ocrFail(10001, "未能识别证件，请上传清晰的证件照片");
        }
        String method = r.str("method");
        JsonObject driver = server.state.driver(r.str("mobile"));
        Random random = new Random(Arrays.hashCode(file));
        JsonObject o = new JsonObject();
        JsonObject data;
        if ("1004".equals(method)) {
            data = idCard(driver, random);
        } else if ("1002".equals(method)) {
            data = drivingLicence(driver, random);
        } else if ("1003".equals(method)) {
            data = vehicleLicence(driver, random);
            o.addProperty("licenceIssuingAuthority", AUTHORITY);
        } else {
            return ocrFail(10003, "不支持的识别类型");
        }
        o.addProperty("code", OCR_OK);
        o.addProperty("fileUrl", server.storeFile(r.fileNames.get("file"), file));
        o.add("data", data);
        return BackendServer.Reply.raw(o);
    }

    private static JsonObject idCard(JsonObject driver, Random random) {
        JsonObject data = new JsonObject();
        if (driver != null && validId(str(driver, "idCard")) && str(driver, "driverName") != null) {
            String id = str(driver, "idCard");
            data.addProperty("name", str(driver, "driverName"));
            data.addProperty("idcard", id);
            data.addProperty("sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            data.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            data.addProperty("address", driver.has("address") ? str(driver, "address") : "新疆乌鲁木齐市天山区");
            return data;
        }
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(1970 + random.nextInt(30), random.nextInt(12), 1 + random.nextInt(28));
        int seq = random.nextInt(1000);
        String id17 = String.format(Locale.ROOT, "650102%1$tY%1$tm%1$td%2$03d", birth, seq);
        data.addProperty("name", SURNAMES[random.nextInt(SURNAMES.length)] + GIVEN[random.nextInt(GIVEN.length)]);
        data.addProperty("idcard", id17 + checkChar(id17));
        data.addProperty("sex", seq % 2 == 1 ? "男" : "女");
        data.addProperty("birthday", String.format(Locale.ROOT, "%1$tY-%1$tm-%1$td", birth));
        data.addProperty("address", "新疆乌鲁木齐市天山区解放北路" + (1 + random.nextInt(300)) + "号");
        return data;
    }

    private static JsonObject drivingLicence(JsonObject driver, Random random) {
        JsonObject front = new JsonObject();
        if (driver != null && str(driver, "drivingType") != null) {
            front.addProperty("type", str(driver, "drivingType"));
            front.addProperty("begin_date", str(driver, "drivingLicenseTimeStart"));
            front.addProperty("end_date", str(driver, "drivingLicenseTimeEnd"));
            front.addProperty("nativePlace", str(driver, "licenceIssuingAuthority"));
        } else {
            int year = 2012 + random.nextInt(10);
            String day = String.format(Locale.ROOT, "-%02d-%02d", 1 + random.nextInt(12), 1 + random.nextInt(28));
            front.addProperty("type", LICENCE_TYPES[random.nextInt(LICENCE_TYPES.length)]);
            front.addProperty("begin_date", year + day);
            front.addProperty("end_date", (year + 10) + day);
            front.addProperty("nativePlace", AUTHORITY);
        }
        JsonObject data = new JsonObject();
        data.add("info_Positive", front);
        return data;
    }

    private static JsonObject vehicleLicence(JsonObject driver, Random random) {
        StringBuilder plate = new StringBuilder("新").append(PLATE_CHARS.charAt(random.nextInt(24)));
        for (int i = 0; i < 5; i++) {
            plate.append(PLATE_CHARS.charAt(random.nextInt(PLATE_CHARS.length())));
        }
        StringBuilder vin = new StringBuilder("LZZ");
        for (int i = 0; i < 14; i++) {
            vin.append(PLATE_CHARS.charAt(random.nextInt(PLATE_CHARS.length())));
        }
        int year = 2012 + random.nextInt(10);
        String day = String.format(Locale.ROOT, "-%02d-%02d", 1 + random.nextInt(12), 1 + random.nextInt(28));
        int load = 10000 + random.nextInt(25) * 1000;
        JsonObject front = new JsonObject();
        front.addProperty("carNumber", plate.toString());
        front.addProperty("vin", vin.toString());
        front.addProperty("owner", driver != null && str(driver, "driverName") != null
                ? str(driver, "driverName") : SURNAMES[random.nextInt(SURNAMES.length)] + GIVEN[random.nextInt(GIVEN.length)]);
        front.addProperty("register_date", year + day);
        front.addProperty("issue_date", year + day);
        front.addProperty("use_Property", "货运");
        front.addProperty("carType", CAR_TYPES[random.nextInt(CAR_TYPES.length)]);
        JsonObject back = new JsonObject();
        back.addProperty("cross_weight", String.valueOf(load + 5000 + random.nextInt(10) * 1000));
        back.addProperty("load_weight", String.valueOf(load));
        back.addProperty("energyLabel", "柴油");
        back.addProperty("overall_dimension", "9600×2550×3900mm");
        JsonObject data = new JsonObject();
        data.add("info_Positive", front);
        data.add("info_negative", back);
        return data;
    }

    private static BackendServer.Reply ocrFail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return BackendServer.Reply.raw(o);
    }

    private static boolean isImage(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
