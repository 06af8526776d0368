package push;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the push server (PushConfig.apiHost, https://push.example). It takes
 * POST /api/v3/device/token/ (JSON with provider, token, bundle_or_pkg, ...): keeps the latest
 * token per app and provider and every registration in order; and
 * POST /api/v3/plan/{planId}/click_log/ (JSON with campaign_id, ...): keeps each click with its
 * plan id. Both answer 200 {"result":"ok"}; a body that is not JSON or lacks its key gets 400,
 * other paths 404. stubs/hosts maps push.example to 127.0.0.13; the TLS certificate in stubs/tls
 * is trusted through -Djavax.net.ssl.trustStore.
 */
public final class PushServer {
    private static final Pattern CLICK_LOG = Pattern.compile("/api/v3/plan/([^/]+)/click_log/");

    private final HttpsServer server;
    private final List<JSONObject> registrations = new ArrayList<>();
    private final List<JSONObject> clicks = new ArrayList<>();

    private PushServer(HttpsServer server) {
        this.server = server;
        server.createContext("/api/v3/", this::handle);
        server.start();
    }

    /** Listens on 127.0.0.13:443 (waits up to 30 s for the port when another run holds it). */
    public static PushServer start() throws Exception {
        HttpsServer server = TlsServer.bind(new InetSocketAddress("127.0.0.13", 443));
        return new PushServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    /** Every token registration taken, in order of arrival. */
    public synchronized List<JSONObject> registrations() {
        return new ArrayList<>(registrations);
    }

    /** Every click log taken, in order of arrival; "plan_id" holds the plan id of the path. */
    public synchronized List<JSONObject> clicks() {
        return new ArrayList<>(clicks);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Matcher click = CLICK_LOG.matcher(path);
                if (path.equals("/api/v3/device/token/")) {
                    status = body.optString("token").isEmpty() ? 400 : 200;
                    if (status == 200) {
                        synchronized (this) {
                            registrations.add(body);
                        }
                    }
                } else if (click.matches()) {
                    status = body.optString("campaign_id").isEmpty() ? 400 : 200;
                    if (status == 200) {
                        synchronized (this) {
                            clicks.add(body.put("plan_id", click.group(1)));
                        }
                    }
                } else {
                    status = 404;
                }
            }
        } catch (JSONException e) {
            status = 400;
        }
        byte[] answer = (status == 200 ? "{\"result\":\"ok\"}" : "{\"result\":\"error\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
