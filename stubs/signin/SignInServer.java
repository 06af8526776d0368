package signin;

import standin.TlsServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the PID sign-in server (OAuth2 with PKCE): the login page the browser opens
 * (/androidproxy/{pkg}/login), the token endpoint (/oauth2/v1/token/) and the logout endpoint
 * (/oauth2/v1/logout/). It answers from the users it holds: a login with a held user's e-mail and
 * password redirects with a one-time code; the code, with its PKCE verifier, buys an access token
 * whose JWT payload carries user_id and email, and a refresh token; logout revokes a refresh token.
 * It serves HTTPS on port 443 of the loopback address the hosts file gives pid.example, with the
 * key in stubs/tls/standin-server.p12.
 */
public final class SignInServer implements AutoCloseable {

    public static final String HOST = "pid.example";

    private static final class User {
        final long id;
        final String email;
        final String password;

        User(long id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    private static final class Grant {
        final User user;
        final String clientId;
        final String redirectUri;
        final String codeChallenge;

        Grant(User user, String clientId, String redirectUri, String codeChallenge) {
            this.user = user;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private HttpsServer server;

    public SignInServer() {
        random.nextBytes(signingKey);
    }

    /** Adds a user who can sign in; returns the user id. */
    public long addUser(String email, String password) {
        long id = 1000 + users.size() + 1;
        users.put(email, new User(id, email, password));
        return id;
    }

    public boolean hasRefreshToken(String refreshToken) {
        return refreshTokens.containsKey(refreshToken);
    }

    public SignInServer start() throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(HOST), 443);
        server = TlsServer.bind(address);
        server.createContext("/androidproxy/", this::login);
        server.createContext("/oauth2/v1/token/", this::token);
        server.createContext("/oauth2/v1/logout/", this::logout);
        server.start();
        return this;
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    /** GET shows the form; POST with email and password redirects back to the app. */
    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if (!exchange.getRequestURI().getPath().endsWith("/login")) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            send(exchange, 200, "text/html", "<form method=\"post\"><input name=\"email\"><input name=\"password\" type=\"password\"></form>");
            return;
        }
        Map<String, String> form = parse(body(exchange));
        String redirectUri = query.get("redirect_uri");
        if (redirectUri == null || !"code".equals(query.get("response_type"))) {
            send(exchange, 400, "text/plain", "invalid_request");
            return;
        }
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        User user = users.get(form.getOrDefault("email", ""));
        if (user == null || !user.password.equals(form.get("password"))) {
            location.append("error=access_denied");
        } else {
            String code = randomToken();
            codes.put(code, new Grant(user, query.get("client_id"), redirectUri, query.get("code_challenge")));
            location.append("code=").append(enc(code));
        }
        if (query.get("state") != null) location.append("&state=").append(enc(query.get("state")));
        exchange.getResponseHeaders().set("Location", location.toString());
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(body(exchange));
        String grantType = form.get("grant_type");
        User user = null;
        if ("authorization_code".equals(grantType)) {
            Grant grant = codes.remove(form.getOrDefault("code", ""));
            if (grant != null && grant.redirectUri.equals(form.get("redirect_uri"))
                    && grant.clientId != null && grant.clientId.equals(form.get("client_id"))
                    && (grant.codeChallenge == null || grant.codeChallenge.equals(challenge(form.get("code_verifier"))))) {
                user = grant.user;
            }
        } else if ("refresh_token".equals(grantType)) {
            user = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        } else {
            send(exchange, 400, "application/json", "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        if (user == null) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        String refreshToken = randomToken();
        refreshTokens.put(refreshToken, user);
        long now = System.currentTimeMillis() / 1000;
        String accessToken = jwt("{\"user_id\":" + user.id + ",\"email\":\"" + user.email + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}");
        send(exchange, 200, "application/json", "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"" + refreshToken + "\"}");
    }

    private void logout(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(body(exchange));
        refreshTokens.remove(form.getOrDefault("token", ""));
        send(exchange, 200, "application/json", "{}");
    }

    private String jwt(String payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signingInput = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return signingInput + "." + b64.encodeToString(mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String challenge(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
