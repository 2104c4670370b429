// Stands in for the app's backend server: the endpoint table, each answering from the kept State.
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import backend.State.Case;
import backend.State.Service;
import backend.State.Store;
import backend.State.Task;
import backend.State.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.envelope;

class Api {

    /** Promotion gold charged for revealing an employer's phone (the app's dialog says 5 yuan). */
    static final double CONTACT_PRICE = 5;
    static final int PAGE_SIZE = 10;

    private final State st;

    Api(State st, Map<String, Handler> r) {
        this.st = st;

        r.put("api/common/send_sms", q -> {
            String phone = q.need("phone");
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(phone, code);
            // The code is only printed to standard output and no text message is sent, so
            // registering or logging in by code needs the value from this log.
            System.out.println("[backend SMS] code for " + phone + ": " + code);
            return "验证码已发送";
        });
        r.put("api/login/register", q -> {
            String phone = q.need("account");
            if (st.userByLogin(phone) != null) throw fail("该账号已注册");
            checkCode(phone, q.s("code"));
            User u = st.newUser(phone);
            u.pwd = q.s("pwd", "");
            u.identity = q.i("identity", 1);
            return ok(st.login(u), "注册成功");
        });
        r.put("api/login/login", q -> {
            User u;
            if ("1".equals(q.s("way"))) {
                String phone = q.need("phone");
                checkCode(phone, q.s("code"));
                u = st.userByLogin(phone);
                if (u == null) u = st.newUser(phone);
            } else {
                u = st.userByLogin(q.s("account", "").trim());
                if (u == null || u.pwd.isEmpty() || !u.pwd.equals(q.s("pwd"))) throw fail("账号或密码错误");
            }
            return ok(st.login(u), "登录成功");
        });
        // A request with no token at all is a guest: an empty user, so the app stays logged out.
        r.put("api/user/index", q -> ok(q.token == null ? map() : userInfo(q.auth(), q.token)));
        r.put("api/user/check_state", q -> {
            User u = q.auth();
            u.isBusiness = u.isBusiness == 1 ? 0 : 1;
            return ok(null, u.isBusiness == 1 ? "营业中" : "休息中");
        });
        r.put("api/setting/set_account", q -> {
            User u = q.auth();
            if (!empty(q.s("rel_name"))) u.relName = q.s("rel_name");
            if (!empty(q.s("phone"))) u.phone = q.s("phone");
            if (!empty(q.s("pwd"))) u.pwd = q.s("pwd");
            return ok(envelope(200, "设置成功", null));
        });
        r.put("api/user/back", q -> {
            State.Feedback f = new State.Feedback();
            f.uid = q.auth().uid;
            f.content = q.need("content");
            f.img = q.s("img", "");
            f.time = System.currentTimeMillis();
            st.feedback.add(f);
            return ok(null, "反馈成功，感谢您的建议");
        });
        r.put("api/user/footprint", q -> ok(whole(items(recent(st.footprints, q.auth())), q.i("pageNum", 1))));
        r.put("api/user/collection", q -> ok(whole(items(recent(st.collections, q.auth())), q.i("pageNum", 1))));
        r.put("api/user/conllection_care", q -> {
            User u = q.auth();
            Service v = service(q.s("id"));
            LinkedHashMap<Long, Long> c = st.collections.computeIfAbsent(u.uid, k -> new LinkedHashMap<>());
            if (c.remove(v.id) != null) return ok(null, "已取消收藏");
            c.put(v.id, System.currentTimeMillis());
            long owner = st.stores.get(v.storeId).owner;
            if (owner != u.uid) st.message(owner, "give", u.account + " 收藏了你的服务「" + v.title + "」");
            return ok(null, "收藏成功");
        });

        r.put("api/msg/index", q -> {
            User u = q.auth();
            Map<String, Object> counts = new LinkedHashMap<>();
            for (String t : State.MESSAGE_TYPES) counts.put(t, 0);
            for (State.Message m : st.messages) {
                if (m.uid == u.uid && !m.read) counts.put(m.type, (Integer) counts.get(m.type) + 1);
            }
            return ok(counts);
        });
        r.put("api/msg/msg", q -> {
            User u = q.auth();
            String type = q.s("type", "").trim();
            int n = q.i("type", 0);
            if (n >= 1 && n <= State.MESSAGE_TYPES.length) type = State.MESSAGE_TYPES[n - 1];
            List<Object> l = new ArrayList<>();
            for (State.Message m : st.messages) {
                if (m.uid == u.uid && (type.isEmpty() || type.equals(m.type))) {
                    l.add(0, map("type", m.type, "content", m.content, "time", m.time, "read", m.read ? 1 : 0));
                }
            }
            return ok(envelope(200, "成功", l));
        });
        r.put("api/msg/read", q -> {
            User u = q.auth();
            for (State.Message m : st.messages) if (m.uid == u.uid) m.read = true;
            return ok(null, "已全部标记为已读");
        });

        r.put("api/common/uplode_img", q -> {
            q.auth();
            String url = upload(q, "img");
            if (url == null) throw fail("缺少图片");
            return ok(url, "上传成功");
        });
        r.put("api/common/addReport", q -> {
            q.auth();
            List<String> urls = new ArrayList<>();
            for (String url; (url = upload(q, "img" + urls.size())) != null; ) urls.add(url);
            if (urls.isEmpty()) throw fail("缺少图片");
            return ok(urls, "上传成功");
        });
        r.put("appcontrol/maven/raw/master/control.json", q -> ok(map("message", st.appControl)));

        r.put("api/common/show_menu", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.typeGroups) {
                for (Map<String, Object> t : st.types(g)) l.add(map("id", String.valueOf(t.get("id")), "name", t.get("name")));
            }
            return ok(l);
        });
        r.put("api/index/index", q -> {
            List<Object> all = new ArrayList<>();
            List<Object> l = new ArrayList<>();
            l.add(map("name", "推荐", "img", "", "value", all));
            for (Map<String, Object> g : st.typeGroups) {
                List<Object> v = typeTiles(g);
                all.addAll(v);
                l.add(map("name", g.get("name"), "img", text(g.get("img")), "value", v));
            }
            return ok(l);
        });
        r.put("api/index/recommend", q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("推荐", items(page(sort(find("", null), "1"), 1, 20)));
            for (Map<String, Object> g : st.typeGroups) {
                m.put(String.valueOf(g.get("name")), items(page(sort(find("", g.get("name")), "1"), 1, 20)));
            }
            return ok(m);
        });
        r.put("api/content/index", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.typeGroups) {
                l.add(map("name", g.get("name"), "value", map("hot", typeTiles(g)),
                        "care", items(page(sort(find("", g.get("name")), "2"), 1, PAGE_SIZE))));
            }
            return ok(l);
        });

        r.put("api/index/search", q -> {
            String keyword = q.s("keyword", "").trim();
            int type = q.i("type", 1);
            int page = q.i("page", 1);
            if (!keyword.isEmpty()) {
                st.hotKeywords.merge(keyword, 1, Integer::sum);
                if (q.user != null) {
                    LinkedList<String> h = st.searchHistory.computeIfAbsent(q.user.uid, k -> new LinkedList<>());
                    h.remove(keyword);
                    h.addFirst(keyword);
                    if (h.size() > 20) h.removeLast();
                }
            }
            List<Object> care = new ArrayList<>();
            List<Object> shops = new ArrayList<>();
            List<Object> cases = new ArrayList<>();
            if (type == 2) {
                for (Store s : st.stores.values()) if (s.name.contains(keyword)) shops.add(storeMap(s));
            } else if (type == 3) {
                for (Case c : st.cases.values()) {
                    if (c.state == 1 && (c.msg.contains(keyword) || st.stores.get(c.storeId).name.contains(keyword))) cases.add(caseMap(c));
                }
            } else {
                care = items(sort(find(keyword, null), q.s("order", "1")));
            }
            return ok(map("care", whole(care, page), "case", whole(cases, page), "dynamic", new ArrayList<>(), "shop", whole(shops, page)));
        });
        r.put("api/index/history_search", q -> {
            List<Object> l = new ArrayList<>();
            if (q.token == null) return ok(l);
            for (String k : st.searchHistory.getOrDefault(q.auth().uid, new LinkedList<>())) l.add(map("key", k));
            return ok(l);
        });
        r.put("api/index/hot_search", q -> {
            List<Map.Entry<String, Integer>> e = new ArrayList<>(st.hotKeywords.entrySet());
            e.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Integer> k : e.subList(0, Math.min(10, e.size()))) l.add(map("key", k.getKey()));
            return ok(l);
        });
        r.put("api/index/del_history_search", q -> {
            st.searchHistory.remove(q.auth().uid);
            return ok("已清空搜索历史");
        });

        r.put("api/shop/settlement", q -> {
            User u = q.auth();
            String name = q.need("name");
            Store s = st.storeOf(u);
            boolean created = s == null;
            if (created) {
                s = new Store();
                s.id = st.newId();
                s.owner = u.uid;
                st.stores.put(s.id, s);
                u.storeId = s.id;
                u.identity = 2;
                st.message(u.uid, "system", "店铺「" + name + "」入驻成功");
            }
            s.name = name;
            s.banner = q.s("banner", s.banner);
            s.cardOne = q.s("card_one", s.cardOne);
            s.cardTwo = q.s("card_two", s.cardTwo);
            s.wx = q.s("wx", s.wx);
            String message = created ? "入驻成功" : "店铺资料已更新";
            return ok(envelope(200, message, null), message);
        });
        r.put("api/shop/store", q -> {
            String id = q.s("s_id", "").trim();
            Store s = id.isEmpty() ? st.storeOf(q.auth()) : st.stores.get(id(id));
            if (s == null) throw fail("店铺不存在");
            view(q, s);
            return ok(storeMap(s));
        });
        r.put("api/shop/update_shop", q -> {
            Store s = myStore(q);
            String key = q.need("key");
            String value = q.s("value", "");
            if ("banner".equals(key)) s.banner = value;
            else if ("name".equals(key)) s.name = value;
            else if ("wx".equals(key)) s.wx = value;
            else throw fail("不能修改 " + key);
            return ok(null, "修改成功");
        });
        r.put("api/shop/care_case", q -> {
            long id = id(q.s("s_id"));
            List<Object> l = new ArrayList<>();
            for (Case c : st.cases.values()) if (c.storeId == id && c.state == 1) l.add(caseMap(c));
            return ok(l);
        });
        r.put("api/setting/get_case", q -> {
            Store s = myStore(q);
            int type = q.i("type", 0);
            List<Object> l = new ArrayList<>();
            for (Case c : st.cases.values()) if (c.storeId == s.id && (type == 0 || c.state == type)) l.add(0, caseMap(c));
            return ok(whole(l, q.i("page", 1)));
        });
        r.put("api/setting/set_case", q -> {
            Store s = myStore(q);
            Case c;
            if (empty(q.s("id"))) {
                c = new Case();
                c.id = st.newId();
                c.storeId = s.id;
                st.cases.put(c.id, c);
            } else {
                c = st.cases.get(id(q.s("id")));
                if (c == null || c.storeId != s.id) throw fail("案例不存在");
            }
            c.img = q.s("img", c.img);
            c.describe = q.s("describe", c.describe);
            return ok(null, "保存成功");
        });

        r.put("api/shop/care_edit", q -> {
            Store s = myStore(q);
            boolean created = empty(q.s("id"));
            Service v;
            if (created) {
                v = new Service();
                v.title = q.need("title");
                v.storeId = s.id;
            } else {
                v = service(q.s("id"));
                if (v.storeId != s.id) throw fail("服务不存在");
            }
            if (q.s("money") != null && Double.isNaN(q.d("money"))) throw fail("价格格式错误");
            v.title = q.s("title", v.title);
            v.banner = q.s("banner", v.banner);
            v.img = q.s("img", v.img);
            v.label = q.s("label", v.label);
            v.money = q.s("money", v.money).trim();
            v.menuId = q.s("m_id", v.menuId);
            v.descrip = q.s("descrip", v.descrip);
            if (created) {
                v.id = st.newId();
                st.services.put(v.id, v);
            }
            return ok(null, created ? "发布成功" : "保存成功");
        });
        r.put("api/setting/set_care_top", q -> {
            Store s = myStore(q);
            if ("POST".equals(q.method)) {
                Service v = service(q.s("id"));
                if (v.storeId != s.id) throw fail("服务不存在");
                v.order = v.order == 1 ? 0 : 1;
                return ok(null, v.order == 1 ? "已置顶" : "已取消置顶");
            }
            String type = q.s("type", "").trim();
            List<Object> l = new ArrayList<>();
            for (Service v : sort(services(s), "1")) {
                if (type.isEmpty() || type.equals(String.valueOf(v.state))) l.add(details(v, q.user));
            }
            return ok(l);
        });
        r.put("api/shop/care_list", q -> {
            Service v = service(q.s("id"));
            if (q.user != null) {
                LinkedHashMap<Long, Long> f = st.footprints.computeIfAbsent(q.user.uid, k -> new LinkedHashMap<>());
                f.remove(v.id);
                f.put(v.id, System.currentTimeMillis());
            }
            view(q, st.stores.get(v.storeId));
            return ok(details(v, q.user));
        });

        Handler pushTask = q -> {
            User u = q.auth();
            Task t = new Task();
            t.employer = u.uid;
            t.name = q.need("name");
            t.menuId = q.s("m_id", "").trim();
            t.budget = q.s("budget", "").trim().isEmpty() ? "0" : q.s("budget").trim();
            t.phone = q.s("phone", u.phone);
            t.remark = q.s("bz", "");
            String storeId = q.s("s_id", "").trim();
            t.open = storeId.isEmpty();
            if (!t.open) {
                Store s = st.stores.get(id(storeId));
                if (s == null) throw fail("店铺不存在");
                t.storeId = s.id;
                t.provider = s.owner;
                t.state = 1;
                st.message(s.owner, "trans", "您有新的订单：" + t.name);
            }
            t.id = st.newId();
            st.tasks.put(t.id, t);
            return ok(null, "发布成功");
        };
        r.put("api/task/push_task", pushTask);
        r.put("api/task/index", q -> {
            String menuId = q.s("m_id", "").trim();
            String sort = q.s("sort", "1").trim();
            List<Task> l = new ArrayList<>();
            for (Task t : st.tasks.values()) if (t.open && (menuId.isEmpty() || menuId.equals(t.menuId))) l.add(t);
            Comparator<Task> newest = Comparator.comparingLong(t -> -t.id);
            if ("3".equals(sort)) l.sort(Comparator.comparingDouble((Task t) -> -number(t.budget)).thenComparing(newest));
            else if ("2".equals(sort)) l.sort(newest);
            else l.sort(Comparator.comparingInt((Task t) -> t.state).thenComparing(newest));
            List<Object> rows = new ArrayList<>();
            for (Task t : l) {
                rows.add(map("id", t.id, "name", t.name, "budget", t.budget, "type", st.typeName(t.menuId), "region", "", "state", t.state));
            }
            return ok(whole(rows, q.i("page", 1)));
        });
        r.put("api/order/order_list", q -> {
            q.auth();
            Task t = task(q.s("t_id"));
            List<Object> recommend = new ArrayList<>();
            if (t.provider != 0) {
                Store s = st.stores.get(t.storeId);
                User p = st.users.get(t.provider);
                recommend.add(map("name", s != null ? s.name : p.account, "phone", p.phone));
            } else if (!t.menuId.isEmpty()) {
                for (Store s : st.stores.values()) {
                    for (Service v : services(s)) {
                        if (v.state == 1 && t.menuId.equals(v.menuId)) {
                            recommend.add(map("name", s.name, "phone", st.users.get(s.owner).phone));
                            break;
                        }
                    }
                }
            }
            return ok(map("name", t.name, "budget", t.budget, "trust_money", money(t.trustMoney), "recommend", recommend));
        });
        r.put("api/order/trust_money", q -> {
            User u = q.auth();
            Task t = task(q.s("o_id"));
            if (t.employer != u.uid) throw fail("只能托管自己的订单");
            double amount = q.d("trust_money");
            if (!(amount > 0)) throw fail("金额格式错误");
            if (amount > u.money + 0.001) throw fail("余额不足");
            u.money -= amount;
            t.trustMoney += amount;
            st.book(u.uid, "expenditure", amount, "赏金托管");
            return ok(null, "托管成功");
        });
        r.put("api/task/get_task_msg", q -> {
            User u = q.auth();
            Task t = task(q.s("t_id"));
            if (t.employer != u.uid && t.provider != u.uid) {
                if (u.extension < CONTACT_PRICE) throw fail("推广金不足，请先充值");
                u.extension -= CONTACT_PRICE;
                st.book(u.uid, "expenditure", CONTACT_PRICE, "获取雇主联系方式");
                if (t.provider == 0) {
                    t.provider = u.uid;
                    t.storeId = u.storeId;
                    t.state = 1;
                    st.message(t.employer, "trans", "您的需求「" + t.name + "」已有服务商接单");
                }
            }
            return ok(map("phone", t.phone), "获取成功");
        });
        r.put("api/order/index", q -> {
            User u = q.auth();
            int type = q.i("type", 1);
            int state = q.i("state", 0);
            String[] names = {"release", "hand", "maintain", "evaluated", "finish"};
            int[] states = {0, 1, 6, 2, 3};
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                List<Object> l = new ArrayList<>();
                for (Task t : st.tasks.values()) {
                    if ((type == 2 ? t.provider : t.employer) == u.uid && t.state == states[i]) {
                        l.add(0, map("o_id", t.id, "name", t.name, "tender", t.remark, "phone", t.phone, "budget", t.budget));
                    }
                }
                if (states[i] == state) all = l;
                data.put(names[i], l);
            }
            data.put("datalist", whole(all, q.i("page", 1)));
            return ok(data);
        });
        r.put("api/order/finish_order", q -> {
            User u = q.auth();
            Task t = task(q.s("o_id"));
            if (t.provider != u.uid) throw fail("只有接单的服务商可以完成订单");
            if (t.state != 1) throw fail("订单不在进行中");
            t.state = 6;
            st.message(t.employer, "trans", "订单「" + t.name + "」已完成，请确认");
            return ok(null, "已提交完成，等待雇主确认");
        });
        r.put("api/order/confirm_order", q -> {
            User u = q.auth();
            Task t = task(q.s("o_id"));
            if (t.employer != u.uid) throw fail("只能确认自己的订单");
            if (t.state != 6) throw fail("订单不在待确认状态");
            if (q.i("state", 1) == 2) {
                t.appealed = true;
                st.message(t.provider, "trans", "订单「" + t.name + "」被雇主申诉");
                return ok(null, "申诉已提交");
            }
            t.state = 2;
            if (t.trustMoney > 0) {
                User p = st.users.get(t.provider);
                p.money += t.trustMoney;
                st.book(p.uid, "income", t.trustMoney, "订单收入");
            }
            st.message(t.provider, "trans", "订单「" + t.name + "」雇主已确认");
            return ok(null, "确认成功");
        });

        r.put("api/task/withdrawal", q -> {
            User u = q.auth();
            double amount = q.d("money");
            if (!(amount > 0)) throw fail("请输入正确的金额");
            if (amount > u.money + 0.001) throw fail("余额不足");
            u.money -= amount;
            st.book(u.uid, "expenditure", amount, "提现");
            st.message(u.uid, "system", "提现申请已提交：" + money(amount) + "元");
            return ok(null, "申请成功");
        });
        r.put("api/common/wx_unifiedOrder", q -> {
            User u = q.auth();
            double amount = q.d("money");
            if (!(amount > 0)) throw fail("金额格式错误");
            State.Payment p = new State.Payment();
            p.id = st.newId();
            p.uid = u.uid;
            p.money = amount;
            p.type = q.i("type", 0);
            p.payType = q.i("pay_type", 1);
            p.time = System.currentTimeMillis();
            st.payments.add(p);
            // No WeChat order is created here: appid, partnerid and sign are empty and prepayid is
            // just pending- followed by the payment id.
            return ok(map("appid", "", "partnerid", "", "prepayid", "pending-" + p.id, "noncestr", st.hex(16),
                    "timestamp", p.time / 1000, "sign", ""), "支付订单已创建，待支付");
        });
        r.put("api/user/expenditure", q -> {
            User u = q.auth();
            String[] names = {"today", "yesterday", "weekday", "month"};
            long[] from = {State.dayStart(0), State.dayStart(1), State.weekStart(), State.monthStart()};
            long[] to = {Long.MAX_VALUE, State.dayStart(0), Long.MAX_VALUE, Long.MAX_VALUE};
            Map<String, Object> data = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) {
                data.put(names[i], map("income", money(st.sum(u.uid, "income", from[i], to[i])),
                        "expenditure", money(st.sum(u.uid, "expenditure", from[i], to[i]))));
            }
            return ok(data);
        });
    }

    private Map<String, Object> userInfo(User u, String token) {
        Store s = st.storeOf(u);
        long yesterday = State.dayStart(1);
        long today = State.dayStart(0);
        int orders = 0;
        for (Task t : st.tasks.values()) if (t.employer == u.uid || t.provider == u.uid) orders++;
        int browse = 0;
        Set<String> visitors = new HashSet<>();
        for (State.View v : st.views) {
            if (s != null && v.storeId == s.id && v.time >= yesterday && v.time < today) {
                browse++;
                visitors.add(v.visitor);
            }
        }
        return map("uid", String.valueOf(u.uid), "token", token, "userName", u.account, "identity", u.identity,
                "name", u.relName.isEmpty() ? u.account : u.relName, "avator", s == null ? "" : s.banner,
                "account", u.account, "phone", u.phone, "s_id", s == null ? "" : String.valueOf(s.id),
                "money", money(u.money), "extension", money(u.extension), "is_business", u.isBusiness,
                "collection", count(st.collections, u), "follow", 0, "footprint", count(st.footprints, u), "discount", 0,
                "order", orders, "yesterday", money(st.sum(u.uid, "income", yesterday, today)),
                "nearly_7_days", money(st.sum(u.uid, "income", State.dayStart(6), Long.MAX_VALUE)),
                "yesterday_refund", money(st.sum(u.uid, "refund", yesterday, today)),
                "browse", browse, "visitor", visitors.size(), "standing_time", 0);
    }

    private Map<String, Object> details(Service v, User viewer) {
        Store s = st.stores.get(v.storeId);
        LinkedHashMap<Long, Long> collected = viewer == null ? null : st.collections.get(viewer.uid);
        return map("id", v.id, "s_id", String.valueOf(v.storeId), "title", v.title, "banner", v.banner, "img", v.img,
                "money", v.money, "label", v.label, "well", v.well, "time", v.time, "respond", v.respond,
                "volume", String.valueOf(st.volume(v)), "collection", String.valueOf(st.collectors(v.id)),
                "fund", money(s.fund), "menu", st.typeName(v.menuId), "descrip", v.descrip,
                "is_collection", collected != null && collected.containsKey(v.id) ? 1 : 0,
                "comment_total", 0, "comment_label", new LinkedHashMap<>(),
                "shop", map("id", s.id, "name", s.name, "banner", s.banner, "volume", st.employersServed(s),
                        "score", score(s.score), "wx", s.wx, "phone", st.users.get(s.owner).phone),
                "cost", v.cost, "order", v.order, "score", score(v.score));
    }

    private Map<String, Object> storeMap(Store s) {
        int total = 0;
        int done = 0;
        for (Task t : st.tasks.values()) {
            if (t.storeId == s.id) {
                total++;
                if (st.done(t)) done++;
            }
        }
        Set<String> expert = new LinkedHashSet<>();
        List<Service> onSale = new ArrayList<>();
        for (Service v : sort(services(s), "1")) {
            if (v.state != 1) continue;
            onSale.add(v);
            if (!st.typeName(v.menuId).isEmpty()) expert.add(st.typeName(v.menuId));
        }
        return map("id", s.id, "name", s.name, "banner", s.banner, "score", score(s.score),
                "finish", total == 0 ? 0 : done * 100 / total, "expert", String.join("、", expert), "care", items(onSale));
    }

    private static Map<String, Object> caseMap(Case c) {
        return map("id", String.valueOf(c.id), "img", c.img, "msg", c.msg, "describe", c.describe);
    }

    private List<Object> items(List<Service> l) {
        List<Object> r = new ArrayList<>();
        for (Service v : l) {
            r.add(map("id", v.id, "m_id", v.menuId, "banner", v.banner, "title", v.title, "money", v.money,
                    "volume", st.volume(v), "score", score(v.score), "label", v.label));
        }
        return r;
    }

    private static List<Object> typeTiles(Map<String, Object> group) {
        List<Object> l = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> types = (List<Map<String, Object>>) group.get("types");
        for (Map<String, Object> t : types) l.add(map("name", t.get("name"), "img", text(t.get("img"))));
        return l;
    }

    /** On-sale services matching the keyword (title, label, type, group or store name), in one group if given. */
    private List<Service> find(String keyword, Object group) {
        List<Service> l = new ArrayList<>();
        for (Service v : st.services.values()) {
            Map<String, Object> type = st.type(v.menuId);
            String groupName = type == null ? "" : String.valueOf(type.get("group"));
            String text = v.title + "\n" + v.label + "\n" + st.typeName(v.menuId) + "\n" + groupName + "\n" + st.stores.get(v.storeId).name;
            if (v.state == 1 && text.contains(keyword) && (group == null || group.equals(groupName))) l.add(v);
        }
        return l;
    }

    /** Order "2" by sales, "3" by score, otherwise pinned first, then sales; newest first on ties. */
    private List<Service> sort(List<Service> l, String order) {
        Comparator<Service> c;
        if ("2".equals(order)) c = Comparator.comparingInt(v -> -st.volume(v));
        else if ("3".equals(order)) c = Comparator.comparingDouble(v -> -v.score);
        else c = Comparator.<Service>comparingInt(v -> -v.order).thenComparingInt(v -> -st.volume(v));
        l.sort(c.thenComparingLong(v -> -v.id));
        return l;
    }

    private List<Service> services(Store s) {
        List<Service> l = new ArrayList<>();
        for (Service v : st.services.values()) if (v.storeId == s.id) l.add(v);
        return l;
    }

    private List<Service> recent(Map<Long, LinkedHashMap<Long, Long>> byUser, User u) {
        List<Service> l = new ArrayList<>();
        LinkedHashMap<Long, Long> m = byUser.get(u.uid);
        if (m != null) for (Long id : m.keySet()) if (st.services.containsKey(id)) l.add(0, st.services.get(id));
        return l;
    }

    private static int count(Map<Long, LinkedHashMap<Long, Long>> byUser, User u) {
        LinkedHashMap<Long, Long> m = byUser.get(u.uid);
        return m == null ? 0 : m.size();
    }

    private void view(Req q, Store s) {
        if (q.user == null) st.view(s.id, q.remote);
        else if (q.user.uid != s.owner) st.view(s.id, "user " + q.user.uid);
    }

    private void checkCode(String phone, String code) {
        String expected = st.smsCodes.get(phone);
        if (expected == null || code == null || !expected.equals(code.trim())) throw fail("验证码错误");
        st.smsCodes.remove(phone);
    }

    private Store myStore(Req q) {
        Store s = st.storeOf(q.auth());
        if (s == null) throw fail("请先入驻成为服务商");
        return s;
    }

    private Service service(String id) {
        Service v = st.services.get(id(id));
        if (v == null) throw fail("服务不存在");
        return v;
    }

    private Task task(String id) {
        Task t = st.tasks.get(id(id));
        if (t == null) throw fail("订单不存在");
        return t;
    }

    /** Stores an image sent as a file part or as base64 text (with or without a data: prefix); returns its URL. */
    private String upload(Req q, String field) {
        byte[] bytes = q.files.get(field);
        if (bytes == null) {
            String v = q.s(field);
            if (empty(v)) return null;
            try {
                bytes = Base64.getDecoder().decode(v.replaceFirst("^data:[^,]*,", "").replace(' ', '+').replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw fail("图片数据无效");
            }
        }
        State.Upload u = new State.Upload();
        u.bytes = bytes;
        u.contentType = contentType(bytes);
        String name = st.newId() + "." + (u.contentType.startsWith("image/") ? u.contentType.substring(6) : "bin");
        st.uploads.put(name, u);
        return q.base + "uploads/" + name;
    }

    private static String contentType(byte[] b) {
        String head = new String(b, 0, Math.min(12, b.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) return "image/png";
        if (head.startsWith("\u00ff\u00d8")) return "image/jpeg";
        if (head.startsWith("GIF8")) return "image/gif";
        if (head.startsWith("RIFF") && head.endsWith("WEBP")) return "image/webp";
        return "application/octet-stream";
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "成功", data);
    }

    static Map<String, Object> ok(Object data, String message) {
        return envelope(200, message, data);
    }

    static Answer fail(String message) {
        return new Answer(400, message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= l.size() || size <= 0 ? Collections.<T>emptyList() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** A list that the app reads as a plain List (no paging) is answered whole: page 1 holds every row. */
    static <T> List<T> whole(List<T> l, int page) {
        return page <= 1 ? l : Collections.<T>emptyList();
    }

    static long id(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String score(double d) {
        return String.format(Locale.ROOT, "%.1f", d);
    }
}
