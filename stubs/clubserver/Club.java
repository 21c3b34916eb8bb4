// Stands in for the club's server, which can't be had: the in-memory state of the stand-in, seeded from
// club-data.json, with the lookups, tokens, money and date helpers that its handlers share.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;

final class Club {

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    static final DateTimeFormatter YMD_HMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /** A notification's UTC date, in the form the app reads. */
    static final DateTimeFormatter YMD_T_HMS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter H_MM_A = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    static final DateTimeFormatter HH_MM_A = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter MEDIUM = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("H:mm", Locale.ENGLISH);

    final JsonObject data;
    final JsonObject club;
    /** Today, taken afresh by the server for each request; the seed's days count from the day the stand-in started. */
    LocalDate today = LocalDate.now();
    final String clientId;
    final String clientSecret;
    final int tokenLifetime;

    final List<JsonObject> members;
    final List<JsonObject> creditCards;
    final List<JsonObject> bankAccounts;
    final List<JsonObject> activity;
    final List<JsonObject> notifications;
    final List<JsonObject> classRegistrations;
    final List<JsonObject> programRegistrations;
    final List<JsonObject> childcareReservations;
    final List<JsonObject> courtReservations;
    final List<JsonObject> purchasedPackages;
    final List<JsonObject> checkIns = new ArrayList<>();
    /** What members and guests sent in: contact requests, feedback, try-us forms, appointment requests, e-mails asked for. */
    final Map<String, List<JsonObject>> received = new HashMap<>();
    /** Single sign-on codes handed to the mobile callback, by code. */
    final Map<String, Integer> ssoCodes = new HashMap<>();
    /** Uploaded profile pictures by member id. */
    final Map<Integer, byte[]> pictures = new HashMap<>();

    private final byte[] secret;
    private final Set<String> revoked = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 20000;

    Club(Path dataFile) throws IOException {
        data = JsonParser.parseString(readData(dataFile)).getAsJsonObject();
        club = data.getAsJsonObject("club");
        JsonObject client = data.getAsJsonObject("client");
        clientId = System.getProperty("club.server.clientId", s(client, "id"));
        clientSecret = System.getProperty("club.server.clientSecret", s(client, "secret"));
        secret = s(data, "tokenSecret").getBytes(StandardCharsets.UTF_8);
        tokenLifetime = i(data, "tokenLifetimeSeconds");
        members = list(data, "members");
        creditCards = list(data, "creditCards");
        bankAccounts = list(data, "bankAccounts");
        activity = list(data, "accountActivity");
        notifications = list(data, "notifications");
        classRegistrations = list(data, "classRegistrations");
        programRegistrations = list(data, "programRegistrations");
        childcareReservations = list(data.getAsJsonObject("childcare"), "reservations");
        courtReservations = list(data.getAsJsonObject("reservations"), "booked");
        purchasedPackages = list(data, "purchasedPackages");
        seedDates();
    }

    /**
     * The data file: the path given, else the same relative path under the working directory or one of its
     * parents, or under a parent of where these classes were loaded from, else the class path.
     */
    private static String readData(Path file) throws IOException {
        List<Path> starts = new ArrayList<>();
        starts.add(Path.of("").toAbsolutePath());
        try {
            starts.add(Path.of(Club.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception | Error ignored) {
            // Only the working directory is searched.
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path candidate = dir.resolve(file);
                if (Files.isRegularFile(candidate)) {
                    return Files.readString(candidate, StandardCharsets.UTF_8);
                }
                if (file.isAbsolute()) {
                    break;
                }
            }
        }
        try (InputStream in = Club.class.getResourceAsStream("/clubserver/club-data.json")) {
            if (in == null) {
                throw new IOException("Club data file not found: " + file);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder out = new StringBuilder();
                char[] buffer = new char[8192];
                for (int n; (n = reader.read(buffer)) > 0; ) {
                    out.append(buffer, 0, n);
                }
                return out.toString();
            }
        }
    }

    /** Turns the seed's day offsets and ages into dates; a class sign-up moves to the nearest day on which its class meets. */
    private void seedDates() {
        for (JsonObject registration : classRegistrations) {
            int offset = i(registration, "day");
            LocalDate date = today.plusDays(offset);
            JsonObject cls = byId(list(data, "classes"), i(registration, "classId"));
            for (int n = 0; n < 7 && !meets(cls, date); n++) {
                date = date.plusDays(offset < 0 ? -1 : 1);
            }
            registration.addProperty("date", YMD.format(date));
            registration.addProperty("at", YMD_HMS.format(date.minusDays(3).atTime(20, 0)));
        }
        for (JsonObject entry : activity) {
            LocalDate date = today.withDayOfMonth(1).plusMonths(i(entry, "month")).plusDays(i(entry, "day") - 1);
            entry.addProperty("id", ++nextId);
            entry.addProperty("dateTime", YMD.format(date.isAfter(today) ? today : date) + " " + s(entry, "time"));
        }
        for (JsonObject member : members) {
            if (member.has("age")) {
                member.addProperty("date_of_birth", YMD.format(today.minus(Period.parse(s(member, "age")))));
            }
        }
        for (List<JsonObject> dated : List.of(childcareReservations, courtReservations)) {
            for (JsonObject entry : dated) {
                if (entry.has("hoursAhead")) {
                    LocalDateTime at = LocalDateTime.now().plusHours(i(entry, "hoursAhead")).withMinute(0);
                    entry.addProperty("date", YMD.format(at));
                    entry.addProperty("time", HM.format(at));
                } else {
                    entry.addProperty("date", YMD.format(today.plusDays(i(entry, "day"))));
                }
            }
        }
        for (JsonObject pack : purchasedPackages) {
            pack.addProperty("date", YMD.format(today.plusDays(i(pack, "day"))));
            pack.addProperty("purchasedAt", s(pack, "date") + " " + s(pack, "time"));
        }
        for (JsonObject notification : notifications) {
            for (JsonObject reg : classRegistrations) {
                if (i(reg, "classId") == i(notification, "offerClassId") && i(reg, "userId") == i(notification, "userId")) {
                    notification.add("customData", EventHandler.offer(byId(list(data, "classes"), i(reg, "classId")), LocalDate.parse(s(reg, "date"))));
                }
            }
            notification.addProperty("utcDate", YMD_T_HMS.format(LocalDateTime.now(java.time.ZoneOffset.UTC).minusHours(i(notification, "hoursAgo"))));
        }
        for (JsonObject group : list(data, "checkIns")) {
            for (JsonElement day : group.getAsJsonArray("days")) {
                JsonObject checkIn = new JsonObject();
                checkIn.addProperty("userId", i(group, "userId"));
                checkIn.addProperty("locationId", i(group, "locationId"));
                checkIn.addProperty("at", YMD.format(today.plusDays(day.getAsInt())) + " " + s(group, "time"));
                checkIns.add(checkIn);
            }
        }
    }

    int nextId() {
        return ++nextId;
    }

    // region JSON helpers

    static List<JsonObject> list(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = parent.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement element : array) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> list(String name) {
        return list(data, name);
    }

    static JsonObject byId(List<JsonObject> items, int id) {
        for (JsonObject item : items) {
            if (item.has("id") && item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** The item with that id, else a 404 naming what was looked for. */
    static JsonObject find(List<JsonObject> items, Integer id, String what) {
        JsonObject item = id == null ? null : byId(items, id);
        if (item == null) {
            throw new ApiError(404, "The " + what + " was not found.");
        }
        return item;
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String s(JsonObject o, String name, String fallback) {
        String value = s(o, name);
        return value == null ? fallback : value;
    }

    static int i(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String name) {
        List<Integer> out = new ArrayList<>();
        JsonArray array = o == null ? null : o.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }

    static JsonArray array(Iterable<?> values) {
        JsonArray out = new JsonArray();
        for (Object value : values) {
            if (value instanceof JsonElement) {
                out.add((JsonElement) value);
            } else if (value instanceof Number) {
                out.add((Number) value);
            } else if (value instanceof Boolean) {
                out.add((Boolean) value);
            } else {
                out.add(value == null ? null : value.toString());
            }
        }
        return out;
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        return out;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject out = ok();
        out.add("data", data);
        return out;
    }

    static JsonObject fail(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("error", message);
        return out;
    }

    /** Keeps something a member or guest sent, to be looked at on the stand-in's pages. */
    void receive(String kind, JsonObject item) {
        item.addProperty("receivedAt", YMD_HMS.format(LocalDateTime.now()));
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
    }

    // endregion

    // region Tokens and callers

    static final class Session {
        final String kind;
        final int userId;
        final String scope;
        final String token;

        Session(String kind, int userId, String scope, String token) {
            this.kind = kind;
            this.userId = userId;
            this.scope = scope;
            this.token = token;
        }
    }

    /** A signed token "kind.user.scope.nonce.signature"; kind is session, access or refresh, user 0 is a guest. */
    String issue(String kind, int userId, String scope) {
        byte[] nonce = new byte[6];
        random.nextBytes(nonce);
        StringBuilder payload = new StringBuilder(kind + "." + userId + "." + scope + ".");
        for (byte b : nonce) {
            payload.append(String.format("%02x", b));
        }
        return payload + "." + sign(payload.toString());
    }

    private String sign(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            StringBuilder out = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session a token stands for, or null when it is unknown, forged or revoked. */
    Session session(String token) {
        if (token == null || revoked.contains(token)) {
            return null;
        }
        String[] parts = token.trim().split("\\.");
        if (parts.length != 5 || !sign(parts[0] + "." + parts[1] + "." + parts[2] + "." + parts[3]).equals(parts[4])) {
            return null;
        }
        try {
            int userId = Integer.parseInt(parts[1]);
            if (userId != 0 && byId(members, userId) == null) {
                return null;
            }
            return new Session(parts[0], userId, parts[2], token.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void revoke(String token) {
        if (token != null) {
            revoked.add(token.trim());
        }
    }

    /**
     * The caller's session from any place the app puts a token: the X-Access-Token header, the access_token
     * query parameter or the Authorization header (with or without "Bearer ").
     */
    Session caller(Req r) {
        List<String> candidates = new ArrayList<>();
        candidates.add(r.header("X-Access-Token"));
        candidates.add(r.get("access_token"));
        String authorization = r.header("Authorization");
        if (authorization != null) {
            candidates.add(authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7) : authorization);
        }
        for (String candidate : candidates) {
            Session session = session(candidate);
            if (session != null && !session.kind.equals("refresh")) {
                return session;
            }
        }
        return null;
    }

    /** The caller's session, guest or member; a request without a valid token is refused. */
    Session anyone(Req r) {
        Session session = caller(r);
        if (session == null) {
            throw new ApiError(401, "Your session has expired. Please sign in again.");
        }
        return session;
    }

    /** The signed-in member who calls; guests are refused. */
    JsonObject member(Req r) {
        Session session = anyone(r);
        if (session.userId == 0) {
            throw new ApiError(401, "Please sign in to continue.");
        }
        return byId(members, session.userId);
    }

    /** The member's family: the member first, then the others in seed order. */
    List<JsonObject> family(JsonObject member) {
        List<JsonObject> out = new ArrayList<>();
        out.add(member);
        for (JsonObject other : members) {
            if (other != member && i(other, "familyId") == i(member, "familyId")) {
                out.add(other);
            }
        }
        return out;
    }

    List<Integer> familyIds(JsonObject member) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject m : family(member)) {
            out.add(i(m, "id"));
        }
        return out;
    }

    /** A profile of the caller's family, by id; anyone else's profile is refused. */
    JsonObject relative(JsonObject caller, Integer id) {
        if (id == null) {
            return caller;
        }
        for (JsonObject m : family(caller)) {
            if (i(m, "id") == id) {
                return m;
            }
        }
        throw new ApiError(403, "That profile is not part of your account.");
    }

    static String name(JsonObject member) {
        return s(member, "first_name", "") + " " + s(member, "last_name", "");
    }

    int ageYears(JsonObject member) {
        String dob = s(member, "date_of_birth");
        return dob == null || dob.isEmpty() ? 30 : Period.between(LocalDate.parse(dob), today).getYears();
    }

    int ageMonths(JsonObject member) {
        String dob = s(member, "date_of_birth");
        return dob == null || dob.isEmpty() ? 360 : (int) Period.between(LocalDate.parse(dob), today).toTotalMonths();
    }

    // endregion

    // region Dates, money, pictures

    LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        try {
            return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
        } catch (RuntimeException e) {
            throw new ApiError(400, "The date " + text + " is not a yyyy-MM-dd date.");
        }
    }

    static LocalTime time(String text) {
        String t = text.trim().toUpperCase(Locale.ENGLISH).replace(".", "");
        for (String pattern : new String[]{"H:mm:ss", "H:mm", "h:mm a", "h:mma", "hh:mm a", "hh:mma"}) {
            try {
                return LocalTime.parse(t, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // Tries the next pattern.
            }
        }
        throw new ApiError(400, "The time " + text + " is not a time of day.");
    }

    /** Whether a class meets on that date (its week days, 1 = Monday). */
    static boolean meets(JsonObject cls, LocalDate date) {
        return cls != null && ints(cls, "days").contains(date.getDayOfWeek().getValue());
    }

    /** "$1,234.50"; a negative amount gives "$-12.00", the form the app reads (the part after the "$"). */
    static String money(double amount) {
        return String.format(Locale.US, "$%,.2f", round(amount));
    }

    /** "1234.50", for the numbers the app parses itself. */
    static String plain(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The address of a picture the stand-in serves. */
    static String picture(Req r, String name) {
        return name == null || name.isEmpty() ? "" : r.base() + "images/" + name + ".png";
    }

    String userPicture(Req r, JsonObject member) {
        int id = i(member, "id");
        return pictures.containsKey(id) ? r.base() + "images/profile-" + id + ".png?v=" + pictures.get(id).length
                : picture(r, s(member, "userpic"));
    }

    // endregion

    // region Account, notifications

    /** Adds a line to the member's account activity: a charge (positive), payment or credit (negative). */
    JsonObject post(int userId, String type, String extendedType, String description, double amount) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId());
        entry.addProperty("userId", userId);
        entry.addProperty("type", type);
        entry.addProperty("extendedType", extendedType);
        entry.addProperty("description", description);
        entry.addProperty("amount", round(amount));
        entry.addProperty("dateTime", YMD_HMS.format(LocalDateTime.now()));
        activity.add(entry);
        return entry;
    }

    double balance(List<Integer> userIds) {
        double total = 0;
        for (JsonObject entry : activity) {
            if (userIds.contains(i(entry, "userId"))) {
                total += d(entry, "amount");
            }
        }
        return round(total);
    }

    JsonObject notify(int userId, String title, String text, int type, JsonObject custom) {
        JsonObject n = new JsonObject();
        int id = 1;
        for (JsonObject other : notifications) {
            id = Math.max(id, i(other, "id") + 1);
        }
        n.addProperty("id", id);
        n.addProperty("userId", userId);
        n.addProperty("title", title);
        n.addProperty("lockScreenContent", text);
        n.addProperty("fullContent", text);
        n.addProperty("notificationType", type);
        n.addProperty("utcDate", YMD_T_HMS.format(LocalDateTime.now(java.time.ZoneOffset.UTC)));
        if (custom != null) {
            n.add("customData", custom);
        }
        notifications.add(n);
        return n;
    }

    JsonObject location(int id) {
        return byId(list("locations"), id);
    }

    String locationTitle(int id) {
        return s(location(id), "title", "");
    }

    // endregion
}
