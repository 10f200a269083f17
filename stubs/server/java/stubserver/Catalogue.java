// Stand-in for the app's HTTP backend, used by the tests and by the start command: this part loads
// catalogue.json, indexes it and builds the JSON views the app's beans read (field names as in the
// app's Gson beans). Not a production server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Catalogue {
    /** Placeholder in the data for the server's own base URL; replaced in every answer. */
    static final String BASE = "{base}/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Fields of a catalogue video that only the server uses. */
    private static final String[] INTERNAL = {"actor_ids", "category_id", "episodes", "free_episodes", "qualities", "updated_days_ago"};
    private static final Map<String, Comparator<JsonObject>> ORDERS = Map.of(
            "newest", (a, b) -> {
                int c = str(b, "updated_at").compareTo(str(a, "updated_at"));
                return c != 0 ? c : num(b, "id", 0) - num(a, "id", 0);
            },
            "hot", (a, b) -> num(b, "views", 0) - num(a, "views", 0),
            "sort", (a, b) -> {
                int c = num(a, "sort_number", 0) - num(b, "sort_number", 0);
                return c != 0 ? c : num(a, "id", 0) - num(b, "id", 0);
            });

    final JsonObject root;
    final List<JsonObject> videos = new ArrayList<>();
    final Map<Integer, JsonObject> videoById = new LinkedHashMap<>();
    /** Episode (movie item) id to item; item ids are movie id * 100 + episode number. */
    final Map<Integer, JsonObject> itemById = new HashMap<>();
    final Map<Integer, List<JsonObject>> itemsOf = new HashMap<>();
    final List<JsonObject> actors = new ArrayList<>();
    final Map<Integer, JsonObject> actorById = new HashMap<>();
    final Map<Integer, JsonObject> categoryById = new HashMap<>();

    static Catalogue fromClasspath() {
        InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json");
        if (in == null) return fromFile(Paths.get("stubs/server/catalogue.json"));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /catalogue.json", e);
        }
    }

    static Catalogue fromFile(Path file) {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    Catalogue(JsonObject root) {
        this.root = root;
        for (JsonElement t : arr(root, "filter_types")) {
            for (JsonElement e : arr(t.getAsJsonObject(), "categories")) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("key", str(t.getAsJsonObject(), "key"));
                c.addProperty("key_id", str(t.getAsJsonObject(), "key_id"));
                categoryById.put(num(c, "id", 0), c);
            }
        }
        for (JsonElement e : arr(root, "actors")) {
            JsonObject a = e.getAsJsonObject();
            int id = num(a, "id", 0);
            putIfAbsent(a, "image_url", BASE + "img/actor/" + id + ".jpg");
            putIfAbsent(a, "preview_image_url", BASE + "img/actor/" + id + "_s.jpg");
            actors.add(a);
            actorById.put(id, a);
        }
        actors.sort(ORDERS.get("sort"));
        LocalDateTime today = LocalDateTime.now().toLocalDate().atTime(8, 0);
        for (JsonElement e : arr(root, "videos")) enrich(e.getAsJsonObject(), today);
    }

    /** Adds the computed fields of a video (dates, images, categories, VIP state) and its episodes. */
    private void enrich(JsonObject v, LocalDateTime today) {
        int id = num(v, "id", 0);
        LocalDateTime updated = today.minusDays(num(v, "updated_days_ago", 0)).plusMinutes(id % 60);
        v.addProperty("updated_at", TIME.format(updated));
        v.addProperty("created_at", TIME.format(updated.minusDays(30)));
        putIfAbsent(v, "poster_url", BASE + "img/video/" + id + ".jpg");
        putIfAbsent(v, "preview_poster_url", BASE + "img/video/" + id + "_h.jpg");
        boolean vip = bool(v, "has_vip");
        v.addProperty("for_vip_free", vip);
        v.addProperty("buy_state", vip ? "VIP" : "FREE");
        v.addProperty("is_free", !vip);
        v.addProperty("is_buy", false);
        v.addProperty("must_single_buy", false);
        if (!v.has("price")) v.addProperty("price", 0);
        JsonArray cats = new JsonArray();
        for (int cid : ints(v, "category_id")) {
            JsonObject c = categoryById.get(cid);
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", cid);
            o.addProperty("name", str(c, "name"));
            o.addProperty("cn_name", str(c, "cn_name"));
            cats.add(o);
        }
        v.add("categories", cats);
        int n = Math.max(1, num(v, "episodes", 1));
        v.addProperty("is_multiple_movie", n > 1);
        List<JsonObject> items = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            JsonObject it = new JsonObject();
            boolean free = !vip || k <= num(v, "free_episodes", 0);
            it.addProperty("id", id * 100 + k);
            it.addProperty("movie_id", id);
            it.addProperty("name", n > 1 ? str(v, "name") + " " + k : str(v, "name"));
            it.addProperty("cn_name", n > 1 ? str(v, "cn_name") + " 第" + k + "集" : str(v, "cn_name"));
            it.addProperty("sort_number", k);
            it.addProperty("episode_index", k - 1);
            it.addProperty("is_episode", n > 1);
            it.addProperty("is_free", free);
            it.addProperty("buy_state", free ? "FREE" : "VIP");
            it.addProperty("has_vip", vip);
            it.addProperty("for_vip_free", vip);
            it.addProperty("price", 0);
            it.addProperty("is_buy", false);
            it.addProperty("poster_url", str(v, "poster_url"));
            it.addProperty("preview_poster_url", str(v, "preview_poster_url"));
            items.add(it);
            itemById.put(id * 100 + k, it);
        }
        itemsOf.put(id, items);
        videos.add(v);
        videoById.put(id, v);
    }

    // ---- queries -------------------------------------------------------------------------------

    /**
     * Videos matching every filter of {@code filter} whose name is a filter type's key_id
     * (flag_id, category_id, region_id, language_id) and whose value is above 0, in the given order
     * ("newest", "hot" or "sort").
     */
    List<JsonObject> query(JsonObject filter, String order) {
        Stream<JsonObject> s = videos.stream();
        for (JsonElement t : arr(root, "filter_types")) {
            String keyId = str(t.getAsJsonObject(), "key_id");
            int want = num(filter, keyId, 0);
            if (want > 0) s = s.filter(v -> ints(v, keyId).contains(want));
        }
        return s.sorted(ORDERS.getOrDefault(order, ORDERS.get("sort"))).collect(Collectors.toList());
    }

    static boolean nameHas(JsonObject o, String lowerKeyword) {
        return lowerKeyword.isEmpty()
                || str(o, "name").toLowerCase().contains(lowerKeyword)
                || str(o, "cn_name").toLowerCase().contains(lowerKeyword);
    }

    List<JsonObject> moviesOf(int actorId) {
        return query(new JsonObject(), "newest").stream()
                .filter(v -> ints(v, "actor_ids").contains(actorId)).collect(Collectors.toList());
    }

    /** Items {@code offset .. offset+count-1} of {@code all}; a count of 0 or less means all the rest. */
    static <T> List<T> page(List<T> all, int offset, int count) {
        int from = Math.max(0, Math.min(offset, all.size()));
        int to = count <= 0 ? all.size() : (int) Math.min((long) from + count, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    // ---- views (JSON shaped like the app's beans) ---------------------------------------------

    /** ItemVideoBean of a video (list cards, banners, related and favourite lists). */
    JsonObject card(JsonObject v) {
        JsonObject c = v.deepCopy();
        for (String k : INTERNAL) c.remove(k);
        return c;
    }

    JsonArray cards(List<JsonObject> vs) {
        JsonArray a = new JsonArray();
        vs.forEach(v -> a.add(card(v)));
        return a;
    }

    /** ActorListBean / VideoActorBean / ActorDetail (one superset of their fields). */
    JsonObject actor(JsonObject a, int movieLimit) {
        JsonObject o = a.deepCopy();
        o.remove("category_ids");
        List<JsonObject> movies = moviesOf(num(a, "id", 0));
        o.addProperty("movies_count", movies.size());
        o.addProperty("movie_count", movies.size());
        if (movieLimit != 0) o.add("movies", cards(page(movies, 0, movieLimit)));
        return o;
    }

    /** VideoMoreUrlBean list of an episode: the catalogue's qualities, or the first N of them. */
    JsonArray moreUrls(JsonObject item) {
        int movieId = num(item, "movie_id", 0);
        JsonArray qualities = arr(root, "qualities");
        int limit = num(videoById.get(movieId), "qualities", qualities.size());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(limit, qualities.size()); i++) {
            JsonObject q = qualities.get(i).getAsJsonObject().deepCopy();
            int size = num(q, "size", 0);
            q.addProperty("url", BASE + "media/" + movieId + "/" + num(item, "id", 0) + "/" + size + ".m3u8");
            q.addProperty("format_id", size);
            out.add(q);
        }
        return out;
    }

    static String label(JsonObject o, boolean zh) {
        return o == null ? "" : str(o, zh ? "cn_name" : "name");
    }

    // ---- lenient JSON reading (the app's HashMaps may send 1.0 for 1, "1" or true) -------------

    static int num(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return def;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException x) {
            return def;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        String s = p.getAsString().trim();
        return s.equalsIgnoreCase("true") || num(o, key, 0) != 0;
    }

    /** A number or an array of numbers as a list of ints; anything else gives an empty list. */
    static List<Integer> ints(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        JsonObject holder = new JsonObject();
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
            holder.add("v", x);
            int n = num(holder, "v", Integer.MIN_VALUE);
            if (n != Integer.MIN_VALUE) out.add(n);
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static void putIfAbsent(JsonObject o, String key, String value) {
        if (!o.has(key)) o.addProperty(key, value);
    }
}
