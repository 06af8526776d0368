package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Part of the stand-in servers (not of the app): binds an HTTPS server with the stand-ins' key
 * (stubs/tls/standin-server.p12, a certificate for the *.example hosts), waiting up to 30 s while
 * another run still holds the address.
 */
public final class TlsServer {
    private static final char[] PASSWORD = "standin".toCharArray();

    private TlsServer() {
    }

    public static HttpsServer bind(InetSocketAddress address) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/tls/standin-server.p12")) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                HttpsServer server = HttpsServer.create(address, 0);
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                return server;
            } catch (BindException busy) {
                if (System.currentTimeMillis() > deadline) throw busy;
                Thread.sleep(200);
            }
        }
    }
}
