// Stand-in for the app's backend servers (the *.example hosts of ApiConfig and the request clients), on loopback.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One HTTP server standing for every backend host the app names. A request URL is
 * base + "/" + original host + original path, e.g. http://127.0.0.1:PORT/biz.app.example/biz/base/api/c=10001&v=9.1&a=andwsd&t=1.
 * The command is the c value of the URL (the first "c=" up to "&", as the app reads it).
 * <p>
 * Bodies come in the encodings the app uses: plain JSON; AES/CBC with key c+a+t (cut or padded
 * with '0' to 32) and IV the first 16 hex characters of SHA-256(t+c+a) (CatEncryptionUtil,
 * CryptoHelper, RequestSigner); DES/CBC keyed by MD5 of the four digits after "c=" (Base64DES).
 * A DES body sent to the business host gets a DES answer, as DataEncryptInterceptor expects;
 * every other answer is plain.
 * <p>
 * Answers use the envelope each client reads: {"code":"0","msg",...,"data"} for the business,
 * resource and chat services, {"code":200,"message":"SUCCESS","data"} for the PPT service and the
 * old four-digit commands, "text/event-stream" frames for the stream commands.
 */
public final class BackendServer {

    /**
     * The running server, or null: start returns early while it is set, and stop clears it so a
     * later start binds a new socket.
     */
    private static HttpServer server;
    /**
     * Set by start and kept after stop; every address handed out (files, preview page, OSS
     * endpoint, material packs) is built on it, and stored() compares incoming addresses with it.
     */
    private static String baseUrl;
    /**
     * One flag for every user, volatile because a test thread sets it while handler threads read
     * it; when set it lifts the trial limit, makes rights report VIP, counts orders as paid in
     * bills and invoice, and hides the coupon.
     */
    private static volatile boolean vip;

    /**
     * Source of SMS codes, session ids, payment nonces and tokens.
     */
    private static final SecureRandom random = new SecureRandom();
    /**
     * One counter shared by user ids, task ids, outline ids, work ids, file names and conversation
     * ids, so none of them repeat within a run; the first user made gets 100001.
     */
    private static final AtomicInteger nextId = new AtomicInteger(100001);
    /** phone -> the SMS code last sent to it */
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** userid -> user */
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** unionid (phone) or device id -> userid */
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();
    /**
     * Plain list guarded by the class lock: order, bills and invoice are static synchronized
     * methods.
     */
    private static final List<JsonObject> orders = new ArrayList<>();
    /**
     * Guarded by the class lock through feedback() and getFeedback().
     */
    private static final List<JsonObject> feedback = new ArrayList<>();
    /** stored uploads and produced files: file name (last path segment) -> bytes */
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** conversion tasks: task id -> file name */
    private static final Map<String, String> tasks = new ConcurrentHashMap<>();
    /** PPT outlines: outline id -> outline tree */
    private static final Map<String, JsonObject> outlines = new ConcurrentHashMap<>();
    /**
     * Newest work first; guarded by the class lock, as every method touching it is static
     * synchronized.
     */
    private static final List<JsonObject> works = new ArrayList<>();
    /**
     * Template ids in the order collected; a plain set, so templates() reads it under the same
     * class lock that collect() holds.
     */
    private static final Set<String> collected = new LinkedHashSet<>();
    /** Where uploads to OSS go (the rootDir handed out with the OSS credential). */
    private static final String OSS_ROOT = "and/";
    /** PC login codes start with this; scanned code -> userid */
    public static final String PC_SCENE = "wsd-pc-login:";
    /**
     * Full scanned code, prefix included, mapped to userid; written by pcLogin and read by pcUser.
     */
    private static final Map<String, String> pcSessions = new ConcurrentHashMap<>();
    /** A non-VIP user's free uses of the generation commands, and userid -> uses so far */
    private static final int FREE_USES = 3;
    /**
     * Keyed by the base's userid, which is "" when absent, so all requests without one share a
     * single counter; route increments it before answering, refused calls included.
     */
    private static final Map<String, AtomicInteger> uses = new ConcurrentHashMap<>();

    private BackendServer() {
    }

    /**
     * Starts the server once (port from system property wenshu.backend.port, else a free one),
     * sets system property wenshu.backend to its base URL and returns that URL.
     */
    public static synchronized String start() {
        // Later calls return the running server's address and leave the port property unread.
        if (server != null) {
            return baseUrl;
        }
        try {
            // Bound to the loopback address only; port 0, the default, lets the system pick a free
            // one, and backlog 0 means the system default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger("wenshu.backend.port", 0)), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
        server.createContext("/", BackendServer::handle);
        // Each exchange runs on a pooled thread, so a slow stream does not hold up other requests;
        // daemon threads keep the server from holding the JVM open once tests finish.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        // The port is read back from the bound socket, which matters when 0 let the system choose
        // it.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("wenshu.backend", baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            // stop(0) closes without waiting for exchanges in progress; the static stores (users,
            // files, outlines, works, uses) are not cleared, so a later start keeps them but,
            // unless the port is fixed, hands out a new base address.
            server.stop(0);
            server = null;
        }
    }

    /** Rights answer VIP only after a test sets this. */
    public static void setVip(boolean isVip) {
        vip = isVip;
    }

    /** The SMS code last sent to the phone, as the phone would show it. */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The account signed in with the phone, as held here, or null. */
    public static JsonObject user(String phone) {
        // A phone that never logged in gives no id; an id whose user record is gone gives null
        // too.
        String uid = accounts.get(phone);
        return uid == null ? null : users.get(uid);
    }

    /** The feedback received so far, as sent. */
    public static synchronized List<JsonObject> getFeedback() {
        // A copy taken under the class lock, so the caller may iterate while handlers keep adding.
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- transport

    private static final class Request {
        String method;
        /**
         * Stays empty when the first path segment has no dot, as for requests to /files/ or
         * /ppt/preview.html.
         */
        String host = "";
        String path;
        /**
         * c, a and t stay "" when the URL lacks them; c picks the command and also keys AES and
         * DES, a and t only AES.
         */
        String c = "";
        String a = "";
        String t = "";
        /**
         * Only the trial-spent answer and 17601 look at this; the streaming commands send frames
         * whatever the Accept header says.
         */
        boolean sse;
        /**
         * body, param and base stay empty objects unless the decoded body is a JSON object, so
         * handlers read fields without null checks.
         */
        JsonObject body = new JsonObject();
        JsonObject param = new JsonObject();
        JsonObject base = new JsonObject();
        /**
         * Raw query string, null when the URL has none.
         */
        String query;
    }

    private static final class Reply {
        /**
         * Exactly one of json, frames and bytes is set: frames go out as an event stream, bytes as
         * a raw body of the given type, json as a JSON body that send may DES-encrypt.
         */
        final String json;
        final List<String> frames;
        final byte[] bytes;
        final String type;

        Reply(String json, List<String> frames, byte[] bytes, String type) {
            this.json = json;
            this.frames = frames;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Request req = new Request();
            req.method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            // Limit 3 keeps the rest of the path whole: "/biz.app.example/biz/base/api/c=10001"
            // splits into "", "biz.app.example" and "biz/base/api/c=10001", so host becomes the
            // second part and path "/biz/base/api/c=10001".
            String[] segments = path.split("/", 3);
            // Only a first segment holding a dot counts as a host, so "/files/a.docx" keeps its
            // whole path.
            if (segments.length > 1 && segments[1].contains(".")) {
                req.host = segments[1];
                path = segments.length > 2 ? "/" + segments[2] : "/";
            }
            req.path = path;
            req.query = exchange.getRequestURI().getQuery();
            // c, a and t may sit in the path with no '?', as in the class's example URL, or in the
            // query, so both are searched as one string: that example gives c "10001", a "andwsd",
            // t "1".
            String full = path + (req.query == null ? "" : "?" + req.query);
            req.c = urlParam(full, "c");
            req.a = urlParam(full, "a");
            req.t = urlParam(full, "t");
            String accept = exchange.getRequestHeaders().getFirst("Accept");
            req.sse = accept != null && accept.contains("text/event-stream");
            // Read before any branch, since an upload's body is the file itself.
            byte[] raw = readAll(exchange.getRequestBody());

            // File traffic skips decoding and envelopes: PUT or POST stores the raw bytes, any
            // other method reads them back.
            if (path.startsWith("/files/") || path.startsWith("/oss/") || path.startsWith("/" + OSS_ROOT)) {
                send(exchange, files(req, raw), false, null);
                return;
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (path.equals("/ppt/preview.html")) {
                send(exchange, new Reply(null, null, PreviewPage.html().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"), false, null);
                return;
            }
            // Any path under /oauth/ gets a fresh token, whatever the request carries.
            if (path.startsWith("/oauth/")) {
                send(exchange, json(object("access_token", "token-" + newSid())), false, null);
                return;
            }
            // Keyword extraction takes the trimmed body as plain text, not as an envelope.
            if (path.endsWith("/txt_keywords_extraction")) {
                send(exchange, json(object("results", Keywords.extract(text))), false, null);
                return;
            }
            // DES uses at most the first four characters of c: "10001" gives "1000", while "1185"
            // stays "1185".
            String c4 = req.c.length() > 4 ? req.c.substring(0, 4) : req.c;
            String plain = null;
            boolean desReply = false;
            // Bodies that are empty or already start with { or [ are taken as they are; anything
            // else is tried as AES, then standard-Base64 DES, then URL-safe DES, each attempt
            // giving null unless its result starts with { or [.
            if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
                plain = text;
            } else {
                plain = aesDecrypt(text, req.c, req.a, req.t);
                if (plain == null) {
                    plain = desDecrypt(text, c4, false);
                    // Only a standard-Base64 DES body sent to biz.app.example earns a DES answer;
                    // the URL-safe pass and every other host get plain JSON.
                    desReply = plain != null && "biz.app.example".equals(req.host);
                }
                if (plain == null) {
                    plain = desDecrypt(text, c4, true);
                }
            }
            // A body none of the three schemes opens is refused before routing, with HTTP 200 and
            // code -1.
            if (plain == null) {
                send(exchange, json(fail("-1", "请求数据无法解密")), false, null);
                return;
            }
            // A JSON array body passes decoding but is not parsed, so body, param and base stay
            // empty for it.
            if (plain.startsWith("{")) {
                req.body = JsonParser.parseString(plain).getAsJsonObject();
                req.param = obj(req.body.get("param"));
                req.base = obj(req.body.get("base"));
            }
            send(exchange, route(req), desReply, c4);
        } catch (RuntimeException e) {
            send(exchange, json(fail("-1", "服务异常：" + e)), false, null);
        }
    }

    private static void send(HttpExchange exchange, Reply reply, boolean des, String c4) throws IOException {
        // Frames go out as Server-Sent Events: length 0 makes the response chunked, each frame is
        // written as "data:" plus its JSON and a blank line and flushed at once, and closing the
        // stream ends the response.
        if (reply.frames != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String frame : reply.frames) {
                    out.write(("data:" + frame + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
            return;
        }
        byte[] bytes = reply.bytes;
        String type = reply.type;
        if (bytes == null) {
            // Only JSON bodies are ever DES-encrypted, with the same four-character key the
            // request was opened with.
            String body = des ? desEncrypt(reply.json, c4) : reply.json;
            bytes = body.getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // An empty body answers 404 with length -1 (no body); anything else answers 200 with its
        // exact length, so JSON error envelopes still arrive as 200.
        exchange.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    // ---------------------------------------------------------------- dispatch

    private static Reply route(Request req) {
        // The conversion-status poll is a GET whose query names the command rather than c, so it
        // is matched before anything keyed on c.
        if ("GET".equals(req.method) && req.query != null && req.query.contains("cmd=GetTaskStatus")) {
            return json(taskStatus(urlParam(req.query, "taskId")));
        }
        if (req.path.endsWith("/moderation/text")) {
            return json(Moderation.check(req.body));
        }
        // Merging is recognised by path and body shape, not by c.
        if (req.path.contains("/api6/") && req.body.has("filelist")) {
            return json(convertFileList(req.body.getAsJsonArray("filelist")));
        }
        // Runs before the command switch and counts every limited request of a non-VIP user,
        // refused ones too: with FREE_USES 3 the 1st to 3rd calls pass and the 4th sees 4 > 3. The
        // && order means VIP users and unlimited commands never touch the counter.
        if (!vip && Data.LIMITED.contains(req.c)
                && uses.computeIfAbsent(str(req.base, "userid"), k -> new AtomicInteger()).incrementAndGet() > FREE_USES) {
            // the trial is spent: the code the writing screens take for it (200303), as a frame for a stream
            JsonObject spent = fail("200303", "试用次数已用完，请开通会员");
            // A streaming client gets the refusal as the only frame, others get it as JSON.
            return req.sse ? new Reply(null, List.of(spent.toString()), null, null) : json(spent);
        }
        // For 14038 the imitation and resize handlers are asked first, after the trial check; only
        // when neither takes the param does the command fall through to the generic writing stream
        // in the switch.
        if ("14038".equals(req.c) && Imitation.handles(req.param)) {
            return stream(Imitation.answer(req.param), conversation(req.param));
        }
        if ("14038".equals(req.c) && Resize.handles(req.param)) {
            return stream(Resize.answer(req.param), conversation(req.param));
        }
        // "" when the base carries no userid; lookups with it then find no user.
        String uid = str(req.base, "userid");
        switch (req.c) {
            // accounts
            case "10001": return json(sendSmsCode(str(req.param, "telephone")));
            case "10002":
            // Both commands are the SMS login.
            case "10009": return json(login(req.param));
            case "10008": return json(ok(visitor(str(req.base, "deviceid"))));
            case "10003": return json(updateUser(uid, req.param));
            case "10005": users.remove(uid); return json(ok(new JsonObject()));
            case "10007": return json(fail("-1", "一键登录不可用，请使用短信验证码登录"));
            case "10024": return json(pcLogin(uid, str(req.param, "senceid")));
            case "10006": return json(rights(uid));
            // products, orders, bills, service
            case "10201": return json(ok(Data.products()));
            case "10202": return json(coupons(uid));
            case "10401":
            case "10402": return json(order(uid, req.param));
            case "10403": return json(bills(uid));
            case "10407": return json(ok(new JsonArray()));
            case "10408": return json(ok(new JsonObject()));
            case "10417": return json(invoice(uid, str(req.param, "billId")));
            case "10501": return json(feedback(uid, req.param));
            // An empty remark is refused; otherwise the remark is drawn into a QR image stored
            // under /files/.
            case "10502": return json(str(req.param, "remark").isEmpty() ? fail("-1", "缺少备注") : ok(qrCode(str(req.param, "remark"))));
            // resources
            case "10185": return json(ok(Data.materialPacks(baseUrl)));
            case "11218": return json(ok(Data.sampleCategories()));
            case "11209": return json(ok(withPdf(Data.samples(str(req.param, "typeid"), str(req.param, "pages")))));
            case "11213": return json(ok(Data.docTemplates(baseUrl)));
            case "11215": return json(ok(Data.pptModels()));
            case "11228": return json(ok(object("list", Data.phraseCategories())));
            case "11229": return json(ok(object("list", Data.phrases(str(req.param, "categoryid")))));
            case "11230": return json(ok(object("html", Data.sampleHtml(str(req.param, "docid")))));
            case "12001": return json(ok(object("list", Data.agentCategories())));
            case "12004": return json(ok(object("list", Data.agents(str(req.param, "categoryPath"), req.param))));
            // writing
            case "14031": return json(ok(array((Object[]) Text.compose(req.c, req.param).split("\n"))));
            case "14032":
            case "14033": return json(okText(Text.compose(req.c, req.param)));
            case "14012":
            case "14013":
            case "14019":
            case "14020":
            case "14038":
            case "14061":
            // These stream the composed text in 12-character frames under the conversation id the
            // request names, or a new one.
            case "14079": return stream(Text.compose(req.c, req.param), conversation(req.param));
            case "14041": return textStream(Text.compose(req.c, req.param));
            case "17124": return json(ppt(object("aigcString", "本内容由AI生成，请仔细甄别")));
            case "14601": return json(Format.answer(req.param));
            // The OSS credential goes out as a single frame when the client asks for events, else
            // as JSON.
            case "17601": return req.sse ? new Reply(null, List.of(ok(ossCredential()).toString()), null, null)
                    : json(ok(ossCredential()));
            // tools
            case "13014": return json(watermark(firstText(req.param, "link", "url")));
            // Only a file this server holds can be transcribed: stored gives null for any other
            // address, and that null is what Speech.transcribe receives.
            case "13015": return json(okText(Speech.transcribe(stored(str(req.param, "url")))));
            // PPT
            case "15055":
            case "15056":
            case "15070":
            case "15071":
            case "15076":
            case "15080":
            case "15085":
            // These commands all stream a new outline, built from the topic or the custom outline
            // text.
            case "15087": return outlineStream(req.param);
            case "15052": return json(ppt(outlineReply(str(req.param, "outlineId"))));
            case "15060": return json(editOutline(req.param));
            case "15069": return json(ppt(page(Data.pptCategories())));
            case "1050":
            case "1069":
            case "1072":
            case "15047":
            // These list templates with the class and keyword filters; 1050 keeps only collected
            // ones.
            case "15072": return json(ppt(page(templates(req.c, req.param))));
            case "15049": return json(collect(str(req.param, "id")));
            case "15050": return json(ppt(page(worksOf(uid))));
            case "15048": return json(editWork(req.param));
            case "15078": return json(submitTask(uid, req.param));
            case "15046": return json(ppt(page(worksOf(uid))));
            case "15053": return json(pptTask(uid, req.param));
            case "15061": return json(pptRecord(uid, str(req.param, "taskId")));
            case "15059": return json(templatePreview(str(req.param, "templateId")));
            case "10301": return json(ok(grayControl()));
            case "1046":
            case "15068":
            // The deck comes from the stored outline named by outlineId or, when none is stored,
            // from a fresh outline of the first non-empty of mainIdea, content, topic and title;
            // it is stored as ppt-<next id>.pptx and its address returned.
            case "15081": return json(ppt(object("fileUrl", store("ppt-" + nextId.getAndIncrement() + ".pptx",
                    Deck.pptx(outlines.getOrDefault(str(req.param, "outlineId"), Text.outline("", firstText(req.param,
                            "mainIdea", "content", "topic", "title"), req.param)), str(req.param, "templateId"))))));
            // document conversion
            case "1070":
            case "1073":
            // All three convert the uploaded file named by url; convert picks the target type from
            // the command.
            case "1074": return json(convert(req.c, req.param));
            // old four-digit commands
            case "1185": return json(ppt("modelPlateNew".equals(str(req.param, "content"))
                    || "modelPlate".equals(str(req.param, "content")) ? Data.models() : Data.materialPacks(baseUrl)));
            case "1018": return json(dict(str(req.param, "content")));
            case "1008": return json(ppt(object("results", array(Polish.rewrite(req.param)))));
            case "1162":
            case "1246":
            case "1247":
            // The composed text goes back as a bare string in the PPT envelope.
            case "1078": return json(ppt(new com.google.gson.JsonPrimitive(Text.compose(req.c, req.param))));
            // Unknown commands answer code -1 naming c, still with HTTP 200.
            default: return json(fail("-1", "未知命令：" + req.c));
        }
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject sendSmsCode(String phone) {
        // Only 11 digits beginning with 1 pass, e.g. 12345678901; null or anything else is refused
        // before a code is made.
        if (phone == null || !phone.matches("1[0-9]{10}")) {
            return fail("-1", "手机号格式不正确");
        }
        // Six digits, zero-padded, so nextInt giving 4217 makes "004217"; a new request for the
        // same phone replaces the earlier code.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code also goes back in the reply as authcode, besides being kept for smsCode().
        return ok(object("authcode", code));
    }

    private static JsonObject login(JsonObject param) {
        String type = str(param, "authtype");
        String unionid = str(param, "unionid");
        if (!"SMS".equals(type)) {
            return fail("-1", "该登录方式不可用，请使用短信验证码登录");
        }
        // A phone qualifies once any code has been sent to it; no code from the request is
        // compared here.
        if (!smsCodes.containsKey(unionid)) {
            return fail("-1", "请先获取验证码");
        }
        String guest = str(param, "guestid");
        String uid = accounts.get(unionid);
        JsonObject user;
        // A phone logging in for the first time from a live visitor session takes that visitor's
        // account over, keeping its id and data; a phone already known keeps its own account and
        // ignores guestid.
        if (uid == null && !guest.isEmpty() && users.containsKey(guest)) {
            uid = guest;
            user = users.get(guest);
            // the visitor account becomes this phone's: the device gets a new visitor next time
            accounts.values().remove(guest);
            user.remove("guestid");
        } else if (uid == null) {
            uid = String.valueOf(nextId.getAndIncrement());
            // unionid has at least four characters here, since smsCodes only ever holds 11-digit
            // phones: 12345678901 names the user 用户8901.
            user = newUser(uid, "用户" + unionid.substring(unionid.length() - 4));
            user.addProperty("isfirstlogin", true);
        } else {
            user = users.get(uid);
            user.addProperty("isfirstlogin", false);
        }
        // From here on the phone maps to this account; every login hands out a new sid.
        accounts.put(unionid, uid);
        user.addProperty("telephone", unionid);
        user.addProperty("unionid", unionid);
        // A name sent in the request wins; otherwise the stored name stays.
        user.addProperty("name", str(param, "name").isEmpty() ? str(user, "name") : str(param, "name"));
        user.addProperty("sid", newSid());
        users.put(uid, user);
        return ok(user);
    }

    /** The PC page's login code, scanned by a signed-in phone: that PC is now signed in as the phone's user. */
    private static JsonObject pcLogin(String uid, String scene) {
        // uid is the signed-in phone's, taken from the request's base.
        if (!users.containsKey(uid)) {
            return fail("-1", "请先登录");
        }
        // Only codes with the PC_SCENE prefix pass; the whole code, prefix included, keys the
        // session that pcUser reads.
        if (!scene.startsWith(PC_SCENE)) {
            return fail("-1", "不是电脑端登录二维码");
        }
        pcSessions.put(scene, uid);
        return ok(object("userid", uid));
    }

    /** The user id a PC login code was scanned for, or null. */
    public static String pcUser(String scene) {
        return pcSessions.get(scene);
    }

    private static JsonObject visitor(String deviceId) {
        // Visitors are keyed "device:" plus the device id in accounts, apart from phone numbers.
        String key = "device:" + deviceId;
        String uid = accounts.get(key);
        // A device with no visitor yet, or whose visitor was taken over by a phone login or
        // removed, gets a new id and user.
        if (uid == null || !users.containsKey(uid)) {
            uid = String.valueOf(nextId.getAndIncrement());
            accounts.put(key, uid);
            users.put(uid, newUser(uid, "游客" + uid));
        }
        JsonObject user = users.get(uid);
        // guestid is set on every call, so the client can hand it to login; login removes it once
        // a phone takes the account over.
        user.addProperty("guestid", uid);
        user.addProperty("sid", newSid());
        return user;
    }

    private static JsonObject newUser(String uid, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", uid);
        user.addProperty("usercode", uid);
        user.addProperty("name", name);
        user.addProperty("sex", "0");
        user.addProperty("photo", "");
        return user;
    }

    private static JsonObject updateUser(String uid, JsonObject param) {
        JsonObject user = users.get(uid);
        if (user == null) {
            return fail("-1", "用户id不存在");
        }
        // Only these five keys are copied, each replaced by the value as sent, whatever its JSON
        // type; other keys are ignored.
        for (String key : new String[]{"name", "photo", "sex", "email", "telephone"}) {
            if (param.has(key)) {
                user.add(key, param.get(key));
            }
        }
        return ok(user);
    }

    private static JsonObject rights(String uid) {
        if (!users.containsKey(uid)) {
            return fail("-1", "用户id不存在");
        }
        // VIP always shows all 3 left; otherwise 3 minus the uses counted so far, floored at 0:
        // after 2 counted calls left is 1, after 5 (refused ones count too) it is 0.
        int left = vip ? FREE_USES : Math.max(0, FREE_USES - uses.getOrDefault(uid, new AtomicInteger()).get());
        JsonObject detail = new JsonObject();
        detail.addProperty("free", FREE_USES);
        detail.addProperty("remainingfree", left);
        detail.addProperty("quantity", 0);
        detail.addProperty("remainingquantity", 0);
        JsonObject data = new JsonObject();
        data.addProperty("userid", uid);
        data.addProperty("userstatus", "0");
        data.addProperty("vipstatus", vip ? "1" : "0");
        // With VIP the end time is 30 days from now as local date-time text; without, it is empty.
        data.addProperty("vipendtime", vip ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 30L * 86400 * 1000)) : "");
        data.addProperty("coins", 0);
        data.addProperty("number", left);
        data.addProperty("times", 3);
        data.add("numberdetail", array(detail));
        return ok(data);
    }

    // ---------------------------------------------------------------- orders and service

    /** Every order stays unpaid: it is recorded and its payment data handed back. */
    private static synchronized JsonObject order(String uid, JsonObject param) {
        JsonObject product = null;
        // The last product whose productpriceid matches wins; no match fails before anything is
        // recorded.
        for (JsonElement p : Data.products()) {
            if (str(p.getAsJsonObject(), "productpriceid").equals(str(param, "productpriceid"))) {
                product = p.getAsJsonObject();
            }
        }
        if (product == null) {
            return fail("-1", "商品不存在");
        }
        // "WSD", the current millisecond and the counter; billid is the same without "WSD", and
        // invoice matches on it.
        String tradeNo = "WSD" + System.currentTimeMillis() + nextId.getAndIncrement();
        JsonObject order = new JsonObject();
        order.addProperty("userid", uid);
        order.addProperty("billid", tradeNo.substring(3));
        order.addProperty("outtradeno", tradeNo);
        // the bill types the bills screen invoices: 12 paid by WeChat, 13 by Alipay
        order.addProperty("billtype", "WX_APP".equals(str(param, "paycode")) ? "12" : "13");
        order.addProperty("ordertime", System.currentTimeMillis());
        order.addProperty("productname", str(product, "productname"));
        order.addProperty("fee", str(product, "realprice"));
        // The unpaid suffix stays on the stored order; bills strips it from its copies only while
        // vip is set.
        order.addProperty("description", str(product, "title") + "（未支付）");
        order.addProperty("invoicestatus", "0");
        order.addProperty("paycode", str(param, "paycode"));
        orders.add(order);
        JsonObject paydata = new JsonObject();
        paydata.addProperty("prepayId", "prepay_" + tradeNo);
        // paydata carries a prepay id and an order string of trade number, price and title.
        paydata.addProperty("body", "out_trade_no=" + tradeNo + "&total_amount=" + str(product, "realprice")
                + "&subject=" + str(product, "title"));
        JsonObject data = new JsonObject();
        data.addProperty("outtradeno", tradeNo);
        data.addProperty("mchId", "stand-in");
        data.addProperty("payAppId", "stand-in");
        data.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The first 32 of the 64 hex characters of SHA-256 over the trade number.
        data.addProperty("sign", sha256(tradeNo).substring(0, 32));
        data.add("paydata", paydata);
        return ok(data);
    }

    /** A non-VIP user gets one coupon off the lifetime product, valid for a day from now. */
    private static JsonObject coupons(String uid) {
        JsonArray coupo = new JsonArray();
        // Unknown users and VIP users get an empty list.
        if (users.containsKey(uid) && !vip) {
            long now = System.currentTimeMillis() / 1000;
            JsonObject coupon = new JsonObject();
            // The coupon id is the user id with "01" appended: user 100001 gets 10000101.
            coupon.addProperty("coupoid", uid + "01");
            coupon.addProperty("price", "30");
            coupon.addProperty("start_time", String.valueOf(now));
            // Start and end in epoch seconds, a day apart; endtime is the same end as local
            // date-time text.
            coupon.addProperty("end_time", String.valueOf(now + 86400));
            coupon.addProperty("endtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date((now + 86400) * 1000)));
            coupo.add(coupon);
        }
        return ok(object("coupo", coupo));
    }

    private static synchronized JsonObject bills(String uid) {
        JsonArray bill = new JsonArray();
        for (JsonObject order : orders) {
            if (uid.equals(str(order, "userid"))) {
                // an order counts as paid only once a test has set VIP
                JsonObject row = order.deepCopy();
                if (vip) {
                    row.addProperty("description", str(order, "description").replace("（未支付）", ""));
                }
                bill.add(row);
            }
        }
        return ok(object("bill", bill));
    }

    private static synchronized JsonObject invoice(String uid, String billId) {
        for (JsonObject order : orders) {
            // The bill must match both id and owner; while not VIP a match is refused, otherwise
            // invoicestatus 1 is set on the stored order, which bills then shows.
            if (billId.equals(str(order, "billid")) && uid.equals(str(order, "userid"))) {
                if (!vip) {
                    return fail("-1", "订单未支付，不能开票");
                }
                order.addProperty("invoicestatus", "1");
                return ok(new JsonObject());
            }
        }
        return fail("-1", "账单不存在");
    }

    private static synchronized JsonObject feedback(String uid, JsonObject param) {
        // An empty param is refused; otherwise all its fields and the userid are kept, and the
        // reply's id is the running count, "1" for the first feedback.
        if (param.entrySet().isEmpty()) {
            return fail("-1", "反馈内容不能为空");
        }
        JsonObject entry = param.deepCopy();
        entry.addProperty("userid", uid);
        feedback.add(entry);
        return ok(object("id", String.valueOf(feedback.size())));
    }

    /** The service's QR code: a PNG encoding the request's remark (the app, platform and user it names). */
    private static JsonObject qrCode(String remark) {
        JsonObject data = new JsonObject();
        String url = store("service-qr-" + nextId.getAndIncrement() + ".png", Qr.png(remark));
        data.addProperty("qr_code", url);
        data.addProperty("qrcode", url);
        // The address and its lifetime go out under two spellings each.
        data.addProperty("expire_in", 7200);
        data.addProperty("expirein", "7200");
        return data;
    }

    private static JsonObject ossCredential() {
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "stand-in");
        data.addProperty("accessKeySecret", "stand-in");
        // a host name, not an IP (for an IP the OSS client wants a Host header the app does not set): the
        // client then puts each object at endPoint + "/" + key, the address the app hands on
        data.addProperty("endPoint", baseUrl.replace("127.0.0.1", "localhost"));
        // Objects uploaded under rootDir arrive at paths beginning /and/, which handle passes to
        // files().
        data.addProperty("bucketName", "oss");
        data.addProperty("rootDir", OSS_ROOT);
        return data;
    }

    /**
     * A share text's link, resolved to the video it points at: only videos this server holds can be
     * fetched, so a link elsewhere cannot be parsed. The video is handed back (type 1) with its size
     * in MB and its address to transcribe.
     */
    private static JsonObject watermark(String shareText) {
        // The link is the first http or https run up to whitespace or a CJK character (U+4E00 to
        // U+9FA5), so text glued to the end of the link is cut off.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("https?://[^\\s\u4e00-\u9fa5]+").matcher(shareText);
        byte[] video = link.find() ? stored(link.group()) : null;
        if (video == null) {
            return fail("-1", "链接解析失败");
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 1);
        // Megabytes with two decimals, ROOT locale for the dot: 1,572,864 bytes gives "1.50".
        data.addProperty("size", String.format(java.util.Locale.ROOT, "%.2f", video.length / 1024f / 1024f));
        data.addProperty("playAddr", link.group());
        return ok(data);
    }

    /** The bytes this server holds at an address of its files or of its OSS root, else null. */
    private static byte[] stored(String url) {
        String local = url.replace("//localhost:", "//127.0.0.1:");
        boolean here = local.startsWith(baseUrl + "/files/") || local.startsWith(baseUrl + "/oss/")
                || local.startsWith(baseUrl + "/" + OSS_ROOT);
        return here ? files.get(url.substring(url.lastIndexOf('/') + 1)) : null;
    }

    // ---------------------------------------------------------------- files and conversion

    private static Reply files(Request req, byte[] raw) {
        // Files are keyed by last path segment alone: a PUT to /and/dir/a.docx stores "a.docx",
        // replacing any earlier file of that name.
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        if ("PUT".equals(req.method) || "POST".equals(req.method)) {
            files.put(name, raw);
            // The reply always points at /files/, whichever path the upload used.
            return json(ok(object("url", baseUrl + "/files/" + name)));
        }
        byte[] bytes = files.get(name);
        // An unknown name gives empty bytes, which send turns into a 404.
        return new Reply(null, null, bytes == null ? new byte[0] : bytes, "application/octet-stream");
    }

    /**
     * Each sample is kept as a Word file (text_name, a line per paragraph of its text); the last of
     * a page also as a PDF, one page per sentence of its text.
     */
    private static JsonArray withPdf(JsonArray samples) {
        for (JsonElement sample : samples) {
            String id = str(sample.getAsJsonObject(), "id");
            // Tags become newlines, so each HTML block is its own paragraph; the split below
            // collapses runs of blank lines.
            String text = Data.sampleHtml(id).replaceAll("<[^>]+>", "\n").trim();
            sample.getAsJsonObject().addProperty("text_name", store("sample-" + id + ".docx", Convert.docx(List.of(text.split("\n+")))));
        }
        if (samples.size() > 0) {
            JsonObject last = samples.get(samples.size() - 1).getAsJsonObject();
            String id = str(last, "id");
            String text = Data.sampleHtml(id).replaceAll("<[^>]+>", "");
            // Pages are counted after the first 范文 in the tag-free text (when it is missing,
            // indexOf gives -1 and the text starts at its second character); the 。-split drops
            // trailing empty parts, so "a。b。c。" gives 3 pages labelled "page 1 of 3" to "page 3 of
            // 3".
            String[] sentences = text.substring(text.indexOf("范文") + 2).split("。");
            List<String> pages = new ArrayList<>();
            for (int i = 1; i <= sentences.length; i++) {
                pages.add("Sample " + id + " - page " + i + " of " + sentences.length);
            }
            files.put("sample-" + id + ".pdf", Pdf.of(pages));
            last.addProperty("pdfurl", baseUrl + "/files/sample-" + id + ".pdf");
        }
        return samples;
    }

    /**
     * Text is stored as UTF-8 bytes; both overloads replace any file of the same name and return
     * its /files/ address.
     */
    private static String store(String name, String text) {
        files.put(name, text.getBytes(StandardCharsets.UTF_8));
        return baseUrl + "/files/" + name;
    }

    static String store(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl + "/files/" + name;
    }

    /** The uploaded file named by url, converted to the requested type (1070: type, 1073: PDF, 1074: PNG) and stored. */
    private static JsonObject convert(String c, JsonObject param) {
        String url = str(param, "url");
        // Only the last segment of url is used, so any of this server's file paths will do.
        byte[] source = files.get(url.substring(url.lastIndexOf('/') + 1));
        if (source == null) {
            // Failures carry the message under msg, message, descinfo and desinfo, with the code
            // as both code and status.
            JsonObject fail = fail("404", "文件不存在");
            fail.addProperty("desinfo", "文件不存在");
            fail.addProperty("message", "文件不存在");
            return fail;
        }
        // 1070 takes the extension from type, docx when type is empty; 1074 gives png and 1073
        // pdf. E.g. 1070 with type "pdf" yields a name like converted-100123.pdf.
        String ext = "1070".equals(c) ? str(param, "type") : "1074".equals(c) ? "png" : "pdf";
        String name = "converted-" + nextId.getAndIncrement() + "." + (ext.isEmpty() ? "docx" : ext);
        // The extension is read back out of the name, so Convert.to also sees the docx default;
        // null from it means no conversion.
        byte[] converted = Convert.to(name.substring(name.lastIndexOf('.') + 1), source);
        if (converted == null) {
            JsonObject fail = fail("500", "文件无法转换");
            fail.addProperty("desinfo", "文件无法转换");
            fail.addProperty("message", "文件无法转换");
            return fail;
        }
        files.put(name, converted);
        JsonObject reply = new JsonObject();
        // Success is a bare code "200" with the address as data, outside the ok() envelope.
        reply.addProperty("code", "200");
        reply.addProperty("data", baseUrl + "/files/" + name);
        return reply;
    }

    private static JsonObject convertFileList(JsonArray fileList) {
        List<byte[]> sources = new ArrayList<>();
        // Addresses of files not held are skipped without error.
        for (JsonElement url : fileList) {
            String u = url.getAsString();
            byte[] bytes = files.get(u.substring(u.lastIndexOf('/') + 1));
            if (bytes != null) {
                sources.add(bytes);
            }
        }
        // A task id is always returned; if merging yields null no task is recorded, and the status
        // poll then answers Failed with code 404.
        String taskId = String.valueOf(nextId.getAndIncrement());
        String name = "merged-" + taskId + ".pdf";
        byte[] merged = Convert.merge(sources);
        if (merged != null) {
            files.put(name, merged);
            tasks.put(taskId, name);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("desinfo", "");
        reply.add("pdfBean", object("taskId", taskId));
        return reply;
    }

    private static JsonObject taskStatus(String taskId) {
        JsonObject result = new JsonObject();
        String name = tasks.get(taskId);
        // A recorded task is already Done at 100, so the poll never reports work in progress.
        result.addProperty("status", name == null ? "Failed" : "Done");
        result.addProperty("progress", 100);
        if (name != null) {
            result.addProperty("fileurl", baseUrl + "/files/" + name);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", name == null ? 404 : 10000);
        reply.addProperty("msg", name == null ? "任务不存在" : "");
        reply.add("result", result);
        return reply;
    }

    // ---------------------------------------------------------------- PPT

    private static Reply outlineStream(JsonObject param) {
        // the topic, a long text (its first line heads it) or a file sent as "< file>name< /file><url>…</url>" (its name)
        String text = firstText(param, "mainIdea", "content", "longText", "topic", "title")
                .replaceFirst("(?s)^< file>(.*?)(\\.\\w+)?< /file>.*", "$1");
        // A file entry such as "< file>report.docx< /file><url>…</url>" has been cut to "report"
        // above; only the first line of the text is the topic, while Text.outline still gets the
        // whole text.
        String topic = text.split("\n")[0].trim();
        String custom = str(param, "outlineText").trim();
        // With neither a topic nor outlineText the answer is a single 400 frame, not an HTTP error
        // status.
        if (topic.isEmpty() && custom.isEmpty()) {
            return new Reply(null, List.of(pptFail(400, "请输入主题").toString()), null, null);
        }
        String id = String.valueOf(nextId.getAndIncrement());
        // outlineText, when present, wins over the topic and is parsed by outlineOf.
        JsonObject root = custom.isEmpty() ? Text.outline(id, topic, object("text", text)) : outlineOf(id, custom);
        outlines.put(id, root);
        List<String> frames = new ArrayList<>();
        // Frames go: the outline id, the title at level 1, each chapter at 2 followed by its
        // points at 3, then terminate. The id is the key that 15052, 15060, 15078 and the deck
        // commands look up.
        frames.add(frame("id", new com.google.gson.JsonPrimitive(id)));
        frames.add(frame("stream", line(str(root, "title"), 1)));
        for (JsonElement chapter : root.getAsJsonArray("children")) {
            frames.add(frame("stream", line(str(chapter.getAsJsonObject(), "title"), 2)));
            for (JsonElement point : chapter.getAsJsonObject().getAsJsonArray("children")) {
                frames.add(frame("stream", line(str(point.getAsJsonObject(), "title"), 3)));
            }
        }
        frames.add(frame("terminate", null));
        return new Reply(null, frames, null, null);
    }

    /**
     * A custom outline as its tree: "#", "##", "###" lines (Markdown), or in a multilevel list the
     * first line the title, unindented lines chapters and indented lines their points.
     */
    private static JsonObject outlineOf(String id, String text) {
        JsonObject root = null;
        JsonObject chapter = null;
        for (String raw : text.split("\n")) {
            String title = raw.trim();
            // hashes counts the leading '#' of the trimmed line: "## Goals" gives 2.
            int hashes = title.length() - title.replaceFirst("^#+", "").length();
            int level = hashes > 0 ? Math.min(hashes, 3) : root == null ? 1 : raw.startsWith(" ") || raw.startsWith("\t") ? 3 : 2;
            // Leading '#', '-', '*' and blanks are stripped, so bullets vanish; a line left empty
            // is skipped and can become neither root nor chapter.
            title = title.replaceFirst("^[#\\-*\\s]+", "").trim();
            if (title.isEmpty()) {
                continue;
            }
            JsonObject node = line(title, level);
            node.add("children", new JsonArray());
            // The first kept line is the root whatever its level; a level-3 line before any
            // chapter becomes a chapter. "Plan\n- Goals\n  - Cost" gives root Plan, chapter Goals,
            // point Cost; with no kept line at all null is returned.
            if (root == null) {
                root = node;
                root.addProperty("outLineId", id);
            } else if (level <= 2 || chapter == null) {
                chapter = node;
                root.getAsJsonArray("children").add(chapter);
            } else {
                chapter.getAsJsonArray("children").add(node);
            }
        }
        return root;
    }

    private static String frame(String type, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", 200);
        // type is id, stream or terminate; terminate carries no data.
        frame.addProperty("type", type);
        frame.addProperty("message", "SUCCESS");
        if (data != null) {
            frame.add("data", data);
        }
        return frame.toString();
    }

    private static JsonObject line(String text, int level) {
        JsonObject line = new JsonObject();
        // The same text goes under both text and title.
        line.addProperty("text", text);
        line.addProperty("title", text);
        line.addProperty("level", level);
        return line;
    }

    private static JsonElement outlineReply(String id) {
        JsonObject root = outlines.get(id);
        // An unknown id yields null, and ppt(null) then answers success with no data.
        if (root == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("mainIdea", str(root, "title"));
        // The tree goes back as a JSON string, not a nested object.
        data.addProperty("outLineTree", root.toString());
        return data;
    }

    private static JsonObject editOutline(JsonObject param) {
        // The id may come as outlineId or id.
        String id = firstText(param, "outlineId", "id");
        JsonElement tree = param.get("outLineTree");
        if (!outlines.containsKey(id)) {
            return pptFail(400, "大纲不存在");
        }
        // The new tree may come as a JSON string or an object; any other shape, or none, leaves
        // the outline as it was yet still answers success.
        if (tree != null && tree.isJsonPrimitive()) {
            outlines.put(id, JsonParser.parseString(tree.getAsString()).getAsJsonObject());
        } else if (tree != null && tree.isJsonObject()) {
            outlines.put(id, tree.getAsJsonObject());
        }
        return ppt(null);
    }

    private static JsonArray templates(String c, JsonObject param) {
        JsonArray all = Data.pptTemplates(baseUrl);
        // classifyCode missing or 0 turns the class filter off; keywords must occur in fileName as
        // sent.
        int classify = (int) num(param, "classifyCode");
        String keywords = str(param, "keywords");
        JsonArray result = new JsonArray();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean isCollected;
            // collected is a plain set changed by the synchronized collect, so it is read under
            // the same class lock.
            synchronized (BackendServer.class) {
                isCollected = collected.contains(str(t, "id"));
            }
            // status is the template's own id when collected, else empty, the same mark collect
            // answers with.
            t.addProperty("status", isCollected ? str(t, "id") : "");
            // 1050 lists only collected templates, still under the other filters.
            if ("1050".equals(c) && !isCollected) continue;
            if (classify > 0 && num(t, "classifyCode") != classify) continue;
            if (!keywords.isEmpty() && !str(t, "fileName").contains(keywords)) continue;
            result.add(t);
        }
        return result;
    }

    private static synchronized JsonObject collect(String id) {
        if (id.isEmpty()) {
            return pptFail(400, "模板不存在");
        }
        // A toggle: remove succeeds for a collected id, otherwise the id is added; the reply is
        // the id when now collected, empty when just removed.
        if (!collected.remove(id)) {
            collected.add(id);
        }
        return ppt(new com.google.gson.JsonPrimitive(collected.contains(id) ? id : ""));
    }

    private static synchronized JsonArray worksOf(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject work : works) {
            if (uid.equals(str(work, "userId"))) {
                list.add(work);
            }
        }
        return list;
    }

    private static synchronized JsonObject submitTask(String uid, JsonObject param) {
        String outlineId = str(param, "outlineId");
        JsonObject outline = outlines.get(outlineId);
        String file = str(param, "content");
        if (outline == null && !file.isEmpty()) {
            // a file kept in its original structure ("< file>name< /file><url>…</url>"): a text file's
            // lines make the outline, another file is outlined from its name
            outlineId = String.valueOf(nextId.getAndIncrement());
            // The address between <url> and </url> is looked up among this server's files; an
            // address elsewhere gives null.
            byte[] bytes = stored(file.replaceFirst("(?s).*<url>(.*)</url>.*", "$1"));
            String name = file.replaceFirst("(?s)^< file>(.*?)(\\.\\w+)?< /file>.*", "$1");
            // Only a .txt name whose bytes are held is parsed line by line; any other file gets an
            // outline from its name, e.g. "< file>plan.pdf< /file>…" from "plan".
            outline = bytes != null && file.contains(".txt< /file>") ? outlineOf(outlineId, new String(bytes, StandardCharsets.UTF_8))
                    : Text.outline(outlineId, name, new JsonObject());
            outlines.put(outlineId, outline);
        }
        if (outline == null) {
            return pptFail(400, "大纲不存在，请重新生成");
        }
        // The reply carries only the new work's id.
        return ppt(object("id", str(newWork(uid, outlineId, str(param, "templateId"), str(param, "templateCover"), outline), "id")));
    }

    /** A made deck (status 1: done), kept first in the user's works; its file is a .pptx of the outline with the template. */
    private static synchronized JsonObject newWork(String uid, String outlineId, String templateId, String cover, JsonObject outline) {
        String id = String.valueOf(nextId.getAndIncrement());
        JsonObject work = new JsonObject();
        work.addProperty("id", id);
        // taskId equals id; pptRecord finds works by it.
        work.addProperty("taskId", id);
        work.addProperty("userId", uid);
        work.addProperty("outlineId", outlineId);
        work.addProperty("templateId", templateId);
        work.addProperty("mainIdea", str(outline, "title"));
        work.addProperty("pptName", str(outline, "title"));
        work.addProperty("status", 1);
        work.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        work.addProperty("coverLink", cover);
        // The .pptx is built and stored at once, under ppt-<work id>.pptx.
        work.addProperty("fileUrl", store("ppt-" + id + ".pptx", Deck.pptx(outline, templateId)));
        works.add(0, work);
        return work;
    }

    /** pptTaskStream, sent by the preview page: the deck made from the outline with the template, kept as a work. */
    private static JsonObject pptTask(String uid, JsonObject param) {
        JsonObject outline = outlines.get(str(param, "outlineId"));
        if (outline == null) {
            return pptFail(400, "大纲不存在，请重新生成");
        }
        return ppt(deck(newWork(uid, str(param, "outlineId"), str(param, "templateId"), str(param, "coverLink"), outline), outline));
    }

    /** pptRecordJson, sent by the preview page for a work of the list: that work's deck. */
    private static synchronized JsonObject pptRecord(String uid, String taskId) {
        for (JsonObject work : works) {
            // Only the owner's works match; another user's taskId gets the not-found failure.
            if (taskId.equals(str(work, "taskId")) && uid.equals(str(work, "userId"))) {
                return ppt(deck(work, outlines.get(str(work, "outlineId"))));
            }
        }
        return pptFail(400, "作品不存在");
    }

    /** previewTemplate, sent by the preview page for a template: its title slide. */
    private static JsonObject templatePreview(String templateId) {
        for (JsonElement e : Data.pptTemplates(baseUrl)) {
            if (templateId.equals(str(e.getAsJsonObject(), "id"))) {
                JsonObject deck = e.getAsJsonObject();
                // The single slide's title is the template's fileName without ".pptx", with no
                // items.
                deck.add("slides", array(slide(str(deck, "fileName").replace(".pptx", ""), new JsonArray())));
                return ppt(deck);
            }
        }
        return pptFail(400, "模板不存在");
    }

    /** The work with its slides: a title slide, then a slide per chapter listing its points. */
    private static JsonObject deck(JsonObject work, JsonObject outline) {
        // Copied so the slides are not stored on the work itself.
        JsonObject deck = work.deepCopy();
        JsonArray slides = new JsonArray();
        // A title slide, then one slide per chapter whose items are its points' titles; a chapter
        // with no points gives an empty items list.
        slides.add(slide(str(outline, "title"), new JsonArray()));
        for (JsonElement chapter : outline.getAsJsonArray("children")) {
            JsonArray points = new JsonArray();
            for (JsonElement point : chapter.getAsJsonObject().getAsJsonArray("children")) {
                points.add(str(point.getAsJsonObject(), "title"));
            }
            slides.add(slide(str(chapter.getAsJsonObject(), "title"), points));
        }
        deck.add("slides", slides);
        return deck;
    }

    private static JsonObject slide(String title, JsonArray points) {
        JsonObject slide = object("title", title);
        slide.add("items", points);
        return slide;
    }

    /** GrayControl (10301): the settings the app reads and shows; the PPT pages are the stand-in's own. */
    private static JsonObject grayControl() {
        JsonObject config = new JsonObject();
        // Both addresses point back at this server; the preview URL ends with "type=", left open.
        config.addProperty("pptPreviewUrl", baseUrl + "/ppt/preview.html?type=");
        config.addProperty("pptBaseUrl", baseUrl + "/files/");
        // the contact page's phone and the PC page's link (the PC portal the app names)
        config.addProperty("contactNumber", "400-000-0000");
        config.addProperty("pcLink", "http://www.pc-portal.example");
        return config;
    }

    private static synchronized JsonObject editWork(JsonObject param) {
        String id = str(param, "id");
        for (JsonObject work : works) {
            if (id.equals(str(work, "id"))) {
                // isDelete 1 deletes; anything else renames, setting pptName to "" when none is
                // sent.
                if (num(param, "isDelete") == 1) {
                    // Removing inside the for-each is followed at once by return; going on
                    // iterating after it would throw ConcurrentModificationException.
                    works.remove(work);
                    return pptMessage("删除成功");
                }
                work.addProperty("pptName", str(param, "pptName"));
                return pptMessage("修改成功");
            }
        }
        return pptFail(400, "作品不存在");
    }

    private static JsonObject dict(String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "0");
        reply.addProperty("msg", "success");
        // content docTemplateNew gives the doc infos, anything else the download packs.
        JsonElement data = "docTemplateNew".equals(content) ? Data.docInfos() : Data.downloadPacks(baseUrl);
        // data goes out as a JSON string, not a nested element.
        reply.addProperty("data", data.toString());
        return reply;
    }

    // ---------------------------------------------------------------- envelopes

    private static Reply json(JsonObject reply) {
        return new Reply(reply.toString(), null, null, null);
    }

    /** The text in frames of 12 characters (data.result, also as data.content for the chat pages), then an isEnd frame. */
    private static Reply stream(String text, String conversationId) {
        List<String> frames = new ArrayList<>();
        // Slices by char index: a 30-character text gives frames of 12, 12 and 6, then an empty
        // frame with isEnd true; an empty text gives only that end frame.
        for (int i = 0; i < text.length(); i += 12) {
            frames.add(chunk(text.substring(i, Math.min(text.length(), i + 12)), conversationId, false));
        }
        frames.add(chunk("", conversationId, true));
        return new Reply(null, frames, null, null);
    }

    /** The text in frames of 12 characters, each frame's data the plain piece (the step-writing content stream). */
    private static Reply textStream(String text) {
        List<String> frames = new ArrayList<>();
        // No end frame here, and an empty text gives no frames at all; the reply ends when send
        // closes the stream.
        for (int i = 0; i < text.length(); i += 12) {
            frames.add(okText(text.substring(i, Math.min(text.length(), i + 12))).toString());
        }
        return new Reply(null, frames, null, null);
    }

    private static String chunk(String result, String conversationId, boolean end) {
        JsonObject data = new JsonObject();
        data.addProperty("result", result);
        data.addProperty("content", result);
        data.addProperty("conversationId", conversationId);
        data.addProperty("isEnd", end);
        return ok(data).toString();
    }

    /** The conversation the request continues, or a new one. */
    private static String conversation(JsonObject param) {
        String id = str(param, "conversationId");
        // A new id draws on the shared counter, e.g. "conv-100042"; an id sent back continues that
        // conversation.
        return id.isEmpty() ? "conv-" + nextId.getAndIncrement() : id;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        // code and status are the string "0", where ppt() uses the number 200; data is left out
        // when null.
        reply.addProperty("code", "0");
        reply.addProperty("msg", "success");
        reply.addProperty("status", "0");
        reply.addProperty("descinfo", "success");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject okText(String text) {
        return ok(new com.google.gson.JsonPrimitive(text));
    }

    static JsonObject fail(String code, String msg) {
        // code is echoed as status, and msg as message and descinfo too, so the failure reads the
        // same under either key set.
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("message", msg);
        reply.addProperty("status", code);
        reply.addProperty("descinfo", msg);
        return reply;
    }

    private static JsonObject ppt(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "SUCCESS");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject pptMessage(String message) {
        JsonObject reply = ppt(null);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject pptFail(int code, String message) {
        JsonObject reply = new JsonObject();
        // Only a numeric code and message, with no msg, status or data.
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject data = new JsonObject();
        // total is the count of records sent; there is no paging and prefixUrl is empty.
        data.add("record", records);
        data.addProperty("prefixUrl", "");
        data.addProperty("total", records.size());
        return data;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        // Other values become strings: object("id", 5) gives {"id":"5"}, and null gives "null".
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        // A String[] cast to Object[], as 14031 passes, adds its strings one by one; other
        // non-JSON items go in as their String.valueOf text.
        for (Object item : items) {
            if (item instanceof JsonElement) {
                a.add((JsonElement) item);
            } else {
                a.add(String.valueOf(item));
            }
        }
        return a;
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A missing key, a null object, JSON null, an object or an array all give "", so callers
        // compare without null checks; a number comes back as its text.
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            // "" or anything unparseable is 0; "2" gives 2.0, which callers cast or compare with
            // ints.
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String firstText(JsonObject o, String... keys) {
        for (String key : keys) {
            // Values are trimmed, so a blank field falls through to the next key.
            String value = str(o, key).trim();
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /** The text after the first "name=" up to "&", as the app's clients read c, a and t. */
    static String urlParam(String url, String name) {
        // The first "name=" anywhere counts, even at the end of a longer name such as "abc=".
        int start = url.indexOf(name + "=");
        if (start < 0) {
            return "";
        }
        start += name.length() + 1;
        int end = url.indexOf('&', start);
        // Without a following '&' the value runs to the end: "c=10001&v=9.1" gives "10001" for c
        // and "9.1" for v.
        return url.substring(start, end < 0 ? url.length() : end);
    }

    private static String newSid() {
        return Long.toHexString(random.nextLong());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex characters per byte, 64 in all.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/CBC as CatEncryptionUtil: key c+a+t to 32, IV SHA-256(t+c+a) hex to 16. */
    private static String aesDecrypt(String text, String c, String a, String t) {
        try {
            String combined = c + a + t;
            // c+a+t is cut to 32 or right-padded with '0': c "10001", a "andwsd", t "1" give
            // "10001andwsd1" and twenty '0's, 32 UTF-8 bytes, so AES-256. In the padding branch
            // the replace also turns any space inside c, a or t into '0'.
            String key = combined.length() >= 32 ? combined.substring(0, 32) : String.format("%-32s", combined).replace(' ', '0');
            // The first 16 lowercase hex characters of SHA-256(t+c+a), used as 16 ASCII bytes.
            String iv = sha256(t + c + a).substring(0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            String plain = new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8).trim();
            // A wrong key usually fails the padding check and throws, giving null; output that
            // unpads but does not start with { or [ is refused as well, so the DES passes still
            // run.
            return plain.startsWith("{") || plain.startsWith("[") ? plain : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** DES/CBC as Base64DES: key and IV the hex characters 0-8 and 8-16 of MD5(cmd). */
    private static Cipher des(int mode, String cmd) throws Exception {
        // cmd is the four-character c4, so every command starting with the same four characters
        // shares key and IV: 10001 and 10002 both use "1000".
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(cmd.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hex.substring(0, 8).getBytes(StandardCharsets.UTF_8), "DES"),
                new IvParameterSpec(hex.substring(8, 16).getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String desDecrypt(String text, String cmd, boolean urlSafe) {
        try {
            // Besides the alphabet ('-' and '_' in place of '+' and '/') the two passes are alike;
            // each decoder rejects the other's characters, which ends in null.
            byte[] bytes = (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
            String plain = new String(des(Cipher.DECRYPT_MODE, cmd).doFinal(bytes), StandardCharsets.UTF_8).trim();
            return plain.startsWith("{") || plain.startsWith("[") ? plain : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String desEncrypt(String text, String cmd) {
        try {
            // Standard Base64 with padding, the alphabet of the requests that earn a DES reply.
            return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, cmd).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
