/*
 * Stand-in for the game's server: a small HTTP server on 127.0.0.1 (free port) that answers
 * from the data it is given. The app reaches it through HttpClient's base-URL setting
 * (system property game.server.base.url). Endpoints: get_ad_space_config, the real-name check
 * authentication_check and auth_status/<package>/<version>; more are added with route(...).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
    /**
     * Answers one request with a JSON body.
     */
    public interface Route {
        String answer(String method, String path, String body);
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    /**
     * "METHOD path body" of every request received, in order.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * What get_ad_space_config answers: errorCode, errorMsg and the config JSON as data.
     */
    public volatile int adSpaceErrorCode;
    public volatile String adSpaceErrorMsg = "";
    public volatile String adSpaceConfig = "null";

    /**
     * What auth_status answers: whether the real-name dialog is wanted (non-zero) and the
     * interstitial count for event_12.
     */
    public volatile int authStatus = 1;
    public volatile int chaNum = 2;

    public GameServer() {
        route("/game/ad_game/get_ad_space_config", (method, path, body) ->
                "{\"errorCode\":" + adSpaceErrorCode + ",\"errorMsg\":\"" + adSpaceErrorMsg
                        + "\",\"data\":" + adSpaceConfig + "}");
        route("/game/ad_game/auth_status/", (method, path, body) ->
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"authStatus\":" + authStatus + ",\"chaNum\":" + chaNum + "}}");
        route("/game/common/authentication_check", (method, path, body) -> authenticationCheck(body));
    }

    /**
     * Name and 18-character id number (JSON body): status 0 with a pi and is_adult from the birth
     * date (characters 7-14, yyyyMMdd) when both are well formed, else status 2.
     */
    private static String authenticationCheck(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String name = request.has("name") ? request.get("name").getAsString() : "";
        String idNum = request.has("idNum") ? request.get("idNum").getAsString() : "";
        LocalDate birth = null;
        try {
            if (!name.isEmpty() && idNum.length() == 18) {
                birth = LocalDate.parse(idNum.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            }
        } catch (RuntimeException ignored) {
        }
        boolean adult = birth != null && !birth.plusYears(18).isAfter(LocalDate.now());
        String result = birth == null ? "{\"status\":2}"
                : "{\"status\":0,\"pi\":\"pi" + Integer.toHexString((name + idNum).hashCode()) + "\"}";
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"is_adult\":" + adult + ",\"result\":" + result + "}}";
    }

    /**
     * Answers requests whose path starts with pathPrefix; a route added after start() takes effect
     * at the next start().
     */
    public void route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
    }

    /**
     * Starts listening on a free port and returns the base URL, e.g. http://127.0.0.1:4321.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            Route route = entry.getValue();
            server.createContext(entry.getKey(), exchange -> {
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    in.transferTo(bytes);
                    body = bytes.toString(StandardCharsets.UTF_8);
                }
                String path = exchange.getRequestURI().getPath();
                requests.add(exchange.getRequestMethod() + " " + path + " " + body);
                byte[] reply = route.answer(exchange.getRequestMethod(), path, body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            });
        }
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Stops listening; connections are then refused.
     */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
