/*
 * Stand-in for the game's server: a small HTTP server on 127.0.0.1 (free port) that answers
 * from the data it is given. The app reaches it through HttpClient's base-URL setting
 * (system property game.server.base.url). Endpoints: get_ad_space_config; more are added with
 * route(...).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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

    public GameServer() {
        route("/game/ad_game/get_ad_space_config", (method, path, body) ->
                "{\"errorCode\":" + adSpaceErrorCode + ",\"errorMsg\":\"" + adSpaceErrorMsg
                        + "\",\"data\":" + adSpaceConfig + "}");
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
