/*
 * Stand-in for the auction backend: every path of the app's Retrofit interfaces, answered in the
 * BaseResponse shape {code, data, message, timestamp} (code 0 ok, 1 refused, 2 no valid session)
 * from in-memory state seeded from seed.json.
 */
package com.renvorix.auction.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Product times in the seed are hours from the start.
 * The SMS code is written to stdout, as the SMS would carry it.
 */
public final class StubServer {

    private static final int OK = 0;
    private static final int REFUSED = 1;
    private static final int LOGIN_EXPIRED = 2;
    private static final String SESSION = "SESSION";
    private static final int SESSION_MAX_AGE = 30 * 24 * 3600;
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;
    private static final long HOUR = 3600 * 1000L;
    private static final long DAY = 24 * HOUR;
    private static final Gson GSON = new GsonBuilder().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Starts a server with fresh state on 127.0.0.1 on a free port and returns the port. */
    public static int start() throws IOException {
        StubServer stub;
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            stub = new StubServer(GSON.fromJson(in, Seed.class));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", stub::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts it: started from a
        // daemon thread, the server does not keep the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server.getAddress().getPort();
    }

    private interface Route {
        Object handle(Call call) throws Refusal;
    }

    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // seed shapes (field names are the keys of seed.json)
    private static final class Seed {
        List<Named> brands;
        List<Named> categories;
        List<Named> series;
        List<Named> grades;
        List<Product> products;
        List<Banner> banners;
        List<Coupon> coupons;
        Map<String, String> paymentAccount;
        AppVersion appVersion;
        Announcement announcement;
    }

    private static final class Banner {
        int group;
        String img;
        int jump;
        List<Integer> params;
        String url;
    }

    private static final class Coupon {
        int state;
        int usedAmount;
        int withAmount;
        int couponCounts;
        double validFromDays;
        double validToDays;
    }

    private static final class AppVersion {
        String version;
        String versionName;
        int update;
        List<String> updateDescList;
        String download;
    }

    private static final class Announcement {
        int align;
        List<String> popupDescList;
    }

    private static final class Named {
        long id;
        String brandName;
        String categoryName;
        String name;
        String level;
        long categoryId;
    }

    private static final class Product {
        long id;
        String kind;
        String name;
        long brandId;
        long seriesId;
        long gradeId;
        List<Integer> labels = new ArrayList<>();
        int stock;
        double startPrice;
        double minAddPrice;
        double singlePrice;
        int fixedPriceType;
        int buyLimit;
        double startHours;
        double endHours;
        String image;
        String describe = "";
        Map<String, String> props = new LinkedHashMap<>();
        transient int restStock;
        transient long soldOutAt;
        transient long start;
        transient long end;
    }

    private static final class User {
        long id;
        String phone;
        String nickName;
        String name;
        String cardNo;
        String cardFrontUrl;
        String cardBackUrl;
        String companyName;
        String unifySocialCreditCode;
        String busyLicense;
        int userType;
        long createTime;
        long updateTime;
        Map<String, String> preferences;
        final Set<Integer> alertsSeen = new HashSet<>();
        final Set<Long> seckills = new LinkedHashSet<>();
        final Map<Long, Integer> bought = new HashMap<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
    }

    private static final class Cart {
        long id;
        long userId;
        long prodId;
        long createTime;
    }

    private static final class Bid {
        long id;
        long userId;
        long prodId;
        double price;
        long time;
    }

    private final Seed seed;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<Cart> carts = new ArrayList<>();
    private final List<Bid> bids = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Set<String> imageNames = new HashSet<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Set<String> popupSeen = new HashSet<>();
    private long nextId = 1000;

    private StubServer(Seed seed) {
        this.seed = seed;
        for (Product p : seed.products) {
            p.restStock = p.stock;
            p.start = startedAt + (long) (p.startHours * HOUR);
            p.end = startedAt + (long) (p.endHours * HOUR);
            imageNames.add(p.image);
        }
        for (Banner b : seed.banners) {
            imageNames.add(b.img);
        }
        // account
        post("/api/customer/sendASms", this::sendSms);
        post("/api/user/loginByPhone", this::login);
        get("/api/user/getUserInfo", c -> userInfo(c.needUser()));
        post("/api/user/updateUserInfo", this::updateUserInfo);
        post("/api/fileOpt/fileUpload", this::upload);
        // catalogue and home
        get("/api/index/getProductListByPage", c -> bidGoods(c, filter(c, "auction", true), c.text("word")));
        get("/api/seckill/getProductListByPage", c -> spikes(c, filter(c, "seckill", true), c.text("word")));
        get("/api/index/searchAuctionByPage", c -> bidGoods(c, filter(c, "auction", false), c.text("word")));
        get("/api/seckill/searchSecKillByPage", c -> spikes(c, filter(c, "seckill", false), c.text("word")));
        get("/search//epj/sug", this::suggestions);
        get("/api/index/getAllBrandAndCategory", this::filters);
        get("/api/index/getProductBidNumByIds", this::bidCounts);
        get("/api/index/getBannerList", this::banners);
        post("/api/index/saveUserPreference", this::savePreference);
        get("/api/index/getUserResearchStatus",
                c -> map("status", c.needUser().preferences == null ? 1 : 0));
        // auction cart
        post("/api/auctionCart/addAuctionCart", this::addAuctionCart);
        get("/api/auctionCart/getAuctionCartByPage", this::auctionCarts);
        get("/api/auctionCart/getAuctionBidByCarIds", this::auctionBids);
        post("/api/auctionCart/addAuctionBid", this::addBid);
        post("/api/auctionCart/removeAuctionCart", this::removeAuctionCart);
        get("/api/index/getAlertResult",
                c -> map("result", c.needUser().alertsSeen.contains(c.integer("type", 0)) ? 0 : 1));
        get("/api/index/saveAlertResult", c -> {
            c.needUser().alertsSeen.add(c.integer("type", 0));
            return null;
        });
        // seckill
        post("/api/seckill/addSecKill", this::addSeckill);
        get("/api/seckill/findProductByPageInCart", this::seckillCart);
        post("/api/seckill/validateStock", c -> {
            Product p = product(c.number("prodId"), "seckill");
            int num = c.integer("prodNum", 0);
            return map("enough", num > 0 && p.restStock >= num ? 1 : 0, "restStock", p.restStock);
        });
        post("/api/seckill/validate/product/seckillStatus",
                c -> map("status", seckillStatus(product(c.number("prodId"), "seckill"))));
        post("/api/seckill/generateOrder", this::order);
        // coupons, help, app
        get("/api/coupon/getCouponList", c -> {
            // the app's tabs: 1 every coupon, 2 the used ones, 4 the ones not used and still valid
            int status = c.integer("status", 1);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> mine = c.needUser().coupons.stream()
                    .filter(m -> status == 1 || status == 2 && (int) m.get("state") == 2
                            || status == 4 && (int) m.get("state") == 1 && (long) m.get("validEndTime") > now)
                    .collect(Collectors.toList());
            return page(mine, c.integer("page", 1), c.integer("size", 20));
        });
        get("/api//user/getPaymentAccount", c -> {
            c.needUser();
            return seed.paymentAccount;
        });
        get("/api/app/version", c -> {
            AppVersion v = seed.appVersion;
            return map("version", v.version, "versionName", v.versionName, "update", v.update,
                    "updateDescList", v.updateDescList, "download", c.url(v.download));
        });
        get("/api/app/appPopup", c -> {
            if (popupSeen.contains("d:" + c.text("deviceId")) || popupSeen.contains("u:" + c.text("userId"))) {
                return map("align", seed.announcement.align, "popupDescList", new ArrayList<>());
            }
            return seed.announcement;
        });
        get("/api/app/isPopup", c -> {
            if (!c.text("deviceId").isEmpty()) {
                popupSeen.add("d:" + c.text("deviceId"));
            }
            if (!c.text("userId").isEmpty()) {
                popupSeen.add("u:" + c.text("userId"));
            }
            return null;
        });
    }

    private void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    private void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/images/") && imageNames.contains(path.substring(8))) {
                send(ex, 200, "image/png", images.computeIfAbsent(path.substring(8), StubServer::png));
                return;
            }
            if (path.equals("/" + seed.appVersion.download)) {
                // the update package the version check names: a small stand-in file, not an installable APK
                send(ex, 200, "application/vnd.android.package-archive",
                        ("auction " + seed.appVersion.versionName).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/upload/") && uploads.containsKey(path)) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(path));
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex);
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(call);
                }
                body.put("code", OK);
                body.put("data", data);
                body.put("message", "success");
            } catch (Refusal r) {
                body.put("code", r.code);
                body.put("message", r.getMessage());
            } catch (IllegalArgumentException e) {
                body.put("code", REFUSED);
                body.put("message", "参数错误");
            }
            body.put("timestamp", System.currentTimeMillis());
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: query and form parameters, the session, the multipart body. */
    private final class Call {
        final HttpExchange ex;
        final Map<String, List<String>> params = new HashMap<>();
        final byte[] body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        /** The first value, or null when the parameter was not sent. */
        String value(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        String text(String name) {
            String v = value(name);
            return v == null ? "" : v.trim();
        }

        int integer(String name, int fallback) {
            return text(name).isEmpty() ? fallback : Integer.parseInt(text(name));
        }

        long number(String name) {
            return Long.parseLong(text(name));
        }

        /** Every value of a repeated or comma-joined id parameter; null when none was sent. */
        Set<String> words(String name) {
            Set<String> words = new LinkedHashSet<>();
            for (String v : params.getOrDefault(name, new ArrayList<>())) {
                for (String word : v.split(",")) {
                    if (!word.trim().isEmpty()) {
                        words.add(word.trim());
                    }
                }
            }
            return words.isEmpty() ? null : words;
        }

        Set<Long> ids(String name) {
            Set<Long> ids = new LinkedHashSet<>();
            for (String v : params.getOrDefault(name, new ArrayList<>())) {
                for (String id : v.split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(Long.parseLong(id.trim()));
                    }
                }
            }
            return ids.isEmpty() ? null : ids;
        }

        User needUser() throws Refusal {
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] kv = cookie.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION) && sessions.containsKey(kv[1])) {
                        return sessions.get(kv[1]);
                    }
                }
            }
            throw new Refusal(LOGIN_EXPIRED, "登录已过期，请重新登录");
        }

        User userOrNull() {
            try {
                return needUser();
            } catch (Refusal r) {
                return null;
            }
        }

        String url(String path) {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
        }
    }

    // ---- account ----

    private Object sendSms(Call c) throws Refusal {
        String phone = c.text("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(REFUSED, "手机号格式不正确");
        }
        if (c.text("NECaptchaValidate").isEmpty()) {
            throw new Refusal(REFUSED, "请先完成安全验证");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + CODE_VALID_MS)});
        System.out.println("[stub-server] SMS to " + phone + ": 【拍卖商城】您的验证码是" + code + "，5分钟内有效。");
        return null;
    }

    private Object login(Call c) throws Refusal {
        String phone = c.text("phone");
        String[] issued = smsCodes.get(phone);
        if (issued == null || Long.parseLong(issued[1]) < System.currentTimeMillis()
                || !issued[0].equals(c.text("smsCode"))) {
            throw new Refusal(REFUSED, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.phone = phone;
            u.nickName = "用户" + phone.substring(7);
            u.createTime = u.updateTime = System.currentTimeMillis();
            for (Coupon coupon : seed.coupons) {
                u.coupons.add(map("couponCounts", coupon.couponCounts, "state", coupon.state, "uerId", u.id,
                        "usedAmount", coupon.usedAmount, "withAmount", coupon.withAmount,
                        "validStartTime", startedAt + (long) (coupon.validFromDays * DAY),
                        "validEndTime", startedAt + (long) (coupon.validToDays * DAY)));
            }
            users.put(phone, u);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, u);
        c.ex.getResponseHeaders().add("Set-Cookie",
                SESSION + "=" + token + "; Max-Age=" + SESSION_MAX_AGE + "; Path=/; HttpOnly");
        return map("account", phone, "phone", phone, "customerId", u.id, "id", u.id, "cdate", u.createTime,
                "mdate", u.updateTime, "status", 1, "personal", 1, "level", 0, "receivePhone", phone,
                "isActivate", 1, "bindRequest", 0, "canJoin", true);
    }

    private Object userInfo(User u) {
        Map<String, Object> user = map("id", u.id, "customerId", u.id, "phone", u.phone, "nickName", u.nickName,
                "name", u.name, "cardNo", u.cardNo, "cardFrontUrl", u.cardFrontUrl, "cardBackUrl", u.cardBackUrl,
                "companyName", u.companyName, "unifySocialCreditCode", u.unifySocialCreditCode,
                "busyLicense", u.busyLicense, "userType", u.userType, "status", 0, "guarantyPrice", 0,
                "createTime", u.createTime, "updateTime", u.updateTime);
        return map("user", user, "areToHome", u.userType != 0);
    }

    private Object updateUserInfo(Call c) throws Refusal {
        User u = c.needUser();
        if (c.value("userType") != null) {
            u.userType = c.integer("userType", 0);
        }
        if (c.value("nickName") != null) {
            u.nickName = c.value("nickName");
        }
        if (c.value("name") != null) {
            u.name = c.value("name");
        }
        if (c.value("cardNo") != null) {
            u.cardNo = c.value("cardNo");
        }
        if (c.value("cardFrontUrl") != null) {
            u.cardFrontUrl = c.value("cardFrontUrl");
        }
        if (c.value("cardBackUrl") != null) {
            u.cardBackUrl = c.value("cardBackUrl");
        }
        if (c.value("companyName") != null) {
            u.companyName = c.value("companyName");
        }
        if (c.value("unifySocialCreditCode") != null) {
            u.unifySocialCreditCode = c.value("unifySocialCreditCode");
        }
        if (c.value("busyLicense") != null) {
            u.busyLicense = c.value("busyLicense");
        }
        u.updateTime = System.currentTimeMillis();
        return null;
    }

    /** Keeps the multipart part "fileData" and answers the URL it is served at. */
    private Object upload(Call c) throws Refusal {
        c.needUser();
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal(REFUSED, "未选择文件");
        }
        String delimiter = "--" + type.substring(at + 9).replace("\"", "");
        String raw = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"fileData\"")) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            int f = headers.indexOf("filename=\"");
            String file = f < 0 ? "file" : headers.substring(f + 10, headers.indexOf('"', f + 10));
            String content = part.substring(headersEnd + 4, part.length() - 2);
            String path = "/upload/" + (nextId++) + "/" + file.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            return c.url(path.substring(1));
        }
        throw new Refusal(REFUSED, "未选择文件");
    }

    // ---- catalogue ----

    private Product product(long id, String kind) throws Refusal {
        for (Product p : seed.products) {
            if (p.id == id && p.kind.equals(kind)) {
                return p;
            }
        }
        throw new Refusal(REFUSED, "商品不存在");
    }

    /** 1 running, 2 not started, 3 ended (the app's auction card states). */
    private static int auctionStatus(Product p) {
        long now = System.currentTimeMillis();
        return now < p.start ? 2 : now < p.end ? 1 : 3;
    }

    /** 0 running, 1 warming up, 2 ended. */
    private static int seckillStatus(Product p) {
        long now = System.currentTimeMillis();
        return now < p.start ? 1 : now < p.end ? 0 : 2;
    }

    private static boolean ended(Product p) {
        return System.currentTimeMillis() >= p.end;
    }

    /**
     * The products of one kind that the request's filters keep. For lists, type 0 (auctions) and
     * 4 (seckill) keep what has not ended, 1 only running auctions; other types keep everything.
     */
    private List<Product> filter(Call c, String kind, boolean list) {
        Set<Long> brands = c.ids("brandIds");
        Set<Long> categories = c.ids("categoryIds");
        Set<Long> series = c.ids("seriesIds");
        // the app sends a grade's level ("A") where the others send ids
        Set<String> grades = c.words("gradeIds");
        String label = c.text("labelId");
        boolean notLabel = c.integer("notLabel", 0) == 1;
        String fixed = c.text("fixedPriceType");
        int type = c.integer("type", -1);
        Predicate<Product> keep = p -> p.kind.equals(kind)
                && (brands == null || brands.contains(p.brandId))
                && (categories == null || categories.contains(named(seed.series, p.seriesId).categoryId))
                && (series == null || series.contains(p.seriesId))
                && (grades == null || grades.contains(named(seed.grades, p.gradeId).level)
                        || grades.contains(String.valueOf(p.gradeId)))
                && (label.isEmpty() || p.labels.contains(Integer.parseInt(label)) != notLabel)
                && (fixed.isEmpty() || p.fixedPriceType == Integer.parseInt(fixed))
                && (!list || !((type == 0 || type == 4) && ended(p)) && !(type == 1 && auctionStatus(p) != 1));
        return seed.products.stream().filter(keep)
                .sorted(Comparator.comparingInt((Product p) -> p.kind.equals("auction")
                        ? auctionStatus(p) - 1 : seckillStatus(p)).thenComparingLong(p -> p.id))
                .collect(Collectors.toList());
    }

    private static <T> Map<String, Object> paged(String key, List<T> all, Call c) {
        return map("total", all.size(), key, page(all, c.integer("pageIndex", 1), c.integer("pageSize", 20)));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page - 1, 0) * Math.max(size, 0);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(from + size, all.size()));
    }

    private static boolean titleMatches(Product p, String word) {
        return p.name.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    private Object bidGoods(Call c, List<Product> products, String word) {
        User u = c.userOrNull();
        List<Map<String, Object>> items = products.stream().filter(p -> titleMatches(p, word))
                .map(p -> bidItem(c, p, u)).collect(Collectors.toList());
        return paged("products", items, c);
    }

    private Object spikes(Call c, List<Product> products, String word) {
        User u = c.userOrNull();
        List<Map<String, Object>> items = products.stream().filter(p -> titleMatches(p, word))
                .map(p -> spikeItem(c, p, u)).collect(Collectors.toList());
        return paged("secKillProducts", items, c);
    }

    private Object suggestions(Call c) {
        String q = c.text("q");
        return q.isEmpty() ? new ArrayList<>() : seed.products.stream().filter(p -> titleMatches(p, q))
                .map(p -> map("title", p.name)).limit(Math.max(c.integer("size", 5), 0)).collect(Collectors.toList());
    }

    private Object bidCounts(Call c) {
        User u = c.userOrNull();
        Set<Long> ids = c.ids("ids");
        return seed.products.stream().filter(p -> p.kind.equals("auction") && ids != null && ids.contains(p.id))
                .map(p -> bidItem(c, p, u)).collect(Collectors.toList());
    }

    /** prodType 1 counts auctions, 2 fixed-price products. */
    private Object filters(Call c) {
        String kind = c.integer("prodType", 1) == 2 ? "seckill" : "auction";
        List<Product> products = seed.products.stream().filter(p -> p.kind.equals(kind)).collect(Collectors.toList());
        String time = "2020-04-01 10:00:00";
        List<Map<String, Object>> levels = new ArrayList<>();
        for (Named g : seed.grades) {
            levels.add(map("id", g.id, "level", g.level, "status", 1,
                    "productCount", products.stream().filter(p -> p.gradeId == g.id).count()));
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Named b : seed.brands) {
            brands.add(map("id", b.id, "brandName", b.brandName, "status", 1, "sort", String.valueOf(b.id),
                    "createTime", time, "updateTime", time,
                    "productCount", products.stream().filter(p -> p.brandId == b.id).count()));
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Named k : seed.categories) {
            categories.add(map("id", k.id, "categoryName", k.categoryName, "status", 1,
                    "createTime", time, "updateTime", time,
                    "serises", seed.series.stream().filter(s -> s.categoryId == k.id).map(s -> s.name)
                            .collect(Collectors.joining(",")),
                    "productCount", products.stream()
                            .filter(p -> named(seed.series, p.seriesId).categoryId == k.id).count()));
        }
        return map("levelList", levels, "brandList", brands, "categoryList", categories);
    }

    private Object banners(Call c) {
        int group = c.integer("group", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Banner b : seed.banners) {
            if (b.group == group) {
                list.add(map("img", c.url("images/" + b.img), "jump", b.jump, "params", b.params, "url", b.url));
            }
        }
        return list;
    }

    private Object savePreference(Call c) throws Refusal {
        User u = c.needUser();
        u.preferences = new LinkedHashMap<>();
        for (String key : new String[] {"brandOther", "brandPreferences", "other", "preferences",
                "operateComputerAge", "operateScale"}) {
            u.preferences.put(key, c.text(key));
        }
        return null;
    }

    private static Named named(List<Named> list, long id) {
        for (Named n : list) {
            if (n.id == id) {
                return n;
            }
        }
        return new Named();
    }

    private Map<String, Object> image(Call c, Product p) {
        return map("id", p.id, "prodId", p.id, "imageType", 1, "sort", 0, "status", 1,
                "imageUrl", c.url("images/" + p.image), "createTime", startedAt, "updateTime", startedAt);
    }

    /** The product record of the auction lists and carts (prices are totals for the whole lot). */
    private Map<String, Object> auctionProduct(Product p) {
        return map("id", p.id, "name", p.name, "brand", named(seed.brands, p.brandId).brandName,
                "brandId", p.brandId, "serise", named(seed.series, p.seriesId).name, "seriseId", p.seriesId,
                "level", named(seed.grades, p.gradeId).level, "startAuctionTime", p.start,
                "endAuctionTime", p.end, "startPrice", p.startPrice, "minAddPrice", p.minAddPrice,
                "minAuctionNum", 1, "stock", p.stock, "unit", "台", "unitPrice", p.startPrice / p.stock,
                "status", auctionStatus(p), "labelIdList", p.labels, "prodDescribeId", p.id, "warehouseId", 1,
                "createTime", startedAt, "updateTime", startedAt);
    }

    private Map<String, Object> bidItem(Call c, Product p, User u) {
        List<Bid> ranked = ranking(p);
        double second = ranked.size() > 1 ? ranked.get(1).price : 0;
        double deal = ended(p) && !ranked.isEmpty() ? ranked.get(0).price : 0;
        return map("product", auctionProduct(p), "prodImage", image(c, p), "auctionStatus", auctionStatus(p),
                "bidNum", bids.stream().filter(b -> b.prodId == p.id).count(),
                "brandName", named(seed.brands, p.brandId).brandName,
                "categoryName", named(seed.categories, named(seed.series, p.seriesId).categoryId).categoryName,
                "seriesName", named(seed.series, p.seriesId).name, "spuChild", named(seed.series, p.seriesId).name,
                "prodDescribe", p.describe, "curSerTime", System.currentTimeMillis(),
                "prodProperties", p.props.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue())
                        .collect(Collectors.joining(",")),
                "areJoinPai", u != null && cart(u, p.id) != null, "secondBidPrice", second,
                "unitSecondBidPrice", second / p.stock, "dealPrice", deal, "singlePrice", deal / p.stock);
    }

    private Map<String, Object> spikeItem(Call c, Product p, User u) {
        int bought = u == null ? 0 : u.bought.getOrDefault(p.id, 0);
        int userLimit = p.buyLimit > 0 ? Math.min(p.buyLimit - bought, p.restStock) : p.restStock;
        return map("id", p.id, "name", p.name, "brandName", named(seed.brands, p.brandId).brandName,
                "categoryName", named(seed.categories, named(seed.series, p.seriesId).categoryId).categoryName,
                "seriesName", named(seed.series, p.seriesId).name, "spuChild", named(seed.series, p.seriesId).name,
                "level", named(seed.grades, p.gradeId).level, "describe", p.describe,
                "startSeckillTime", p.start, "endSeckillTime", p.end, "status", seckillStatus(p),
                "singlePrice", p.singlePrice, "stock", p.stock, "restStock", p.restStock, "buyLimit", p.buyLimit,
                "userBuyLimit", Math.max(userLimit, 0), "tabType", p.fixedPriceType, "result", 0,
                "joinSeckill", u != null && u.seckills.contains(p.id) ? 1 : 0,
                "useTime", p.soldOutAt > 0 ? p.soldOutAt - p.start : 0,
                "productImages", List.of(map("id", p.id, "imageUrl", c.url("images/" + p.image))));
    }

    // ---- auction cart ----

    private Cart cart(User u, long prodId) {
        for (Cart cart : carts) {
            if (cart.userId == u.id && cart.prodId == prodId) {
                return cart;
            }
        }
        return null;
    }

    private Cart ownCart(User u, long carId) throws Refusal {
        for (Cart cart : carts) {
            if (cart.id == carId && cart.userId == u.id) {
                return cart;
            }
        }
        throw new Refusal(REFUSED, "竞拍车中没有该商品");
    }

    /** Each bidder's best bid, highest first (earlier first on a tie). */
    private List<Bid> ranking(Product p) {
        Map<Long, Bid> best = new LinkedHashMap<>();
        for (Bid b : bids) {
            if (b.prodId == p.id && (!best.containsKey(b.userId) || best.get(b.userId).price < b.price)) {
                best.put(b.userId, b);
            }
        }
        List<Bid> ranked = new ArrayList<>(best.values());
        ranked.sort(Comparator.comparingDouble((Bid b) -> -b.price).thenComparingLong(b -> b.time));
        return ranked;
    }

    /** A bid must beat the current price (the best bid, or the start price) by the lot's increment. */
    private double minBid(Product p, List<Bid> ranked) {
        return (ranked.isEmpty() ? p.startPrice : ranked.get(0).price) + p.minAddPrice * p.stock;
    }

    private Bid best(User u, List<Bid> ranked) {
        return ranked.stream().filter(b -> b.userId == u.id).findFirst().orElse(null);
    }

    /** 0 while the auction runs; once ended 1 when this user won, 2 when not. */
    private int cartStatus(User u, Product p, List<Bid> ranked) {
        if (!ended(p)) {
            return 0;
        }
        return !ranked.isEmpty() && ranked.get(0).userId == u.id ? 1 : 2;
    }

    private Map<String, Object> bidRecord(Bid b, Product p, boolean first) {
        User bidder = users.values().stream().filter(x -> x.id == b.userId).findFirst().orElse(new User());
        Cart cart = cart(bidder, p.id);
        String phone = bidder.phone == null ? "" : bidder.phone.substring(0, 3) + "****" + bidder.phone.substring(7);
        return map("id", b.id, "carId", cart == null ? 0 : cart.id, "bidPrice", b.price, "prodNum", p.stock,
                "nickName", bidder.nickName, "userPhone", phone, "areWinBid", first, "status", 1,
                "cancelStat", 0, "sendNotice", 0, "createTime", b.time, "updateTime", b.time);
    }

    private Object addAuctionCart(Call c) throws Refusal {
        User u = c.needUser();
        Product p = product(c.number("prodId"), "auction");
        if (ended(p)) {
            throw new Refusal(REFUSED, "竞拍已结束");
        }
        if (cart(u, p.id) == null) {
            Cart cart = new Cart();
            cart.id = nextId++;
            cart.userId = u.id;
            cart.prodId = p.id;
            cart.createTime = System.currentTimeMillis();
            carts.add(cart);
        }
        return null;
    }

    /** status 1: auctions still to end; other values: the ended ones. */
    private Object auctionCarts(Call c) throws Refusal {
        User u = c.needUser();
        Set<Long> productId = c.ids("productId");
        boolean live = c.integer("status", 1) == 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = carts.size() - 1; i >= 0; i--) {
            Cart cart = carts.get(i);
            Product p = product(cart.prodId, "auction");
            if (cart.userId != u.id || (productId != null && !productId.contains(p.id)) || ended(p) == live) {
                continue;
            }
            List<Bid> ranked = ranking(p);
            Bid mine = best(u, ranked);
            Map<String, Object> vo = map("areJoinPai", true, "prodImage", image(c, p),
                    "product", auctionProduct(p), "prodProperties", p.props.entrySet().stream()
                            .map(e -> map("prodId", p.id, "name", e.getKey(), "value", e.getValue(), "status", 1))
                            .collect(Collectors.toList()));
            rows.add(map("id", cart.id, "userId", u.id, "prodId", p.id, "prodName", p.name, "productVo", vo,
                    "acutionStatue", cartStatus(u, p, ranked), "auctionStartTime", p.start,
                    "auctionEndTime", p.end, "isBidding", mine != null,
                    "auctionBid", mine == null ? null : bidRecord(mine, p, ranked.get(0) == mine),
                    "secondBidPrice", ranked.size() > 1 ? ranked.get(1).price : 0, "status", 1,
                    "createTime", cart.createTime, "updateTime", cart.createTime));
        }
        return paged("auctionCarts", rows, c);
    }

    private Object auctionBids(Call c) throws Refusal {
        User u = c.needUser();
        Set<Long> ids = c.ids("carIds");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Cart cart : carts) {
            if (cart.userId != u.id || ids == null || !ids.contains(cart.id)) {
                continue;
            }
            Product p = product(cart.prodId, "auction");
            List<Bid> ranked = ranking(p);
            Bid mine = best(u, ranked);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Bid b : ranked) {
                records.add(bidRecord(b, p, records.isEmpty()));
            }
            list.add(map("id", cart.id, "auctionBids", records, "auctionStatus", cartStatus(u, p, ranked),
                    "auctionCount", bids.stream().filter(b -> b.prodId == p.id).count(),
                    "curentDate", System.currentTimeMillis(), "minBidPrice", minBid(p, ranked),
                    "myBidPrice", mine == null ? 0 : mine.price,
                    "secondBidPrice", ranked.size() > 1 ? ranked.get(1).price : 0));
        }
        return list;
    }

    private Object addBid(Call c) throws Refusal {
        User u = c.needUser();
        Product p = product(ownCart(u, c.number("carId")).prodId, "auction");
        if (auctionStatus(p) == 2) {
            throw new Refusal(REFUSED, "竞拍尚未开始");
        }
        if (auctionStatus(p) == 3) {
            throw new Refusal(REFUSED, "竞拍已结束");
        }
        double price = c.integer("bidPrice", 0);
        double min = minBid(p, ranking(p));
        if (price < min) {
            throw new Refusal(REFUSED, String.format(Locale.ROOT, "出价需不低于%.0f元", min));
        }
        Bid bid = new Bid();
        bid.id = nextId++;
        bid.userId = u.id;
        bid.prodId = p.id;
        bid.price = price;
        bid.time = System.currentTimeMillis();
        bids.add(bid);
        return null;
    }

    private Object removeAuctionCart(Call c) throws Refusal {
        User u = c.needUser();
        Cart cart = ownCart(u, c.number("carId"));
        if (bids.stream().anyMatch(b -> b.userId == u.id && b.prodId == cart.prodId)) {
            throw new Refusal(REFUSED, "已出价的商品不能移除");
        }
        carts.remove(cart);
        return null;
    }

    // ---- seckill ----

    private Object addSeckill(Call c) throws Refusal {
        User u = c.needUser();
        Product p = product(c.number("prodId"), "seckill");
        if (ended(p)) {
            throw new Refusal(REFUSED, "秒杀已结束");
        }
        u.seckills.add(p.id);
        return null;
    }

    /** type 2: the ordinary fixed-price products only; other types: every joined product. */
    private Object seckillCart(Call c) throws Refusal {
        User u = c.needUser();
        boolean ordinary = c.integer("type", 3) == 2;
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Long> joined = new ArrayList<>(u.seckills);
        for (int i = joined.size() - 1; i >= 0; i--) {
            Product p = product(joined.get(i), "seckill");
            if (!ordinary || p.fixedPriceType == 0) {
                rows.add(spikeItem(c, p, u));
            }
        }
        return paged("secKillProducts", rows, c);
    }

    private Object order(Call c) throws Refusal {
        User u = c.needUser();
        Product p = product(c.number("prodId"), "seckill");
        int num = c.integer("prodNum", 0);
        int bought = u.bought.getOrDefault(p.id, 0);
        if (seckillStatus(p) == 1) {
            throw new Refusal(REFUSED, "秒杀尚未开始");
        }
        if (seckillStatus(p) == 2) {
            throw new Refusal(REFUSED, "秒杀已结束");
        }
        if (num < 1) {
            throw new Refusal(REFUSED, "最少秒杀一台");
        }
        if (p.restStock < num) {
            throw new Refusal(REFUSED, "库存不足");
        }
        if (p.buyLimit > 0 && bought + num > p.buyLimit) {
            throw new Refusal(REFUSED, "超出限购数量");
        }
        p.restStock -= num;
        u.bought.put(p.id, bought + num);
        if (p.restStock == 0) {
            p.soldOutAt = System.currentTimeMillis();
        }
        return null;
    }

    // ---- helpers ----

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** A small placeholder PNG, one colour per image name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.WHITE);
        g.fillOval(50, 30, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
