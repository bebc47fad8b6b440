// Stand-in for the app's backend (the doctor API behind ApiStores/ApiClient, and the full-URL hosts sent here): not rebuilt, it keeps the requests and answers seeded JSON.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain HTTP server on 127.0.0.1. Every request is kept in order (method, path, fields from the query string,
 * a form body, multipart part names and a JSON body) and read back with {@code GET /__log}. Every other path answers
 * {@code {"status":"1","message":"ok"}} merged with the JSON seeded for that path (the URL path without its leading
 * slash): from the seed file (an object path → answer) and from {@code POST /__seed/<path>} with a JSON body, which
 * replaces that path's seed. A seed may set "status" to "2" (force quit) or "4" (token refresh).
 */
public class BackendStandIn {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private static HttpServer server;
    private static final JsonArray log = new JsonArray();
    private static final Map<String, JsonObject> seeds = new HashMap<>();

    /** Runs it by hand: {@code java -cp gson.jar:classes backend.BackendStandIn <port> [seed.json]}. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts it on the port (0: any free port) with the seed file (may be null); returns the port it listens on. */
    public static synchronized int start(int port, File seed) throws IOException {
        stop();
        synchronized (log) {
            while (log.size() > 0) log.remove(0);
            seeds.clear();
            if (seed != null) {
                JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : all.entrySet()) seeds.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendStandIn::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops it, if it runs. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The port it listens on (-1 when stopped). */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String answer;
        synchronized (log) {
            if (path.equals("__log")) {
                answer = log.toString();
            } else if (path.startsWith("__seed/")) {
                seeds.put(path.substring("__seed/".length()), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                answer = "{\"status\":\"1\",\"message\":\"ok\"}";
            } else {
                JsonObject entry = new JsonObject();
                entry.addProperty("method", method);
                entry.addProperty("path", path);
                JsonObject fields = new JsonObject();
                addForm(fields, ex.getRequestURI().getRawQuery());
                addBody(fields, ex.getRequestHeaders().getFirst("Content-Type"), body);
                entry.add("fields", fields);
                log.add(entry);
                JsonObject out = new JsonObject();
                out.addProperty("status", "1");
                out.addProperty("message", "ok");
                JsonObject seed = seeds.get(path);
                if (seed != null) for (Map.Entry<String, JsonElement> e : seed.entrySet()) out.add(e.getKey(), e.getValue());
                answer = new Gson().toJson(out);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void addBody(JsonObject fields, String type, byte[] body) {
        if (type == null || body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(fields, text);
        } else if (type.startsWith("application/json")) {
            JsonElement json;
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                json = new JsonPrimitive(text);
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) fields.add(e.getKey(), e.getValue());
            } else {
                fields.add("_body", json);
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (!m.find()) continue;
                String value = m.group(2) != null ? m.group(2)
                        : new String(part.substring(split + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                put(fields, m.group(1), value);
            }
        }
    }

    private static void addForm(JsonObject fields, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            put(fields, key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A repeated key (e.g. {@code ids[]}) collects its values in an array. */
    private static void put(JsonObject fields, String key, String value) {
        JsonElement old = fields.get(key);
        if (old == null) {
            fields.addProperty(key, value);
        } else {
            JsonArray values = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray()) values.add(old);
            values.add(new JsonPrimitive(value));
            fields.add(key, values);
        }
    }
}
