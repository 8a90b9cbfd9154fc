// Stand-in for the app's content server (the maker's server cannot be reached here): serves the
// sound-prank categories of module 34 (regular) and 136 (trending) from content-server/module-N.json
// on the classpath, and the media those files name (generated WAV tones and solid-colour PNGs), over
// HTTPS on 127.0.0.1 with a self-signed certificate that start() makes the whole JVM trust.
package com.ralretia.vn.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Each start() builds an in-memory map from request path to response bytes, then serves only that
 * map: any other path gets a 404 with no body. In each module JSON, every {host} is replaced by
 * the bound address, and each distinct /media/ name found gets one generated file. The WAV tones
 * rise 55 Hz per name in order of first appearance. Trust for the certificate is set JVM-wide
 * before the listener is created, and baseUrl() returns null until start() has finished.
 */
public final class ContentServer {
    private static final String[] MODULES = {"34", "136"};
    private static final Pattern MEDIA = Pattern.compile("\\{host}/media/([\\w.-]+)");
    private static final String PASSWORD = "changeit";

    private HttpsServer server;
    private String baseUrl;

    /** Starts the server on a free port and returns its base URL, e.g. "https://127.0.0.1:PORT/". */
    public synchronized String start() throws Exception {
        Path dir = Files.createTempDirectory("content-server");
        dir.toFile().deleteOnExit();
        KeyStore keyStore = makeKeyStore(dir);
        trustCertificate(dir, (X509Certificate) keyStore.getCertificate("server"));

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        String host = "127.0.0.1:" + server.getAddress().getPort();
        Map<String, byte[]> content = loadContent(host);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                byte[] body = content.get(path);
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", contentType(path));
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "https://" + host + "/";
        return baseUrl;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }


    /** The two category responses by request path, plus every media file they name, generated. */
    private static Map<String, byte[]> loadContent(String host) throws IOException {
        Map<String, byte[]> content = new HashMap<>();
        Set<String> media = new LinkedHashSet<>();
        for (String module : MODULES) {
            String json;
            try (InputStream in = ContentServer.class.getResourceAsStream("/content-server/module-" + module + ".json")) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = MEDIA.matcher(json);
            while (m.find()) {
                media.add(m.group(1));
            }
            content.put("/myzgos/api/v2/public/modules/" + module + "/categories",
                    json.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
        }
        int i = 0;
        for (String name : media) {
            content.put("/media/" + name, name.endsWith(".wav") ? tone(330 + 55 * i) : png(i));
            i++;
        }
        return content;
    }

    private static String contentType(String path) {
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".png")) return "image/png";
        return "application/json; charset=utf-8";
    }

    /** 0.5 s sine tone, 8 kHz mono 16-bit PCM WAV. */
    private static byte[] tone(double hz) {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2);
        b.putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 12000));
        }
        return b.array();
    }

    /** 64x64 PNG in one colour; successive indexes get well-separated hues. */
    private static byte[] png(int index) throws IOException {
        int rgb = Color.HSBtoRGB((index * 0.618034f) % 1f, 0.7f, 0.9f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Self-signed certificate for IP 127.0.0.1, made by the JDK's keytool into a PKCS12 file. */
    private static KeyStore makeKeyStore(Path dir) throws Exception {
        Path file = dir.resolve("server.p12");
        Process process = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        file.toFile().deleteOnExit();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        return keyStore;
    }

    /**
     * Makes the JVM's default CAs plus this certificate the default trust: as the default SSLContext,
     * the HttpsURLConnection socket factory, and the javax.net.ssl.trustStore file that later
     * TrustManagerFactory.init(null) calls (OkHttp's platform trust manager) read.
     */
    private static void trustCertificate(Path dir, X509Certificate certificate) throws Exception {
        TrustManagerFactory defaults = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        defaults.init((KeyStore) null);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        int n = 0;
        for (TrustManager manager : defaults.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                for (X509Certificate ca : ((X509TrustManager) manager).getAcceptedIssuers()) {
                    trust.setCertificateEntry("ca" + n++, ca);
                }
            }
        }
        trust.setCertificateEntry("content-server", certificate);
        Path file = dir.resolve("trust.p12");
        try (OutputStream out = Files.newOutputStream(file)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        file.toFile().deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
}
