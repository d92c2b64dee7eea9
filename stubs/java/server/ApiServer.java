/*
 * Stand-in for the company's API server (and its SMS gateway), not the original: a small HTTP
 * server on 127.0.0.1 that answers the app's endpoints from the data file stubs/data.json and from
 * what the app sends. Its port, key names and credentials come from stubs/settings.properties (the
 * file the native-lib stand-in reads). Each endpoint class (server/*Endpoints.java) registers its
 * paths in the constructor below.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** What an endpoint does with one request. */
    public interface Endpoint {
        JSONObject answer(Call call) throws Exception;
    }

    /** One request: its parameters (form or JSON body) and, for Bearer calls, the customer. */
    public static class Call {
        public final JSONObject params;
        public final JSONObject customer;

        Call(JSONObject params, JSONObject customer) {
            this.params = params;
            this.customer = customer;
        }

        public String param(String key) {
            return params.optString(key, "");
        }
    }

    public final Properties settings = new Properties();
    public final JSONObject data;
    /** Session tokens that Account/Login handed out, and their customers. */
    public final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    /** The last text the SMS gateway sent, by mobile number. */
    public final Map<String, String> lastSms = new ConcurrentHashMap<>();
    public final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> basicEndpoints = new HashMap<>();
    private final Map<String, Endpoint> bearerEndpoints = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();

    public ApiServer(File settingsFile, File dataFile) throws Exception {
        try (InputStream in = new FileInputStream(settingsFile)) {
            settings.load(in);
        }
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        // Each area's endpoints register here.
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        MenuEndpoints.register(this);
        SaleEndpoints.register(this);
        ServiceEndpoints.register(this);
        AccountEndpoints.register(this);
    }

    /** Paths called with Basic credentials and form parameters (the login calls). */
    public void basic(String path, Endpoint endpoint) {
        basicEndpoints.put(path, endpoint);
    }

    /** Paths answered with a file as it is (the menu images). */
    public void file(String path, File file) {
        files.put(path, file);
    }

    /** Paths called with a session token and a JSON body. */
    public void bearer(String path, Endpoint endpoint) {
        bearerEndpoints.put(path, endpoint);
    }

    public ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // A thread per exchange: one client that stalls (a request its test left behind) must not
        // hold up the others. The endpoints themselves still run one at a time (handle).
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        log("listening on 127.0.0.1:" + port);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        auth = auth == null ? "" : auth;
        log(exchange.getRequestMethod() + " " + path + " " + body);
        try {
            JSONObject params = parse(body, exchange.getRequestHeaders().getFirst("Content-Type"));
            JSONObject answer;
            if (basicEndpoints.containsKey(path)) {
                String expected = settings.getProperty("getCredentialPone") + ":" + settings.getProperty("getCredentialPtwo");
                if (!auth.equals("Basic " + Base64.getEncoder().encodeToString(expected.getBytes(StandardCharsets.UTF_8)))) {
                    send(exchange, 401, "");
                    return;
                }
                synchronized (this) {
                    answer = basicEndpoints.get(path).answer(new Call(params, null));
                }
            } else if (bearerEndpoints.containsKey(path)) {
                JSONObject customer = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                synchronized (this) {
                    answer = customer == null ? failed("Invalid Token", "INVALID_TOKEN")
                            : bearerEndpoints.get(path).answer(new Call(params, customer));
                }
            } else if (files.containsKey(path)) {
                byte[] bytes = Files.readAllBytes(files.get(path).toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            } else {
                send(exchange, 404, "");
                return;
            }
            send(exchange, 200, answer.toString());
        } catch (Exception e) {
            log("error: " + e);
            send(exchange, 500, "");
        }
    }

    private static JSONObject parse(String body, String contentType) throws Exception {
        JSONObject params = new JSONObject();
        if (contentType != null && contentType.startsWith("application/json")) {
            return body.isEmpty() ? params : new JSONObject(body);
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JSONObject done(Object result) throws Exception {
        return new JSONObject().put("status", "DONE").put("result", result);
    }

    public static JSONObject failed(String message, String code) throws Exception {
        return new JSONObject().put("status", "FAILED").put("error", new JSONObject().put("message", message).put("code", code));
    }

    /** The customer of the data file whose field has this value, or null. */
    public JSONObject customerBy(String field, String value) {
        JSONArray customers = data.optJSONArray("customers");
        for (int i = 0; customers != null && i < customers.length(); i++) {
            JSONObject customer = customers.optJSONObject(i);
            if (customer.optString(field).equals(value.trim())) {
                return customer;
            }
        }
        return null;
    }

    public void log(String line) {
        System.out.println("[api-server] " + line);
    }

    /** Runs the server alone: java server.ApiServer [settings] [data]. */
    public static void main(String[] args) throws Exception {
        File settingsFile = new File(args.length > 0 ? args[0] : "stubs/settings.properties");
        ApiServer server = new ApiServer(settingsFile, new File(args.length > 1 ? args[1] : "stubs/data.json"));
        server.start(Integer.parseInt(server.settings.getProperty("port")));
    }
}
