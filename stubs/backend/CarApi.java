/*
 * Part of the backend stand-in (see BackendServer): cars and the driver's QR code. Cars live in
 * the "cars" table keyed by plate (CarInfo fields, "mobileNumber" of the driver who registered the
 * car, "verifyStatus", and "trailer" for a tractor). A driver's cars are those registered by the
 * driver and those bound to it (the driver row's own "_cars" list); the driver's "carNumber" is
 * the current one, answered with whoCar "1" ("我的车辆"), the others with "0" ("曾用车").
 * A plate not on the platform may be added (200); a verified car of another driver may be bound
 * (402); another driver's car still under review or refused is taken (401). A car of another
 * driver is only bound, its record is left as its driver made it. carOcrType stands for the road
 * transport registry, which can't be had: it answers the number stored with the car, else one
 * made from the plate (the same plate always gets the same number).
 */
package backend;

import static backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class CarApi {
    private static final String TAKEN = "该车辆正在被其他司机认证，无法添加";

    private CarApi() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        server.route("/cms/caravan/getCarInformation", r -> {
            JsonObject data = new JsonObject();
            data.add("carModels", names(state.seed("carModels")));
            data.add("carLength", names(state.seed("carLengths")));
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/caravan/carOcrType", r -> {
            String plate = r.str("carNumber");
            if (State.isBlank(plate)) {
                return BackendServer.Reply.fail(500, "车牌号不能为空");
            }
            JsonObject car = find(state, plate);
            JsonObject data = new JsonObject();
            String number = null;
            if (car != null && plate.equals(str(car, "carNumber"))) {
                number = str(car, "roadTransportLicenseNumber");
            } else if (car != null) {
                number = str(car.getAsJsonObject("trailer"), "roadTransport");
            }
            int hash = plate.hashCode() & 0x7fffffff;
            data.addProperty("roadTransportLicenseNumber",
                    State.isBlank(number) ? String.format(Locale.ROOT, "650100%06d", hash % 1000000) : number);
            return BackendServer.Reply.ok("查询成功", data);
        });
        server.route("/cms/caravan/queryCarIsOnly", r -> {
            String plate = r.str("carNumber");
            if (State.isBlank(plate)) {
                return BackendServer.Reply.fail(500, "车牌号不能为空");
            }
            JsonObject car = find(state, plate);
            JsonObject driver = state.driver(r.str("carType"));
            if (car == null || driver != null && linked(driver, car)) {
                return BackendServer.Reply.ok("该车辆可以添加", null);
            }
            return "1".equals(str(car, "verifyStatus"))
                    ? BackendServer.Reply.fail(402, "该车辆已在平台认证，是否绑定该车辆？")
                    : BackendServer.Reply.fail(401, TAKEN);
        });
        server.route("/cms/caravan/saveCar", r -> {
            String phone = r.str("mobileNumber");
            String plate = r.str("carNumber");
            JsonObject driver = state.driver(phone);
            if (driver == null) {
                return BackendServer.Reply.fail(500, "司机不存在");
            }
            if (State.isBlank(plate)) {
                return BackendServer.Reply.fail(500, "车牌号不能为空");
            }
            JsonObject car = state.table("cars").get(plate);
            if (car == null) {
                if (State.isBlank(r.str("carModel"))) {
                    return BackendServer.Reply.fail(500, "车辆信息不完整");
                }
                car = new JsonObject();
                car.addProperty("mobileNumber", phone);
                state.table("cars").put(plate, car);
            } else if (!linked(driver, car) && !"1".equals(str(car, "verifyStatus"))) {
                return BackendServer.Reply.fail(401, TAKEN);
            }
            if (phone.equals(str(car, "mobileNumber"))) {
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                    if (!e.getKey().equals("key") && !e.getKey().equals("mobileNumber") && given(e.getValue())) {
                        car.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                JsonElement trailer = r.trailer == null ? null : JsonParser.parseString(r.trailer);
                if (trailer != null && trailer.isJsonObject()) {
                    car.add("trailer", trailer);
                }
                car.addProperty("verifyStatus", "5");
            }
            JsonArray cars = driver.has("_cars") ? driver.getAsJsonArray("_cars") : new JsonArray();
            if (!cars.contains(new JsonPrimitive(plate))) {
                cars.add(plate);
            }
            driver.add("_cars", cars);
            driver.addProperty("carNumber", plate);
            return BackendServer.Reply.ok("保存成功", null);
        });
        server.route("/cms/caravan/queryCar", r -> {
            JsonObject driver = state.driver(r.str("mobileNumber"));
            if (driver == null) {
                return BackendServer.Reply.fail(401, "司机不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject car : state.table("cars").values()) {
                if (linked(driver, car)) {
                    JsonObject answer = State.open(car);
                    answer.addProperty("whoCar", car.get("carNumber").getAsString()
                            .equals(str(driver, "carNumber")) ? "1" : "0");
                    list.add(answer);
                }
            }
            return BackendServer.Reply.ok("查询成功", list);
        });
        server.route("/cms/caravan/getDriverQrCode", r -> {
            String phone = r.str("mobileNumber");
            if (state.driver(phone) == null) {
                return BackendServer.Reply.fail(401, "司机不存在");
            }
            return BackendServer.Reply.ok("查询成功", qrPng(phone));
        });
    }

    /** The car with that plate, or the tractor whose trailer has it; null if the platform has neither. */
    private static JsonObject find(State state, String plate) {
        JsonObject car = state.table("cars").get(plate);
        if (car != null) {
            return car;
        }
        for (JsonObject tractor : state.table("cars").values()) {
            if (tractor.has("trailer") && plate.equals(str(tractor.getAsJsonObject("trailer"), "trailerNo"))) {
                return tractor;
            }
        }
        return null;
    }

    /** Whether the driver registered the car, has bound it, or drives it now. */
    static boolean linked(JsonObject driver, JsonObject car) {
        String plate = str(car, "carNumber");
        return str(driver, "mobileNumber").equals(str(car, "mobileNumber"))
                || plate != null && plate.equals(str(driver, "carNumber"))
                || driver.has("_cars") && driver.getAsJsonArray("_cars").contains(new JsonPrimitive(plate));
    }

    /** A value the request really gave: not null, not blank, not the 0 of an unset number. */
    private static boolean given(JsonElement e) {
        if (e.isJsonNull()) {
            return false;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return e.getAsDouble() != 0;
        }
        return !e.isJsonPrimitive() || !e.getAsString().trim().isEmpty();
    }

    private static JsonArray names(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null) {
            for (JsonElement name : list.getAsJsonArray()) {
                JsonObject o = new JsonObject();
                o.add("name", name);
                out.add(o);
            }
        }
        return out;
    }

    /** The QR code of the text as a PNG, in base64. */
    static String qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
