// Stands in for the maker's HTTP API server that utils/netutil/ApiService calls (the README's Stand-ins section):
// routes on ".../api_x/name", answers the BaseResponse envelope, keeps users, codes, works, favourites
// and points in memory, and serves the pictures and placeholder video it hands out.
package com.draravex.huaka.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class HuakaServer {
    static final int FREE_TRIALS = 2, FREE_MODE = 3, IMG_COST = 1, VIDEO_COST = 2, PAGE = 10;
    static final String[] STYLES = {"动漫", "写实", "油画", "水彩", "赛博朋克"}, FREE_STYLES = {"简笔画", "素描"};
    static final String[][] RATIOS = {{"1:1", "512*512", "方图"}, {"3:4", "384*512", "竖图"}, {"4:3", "512*384", "横图"},
        {"9:16", "288*512", "手机壁纸"}, {"16:9", "512*288", "电脑壁纸"}};
    static final String[] PROMPTS = {"一只橘猫趴在窗台上晒太阳", "雪山下的湖泊倒映着星空", "穿汉服的少女站在桃花树下",
        "霓虹灯下的未来城市夜景", "海边的红色灯塔和白色浪花", "森林里发光的蘑菇和小鹿"};
    static final String[] BANNED = {"暴力", "血腥", "色情", "赌博"}, GALLERY = {"推荐", "人物", "风景", "动漫", "动物", "建筑"};
    static final String[] EFFECTS = {"缓慢推进", "左右摇摆", "闪烁光效"}, FACES = {"露齿笑", "嘟嘟嘴", "不高兴", "闭嘴笑"};
    static final Object[][] TOOLS = {{"视频解析", "粘贴链接提取视频", 1}, {"图生咒语", "上传图片生成描述词", 1},
        {"年龄变化", "一键变老变年轻", 2}, {"表情变化", "改变人物表情", 2}};
    static final Object[][] AGES = {{"童年", 8}, {"青年", 20}, {"中年", 45}, {"老年", 70}};
    static final String[][] ZHOUYU = {{"人物", "少女,少年,老人,宇航员", "微笑,长发,汉服,侧脸", "阳光,夜景,雨天,霓虹"},
        {"风景", "雪山,海边,森林,城市", "湖泊,花海,古镇,星空", "清晨,黄昏,雾气,晴朗"}, {"动物", "猫,狗,狐狸,鹿", "毛茸茸,奔跑,睡觉,仰望", "草地,雪地,窗台,花丛"}};
    static final Object[][] SPECS = {{"月度会员", "30", "18", "会员30天", 30, 0, 0, 0, 0}, {"年度会员", "198", "98", "会员365天", 365, 1, 0, 0, 0},
        {"连续包月", "30", "15", "每月自动续费", 30, 0, 1, 0, 0}, {"20张权益券", "20", "9.9", "新人专享", 0, 0, 0, 1, 20}, {"60张权益券", "60", "25", "多买更划算", 0, 1, 0, 0, 60}};

    static class U {
        String uuid, phone = "", nick = "", photo = "", openid = "", device = "", create, timeTo = "";
        int member, jifen, free, freeMode;
        final LinkedList<Map<String, Object>> log = new LinkedList<>();
    }

    static class E extends RuntimeException {
        final String status;

        E(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static class Q {
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> img = new ArrayList<>();
        String base;

        String s(String k) {
            return p.getOrDefault(k, "");
        }
    }

    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> works = new ArrayList<>(), folders = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    String update;
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Random rnd = new Random();
    final HttpServer http;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "huaka-server");
        t.setDaemon(true);
        return t;
    });

    HuakaServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static HuakaServer start(int port) throws IOException {
        return new HuakaServer(port);
    }

    public static void main(String[] args) throws Exception {
        HuakaServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        log("listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: sets a user's points, membership (1/0) and free trial draws, logging the changes. */
    public synchronized void grant(String userId, int jifen, int isMember, int freeTimes) {
        U u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        if (jifen != u.jifen) points(u, "系统调整", jifen - u.jifen);
        if (freeTimes != u.free) trials(u, "系统调整", freeTimes - u.free);
        u.member = isMember;
        u.timeTo = isMember == 1 ? day(365) : "";
    }

    /** Test hook: check_versions offers an update with this message; the new APK is served as files/update.apk. */
    public synchronized void offerUpdate(String msg, byte[] apk) {
        files.put("update.apk", apk);
        update = msg;
    }

    /** The last verification code made for the phone (spaces ignored), or null. */
    public synchronized String code(String phone) {
        return codes.get(phone.replace(" ", ""));
    }

    static void log(String s) {
        System.out.println("[huaka-server] " + s);
    }

    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            int f = path.indexOf("/files/");
            if (f >= 0) {
                serve(x, path.substring(f + 7));
                return;
            }
            String[] seg = path.split("/");
            if (seg.length < 2 || !seg[seg.length - 2].startsWith("api_")) {
                x.sendResponseHeaders(404, -1);
                return;
            }
            Q q = parse(x);
            String name = seg[seg.length - 1], status = "1001", msg = "";
            Object data;
            try {
                synchronized (this) {
                    data = api(name, q);
                }
            } catch (E e) {
                status = e.status;
                msg = e.getMessage();
                data = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = "1002";
                msg = "参数错误";
                data = null;
            }
            log(name + " -> " + status + (msg.isEmpty() ? "" : " " + msg));
            Map<String, Object> env = m("status", status, "message", msg, "data", data);
            byte[] out = gson.toJson(env).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
        }
    }

    Q parse(HttpExchange x) throws IOException {
        Q q = new Q();
        String host = x.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        form(q.p, x.getRequestURI().getRawQuery());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = x.getRequestBody().read(buf)) > 0; ) bo.write(buf, 0, k);
        byte[] body = bo.toByteArray();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) {
            form(q.p, new String(body, UTF_8));
            return q;
        }
        String bound = "--" + ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        Pattern np = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(bound))) {
            int e = part.indexOf("\r\n\r\n");
            if (e < 0) continue;
            String head = part.substring(0, e), val = part.substring(e + 4);
            Matcher m = np.matcher(head);
            if (!m.find()) continue;
            byte[] v = (val.endsWith("\r\n") ? val.substring(0, val.length() - 2) : val).getBytes(ISO_8859_1);
            if (head.contains("filename=")) q.img.add(v);
            else q.p.put(m.group(1), new String(v, UTF_8));
        }
        return q;
    }

    static void form(Map<String, String> p, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    void serve(HttpExchange x, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null && name.startsWith("c/") && name.endsWith(".png")) {
            String t = name.substring(2, name.length() - 4);
            files.put(name, b = Art.png(Art.paint(256, 256, Art.colour(t), t)));
        }
        if (b == null && name.equals("sample.mp4") && Files.exists(Paths.get("stubs/server/sample.mp4")))
            files.put(name, b = Files.readAllBytes(Paths.get("stubs/server/sample.mp4")));
        if (b == null) {
            x.sendResponseHeaders(404, -1);
            return;
        }
        x.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
        x.sendResponseHeaders(200, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    Object api(String n, Q q) throws IOException {
        U u = users.get(q.s("id_user"));
        switch (n) {
            case "send_verification_code": {
                String ph = phone(q), c = String.format("%06d", rnd.nextInt(1000000));
                codes.put(ph, c);
                log("verification code for " + ph + ": " + c);
                return "";
            }
            case "user_Login": {
                String ph = checkCode(q);
                u = null;
                for (U v : users.values()) if (ph.equals(v.phone)) u = v;
                if (u == null) {
                    u = newUser();
                    u.phone = ph;
                    u.nick = "用户" + ph.substring(7);
                }
                u.device = q.s("device_id");
                return userBean(u);
            }
            case "user_bangding_phone": {
                u = need(q);
                String ph = checkCode(q);
                for (U v : users.values()) if (v != u && ph.equals(v.phone)) throw err("该手机号已绑定其他账号");
                u.phone = ph;
                return userBean(u);
            }
            case "user_bangding_wx":
                u = need(q);
                if (q.s("openid").isEmpty()) throw err("微信授权失败");
                u.openid = q.s("openid");
                if (!q.s("nick_name").isEmpty()) u.nick = q.s("nick_name");
                if (!q.s("wechat_photo").isEmpty()) u.photo = q.s("wechat_photo");
                return m("nick_name", u.nick, "wechat_photo", u.photo);
            case "user_register":
                if (u == null) {
                    u = newUser();
                    u.device = q.s("device_id");
                    u.nick = "游客" + u.uuid.substring(0, 4);
                }
                return userBean(u);
            case "user_log_off": {
                String id = need(q).uuid;
                users.remove(id);
                works.removeIf(w -> id.equals(w.get("id_user")));
                folders.removeIf(w -> id.equals(w.get("id_user")));
                return "";
            }
            case "update_user_touxiang":
                u = need(q);
                return u.photo = put(q, Art.png(read(q, 0)), "png");
            case "update_user_nick_name": {
                u = need(q);
                String nick = q.s("nick_name").trim();
                if (nick.isEmpty()) throw err("昵称不能为空");
                return u.nick = nick;
            }
            case "get_user_ziliao":
                u = need(q);
                return m("nick_name", u.nick, "phone", u.phone, "user_photo", u.photo, "is_bangding_wx", u.openid.isEmpty() ? 0 : 1);
            case "check_user_is_member":
                return u == null ? m("is_member", 0, "member_type", 0, "is_buy_huihuaquan", 0, "time_from", "", "time_to", "", "jifen", 0, "free_times", 0)
                    : m("is_member", u.member, "member_type", u.member, "is_buy_huihuaquan", 0, "time_from", "", "time_to", u.timeTo, "jifen", u.jifen, "free_times", u.free);
            case "user_feedback":
                if (q.s("comments").trim().isEmpty()) throw err("请填写反馈内容");
                return "";
            case "check_versions":
                return update == null ? null : m("msg", update, "download_url", q.base + "files/update.apk");
            case "toutiao_jihuo":
            case "get_vip_geshi":
                return "";
            case "getlist_guige_pay": {
                List<Object> vt = new ArrayList<>(), vj = new ArrayList<>();
                for (Object[] s : SPECS)
                    ((int) s[8] > 0 ? vj : vt).add(m("guige_name", s[0], "original_money", s[1], "zhekou_money", s[2], "desc", s[3], "days", s[4],
                        "is_tuijian", s[5], "is_sign", s[6], "is_xinshou", s[7], "huihuaquan_count", s[8], "is_forever", 0, "tishiList", new ArrayList<>()));
                return m("vip_time", vt, "vip_jifen", vj);
            }
            case "get_wx_config":
                return m("mchid", "stand-in", "key", "stand-in", "id_sys_wx_config", "1");
            case "buy_member":
                return m("orderNo", order(q), "nonce_str", Long.toHexString(rnd.nextLong()));
            case "buy_member_ai":
                return order(q);
            case "get_user_jifen_history": {
                if (u == null) return new ArrayList<>();
                int from = Math.max(0, (num(q.s("currPage"), 1) - 1) * PAGE);
                return new ArrayList<>(u.log.subList(Math.min(from, u.log.size()), Math.min(from + PAGE, u.log.size())));
            }
            case "get_free_times_lin":
                return u == null ? 0 : u.free;
            case "get_free_count":
                return u == null ? 0 : u.freeMode;
            case "get_need_jifen":
                return m("toImg", IMG_COST, "toVideo", VIDEO_COST, "come_from", "");
            case "get_is_show":
                return m("is_show_chonghui", 1);
            case "get_aidraw_fengge": {
                boolean free = q.s("come_from").equals("3");
                String[] names = free ? FREE_STYLES : STYLES;
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < names.length; i++)
                    l.add(m("uuid", (free ? "f" : "s") + i, "fengge_name", names[i], "fengge_value", names[i], "img_url", cat(q, names[i]),
                        "type", 1, "is_vip", 0, "is_def", i == 0 ? 1 : 0, "come_from", "", "picture_size", 10));
                return Arrays.asList(m("type_name", free ? "免费模式" : "绘画风格", "aidraw_fengge_list", l));
            }
            case "get_resolution_list": {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < RATIOS.length; i++)
                    l.add(m("uuid", "r" + i, "id_fengge", q.s("id_fengge"), "resolution", RATIOS[i][0], "size", RATIOS[i][1],
                        "resolution_desc", RATIOS[i][2], "multiple", "1", "img_url", cat(q, RATIOS[i][0])));
                return l;
            }
            case "get_random_text":
                return PROMPTS[rnd.nextInt(PROMPTS.length)] + (q.s("fengge_name").isEmpty() ? "" : "，" + q.s("fengge_name") + "风格");
            case "get_text_free": {
                int k = q.s("fengge_name").length();
                return Arrays.asList(PROMPTS[k % 6], PROMPTS[(k + 2) % 6], PROMPTS[(k + 4) % 6]);
            }
            case "is_contain_weijinci": {
                StringBuilder b = new StringBuilder();
                for (String w : BANNED) if (q.s("prompt").contains(w)) b.append(b.length() > 0 ? "," : "").append(w);
                return b.toString();
            }
            case "text_to_img":
            case "text2Img_by_jifen":
            case "text3Img_free":
                return draw(n, q, need(q));
            case "img2Img_use_makeVideo": {
                u = need(q);
                byte[] png = Art.png(Art.edit(read(q, 0), null, new Color(0x3060d0), .2f, "视频首帧"));
                pay(u, IMG_COST, "视频首帧");
                String url = put(q, png, "png");
                return m("map_img_url", url, "id_hualang", work(u, 1, url, url, "视频首帧", "").get("uuid"));
            }
            case "get_video_texiao": {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < EFFECTS.length; i++) l.add(m("texiao_id", "t" + i, "texiao_name", EFFECTS[i], "texiao_img_url", cat(q, EFFECTS[i])));
                return l;
            }
            case "img_to_video": {
                u = need(q);
                Map<String, Object> frame = null;
                for (Map<String, Object> w : works) if (w.get("uuid").equals(q.s("id_hualang"))) frame = w;
                if (frame == null || !u.uuid.equals(frame.get("id_user"))) throw err("首帧图片不存在，请重新生成");
                int t = Arrays.asList("t0", "t1", "t2").indexOf(q.s("texiao_id"));
                if (t < 0) throw err("请选择视频特效");
                pay(u, VIDEO_COST, "图生视频");
                String url = q.base + "files/sample.mp4";
                work(u, 2, url, (String) frame.get("img_url"), "视频特效：" + EFFECTS[t], EFFECTS[t]);
                return url;
            }
            case "get_hualang_type": {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < GALLERY.length; i++) l.add(m("type_id", String.valueOf(i + 1), "type_name", GALLERY[i]));
                return l;
            }
            case "get_hualang_tuijian":
                return gallery(q, "1", 0, 3);
            case "get_hot_function": {
                List<Map<String, Object>> l = gallery(q, "1", 0, 2);
                l.get(0).putAll(m("hualang_type", 90, "prompt", "局部重绘", "img_url_suoluetu", cat(q, "局部重绘")));
                l.get(1).putAll(m("hualang_type", 91, "prompt", "图生图", "img_url_suoluetu", cat(q, "图生图")));
                return l;
            }
            case "get_hualang": {
                int page = num(q.s("currPage"), num(q.s("page"), 1));
                return page > 3 ? new ArrayList<>() : gallery(q, q.s("type_id").isEmpty() ? "1" : q.s("type_id"), (page - 1) * 6, 6);
            }
            case "get_aidraw_log": {
                List<Object> l = new ArrayList<>();
                String t = q.s("type");
                for (Map<String, Object> w : works)
                    if (u != null && u.uuid.equals(w.get("id_user")) && (t.isEmpty() || t.equals("0") || t.equals(String.valueOf(w.get("hualang_type"))))) l.add(w);
                return l;
            }
            case "delete_aidraw_record": {
                String id = need(q).uuid, t = q.s("hualang_type");
                Set<String> ids = new HashSet<>(Arrays.asList(q.s("uuid").split(",")));
                boolean all = q.s("is_all").equals("1");
                if (!works.removeIf(w -> id.equals(w.get("id_user")) && (all ? t.isEmpty() || t.equals("0") || t.equals(String.valueOf(w.get("hualang_type")))
                    : ids.contains(w.get("uuid")))) && !all) throw err("作品不存在");
                return "";
            }
            case "get_zhouyu_type_list": {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < ZHOUYU.length; i++) l.add(m("type_id", String.valueOf(i), "type_name", ZHOUYU[i][0], "type_img_url", cat(q, ZHOUYU[i][0])));
                return l;
            }
            case "get_label_list_by_type": {
                int t = num(q.s("id_type"), -1);
                if (t < 0 || t >= ZHOUYU.length) return new ArrayList<>();
                return Arrays.asList(m("uuid", t + "_0", "id_type", String.valueOf(t), "title", ZHOUYU[t][0] + "主体", "desc", "选择画面主体与细节", "order_num", "1", "allData", new ArrayList<>(), "mainInnerData", new ArrayList<>()),
                    m("uuid", t + "_1", "id_type", String.valueOf(t), "title", ZHOUYU[t][0] + "氛围", "desc", "选择光线与画质", "order_num", "2", "allData", new ArrayList<>(), "mainInnerData", new ArrayList<>()));
            }
            case "get_zhouyu_list_by_label": {
                String id = q.s("id_label");
                int t = id.matches("[0-9]_[01]") ? id.charAt(0) - '0' : -1;
                if (t < 0 || t >= ZHOUYU.length) return new ArrayList<>();
                return id.endsWith("0") ? Arrays.asList(group(id, "主体", ZHOUYU[t][1], 1, 1), group(id, "细节", ZHOUYU[t][2], 0, 9))
                    : Arrays.asList(group(id, "光线", ZHOUYU[t][3], 0, 1), group(id, "画质", "高清,细节丰富,8K", 0, 99));
            }
            case "add_to_shoucangjia": {
                u = need(q);
                String text = q.s("zhouyu_text").trim(), json = q.s("zhouyu_json").trim();
                if (text.isEmpty()) throw err("咒语内容为空");
                folders.add(0, m("uuid", uid(), "id_user", u.uuid, "title", text.length() > 10 ? text.substring(0, 10) : text, "zhouyu_type", q.s("zhouyu_type"),
                    "zhouyu_text", text, "zhouyu_json", json.startsWith("[") ? json : "[]", "create_time", now()));
                return "";
            }
            case "get_shoucang_zhouyu_list": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> f : folders) if (u != null && u.uuid.equals(f.get("id_user"))) l.add(f);
                return l;
            }
            case "update_shoucang_zhouyu_title": {
                String title = q.s("title").trim();
                if (title.isEmpty()) throw err("名称不能为空");
                folder(need(q), q).put("title", title);
                return "";
            }
            case "delete_shoucang_zhouyu":
                folders.remove(folder(need(q), q));
                return "";
            case "get_tools_info": {
                List<Object> l = new ArrayList<>();
                for (Object[] t : TOOLS) l.add(m("tool_title", t[0], "tool_title_fu", t[1], "need_jifen", t[2], "is_show", 1));
                return l;
            }
            case "get_gongneng_by_type": {
                List<Object> l = new ArrayList<>();
                for (Object[] a : AGES)
                    l.add(m("name", a[0], "type_name", a[0], "action_value", a[1], "type_value", String.valueOf(a[1]), "type_url", cat(q, (String) a[0])));
                return l;
            }
            case "change_age": {
                u = need(q);
                int age = num(q.s("age"), 20);
                Color c = new Color(age >= 60 ? 0x9a9a9a : age >= 40 ? 0xb09070 : age < 18 ? 0xf0b0c0 : 0xf0d0a0);
                return tool(q, u, 2, Art.edit(read(q, 0), null, c, age >= 60 ? .6f : .3f, "年龄 " + age), "年龄变化");
            }
            case "change_biaoqing": {
                u = need(q);
                int t = num(q.s("service_choice"), -1);
                if (t < 0 || t >= FACES.length) throw err("请选择表情");
                return tool(q, u, 3, Art.edit(read(q, 0), null, new Color(Art.CV[t]), .3f, FACES[t]), "表情变化");
            }
            case "img_to_text": {
                u = need(q);
                String[] d = Art.describe(read(q, 0));
                pay(u, (int) TOOLS[1][2], "图生咒语");
                return m("prompt_chinese", d[0], "prompt_english", d[1]);
            }
            case "jiexi_video_img":
                u = need(q);
                if (q.s("url").trim().isEmpty()) throw err("请粘贴视频链接");
                pay(u, (int) TOOLS[0][2], "视频解析");
                if (!q.s("url").contains("/note/"))
                    return m("medias", Arrays.asList(m("media_type", "video", "resource_url", q.base + "files/sample.mp4", "preview_url", cat(q, "视频封面"))));
                List<Object> pics = new ArrayList<>();
                for (int i = 1; i <= 3; i++) pics.add(m("media_type", "image", "resource_url", cat(q, "图集" + i), "preview_url", cat(q, "图集" + i)));
                return m("medias", pics);
        }
        log("unknown endpoint " + n);
        throw err("未知接口");
    }

    Object draw(String n, Q q, U u) throws IOException {
        String type = q.s("huihua_type"), text = q.s("content").trim(), id = q.s("id_fengge");
        int si = id.matches("[sf][0-9]") ? id.charAt(1) - '0' : 0;
        String style = (id.startsWith("f") ? FREE_STYLES : STYLES)[Math.min(si, id.startsWith("f") ? 1 : 4)];
        BufferedImage out;
        if (type.equals("1") || type.equals("2")) {
            if (type.equals("2") && text.isEmpty()) throw err("请输入重绘描述");
            BufferedImage src = read(q, 0), mask = type.equals("2") ? read(q, 1) : null;
            float k = .1f + .6f * (1 - Math.min(100, num(q.s("init_image_similarity"), 50)) / 100f);
            out = Art.edit(src, mask, Art.colour(text + style), k, text.isEmpty() ? style : text);
        } else {
            if (text.isEmpty()) throw err("请输入描述词");
            String[] wh = RATIOS[Math.min(num(q.s("id_resolution").replace("r", ""), 0), RATIOS.length - 1)][1].split("\\*");
            out = Art.paint(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), Art.colour(text + style), text);
        }
        byte[] png = Art.png(out);
        if (n.equals("text2Img_by_jifen")) pay(u, IMG_COST, "AI绘画");
        else if (n.equals("text3Img_free")) {
            if (u.freeMode <= 0) throw err("免费次数已用完");
            u.freeMode--;
            note(u, "免费模式绘画（免费次数）", -1);
        } else if (u.free > 0) trials(u, "AI绘画", -1);
        else if (u.member != 1) throw err("免费体验次数已用完，请开通会员");
        String url = put(q, png, "png");
        work(u, 1, url, url, text, style);
        return m("content", text, "map_img_url", url, "time_wait", 0);
    }

    String tool(Q q, U u, int i, BufferedImage b, String what) throws IOException {
        byte[] png = Art.png(b);
        pay(u, (int) TOOLS[i][2], what);
        String url = put(q, png, "png");
        work(u, 1, url, url, what, "");
        return url;
    }

    U newUser() {
        U u = new U();
        u.uuid = uid();
        u.create = now();
        u.freeMode = FREE_MODE;
        users.put(u.uuid, u);
        trials(u, "新用户赠送", FREE_TRIALS);
        return u;
    }

    U need(Q q) {
        U u = users.get(q.s("id_user"));
        if (u == null) throw new E("1009", "账号已失效，请重新登录");
        return u;
    }

    String phone(Q q) {
        String ph = q.s("phone").replace(" ", "");
        if (!ph.matches("1[0-9]{10}")) throw err("请输入正确的手机号");
        return ph;
    }

    String checkCode(Q q) {
        String ph = phone(q), c = codes.get(ph);
        if (c == null || !c.equals(q.s("code").trim())) throw err("验证码错误");
        codes.remove(ph);
        return ph;
    }

    /** Members pay nothing; others pay points, or are refused. */
    void pay(U u, int cost, String what) {
        if (u.member == 1) return;
        if (u.jifen < cost) throw err("权益券不足，请开通会员或购买权益券");
        points(u, what, -cost);
    }

    void points(U u, String what, int d) {
        u.jifen += d;
        note(u, what, d);
    }

    void trials(U u, String what, int d) {
        u.free += d;
        note(u, what + "（免费体验次数）", d);
    }

    static void note(U u, String what, int d) {
        u.log.addFirst(m("uuid", uid(), "jifen_desc", what, "jifen", String.valueOf(d), "type_trans_desc", (d > 0 ? "+" : "") + d, "create_time", now()));
    }

    /** Checks the user and the spec; the order is answered unpaid and grants nothing. */
    String order(Q q) {
        need(q);
        String g = q.s("guige_name");
        if (Arrays.stream(SPECS).noneMatch(s -> s[0].equals(g))) throw err("支付失败，请重试");
        return "HK" + System.currentTimeMillis() + rnd.nextInt(1000);
    }

    Map<String, Object> work(U u, int type, String img, String thumb, String prompt, String style) {
        Map<String, Object> w = m("uuid", uid(), "id_user", u.uuid, "hualang_type", type, "img_url", img, "img_url_suoluetu", thumb, "prompt", prompt,
            "style_name", style, "create_time", now(), "user_name", u.nick, "type_id", "", "order_num", "");
        works.add(0, w);
        return w;
    }

    Map<String, Object> folder(U u, Q q) {
        for (Map<String, Object> f : folders)
            if (f.get("uuid").equals(q.s("id_shoucang_zhouyu")) && u.uuid.equals(f.get("id_user"))) return f;
        throw err("收藏不存在");
    }

    List<Map<String, Object>> gallery(Q q, String type, int from, int n) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = from; i < from + n; i++) {
            String p = PROMPTS[(i + type.hashCode()) % PROMPTS.length], url = cat(q, p);
            l.add(m("uuid", "h" + type + "_" + i, "type_id", type, "prompt", p, "style_name", STYLES[i % 4], "style_value", STYLES[i % 4], "resolution", RATIOS[0][0],
                "user_name", "画友" + (100 + i), "image", "", "create_time", "2024-05-01 12:00:00", "img_url", url, "img_url_suoluetu", url,
                "img_url_list", Arrays.asList(url), "hualang_type", 1, "type", 1));
        }
        return l;
    }

    Map<String, Object> group(String label, String name, String words, int required, int num) {
        List<Object> l = new ArrayList<>();
        String[] w = words.split(",");
        for (int i = 0; i < w.length; i++)
            l.add(m("uuid", label + name + i, "id_lable", label, "title", w[i], "content_chinese", w[i], "content_english", w[i],
                "is_required", required, "selected_num", num, "order_num", i, "is_select", 0));
        return m("type_name", name, "is_required", required, "selected_num", num, "selected_count", 0, "open_close", 1, "list_type", l);
    }

    BufferedImage read(Q q, int i) throws IOException {
        BufferedImage b = i < q.img.size() ? Art.read(q.img.get(i)) : null;
        if (b == null) throw err(i < q.img.size() ? "图片无法识别" : "请上传图片");
        return b;
    }

    String put(Q q, byte[] b, String ext) {
        String name = uid() + "." + ext;
        files.put(name, b);
        return q.base + "files/" + name;
    }

    static String cat(Q q, String label) {
        StringBuilder b = new StringBuilder(q.base + "files/c/");
        for (byte c : label.getBytes(UTF_8)) b.append(String.format("%%%02X", c & 255));
        return b.append(".png").toString();
    }

    Map<String, Object> userBean(U u) {
        return m("uuid", u.uuid, "phone", u.phone, "nick_name", u.nick, "wechat_photo", u.photo, "device_id", u.device, "create_time", u.create);
    }

    static E err(String msg) {
        return new E("1002", msg);
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String uid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int plus) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plus * 86400000L));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
