/*
 * Stand-in for the app's server, which can't be had: one small HTTP server on 127.0.0.1 that answers
 * the paths the app calls, computed from the users, projects and apps it keeps in memory, seeded from
 * stubs/server/data.json. The config server's messages are DES/CBC (key = IV, as in the app's
 * DesCipher) with the same placeholder keys that the app's presenters use.
 */
package pemsstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class PemsServer {
    private static PemsServer running;

    final JsonObject data;
    final Map<String, String> tokens = new HashMap<>();
    private final HttpServer http;
    final String baseUrl;

    /** The one server of this JVM, on the port that the app's settings file names. */
    public static synchronized PemsServer start() throws IOException {
        if (running == null) {
            java.util.Properties settings = new java.util.Properties();
            try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/generalpems-configs.properties"))) {
                settings.load(in);
            }
            int port = java.net.URI.create(settings.getProperty("PEMS_CONFIG_URL_BASE")).getPort();
            running = new PemsServer(port, Paths.get("stubs/server/data.json").toString());
        }
        return running;
    }

    PemsServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        baseUrl = "http://127.0.0.1:" + port + "/";
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        System.out.println("serving on " + start().baseUrl);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        // A multipart upload is read as ISO-8859-1, which maps each byte to one char, so its files keep their bytes.
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(),
                type != null && type.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        Object answer;
        int status = 200;
        try {
            synchronized (this) {
                answer = route(path, exchange, body);
            }
            if (answer == null) {
                status = 404;
                answer = "{\"msg\":\"no such path\"}";
            }
        } catch (TokenExpired e) {
            status = 401;
            answer = "{\"statusCode\":999,\"msg\":\"token expired\"}";
        } catch (Exception e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("msg", e.toString());
            answer = error.toString();
        }
        // A file goes as its bytes, typed by its content; anything else is JSON text.
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : ((String) answer).getBytes(StandardCharsets.UTF_8);
        String contentType = answer instanceof byte[] ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes)) : "application/json; charset=utf-8";
        exchange.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One part of the server: answers its paths (JSON text, or a file's bytes), or null for a path that isn't its. */
    interface Area {
        Object answer(String method, String path, Map<String, String> query, String body) throws Exception;
    }

    private final Area[] areas = {new Energy(this), new Monitor(this), new Records(this), new Devices(this),
            new Inspections(this), new Upkeep(this), new Repairs(this)};

    /** Lets every issued token expire, as the real server does after a while. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Answers the path; a session path needs a token that is still valid. The app fetches files without one, and api/lapp/ is the video cloud's. */
    Object route(String path, HttpExchange exchange, String body) throws Exception {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean sessionPath = !path.equals("Token") && !path.startsWith("CommonServerPEMS3/") && !path.startsWith("plAppService/")
                && !path.startsWith("Equip/DownloadEquip") && !path.startsWith("ReportTimingSer/DownloadReport/")
                && !path.startsWith("api/lapp/");
        if (sessionPath && (auth == null || !auth.startsWith("Bearer ") || !tokens.containsKey(auth.substring(7)))) {
            throw new TokenExpired();
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = form(rawQuery == null ? "" : rawQuery);
        for (Area area : areas) {
            Object answer = area.answer(exchange.getRequestMethod(), path, query, body);
            if (answer != null) {
                return answer;
            }
        }
        switch (path) {
            case "CommonServerPEMS3/php/pems_configuration.php":
                return configMessage(JsonParser.parseString(form(body).get("configMsg")).getAsJsonObject());
            case "plAppService/updateVersion/appUpdate.php":
                JsonObject apps = new JsonObject();
                apps.add("apps", data.get("apps"));
                return apps.toString();
            case "Token":
                return token(JsonParser.parseString(body).getAsJsonObject());
            default:
                return null;
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The config server's messages, told apart by msgType; each answer is encrypted with the key its reader uses. */
    String configMessage(JsonObject msg) throws Exception {
        String type = msg.get("msgType").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("msgType", type);
        switch (type) {
            case "8080":
                login(msg, reply);
                break;
            case "6900":
                reply.addProperty("result", data.get("registerEnabled").getAsBoolean() ? "2" : "0");
                break;
            case "6901":
                register(msg, reply);
                break;
            case "8099":
                modifyPassword(msg, reply);
                break;
            case "500":
            case "501":
                pushRegistration(type, msg, reply);
                break;
            default:
                reply.addProperty("result", "0");
        }
        return des(reply.toString(), data.getAsJsonObject("replyKeys").get(type).getAsString(), Cipher.ENCRYPT_MODE);
    }

    private JsonObject user(String name) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userName").getAsString().equals(name)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject project(String code) {
        for (JsonElement p : data.getAsJsonArray("projects")) {
            if (p.getAsJsonObject().get("code").getAsString().equals(code)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private String password(JsonObject msg, String field) throws Exception {
        return msg.has(field) && !msg.get(field).isJsonNull() ? des(msg.get(field).getAsString(), data.get("passwordKey").getAsString(), Cipher.DECRYPT_MODE) : null;
    }

    private void login(JsonObject msg, JsonObject reply) throws Exception {
        String name = msg.has("userName") ? msg.get("userName").getAsString() : "";
        String code = msg.has("customerId") && !msg.get("customerId").isJsonNull() ? msg.get("customerId").getAsString() : "";
        JsonObject user = user(name);
        JsonObject project = project(code);
        if (name.isEmpty() || code.isEmpty()) {
            reply.addProperty("result", "0");
        } else if (project == null) {
            reply.addProperty("result", "-2");
        } else if (user == null || !user.get("password").getAsString().equals(password(msg, "userPassword"))) {
            reply.addProperty("result", "-1");
        } else if (!user.get("project").getAsString().equals(code)) {
            reply.addProperty("result", "-3");
        } else {
            JsonObject configuration = project.getAsJsonObject("configuration").deepCopy();
            configuration.addProperty("proUrl", baseUrl);
            configuration.addProperty("proName", project.get("name").getAsString());
            configuration.addProperty("customerId", project.get("customerId").getAsInt());
            configuration.addProperty("emsUserID", user.get("emsUserID").getAsString());
            configuration.addProperty("emsUserName", user.get("emsUserName").getAsString());
            configuration.addProperty("emsUserRole", user.get("role").getAsString());
            configuration.addProperty("loginType", user.get("loginType").getAsString());
            reply.addProperty("result", "1");
            reply.add("configuration", configuration);
        }
    }

    private void register(JsonObject msg, JsonObject reply) throws Exception {
        String name = msg.has("name") ? msg.get("name").getAsString() : "";
        String code = msg.has("pushCode") && !msg.get("pushCode").isJsonNull() ? msg.get("pushCode").getAsString() : "";
        if (user(name) != null) {
            reply.addProperty("result", "-1");
        } else if (name.isEmpty() || project(code) == null) {
            reply.addProperty("result", "0");
        } else {
            JsonObject user = new JsonObject();
            user.addProperty("userName", name);
            user.addProperty("password", password(msg, "pwd"));
            user.addProperty("project", code);
            user.addProperty("emsUserID", String.valueOf(100 + data.getAsJsonArray("users").size()));
            user.addProperty("emsUserName", name);
            user.addProperty("role", "user");
            user.addProperty("loginType", "1");
            data.getAsJsonArray("users").add(user);
            reply.addProperty("result", "2");
        }
    }

    private void modifyPassword(JsonObject msg, JsonObject reply) throws Exception {
        JsonObject user = user(msg.has("userName") ? msg.get("userName").getAsString() : "");
        String newPassword = password(msg, "userPassword");
        if (user == null) {
            reply.addProperty("result", "1");
        } else if (!user.get("password").getAsString().equals(password(msg, "oldPassword"))) {
            reply.addProperty("result", "3");
        } else if (newPassword == null || newPassword.isEmpty()) {
            reply.addProperty("result", "0");
        } else {
            user.addProperty("password", newPassword);
            reply.addProperty("result", "2");
        }
    }

    private void pushRegistration(String type, JsonObject msg, JsonObject reply) {
        JsonObject devices = data.has("pushDevices") ? data.getAsJsonObject("pushDevices") : new JsonObject();
        data.add("pushDevices", devices);
        String device = msg.has("devCode") && !msg.get("devCode").isJsonNull() ? msg.get("devCode").getAsString() : "";
        if ("500".equals(type)) {
            devices.add(device, msg);
        } else {
            devices.remove(device);
        }
        reply.addProperty("result", device.isEmpty() ? "0" : "2");
    }

    private String token(JsonObject request) {
        JsonObject reply = new JsonObject();
        boolean granted = data.get("permissionCode").getAsString().equals(request.get("Code").getAsString());
        if (granted) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, request.get("Code").getAsString());
            reply.addProperty("data", token);
        }
        reply.addProperty("success", granted);
        return reply.toString();
    }

    private static class TokenExpired extends Exception {
    }

    static String des(String text, String key, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k)), new IvParameterSpec(k));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
