package geoip;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stands in for the GeoIP service (https://vid.service.example/ip/, common.GeoIpLookup). GET
 * /ip/<address> answers {"ip": address, "country": code}; GET /ip/ looks up the caller's own
 * address. The country comes from the table of address prefixes the server holds (longest prefix
 * wins); an address no prefix covers gets "". The hosts file (stubs/hosts) sends
 * vid.service.example to 127.0.0.3; the stand-in TLS certificate (stubs/tls) is trusted through
 * the surefire trust store.
 */
public final class GeoIpServer implements AutoCloseable {
    public static final String ADDRESS = "127.0.0.3";

    private final HttpsServer server;
    private final Map<String, String> countries;

    private GeoIpServer(HttpsServer server, Map<String, String> countries) {
        this.server = server;
        this.countries = new LinkedHashMap<>(countries);
        server.createContext("/ip/", this::handle);
        server.start();
    }

    /** countries maps address prefixes (e.g. "127.") to country codes (waits up to 30 s for the port). */
    public static GeoIpServer start(Map<String, String> countries) throws Exception {
        HttpsServer server = TlsServer.bind(new InetSocketAddress(ADDRESS, 443));
        return new GeoIpServer(server, countries);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String address = exchange.getRequestURI().getPath().substring("/ip/".length());
        if (address.isEmpty()) {
            address = exchange.getRemoteAddress().getAddress().getHostAddress();
        }
        String country = "";
        int best = -1;
        for (Map.Entry<String, String> e : countries.entrySet()) {
            if (address.startsWith(e.getKey()) && e.getKey().length() > best) {
                best = e.getKey().length();
                country = e.getValue();
            }
        }
        byte[] body;
        try {
            body = new JSONObject().put("ip", address).put("country", country).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
