// Stand-in for the app's API server: the calls of api.client.ApiService over in-memory state seeded from data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All calls are POST {@code <base>/<name>} with form fields; every reply is HTTP 200 with JSON whose success is 1 (ok),
 * 1001 (missing or unknown bearer token) or 0 (failure, with a message). Images and fonts are served with GET under
 * {@code <base>/images/}, {@code <base>/fonts/} and {@code <base>/uploads/}.
 */
public final class ApiServer {

    /**
     * Gson fills these records from the resource by field name, so each field name is also the
     * JSON key it reads; renaming a field loses that value.
     */
    static final class Country { int id; String name; }
    static final class Sub { int id, editing; String name, image; }
    static final class Category { int id, country_id, type; String name; List<Sub> subcategories; }
    /**
     * A template belongs to the Sub whose id equals subcategory_id; products passes for_subscribed
     * on unchanged under the key "for_subsribed".
     */
    static final class Template { int subcategory_id, image_type, for_subscribed; String name, color, image, thumbnail; }
    /**
     * days sets how long a subscription lasts in userSubscription; price stays a string and is
     * sent back as it is.
     */
    static final class Plan { int id, days; String name, description, price, created_at, updated_at; }
    static final class Page { int id; String name, details, created_at, updated_at; }

    /**
     * The same User object sits in data.users and in sessions, so any change made through a
     * session token also shows up in data.users.
     */
    static final class User {
        int id, login_type, logins;
        String name, email, mobile, password, company_name, website, address1, address2, profile, fcm_token;
        String created_at, updated_at, payment_id;
        /**
         * An Integer, so null means the user never subscribed; subscribed() checks this before it
         * parses end_date.
         */
        Integer plan;
        /**
         * A user made by register keeps "" here until userSubscription sets both dates;
         * subscription replies with them unchanged.
         */
        String start_date = "", end_date = "";
    }

    /**
     * The whole server state, read once in the constructor; register adds to users, and nothing is
     * ever written back to the resource.
     */
    static final class Data {
        int watermark;
        String watermark_image;
        List<Country> countries;
        List<Category> categories;
        List<Template> templates;
        List<Plan> plans;
        List<Page> cms;
        List<String> fonts;
        /**
         * Each key becomes one more field of the user reply, and its file names are turned into
         * image URLs under base.
         */
        Map<String, List<String>> icons;
        List<User> users;
    }

    /**
     * Calls that need a bearer token. login, register and forgot_password are answered before this
     * set is checked, and any other name gives null and then a 404.
     */
    private static final Set<String> AUTHENTICATED = Set.of("logout", "change_password", "update_profile", "cms", "home",
            "products", "subscription", "user_subscription", "fonts", "user", "update_logo");
    /**
     * The format of created_at and updated_at: local time to the second, with no zone.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    /**
     * Maps a session token to its user. Only logout removes an entry, so each sign-in adds a token
     * and earlier ones stay valid. Reached only while holding this object's monitor.
     */
    private final Map<String, User> sessions = new HashMap<>();
    /**
     * Uploaded images, keyed by file name without the "uploads/" prefix; they live only in memory.
     */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Data data;
    private final HttpServer http;

    /**
     * The data is loaded before the socket is bound, so no request can see a null data field.
     */
    private ApiServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/server/data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, Data.class);
        }
        // Bound to the loopback address only; a backlog of 0 lets the system choose.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context catches every path under /app/; handle splits calls from files by the rest
        // of the path.
        http.createContext("/app/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        // An IOException such as a port already in use comes back out as an UncheckedIOException.
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The port actually bound, which differs from the argument when start was given 0.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Ends with a slash, so a call or file name can be appended directly.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The optional first argument is the port, and the default is 8080; joining the current thread
     * blocks forever, so main never returns.
     */
    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The decoded path after the prefix, for example "/app/home" gives "home" and
            // "/app/images/a.png" gives "images/a.png".
            String name = ex.getRequestURI().getPath().substring("/app/".length());
            String host = ex.getRequestHeaders().getFirst("Host");
            // Reply URLs are built from the Host header, so they use the address the client used;
            // without the header they fall back to loopback and the bound port.
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/app/";
            // File paths are served for any HTTP method and skip both form parsing and the token
            // check.
            if (name.startsWith("images/") || name.startsWith("fonts/") || name.startsWith("uploads/")) {
                // A name containing ".." gets a 404 without any lookup.
                byte[] file = name.contains("..") ? null : file(name);
                // The type comes from the extension: .ttf is a font, .jpg is JPEG, and everything
                // else, .jpeg included, is labelled image/png.
                String type = name.endsWith(".ttf") ? "font/ttf" : name.endsWith(".jpg") ? "image/jpeg" : "image/png";
                send(ex, file != null ? 200 : 404, file != null ? type : "text/plain", file != null ? file : new byte[0]);
                return;
            }
            // The body is read before the lock is taken, so a slow upload does not hold up other
            // calls.
            Map<String, String> form = form(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Only the "Bearer " scheme yields a token; any other header leaves it null, and an
            // authenticated call then gets 1001.
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Map<String, Object> reply;
            // Every read and change of sessions, users and uploads happens under this monitor;
            // file takes the same monitor for uploads.
            synchronized (this) {
                reply = call(name, form, token, base);
            }
            // call returns null only for an unknown name; that case alone gets a 404, with a JSON
            // body.
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(reply(0, "Unknown call")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are turned into a 500 here; an IOException from form or send
            // leaves handle.
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(reply(0, "Server error")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Uploads come from the map under the lock and everything else comes from the classpath under
     * /server/; null in either case means a 404.
     */
    private byte[] file(String name) throws IOException {
        if (name.startsWith("uploads/")) {
            synchronized (this) {
                return uploads.get(name.substring("uploads/".length()));
            }
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /**
     * Query and body are joined and split on "&", so only URL-encoded bodies give usable fields; a
     * key appearing twice keeps its last value, which is the body's if both have it.
     */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            // A pair with no "=" maps to "", so "a=1&b" gives a="1" and b="".
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange that there is no body, which is what an empty array
        // needs; any other length is sent as a fixed length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- calls ----

    private Map<String, Object> call(String name, Map<String, String> f, String token, String base) {
        if (name.equals("login")) return login(f, base);
        if (name.equals("register")) return register(f, base);
        if (name.equals("forgot_password")) return forgotPassword(f);
        if (!AUTHENTICATED.contains(name)) return null;
        // A token is unknown only if it was never issued or was logged out; there is no time-based
        // expiry.
        User u = token == null ? null : sessions.get(token);
        if (u == null) return reply(1001, "Session expired");
        switch (name) {
            case "logout":
                // Only this token is removed. The push token is cleared only when the form's
                // "token" equals the stored one, so logging out on one device keeps another
                // device's token.
                sessions.remove(token);
                if (u.fcm_token != null && u.fcm_token.equals(f.get("token"))) u.fcm_token = null;
                return reply(1, "Logged out successfully");
            case "change_password":
                // The new password is checked first, so a blank new one reports that error even
                // when the old one is wrong.
                if (blank(f.get("new_password"))) return reply(0, "New password is required");
                // Users registered through social sign-in have a null password, so this call gives
                // "Old password is incorrect" for them.
                if (u.password == null || !u.password.equals(f.get("old_password"))) return reply(0, "Old password is incorrect");
                u.password = f.get("new_password");
                u.updated_at = now();
                return reply(1, "Password changed successfully");
            case "update_profile":
                return updateProfile(u, f, base);
            case "cms":
                // Pages match by exact, case-sensitive name; a missing name field matches nothing
                // and gives "Page not found".
                for (Page p : data.cms) {
                    if (p.name.equals(f.get("name"))) {
                        return map("success", 1, "details", map("id", p.id, "name", p.name, "details", p.details,
                                "created_at", p.created_at, "updated_at", p.updated_at));
                    }
                }
                return reply(0, "Page not found");
            case "home":
                return home(u, f, base);
            case "products":
                return products(f, base);
            case "subscription":
                return subscription(u);
            case "user_subscription":
                return userSubscription(u, f);
            case "fonts":
                List<Object> fonts = new ArrayList<>();
                for (String font : data.fonts) fonts.add(map("file", base + "fonts/" + font));
                return map("success", 1, "result", fonts);
            case "user":
                return withResult(reply(1, "User details"), user(u, base));
            // Only update_logo reaches this default, since every other name in AUTHENTICATED has
            // its own case above.
            default: // update_logo
                if (blank(f.get("image"))) return reply(0, "Image is required");
                // The upload runs before any change, so an invalid image leaves profile as it was;
                // result here is the logo URL, not the user.
                String logo = upload(u, f.get("image"));
                if (logo == null) return reply(0, "Invalid image");
                u.profile = logo;
                u.updated_at = now();
                return withResult(reply(1, "Logo updated successfully"), url(logo, base));
        }
    }

    private Map<String, Object> login(Map<String, String> f, String base) {
        if (blank(f.get("email")) || blank(f.get("password"))) return reply(0, "Email and password are required");
        // The email lookup ignores case and trims the input; if that fails, the trimmed input is
        // compared exactly with mobile numbers, and the first match wins.
        User u = byEmail(f.get("email"));
        // the login field takes the email or the mobile number
        for (User m : data.users) if (u == null && f.get("email").trim().equals(m.mobile)) u = m;
        if (u == null) return reply(0, "Email is not registered");
        if (u.password == null || !u.password.equals(f.get("password"))) return reply(0, "Invalid password");
        // The form's "token" is the push token stored on the user, not the session token.
        return signIn(u, f.get("token"), "Login successful", base);
    }

    /** type "1" is a Google/Facebook sign-in: no password, and a known email just signs that user in. */
    private Map<String, Object> register(Map<String, String> f, String base) {
        // Only the exact string "1" counts as social sign-in.
        boolean social = "1".equals(f.get("type"));
        if (blank(f.get("email"))) return reply(0, "Email is required");
        User u = byEmail(f.get("email"));
        // With social sign-in, an existing email signs that user in whatever their login_type;
        // otherwise the email is refused.
        if (u != null) return social ? signIn(u, f.get("token"), "Login successful", base) : reply(0, "Email already registered");
        if (blank(f.get("name"))) return reply(0, "Name is required");
        if (!social && blank(f.get("password"))) return reply(0, "Password is required");
        u = new User();
        // The new id is one more than the highest existing id, for example ids 3 and 7 give 8;
        // with no users it is 1. It is set before upload because upload puts it in the file name.
        for (User other : data.users) u.id = Math.max(u.id, other.id);
        u.id++;
        u.login_type = social ? 1 : 0;
        u.password = social ? null : f.get("password");
        // An invalid image returns before the user is added, so nothing is stored for them, though
        // the decoded bytes of a valid image stay in uploads.
        if (!blank(f.get("image")) && (u.profile = upload(u, f.get("image"))) == null) return reply(0, "Invalid image");
        u.created_at = now();
        fill(u, f);
        data.users.add(u);
        return signIn(u, f.get("token"), "Registration successful", base);
    }

    private Map<String, Object> forgotPassword(Map<String, String> f) {
        if (blank(f.get("email"))) return reply(0, "Email is required");
        // It only checks that the email is registered; no other action follows the success reply.
        if (byEmail(f.get("email")) == null) return reply(0, "Email is not registered");
        return reply(1, "Password reset link sent to your email");
    }

    /**
     * Stores the push token only if it is non-blank, and counts logins, which user() turns into
     * first_login. The session token is 20 random bytes written as 40 lowercase hex characters.
     */
    private Map<String, Object> signIn(User u, String fcmToken, String message, String base) {
        if (!blank(fcmToken)) u.fcm_token = fcmToken;
        u.logins++;
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), u);
        Map<String, Object> reply = reply(1, message);
        reply.put("access_token", token.toString());
        return withResult(reply, user(u, base));
    }

    private Map<String, Object> updateProfile(User u, Map<String, String> f, String base) {
        if (blank(f.get("name"))) return reply(0, "Name is required");
        if (blank(f.get("email"))) return reply(0, "Email is required");
        User other = byEmail(f.get("email"));
        // Keeping one's own email passes, since byEmail returns this same user; another user's
        // email is refused regardless of letter case.
        if (other != null && other != u) return reply(0, "Email already registered");
        if (!blank(f.get("image"))) {
            String logo = upload(u, f.get("image"));
            if (logo == null) return reply(0, "Invalid image");
            u.profile = logo;
        }
        // A field missing from the form keeps its old value, but one sent empty is overwritten
        // with "".
        fill(u, f);
        return withResult(reply(1, "Profile updated successfully"), user(u, base));
    }

    private Map<String, Object> home(User u, Map<String, String> f, String base) {
        // A missing or unknown country_id falls back to the first country.
        Country country = country(f.get("country_id"));
        List<Object> countries = new ArrayList<>();
        for (Country c : data.countries) countries.add(map("id", c.id, "name", c.name));
        List<Object> result = new ArrayList<>();
        for (Category cat : data.categories) {
            if (cat.country_id != country.id) continue;
            List<Object> subs = new ArrayList<>();
            for (Sub s : cat.subcategories) {
                subs.add(map("id", s.id, "category_id", cat.id, "name", s.name, "image", base + "images/" + s.image, "editing", s.editing));
            }
            result.add(map("category", cat.name, "type", cat.type, "cat_data", subs));
        }
        // Subscribed users get watermark 0; everyone else gets the configured value.
        return map("success", 1, "watermark", subscribed(u) ? 0 : data.watermark, "watermark_image",
                base + "images/" + data.watermark_image, "country", countries, "result", result);
    }

    /** Templates of a sub-category; a known country_id that does not own the sub-category gives an empty list. */
    private Map<String, Object> products(Map<String, String> f, String base) {
        Country country = country(f.get("country_id"));
        // This is true only if country_id matched a country. For example, "99" with no such
        // country falls back to the first one, known is false, and the templates are listed
        // whichever country owns the sub-category.
        boolean known = String.valueOf(country.id).equals(f.get("country_id"));
        for (Category cat : data.categories) {
            for (Sub s : cat.subcategories) {
                if (!String.valueOf(s.id).equals(f.get("subcat_id"))) continue;
                boolean elsewhere = known && country.id != cat.country_id;
                List<Object> result = new ArrayList<>();
                for (Template t : data.templates) {
                    // When the sub-category belongs elsewhere, nothing is added, and the reply is
                    // success 1 with an empty list.
                    if (t.subcategory_id != s.id || elsewhere) continue;
                    result.add(map("category_id", cat.id, "subcategory_id", s.id, "name", t.name, "color", t.color,
                            "image", base + "images/" + t.image, "image_thumbnail", base + "images/" + t.thumbnail,
                            "image_type", t.image_type, "for_subsribed", t.for_subscribed));
                }
                return map("success", 1, "result", result);
            }
        }
        return reply(0, "Sub-category not found");
    }

    /** user_plan is the plan id while the subscription runs, else ""; the dates stay after it ends ("" if never). */
    private Map<String, Object> subscription(User u) {
        List<Object> plans = new ArrayList<>();
        for (Plan p : data.plans) {
            plans.add(map("id", p.id, "name", p.name, "description", p.description, "price", p.price,
                    "created_at", p.created_at, "updated_at", p.updated_at));
        }
        // user_plan is the plan id as a string, and "" when there is no running subscription.
        return map("success", 1, "user_plan", subscribed(u) ? String.valueOf(u.plan) : "", "start_date", u.start_date,
                "end_date", u.end_date, "plans", plans);
    }

    private Map<String, Object> userSubscription(User u, Map<String, String> f) {
        // user_id is optional; when it is sent, it must equal the session user's id.
        if (!blank(f.get("user_id")) && !f.get("user_id").equals(String.valueOf(u.id))) return reply(0, "Invalid user");
        if (blank(f.get("payment_id"))) return reply(0, "Payment id is required");
        for (Plan p : data.plans) {
            // Plan ids are compared as exact strings, so "2" matches plan 2 but " 2" does not.
            if (!String.valueOf(p.id).equals(f.get("plan_id"))) continue;
            LocalDate today = LocalDate.now();
            u.plan = p.id;
            u.payment_id = f.get("payment_id");
            u.start_date = today.toString();
            // A new subscription replaces the old dates instead of extending them. With days 30
            // bought on day D, end is D+30, and subscribed() still counts D+30 as active.
            u.end_date = today.plusDays(p.days).toString();
            return reply(1, "Subscription activated successfully");
        }
        return reply(0, "Plan not found");
    }

    // ---- helpers ----

    /** first_login is 0 while the user is on the first sign-in (the app then opens the profile set-up), else 1. */
    private Map<String, Object> user(User u, String base) {
        // first_login is 0 while logins is at most 1, so it is 0 after the first sign-in and 1
        // from the second on.
        Map<String, Object> r = map("id", u.id, "name", u.name, "email", u.email, "mobile", u.mobile,
                "company_name", u.company_name, "website", u.website, "address1", u.address1, "address2", u.address2,
                "login_type", u.login_type, "subscribed", subscribed(u) ? "1" : "0", "first_login", u.logins <= 1 ? 0 : 1,
                "profile", url(u.profile, base), "is_active", 1, "role_id", 2, "created_at", u.created_at,
                "updated_at", u.updated_at != null ? u.updated_at : u.created_at);
        // Icon groups are added after the fixed fields, so a group key equal to one of them
        // replaces that field.
        for (Map.Entry<String, List<String>> icons : data.icons.entrySet()) {
            List<String> urls = new ArrayList<>();
            for (String icon : icons.getValue()) urls.add(base + "images/" + icon);
            r.put(icons.getKey(), urls);
        }
        return r;
    }

    /**
     * The form fields company, add1 and add2 fill company_name, address1 and address2.
     */
    private static void fill(User u, Map<String, String> f) {
        u.name = or(f.get("name"), u.name);
        u.email = or(f.get("email"), u.email).trim();
        u.mobile = or(f.get("mobile"), u.mobile);
        u.company_name = or(f.get("company"), u.company_name);
        u.website = or(f.get("website"), u.website);
        u.address1 = or(f.get("add1"), u.address1);
        u.address2 = or(f.get("add2"), u.address2);
        u.updated_at = now();
    }

    /** A logo is an http(s) URL kept as is, or a base64 PNG/JPEG (optionally a data: URL) stored and served. */
    private String upload(User u, String image) {
        // http(s) links are stored as given and never fetched.
        if (image.startsWith("http://") || image.startsWith("https://")) return image;
        byte[] bytes;
        try {
            // Everything up to the first comma is dropped to remove a data: URL prefix; with no
            // comma, indexOf gives -1 and the whole string is decoded. The MIME decoder skips
            // characters outside the base64 alphabet.
            bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Needs more than 4 bytes; PNG is recognised by 0x89 then 'P', and JPEG by 0xFF then 0xD8.
        boolean png = bytes.length > 4 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        boolean jpeg = bytes.length > 4 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        if (!png && !jpeg) return null;
        // The number is the total upload count plus one, for example the third upload overall by
        // user 5 is logo_5_3.png; names stay unique because entries are never removed.
        String name = "logo_" + u.id + "_" + (uploads.size() + 1) + (png ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return "uploads/" + name;
    }

    /**
     * Unknown ids fall back to the first entry, so data.countries must not be empty or get(0)
     * throws.
     */
    private Country country(String id) {
        for (Country c : data.countries) if (String.valueOf(c.id).equals(id)) return c;
        return data.countries.get(0);
    }

    private User byEmail(String email) {
        // Case is ignored and only the input is trimmed; callers check it is not blank before
        // calling.
        for (User u : data.users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static boolean subscribed(User u) {
        // The end day itself still counts; end_date must be an ISO date whenever plan is set.
        return u.plan != null && !LocalDate.now().isAfter(LocalDate.parse(u.end_date));
    }

    private static String url(String path, String base) {
        // null and "" give "", values starting with "http" are kept, and anything else gets base
        // in front, for example "uploads/logo_1_1.png".
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
    }

    private static Map<String, Object> withResult(Map<String, Object> reply, Object result) {
        reply.put("result", result);
        return reply;
    }

    private static Map<String, Object> reply(int success, String message) {
        return map("success", success, "message", message);
    }

    /**
     * Takes alternating keys and values; LinkedHashMap keeps the JSON fields in the given order,
     * and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Only null falls back to the old value or ""; an empty string is kept.
     */
    private static String or(String value, String old) {
        return value != null ? value : old != null ? old : "";
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
