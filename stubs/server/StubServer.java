/*
 * The constructor reads data.json once and starts serving before it returns, and each request is
 * routed by its path. A switch request's decoded query parameters are kept in lastSwitchParams. In
 * the check body, every {base} becomes the request's Host.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/**
 * Stand-in for the app's server, on this machine at the port of the api_base_url setting. Its data
 * is stubs/server/data.json: GET /config/switch answers the switches, GET /launcher/check the
 * launcher check with its URLs pointing back here, and any other path a file of stubs/server.
 */
public final class StubServer {
    public static final File DIR = new File("stubs/server");
    public final JsonObject data;
    public volatile Map<String, String> lastSwitchParams;
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body;
        if (path.equals("/config/switch")) {
            lastSwitchParams = query(exchange.getRequestURI().getRawQuery());
            body = data.get("switches").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/launcher/check")) {
            body = data.get("check").toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(DIR, path.substring(1));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

}
