package weblog;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the event log server (https://weblog.example/q.php, SolvaDor.logUrl). It takes a
 * form POST with field "data" = a JSON object whose "log" array holds the events, keeps every
 * batch it accepted, and answers 200; a request without a valid "data" field gets 400.
 * The hosts file (stubs/hosts, -Djdk.net.hosts.file in surefire's argLine) sends weblog.example to
 * 127.0.0.31; the TLS certificate in stubs/tls (for *.example) is trusted through
 * -Djavax.net.ssl.trustStore.
 */
public final class WebLogServer {
    private final HttpsServer server;
    private final List<JSONObject> batches = Collections.synchronizedList(new ArrayList<>());

    private WebLogServer(HttpsServer server) {
        this.server = server;
        server.createContext("/q.php", this::handle);
        server.start();
    }

    /**
     * The address stubs/hosts gives weblog.example: a loopback address of its own, so other
     * stand-ins (and other test runs) holding 127.0.0.1:443 don't keep it out.
     */
    public static final String ADDRESS = "127.0.0.31";

    /** Listens on ADDRESS:443 (waits up to 30 s for the port when another run holds it). */
    public static WebLogServer start() throws Exception {
        HttpsServer server = TlsServer.bind(new InetSocketAddress(ADDRESS, 443));
        return new WebLogServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    /** The accepted batches, in order of arrival. */
    public List<JSONObject> batches() {
        synchronized (batches) {
            return new ArrayList<>(batches);
        }
    }

    /** Every event received, in order of arrival. */
    public List<JSONObject> events() {
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject batch : batches()) {
            JSONArray log = batch.optJSONArray("log");
            for (int i = 0; log != null && i < log.length(); i++) {
                events.add(log.optJSONObject(i));
            }
        }
        return events;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 400;
        try {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(exchange.getRequestMethod()) && contentType != null
                    && contentType.startsWith("application/x-www-form-urlencoded")) {
                String data = formField(readAll(exchange.getRequestBody()), "data");
                if (data != null) {
                    batches.add(new JSONObject(data));
                    code = 200;
                }
            }
        } catch (Exception ignored) {
            code = 400;
        }
        byte[] body = (code == 200 ? "ok" : "bad request").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
