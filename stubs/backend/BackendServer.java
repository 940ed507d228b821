/*
 * Stand-in for the app's backend (the real server can't be had): a small HTTP server on 127.0.0.1
 * answering every endpoint of app.network.MainApi, UserApi and HistoryApi from seed.json and the
 * users, favourites, history and error reports it keeps in memory.
 * Run: java -cp <classes>:gson.jar backend.BackendServer [port] [seedFile]
 * Without seedFile the seed is read from the class path (/backend/seed.json), else from
 * stubs/backend/seed.json under the working directory. Port 0 picks a free port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class BackendServer {
    static class Type { int id; String name; }
    static class Ep { String name, play, down; }
    static class Video {
        int id, type, state; long timesx;
        String name, pic, director, actor, score, update, des, year, juqing;
        List<Ep> episodes = new ArrayList<>();
    }
    static class News { int id; String title, content; }
    static class Seed { List<Type> types; List<Video> videos; List<News> news; }
    static class User {
        String email, password, ucode;
        Map<Integer, Map<String, Object>> favs = new LinkedHashMap<>(), his = new LinkedHashMap<>();
    }

    /** Sort ids of the time tab (99999 = all, seed order); the state tab uses 0 all, 1 ended, 2 ongoing. */
    static final int TIME_ALL = 99999, TIME_NEWEST = 3, TIME_SCORE = 4;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Seed seed;
    private final Map<String, User> byEmail = new HashMap<>(), byCode = new HashMap<>();
    /** Error reports received by /inssay/: {vid, errtxt}. */
    final List<String[]> reports = new ArrayList<>();

    private BackendServer(int port, Seed seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException { return start(port, null); }

    public static BackendServer start(int port, String seedFile) throws IOException {
        InputStream in = seedFile != null ? new FileInputStream(seedFile) : BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/backend/seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendServer(port, GSON.fromJson(r, Seed.class));
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL to hand the app, e.g. as -Dbackend.url. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] a) throws IOException {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080, a.length > 1 ? a[1] : null);
        System.out.println("backend listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), f);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(b)) > 0; ) buf.write(b, 0, n);
        parse(new String(buf.toByteArray(), StandardCharsets.UTF_8), f);
        Object body;
        synchronized (this) {
            try { body = answer(ex.getRequestURI().getPath(), f); } catch (RuntimeException e) { body = code(400); }
        }
        byte[] out = GSON.toJson(body == null ? code(404) : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parse(String s, Map<String, String> f) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** The answer of one endpoint, or null for an unknown path (HTTP 404). */
    private Object answer(String path, Map<String, String> f) {
        String p = path.endsWith("/") ? path : path + "/";
        User u = byCode.get(f.getOrDefault("ucode", ""));
        switch (p) {
            case "/homeinfo/":
                return ok("info", m("hhj", seed.types.stream().map(t -> m("name", t.name, "list",
                        items(seed.videos.stream().filter(v -> v.type == t.id).collect(Collectors.toList())))).collect(Collectors.toList())));
            case "/type/": {
                List<Object> types = new ArrayList<>(Collections.singletonList(tab(0, "全部")));
                for (Type t : seed.types) types.add(tab(t.id, t.name));
                return m("typelist", types,
                        "juqinglist", tabs("全部剧情", seed.videos.stream().map(v -> v.juqing)),
                        "yearlist", tabs("全部年份", seed.videos.stream().map(v -> v.year).sorted(Comparator.reverseOrder())),
                        "timelist", Arrays.asList(tab(TIME_ALL, "全部"), tab(TIME_NEWEST, "最新"), tab(TIME_SCORE, "评分")),
                        "statelist", Arrays.asList(tab(0, "全部"), tab(1, "完结"), tab(2, "连载")));
            }
            case "/typelist/": {
                int type = num(f, "type", 0);
                String jq = f.getOrDefault("juqing", "全部剧情"), year = f.getOrDefault("year", "全部年份");
                int state = num(f, "state", 0), time = num(f, "timesx", TIME_ALL);
                List<Video> l = seed.videos.stream().filter(v -> (type == 0 || v.type == type)
                        && (jq.isEmpty() || jq.equals("全部剧情") || jq.equals(v.juqing))
                        && (year.isEmpty() || year.equals("全部年份") || year.equals(v.year))
                        && (state == 0 || (state == 1) == (v.state == 0))).collect(Collectors.toList());
                if (time == TIME_NEWEST) l.sort(Comparator.comparingLong((Video v) -> v.timesx).reversed());
                if (time == TIME_SCORE) l.sort(Comparator.comparingDouble((Video v) -> Double.parseDouble(v.score)).reversed());
                return ok("info", m("ty", page(items(l), f)));
            }
            case "/search/": {
                String key = f.getOrDefault("key", "").toLowerCase();
                return ok("info", m("ty", page(items(find(v -> v.name.toLowerCase().contains(key))), f)));
            }
            case "/vidif/": {
                Video v = video(f.get("vid"));
                if (v == null) return code(404);
                return ok("info", m("if", m("v_id", v.id, "v_name", v.name, "v_pic", v.pic, "v_director", v.director,
                                "v_actor", v.actor, "v_douban", v.score, "v_state", v.state, "v_reek", v.update, "v_des", v.des),
                        "pd", Collections.singletonList(m("link", v.episodes.stream().map(e -> m("name", e.name, "url", e.play)).collect(Collectors.toList()))),
                        "vd", Collections.singletonList(m("link", v.episodes.stream().map(e -> m("name", e.name, "url", e.down)).collect(Collectors.toList())))));
            }
            case "/cuser/": {
                String email = f.getOrDefault("email", ""), pw = f.getOrDefault("password", "");
                if (email.isEmpty() || pw.isEmpty()) return code(400);
                if (byEmail.containsKey(email)) return code(401);
                User n = new User();
                n.email = email; n.password = pw; n.ucode = UUID.randomUUID().toString().replace("-", "");
                byEmail.put(email, n); byCode.put(n.ucode, n);
                return m("code", 200, "ucode", n.ucode, "email", email);
            }
            case "/login/": {
                User l = byEmail.get(f.getOrDefault("email", ""));
                if (l == null || !l.password.equals(f.get("password"))) return code(400);
                return m("code", 200, "ucode", l.ucode, "email", l.email);
            }
            case "/infav/": {
                if (u == null) return code(403);
                int vid = Integer.parseInt(f.get("vid"));
                if (u.favs.containsKey(vid)) return code(201);
                u.favs.put(vid, m("v_id", vid, "v_name", f.getOrDefault("vname", ""), "v_pic", f.getOrDefault("vpic", "")));
                return code(200);
            }
            case "/delfav/":
            case "/dhis/": {
                if (u == null) return code(403);
                Map<Integer, Map<String, Object>> from = p.equals("/delfav/") ? u.favs : u.his;
                for (String id : f.getOrDefault(p.equals("/delfav/") ? "dlist" : "delist", "").split(","))
                    if (!id.trim().isEmpty()) from.remove(Integer.parseInt(id.trim()));
                return code(200);
            }
            case "/qfavs/":
            case "/qhis/": {
                if (u == null) return code(403);
                List<Object> l = new ArrayList<>((p.equals("/qfavs/") ? u.favs : u.his).values());
                Collections.reverse(l);
                return ok("info", m("ty", page(l, f)));
            }
            case "/inhis/": {
                if (u == null) return code(403);
                int vid = Integer.parseInt(f.get("vid"));
                u.his.remove(vid);
                u.his.put(vid, m("v_id", vid, "v_name", f.getOrDefault("name", ""), "v_pic", f.getOrDefault("pic", ""),
                        "pos", f.getOrDefault("pos", "0"), "time", f.getOrDefault("time", "")));
                return code(200);
            }
            case "/qohis/": {
                if (u == null) return code(403);
                Map<String, Object> h = u.his.get(Integer.parseInt(f.get("vid")));
                return h == null ? code(404) : ok("info", m("pos", h.get("pos")));
            }
            case "/inssay/": {
                String txt = f.getOrDefault("errtxt", "");
                if (txt.trim().isEmpty()) return code(400);
                reports.add(new String[]{f.getOrDefault("vid", ""), txt});
                return code(200);
            }
            case "/news/":
                return ok("info", page(seed.news, f));
            case "/gduc/":
            case "/ydzl/": {
                // gduc gives the download link and ydzl the play link of the seed episode with this link.
                String link = f.getOrDefault("link", "");
                for (Video v : seed.videos)
                    for (Ep e : v.episodes)
                        if (link.equals(e.play) || link.equals(e.down)) return m("code", 200, "link", p.equals("/gduc/") ? e.down : e.play);
                return code(404);
            }
            case "/vizl/": {
                Video v = video(f.get("vid"));
                String type = f.getOrDefault("type", "");
                if (v == null || v.episodes.isEmpty() || !(type.equals("play") || type.equals("down"))) return code(404);
                Ep e = v.episodes.get(0);
                return m("code", 200, "url", type.equals("play") ? e.play : e.down);
            }
            case "/gao/": {
                // Recommended: the best-scored videos.
                List<Video> l = new ArrayList<>(seed.videos);
                l.sort(Comparator.comparingDouble((Video v) -> Double.parseDouble(v.score)).reversed());
                return ok("info", items(l.subList(0, Math.min(6, l.size()))));
            }
            default:
                return null;
        }
    }

    private List<Video> find(Predicate<Video> p) { return seed.videos.stream().filter(p).collect(Collectors.toList()); }

    private Video video(String vid) {
        List<Video> l = find(v -> String.valueOf(v.id).equals(vid));
        return l.isEmpty() ? null : l.get(0);
    }

    private static List<Object> items(List<Video> l) {
        return l.stream().map(v -> m("v_id", v.id, "v_name", v.name, "v_pic", v.pic)).collect(Collectors.toList());
    }

    /** Page "page" (0-based) of "size" items. */
    private static List<?> page(List<?> all, Map<String, String> f) {
        int size = num(f, "size", 18), from = num(f, "page", 0) * size;
        return from >= all.size() || from < 0 ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A numeric field, def when missing or empty. */
    private static int num(Map<String, String> f, String k, int def) {
        String v = f.getOrDefault(k, "").trim();
        return v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static List<Object> tabs(String allName, Stream<String> names) {
        Set<String> s = new LinkedHashSet<>(Collections.singletonList(allName));
        names.forEach(s::add);
        List<Object> l = new ArrayList<>();
        for (String n : s) l.add(tab(l.size(), n));
        return l;
    }

    private static Map<String, Object> tab(int id, String name) { return m("id", id, "name", name); }

    private static Map<String, Object> code(int c) { return m("code", c); }

    private static Map<String, Object> ok(String k, Object v) { return m("code", 200, k, v); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
