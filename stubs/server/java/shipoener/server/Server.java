// Stand-in for the app's backend (not available): a plain JDK HTTP server that answers the paths the
// app builds from UrlConstainer, with data held in memory and seeded from stubs/server/data/seed.json.
package shipoener.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)}; point the app at {@link #baseUrl()} with
 * -Dshipoener.server=BASEURL. Envelope: {"code":200,"msg":..,"data":..} or {"code":200,"rows":[..],"total":n}.
 * Codes: 200 ok, 300 no live session (token header), 201 registration not committed, 202 registration
 * under review, 203 registration rejected, 403 not allowed for this user, 404 no such record or path,
 * 500 request refused (wrong password, bad code ...).
 */
public final class Server {
    interface Handler {
        Object handle(Req r, String[] ids) throws Exception;
    }

    /** A raw (non-JSON) answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by handlers to answer {"code":code,"msg":msg}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        String[] match(String m, String[] path) {
            if (!method.equals("*") && !method.equals(m)) return null;
            if (path.length != parts.length) return null;
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("{}")) ids.add(path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return ids.toArray(new String[0]);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final String baseUrl;
    private final List<Route> exact = new ArrayList<>();
    private final List<Route> patterns = new ArrayList<>();

    private Server(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Path tmp = Files.createTempDirectory("shipoener-server");
        String out = System.getProperty("shipoener.outbox");
        Path outbox = out != null ? Paths.get(out) : tmp.resolve("sms-outbox.txt");
        Path uploads = Files.createDirectories(tmp.resolve("uploads"));
        if (!Files.exists(outbox)) Files.createFile(outbox);
        Store store = new Store(Store.loadSeed(), outbox, uploads);
        Server s = new Server(http, store);
        Api api = new Api(s, store);
        AccountApi.register(api);
        ShipApi.register(api);
        TradeApi.register(api);
        SocialApi.register(api);
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** args[0] = port (default 0 = free). Prints the base URL and the SMS outbox path. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Server s = start(port);
        System.out.println("base URL: " + s.baseUrl());
        System.out.println("SMS outbox: " + s.store().outbox());
    }

    void on(String method, String pattern, boolean auth, Handler h) {
        Route r = new Route(method, pattern, auth, h);
        if (pattern.contains("{}")) patterns.add(r);
        else exact.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        try {
            Req r = new Req(ex);
            String u = store.sessions().get(r.token);
            if (u != null) r.user = store.find("users", o -> u.equals(Store.str(o, "uid")));
            String[] path = r.path.split("/");
            Route route = null;
            String[] ids = null;
            for (List<Route> list : List.of(exact, patterns)) {
                for (Route rt : list) {
                    ids = rt.match(r.method, path);
                    if (ids != null) {
                        route = rt;
                        break;
                    }
                }
                if (route != null) break;
            }
            if (route == null) {
                result = Api.err(404, "接口不存在: " + r.method + " " + r.rawPath);
            } else if (route.auth && r.user == null) {
                result = Api.err(300, "登录信息已过期,请重新登录");
            } else {
                synchronized (store) {
                    result = route.handler.handle(r, ids);
                }
            }
        } catch (ApiError e) {
            result = Api.err(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result = Api.err(500, "服务器异常: " + e);
        }
        byte[] body;
        int status = 200;
        String type = "application/json;charset=utf-8";
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            body = raw.body;
            status = raw.status;
            type = raw.type;
        } else {
            body = GSON.toJson((JsonObject) result).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
