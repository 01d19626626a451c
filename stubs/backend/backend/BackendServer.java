// Stand-in for the app's backend, which can't be had here: a small HTTP server that answers the app's
// endpoints by the path of each URL, computing every answer from the data files in stubs/backend/data
// and from the request. The app reaches it as its HTTP proxy (http.proxyHost / http.proxyPort), so no
// URL in the app changes. Changes that the app makes stay in this server's memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class BackendServer {

    /** One endpoint: the request's JSON in, the answer's JSON out. */
    public interface Endpoint {
        JsonObject answer(JsonObject request);
    }

    /** A live session: the member's login and the device it was opened from. */
    public static class Session {
        public final String login, deviceId, gcmId;

        Session(String login, String deviceId, String gcmId) {
            this.login = login;
            this.deviceId = deviceId;
            this.gcmId = gcmId;
        }
    }

    private final Path dataDir;
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private HttpServer server;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
        MemberEndpoints.register(this);
        TreeEndpoints.register(this);
        InfoEndpoints.register(this);
        ProductEndpoints.register(this);
        ProfileEndpoints.register(this);
        AccountEndpoints.register(this);
        NoticeEndpoints.register(this);
        PurchaseEndpoints.register(this);
    }

    /** Starts a server on a free local port and makes it this JVM's HTTP proxy. */
    public static BackendServer startAsProxy() throws IOException {
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/data"));
        int port = backend.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return backend;
    }

    /** Runs the server alone: give the port, then point a JVM's http.proxyHost/http.proxyPort at it. */
    public static void main(String[] args) throws IOException {
        int port = new BackendServer(Paths.get("stubs/backend/data")).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on 127.0.0.1:" + port + " (use it as http.proxyHost/http.proxyPort)");
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file stubs/backend/data/NAME.json, read once and then kept (and changed) in memory. */
    public synchronized JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(n + ".json"))).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("missing data file " + n, e);
            }
        });
    }

    /** An endpoint open to anyone (log-in and the like). */
    public void open(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** An endpoint for a live session: LoginName and SesId must match one, else ReasonCode 2. */
    public void member(String name, Endpoint endpoint) {
        endpoints.put(name, request -> login(request) == null ? reply(2, "Session expired, please log in again") : endpoint.answer(request));
    }

    /** An endpoint that serves a guest (empty LoginName and SesId) and checks the session whenever one is sent. */
    public void guestOrMember(String name, Endpoint endpoint) {
        endpoints.put(name, request -> text(request, "LoginName").isEmpty() && text(request, "SesId").isEmpty()
                || login(request) != null ? endpoint.answer(request) : reply(2, "Session expired, please log in again"));
    }

    /**
     * The URL of a placeholder picture that this server serves from now on: a solid square whose colour
     * follows the name. Names that were never handed out are not found.
     */
    public synchronized String imageUrl(String name) {
        images.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((n.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return png.toByteArray();
        });
        return "http://www.services-portal.example/App/IBD/Images/" + name + ".png";
    }

    /** The login of the request's live session, or null. */
    public synchronized String login(JsonObject request) {
        Session session = sessions.get(text(request, "SesId"));
        return session != null && session.login.equals(text(request, "LoginName")) ? session.login : null;
    }

    public synchronized String openSession(String login, String deviceId, String gcmId) {
        String sesId = UUID.randomUUID().toString();
        sessions.put(sesId, new Session(login, deviceId, gcmId));
        return sesId;
    }

    /** The live sessions by session id. */
    public synchronized Map<String, Session> sessions() {
        return sessions;
    }

    public synchronized Session session(String sesId) {
        return sessions.get(sesId);
    }

    synchronized boolean endSession(JsonObject request) {
        return login(request) != null && sessions.remove(text(request, "SesId")) != null;
    }

    /** The member record of a login, or null. */
    public JsonObject memberRecord(String login) {
        for (JsonElement member : data("members").getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("LoginName").getAsString().equalsIgnoreCase(login)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject reply(int reasonCode, String reason) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ReasonCode", reasonCode);
        answer.addProperty("Reason", reason);
        return answer;
    }

    /** A request's value as text; "" when it is missing or null. */
    public static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Endpoint endpoint = endpoints.get(name);
            byte[] image = name.endsWith(".png") ? images.get(name.substring(0, name.length() - 4)) : null;
            if (image != null) {
                body = image;
                type = "image/png";
            } else if (endpoint != null) {
                JsonObject request = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                JsonObject answer;
                synchronized (this) {
                    answer = endpoint.answer(request);
                }
                body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = ("{\"ReasonCode\":0,\"Reason\":\"No such service: " + name + "\"}").getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = new Gson().toJson(reply(0, "Bad request: " + e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The member tree's codes (data file tree.json). */
    public JsonArray codes() {
        return data("tree").getAsJsonArray("codes");
    }

    /** The code record of a code number, or null. */
    public JsonObject code(long codeNo) {
        for (JsonElement code : codes()) {
            if (code.getAsJsonObject().get("CodeNo").getAsLong() == codeNo) {
                return code.getAsJsonObject();
            }
        }
        return null;
    }

    /** The codes that a login owns, in the tree's order. */
    public List<JsonObject> codesOf(String login) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement code : codes()) {
            if (code.getAsJsonObject().get("Login").getAsString().equalsIgnoreCase(login)) {
                own.add(code.getAsJsonObject());
            }
        }
        return own;
    }
}
