// Stands in for the app's backend server: the in-memory state it keeps (one instance per server).
package backend;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    public static class User {
        public long uid;
        public String account, phone, pwd = "", relName = "";
        public int identity = 1, isBusiness = 1;
        public long storeId;
        public double money, extension;
    }

    public static class Store {
        public long id, owner;
        public String name = "", banner = "", cardOne = "", cardTwo = "", wx = "";
        public double score, fund;
    }

    public static class Service {
        public long id, storeId;
        public String title = "", banner = "", img = "", label = "", money = "0", menuId = "", descrip = "";
        public String well = "", time = "0", respond = "0", cost = "0";
        public int state = 1, order;
        public double score;
    }

    public static class Case {
        public long id, storeId;
        public String img = "", describe = "", msg = "";
        public int state = 1;
    }

    /** A task and its order are one row: o_id == t_id. */
    public static class Task {
        public long id, employer, storeId, provider;
        public boolean open;
        public String name, menuId, budget, phone, remark;
        public int state;
        public double trustMoney;
        public boolean appealed;
    }

    public static class Message {
        public long uid, time;
        public String type, content;
        public boolean read;
    }

    public static class Entry {
        public long uid, time;
        public String kind, reason;
        public double amount;
    }

    public static class Payment {
        public long id, uid, time;
        public double money;
        public int type, payType;
        public String state = "pending";
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;
    }

    public static class Feedback {
        public long uid, time;
        public String content, img;
    }

    public static class View {
        public long storeId, time;
        public String visitor;
    }

    public static final String[] MESSAGE_TYPES = {"trans", "system", "push", "dynamic", "give", "fans"};

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Long, Store> stores = new LinkedHashMap<>();
    public final Map<Long, Service> services = new LinkedHashMap<>();
    public final Map<Long, Case> cases = new LinkedHashMap<>();
    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    public final Map<Long, LinkedHashMap<Long, Long>> collections = new HashMap<>();
    public final Map<Long, LinkedHashMap<Long, Long>> footprints = new HashMap<>();
    public final Map<Long, LinkedList<String>> searchHistory = new HashMap<>();
    public final Map<String, Integer> hotKeywords = new HashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Entry> ledger = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<View> views = new ArrayList<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    /** Groups of service types from service_types.json: {name, types: [{id, name}]}. */
    public final List<Map<String, Object>> typeGroups;
    /** The app-control notice; a non-empty text makes the app show it and exit. */
    public volatile String appControl = "";

    final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public State() {
        try (InputStream in = State.class.getResourceAsStream("service_types.json")) {
            if (in == null) throw new IllegalStateException("backend/service_types.json is not on the class path");
            typeGroups = new ObjectMapper().readValue(in, new TypeReference<List<Map<String, Object>>>() {});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized long newId() {
        return nextId++;
    }

    public User userByLogin(String login) {
        for (User u : users.values()) {
            if (login.equals(u.account) || login.equals(u.phone)) return u;
        }
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.uid = newId();
        u.account = u.phone = phone;
        users.put(u.uid, u);
        return u;
    }

    public String login(User u) {
        String token = hex(16);
        tokens.put(token, u.uid);
        return token;
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    public User userByToken(String token) {
        Long uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    public Store storeOf(User u) {
        return stores.get(u.storeId);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> types(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("types");
    }

    /** The type with that id and its group's name under "group", or null. */
    public Map<String, Object> type(String menuId) {
        for (Map<String, Object> g : typeGroups) {
            for (Map<String, Object> t : types(g)) {
                if (String.valueOf(t.get("id")).equals(menuId)) {
                    Map<String, Object> r = new LinkedHashMap<>(t);
                    r.put("group", g.get("name"));
                    return r;
                }
            }
        }
        return null;
    }

    public String typeName(String menuId) {
        Map<String, Object> t = type(menuId);
        return t == null ? "" : String.valueOf(t.get("name"));
    }

    public void message(long uid, String type, String content) {
        Message m = new Message();
        m.uid = uid;
        m.type = type;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    public void book(long uid, String kind, double amount, String reason) {
        Entry e = new Entry();
        e.uid = uid;
        e.kind = kind;
        e.amount = amount;
        e.reason = reason;
        e.time = System.currentTimeMillis();
        ledger.add(e);
    }

    public double sum(long uid, String kind, long from, long to) {
        double s = 0;
        for (Entry e : ledger) {
            if (e.uid == uid && e.kind.equals(kind) && e.time >= from && e.time < to) s += e.amount;
        }
        return s;
    }

    /** Start of the day that is daysBack days before today, in ms. */
    public static long dayStart(int daysBack) {
        return startOf(LocalDate.now().minusDays(daysBack));
    }

    public static long weekStart() {
        return startOf(LocalDate.now().with(DayOfWeek.MONDAY));
    }

    public static long monthStart() {
        return startOf(LocalDate.now().withDayOfMonth(1));
    }

    private static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Orders of a store that reached confirmation (state 2 or 3). */
    public boolean done(Task t) {
        return t.state == 2 || t.state == 3;
    }

    public int volume(Service s) {
        int n = 0;
        for (Task t : tasks.values()) {
            if (t.storeId == s.storeId && done(t) && t.name.equals(s.title)) n++;
        }
        return n;
    }

    public int collectors(long serviceId) {
        int n = 0;
        for (LinkedHashMap<Long, Long> c : collections.values()) {
            if (c.containsKey(serviceId)) n++;
        }
        return n;
    }

    public int employersServed(Store s) {
        Set<Long> employers = new HashSet<>();
        for (Task t : tasks.values()) {
            if (t.storeId == s.id && done(t)) employers.add(t.employer);
        }
        return employers.size();
    }

    public void view(long storeId, String visitor) {
        View v = new View();
        v.storeId = storeId;
        v.visitor = visitor;
        v.time = System.currentTimeMillis();
        views.add(v);
    }
}
