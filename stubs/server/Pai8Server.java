/*
 * Stand-in for the app's HTTP API (every path in Api/HttpStaticData, under the string
 * api_server_host) and for its SMS gateway: SMS codes (and, for whoever reads the screen, captcha
 * codes) are printed to stdout instead of being sent. It also creates each new user's XMPP account
 * on the prosody set up by stubs/xmpp (prosodyctl register <user id> chat.example <open_fire_key>).
 *
 * JDK 17 only, one file:  java stubs/server/Pai8Server.java [port]     (default 8088, 127.0.0.1)
 * Settings (system property / environment variable):
 *   pai8.prosodyCfg   / PAI8_PROSODY_CFG  prosody config for prosodyctl; unset: no XMPP accounts
 *   pai8.uploads      / PAI8_UPLOAD_DIR   folder for uploads (default /tmp/pai8/uploads)
 * State is kept in memory. Answers are {"code":200,"msg":...,"data":...}; 100 = no session for
 * user_id/access_token (sent as form params; one session a user, a new login replaces it);
 * 400/403/404 = bad input with a message; User/getVerifyPic answers a PNG and a PAI8SESSID cookie.
 * Log lines (stdout, flushed):  "Captcha for session <sid>: <5 chars>"  "SMS code for <phone>: <6 digits>"
 * Rules in short: SMS codes are bound to phone + purpose (sms type 1 register / 2 reset / 3 login),
 * last 10 minutes and are used once; captchas are case-insensitive and last 10 minutes. A room
 * ("moment") belongs to a truth, has a 500 m radius and is refused when an open room is nearer
 * than 500 m (has_moment "1"). getRecommend: type 2 truths, 3 rooms, other both; tag_id 0 = all,
 * else truth/room tags found in the title (Truth/getTagList). Lists are paged by 10.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

/**
 * Each request is parsed into a Req (query string, then a urlencoded or multipart body, plus the
 * PAI8SESSID cookie) and dispatched by its path to a handler in the open or secured maps; secured
 * handlers run only after user_id and access_token match a stored user, whose record goes into
 * Req.user. Every handler runs while holding LOCK, so the in-memory maps and the id counters are
 * read and changed by one request at a time; the captcha route takes LOCK only to update its map.
 * A handler's result, wrapped in Ok when it is not one already, is rendered by the small JSON
 * writer below. An ApiError or any other throwable is also sent with HTTP status 200, its outcome
 * carried in the JSON code field. Uploaded and generated images are written to the uploads folder
 * under random names and served back under /uploads/.
 */
public class Pai8Server {

    static final int PAGE = 10;                       // page size of every paged list
    static final double ROOM_RADIUS = 500;            // metres: a room's place; a new room needs none this near
    static final double NEAR_TRUTH_RADIUS = 1000;     // metres: Moment/getNearTruthList
    static final double DEFAULT_RADIUS = 1000;        // metres: Moment/getRecommend without radius
    static final long CAPTCHA_TTL = 10 * 60_000, SMS_TTL = 10 * 60_000;
    static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    static final String SESSION_COOKIE = "PAI8SESSID";
    static final String PHOTO_SALT = "YOUR_MD5_SALT"; // SendTruthActivity's md5 salt
    static final String XMPP_DOMAIN = "chat.example";
    static final SecureRandom RND = new SecureRandom();
    static final Object LOCK = new Object();

    static String prosodyCfg = setting("pai8.prosodyCfg", "PAI8_PROSODY_CFG", null);
    static Path uploads = Paths.get(setting("pai8.uploads", "PAI8_UPLOAD_DIR", "/tmp/pai8/uploads"));

    // Ids of users and rooms name XMPP accounts and rooms, which outlive this process: they start
    // from a number taken from the clock so that a restarted server does not reuse them.
    static final long ID_BASE = (System.currentTimeMillis() / 1000 % 1_000_000L) * 1000;
    static long userSeq, roomSeq, truthSeq, imageSeq, commentSeq, roomImageSeq;

    // ---------------------------------------------------------------- state
    static class User { String id, phone, password, nickname, photo = "", token, key; }
    static class Photo { String id, userId, img, thumb, wm, location, phoneModel, truthId; double lat, lng; long takenAt; }
    static class Truth { String id, userId, title, imageId, roomId, location, phoneModel; double lat, lng; long takenAt, createdAt; }
    static class Comment { String id, truthId, userId, content, replyTo = "0"; List<String> imgs = new ArrayList<>(); long createdAt; }
    static class Room {
        String id, truthId, userId, title, location; double lat, lng; int status = 1; long createdAt;
        Set<String> in = new LinkedHashSet<>(), out = new LinkedHashSet<>(); List<RoomImage> images = new ArrayList<>();
    }
    static class RoomImage { String id, userId, img, thumb, onSite; long createdAt; }
    static class Captcha { String code; long expires; int fails; }
    static class SmsCode { String code; long expires; int fails; }
    static class Tag { int id; String name, type; String[] words; Tag(int id, String type, String... w) { this.id = id; this.type = type; name = w[0]; words = w; } }

    static final Map<String, User> users = new LinkedHashMap<>();          // id -> user
    static final Map<String, User> byPhone = new HashMap<>();
    static final Map<String, Photo> photos = new LinkedHashMap<>();
    static final Map<String, Truth> truths = new LinkedHashMap<>();
    static final Map<String, Comment> comments = new LinkedHashMap<>();
    static final Map<String, Room> rooms = new LinkedHashMap<>();
    static final Map<String, Captcha> captchas = new HashMap<>();          // session id -> captcha
    static final Map<String, SmsCode> smsCodes = new HashMap<>();          // phone|type -> code
    static final List<Tag> truthTags = List.of(
            new Tag(1, "1", "美食", "吃", "餐", "food"), new Tag(2, "1", "风景", "景", "山", "海", "湖", "view"),
            new Tag(3, "1", "街拍", "街", "street"), new Tag(4, "1", "宠物", "猫", "狗", "pet", "cat", "dog"),
            new Tag(5, "1", "活动", "演出", "比赛", "event"));
    static final List<Tag> momentTags = List.of(
            new Tag(11, "2", "聚会", "聚", "party"), new Tag(12, "2", "运动", "跑", "球", "sport"),
            new Tag(13, "2", "音乐", "歌", "music"), new Tag(14, "2", "交友", "朋友", "friend"),
            new Tag(15, "2", "旅行", "旅", "游", "travel"));

    // ---------------------------------------------------------------- plumbing
    static class ApiError extends RuntimeException { final int code; ApiError(int code, String msg) { super(msg); this.code = code; } }
    static class Ok { final Object data; final String msg; Ok(Object data, String msg) { this.data = data; this.msg = msg; } }
    static class Upload { String name, filename, type; byte[] bytes; }
    static class Req {
        String method, path, host, sid; User user;
        Map<String, List<String>> params = new LinkedHashMap<>(); Map<String, List<Upload>> files = new LinkedHashMap<>();
        String p(String k) { List<String> v = params.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String need(String k, String what) { String v = p(k); if (v == null || v.trim().isEmpty()) throw bad(what); return v.trim(); }
        int page() { try { return Math.max(1, Integer.parseInt(p("page").trim())); } catch (Exception e) { return 1; } }
        List<Upload> files(String... names) { List<Upload> r = new ArrayList<>(); for (String n : names) r.addAll(files.getOrDefault(n, List.of())); return r; }
        String url(String file) { return "http://" + host + "/uploads/" + file; }
    }
    interface Handler { Object handle(Req r) throws Exception; }
    static final Map<String, Handler> open = new HashMap<>(), secured = new HashMap<>();

    static ApiError bad(String msg) { return new ApiError(400, msg); }
    static String setting(String prop, String env, String def) {
        String v = System.getProperty(prop); if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }
    static void log(String s) { synchronized (System.out) { System.out.println(s); System.out.flush(); } }
    static long now() { return System.currentTimeMillis() / 1000; }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Files.createDirectories(uploads);
        routes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", Pai8Server::exchange);
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        log("Pai8Server listening on http://127.0.0.1:" + port + "/ uploads in " + uploads
                + (prosodyCfg == null ? " (PAI8_PROSODY_CFG unset: no XMPP accounts)" : " prosody config " + prosodyCfg));
    }

    static void exchange(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        int code = 200;
        try {
            if (path.startsWith("uploads/")) { serveUpload(ex, path.substring(8)); return; }
            Req r = parse(ex, path);
            if (path.equals("User/getVerifyPic")) { captcha(ex, r); return; }
            Object result;
            Handler h = open.get(path), hs = secured.get(path);
            if (!path.isEmpty() && h == null && hs == null) throw new ApiError(404, "no such path: " + path);
            synchronized (LOCK) {
                if (path.isEmpty()) result = new Ok(null, "stand-in API server");
                else if (h != null) result = h.handle(r);
                else {
                    User u = users.get(r.p("user_id"));
                    if (u == null || u.token == null || !u.token.equals(r.p("access_token")))
                        throw new ApiError(100, "登录已失效，请重新登录");
                    r.user = u;
                    result = hs.handle(r);
                }
            }
            Ok ok = result instanceof Ok ? (Ok) result : new Ok(result, "ok");
            send(ex, 200, "application/json; charset=utf-8", json(m("code", 200, "msg", ok.msg, "data", ok.data)).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            code = e.code;
            send(ex, 200, "application/json; charset=utf-8", json(m("code", e.code, "msg", e.getMessage(), "data", null)).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            code = 500;
            e.printStackTrace(System.out);
            send(ex, 200, "application/json; charset=utf-8", json(m("code", 500, "msg", "服务器错误: " + e, "data", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            log("[api] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        } catch (IOException ignored) {
        } finally { ex.close(); }
    }

    static void serveUpload(HttpExchange ex, String name) throws IOException {
        Path f = uploads.resolve(name);
        if (!name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod(); r.path = path;
        r.host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + ex.getLocalAddress().getPort());
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : c.split(";")) { String[] p = kv.trim().split("=", 2); if (p.length == 2 && p[0].equals(SESSION_COOKIE)) r.sid = p[1]; }
        if (ex.getRequestURI().getRawQuery() != null) form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.toLowerCase().startsWith("multipart/")) multipart(r, body, ct);
        else if (body.length > 0) form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    static void form(Req r, String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            String[] p = kv.split("=", 2);
            r.params.computeIfAbsent(URLDecoder.decode(p[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
    }

    static void multipart(Req r, byte[] body, String ct) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) throw bad("multipart without boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String disposition = null, type = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) disposition = line;
                else if (l.startsWith("content-type:")) type = line.substring(13).trim();
            }
            String name = attr(disposition, "name"), filename = attr(disposition, "filename");
            if (name != null) {
                if (filename == null) r.params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                else {
                    Upload u = new Upload(); u.name = name; u.filename = filename; u.bytes = content;
                    u.type = type;
                    r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(u);
                }
            }
            pos = next;
        }
    }

    static String attr(String disposition, String key) {
        if (disposition == null) return null;
        Matcher m = Pattern.compile("[;:]\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static String json(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }
    static void write(StringBuilder b, Object o) {
        if (o == null) b.append("null");
        else if (o instanceof Number || o instanceof Boolean) b.append(o);
        else if (o instanceof Map<?, ?> map) {
            b.append('{'); boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) { if (!first) b.append(','); first = false; write(b, String.valueOf(e.getKey())); b.append(':'); write(b, e.getValue()); }
            b.append('}');
        } else if (o instanceof Collection<?> c) {
            b.append('['); boolean first = true;
            for (Object x : c) { if (!first) b.append(','); first = false; write(b, x); }
            b.append(']');
        } else {
            String s = o.toString(); b.append('"');
            for (char ch : s.toCharArray()) {
                switch (ch) {
                    case '"' -> b.append("\\\""); case '\\' -> b.append("\\\\"); case '\n' -> b.append("\\n");
                    case '\r' -> b.append("\\r"); case '\t' -> b.append("\\t");
                    default -> { if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch)); else b.append(ch); }
                }
            }
            b.append('"');
        }
    }

    // ---------------------------------------------------------------- helpers
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static String md5(String s) {
        try {
            StringBuilder r = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) r.append(String.format("%02x", x));
            return r.toString();
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
    static double num(Req r, String k, String what) {
        try { double d = Double.parseDouble(r.need(k, what)); if (Double.isNaN(d) || Double.isInfinite(d)) throw bad(what); return d; }
        catch (NumberFormatException e) { throw bad(what); }
    }
    static double[] latLng(Req r) {
        double lat = num(r, "lat", "缺少或错误的纬度 lat"), lng = num(r, "lng", "缺少或错误的经度 lng");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw bad("经纬度超出范围");
        return new double[]{lat, lng};
    }
    static String coord(double d) { return String.valueOf(d); }
    static boolean isPhone(String p) { return p != null && p.matches("1\\d{10}"); }
    static String nick(String userId) { User u = users.get(userId); return u == null ? "" : u.nickname; }
    static String photoOf(String userId) { User u = users.get(userId); return u == null ? "" : u.photo; }
    static <T> Map<String, Object> paged(List<T> all, int page, java.util.function.Function<T, Object> f, String listKey, String pagesKey) {
        int pages = (all.size() + PAGE - 1) / PAGE;
        List<Object> list = all.stream().skip((long) (page - 1) * PAGE).limit(PAGE).map(f).collect(Collectors.toList());
        return m(listKey, list, pagesKey, pages);
    }
    static <T> List<T> newestFirst(Collection<T> c) { List<T> l = new ArrayList<>(c); Collections.reverse(l); return l; }

    /** Stores an upload and answers its file name (random, with the extension its bytes show). */
    static String store(byte[] bytes) throws IOException {
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? ".png"
                : bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' ? ".gif" : ".jpg";
        String name = hex(12) + ext;
        Files.write(uploads.resolve(name), bytes);
        return name;
    }
    static Upload oneFile(Req r, String name, String what) {
        List<Upload> l = r.files(name);
        if (l.isEmpty() || l.get(0).bytes.length == 0) throw bad(what);
        return l.get(0);
    }

    static Truth liveTruth(String id) {
        Truth t = id == null ? null : truths.get(id.trim());
        if (t == null) throw new ApiError(404, "真相不存在或已被删除");
        return t;
    }
    static Room liveRoom(String id) {
        Room room = id == null ? null : rooms.get(id.trim());
        if (room == null) throw new ApiError(404, "此刻在不存在");
        return room;
    }
    static Room roomNear(double lat, double lng) {
        Room best = null; double bd = Double.MAX_VALUE;
        for (Room room : rooms.values()) {
            if (room.status != 1) continue;
            double d = haversine(lat, lng, room.lat, room.lng);
            if (d < ROOM_RADIUS && d < bd) { bd = d; best = room; }
        }
        return best;
    }
    static List<Integer> tagsOf(String title, List<Tag> tags) {
        List<Integer> r = new ArrayList<>(); String t = title == null ? "" : title.toLowerCase();
        for (Tag tag : tags) for (String w : tag.words) if (t.contains(w.toLowerCase())) { r.add(tag.id); break; }
        return r;
    }
    static Room newRoom(Truth t, User u) {
        Room room = new Room();
        room.id = String.valueOf(1_000_000_000L + ID_BASE + ++roomSeq);   // 10 digits: never a user id
        room.truthId = t.id; room.userId = u.id; room.title = t.title;
        room.location = t.location; room.lat = t.lat; room.lng = t.lng; room.createdAt = now();
        rooms.put(room.id, room); t.roomId = room.id;
        return room;
    }

    // ---------------------------------------------------------------- JSON views of the state
    static Map<String, Object> userJson(User u) {
        return m("id", u.id, "access_token", u.token, "nickname", u.nickname, "photo", u.photo, "phone", u.phone, "open_fire_key", u.key);
    }
    static Map<String, Object> truthJson(Truth t) {
        Photo p = photos.get(t.imageId);
        Room room = t.roomId == null ? null : rooms.get(t.roomId);
        return m("id", t.id, "truth_id", t.id, "user_id", t.userId, "nickname", nick(t.userId), "photo", photoOf(t.userId),
                "title", t.title, "location", t.location, "phone_model", t.phoneModel, "lat", coord(t.lat), "lng", coord(t.lng),
                "created_at", String.valueOf(t.takenAt), "image", p == null ? "" : p.img, "thumb_img", p == null ? "" : p.thumb,
                "water_mark_img", p == null ? "" : p.wm, "moment_id", room != null && room.status == 1 ? room.id : "",
                "tag_ids", tagsOf(t.title, truthTags));
    }
    static Map<String, Object> roomJson(Room room) {
        Truth t = truths.get(room.truthId); Photo p = t == null ? null : photos.get(t.imageId);
        return m("id", room.id, "moment_id", room.id, "title", room.title, "location", room.location, "lat", coord(room.lat), "lng", coord(room.lng),
                "status", room.status, "radius", (int) ROOM_RADIUS, "truth_id", room.truthId, "created_at", String.valueOf(room.createdAt),
                "user_id", room.userId, "nickname", nick(room.userId), "water_mark_img", p == null ? "" : p.wm,
                "thumb_img", p == null ? "" : p.thumb, "image", p == null ? "" : p.img,
                "scene_in_count", room.in.size(), "scene_out_count", room.out.size(),
                "truth", t == null ? null : m("id", t.id, "title", t.title, "thumb_img", p == null ? "" : p.thumb, "image", p == null ? "" : p.img, "water_mark_img", p == null ? "" : p.wm),
                "tag_ids", tagsOf(room.title, momentTags));
    }
    static Map<String, Object> commentJson(Comment c) {
        Comment to = comments.get(c.replyTo);
        List<Object> imgs = new ArrayList<>();
        for (String i : c.imgs) imgs.add(m("img", i));
        return m("id", c.id, "truth_id", c.truthId, "user_id", c.userId, "nickname", nick(c.userId), "photo", photoOf(c.userId),
                "content", c.content, "created_at", String.valueOf(c.createdAt), "reply_to", c.replyTo,
                "reply_user_info", to == null ? null : m("user_id", to.userId, "nickname", nick(to.userId), "photo", photoOf(to.userId)),
                "comment_images", imgs);
    }
    static Map<String, Object> mapItem(Truth t) {
        Photo p = photos.get(t.imageId); Room room = t.roomId == null ? null : rooms.get(t.roomId);
        boolean live = room != null && room.status == 1;
        return m("content_type", 1, "truth_id", t.id, "moment_id", live ? room.id : "", "lat", coord(t.lat), "lng", coord(t.lng),
                "title", t.title, "thumb_img", p == null ? "" : p.thumb, "image", p == null ? "" : p.wm,
                "scene_in_count", live ? room.in.size() : 0, "scene_out_count", live ? room.out.size() : 0);
    }
    static Map<String, Object> mapItem(Room room) {
        Truth t = truths.get(room.truthId); Photo p = t == null ? null : photos.get(t.imageId);
        return m("content_type", 2, "truth_id", room.truthId, "moment_id", room.id, "lat", coord(room.lat), "lng", coord(room.lng),
                "title", room.title, "thumb_img", p == null ? "" : p.thumb, "image", p == null ? "" : p.wm,
                "scene_in_count", room.in.size(), "scene_out_count", room.out.size());
    }

    // ---------------------------------------------------------------- captcha and SMS
    static void captcha(HttpExchange ex, Req r) throws IOException {
        String code;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) sb.append(CAPTCHA_CHARS.charAt(RND.nextInt(CAPTCHA_CHARS.length())));
        code = sb.toString();
        String sid;
        synchronized (LOCK) {
            sid = r.sid != null && captchas.containsKey(r.sid) ? r.sid : hex(16);
            Captcha c = new Captcha(); c.code = code; c.expires = System.currentTimeMillis() + CAPTCHA_TTL;
            captchas.put(sid, c);
        }
        BufferedImage img = new BufferedImage(150, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235 + RND.nextInt(20), 235 + RND.nextInt(20), 235 + RND.nextInt(20)));
        g.fillRect(0, 0, 150, 50);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(200), RND.nextInt(200), RND.nextInt(200)));
            g.drawLine(RND.nextInt(150), RND.nextInt(50), RND.nextInt(150), RND.nextInt(50));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        for (int i = 0; i < 5; i++) {
            AffineTransform old = g.getTransform();
            g.translate(12 + i * 27, 36);
            g.rotate((RND.nextDouble() - 0.5) * 0.5);
            g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 0, 0);
            g.setTransform(old);
        }
        for (int i = 0; i < 60; i++) { img.setRGB(RND.nextInt(150), RND.nextInt(50), RND.nextInt(0xffffff)); }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        log("Captcha for session " + sid + ": " + code);
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + sid + "; Path=/; HttpOnly");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** Checks and consumes the SMS code sent to phone for purpose type ("1" register, "2" reset, "3" login). */
    static void useSmsCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        SmsCode s = smsCodes.get(key);
        if (code == null || code.trim().isEmpty()) throw bad("请输入短信验证码");
        if (s == null) throw bad("请先获取短信验证码");
        if (s.expires < System.currentTimeMillis()) { smsCodes.remove(key); throw bad("短信验证码已过期，请重新获取"); }
        if (!s.code.equals(code.trim())) {
            if (++s.fails >= 5) smsCodes.remove(key);
            throw bad("短信验证码错误");
        }
        smsCodes.remove(key);
    }

    // ---------------------------------------------------------------- XMPP account
    static void createXmppAccount(User u) {
        if (prosodyCfg == null) { log("[xmpp] PAI8_PROSODY_CFG unset: no XMPP account made for " + u.id); return; }
        // prosodyctl register also replaces the password of an account an earlier run left behind
        if (prosodyctl("register", u.id, XMPP_DOMAIN, u.key) == null) throw new ApiError(500, "聊天账号创建失败，请稍后再试");
        log("[xmpp] account " + u.id + "@" + XMPP_DOMAIN + " registered");
    }
    /** Runs prosodyctl; answers its output, or null when it failed. */
    static String prosodyctl(String... args) {
        List<String> cmd = new ArrayList<>(List.of("prosodyctl", "--config", prosodyCfg));
        cmd.addAll(List.of(args));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getOutputStream().close();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS)) { p.destroyForcibly(); return null; }
            if (p.exitValue() != 0) {
                log("[xmpp] prosodyctl " + args[0] + " failed (" + p.exitValue() + "): " + out.trim());
                return null;
            }
            return out;
        } catch (Exception e) { log("[xmpp] prosodyctl: " + e); return null; }
    }

    // ---------------------------------------------------------------- images
    /** A copy of the photo with a strip at the bottom: who, when, where (the truth's water mark). */
    static String watermark(byte[] jpeg, User u, long takenAt, double lat, double lng, String fallback) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(jpeg));
            if (src == null) return fallback;
            BufferedImage img = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.drawImage(src, 0, 0, null);
            int h = Math.max(16, img.getHeight() / 14);
            g.setColor(new Color(0, 0, 0, 110));
            g.fillRect(0, img.getHeight() - h, img.getWidth(), h);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            Font font = new Font(Font.SANS_SERIF, Font.BOLD, Math.max(9, h * 5 / 9));
            String who = font.canDisplayUpTo(u.nickname) == -1 ? u.nickname : "user " + u.id;
            String text = "BY " + who + "  " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(takenAt * 1000))
                    + String.format(Locale.ROOT, "  %.5f%s %.5f%s", Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lng), lng >= 0 ? "E" : "W");
            while (font.getSize() > 6 && g.getFontMetrics(font).stringWidth(text) > img.getWidth() - h * 2 / 3)
                font = font.deriveFont((float) font.getSize() - 1);
            g.setFont(font);
            g.setColor(Color.WHITE);
            g.drawString(text, h / 3, img.getHeight() - h / 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return store(out.toByteArray());
        } catch (Throwable e) {
            log("[api] water mark failed: " + e);
            return fallback;
        }
    }

    // ---------------------------------------------------------------- routes
    static void routes() {
        // ---------------- accounts
        open.put("User/sms", r -> {
            String phone = r.need("phone", "请输入手机号"), type = r.need("type", "缺少验证码类型 type");
            if (!isPhone(phone)) throw bad("请输入正确的手机号码");
            if (!List.of("1", "2", "3").contains(type)) throw bad("验证码类型错误");
            String verify = r.need("verify_code", "请输入图形验证码");
            Captcha c = r.sid == null ? null : captchas.get(r.sid);
            if (c == null) throw bad("请先获取图形验证码");
            if (c.expires < System.currentTimeMillis()) { captchas.remove(r.sid); throw bad("图形验证码已过期，请点击图片刷新"); }
            if (!c.code.equalsIgnoreCase(verify)) {
                if (++c.fails >= 5) captchas.remove(r.sid);
                throw bad("图形验证码错误");
            }
            boolean registered = byPhone.containsKey(phone);
            if (type.equals("1") && registered) throw bad("该手机号已注册，请直接登录");
            if (!type.equals("1") && !registered) throw bad("该手机号尚未注册");
            SmsCode s = new SmsCode();
            s.code = String.format("%06d", RND.nextInt(1_000_000));
            s.expires = System.currentTimeMillis() + SMS_TTL;
            smsCodes.put(phone + "|" + type, s);
            log("SMS code for " + phone + ": " + s.code);
            return new Ok(null, "验证码已发送");
        });
        open.put("User/signUp", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!isPhone(phone)) throw bad("请输入正确的手机号码");
            String password = r.need("password", "请输入密码");
            if (byPhone.containsKey(phone)) throw bad("该手机号已注册，请直接登录");
            useSmsCode(phone, "1", r.p("code"));
            User u = new User();
            u.id = String.valueOf(ID_BASE + ++userSeq); u.phone = phone; u.password = password.toLowerCase();
            u.nickname = "用户" + phone.substring(7); u.token = hex(16); u.key = hex(8);
            try { createXmppAccount(u); } catch (ApiError e) { userSeq--; throw e; }
            users.put(u.id, u); byPhone.put(phone, u);
            log("[api] user " + u.id + " registered for " + phone + " (from " + r.p("reg_source") + "/" + r.p("reg_channel") + ")");
            return new Ok(userJson(u), "注册成功");
        });
        open.put("User/login", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!isPhone(phone)) throw bad("请输入正确的手机号码");
            User u = byPhone.get(phone);
            String type = String.valueOf(r.p("type"));
            if (type.equals("1")) {
                String password = r.need("password", "请输入密码");
                if (u == null) throw bad("该手机号尚未注册");
                if (!u.password.equals(password.toLowerCase())) throw bad("手机号或密码错误");
            } else if (type.equals("2")) {
                if (u == null) throw bad("该手机号尚未注册");
                useSmsCode(phone, "3", r.p("code"));
            } else throw bad("登录类型错误");
            u.token = hex(16);                 // one session a user: an older token gets code 100
            return new Ok(userJson(u), "登录成功");
        });
        open.put("User/resetPasswordByCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!isPhone(phone)) throw bad("请输入正确的手机号码");
            String password = r.need("password", "请输入新密码");
            User u = byPhone.get(phone);
            if (u == null) throw bad("该手机号尚未注册");
            useSmsCode(phone, "2", r.p("code"));
            u.password = password.toLowerCase();
            u.token = null;                    // logged out everywhere
            return new Ok(null, "密码已重置，请用新密码登录");
        });
        secured.put("User/updateUserInfo", r -> {
            String nickname = r.need("nickname", "昵称不能为空");
            if (nickname.length() > 20) throw bad("昵称不能超过20个字");
            r.user.nickname = nickname;
            return new Ok(nickname, "修改成功");
        });
        secured.put("User/uploadPhoto", r -> {
            Upload f = oneFile(r, "file", "请选择头像图片");
            r.user.photo = r.url(store(f.bytes));
            return new Ok(r.user.photo, "头像已更新");
        });
        secured.put("User/getOpenFireAuthKey", r -> m("key", r.user.key));

        // ---------------- truths
        secured.put("Truth/uploadTruthImage", r -> {
            Upload img = oneFile(r, "img", "请上传照片 img");
            List<Upload> thumbs = r.files("thumb_img");
            String location = r.p("location") == null ? "" : r.p("location"), uploadAt = r.need("upload_at", "缺少拍摄时间 upload_at");
            double[] ll = latLng(r);
            byte[] bytes = img.bytes;
            String sign = bytes.length > 32 ? new String(bytes, bytes.length - 32, 32, StandardCharsets.ISO_8859_1) : "";
            // The app appends md5(location + upload_at + user id + salt) to the photo (SendTruthActivity);
            // a location it had as null is left out of the request but was hashed as "null".
            if (!sign.equalsIgnoreCase(md5(location + uploadAt + r.user.id + PHOTO_SALT))
                    && !(r.p("location") == null && sign.equalsIgnoreCase(md5("null" + uploadAt + r.user.id + PHOTO_SALT))))
                throw bad("照片校验失败：只能发布本应用现场拍摄的照片");
            if (sign.matches("[0-9a-fA-F]{32}")) bytes = Arrays.copyOf(bytes, bytes.length - 32);
            Photo p = new Photo();
            p.id = String.valueOf(++imageSeq); p.userId = r.user.id; p.location = location; p.phoneModel = r.p("phone_model") == null ? "" : r.p("phone_model");
            p.lat = ll[0]; p.lng = ll[1];
            try { p.takenAt = Long.parseLong(uploadAt); } catch (NumberFormatException e) { p.takenAt = now(); }
            p.img = r.url(store(bytes));
            p.thumb = thumbs.isEmpty() || thumbs.get(0).bytes.length == 0 ? p.img : r.url(store(thumbs.get(0).bytes));
            String wm = watermark(bytes, r.user, p.takenAt, p.lat, p.lng, null);
            p.wm = wm == null ? p.img : r.url(wm);
            photos.put(p.id, p);
            return new Ok(m("id", p.id, "img", p.img, "thumb_img", p.thumb, "water_mark_img", p.wm), "上传成功");
        });
        secured.put("Truth/addTruth", r -> {
            String title = r.need("title", "请输入标题");
            if (title.length() > 50) throw bad("标题不能超过50个字");
            Photo p = photos.get(r.need("image_id", "缺少图片 image_id"));
            if (p == null || !p.userId.equals(r.user.id)) throw bad("图片不存在，请重新上传");
            if (p.truthId != null) throw bad("这张照片已经发布过了");
            double[] ll = r.p("lat") != null && r.p("lng") != null ? latLng(r) : new double[]{p.lat, p.lng};
            Truth t = new Truth();
            t.id = String.valueOf(++truthSeq); t.userId = r.user.id; t.title = title; t.imageId = p.id; t.location = p.location;
            t.phoneModel = p.phoneModel; t.lat = ll[0]; t.lng = ll[1]; t.takenAt = p.takenAt; t.createdAt = now();
            truths.put(t.id, t); p.truthId = t.id;
            String hasMoment = "0", roomName = "";
            if ("1".equals(r.p("is_moment"))) {
                Room near = roomNear(t.lat, t.lng);
                if (near != null) { hasMoment = "1"; roomName = near.id; }
                else roomName = newRoom(t, r.user).id;
            }
            return new Ok(m("truth_id", t.id, "has_moment", hasMoment, "room_name", roomName), "发布成功");
        });
        secured.put("Truth/getTruthInfo", r -> {
            Truth t = liveTruth(r.need("id", "缺少真相 id"));
            String type = r.p("comment_type") == null ? "1" : r.p("comment_type").trim();
            Predicate<Comment> which = switch (type) {
                case "2" -> c -> c.userId.equals(t.userId);
                case "3" -> c -> c.userId.equals(r.user.id);
                default -> c -> true;
            };
            List<Comment> list = newestFirst(comments.values()).stream().filter(c -> c.truthId.equals(t.id)).filter(which).collect(Collectors.toList());
            Map<String, Object> page = paged(list, r.page(), Pai8Server::commentJson, "comment", "comment_total_page");
            Room room = t.roomId == null ? null : rooms.get(t.roomId);
            page.put("truth", truthJson(t));
            page.put("moment_info", room != null && room.status == 1 ? m("id", room.id, "title", room.title) : null);
            return page;
        });
        secured.put("Truth/addComment", r -> {
            Truth t = liveTruth(r.need("truth_id", "缺少真相 truth_id"));
            String content = r.p("content") == null ? "" : r.p("content").trim();
            if (content.isEmpty()) throw bad("评论内容不能为空");
            if (content.length() > 500) throw bad("评论不能超过500个字");
            List<Upload> imgs = r.files("comment_img[]", "comment_img");
            if (imgs.size() > 3) throw bad("评论最多3张图片");
            Comment c = new Comment();
            String replyTo = r.p("reply_to");
            if (replyTo != null && !replyTo.trim().isEmpty() && !replyTo.trim().equals("0")) {
                Comment to = comments.get(replyTo.trim());
                if (to == null || !to.truthId.equals(t.id)) throw bad("回复的评论不存在");
                c.replyTo = to.id;
            }
            for (Upload u : imgs) if (u.bytes.length > 0) c.imgs.add(r.url(store(u.bytes)));
            c.id = String.valueOf(++commentSeq); c.truthId = t.id; c.userId = r.user.id; c.content = content; c.createdAt = now();
            comments.put(c.id, c);
            return new Ok(c.id, "评论成功");
        });
        secured.put("Truth/removeTruthComment", r -> {
            Comment c = comments.get(r.need("truth_comment_id", "缺少评论 truth_comment_id"));
            if (c == null) throw new ApiError(404, "评论不存在或已删除");
            if (!c.userId.equals(r.user.id)) throw new ApiError(403, "只能删除自己的评论");
            comments.remove(c.id);
            return new Ok(c.id, "删除成功");
        });
        secured.put("Truth/myTruth", r -> {
            List<Truth> mine = newestFirst(truths.values()).stream().filter(t -> t.userId.equals(r.user.id)).collect(Collectors.toList());
            return paged(mine, r.page(), t -> { Map<String, Object> j = truthJson(t); j.put("content", ""); return j; }, "list", "total_page");
        });
        secured.put("Truth/myCommentTruth", r -> {
            Map<String, Comment> latest = new LinkedHashMap<>();     // truth id -> my latest comment on it, latest first
            for (Comment c : newestFirst(comments.values()))
                if (c.userId.equals(r.user.id) && truths.containsKey(c.truthId)) latest.putIfAbsent(c.truthId, c);
            return paged(new ArrayList<>(latest.values()), r.page(), c -> {
                Map<String, Object> j = truthJson(truths.get(c.truthId));
                j.put("content", c.content); j.put("created_at", String.valueOf(c.createdAt)); j.put("comment_id", c.id);
                return j;
            }, "list", "total_page");
        });
        secured.put("Truth/myAlbum", r -> {
            // One picture an item, as MePostFragment's viewer list takes it (tapped position = list index):
            // the upload itself ("image") while unpublished, the truth's watermarked photo once published.
            List<Photo> mine = newestFirst(photos.values()).stream().filter(p -> p.userId.equals(r.user.id)).collect(Collectors.toList());
            return paged(mine, r.page(), p -> m("id", p.id, "truth_id", p.truthId == null ? "0" : p.truthId,
                    "image", p.truthId == null ? p.img : "", "is_publish", p.truthId == null ? "0" : "1",
                    "thumb_img", p.thumb, "water_mark_img", p.truthId == null ? "" : p.wm,
                    "location", p.location, "created_at", String.valueOf(p.takenAt)), "list", "total_page");
        });
        secured.put("Truth/removeMyPhoto", r -> {
            Photo p = photos.get(r.need("id", "缺少照片 id"));
            if (p == null) throw new ApiError(404, "照片不存在或已删除");
            if (!p.userId.equals(r.user.id)) throw new ApiError(403, "只能删除自己的照片");
            if (p.truthId != null) throw bad("这张照片已发布，请删除对应的真相");
            photos.remove(p.id);
            return new Ok(p.id, "删除成功");
        });
        secured.put("Truth/removeTruth", r -> {
            Truth t = liveTruth(r.need("truth_id", "缺少真相 truth_id"));
            if (!t.userId.equals(r.user.id)) throw new ApiError(403, "只能删除自己的真相");
            truths.remove(t.id);
            photos.remove(t.imageId);
            comments.values().removeIf(c -> c.truthId.equals(t.id));
            Room room = t.roomId == null ? null : rooms.get(t.roomId);
            if (room != null) room.status = 0;          // its room closes with it
            return new Ok(t.id, "删除成功");
        });
        secured.put("Truth/getTagList", r -> {
            java.util.function.Function<Tag, Object> f = t -> m("id", t.id, "name", t.name, "type", t.type);
            return m("truth_tag_ids", truthTags.stream().map(f).collect(Collectors.toList()),
                    "moment_tag_ids", momentTags.stream().map(f).collect(Collectors.toList()));
        });
        secured.put("Truth/driftTruth", r -> {
            String last = r.p("id");
            List<Truth> others = truths.values().stream().filter(t -> !t.userId.equals(r.user.id)).collect(Collectors.toList());
            if (others.isEmpty()) throw new ApiError(404, "还没有别人的真相漂过来");
            List<Truth> fresh = others.stream().filter(t -> !t.id.equals(last)).collect(Collectors.toList());
            List<Truth> pick = fresh.isEmpty() ? others : fresh;     // the last one again only when it is the only one
            return truthJson(pick.get(RND.nextInt(pick.size())));
        });

        // ---------------- rooms ("moments")
        secured.put("Moment/addMomentByTruth", r -> {
            Truth t = liveTruth(r.need("truth_id", "缺少真相 truth_id"));
            if (!t.userId.equals(r.user.id)) throw new ApiError(403, "只有真相的作者可以创建此刻在");
            Room own = t.roomId == null ? null : rooms.get(t.roomId);
            if (own != null && own.status == 1) return m("truth_id", t.id, "has_moment", "0", "room_name", own.id);
            Room near = roomNear(t.lat, t.lng);
            if (near != null) return new Ok(m("truth_id", t.id, "has_moment", "1", "room_name", near.id), "附近已经有此刻在了");
            return new Ok(m("truth_id", t.id, "has_moment", "0", "room_name", newRoom(t, r.user).id), "创建成功");
        });
        secured.put("Moment/getMomentList", r -> {
            int tag = 0;
            try { tag = Integer.parseInt(String.valueOf(r.p("tag_id")).trim()); } catch (NumberFormatException ignored) { }
            String word = r.p("key_word") == null ? "" : r.p("key_word").trim().toLowerCase();
            final int tagId = tag;
            List<Room> list = newestFirst(rooms.values()).stream().filter(x -> x.status == 1)
                    .filter(x -> tagId == 0 || tagsOf(x.title, momentTags).contains(tagId))
                    .filter(x -> word.isEmpty() || x.title.toLowerCase().contains(word)).collect(Collectors.toList());
            return paged(list, r.page(), Pai8Server::roomJson, "list", "total_page");
        });
        secured.put("Moment/getRecommend", r -> {
            double[] ll = latLng(r);
            double radius = DEFAULT_RADIUS;
            if (r.p("radius") != null && !r.p("radius").trim().isEmpty()) {
                try { radius = Double.parseDouble(r.p("radius").trim()); } catch (NumberFormatException e) { throw bad("radius 必须是数字（米）"); }
            }
            int type = 1, tag = 0;
            try { type = Integer.parseInt(String.valueOf(r.p("type")).trim()); } catch (NumberFormatException ignored) { }
            try { tag = Integer.parseInt(String.valueOf(r.p("tag_id")).trim()); } catch (NumberFormatException ignored) { }
            List<Object[]> found = new ArrayList<>();             // {distance, item}
            if (type != 3) for (Truth t : truths.values()) {
                double d = haversine(ll[0], ll[1], t.lat, t.lng);
                if (d <= radius && (tag == 0 || tagsOf(t.title, truthTags).contains(tag))) found.add(new Object[]{d, mapItem(t)});
            }
            if (type != 2) for (Room room : rooms.values()) {
                double d = haversine(ll[0], ll[1], room.lat, room.lng);
                if (room.status == 1 && d <= radius && (tag == 0 || tagsOf(room.title, momentTags).contains(tag))) found.add(new Object[]{d, mapItem(room)});
            }
            found.sort(Comparator.comparingDouble(o -> (Double) o[0]));
            return found.stream().limit(200).map(o -> o[1]).collect(Collectors.toList());
        });
        secured.put("Moment/getNearTruthList", r -> {
            double[] ll = latLng(r);
            String id = r.p("truth_id");
            List<Truth> list = truths.values().stream()
                    .filter(t -> t.id.equals(id) || haversine(ll[0], ll[1], t.lat, t.lng) <= NEAR_TRUTH_RADIUS)
                    .sorted(Comparator.comparingDouble(t -> haversine(ll[0], ll[1], t.lat, t.lng))).limit(50).collect(Collectors.toList());
            return list.stream().map(Pai8Server::truthJson).collect(Collectors.toList());
        });
        secured.put("Moment/getMomentInfo", r -> roomJson(liveRoom(r.need("moment_id", "缺少此刻在 moment_id"))));
        secured.put("Moment/updateSceneIn", r -> {
            Room room = liveRoom(r.need("moment_id", "缺少此刻在 moment_id"));
            String type = r.need("type", "缺少 type");
            if (type.equals("1")) {
                if (room.status != 1) throw bad("此刻在已关闭");
                room.out.remove(r.user.id); room.in.add(r.user.id);
            } else if (type.equals("2")) {
                if (room.in.remove(r.user.id)) room.out.add(r.user.id);
            } else throw bad("type 只能是 1（进入）或 2（离开）");
            return new Ok(null, "在场 " + room.in.size() + " 人，离场 " + room.out.size() + " 人");
        });
        secured.put("Moment/uploadImageInMoment", r -> {
            Room room = liveRoom(r.need("moment_id", "缺少此刻在 moment_id"));
            if (room.status != 1) throw bad("此刻在已关闭");
            Upload img = oneFile(r, "img", "请上传图片 img");
            List<Upload> thumbs = r.files("thumb_img");
            RoomImage ri = new RoomImage();
            ri.id = String.valueOf(++roomImageSeq); ri.userId = r.user.id; ri.createdAt = now();
            ri.onSite = "1".equals(r.p("on_site")) && room.in.contains(r.user.id) ? "1" : "0";   // on site only when reported in
            ri.img = r.url(store(img.bytes));
            ri.thumb = thumbs.isEmpty() || thumbs.get(0).bytes.length == 0 ? ri.img : r.url(store(thumbs.get(0).bytes));
            room.images.add(ri);
            return new Ok(m("id", ri.id, "img", ri.img, "thumb_img", ri.thumb, "on_site", ri.onSite), "上传成功");
        });
        secured.put("Moment/getMomentImgMsg", r -> {
            Room room = liveRoom(r.need("moment_id", "缺少此刻在 moment_id"));
            return paged(newestFirst(room.images), r.page(), i -> m("img_id", i.id, "img", i.img, "thumb_img", i.thumb, "moment_id", room.id,
                    "on_site", i.onSite, "created_at", String.valueOf(i.createdAt), "nickname", nick(i.userId), "user_id", i.userId,
                    "isUp", 1), "list", "total_page");
        });
        secured.put("Moment/getTruthCommentImg", r -> {
            Truth t = liveTruth(r.need("truth_id", "缺少真相 truth_id"));
            List<Object> all = new ArrayList<>();
            for (Comment c : newestFirst(comments.values()))
                if (c.truthId.equals(t.id)) for (String i : c.imgs)
                    all.add(m("img", i, "thumb_img", i, "user_id", c.userId, "nickname", nick(c.userId), "created_at", String.valueOf(c.createdAt)));
            return paged(all, r.page(), x -> x, "list", "total_page");
        });
    }
}
