package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend API, which can't be had here. The state is held in memory
 * ({@link Store}), seeded from the JSON files in stubs/stubserver/seed/; each reply is computed
 * from the request and that state. Endpoints are registered by path relative to {@link #baseUrl()}
 * (e.g. "login/login"); the app's Retrofit base URL is set to the stub's base URL.
 */
public final class ApiStubServer {

    /** An endpoint; its result is sent as JSON with HTTP 200. */
    public interface Endpoint {
        Object handle(Request req) throws Exception;
    }

    /** Thrown by an endpoint to send {@code status} with body {"code":status,"message":...}. */
    public static class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger uploadSeq = new AtomicInteger();

    private ApiStubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        CoreEndpoints.register(this);
        CatalogueEndpoints.register(this);
        CartEndpoints.register(this);
        FieldEndpoints.register(this);
        AttendanceEndpoints.register(this);
        TourEndpoints.register(this);
        ExpenseEndpoints.register(this);
        ProfileEndpoints.register(this);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static ApiStubServer start(int port) {
        try {
            ApiStubServer s = new ApiStubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(trimSlashes(path), endpoint);
    }

    /**
     * Keeps the bytes under a fresh name in "uploads/&lt;folder&gt;/" (the app checks some image URLs for
     * a folder name); returns the absolute URL they are served from.
     */
    public String saveUpload(Upload u, String folder) {
        String file = u.filename == null ? "" : u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = uploadSeq.incrementAndGet() + "-" + (file.isEmpty() ? "file" : file);
        if (folder != null && !trimSlashes(folder).isEmpty()) name = trimSlashes(folder) + "/" + name;
        uploads.put(name, u);
        return baseUrl() + "uploads/" + name;
    }

    public static void main(String[] args) {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = trimSlashes(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            Upload up = path.startsWith("uploads/") ? uploads.get(path.substring(8)) : null;
            if (up != null) {
                send(ex, 200, up.contentType == null || up.contentType.isEmpty()
                        ? "application/octet-stream" : up.contentType, up.bytes);
                return;
            }
            Endpoint ep = endpoints.get(path);
            if (ep == null) throw new HttpError(404, "No such endpoint: " + path);
            Request req = Request.parse(ex);
            Object result;
            synchronized (store) {
                result = ep.handle(req);
            }
            sendJson(ex, 200, result == null ? new JsonObject() : result);
        } catch (HttpError e) {
            sendJson(ex, e.status, error(e.status, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, error(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("message", message);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String trimSlashes(String p) {
        return p.replaceAll("^/+|/+$", "");
    }
}
