/*
 * One handler serves every path and dispatches on the request path. It finds the caller by looking
 * up the PHPSESSID cookie in the session map, which /login fills with a random id for a user named
 * in the CSV and /logout empties. Every reply goes through send, which sets the content type,
 * sends the status and closes the exchange. Player ids need POST and a logged-in session, while
 * device tokens are accepted on register without one.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the company intranet's PHP back end, which can't be had here. It keeps its users
 * (stubs/users.csv), their sessions, the push player ids registered for them and the devices
 * registered, and answers the app's calls from that state. HTTPS uses a key made by keytool at
 * start, which this JVM then trusts (javax.net.ssl.trustStore).
 */
public final class IntranetServer {
    private static final Gson GSON = new Gson();

    private static final class User {
        final String name;
        final int id;
        final int unread;
        final Set<String> players = ConcurrentHashMap.newKeySet();

        User(String name, int id, int unread) {
            this.name = name;
            this.id = id;
            this.unread = unread;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final List<String> devices = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String url;

    private IntranetServer(int port, boolean https) throws Exception {
        for (String line : Files.readAllLines(Paths.get("stubs/users.csv"))) {
            String[] fields = line.split(",");
            if (!line.startsWith("#") && fields.length == 3) {
                users.put(fields[0], new User(fields[0], Integer.parseInt(fields[1]), Integer.parseInt(fields[2])));
            }
        }
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (https) {
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server = httpsServer;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/", this::handle);
        server.start();
        url = (https ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free one. */
    public static IntranetServer start(int port, boolean https) throws Exception {
        return new IntranetServer(port, https);
    }

    public String url() {
        return url;
    }

    /** Stops, letting the exchanges under way finish for up to a second. */
    public void stop() {
        server.stop(1);
    }

    /** The push player ids registered for a user's sessions. */
    public Set<String> players(String userName) {
        return users.get(userName).players;
    }

    /** The device tokens registered, in order. */
    public List<String> devices() {
        return devices;
    }

    private static SSLContext sslContext() throws Exception {
        File keyStore = File.createTempFile("intranet", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        String password = UUID.randomUUID().toString();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "intranet", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", password, "-keypass", password)
                .inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        User user = sessions.get(cookie(exchange, "PHPSESSID"));
        int status;
        switch (path) {
            case "/login":
                User named = users.get(query.get("user"));
                if (named != null) {
                    String sessionId = UUID.randomUUID().toString().replace("-", "");
                    sessions.put(sessionId, named);
                    exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + sessionId + "; Path=/");
                    status = redirect(exchange, "/main");
                } else {
                    status = page(exchange, "Log in", "<form action=\"/login\"><input name=\"user\">"
                            + "<button>Log in</button></form>");
                }
                break;
            case "/logout":
                sessions.remove(cookie(exchange, "PHPSESSID"));
                status = redirect(exchange, "/login");
                break;
            case "/":
            case "/main":
                status = user == null ? redirect(exchange, "/login")
                        : page(exchange, "Main", "Welcome " + user.name + " <a href=\"/logout\">Log out</a>");
                break;
            case "/search/":
                status = page(exchange, "Search", "<form><input name=\"q\"></form>");
                break;
            case "/api/onesignal/register":
            case "/api/onesignal/unregister":
                status = onesignal(exchange, path.endsWith("/register"), user);
                break;
            case "/intranet/rest/core/login":
                status = user == null ? json(exchange, 401, error("not logged in"))
                        : json(exchange, 200, userJson(user));
                break;
            case "/intranet/communication/im_ajax_handler.php":
                status = unreadCount(exchange, query);
                break;
            default:
                status = page(exchange, 404, "Not found", path);
        }
        System.out.println("intranet: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private int onesignal(HttpExchange exchange, boolean register, User user) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return json(exchange, 405, error("POST only"));
        }
        JsonObject body;
        try {
            body = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body != null && body.has("player-id")) {
            if (user == null) {
                return json(exchange, 401, error("not logged in"));
            }
            String playerId = body.get("player-id").getAsString();
            if (register) {
                user.players.add(playerId);
            } else {
                user.players.remove(playerId);
            }
            return json(exchange, 200, userJson(user));
        }
        if (register && body != null && body.has("device_type") && body.has("device_token")) {
            String token = body.get("device_token").getAsString();
            devices.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("device_token", token);
            answer.addProperty("devices", devices.size());
            return json(exchange, 200, answer);
        }
        return json(exchange, 400, error("player-id or device_type and device_token wanted"));
    }

    private int unreadCount(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!"get_unread_count".equals(query.get("action"))) {
            return json(exchange, 400, error("unknown action"));
        }
        for (User user : users.values()) {
            if (String.valueOf(user.id).equals(query.get("user_id"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("unread", user.unread);
                return json(exchange, 200, answer);
            }
        }
        return json(exchange, 404, error("no such user"));
    }

    private static JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("players", user.players.size());
        return json;
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] parts = pair.trim().split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return parts[1];
                }
            }
        }
        return "";
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length == 2 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }

    private static int redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        return send(exchange, 302, "text/plain", "");
    }

    private static int page(HttpExchange exchange, String title, String body) throws IOException {
        return page(exchange, 200, title, body);
    }

    private static int page(HttpExchange exchange, int status, String title, String body) throws IOException {
        return send(exchange, status, "text/html", "<html><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    private static int json(HttpExchange exchange, int status, JsonObject json) throws IOException {
        return send(exchange, status, "application/json", GSON.toJson(json));
    }

    private static int send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
        return status;
    }
}
