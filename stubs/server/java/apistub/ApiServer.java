// API server stand-in: answers the app's form POSTs to /api and its uploads on this machine.
package apistub;

import app.api.ClientPlatform;
import app.crypto.EncryptUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Decodes each /api form (v, c, b, s) with the app's own codec, checks the signature, hands the
 * method named in c.t to ApiStore and sends back the ApiResult JSON encoded with the key c names.
 * /api/zpApm/ answers the APM SDK's requests. /upload/img, /upload/sound and /upload/video store the posted files and answer their URLs; /files/ serves them,
 * and the seed's own files (files/ beside it, e.g. a case's PDF), which the seed names by their path "/files/<name>": an answer gives
 * such a path as this server's URL.
 */
public class ApiServer {
    static final String[] SALTS = {"YOUR_SIGN_SALT", "YOUR_APP_KEY"};

    private final HttpServer http;
    private final ApiStore store;
    private final File uploads;
    private final File files;
    private final Gson gson = new Gson();

    private ApiServer(HttpServer http, ApiStore store, File uploads, File files) {
        this.http = http;
        this.store = store;
        this.uploads = uploads;
        this.files = files;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port, File seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        File uploads = Files.createTempDirectory("apistub-uploads").toFile();
        ApiServer server = new ApiServer(http, new ApiStore(seed), uploads, new File(seed.getAbsoluteFile().getParentFile(), "files"));
        http.createContext("/api", server::handleApi);
        http.createContext("/api/zpApm/", server::handleApm);
        http.createContext("/upload/", server::handleUpload);
        http.createContext("/files/", server::handleFile);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to store as the app's user-defined API host. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public ApiStore getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        ClientPlatform codec = ClientPlatform.ANDROID;
        String key = null;
        JsonObject result;
        try {
            JsonObject c = JsonParser.parseString(codec.decode(form.get("c"), codec.getCk())).getAsJsonObject();
            key = str(c, "key");
            JsonObject b = JsonParser.parseString(codec.decode(form.get("b"), key)).getAsJsonObject();
            String method = str(c, "t");
            String ticket = str(c, "ticket");
            if (!signed(form, store.secretOf(ticket))) {
                result = ApiStore.fail(1, "签名错误");
            } else {
                result = store.call(method, b, ticket);
            }
            log(method + " " + b + " -> " + result.get("code"));
        } catch (RuntimeException e) {
            result = ApiStore.fail(1, "参数错误");
            log("bad request: " + e);
        }
        String json = gson.toJson(result).replace("\"/files/", "\"" + getUrl() + "/files/");
        send(ex, 200, key == null ? json : codec.encode(json, key), "text/plain; charset=utf-8");
    }

    /**
     * The APM SDK's plain form POSTs to /api/zpApm/<path>: the seed's method "zpApm/<path>" answers,
     * sent back as the SDK reads it, {code, message, zpData} in plain JSON.
     */
    private void handleApm(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String method = "zpApm/" + ex.getRequestURI().getPath().substring("/api/zpApm/".length());
        JsonObject params = new JsonObject();
        form.forEach(params::addProperty);
        JsonObject result = store.call(method, params, null);
        log(method + " " + params + " -> " + result.get("code"));
        JsonObject answer = new JsonObject();
        answer.add("code", result.get("code"));
        answer.add("message", result.get("desc"));
        if (result.has("resp")) {
            answer.add("zpData", result.get("resp"));
        }
        send(ex, 200, gson.toJson(answer), "application/json; charset=utf-8");
    }

    private boolean signed(Map<String, String> form, String secret) {
        String text = form.get("c") + form.get("b");
        String s = form.get("s");
        for (String salt : SALTS) {
            if (EncryptUtils.hash(text + salt, "utf-8").equals(s)) {
                return true;
            }
            if (secret != null && EncryptUtils.hash(text + salt + secret, "utf-8").equals(s)) {
                return true;
            }
        }
        return false;
    }

    /** Stores each multipart file; images answer {listData:[...]}, sounds {fieldName:{ourl}}, a video {videoUrl}. */
    private void handleUpload(HttpExchange ex) throws IOException {
        boolean sound = ex.getRequestURI().getPath().endsWith("/sound");
        boolean video = ex.getRequestURI().getPath().endsWith("/video");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, byte[]> files = Multipart.parse(body, type);
        JsonObject answer = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            String name = System.nanoTime() + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(new File(uploads, name).toPath(), f.getValue());
            String url = "http://127.0.0.1:" + getPort() + "/files/" + name;
            JsonObject item = new JsonObject();
            if (sound) {
                item.addProperty("ourl", url);
                answer.add(f.getKey(), item);
            } else if (video) {
                answer.addProperty("videoUrl", url);
            } else {
                item.addProperty("imgUrl", url);
                item.addProperty("imgThumbFileUrl", url);
                item.addProperty("fileName", f.getKey());
                list.add(item);
            }
            log("upload " + f.getKey() + " (" + f.getValue().length + " bytes) -> " + url);
        }
        if (!sound && !video) {
            answer.add("listData", list);
        }
        send(ex, 200, gson.toJson(answer), "application/json; charset=utf-8");
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File f = new File(uploads, name).isFile() ? new File(uploads, name) : new File(files, name);
        if (!f.isFile()) {
            send(ex, 404, "", "text/plain");
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    static void log(String line) {
        System.out.println("[apistub] " + line);
    }

    /** java apistub.ApiServer [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed.json");
        ApiServer server = start(port, seed);
        log("listening on " + server.getUrl() + " (seed " + seed + ")");
        log("point the app at it: host_type_key=DEFINE, host_api_key=" + server.getUrl());
    }
}
