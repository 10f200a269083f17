// Stand-in for the app's HTTP backend, used by the tests (started in-process on a free port) and by
// the start command in the README. It serves the endpoints of com.pribedor.tv.http.ApiService that
// the app calls, plus /api/open/logcat/upload_realtime_chunk, over catalogue.json, on 127.0.0.1
// only, with all state in memory. Sign-in and payment are stand-ins: codes are confirmed and orders
// paid only by a test's own call to the control methods below. Not a production server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Catalogue.BASE;
import static stubserver.Catalogue.TIME;
import static stubserver.Catalogue.arr;
import static stubserver.Catalogue.bool;
import static stubserver.Catalogue.num;
import static stubserver.Catalogue.page;
import static stubserver.Catalogue.str;

public final class StubServer {
    /** What /api/open/logcat/upload_realtime_chunk does: store chunks, answer HTTP 500, or answer type:false. */
    public enum LogcatFailure { NONE, HTTP_ERROR, TYPE_FALSE }

    private static final Set<String> REPORT_TYPES = Set.of("UNABLE_TO_PLAY", "CONTENT_ISSUES", "NETWORK_SLOW", "OTHER");
    private static final Set<String> PAY_TYPES = Set.of("weixin", "alipay");

    /** An ERROR answer (HTTP 200 unless another code is given). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;

        Fail(String message) { this(200, message); }

        Fail(int http, String message) { super(message, null, false, false); this.http = http; }
    }

    @FunctionalInterface
    interface Handler { JsonElement handle(Call c); }

    static final class User {
        final int id;
        final String name, createdAt;
        final int inviterId;
        String phone;
        String lastClient = "";
        boolean wechatBound;
        LocalDateTime vipFrom, vipUntil;
        final List<Integer> favors = new ArrayList<>(), watched = new ArrayList<>();
        final List<JsonObject> tvBoxOrders = new ArrayList<>();

        User(int id, String name, String phone, int inviterId) {
            this.id = id; this.name = name; this.phone = phone; this.inviterId = inviterId;
            this.createdAt = TIME.format(LocalDateTime.now());
        }

        boolean vipValid() { return vipUntil != null && vipUntil.isAfter(LocalDateTime.now()); }
    }

    static final class Order {
        final String no, payType, createdAt;
        final User user;
        final JsonObject plan;
        LocalDateTime paidAt, validUntil;

        Order(String no, User user, JsonObject plan, String payType) {
            this.no = no; this.user = user; this.plan = plan; this.payType = payType;
            this.createdAt = TIME.format(LocalDateTime.now());
        }
    }

    /** One request: its JSON body, its headers and the signed-in user (null without a valid token). */
    final class Call {
        final JsonObject body;
        final Headers headers;
        final User user;
        /** Overrides the answer's "type" (normally true on SUCCESS). */
        Boolean type;

        Call(JsonObject body, Headers headers, User user) { this.body = body; this.headers = headers; this.user = user; }

        String str(String key) { return Catalogue.str(body, key).trim(); }

        int num(String key, int def) { return Catalogue.num(body, key, def); }

        boolean bool(String key) { return Catalogue.bool(body, key); }

        String header(String key) { return Objects.requireNonNullElse(headers.getFirst(key), ""); }

        boolean zh() { return header("lang").toLowerCase().startsWith("zh"); }

        /** Paging where "index" is an offset. */
        <T> List<T> byOffset(List<T> all, int defCount) { return page(all, num("index", 0), num("count", defCount)); }

        /** Paging where "index" is a page number counted from {@code first}. */
        <T> List<T> byPage(List<T> all, int defCount, int first) {
            int count = num("count", defCount);
            return page(all, Math.max(0, num("index", first) - first) * count, count);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalogue cat;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Random random = new Random();
    private volatile boolean verbose;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();
    /** "scene:ID" / "code:CODE" to the confirming user's id, 0 while unconfirmed. */
    private final Map<String, Integer> pendingLogins = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> problemReports = new ArrayList<>(), bugReports = new ArrayList<>(),
            savedLogs = new ArrayList<>(), logcatChunks = new ArrayList<>();
    private LogcatFailure logcatFailure = LogcatFailure.NONE;
    private final Map<String, Integer> failNextCall = new HashMap<>();
    private int nextUserId = 1001, nextSceneId = 70001, orderSeq;
    private Integer latestSceneId;
    private String latestLoginCode, latestOrderNo;

    // ---- start / stop ------------------------------------------------------------------------

    /** Starts on 127.0.0.1:{@code port} (0 = a free port) with the class path's /catalogue.json. */
    public static StubServer start(int port) { return new StubServer(Catalogue.fromClasspath(), port); }

    /** Starts on 127.0.0.1:{@code port} (0 = a free port) with another catalogue file. */
    public static StubServer start(int port, Path catalogueFile) { return new StubServer(Catalogue.fromFile(catalogueFile), port); }

    /** Start command: {@code [port] [catalogue.json]}; prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        s.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stub server (stand-in for the app's backend) listening on " + s.baseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    private StubServer(Catalogue cat, int port) {
        this.cat = cat;
        routes();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- routes ------------------------------------------------------------------------------

    private void on(String path, Handler h) { routes.put(path, h); }

    private void routes() {
        // open: catalogue
        on("/api/open/get_app_config", c -> cat.root.get("app_config").deepCopy());
        on("/api/open/home_page_tv", this::homeData);
        on("/api/open/user/movie/search_movies", this::search);
        on("/api/open/user/movie/get_category_types", c -> cat.root.get("filter_types").deepCopy());
        on("/api/open/user/movie/get_movies_tv", c -> cat.cards(c.byOffset(cat.query(c.body, "newest"), 15)));
        on("/api/open/today/get_recent_movies", this::recentVideos);
        on("/api/open/user/movie/app-movie-detailed/get_movie-detailed", this::videoDetail);
        on("/api/open/user/movie/app-movie-detailed/get_movie_item", this::videoItem);
        on("/api/open/user/movie/send_recommend", this::sendRecommend);
        on("/api/open/actor/get_categories", c -> cat.root.get("actor_category_types").deepCopy());
        on("/api/open/actor/get_actors", this::actors);
        on("/api/open/actor/get-detail", c -> cat.actor(actorOr404(c.num("id", 0)), -1));
        on("/api/open/get_tv_app_apk_list", c -> cat.root.get("apks").deepCopy());
        on("/api/open/get_tv_app_channel_list", c -> list(c.byPage(items(arr(cat.root, "channels")), 50, 1)));
        on("/api/open/update_app/android", this::updateApp);
        on("/api/open/logcat/upload_realtime_chunk", this::logcatChunk);
        on("/api/bug/report/log", this::bugReport);
        // sign-in
        on("/api/send_verification_code", this::sendVerificationCode);
        on("/api/phone_number_login", this::phoneNumberLogin);
        on("/api/android_tv_app_wechat_login_code", this::wechatLoginCode);
        on("/api/check_android_tv_login_scene_id", c -> claimLogin(c, "scene:" + c.num("id", 0)));
        on("/api/user/tvlogin/get_login_code", this::tvLoginCode);
        on("/api/user/tvlogin/check_login", c -> claimLogin(c, "code:" + c.str("tv_app_login_code")));
        // per user (token required)
        on("/api/user/common/get_user_info", c -> userInfo(c.user, c.zh()));
        on("/api/user/favor_or_unfavor", this::favorOrUnfavor);
        on("/api/user/get_favor_list", c -> userVideos(c, c.user.favors));
        on("/api/user/get_watch_list", c -> userVideos(c, c.user.watched));
        on("/api/user/delete_batch_favor_movies", c -> clearAll(c, c.user.favors));
        on("/api/user/delete_batch_watch_movies", c -> clearAll(c, c.user.watched));
        on("/api/user/common/buy_vip", this::buyVip);
        on("/api/user/common/check_buy_vip", this::checkBuyVip);
        on("/api/user/vip/index_tv", this::vipIndex);
        on("/api/user/vip/buy_vip_history", this::buyVipHistory);
        on("/api/user/tvbox/get_order_list", c -> list(c.byOffset(c.user.tvBoxOrders, 20)));
        on("/api/user/user/bind_wechat", this::bindWechat);
        on("/api/user/user/bind_phone", this::bindPhone);
        on("/api/user/log/upload_saved_log", this::uploadSavedLog);
    }

    /** /api/user/** needs a valid token, except the TV QR login calls made while logged out. */
    private static boolean needsLogin(String path) {
        return path.startsWith("/api/user/") && !path.startsWith("/api/user/tvlogin/");
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (!path.startsWith("/api/")) {
            serveFile(ex, path, method);
            return;
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        int code = 200;
        JsonObject answer;
        String token = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("token"), "").trim();
        synchronized (this) {
            try {
                Handler h = routes.get(path);
                if (h == null) throw new Fail(404, "no such endpoint: " + path);
                if (!method.equals("POST")) throw new Fail(405, "POST only");
                Integer failHttp = failNextCall.remove(path);
                if (failHttp != null) throw new Fail(failHttp, "failing once (test setting)");
                User user = tokens.get(token);
                if (needsLogin(path) && user == null) {
                    answer = envelope("LOGIN", "login required", null, false);
                } else {
                    if (user != null) user.lastClient = clientInfo(ex.getRequestHeaders());
                    Call c = new Call(parseBody(raw), ex.getRequestHeaders(), user);
                    JsonElement data = h.handle(c);
                    answer = envelope("SUCCESS", "ok", data == null ? new JsonObject() : data, c.type == null || c.type);
                }
            } catch (Fail f) {
                code = f.http;
                answer = envelope("ERROR", f.getMessage(), null, false);
            } catch (RuntimeException e) {
                code = 500;
                answer = envelope("ERROR", "server error: " + e, null, false);
            }
        }
        if (verbose) log(method + " " + path + " -> " + str(answer, "status") + " " + str(answer, "message"));
        send(ex, code, "application/json; charset=utf-8",
                gson.toJson(answer).replace(BASE, baseUrl()).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(String status, String message, JsonElement data, boolean type) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        o.addProperty("type", type);
        return o;
    }

    private static JsonObject parseBody(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Fail(400, "body must be a JSON object");
    }

    private static String clientInfo(Headers h) {
        return List.of("brand-rom", "device-id", "lang").stream()
                .map(k -> k + "=" + Objects.requireNonNullElse(h.getFirst(k), ""))
                .collect(Collectors.joining(", "));
    }

    /** GET: a tiny generated APK (zip) for *.apk, a generated PNG under /img/, a stand-in HTML page otherwise. */
    private void serveFile(HttpExchange ex, String path, String method) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                // Unlike a real APK, this archive holds only stub.txt, with no AndroidManifest.xml
                // or compiled code, so Android's package installer cannot install it.
                ZipEntry entry = new ZipEntry("stub.txt");
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(("stand-in APK " + path + "\n").getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(16, 9, 1, path.hashCode()));
        } else {
            String safe = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            send(ex, 200, "text/html; charset=utf-8",
                    ("<html><body><h1>" + safe + "</h1><p>Stand-in page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A small PNG: random black/white cells of {@code cell} pixels (a fake QR), or one colour when cell is 1. */
    private static byte[] png(int w, int h, int cell, long seed) {
        Random r = new Random(seed);
        int colour = r.nextInt(0xFFFFFF);
        BufferedImage img = new BufferedImage(w * cell, h * cell, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int rgb = cell == 1 ? colour : r.nextBoolean() ? 0 : 0xFFFFFF;
                for (int i = 0; i < cell; i++) for (int j = 0; j < cell; j++) img.setRGB(x * cell + i, y * cell + j, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    // ---- catalogue handlers ------------------------------------------------------------------

    private JsonElement homeData(Call c) {
        List<JsonObject> specs = items(arr(cat.root.getAsJsonObject("home"), c.str("page_name")));
        JsonArray out = new JsonArray();
        for (JsonObject spec : c.byPage(specs, 50, 1)) out.add(homeSection(spec));
        return out;
    }

    /** One MainPageMultiEntity, built from a section spec of the catalogue's "home". */
    private JsonObject homeSection(JsonObject spec) {
        String viewType = str(spec, "view_type");
        int count = num(spec, "count", 10);
        JsonObject e = new JsonObject();
        e.addProperty("view_type", viewType);
        e.addProperty("title", str(spec, "title"));
        e.addProperty("cn_title", str(spec, "cn_title"));
        e.addProperty("flag_id", num(spec, "flag_id", 0));
        switch (viewType) {
            case "top_banner" -> {
                JsonArray banners = new JsonArray();
                for (int id : Catalogue.ints(spec, "movie_ids")) {
                    JsonObject v = cat.videoById.get(id);
                    if (v == null) continue;
                    JsonObject b = new JsonObject();
                    b.addProperty("id", banners.size() + 1);
                    b.addProperty("movie_id", id);
                    b.addProperty("title", str(v, "name"));
                    b.addProperty("cn_title", str(v, "cn_name"));
                    b.addProperty("image", BASE + "img/banner/" + id + ".jpg");
                    b.addProperty("preview_image", BASE + "img/banner/" + id + "_s.jpg");
                    b.add("movie", cat.card(v));
                    banners.add(b);
                }
                e.add("top_banner", banners);
            }
            case "movie_list", "latest_videos" -> {
                String order = spec.has("order") ? str(spec, "order") : viewType.equals("latest_videos") ? "newest" : "sort";
                JsonObject l = new JsonObject();
                l.addProperty("movie_view_type", 1);
                l.addProperty("banner_show", false);
                l.addProperty("title", str(spec, "title"));
                l.addProperty("title_cn", str(spec, "cn_title"));
                l.addProperty("title_show", true);
                l.addProperty("flag_id", num(spec, "flag_id", 0));
                l.add("ads_list", new JsonArray());
                l.add("movie_list", cat.cards(page(cat.query(spec, order), 0, count)));
                e.add("movie_list", l);
            }
            case "actor_list" -> e.add("actor_list", list(page(cat.actors, 0, count).stream().map(a -> cat.actor(a, 0)).collect(Collectors.toList())));
            case "the_month_videos" -> {
                JsonObject m = new JsonObject();
                m.addProperty("title", str(spec, "title"));
                m.addProperty("title_cn", str(spec, "cn_title"));
                m.addProperty("month", YearMonth.now().toString());
                JsonArray tabs = new JsonArray();
                for (JsonObject tab : items(arr(spec, "items"))) {
                    JsonObject t = tab.deepCopy();
                    t.addProperty("selected", tabs.size() == 0);
                    t.add("movies", cat.cards(page(cat.query(tab, "hot"), 0, count)));
                    tabs.add(t);
                }
                m.add("items", tabs);
                e.add("the_month_videos", m);
            }
            case "movie_country" -> e.add("movie_country", list(Catalogue.ints(spec, "category_ids").stream()
                    .map(cat.categoryById::get).filter(Objects::nonNull).map(JsonObject::deepCopy).collect(Collectors.toList())));
            default -> throw new Fail("catalogue has an unknown view_type: " + viewType);
        }
        return e;
    }

    private JsonElement search(Call c) {
        String keyword = c.str("key_word").toLowerCase();
        JsonObject r = new JsonObject();
        JsonArray actors = new JsonArray(), movies = new JsonArray();
        if (c.bool("search_actor")) {
            c.byOffset(cat.actors.stream().filter(a -> Catalogue.nameHas(a, keyword)).collect(Collectors.toList()), 16)
                    .forEach(a -> actors.add(cat.actor(a, 10)));
        } else {
            movies = cat.cards(c.byOffset(cat.query(c.body, "newest").stream()
                    .filter(v -> Catalogue.nameHas(v, keyword)).collect(Collectors.toList()), 16));
        }
        r.add("movies", movies);
        r.add("actors", actors);
        return r;
    }

    private JsonElement recentVideos(Call c) {
        String from = timeOrEmpty(c, "update_time_start"), to = timeOrEmpty(c, "update_time_end");
        return cat.cards(c.byOffset(cat.query(c.body, "newest").stream()
                .filter(v -> from.isEmpty() || str(v, "updated_at").compareTo(from) >= 0)
                .filter(v -> to.isEmpty() || str(v, "updated_at").compareTo(to) <= 0)
                .collect(Collectors.toList()), 15));
    }

    private static String timeOrEmpty(Call c, String key) {
        String s = c.str(key);
        if (s.isEmpty()) return s;
        try {
            return TIME.format(TIME.parse(s));
        } catch (RuntimeException e) {
            throw new Fail(key + " must be yyyy-MM-dd HH:mm:ss");
        }
    }

    private JsonElement videoDetail(Call c) {
        JsonObject v = videoOr404(c.num("movie_id", 0));
        int id = num(v, "id", 0);
        JsonObject d = cat.card(v);
        d.add("movie_items", list(cat.itemsOf.get(id)));
        d.add("other_movies", cat.cards(cat.query(flagFilter(num(v, "flag_id", 0)), "sort").stream()
                .filter(o -> num(o, "id", 0) != id).limit(20).collect(Collectors.toList())));
        d.add("actors", list(Catalogue.ints(v, "actor_ids").stream().map(cat.actorById::get)
                .filter(Objects::nonNull).map(a -> cat.actor(a, 0)).collect(Collectors.toList())));
        d.add("vip", arr(cat.root, "vip_plans").get(0).deepCopy());
        d.addProperty("type", Catalogue.ints(v, "category_id").stream()
                .map(k -> Catalogue.label(cat.categoryById.get(k), c.zh())).collect(Collectors.joining(" / ")));
        d.addProperty("country", Catalogue.label(cat.categoryById.get(num(v, "region_id", 0)), c.zh()));
        d.addProperty("is_favor", c.user != null && c.user.favors.contains(id));
        d.addProperty("is_subscribe", false);
        return d;
    }

    /** The stream of one episode; a signed-in user's watch history records the video. */
    private JsonElement videoItem(Call c) {
        JsonObject item = cat.itemById.get(c.num("movie_item_id", 0));
        if (item == null) throw new Fail("no such movie item");
        JsonObject v = cat.videoById.get(num(item, "movie_id", 0));
        JsonObject o = item.deepCopy();
        JsonArray more = cat.moreUrls(item);
        o.add("more_url", more);
        String url = str(more.get(0).getAsJsonObject(), "url");
        for (JsonElement q : more) if (bool(q.getAsJsonObject(), "default_play")) url = str(q.getAsJsonObject(), "url");
        o.addProperty("url", url);
        boolean free = bool(item, "is_free");
        o.addProperty("play_state", free || (c.user != null && c.user.vipValid()) ? "PLAY" : "VIP");
        o.addProperty("free_play_time", free ? 0 : num(v, "free_play_time", 0));
        o.addProperty("must_single_buy", false);
        o.addProperty("douban", str(v, "douban"));
        if (c.user != null) moveToFront(c.user.watched, num(v, "id", 0));
        return o;
    }

    private JsonElement sendRecommend(Call c) {
        int movieId = videoOr404(c.num("movie_id", 0)).get("id").getAsInt();
        int itemId = c.num("movie_item_id", 0);
        if (itemId > 0 && num(cat.itemById.get(itemId), "movie_id", -1) != movieId) throw new Fail("movie_item_id is not an episode of movie_id");
        String type = c.str("recommend_type");
        if (!REPORT_TYPES.contains(type)) throw new Fail("unknown recommend_type: " + type);
        return store(problemReports, c);
    }

    private JsonElement actors(Call c) {
        List<Integer> want = Catalogue.ints(c.body, "category_ids").stream().filter(i -> i > 0).collect(Collectors.toList());
        return list(c.byOffset(cat.actors.stream().filter(a -> Catalogue.ints(a, "category_ids").containsAll(want))
                .collect(Collectors.toList()), 50).stream().map(a -> cat.actor(a, 10)).collect(Collectors.toList()));
    }

    private JsonElement updateApp(Call c) {
        int have = c.num("version_number", 0);
        if (have <= 0) throw new Fail("version_number required");
        JsonObject latest = cat.root.getAsJsonObject("update");
        JsonObject r = new JsonObject();
        boolean available = num(latest, "version_number", 0) > have;
        r.addProperty("update_available", available);
        if (available) r.add("update", latest.deepCopy());
        return r;
    }

    private JsonElement logcatChunk(Call c) {
        if (logcatFailure == LogcatFailure.HTTP_ERROR) throw new Fail(500, "logcat upload failing (test setting)");
        if (logcatFailure == LogcatFailure.TYPE_FALSE) {
            c.type = false;
            return null;
        }
        for (String k : List.of("session_id", "tv_device_id", "log_content")) if (!c.body.has(k)) throw new Fail(k + " required");
        if (c.str("session_id").isEmpty() || c.str("tv_device_id").isEmpty()) throw new Fail("session_id and tv_device_id must not be empty");
        boolean seen = logcatChunks.stream().anyMatch(o -> str(o, "session_id").equals(c.str("session_id"))
                && num(o, "chunk_index", -1) == c.num("chunk_index", -1));
        JsonObject r = new JsonObject();
        r.addProperty("duplicate", seen);
        if (!seen) store(logcatChunks, c);
        return r;
    }

    private JsonElement bugReport(Call c) {
        if (!c.body.has("log") || !c.body.get("log").isJsonArray()) throw new Fail("log must be a list of lines");
        return store(bugReports, c);
    }

    private JsonElement uploadSavedLog(Call c) {
        if (c.str("file_name").isEmpty() || !c.body.has("log_content")) throw new Fail("file_name and log_content required");
        return store(savedLogs, c);
    }

    /** Keeps the request body with who sent it and when; answers its number. */
    private JsonElement store(List<JsonObject> into, Call c) {
        JsonObject r = c.body.deepCopy();
        r.addProperty("user_id", c.user == null ? 0 : c.user.id);
        r.addProperty("device_id", c.header("device-id"));
        r.addProperty("received_at", TIME.format(LocalDateTime.now()));
        into.add(r);
        JsonObject id = new JsonObject();
        id.addProperty("id", into.size());
        return id;
    }

    // ---- sign-in -----------------------------------------------------------------------------

    private JsonElement sendVerificationCode(Call c) {
        String phone = c.str("phone_number");
        if (!phone.matches("\\d{11,15}")) throw new Fail("phone_number must be 11 to 15 digits");
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCodes.put(phone, code);
        log("verification code for " + phone + " (" + c.str("code_type") + "): " + code);
        return null;
    }

    private JsonElement phoneNumberLogin(Call c) {
        String phone = c.str("phone_number");
        String expected = phoneCodes.get(phone);
        if (expected == null || !expected.equals(c.str("code"))) throw new Fail("wrong or expired verification code");
        phoneCodes.remove(phone);
        return signIn(userForPhone(phone, c.header("invite-code")), c);
    }

    private JsonElement wechatLoginCode(Call c) {
        int scene = nextSceneId++;
        pendingLogins.put("scene:" + scene, 0);
        latestSceneId = scene;
        JsonObject r = new JsonObject();
        // Unlike a real WeChat login QR code, this image is random black and white cells with no
        // fixed finder patterns, so a QR scanner cannot read it.
        r.addProperty("base64", Base64.getEncoder().encodeToString(png(21, 21, 4, scene)));
        r.addProperty("scene_id", scene);
        return r;
    }

    private JsonElement tvLoginCode(Call c) {
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
        pendingLogins.put("code:" + code, 0);
        latestLoginCode = code;
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        return r;
    }

    /** ERROR while the code waits for a test's confirmation; once confirmed, one login (token + user). */
    private JsonElement claimLogin(Call c, String key) {
        Integer userId = pendingLogins.get(key);
        if (userId == null) throw new Fail("unknown or used login code");
        if (userId == 0) throw new Fail("waiting for the scan to be confirmed");
        pendingLogins.remove(key);
        return signIn(users.get(userId), c);
    }

    private JsonObject signIn(User u, Call c) {
        u.lastClient = clientInfo(c.headers);
        return loginResult(u);
    }

    /** LoginResultBean: a new token and the user. */
    private JsonObject loginResult(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.add("user", userInfo(u, false));
        return r;
    }

    private User userForPhone(String phone, String inviteCode) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        int inviter;
        try {
            inviter = inviteCode.isBlank() ? 0 : Integer.parseInt(inviteCode.trim());
        } catch (NumberFormatException e) {
            inviter = 0;
        }
        User u = new User(nextUserId++, "Pribedor " + phone.substring(phone.length() - 4), phone, inviter);
        users.put(u.id, u);
        return u;
    }

    /** LoginResultBean.UserInfo, also VipList.UserBean. */
    private static JsonObject userInfo(User u, boolean zh) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("avatar", BASE + "img/avatar/" + u.id + ".png");
        o.addProperty("created_at", u.createdAt);
        o.addProperty("updated_at", u.createdAt);
        o.addProperty("phone_number", u.phone == null ? "" : u.phone);
        o.addProperty("bind_phone_state", u.phone != null);
        o.addProperty("bind_wechat_state", u.wechatBound);
        o.addProperty("inviter_id", u.inviterId);
        o.addProperty("last_client_info", u.lastClient);
        boolean valid = u.vipValid();
        int days = valid ? (int) Math.ceil(Duration.between(LocalDateTime.now(), u.vipUntil).toMinutes() / 1440.0) : 0;
        o.addProperty("vip_is_valid", valid);
        o.addProperty("vip_day", days);
        o.addProperty("vip_day_title", !valid ? "" : zh ? "VIP 剩余 " + days + " 天" : "VIP " + days + " كۈن");
        o.addProperty("open_vip_date", u.vipFrom == null ? "" : TIME.format(u.vipFrom));
        o.addProperty("vip_expiration_date", u.vipUntil == null ? "" : TIME.format(u.vipUntil));
        for (String k : List.of("balance", "today_income", "all_income", "all_withdraw")) o.addProperty(k, 0);
        return o;
    }

    // ---- per user ----------------------------------------------------------------------------

    private JsonElement favorOrUnfavor(Call c) {
        int id = videoOr404(c.num("id", 0)).get("id").getAsInt();
        boolean favor = !c.user.favors.contains(id);
        if (favor) moveToFront(c.user.favors, id); else c.user.favors.remove(Integer.valueOf(id));
        JsonObject r = new JsonObject();
        r.addProperty("is_favor", favor);
        return r;
    }

    /** Favourites or watch history, newest first; category_id is a menu category (a flag id); index is a page number from 0. */
    private JsonElement userVideos(Call c, List<Integer> ids) {
        int flag = c.num("category_id", 0);
        return cat.cards(c.byPage(ids.stream().map(cat.videoById::get).filter(Objects::nonNull)
                .filter(v -> flag <= 0 || num(v, "flag_id", 0) == flag).collect(Collectors.toList()), 12, 0));
    }

    private static JsonElement clearAll(Call c, List<Integer> ids) {
        if (!c.bool("clear_all")) throw new Fail("clear_all required");
        ids.clear();
        return null;
    }

    private JsonElement buyVip(Call c) {
        String payType = c.str("pay_type");
        if (!PAY_TYPES.contains(payType)) throw new Fail("pay_type must be weixin or alipay");
        Order o = newOrder(c.user, c.num("vip_id", 0), payType);
        JsonObject r = new JsonObject();
        r.addProperty("order_no", o.no);
        r.addProperty("code_url", BASE + "pay/" + payType + "/" + o.no);
        for (String k : List.of("id", "name", "cn_name", "price", "duration")) r.add(k, o.plan.get(k));
        return r;
    }

    private Order newOrder(User u, int vipId, String payType) {
        JsonObject plan = items(arr(cat.root, "vip_plans")).stream().filter(p -> num(p, "id", 0) == vipId).findFirst()
                .orElseThrow(() -> new Fail("no such vip_id: " + vipId));
        String no = "PB" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + String.format("%04d", ++orderSeq);
        Order o = new Order(no, u, plan, payType);
        orders.put(no, o);
        latestOrderNo = no;
        return o;
    }

    private JsonElement checkBuyVip(Call c) {
        Order o = orders.get(c.str("order_no"));
        if (o == null || o.user != c.user) throw new Fail("no such order");
        if (o.paidAt == null) throw new Fail("not paid yet");
        JsonObject r = new JsonObject();
        r.addProperty("order_no", o.no);
        r.addProperty("paid", true);
        r.addProperty("vip_expiration_date", TIME.format(o.user.vipUntil));
        return r;
    }

    private JsonElement vipIndex(Call c) {
        JsonObject r = new JsonObject();
        r.add("user", userInfo(c.user, c.zh()));
        r.add("vip_list", cat.root.get("vip_plans").deepCopy());
        r.add("permissions", cat.root.get("vip_permissions").deepCopy());
        r.add("warnings", cat.root.get("vip_warnings").deepCopy());
        return r;
    }

    private JsonElement buyVipHistory(Call c) {
        JsonArray out = new JsonArray();
        List<Order> paid = orders.values().stream().filter(o -> o.user == c.user && o.paidAt != null).collect(Collectors.toList());
        for (int i = paid.size() - 1; i >= 0; i--) {
            Order o = paid.get(i);
            JsonObject h = new JsonObject();
            h.addProperty("order_no", o.no);
            h.addProperty("amount", String.format("%.2f", o.plan.get("price").getAsDouble()));
            h.addProperty("vip_name", str(o.plan, "name"));
            h.addProperty("cn_vip_name", str(o.plan, "cn_name"));
            h.addProperty("buy_time", TIME.format(o.paidAt));
            h.addProperty("duration", str(o.plan, "duration"));
            h.addProperty("is_valid", o.validUntil.isAfter(LocalDateTime.now()));
            out.add(h);
        }
        return out;
    }

    private JsonElement bindWechat(Call c) {
        if (c.str("code").isEmpty()) throw new Fail("code required");
        c.user.wechatBound = true;
        return userInfo(c.user, c.zh());
    }

    /** Stores the phone on the user, with the last code sent to it; a number another user has is refused. */
    private JsonElement bindPhone(Call c) {
        String phone = c.str("phone_number");
        String expected = phoneCodes.get(phone);
        if (expected == null || !expected.equals(c.str("code"))) throw new Fail("wrong or expired verification code");
        for (User u : users.values()) if (u != c.user && phone.equals(u.phone)) throw new Fail("phone number is bound to another user");
        phoneCodes.remove(phone);
        c.user.phone = phone;
        return userInfo(c.user, c.zh());
    }

    // ---- small helpers -----------------------------------------------------------------------

    private JsonObject videoOr404(int id) {
        JsonObject v = cat.videoById.get(id);
        if (v == null) throw new Fail("no such movie: " + id);
        return v;
    }

    private JsonObject actorOr404(int id) {
        JsonObject a = cat.actorById.get(id);
        if (a == null) throw new Fail("no such actor: " + id);
        return a;
    }

    private static JsonObject flagFilter(int flag) {
        JsonObject f = new JsonObject();
        f.addProperty("flag_id", flag);
        return f;
    }

    private static List<JsonObject> items(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonArray list(List<JsonObject> objects) {
        JsonArray a = new JsonArray();
        objects.forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    private static void moveToFront(List<Integer> ids, int id) {
        ids.remove(Integer.valueOf(id));
        ids.add(0, id);
    }

    private User userOrThrow(int userId) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no such user: " + userId);
        return u;
    }

    private void confirm(String key, int userId) {
        userOrThrow(userId);
        if (!pendingLogins.containsKey(key)) throw new IllegalArgumentException("no pending login " + key);
        pendingLogins.put(key, userId);
    }

    private static List<JsonObject> copies(List<JsonObject> from) {
        return from.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ---- control calls for tests (plain methods, not reachable over HTTP) ---------------------

    /** The user with this phone number, made on first use; returns the user id. */
    public synchronized int userForPhone(String phone) { return userForPhone(phone, "").id; }

    /** A new user who signed in by WeChat and has no phone (WeChat bound, phone unbound); returns the user id. */
    public synchronized int newWechatUser() {
        int id = nextUserId++;
        User u = new User(id, "WeChat user " + id, null, 0);
        u.wechatBound = true;
        users.put(u.id, u);
        return u.id;
    }

    /** Signs the user in without the app's flow: the login data JSON {token, user} the app keeps in LOGIN_DATA. */
    public synchronized String loginJson(int userId) { return gson.toJson(loginResult(userOrThrow(userId))).replace(BASE, baseUrl()); }

    /** The TV QR code (get_login_code) the app shows, or null. */
    public synchronized String latestLoginCode() { return latestLoginCode; }

    /** The WeChat scene id (android_tv_app_wechat_login_code) the app shows, or null. */
    public synchronized Integer latestSceneId() { return latestSceneId; }

    /** Confirms a TV QR login code for a user; the app's next check_login signs in. */
    public synchronized void confirmLoginCode(String code, int userId) { confirm("code:" + code, userId); }

    /** Confirms a WeChat scene id for a user (WeChat then counts as bound); the next check signs in. */
    public synchronized void confirmWechatScene(int sceneId, int userId) {
        confirm("scene:" + sceneId, userId);
        users.get(userId).wechatBound = true;
    }

    /** The last verification code sent to this number and not yet used, or null (also printed to the log). */
    public synchronized String phoneCode(String phone) { return phoneCodes.get(phone); }

    /** Makes an order as buy_vip does; returns its order_no. */
    public synchronized String createOrder(int userId, int vipId, String payType) {
        try {
            return newOrder(userOrThrow(userId), vipId, payType).no;
        } catch (Fail f) {
            throw new IllegalArgumentException(f.getMessage());
        }
    }

    /** The order_no of the newest order (from the app's buy_vip or createOrder), or null. */
    public synchronized String latestOrderNo() { return latestOrderNo; }

    /** Marks an order paid and extends its user's VIP by the plan's duration; false for an unknown or already paid order. */
    public synchronized boolean markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.paidAt != null) return false;
        LocalDateTime now = LocalDateTime.now();
        User u = o.user;
        if (!u.vipValid()) {
            u.vipFrom = now;
            u.vipUntil = now;
        }
        u.vipUntil = u.vipUntil.plusDays(num(o.plan, "duration", 0));
        o.paidAt = now;
        o.validUntil = u.vipUntil;
        return true;
    }

    public synchronized boolean isVip(int userId) { return userOrThrow(userId).vipValid(); }

    /** Adds a TV-box order (catalogue "tv_boxes" id) to a user's get_order_list. */
    public synchronized void addTvBoxOrder(int userId, int tvBoxId, String statusStr) {
        User u = userOrThrow(userId);
        JsonObject box = items(arr(cat.root, "tv_boxes")).stream().filter(b -> num(b, "id", 0) == tvBoxId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no such tv box: " + tvBoxId));
        JsonObject o = box.deepCopy();
        String now = TIME.format(LocalDateTime.now());
        o.addProperty("id", u.tvBoxOrders.size() + 1);
        o.addProperty("amount", box.get("price").getAsDouble() + box.get("freight_fee").getAsDouble());
        o.addProperty("status_str", statusStr);
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        o.add("tv_box", box.deepCopy());
        u.tvBoxOrders.add(0, o);
    }

    /** Video ids in a user's favourites / watch history, newest first. */
    public synchronized List<Integer> favourites(int userId) { return new ArrayList<>(userOrThrow(userId).favors); }

    public synchronized List<Integer> watchHistory(int userId) { return new ArrayList<>(userOrThrow(userId).watched); }

    /** send_recommend bodies, each with user_id, device_id and received_at added. */
    public synchronized List<JsonObject> problemReports() { return copies(problemReports); }

    /** /api/bug/report/log bodies. */
    public synchronized List<JsonObject> bugReports() { return copies(bugReports); }

    /** upload_saved_log bodies. */
    public synchronized List<JsonObject> savedLogs() { return copies(savedLogs); }

    /** Accepted logcat chunks (a repeated session_id + chunk_index is answered but kept once). */
    public synchronized List<JsonObject> logcatChunks() { return copies(logcatChunks); }

    public synchronized void setLogcatFailure(LogcatFailure mode) { logcatFailure = Objects.requireNonNull(mode); }

    /** Test setting: the next call to {@code path} answers ERROR with this HTTP code (200: an ERROR envelope). */
    public synchronized void failNextCall(String path, int http) { failNextCall.put(path, http); }
}
