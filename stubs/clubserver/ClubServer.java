// Stands in for the club's server, which can't be had: a small HTTP server on 127.0.0.1 that answers the app's
// OAuth, REST and GraphQL calls and serves the few web pages its web views open, with its state kept in memory.
package clubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The club server stand-in, on the loopback address. {@code java clubserver.ClubServer [port] [data file]} runs it until it is killed
 * (port 8089 and stubs/clubserver/club-data.json by default); {@link #start(int)} runs it from code (port 0
 * picks a free port) and {@link #stop()} ends it.
 */
public final class ClubServer {

    private static final String DEFAULT_DATA = "stubs/clubserver/club-data.json";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Club club;
    private final List<Route> routes = new ArrayList<>();

    private ClubServer(int port, Path dataFile) throws IOException {
        club = new Club(dataFile);
        new AuthHandler(club).register(this);
        new EventHandler(club).register(this);
        new ScheduleHandler(club).register(this);
        new PaymentHandler(club).register(this);
        new MiscHandler(club).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "club-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ClubServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("Club server stand-in running at " + server.baseUrl() + " (stop it with Ctrl+C)");
    }

    public static ClubServer start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * Starts the server on 127.0.0.1:port with the seed data of dataFile (null: the default file, looked up
     * from the working directory and its parents, then on the class path).
     */
    public static ClubServer start(int port, Path dataFile) throws IOException {
        return new ClubServer(port, dataFile != null ? dataFile : Paths.get(DEFAULT_DATA));
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The address the app takes as its base URL, ending with a slash. */
    public String baseUrl() {
        InetAddress address = http.getAddress().getAddress();
        String host = address instanceof java.net.Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        return "http://" + host + ":" + http.getAddress().getPort() + "/";
    }

    // region Routing

    interface Handler {
        Object handle(Req request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = normalize(pattern).split("/", -1);
            this.handler = handler;
        }

        /** The path parameters when the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                int brace = segment.indexOf('{');
                if (brace >= 0 && segment.endsWith("}") && path[i].startsWith(segment.substring(0, brace)) && path[i].length() > brace) {
                    params.put(segment.substring(brace + 1, segment.length() - 1), path[i].substring(brace));
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int count = 0;
            for (String segment : segments) {
                if (!segment.contains("{")) {
                    count++;
                }
            }
            return count;
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Drops leading, trailing and doubled slashes: "/a//b/" gives "a/b". */
    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.append(out.length() > 0 ? "/" : "").append(part);
            }
        }
        return out.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res response;
        try {
            Req request = new Req(exchange);
            String[] path = request.path.split("/", -1);
            Route best = null;
            Map<String, String> bestParams = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (route.method.equals(request.method) && (best == null || route.literals() > best.literals())) {
                    best = route;
                    bestParams = params;
                }
            }
            if (best == null) {
                throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found: /" + request.path);
            }
            request.params.putAll(bestParams);
            Object result;
            synchronized (club) {
                club.today = java.time.LocalDate.now();
                result = best.handler.handle(request);
            }
            response = result instanceof Res ? (Res) result : Res.json(200, (JsonElement) result);
        } catch (ApiError error) {
            response = Res.json(error.status, Club.fail(error.getMessage()));
        } catch (Exception | StackOverflowError error) {
            error.printStackTrace();
            response = Res.json(500, Club.fail("The server could not complete the request: " + error));
        }
        send(exchange, response);
    }

    private static void send(HttpExchange exchange, Res response) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", response.contentType);
        headers.set("Cache-Control", "no-store");
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            headers.add(header.getKey(), header.getValue());
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(response.status, head || response.body.length == 0 ? -1 : response.body.length);
        if (!head && response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    // endregion

    /** An error answered with its status and the body {"success": false, "error": message}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A response other than a JSON 200: its status, type, body and extra headers. */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res html(String body) {
            return new Res(200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        static Res redirect(String location) {
            Res res = new Res(302, "text/plain; charset=utf-8", new byte[0]);
            res.headers.put("Location", location);
            return res;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: method, normalized path, path parameters, query and form values, JSON or multipart body. */
    static final class Req {
        final String method;
        final String path;
        final Headers headers;
        /** The address this request came in on. */
        private final InetSocketAddress local;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        private final byte[] body;
        private final String contentType;

        Req(HttpExchange exchange) throws IOException {
            method = "HEAD".equals(exchange.getRequestMethod()) ? "GET" : exchange.getRequestMethod();
            // The raw target, since a path such as "//login/mobile-callback" would otherwise read as a host name.
            String target = exchange.getRequestURI().toString();
            if (target.matches("(?i)https?://.*")) {
                target = exchange.getRequestURI().getRawPath();
            }
            path = normalize(target.split("[?#]", 2)[0]);
            headers = exchange.getRequestHeaders();
            local = exchange.getLocalAddress();
            parseQuery(exchange.getRequestURI().getRawQuery(), query);
            try (InputStream in = exchange.getRequestBody()) {
                body = readAll(in);
            }
            String type = headers.getFirst("Content-Type");
            contentType = type == null ? "" : type.toLowerCase();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(type);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseQuery(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        /** Splits a multipart body into its parts: text parts become form values, file parts stay bytes. */
        private void parseMultipart(String type) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] marker = boundary.getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, marker, 0);
            while (start >= 0) {
                int headerStart = start + marker.length + 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, marker, headerStart);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attribute(partHeaders, "name");
                if (name != null) {
                    if (attribute(partHeaders, "filename") != null) {
                        parts.put(name, content);
                    } else {
                        form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                    }
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A form value, else a query value; null when absent. */
        String get(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A value that is present and not blank, else null. */
        String text(String name) {
            String value = get(name);
            return value == null || value.trim().isEmpty() ? null : value.trim();
        }

        String need(String name) {
            String value = text(name);
            if (value == null) {
                throw new ApiError(400, "The " + name.replace('_', ' ') + " is required.");
            }
            return value;
        }

        Integer integer(String name) {
            String value = text(name);
            if (value == null) {
                return null;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "The " + name.replace('_', ' ') + " must be a number.");
            }
        }

        int needInt(String name) {
            need(name);
            return integer(name);
        }

        boolean flag(String name) {
            String value = text(name);
            return value != null && (value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes"));
        }

        /** The values of an array parameter, sent as name[]=a&name[]=b (or name=a). */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            for (Map<String, List<String>> source : List.of(form, query)) {
                for (String key : new String[]{name + "[]", name}) {
                    for (String value : source.getOrDefault(key, Collections.emptyList())) {
                        for (String item : value.split(",")) {
                            if (!item.trim().isEmpty()) {
                                out.add(item.trim());
                            }
                        }
                    }
                }
            }
            return out;
        }

        List<Integer> ints(String name) {
            List<Integer> out = new ArrayList<>();
            for (String value : list(name)) {
                try {
                    out.add((int) Double.parseDouble(value));
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "The " + name.replace('_', ' ') + " must be numbers.");
                }
            }
            return out;
        }

        int pathInt(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found: /" + path);
            }
        }

        JsonObject json() {
            if (body.length == 0) {
                return new JsonObject();
            }
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body is not valid JSON.");
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String cookie(String name) {
            String cookies = headers.getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(name)) {
                        return pair[1];
                    }
                }
            }
            return null;
        }

        /** The base URL as the client reached it (so links and image addresses work from where it stands). */
        String base() {
            String host = headers.getFirst("Host");
            return "http://" + (host == null || host.isEmpty() ? "localhost" : host) + "/";
        }

        /**
         * Base URL of the club's web pages (links the app opens in a web view), by the address this
         * request came in on: the app accepts a web link only with a dotted host or an IP address,
         * not a bare "localhost".
         */
        String siteBase() {
            return "http://" + local.getAddress().getHostAddress() + ":" + local.getPort() + "/";
        }
    }
}
