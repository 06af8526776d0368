package membershipserver;

import standin.TlsServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the membership and product server (membership.example): the product page
 * (/api/v2/products, with its header banner; a product before its sale start is marked scheduled),
 * the owned items of a signed-in user (bearer token) or of a device's rg token
 * (/api/appservice/v1/owned_items/...), receipt registration (/api/iapreceipt/v1/register_iapreceipts/...)
 * and deletion (/api/iapreceipt/v1/delete_iapreceipts/...). It answers from the products and owned
 * items it holds. A user is known by the user_id in the payload of the sign-in server's access token
 * (the signature is the sign-in server's business and is not checked here). A device without an rg
 * token is given one. HTTPS on port 443 of the loopback address the hosts file gives membership.example.
 */
public final class MembershipServer implements AutoCloseable {

    public static final String HOST = "membership.example";
    /** How long (seconds) the app may use the owned items without asking again. */
    public static final long OFFLINE_SECONDS = 7 * 24 * 3600;

    private final Map<String, String> products = new LinkedHashMap<>();
    private final Map<String, Long> periods = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Long>> owned = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final Map<String, Long> saleStarts = new ConcurrentHashMap<>();
    private volatile String bannerUrl;
    private HttpsServer server;

    /** A product of the product page, held for periodSeconds once bought. */
    public MembershipServer product(String sku, String title, long periodSeconds) {
        products.put(sku, title);
        periods.put(sku, periodSeconds);
        return this;
    }

    /** The product goes on sale at startsAt (epoch seconds); until then the page marks it scheduled. */
    public MembershipServer onSaleFrom(String sku, long startsAt) {
        saleStarts.put(sku, startsAt);
        return this;
    }

    /** The product page's header banner, linking to url. */
    public MembershipServer banner(String url) {
        bannerUrl = url;
        return this;
    }

    /** The user (by PID user id) owns sku until expiresAt (epoch seconds). */
    public void own(long userId, String sku, long expiresAt) {
        owned.computeIfAbsent("user:" + userId, k -> new ConcurrentHashMap<>()).put(sku, expiresAt);
    }

    public MembershipServer start() throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(HOST), 443);
        server = TlsServer.bind(address);
        server.createContext("/api/v2/products", this::products);
        server.createContext("/api/appservice/v1/owned_items/", this::ownedItems);
        server.createContext("/api/iapreceipt/v1/register_iapreceipts/", this::register);
        server.createContext("/api/iapreceipt/v1/delete_iapreceipts/", this::delete);
        server.start();
        return this;
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void products(HttpExchange exchange) throws IOException {
        JsonArray skus = new JsonArray();
        products.forEach((sku, title) -> {
            JsonObject product = new JsonObject();
            product.addProperty("sku", sku);
            product.addProperty("title", title);
            Long start = saleStarts.get(sku);
            if (start != null && start > System.currentTimeMillis() / 1000) {
                product.addProperty("status", "scheduled_for_sale");
            }
            skus.add(product);
        });
        JsonObject page = new JsonObject();
        page.add("skus", skus);
        if (bannerUrl != null) {
            JsonObject banner = new JsonObject();
            banner.addProperty("url", bannerUrl);
            page.add("banner", banner);
        }
        send(exchange, 200, page);
    }

    /** .../{market}/{package}[/{rg_token}]: by the bearer user, else by the rg token (a new one if none). */
    private void ownedItems(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String rgToken = path.length > 7 ? path[7] : null;
        String owner = userOf(exchange);
        if (owner == null) {
            if (rgToken == null) rgToken = UUID.randomUUID().toString();
            owner = "device:" + rgToken;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonArray items = new JsonArray();
        owned.getOrDefault(owner, Map.of()).forEach((sku, expires) -> {
            JsonObject item = new JsonObject();
            item.addProperty("product_id", sku);
            item.addProperty("expires_date", expires);
            items.add(item);
        });
        JsonObject response = new JsonObject();
        response.add("owned_items", items);
        response.addProperty("offline_expires_date", now + OFFLINE_SECONDS);
        response.addProperty("rg_token", rgToken);
        send(exchange, 200, response);
    }

    /** Registers Play receipts: each receipt's product is owned for that product's period. */
    private void register(HttpExchange exchange) throws IOException {
        String owner = userOf(exchange);
        if (owner == null) {
            send(exchange, 401, new JsonObject());
            return;
        }
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        int count = 0;
        long now = System.currentTimeMillis() / 1000;
        if (body.has("receipts")) {
            for (JsonElement receipt : body.getAsJsonArray("receipts")) {
                String sku = receipt.getAsJsonObject().get("productId").getAsString();
                Long period = periods.get(sku);
                if (period == null) continue;
                owned.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(sku, now + period);
                count++;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("registered", count);
        send(exchange, 200, response);
    }

    private void delete(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int deleted = 0;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("rg_token=")) {
                    Map<String, Long> removed = owned.remove("device:" + pair.substring(9));
                    if (removed != null) deleted = removed.size();
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("deleted", deleted);
        send(exchange, 200, response);
    }

    /** "user:<id>" from the bearer access token's payload, or null. */
    private String userOf(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return payload.has("user_id") ? "user:" + payload.get("user_id").getAsLong() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
