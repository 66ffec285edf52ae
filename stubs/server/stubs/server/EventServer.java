/*
 * Stand-in for the app's event API server, used by the tests and the start command.
 * Plain JDK (com.sun.net.httpserver), HTTPS with TLS 1.2 only, bound to 127.0.0.1.
 *
 *   GET  /events/events/{id}.json           -> contents of {folder}/{id}.json (read per request), 404 if missing
 *   POST /events/events/{id}/device_tokens  -> 201; body kept in memory, read with received(id)
 *
 * Key: a self-signed RSA key (CN=localhost, SAN dns:localhost, ip:127.0.0.1) in a PKCS12 file,
 * password "changeit", created with the JDK's keytool if the file does not exist, reused otherwise.
 * Clients trust it with the same file:
 *   -Djavax.net.ssl.trustStore=<keystore> -Djavax.net.ssl.trustStorePassword=changeit
 *   -Djavax.net.ssl.trustStoreType=PKCS12
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventServer {
    public static final String PASSWORD = "changeit";
    private static final Pattern EVENT = Pattern.compile("/events/events/([A-Za-z0-9_-][A-Za-z0-9._-]*)\\.json");
    private static final Pattern TOKENS = Pattern.compile("/events/events/([A-Za-z0-9_-][A-Za-z0-9._-]*)/device_tokens");

    private final File folder;
    private final HttpsServer server;
    private final Map<String, List<String>> received = new HashMap<>();

    public EventServer(File folder, File keystore, int port) throws Exception {
        this.folder = folder;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)) {
            @Override public void configure(HttpsParameters params) {
                SSLParameters p = getSSLContext().getDefaultSSLParameters();
                p.setProtocols(new String[] {"TLSv1.2"});
                params.setSSLParameters(p);
            }
        });
        server.createContext("/", this::handle);
    }

    /** Creates and starts a server; port 0 picks a free port. */
    public static EventServer start(File folder, File keystore, int port) throws Exception {
        EventServer s = new EventServer(folder, keystore, port);
        s.start();
        return s;
    }

    public void start() { server.start(); }
    public int getPort() { return server.getAddress().getPort(); }
    public String baseUrl() { return "https://localhost:" + getPort(); }

    /** Bodies POSTed to /events/events/{eventId}/device_tokens so far, oldest first. */
    public synchronized List<String> received(String eventId) {
        List<String> l = received.get(eventId);
        return l == null ? new ArrayList<String>() : new ArrayList<>(l);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Matcher get = EVENT.matcher(path), post = TOKENS.matcher(path);
            if (get.matches()) {
                if (!method.equals("GET")) { send(ex, 405, null); return; }
                File f = new File(folder, get.group(1) + ".json");
                send(ex, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : null);
            } else if (post.matches()) {
                if (!method.equals("POST")) { send(ex, 405, null); return; }
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)
                        .replace("\r", "").replace("\n", " ").trim();
                store(post.group(1), body);
                send(ex, 201, null);
            } else {
                send(ex, 404, null);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized void store(String eventId, String body) {
        if (!received.containsKey(eventId)) received.put(eventId, new ArrayList<String>());
        received.get(eventId).add(body);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        if (body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static synchronized SSLContext sslContext(File keystore) throws Exception {
        if (!keystore.exists()) {
            File dir = keystore.getAbsoluteFile().getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(Arrays.asList(keytool, "-genkeypair", "-alias", "localhost",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", keystore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD))
                    .redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
