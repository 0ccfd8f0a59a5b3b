// Stand-in for the app's servers (all https://…example API hosts): one in-process HTTP server on the JDK's
// com.sun.net.httpserver, fronted by a small HTTP proxy on the same machine. The proxy answers CONNECT by
// wrapping the socket in TLS (a certificate made at build time by keytool, see pom.xml) and hands the plain
// HTTP to the server; plain proxy requests go there directly. start() points the JVM's proxy and trust store
// settings at it, so the app's OkHttp clients reach it with the hosts in the code unchanged.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StubServer {
    private static final String PASS = "changeit";
    private static int proxyPort = -1;
    private static Api api;

    private StubServer() {
    }

    /** Starts the server and its proxy once, on free ports, and sets the JVM's proxy/trust settings. Returns the proxy port. */
    public static synchronized int start() {
        if (proxyPort > 0) return proxyPort;
        try {
            api = new Api(Store.load());
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            http.start();
            int httpPort = http.getAddress().getPort();

            // the key and its trust store as they are now, the trust store copied for this JVM: a later build in
            // the same tree (the launcher's test-compile, a -Dtest run) makes a new pair in target/ meanwhile
            File dir = certDir();
            File trust = File.createTempFile("stub-trust", ".p12");
            trust.deleteOnExit();
            java.nio.file.Files.copy(new File(dir, "truststore.p12").toPath(), trust.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                ks.load(in, PASS.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            // the JDK's TLS classes initialise here, with the JDK's providers, before a Robolectric sandbox
            // puts Conscrypt first (whose EC parameters the JDK's named groups cannot read)
            tls.createSSLEngine();

            ServerSocket front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(() -> {
                while (true) {
                    try {
                        Socket s = front.accept();
                        daemon(() -> proxy(s, httpPort, tls)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
            proxyPort = front.getLocalPort();

            String p = String.valueOf(proxyPort);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", p);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", p);
            System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // the JDK's trust managers read the store now: a client the app builds while it starts (init handlers)
            // otherwise took its trust anchors without the server's certificate
            javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE").init((KeyStore) null);
            // What Android's platform default is (HttpsURLConnection's JDK default refuses every host).
            HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
            return proxyPort;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** The SMS code the server last issued to this mobile number (what the user reads on the phone), or null. */
    public static String lastSmsCode(String mobile) {
        return api == null ? null : api.store().smsCodes.get(mobile);
    }

    /** What the server's operators set (e.g. the app config's "theme"): [field] of the data's [object] (starts the server). */
    public static void set(String object, String field, String value) {
        start();
        api.store().root.getAsJsonObject(object).addProperty(field, value);
    }

    /** What the server's operators set as an object (e.g. the app config's "huodong" activity popup): [field] of [object] as [json]. */
    public static void setJson(String object, String field, String json) {
        start();
        api.store().root.getAsJsonObject(object).add(field, com.google.gson.JsonParser.parseString(json));
    }

    /** What the server holds in a list of its data (e.g. "reports": what the app only reports), as JSON. */
    public static String list(String list) {
        start();
        com.google.gson.JsonElement l = api.store().root.get(list);
        return l == null ? "[]" : l.toString();
    }

    /** Empties a list of the server's data for one test (e.g. "wz": no questions asked yet). */
    public static void clear(String list) {
        start();
        api.store().root.add(list, new com.google.gson.JsonArray());
    }

    private static File certDir() {
        java.net.URL u = StubServer.class.getResource("/stubserver/server.p12");
        if (u != null && "file".equals(u.getProtocol())) return new File(URLDecoder.decode(u.getPath(), StandardCharsets.UTF_8)).getParentFile();
        return new File("target/test-classes/stubserver");
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    /** One proxy connection: CONNECT -> TLS, then (or else) bytes to and from the HTTP server. */
    private static void proxy(Socket client, int httpPort, SSLContext tls) {
        try (Socket c = client; Socket up = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
            InputStream in = c.getInputStream();
            byte[] head = readHead(in);
            String first = new String(head, StandardCharsets.ISO_8859_1);
            Socket down = c;
            if (first.startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                c.getOutputStream().flush();
                String host = first.split(" ")[1].split(":")[0];
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(c, host, c.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                down = ssl;
                in = ssl.getInputStream();
            } else {
                up.getOutputStream().write(head);
            }
            InputStream from = in;
            OutputStream toUp = up.getOutputStream();
            Thread pump = daemon(() -> copy(from, toUp, up));
            pump.start();
            copy(up.getInputStream(), down.getOutputStream(), down);
            pump.join(1000);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int n = 0;
        int ch;
        while ((ch = in.read()) != -1) {
            b.write(ch);
            n = (ch == '\r' || ch == '\n') ? n + 1 : 0;
            if (n == 4) break;
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out, Socket closeAfter) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // closed
        }
        try {
            closeAfter.shutdownOutput();
        } catch (Exception ignored) {
            // SSLSocket: no half close
            try {
                closeAfter.close();
            } catch (IOException ignoredToo) {
                // already closed
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        if (ex.getRequestURI().getPath().matches("(?i).*\\.(jpe?g|png|gif|webp)$")) {
            // pictures users uploaded; those named in the data: a plain placeholder, one colour a picture
            out = api.store().files.get(ex.getRequestURI().getPath());
            if (out == null) out = placeholder(ex.getRequestURI().getPath());
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
            return;
        }
        // web pages named in the data ("pages": path, title, body); other ".html" paths are API calls
        com.google.gson.JsonObject page = ex.getRequestURI().getPath().endsWith(".html")
                ? api.store().find("pages", "path", ex.getRequestURI().getPath()) : null;
        if (page != null) {
            out = ("<html><head><title>" + Store.str(page, "title") + "</title></head><body>"
                    + Store.str(page, "body") + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
            return;
        }
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                o.entrySet().forEach(e -> params.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(type, body, params);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token != null) params.putIfAbsent("oauth_token", token);
            Api.Req req = new Api.Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders().getFirst("Host"), params);
            Object answer = api.answer(req);
            if (answer == null) {
                status = 404;
                answer = Api.fail(404, "no such endpoint: " + req.path);
            }
            if (answer instanceof Api.Sse) { // text/event-stream: one "data:" line per event
                StringBuilder b = new StringBuilder();
                ((Api.Sse) answer).events.forEach(e -> b.append("data: ").append(Store.GSON.toJson(e)).append("\n\n"));
                ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                out = b.toString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
                ex.close();
                return;
            }
            out = Store.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = Store.GSON.toJson(Api.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] placeholder(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return b.toByteArray();
    }

    /** Text parts of a multipart/form-data body as parameters; a file part gives its file name (its bytes: "name.bytes"). */
    static void multipart(String type, byte[] body, Map<String, String> into) {
        String boundary = "--" + type.replaceAll("(?s).*boundary=\"?([^\";]+).*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !m.find()) continue;
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            into.put(m.group(1), m.group(3) != null ? m.group(3)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (m.group(3) != null) into.put(m.group(1) + ".bytes", value);
        }
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }
}
