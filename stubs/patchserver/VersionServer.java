package patchserver;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * Stands in for the patch/version server (https://fs.patcher.example, patcher.Patcher.versionUrl).
 * GET /app/version/<cmsId>_<variant> answers the version config it holds: "app_info" with the
 * current app version, force_update (0/1) and the update notice, "listdata" naming the list
 * file it serves with that file's md5 as checksum, and the event popups it holds ("event"). GET /app/list/<name> serves a file of its data
 * directory (404 for any other name). The hosts file (stubs/hosts) sends fs.patcher.example to
 * 127.0.0.2; the stand-in TLS certificate (stubs/tls, *.example) is trusted through the surefire
 * trust store.
 */
public final class VersionServer implements AutoCloseable {
    public static final String HOST = "fs.patcher.example";
    public static final String ADDRESS = "127.0.0.2";

    private final HttpsServer server;
    private final File root;
    private final String listName;
    /** The current app version the server announces. */
    public volatile double version = 1.0;
    /** Whether an app below version must update. */
    public volatile boolean forceUpdate = false;
    public volatile String notice = "";
    /** The event popups the config lists ("event"); none unless a caller adds some. */
    public final org.json.JSONArray events = new org.json.JSONArray();
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private VersionServer(HttpsServer server, File root, String listName) {
        this.server = server;
        this.root = root;
        this.listName = listName;
        server.createContext("/app/", this::handle);
        server.start();
    }

    /** Serves the version config and the list file listName of root (waits up to 30 s for the port). */
    public static VersionServer start(File root, String listName) throws Exception {
        HttpsServer server = TlsServer.bind(new InetSocketAddress(ADDRESS, 443));
        return new VersionServer(server, root, listName);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        int status = 404;
        byte[] body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
        try {
            if (path.startsWith("/app/version/")) {
                File list = new File(root, listName);
                JSONObject config = new JSONObject()
                        .put("app_info", new JSONObject()
                                .put("version", version)
                                .put("force_update", forceUpdate ? 1 : 0)
                                .put("notice", notice))
                        .put("listdata", new JSONObject()
                                .put("url", "https://" + HOST + "/app/list/" + listName)
                                .put("checksum", md5(Files.readAllBytes(list.toPath()))))
                        .put("event", events);
                status = 200;
                body = config.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/app/list/")) {
                String name = path.substring("/app/list/".length());
                File file = new File(root, name);
                if (!name.isEmpty() && !name.contains("/") && !name.contains("..") && file.isFile()) {
                    status = 200;
                    body = Files.readAllBytes(file.toPath());
                }
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
