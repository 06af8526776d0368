// Stand-in for the content server (CDN) that serves the files named by the list data: the props file and the
// per-locale tab_channels / bundles / home_tab JSON. It serves the files of a directory over HTTP under /data/,
// answers 404 for a name it does not hold, and counts the requests it served. The app reaches it through
// R.string.content_base_url / the list data's props_url (host content.example, mapped to 127.0.0.1 by the
// JVM hosts file stubs/hosts).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentServer implements AutoCloseable {

    public static final int PORT = 18089;

    private final HttpServer server;
    private final File root;
    /** The file names asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private ContentServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/", this::serve);
        server.start();
    }

    /** Serves the files of root (for instance stubs/contentserver/data) on 127.0.0.1:PORT. */
    public static ContentServer start(File root) throws IOException {
        return new ContentServer(root, PORT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/data/".length());
        requests.add(name);
        File file = new File(root, name);
        boolean found = !name.isEmpty() && !name.contains("/") && !name.contains("..") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : ("not found: " + name).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", found ? "application/json; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
