package qrweb;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the web pages QR codes point at (https://qr.example/...). It serves the pages
 * listed in a table (path, value of the "x-inapp" response header or empty for none, body): a GET
 * of a listed path answers 200 with that header and body, any other path 404. It keeps the paths
 * it was asked for. stubs/hosts sends qr.example to 127.0.0.41; the TLS certificate in stubs/tls
 * (for *.example) is trusted through -Djavax.net.ssl.trustStore.
 */
public final class QrWebServer {
    private final HttpsServer server;
    private final Map<String, String[]> pages;
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    private QrWebServer(HttpsServer server, Map<String, String[]> pages) {
        this.server = server;
        this.pages = pages;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the table in pagesFile on 127.0.0.41:443 (waits up to 30 s for the port). */
    public static QrWebServer start(Path pagesFile) throws Exception {
        Map<String, String[]> pages = new HashMap<>();
        for (String line : Files.readAllLines(pagesFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] cols = line.split("\t", 3);
            pages.put(cols[0], new String[] {cols[1], cols.length > 2 ? cols[2] : ""});
        }
        HttpsServer server = TlsServer.bind(new InetSocketAddress("127.0.0.41", 443));
        return new QrWebServer(server, pages);
    }

    public void stop() {
        server.stop(0);
    }

    /** The paths asked for, in order. */
    public List<String> requested() {
        synchronized (requested) {
            return new ArrayList<>(requested);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] page = "GET".equals(exchange.getRequestMethod()) ? pages.get(path) : null;
        byte[] body;
        if (page == null) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            if (!page[0].isEmpty()) {
                exchange.getResponseHeaders().add("x-inapp", page[0]);
            }
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            body = page[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        requested.add(path);
    }
}
