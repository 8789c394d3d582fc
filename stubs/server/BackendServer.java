// Stands in for the app's backend: a JDK HttpServer on 127.0.0.1 with in-memory state. POST /service
// dispatches on serviceId to the services each domain registers; POST /upload stores a file that
// GET /files/<name> serves back. Run: java server.BackendServer [port] (default 18080).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    public final State state = new State();
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final Path dir;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        dir = Files.createTempDirectory("backend-files");
        http.createContext("/service", this::service);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::file);
    }

    /** Starts the server with every domain's services; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            AccountServices.register(s);
            HomeServices.register(s);
            CertificationServices.register(s);
            MoneyServices.register(s);
            SocialServices.register(s);
            PartnerServices.register(s);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        File[] files = dir.toFile().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.toFile().delete();
    }

    public void register(String serviceId, Service s) {
        services.put(serviceId, s);
    }

    /** Keeps bytes under name in the files directory and answers their URL. */
    public String store(String name, byte[] bytes) throws IOException {
        Files.write(dir.resolve(name), bytes);
        return url() + "/files/" + name;
    }

    /** Whether url names a file this server keeps (a stored page or an upload). */
    public boolean stored(String url) {
        String prefix = url() + "/files/";
        if (url == null || !url.startsWith(prefix)) {
            return false;
        }
        String name = url.substring(prefix.length());
        return name.matches("[A-Za-z0-9_-]+(\\.[A-Za-z0-9]+)?") && Files.isRegularFile(dir.resolve(name));
    }

    /** The bytes of the file a stored URL names (see stored). */
    public byte[] load(String url) throws IOException {
        return Files.readAllBytes(dir.resolve(url.substring((url() + "/files/").length())));
    }

    /** The last SMS code sent to this (plain) phone, or null. */
    public String lastCode(String phone) {
        return state.codes.get(AccountServices.token(phone));
    }

    private void service(HttpExchange ex) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject in = JSON.parseObject(new String(read(ex), StandardCharsets.UTF_8));
            Request r = new Request(this, in.getString("serviceId"), in.getString("userId"), in.getJSONObject("data"));
            Service s = services.get(r.serviceId);
            if (s == null) {
                throw new Refused("未知服务");
            }
            answer.put("result", s.handle(r));
            answer.put("code", 0);
            answer.put("message", r.message);
        } catch (Refused e) {
            answer.put("code", e.code);
            answer.put("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("message", "服务器异常");
        }
        send(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void upload(HttpExchange ex) throws IOException {
        String n = ex.getRequestHeaders().getFirst("X-File-Name");
        int dot = n == null ? -1 : n.lastIndexOf('.');
        String ext = dot < 0 ? "" : n.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
        JSONObject answer = new JSONObject();
        answer.put("url", store(UUID.randomUUID().toString().replace("-", "") + ext, read(ex)));
        send(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path p = dir.resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+(\\.[A-Za-z0-9]+)?") || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try (InputStream in = ex.getRequestBody()) {
            while ((n = in.read(buf)) > 0) {
                b.write(buf, 0, n);
            }
        }
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
