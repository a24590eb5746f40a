// Stand-in for the app's listings server (its host can't be reached here): a small HTTP server on
// 127.0.0.1 that serves every api.php?mod=... call of RetrofitApi from seed.json beside it and from
// what the app posts, which it keeps in memory for callers to read back. MockWebServer does the
// HTTP, commons-fileupload reads the multipart uploads.
package listings;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.UploadContext;

/**
 * Routes each request in dispatch by its mod query parameter; paths under /api/photos/ are served
 * from the photos map, or as a generated 16×16 square for names that map lacks. Ads live in the
 * items list, seeded from seed.json; addItem appends to it with id set to its size plus one, and
 * addPhoto attaches photos to an ad already there. Contact and request forms are kept in the
 * public messages and requests lists, and device tokens in tokens, for tests to read. Callers
 * start the server before handing baseUrl to the app and stop it when done.
 */
public class ListingsServer extends Dispatcher {
    public static final int PAGE_SIZE = 5;
    static final String[] AD_FIELDS = {"categoryid", "title", "price", "mobile", "details", "city", "area", "address",
            "gps_location", "lat", "lng", "space", "flat", "username"};

    private final MockWebServer server = new MockWebServer();
    private final JsonObject seed;
    private final List<JsonObject> items = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    public final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    public final List<String> tokens = new CopyOnWriteArrayList<>();

    public ListingsServer() {
        InputStream in = ListingsServer.class.getResourceAsStream("seed.json");
        seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement item : seed.getAsJsonArray("items"))
            items.add(item.getAsJsonObject());
        server.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    /** Starts on 127.0.0.1 at the given port, or a free one for 0. */
    public ListingsServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The base URL that the app's Retrofit takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/api/";
    }

    /** The stored ad, with the names of the photos it holds, or null. */
    public JsonObject ad(String id) {
        for (JsonObject item : items)
            if (item.get("id").getAsString().equals(id))
                return item;
        return null;
    }

    public byte[] photo(String name) {
        return photos.get(name);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            HttpUrl url = request.getRequestUrl();
            if (url.encodedPath().startsWith("/api/photos/"))
                return photoResponse(url.pathSegments().get(2));
            String mod = url.queryParameter("mod");
            if (mod == null)
                return new MockResponse().setResponseCode(404);
            switch (mod) {
                case "android":
                    tokens.add(url.queryParameter("token"));
                    return json(status("done", "token saved"));
                case "socialmedia":
                    return json(seed.get("social"));
                case "pages":
                    JsonElement page = seed.getAsJsonObject("pages").get(url.queryParameter("pageid"));
                    return page == null ? new MockResponse().setResponseCode(404) : json(page);
                case "market":
                    if (url.queryParameter("itemid") != null)
                        return details(url.queryParameter("itemid"));
                    if (url.queryParameter("cid") != null)
                        return json(page(search(url.queryParameter("cid"), null, null, null, null, null, null),
                                url.queryParameter("page")));
                    return json(categories());
                case "cities":
                    JsonArray cities = new JsonArray();
                    for (JsonElement city : seed.getAsJsonArray("cities"))
                        cities.add(pick(city.getAsJsonObject(), "id", "cityname"));
                    return json(cities);
                case "district":
                    JsonObject city = city(url.queryParameter("city"));
                    return json(city == null ? new JsonArray() : city.get("areas"));
                case "marketlast":
                    JsonArray last = new JsonArray();
                    for (int i = items.size() - 1; i >= 0 && last.size() < 10; i--)
                        last.add(row(items.get(i)));
                    return json(last);
                case "getmarketbyspecial":
                    JsonArray special = new JsonArray();
                    for (JsonObject item : items)
                        if (item.has("special") && item.get("special").getAsBoolean())
                            special.add(row(item));
                    return json(special);
                case "searchmarket":
                    return json(page(search(url.queryParameter("categoryid"), url.queryParameter("q"),
                            url.queryParameter("pricefrom"), url.queryParameter("priceto"), url.queryParameter("city"),
                            url.queryParameter("area"), url.queryParameter("space")), url.queryParameter("page")));
                case "contactus":
                    return keep(messages, form(request), "name", "phone", "message");
                case "realestate":
                    return keep(requests, form(request), "name", "phone", "national_id", "job", "military", "salary", "bank");
                case "addmarketitem":
                    return addItem(multipart(request));
                case "addmarketphoto":
                    return addPhoto(multipart(request));
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private JsonObject status(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    private String photoUrl(String name) {
        return baseUrl() + "photos/" + name;
    }

    private JsonObject pick(JsonObject from, String... names) {
        JsonObject out = new JsonObject();
        for (String name : names)
            if (from.has(name))
                out.add(name, from.get(name));
        return out;
    }

    private JsonArray categories() {
        JsonArray categories = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            category.addProperty("photo", photoUrl(category.get("photo").getAsString()));
            categories.add(category);
        }
        return categories;
    }

    private JsonObject city(String id) {
        for (JsonElement city : seed.getAsJsonArray("cities"))
            if (city.getAsJsonObject().get("id").getAsString().equals(id))
                return city.getAsJsonObject();
        return null;
    }

    private String cityName(String cityId) {
        JsonObject city = city(cityId);
        return city == null ? "" : city.get("cityname").getAsString();
    }

    private String areaName(String cityId, String areaId) {
        JsonObject city = city(cityId);
        if (city != null)
            for (JsonElement area : city.getAsJsonArray("areas"))
                if (area.getAsJsonObject().get("id").getAsString().equals(areaId))
                    return area.getAsJsonObject().get("name").getAsString();
        return "";
    }

    private String categoryName(String catId) {
        for (JsonElement category : seed.getAsJsonArray("categories"))
            if (category.getAsJsonObject().get("catid").getAsString().equals(catId))
                return category.getAsJsonObject().get("catName").getAsString();
        return "";
    }

    /** An ad as a list row: its place by name and its photo by URL. */
    private JsonObject row(JsonObject item) {
        JsonObject row = pick(item, "id", "title", "price", "date");
        row.addProperty("photo", item.get("photo").getAsString().isEmpty() ? "" : photoUrl(item.get("photo").getAsString()));
        row.addProperty("city", cityName(item.get("city").getAsString()));
        row.addProperty("area", areaName(item.get("city").getAsString(), item.get("area").getAsString()));
        return row;
    }

    private MockResponse details(String id) {
        JsonObject item = ad(id);
        if (item == null)
            return new MockResponse().setResponseCode(404);
        JsonObject details = row(item);
        for (String name : new String[]{"details", "space", "flat", "address", "gps_location", "lat", "lng", "mapurl", "email", "mobile"})
            details.add(name, item.get(name));
        details.addProperty("catName", categoryName(item.get("categoryid").getAsString()));
        details.addProperty("staticmap", photoUrl("map-" + id + ".png"));
        JsonArray more = new JsonArray();
        for (JsonElement photo : item.getAsJsonArray("photos"))
            more.add(photoUrl(photo.getAsString()));
        details.add("photos", more);
        return json(details);
    }

    /** The ads that match every filter given; an empty or missing filter matches all. */
    private List<JsonObject> search(String catId, String words, String priceFrom, String priceTo, String city, String area, String space) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            double price = Double.parseDouble(item.get("price").getAsString());
            if (given(catId) && !catId.equals(item.get("categoryid").getAsString())
                    || given(city) && !city.equals(item.get("city").getAsString())
                    || given(area) && !area.equals(item.get("area").getAsString())
                    || given(words) && !(item.get("title").getAsString() + " " + item.get("details").getAsString()).contains(words)
                    || given(priceFrom) && price < Double.parseDouble(priceFrom)
                    || given(priceTo) && price > Double.parseDouble(priceTo)
                    || given(space) && Double.parseDouble(item.get("space").getAsString()) < Double.parseDouble(space))
                continue;
            found.add(item);
        }
        return found;
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !value.equals("0");
    }

    /** Page n (from 1) of PAGE_SIZE rows; without a page, every row. */
    private JsonArray page(List<JsonObject> found, String page) {
        int from = 0, to = found.size();
        if (page != null) {
            from = Math.min(found.size(), (Integer.parseInt(page) - 1) * PAGE_SIZE);
            to = Math.min(found.size(), from + PAGE_SIZE);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject item : found.subList(from, to))
            rows.add(row(item));
        return rows;
    }

    private MockResponse keep(List<Map<String, String>> store, Map<String, String> fields, String... required) {
        for (String name : required)
            if (!given(fields.get(name)))
                return json(status("error", "الحقل " + name + " مطلوب"));
        store.add(fields);
        return json(status("done", "تم الإرسال بنجاح"));
    }

    private Map<String, String> form(RecordedRequest request) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** The text fields of a multipart body, and its file, if any, as bytes under "photo". */
    private Map<String, Object> multipart(RecordedRequest request) throws Exception {
        final Buffer body = request.getBody();
        final long length = body.size();
        final String contentType = request.getHeader("Content-Type");
        UploadContext context = new UploadContext() {
            public long contentLength() {
                return length;
            }

            public String getCharacterEncoding() {
                return "UTF-8";
            }

            public String getContentType() {
                return contentType;
            }

            public int getContentLength() {
                return (int) length;
            }

            public InputStream getInputStream() {
                return new ByteArrayInputStream(body.readByteArray());
            }
        };
        Map<String, Object> parts = new HashMap<>();
        FileItemIterator iterator = new FileUpload().getItemIterator(context);
        while (iterator.hasNext()) {
            FileItemStream part = iterator.next();
            byte[] bytes = part.openStream().readAllBytes();
            parts.put(part.getFieldName(), part.isFormField() ? new String(bytes, StandardCharsets.UTF_8) : bytes);
        }
        return parts;
    }

    private String keepPhoto(Object bytes, String name) {
        if (!(bytes instanceof byte[]))
            return "";
        photos.put(name, (byte[]) bytes);
        return name;
    }

    private synchronized MockResponse addItem(Map<String, Object> parts) {
        JsonObject item = new JsonObject();
        for (String name : AD_FIELDS) {
            if (!(parts.get(name) instanceof String) || ((String) parts.get(name)).isEmpty())
                return json(status("error", "الحقل " + name + " مطلوب"));
            item.addProperty(name, (String) parts.get(name));
        }
        String id = String.valueOf(items.size() + 1);
        item.addProperty("id", id);
        item.addProperty("mapurl", parts.get("mapurl") instanceof String ? (String) parts.get("mapurl") : "");
        item.addProperty("email", "");
        item.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        item.addProperty("photo", keepPhoto(parts.get("photo"), "ad-" + id + ".jpg"));
        item.add("photos", new JsonArray());
        items.add(item);
        JsonObject answer = status("done", "تم إضافة الإعلان بنجاح");
        answer.addProperty("itemid", Integer.parseInt(id));
        return json(answer);
    }

    private MockResponse addPhoto(Map<String, Object> parts) {
        JsonObject item = ad(String.valueOf(parts.get("itemid")));
        if (item == null || !(parts.get("photo") instanceof byte[]))
            return json(status("error", "الإعلان أو الصورة غير موجودة"));
        JsonArray more = item.getAsJsonArray("photos");
        more.add(keepPhoto(parts.get("photo"), "ad-" + item.get("id").getAsString() + "-" + (more.size() + 1) + ".jpg"));
        return json(status("done", "تم رفع الصورة"));
    }

    /** A photo the server holds; any other name gets a plain square in a colour of its own. */
    private MockResponse photoResponse(String name) throws IOException {
        byte[] bytes = photos.get(name);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(name.hashCode() | 0x404040).getRGB();
            for (int x = 0; x < 16; x++)
                for (int y = 0; y < 16; y++)
                    image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        }
        return new MockResponse().setHeader("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg")
                .setBody(new Buffer().write(bytes));
    }
}
