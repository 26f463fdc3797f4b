/*
 * Routes /api and /api/ to search and /images/<id>_preview.png or _large.png to a PNG made on
 * first request and kept per path in made; any other path, or an id outside 1001 to 1012, gets
 * 404. search clamps per_page to 3..200 (500 gives 200, 1 gives 3) and splits q on spaces and plus
 * signs, so q=green+nature keeps images 1001, 1002 and 1012 and sends all three. total and
 * totalHits both count every match, even past per_page.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the online image search server (Pixabay), which can't be had here. It answers the
 * search that the app's Api.searchPixabay sends, GET api?key=...&q=...&per_page=..., with JSON in
 * the shape of PixabayModel (total, totalHits, hits; each hit with id, pageURL, tags, previewURL
 * and largeImageURL), taken from a small local set of placeholder images matched by their tags (a
 * hit carries every word of q among its tags; no q matches all), and serves those images itself:
 * solid colour PNGs made here, 150 pixels wide for the preview and 1280 for the large image.
 * Every request is printed. The app reaches it through its image-search base URL setting.
 *
 * Run: bash stubs/standin/run.sh StandInImageSearch [--host 127.0.0.1] [--port 8090]
 */
public final class StandInImageSearch extends StandIn {
    /** Tags and colour of each placeholder image; its id is 1001 + its index. */
    static final String[][] IMAGES = {
            {"nature, tree, green", "2e7d32"},
            {"nature, forest, green", "1b5e20"},
            {"nature, flower, red", "c62828"},
            {"nature, flower, lavender, purple", "7e57c2"},
            {"sea, water, blue", "1565c0"},
            {"sky, cloud, blue", "64b5f6"},
            {"sunset, sky, orange", "ef6c00"},
            {"snow, winter, white", "eceff1"},
            {"desert, sand, yellow", "fbc02d"},
            {"city, night, dark", "263238"},
            {"autumn, leaves, brown", "6d4c41"},
            {"grass, nature, meadow, green", "7cb342"},
    };
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)_(preview|large)\\.png");
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();
    private String base;

    private StandInImageSearch(String host, int port) {
        super("image-search", host, port);
    }

    /** Starts a search server on host:port (0 = any free port). */
    public static StandInImageSearch start(String host, int port) throws IOException {
        StandInImageSearch server = new StandInImageSearch(host, port);
        server.start(SOCKET_READ_TIMEOUT, true);
        server.base = "http://" + reachable(host) + ":" + server.getListeningPort();
        System.out.println("[image-search] stand-in for the online image search at " + server.baseUrl());
        return server;
    }

    /** The base URL that the app's image-search setting takes. */
    public String baseUrl() {
        return base + "/";
    }

    @Override
    Response answer(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.equals("/api") || uri.equals("/api/")) {
            return search(session.getParameters());
        }
        Matcher image = IMAGE.matcher(uri);
        int index = image.matches() ? Integer.parseInt(image.group(1)) - 1001 : -1;
        if (index < 0 || index >= IMAGES.length) {
            return notFound();
        }
        boolean large = image.group(2).equals("large");
        byte[] bytes = made.computeIfAbsent(uri, u -> png(large ? 1280 : 150, large ? 853 : 100,
                Integer.parseInt(IMAGES[index][1], 16)));
        said("image " + uri + ": " + bytes.length + " bytes");
        return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(bytes), bytes.length);
    }

    private Response search(Map<String, List<String>> params) {
        String key = first(params, "key", "");
        // Any non-empty key is accepted; the real search service refuses a key it does not know.
        if (key.isEmpty()) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "[ERROR 400] \"key\" is missing.");
        }
        int perPage;
        try {
            perPage = Math.max(3, Math.min(200, Integer.parseInt(first(params, "per_page", "20"))));
        } catch (NumberFormatException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "[ERROR 400] \"per_page\" is not a number.");
        }
        String query = first(params, "q", "").toLowerCase(Locale.ROOT).trim();
        List<String> words = query.isEmpty() ? List.of() : Arrays.asList(query.split("[\\s+]+"));
        List<Integer> matches = new ArrayList<>();
        for (int i = 0; i < IMAGES.length; i++) {
            if (Arrays.asList(IMAGES[i][0].split(", ")).containsAll(words)) {
                matches.add(i);
            }
        }
        JsonArray hits = new JsonArray();
        for (int i : matches.subList(0, Math.min(perPage, matches.size()))) {
            int id = 1001 + i;
            JsonObject hit = new JsonObject();
            hit.addProperty("id", id);
            hit.addProperty("pageURL", base + "/photos/" + IMAGES[i][0].split(", ")[0] + "-" + id + "/");
            hit.addProperty("tags", IMAGES[i][0]);
            hit.addProperty("previewURL", base + "/images/" + id + "_preview.png");
            hit.addProperty("largeImageURL", base + "/images/" + id + "_large.png");
            hits.add(hit);
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", matches.size());
        body.addProperty("totalHits", matches.size());
        body.add("hits", hits);
        said("search \"" + query + "\": " + matches.size() + " matching, " + hits.size() + " sent");
        return json(body);
    }

    private static String first(Map<String, List<String>> params, String name, String fallback) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() || values.get(0) == null ? fallback : values.get(0);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StandInImageSearch server = start(option(args, "host", "127.0.0.1"), Integer.parseInt(option(args, "port", "8090")));
        System.out.println("[image-search] point the app's image-search base URL at " + server.baseUrl());
        runUntilStopped(server);
    }
}
