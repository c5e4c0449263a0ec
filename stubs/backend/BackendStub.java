// Stand-in for the app's backend, which can't be had here: the REST calls of the app's BackendApi,
// served by the JDK's HttpServer, with state in memory seeded from stubs/backend-seed.json. Account
// calls need the seed account's token; it answers 401 without it or after logout, and 400 to a
// blank name or a malformed email.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BackendStub {

    /** The backend's data; tests may change it between calls. */
    public static JsonObject state;

    private static HttpServer server;

    /**
     * Lays the state anew from the seed and, once a process, starts serving on the base URL's port.
     */
    public static synchronized void start(String baseUrl) throws IOException {
        state = JsonParser.parseString(Files.readString(Paths.get("stubs/backend-seed.json"))).getAsJsonObject();
        if (server == null) {
            int port = URI.create(baseUrl).getPort();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendStub::handle);
            server.start();
        }
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (call.equals("GET /brand-logo.png")) {
            send(exchange, 200, Files.readAllBytes(Paths.get("stubs/brand-logo.png")));
            return;
        }
        if (call.startsWith("GET /app-config/")) {
            JsonElement config = state.getAsJsonObject("appConfigs").get(call.substring("GET /app-config/".length()));
            reply(exchange, config == null ? 404 : 200, config);
            return;
        }
        JsonElement token = state.get("token");
        if (token == null || !("Bearer " + token.getAsString()).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, null);
            return;
        }
        JsonObject account = state.getAsJsonObject("account");
        JsonElement value = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        switch (call) {
            case "GET /account":
                reply(exchange, 200, account);
                return;
            case "GET /account/delivery-locations":
                reply(exchange, 200, state.get("deliveryLocations"));
                return;
            case "POST /account/logout":
                state.remove("token");
                reply(exchange, 200, null);
                return;
            case "PUT /account/sms-promotions":
                account.addProperty("isSmsPromotionsEnabled", value.getAsBoolean());
                break;
            case "PUT /account/name":
                if (!value.isJsonPrimitive() || value.getAsString().isBlank()) {
                    reply(exchange, 400, null);
                    return;
                }
                account.addProperty("customerName", value.getAsString());
                break;
            case "PUT /account/email":
                if (!value.isJsonPrimitive() || !value.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    reply(exchange, 400, null);
                    return;
                }
                account.addProperty("emailAddress", value.getAsString());
                break;
            default:
                reply(exchange, 404, null);
                return;
        }
        reply(exchange, 200, account);
    }

    private static void reply(HttpExchange exchange, int code, JsonElement body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, code, body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
