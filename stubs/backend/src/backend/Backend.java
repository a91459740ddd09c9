/*
 * Stand-in for the app's backend (apps.example, api.example, backend.example), which cannot be
 * reached from here. stubs/hosts points the three names at this machine; this serves them on port 80
 * and, with the self-signed certificate in server.p12 (trusted through trust.p12), HTTPS on port 443.
 * Answers come from data.json, by host, path, request_for and app_package, with the params taken from
 * the query string or a form body; anything it has no data for gets an empty object. /images/ serves
 * the files in images/, and /reward_data/appinstall_count.php counts installs per package name and
 * answers the new count. The tests and the launcher start it; it stops with their JVM.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    static final File DIR = new File("stubs/backend");
    static final Map<String, Integer> installs = new ConcurrentHashMap<>();
    static JsonObject data;

    /** Starts both servers once; a port already taken means an earlier start in this JVM serves. */
    public static synchronized void start() throws Exception {
        if (data != null) {
            return;
        }
        try (FileReader reader = new FileReader(new File(DIR, "data.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", Backend::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
        } catch (BindException e) {
            System.out.println("backend: ports 80 and 443 are taken, the running one serves");
        }
    }

    /** How many installs were counted for the package. */
    public static int installCount(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        readParams(exchange.getRequestURI().getRawQuery(), params);
        readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        File image = new File(DIR, path);
        byte[] body;
        int status = 200;
        if (path.startsWith("/images/") && image.isFile()) {
            body = Files.readAllBytes(image.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonObject answer = new JsonObject();
            if (path.equals("/reward_data/appinstall_count.php") && params.containsKey("packagename")) {
                answer.addProperty("count", installs.merge(params.get("packagename"), 1, Integer::sum));
            } else if (path.startsWith("/images/")) {
                status = 404;
            } else {
                answer = find(host, path, params.getOrDefault("request_for", ""), params.get("app_package"));
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + host + path + " " + params + " -> " + status
                + (path.startsWith("/images/") ? "" : " " + new String(body, StandardCharsets.UTF_8)));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void readParams(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty() || pair.startsWith("=")) {
                continue;
            }
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** The object under the given keys in data.json, or an empty one. */
    static JsonObject find(String... keys) {
        JsonElement node = data;
        for (String key : keys) {
            if (key == null || !node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return new JsonObject();
            }
            node = node.getAsJsonObject().get(key);
        }
        return node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
    }
}
