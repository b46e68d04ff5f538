/*
 * Stand-in for the hospital's API server (the app's Url.base), which can't be had here. Written from the app's
 * callers: the paths and fields of interfaces/ApiInterface.java, and the keys ServerData and the screens read.
 * It keeps its state in memory, seeded from a JSON data file (stubs/server/data.json by default), listens on
 * 127.0.0.1 only, "sends" SMS codes by printing them, and serves every /site/img/* as one placeholder image.
 *
 * Command line: ApiServer PORT [DATA_FILE]   (PORT 0 takes a free port; run from the project root)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private static final int PAGE = 15;

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] placeholder;
    // Last code sent, keyed by form + " " + mobile.
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int lastReception;

    public static void main(String[] args) throws IOException {
        ApiServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("API stand-in listening on " + server.base() + " (port " + server.port() + ")");
    }

    public static ApiServer start(int port, String dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    private ApiServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        placeholder = Files.readAllBytes(Paths.get("stubs/server/placeholder.png"));
        for (JsonElement r : list("receptions"))
            lastReception = Math.max(lastReception, Integer.parseInt(text(r, "id")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            if (ex.getRequestMethod().equals("POST"))
                p.putAll(params(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/site/img/")) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            JsonObject answer = answer(ex.getRequestMethod() + " " + path, p);
            if (answer == null)
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
            else
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String request, Map<String, String> p) {
        switch (request) {
            case "GET /api/v1/fire": return fire(p);
            case "GET /api/v1/first": return first();
            case "GET /api/v1/posts": return page("posts", posts(p), p);
            case "GET /api/v1/videos": return page("videos", list("videos"), p);
            case "GET /api/v1/galleries": return page("galleries", list("galleries"), p);
            case "POST /api/v1/sms/score":
            case "POST /api/v1/sms/ticket":
            case "POST /api/v1/sms/mri":
            case "POST /api/v1/sms/lab": return sms(request.substring(request.lastIndexOf('/') + 1), p.get("mobile"));
            case "POST /api/v1/store/score":
            case "POST /api/v1/store/ticket":
            case "POST /api/v1/store/mri":
            case "POST /api/v1/store/lab": return store(request.substring(request.lastIndexOf('/') + 1), p);
            case "POST /api/v1/show/receptions": return receptions(p);
            case "GET /api/v1/do/reception/cancel": return cancel(p);
            case "GET /api/v1/leaves": return leaves();
            case "GET /api/v1/calendar": return calendar();
            case "POST /api/v1/fetch/experiment": return experiment(p);
            default: return null;
        }
    }

    private JsonObject fire(Map<String, String> device) {
        record("devices", device);
        System.out.println("Device: " + device);
        JsonObject o = data.getAsJsonObject("app").deepCopy();
        o.addProperty("app_download_link", base() + text(o, "app_download_link"));
        // Here the slider image stays a path: the app puts Url.base in front of it.
        o.add("sliders", full(list("sliders"), "images"));
        o.add("phones", list("phones"));
        o.add("sections", full(list("sections"), "image"));
        o.add("insurances", full(list("insurances"), "image"));
        o.add("galleries", full(list("galleries"), "image", "images"));
        return o;
    }

    private JsonObject first() {
        JsonObject o = new JsonObject();
        o.add("sliders", full(list("sliders"), "image", "images"));
        o.add("categories", full(list("categories"), "image"));
        o.add("galleries", full(list("galleries"), "image", "images"));
        o.add("videos", full(list("videos"), "image"));
        o.add("insurances", full(list("insurances"), "image"));
        o.add("phones", list("phones"));
        o.add("sections", full(list("sections"), "image"));
        return o;
    }

    // 0 or a missing category / user_type means no filter.
    private JsonArray posts(Map<String, String> p) {
        int category = number(p.get("category"), 0), userType = number(p.get("user_type"), 0);
        JsonArray out = new JsonArray();
        for (JsonElement post : list("posts"))
            if ((category == 0 || text(post, "category").equals(String.valueOf(category)))
                    && (userType == 0 || text(post, "user_type").equals(String.valueOf(userType))))
                out.add(post);
        return out;
    }

    // Pages are numbered from 1, as the app's lists ask for them.
    private JsonObject page(String key, JsonArray items, Map<String, String> p) {
        int page = Math.max(number(p.get("page"), 1), 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(items.size(), page * PAGE); i++) out.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add(key, full(out, "image", "images"));
        return o;
    }

    private JsonObject sms(String form, String mobile) {
        if (mobile == null || !mobile.matches("^09\\d{9}$"))
            return reply("422", "شماره موبایل باید با ۰۹ شروع شود و ۱۱ رقم باشد");
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(form + " " + mobile, code);
        System.out.println("SMS to " + mobile + " (" + form + "): " + code);
        return reply("200", "کد تایید به شماره " + mobile + " پیامک شد");
    }

    private JsonObject store(String form, Map<String, String> p) {
        String key = form + " " + p.get("mobile");
        if (p.get("code") == null || !p.get("code").equals(codes.get(key)))
            return reply("422", "کد تایید اشتباه است");
        Map<String, String> fields = new LinkedHashMap<>(p);
        fields.remove("code");
        String msg;
        switch (form) {
            case "score":
                if (find("doctors", "id", p.get("doctor_id")) == null)
                    return reply("404", "پزشک مورد نظر یافت نشد");
                if (p.get("rate") == null || !p.get("rate").matches("[1-5]"))
                    return reply("422", "امتیاز باید بین ۱ تا ۵ باشد");
                record("scores", fields);
                msg = "امتیاز شما ثبت شد";
                break;
            case "ticket":
                record("tickets", fields);
                msg = "پیام شما ثبت شد";
                break;
            default:
                JsonObject r = record("receptions", fields);
                r.addProperty("id", String.valueOf(++lastReception));
                r.addProperty("doctor", form.equals("mri") ? "MRI" : "آزمایش");
                r.addProperty("specialty", form.equals("mri") ? "تصویربرداری" : "آزمایشگاه");
                r.addProperty("jalali", jalaliToday());
                r.addProperty("fname", p.get("name"));
                r.addProperty("lname", p.get("family"));
                r.addProperty("cancel", "0");
                msg = "پذیرش شما با شماره " + lastReception + " ثبت شد";
        }
        codes.remove(key);
        System.out.println("Stored " + form + ": " + fields);
        return reply("200", msg);
    }

    private JsonObject receptions(Map<String, String> p) {
        JsonArray found = new JsonArray();
        for (JsonElement r : list("receptions"))
            if (text(r, "mobile").equals(p.get("mobile")) && text(r, "national_code").equals(p.get("national_code")))
                found.add(r);
        if (found.size() == 0)
            return reply("404", "پذیرشی با این مشخصات یافت نشد");
        JsonObject o = reply("200", found.size() + " پذیرش یافت شد");
        o.add("data", found);
        return o;
    }

    private JsonObject cancel(Map<String, String> p) {
        JsonObject r = find("receptions", "id", p.get("id"));
        if (r == null || !text(r, "mobile").equals(p.get("mobile")) || !text(r, "national_code").equals(p.get("national_code")))
            return reply("404", "پذیرشی با این مشخصات یافت نشد");
        if (text(r, "cancel").equals("1"))
            return reply("422", "این پذیرش قبلا لغو شده است");
        r.addProperty("cancel", "1");
        return reply("200", "پذیرش با موفقیت لغو شد");
    }

    // The leave dates, the doctors who have leaves and those doctors' specialties.
    private JsonObject leaves() {
        Set<String> dates = new TreeSet<>(), titles = new HashSet<>();
        JsonArray doctors = new JsonArray();
        for (JsonElement d : list("doctors")) {
            JsonArray leaves = d.getAsJsonObject().getAsJsonArray("leaves_api");
            if (leaves.size() == 0) continue;
            doctors.add(d);
            titles.add(text(d, "specialty"));
            for (JsonElement l : leaves) dates.add(text(l, "jalali"));
        }
        JsonArray specialties = new JsonArray(), dateList = new JsonArray();
        for (JsonElement s : list("specialties"))
            if (titles.contains(text(s, "title"))) specialties.add(s);
        for (String date : dates) {
            JsonObject o = new JsonObject();
            o.addProperty("jalali", date);
            dateList.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("dates", dateList);
        o.add("specialties", specialties);
        o.add("doctors", full(doctors, "image"));
        return o;
    }

    private JsonObject calendar() {
        JsonObject o = new JsonObject();
        o.add("specialties", list("specialties"));
        o.add("doctors", full(list("doctors"), "image"));
        return o;
    }

    private JsonObject experiment(Map<String, String> p) {
        for (JsonElement r : list("results"))
            if (text(r, "type").equals(p.get("type")) && text(r, "number").equals(p.get("number"))
                    && text(r, "national_code").equals(p.get("national_code"))) {
                JsonObject o = reply("200", "جواب آماده است");
                o.addProperty("path", text(r, "path"));
                return o;
            }
        return reply("404", "جوابی با این شماره و کد ملی یافت نشد");
    }

    private JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String listName, String key, String value) {
        for (JsonElement e : list(listName))
            if (text(e, key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    // Adds the fields as a new item of the named list.
    private JsonObject record(String listName, Map<String, String> fields) {
        JsonObject o = new JsonObject();
        fields.forEach(o::addProperty);
        list(listName).add(o);
        return o;
    }

    // Copies of the items with the named image keys (a path, or a list of paths) turned into full URLs.
    private JsonArray full(JsonArray items, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String key : keys) {
                if (!o.has(key)) continue;
                if (o.get(key).isJsonArray()) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement path : o.getAsJsonArray(key)) urls.add(base() + path.getAsString());
                    o.add(key, urls);
                } else {
                    o.addProperty(key, base() + text(o, key));
                }
            }
            out.add(o);
        }
        return out;
    }

    private static String text(JsonElement item, String key) {
        JsonElement v = item.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static int number(String s, int missing) {
        try {
            return s == null ? missing : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return missing;
        }
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null)
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    // Today's date in the Jalali (Persian) calendar as "1405-09-26", counted from the Gregorian date.
    private static String jalaliToday() {
        LocalDate d = LocalDate.now();
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = d.getMonthValue() > 2 ? d.getYear() + 1 : d.getYear();
        long days = 355666 + 365L * d.getYear() + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + d.getDayOfMonth() + before[d.getMonthValue() - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%d-%02d-%02d", jy, jm, jd);
    }
}
