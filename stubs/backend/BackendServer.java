// Stands in for the app's backend server: a small HTTP server on 127.0.0.1 that keeps real state in
// memory and answers the app's endpoints from it, in the envelope {code, message, msg, data}.
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The envelope code the app treats as auth-invalid (ERROR_CODE.AUTH_INVALID). */
    public static final int AUTH_INVALID = 0;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Ends a request with the envelope {code, message, msg, data: null}. */
    static class Answer extends RuntimeException {
        final int code;

        Answer(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Req {
        final String method;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String base;
        final String remote;
        final State.User user;
        final String token;

        Req(HttpExchange ex, State state) throws IOException {
            method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String query = ex.getRequestURI().getRawQuery();
            addAll(query == null ? null : new String(query.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, attribute(type, "boundary"));
            } else if (body.length > 0) {
                addAll(new String(body, StandardCharsets.UTF_8));
            }
            String t = null;
            for (String v : list("token")) if (t == null && !v.isEmpty()) t = v;
            token = t;
            user = state.userByToken(t);
        }

        private List<String> list(String name) {
            List<String> l = params.get(name);
            return l == null ? new ArrayList<String>() : l;
        }

        private void add(String name, String value) {
            List<String> l = params.get(name);
            if (l == null) params.put(name, l = new ArrayList<>());
            l.add(value);
        }

        private void addAll(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            if (boundary == null) return;
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(head, "name");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (attribute(head, "filename") != null) files.put(name, bytes);
                else add(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static String attribute(String header, String name) {
            Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
            return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
        }

        /** First value of a parameter, or null when it was not sent. */
        String s(String name) {
            List<String> l = params.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        String s(String name, String fallback) {
            String v = s(name);
            return v == null ? fallback : v;
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (Exception e) {
                return fallback;
            }
        }

        double d(String name) {
            try {
                return Double.parseDouble(s(name).trim());
            } catch (Exception e) {
                return Double.NaN;
            }
        }

        String need(String name) {
            String v = s(name);
            if (v == null || v.trim().isEmpty()) throw new Answer(400, "缺少参数 " + name);
            return v.trim();
        }

        State.User auth() {
            if (user == null) throw new Answer(AUTH_INVALID, "token失效，请重新登录");
            return user;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        new Api(state, routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("backend.port", 8765));
        System.out.println("Backend replacement listening on " + s.url());
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("msg", message);
        m.put("data", data);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        Object body;
        try {
            if (path.startsWith("uploads/")) {
                State.Upload u;
                synchronized (state) {
                    u = state.uploads.get(path.substring(8));
                }
                if (u != null) {
                    send(ex, 200, u.contentType, u.bytes);
                    return;
                }
                status = 404;
                body = envelope(404, "not found", null);
            } else {
                Handler h = routes.get(path);
                if (h == null) {
                    status = 404;
                    body = envelope(404, "not found", null);
                } else {
                    Req r = new Req(ex, state);
                    synchronized (state) {
                        body = h.handle(r);
                    }
                }
            }
        } catch (Answer a) {
            body = envelope(a.code, a.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        send(ex, status, "application/json; charset=utf-8", mapper.writeValueAsBytes(body));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
