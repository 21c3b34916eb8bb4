// Stands in for the club's server, which can't be had: locations, categories, classes, instructors,
// programs, sign-ups with spots and wait lists, checkouts and favourites.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;

import static clubserver.Club.b;
import static clubserver.Club.d;
import static clubserver.Club.i;
import static clubserver.Club.ints;
import static clubserver.Club.money;
import static clubserver.Club.s;

/**
 * Serves the club's event routes, which register binds on a ClubServer, from the shared Club data
 * and its mutable registration lists. Class sign-ups in classRegistrations are matched by class,
 * date and user and carry a status of registered, waitlisted or offered; registered and offered
 * both take from capacity, and the earliest waitlisted entry by its "at" stamp is offered a freed
 * place. Checkout and registration price each person at the member fee unless coveringPackage
 * finds a usable package. Registration calls PaymentHandler.settle before it records any sign-up.
 */
final class EventHandler {

    private static final String[] SHORT_DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private static final double LATE_CANCEL_FEE = 5.0;

    private final Club c;

    EventHandler(Club club) {
        this.c = club;
    }

    void register(ClubServer s) {
        s.route("GET", "api/clubs/{clubId}/locations", this::locations);
        s.route("GET", "api/event-categories", this::categories);
        s.route("GET", "api/event-calendars", this::calendars);
        s.route("GET", "api/classes", this::classes);
        s.route("GET", "api/group-ex", this::groupEx);
        s.route("GET", "api/classes/{classId}", this::classInfo);
        s.route("GET", "api/class-participants", this::classParticipants);
        s.route("GET", "api/class-registrations/fee", this::unregistrationFee);
        s.route("POST", "api/class-registrations", this::registerForClass);
        s.route("DELETE", "api/class-registrations", this::unregisterFromClass);
        s.route("GET", "api/class-checkout", this::classCheckout);
        s.route("GET", "api/instructors", this::instructors);
        s.route("GET", "api/instructors/{instructorId}", this::instructorInfo);
        s.route("GET", "api/programs", this::programs);
        s.route("GET", "api/programs/search", this::searchPrograms);
        s.route("GET", "api/programs/{programId}", this::programInfo);
        s.route("GET", "api/programs/{programId}/classes", this::programClasses);
        s.route("GET", "api/program-participants", this::programParticipants);
        s.route("POST", "api/program-registrations", this::registerForProgram);
        s.route("GET", "api/program-checkout", this::programCheckout);
        s.route("GET", "api/users/{userId}/favorite-locations", this::favoriteLocations);
        s.route("PUT", "api/users/{userId}/favorite-locations", this::updateFavoriteLocations);
        s.route("GET", "api/users/{userId}/favorite-classes", this::favoriteClasses);
        s.route("PUT", "api/users/{userId}/favorite-classes", this::updateFavoriteClasses);
    }

    /** The signed-in member who calls, or null for a guest; a request without a valid token is refused. */
    private JsonObject memberOrGuest(Req r) {
        return c.anyone(r).userId == 0 ? null : c.member(r);
    }

    // region Club, categories

    private Object locations(Req r) {
        c.anyone(r);
        if (r.pathInt("clubId") != i(c.club, "id")) {
            throw new ApiError(404, "The club was not found.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : c.list("locations")) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "title", "address1", "address2", "phone", "email", "description", "timeZone", "lat", "lng", "isChildcareEnabled"}) {
                o.add(key, l.get(key));
            }
            JsonArray images = new JsonArray();
            for (String name : strings(l, "images")) {
                JsonObject image = new JsonObject();
                image.addProperty("src", Club.picture(r, name));
                images.add(image);
            }
            o.add("images", images);
            o.add("worktime", l.get("worktime"));
            out.add(o);
        }
        return Club.ok(out);
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o.getAsJsonArray(name) != null) {
            o.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private Object categories(Req r) {
        c.anyone(r);
        return Club.ok(c.data.get("categories"));
    }

    private Object calendars(Req r) {
        c.anyone(r);
        return Club.ok(c.data.get("calendars"));
    }

    String categoryName(int id) {
        return s(Club.byId(c.list("categories"), id), "name", "");
    }

    // endregion

    // region Classes

    private Object classes(Req r) {
        c.anyone(r);
        Integer category = r.integer("category");
        List<Integer> locations = r.ints("locations");
        JsonArray out = new JsonArray();
        for (JsonObject cls : c.list("classes")) {
            if ((category == null || i(cls, "categoryId") == category) && (locations.isEmpty() || locations.contains(i(cls, "locationId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(cls, "id"));
                o.addProperty("name", s(cls, "name"));
                o.add("category", Club.array(List.of(i(cls, "categoryId"))));
                o.add("location", Club.array(List.of(i(cls, "locationId"))));
                out.add(o);
            }
        }
        return Club.ok(out);
    }

    LocalDateTime start(JsonObject event, LocalDate date) {
        return date.atTime(Club.time(s(event, "time")));
    }

    List<JsonObject> signUps(int classId, LocalDate date, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reg : c.classRegistrations) {
            if (i(reg, "classId") == classId && Club.YMD.format(date).equals(s(reg, "date")) && (status == null || status.equals(s(reg, "status")))) {
                out.add(reg);
            }
        }
        out.sort(Comparator.comparing(reg -> s(reg, "at")));
        return out;
    }

    JsonObject signUp(int classId, LocalDate date, int userId) {
        for (JsonObject reg : signUps(classId, date, null)) {
            if (i(reg, "userId") == userId) {
                return reg;
            }
        }
        return null;
    }

    /** Free places: the capacity less those registered and those offered a place from the wait list. */
    int spots(JsonObject cls, LocalDate date) {
        int taken = signUps(i(cls, "id"), date, "registered").size() + signUps(i(cls, "id"), date, "offered").size();
        return Math.max(0, i(cls, "capacity") - taken);
    }

    int waitlistSpots(JsonObject cls, LocalDate date) {
        return Math.max(0, i(cls, "waitlist") - signUps(i(cls, "id"), date, "waitlisted").size());
    }

    /** signUp, full or registered (someone of the caller's family is signed up); displayOnly once it has begun. */
    private String classStatus(JsonObject cls, LocalDate date, JsonObject member) {
        if (member != null) {
            for (int id : c.familyIds(member)) {
                JsonObject reg = signUp(i(cls, "id"), date, id);
                if (reg != null && "registered".equals(s(reg, "status"))) {
                    return "registered";
                }
            }
        }
        if (start(cls, date).isBefore(LocalDateTime.now())) {
            return "displayOnly";
        }
        return spots(cls, date) > 0 ? "signUp" : "full";
    }

    private String waitlistState(JsonObject cls, LocalDate date) {
        return i(cls, "waitlist") == 0 ? "Not Available" : waitlistSpots(cls, date) > 0 ? "Available" : "Full";
    }

    private JsonObject classOn(int classId, LocalDate date) {
        JsonObject cls = Club.find(c.list("classes"), classId, "class");
        if (!Club.meets(cls, date)) {
            throw new ApiError(404, s(cls, "name") + " does not meet on " + Club.MEDIUM.format(date) + ".");
        }
        return cls;
    }

    JsonArray eventInstructors(Req r, JsonObject event) {
        JsonArray out = new JsonArray();
        for (int id : ints(event, "instructorIds")) {
            JsonObject instructor = Club.byId(c.list("instructors"), id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", s(instructor, "full_name"));
            o.addProperty("has_info", true);
            o.addProperty("picture", Club.picture(r, s(instructor, "picture")));
            out.add(o);
        }
        return out;
    }

    String instructorNames(JsonObject event) {
        List<String> names = new ArrayList<>();
        for (int id : ints(event, "instructorIds")) {
            names.add(s(Club.byId(c.list("instructors"), id), "full_name"));
        }
        return String.join(", ", names);
    }

    /** Classes of one day (today by default), filtered by time window, category, instructor, class and location. */
    private Object groupEx(Req r) {
        JsonObject member = memberOrGuest(r);
        LocalDate date = c.date(r.get("date"), c.today);
        LocalTime from = r.text("startTimeBegin") == null ? LocalTime.MIN : Club.time(r.text("startTimeBegin"));
        LocalTime until = r.text("startTimeEnd") == null ? LocalTime.MAX : Club.time(r.text("startTimeEnd"));
        Integer category = r.integer("category");
        Integer instructor = r.integer("instructor");
        List<Integer> classIds = r.ints("classes");
        List<Integer> locations = r.ints("locations");
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 100 : r.integer("limit");
        // The app sends the page number (from 1) in "offset".
        int page = r.integer("offset") == null ? 1 : Math.max(1, r.integer("offset"));
        int offset = (page - 1) * limit;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject cls : c.list("classes")) {
            LocalTime time = Club.time(s(cls, "time"));
            if (Club.meets(cls, date) && !time.isBefore(from) && !time.isAfter(until)
                    && (category == null || i(cls, "categoryId") == category)
                    && (instructor == null || ints(cls, "instructorIds").contains(instructor))
                    && (classIds.isEmpty() || classIds.contains(i(cls, "id")))
                    && (locations.isEmpty() || locations.contains(i(cls, "locationId")))) {
                matches.add(cls);
            }
        }
        matches.sort(Comparator.comparing(cls -> Club.time(s(cls, "time"))));
        JsonArray out = new JsonArray();
        for (int n = offset; n < Math.min(matches.size(), offset + limit); n++) {
            JsonObject cls = matches.get(n);
            JsonObject o = new JsonObject();
            o.addProperty("classId", i(cls, "id"));
            o.addProperty("groupActivityName", s(cls, "name"));
            o.addProperty("startTime", Club.H_MM_A.format(Club.time(s(cls, "time"))));
            o.addProperty("status", classStatus(cls, date, member));
            o.addProperty("waitlist", waitlistState(cls, date));
            o.addProperty("instructorName", instructorNames(cls));
            o.addProperty("memberFee", money(d(cls, "memberFee")));
            o.addProperty("nonMemberFee", money(d(cls, "nonMemberFee")));
            o.addProperty("locationName", c.locationTitle(i(cls, "locationId")));
            o.addProperty("pageNo", page);
            o.add("locationsIds", Club.array(List.of(i(cls, "locationId"))));
            o.add("instructors", eventInstructors(r, cls));
            o.addProperty("date", Club.YMD.format(date));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object classInfo(Req r) {
        memberOrGuest(r);
        LocalDate date = c.date(r.get("date"), c.today);
        JsonObject cls = classOn(r.pathInt("classId"), date);
        LocalDateTime begin = start(cls, date);
        JsonObject o = new JsonObject();
        o.addProperty("class_id", i(cls, "id"));
        o.addProperty("class_name", s(cls, "name"));
        o.addProperty("time_begin", Club.YMD_HMS.format(begin));
        o.addProperty("time_until", Club.YMD_HMS.format(begin.plusMinutes(i(cls, "minutes"))));
        o.addProperty("description", s(cls, "description"));
        o.addProperty("available_spots", String.valueOf(spots(cls, date)));
        o.addProperty("waitlist_spots", String.valueOf(waitlistSpots(cls, date)));
        o.addProperty("date", Club.YMD.format(date));
        o.addProperty("department", categoryName(i(cls, "categoryId")));
        o.addProperty("location_id", i(cls, "locationId"));
        o.addProperty("resource", s(cls, "resource"));
        o.addProperty("member_fee", money(d(cls, "memberFee")));
        o.addProperty("non_member_fee", money(d(cls, "nonMemberFee")));
        o.addProperty("totalFee", money(d(cls, "memberFee")));
        o.addProperty("class_logo", Club.picture(r, s(cls, "logo")));
        o.addProperty("communityRoster", b(cls, "communityRoster"));
        o.add("instructors", eventInstructors(r, cls));
        JsonArray attendees = new JsonArray();
        if (b(cls, "communityRoster")) {
            for (JsonObject reg : signUps(i(cls, "id"), date, "registered")) {
                JsonObject m = Club.byId(c.members, i(reg, "userId"));
                JsonObject a = new JsonObject();
                a.addProperty("userId", i(m, "id"));
                a.addProperty("userName", Club.name(m));
                a.addProperty("profilePicture", c.userPicture(r, m));
                attendees.add(a);
            }
        }
        o.add("attendees", attendees);
        return Club.ok(o);
    }

    /** A guest gets the class's state with no participants (the app then offers to log in). */
    private Object classParticipants(Req r) {
        JsonObject member = c.anyone(r).userId == 0 ? null : c.member(r);
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = classOn(r.needInt("class_id"), date);
        JsonArray participants = new JsonArray();
        boolean anySignedUp = false;
        for (JsonObject m : member == null ? java.util.Collections.<JsonObject>emptyList() : c.family(member)) {
            JsonObject reg = signUp(i(cls, "id"), date, i(m, "id"));
            String state = reg == null ? null : s(reg, "status");
            anySignedUp |= state != null;
            participants.add(participant(m, state));
        }
        boolean begun = start(cls, date).isBefore(LocalDateTime.now());
        JsonObject o = new JsonObject();
        o.add("participants", participants);
        o.addProperty("status", classStatus(cls, date, member));
        o.addProperty("waitlist", waitlistState(cls, date));
        o.addProperty("canUnregister", anySignedUp && !begun);
        if (begun) {
            o.addProperty("cantSignupReason", "This class has already started.");
        }
        return Club.ok(o);
    }

    /** A family member as a sign-up participant; state is registered, waitlisted, offered (a place from the wait list) or null. */
    private JsonObject participant(JsonObject m, String state) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", i(m, "id"));
        p.addProperty("userName", Club.name(m));
        p.addProperty("userStatus", "registered".equals(state) ? "registered" : "waitlisted".equals(state) ? "On Waitlist"
                : "offered".equals(state) ? "On Waitlist-Email Confirmation Sent" : "signUp");
        p.addProperty("registered", "registered".equals(state));
        p.addProperty("waitlisted", "waitlisted".equals(state) || "offered".equals(state));
        p.addProperty("primary", b(m, "is_primary"));
        p.addProperty("secondary", b(m, "is_secondary"));
        return p;
    }

    /** A cancellation is late from the day before the class on. */
    private boolean late(JsonObject cls, LocalDate date) {
        return !date.isAfter(c.today.plusDays(1));
    }

    private Object unregistrationFee(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = classOn(r.needInt("class_id"), date);
        JsonObject o = new JsonObject();
        o.addProperty("userName", Club.name(m));
        // In the app's form: "no", or "customFee" with the amount beside it (only a sign-up, not a wait-list place, pays it).
        JsonObject reg = signUp(i(cls, "id"), date, i(m, "id"));
        boolean fee = reg != null && "registered".equals(s(reg, "status")) && late(cls, date);
        o.addProperty("lateFee", fee ? "customFee" : "no");
        o.addProperty("customFee", money(LATE_CANCEL_FEE));
        return Club.ok(o);
    }

    /** The purchased package that pays for an event of that category, or null. */
    JsonObject coveringPackage(int userId, int categoryId) {
        for (JsonObject owned : c.purchasedPackages) {
            JsonObject pack = Club.byId(c.list("packages"), i(owned, "packageId"));
            if (i(owned, "userId") == userId && i(pack, "categoryId") == categoryId && PaymentHandler.remaining(owned, pack) > 0
                    && !PaymentHandler.expiry(c, owned, pack).isBefore(c.today)) {
                return owned;
            }
        }
        return null;
    }

    /** Prices each person for an event: the member fee, or nothing when a package covers it. */
    private JsonObject checkout(List<JsonObject> people, JsonObject event, String itemName, String itemInfo, double fee) {
        JsonArray registrants = new JsonArray();
        double total = 0;
        double packages = 0;
        for (JsonObject m : people) {
            boolean covered = fee > 0 && coveringPackage(i(m, "id"), i(event, "categoryId")) != null;
            JsonObject reg = new JsonObject();
            reg.addProperty("userId", i(m, "id"));
            reg.addProperty("userName", Club.name(m));
            reg.addProperty("price", money(covered ? 0 : fee));
            reg.addProperty("packageRate", covered);
            reg.addProperty("itemName", itemName);
            reg.addProperty("itemInfo", itemInfo);
            registrants.add(reg);
            total += covered ? 0 : fee;
            packages += covered ? fee : 0;
        }
        double tax = Club.round(total * d(c.club, "taxRate"));
        JsonObject o = new JsonObject();
        o.add("registrants", registrants);
        o.addProperty("subTotal", money(total));
        o.addProperty("tax", money(tax));
        o.addProperty("total", money(total + tax));
        o.addProperty("packagePayment", money(packages));
        o.addProperty("requiredPayment", total + tax > 0);
        return o;
    }

    private List<JsonObject> people(Req r, JsonObject caller) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : new LinkedHashSet<>(r.ints("users"))) {
            out.add(c.relative(caller, id));
        }
        if (out.isEmpty()) {
            out.add(caller);
        }
        return out;
    }

    private String classItemInfo(JsonObject cls, LocalDate date) {
        return Club.MEDIUM.format(date) + " " + Club.H_MM_A.format(Club.time(s(cls, "time"))) + ", " + c.locationTitle(i(cls, "locationId"));
    }

    private Object classCheckout(Req r) {
        JsonObject caller = c.member(r);
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = classOn(r.needInt("class_id"), date);
        return Club.ok(checkout(people(r, caller), cls, s(cls, "name"), classItemInfo(cls, date), d(cls, "memberFee")));
    }

    /** Signs people up while spots last, then onto the wait list; the fee is paid as the request says. */
    private Object registerForClass(Req r) {
        JsonObject caller = c.member(r);
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = classOn(r.needInt("class_id"), date);
        if (start(cls, date).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This class has already started.");
        }
        List<JsonObject> people = people(r, caller);
        for (JsonObject m : people) {
            if (signUp(i(cls, "id"), date, i(m, "id")) != null) {
                throw new ApiError(409, Club.name(m) + " is already signed up for this class.");
            }
        }
        int spots = spots(cls, date);
        int waitlist = waitlistSpots(cls, date);
        if (people.size() > spots + waitlist) {
            throw new ApiError(409, spots == 0 && waitlist == 0 ? "This class is full." : "Only " + (spots + waitlist) + " spots are left in this class.");
        }
        List<JsonObject> paying = new ArrayList<>();
        List<String> waitlisted = new ArrayList<>();
        for (JsonObject m : people) {
            if (spots-- > 0) {
                paying.add(m);
            } else {
                waitlisted.add(s(m, "first_name"));
            }
        }
        double fee = d(cls, "memberFee");
        double due = 0;
        for (JsonObject m : paying) {
            due += fee > 0 && coveringPackage(i(m, "id"), i(cls, "categoryId")) == null ? fee : 0;
        }
        PaymentHandler.settle(c, r, caller, due, s(cls, "name") + " " + Club.MEDIUM.format(date), "card_id");
        for (JsonObject m : people) {
            JsonObject reg = new JsonObject();
            reg.addProperty("classId", i(cls, "id"));
            reg.addProperty("date", Club.YMD.format(date));
            reg.addProperty("userId", i(m, "id"));
            reg.addProperty("status", paying.contains(m) ? "registered" : "waitlisted");
            reg.addProperty("at", Club.YMD_HMS.format(LocalDateTime.now()) + String.format(".%04d", c.nextId() % 10000));
            if (paying.contains(m) && fee > 0) {
                JsonObject owned = coveringPackage(i(m, "id"), i(cls, "categoryId"));
                if (owned != null) {
                    PaymentHandler.useSession(c, owned, s(cls, "name"), date);
                    reg.addProperty("packageId", i(owned, "id"));
                } else {
                    reg.addProperty("paid", fee);
                }
            }
            c.classRegistrations.add(reg);
        }
        JsonObject out = Club.ok();
        if (!waitlisted.isEmpty()) {
            out.addProperty("message", String.join(", ", waitlisted) + " joined the wait list.");
        }
        return out;
    }

    /** Cancels a sign-up (a late one costs the late fee, an early one refunds what was paid) and moves the wait list up. */
    private Object unregisterFromClass(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = classOn(r.needInt("class_id"), date);
        JsonObject reg = signUp(i(cls, "id"), date, i(m, "id"));
        if (reg == null) {
            throw new ApiError(404, Club.name(m) + " is not signed up for this class.");
        }
        if (start(cls, date).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This class has already started.");
        }
        c.classRegistrations.remove(reg);
        boolean wasRegistered = "registered".equals(s(reg, "status"));
        if (wasRegistered && late(cls, date)) {
            c.post(i(m, "id"), "charge", "Late cancellation", "Late cancellation - " + s(cls, "name") + " " + Club.MEDIUM.format(date), LATE_CANCEL_FEE);
        } else if (d(reg, "paid") > 0) {
            c.post(i(m, "id"), "credit", "Refund", "Refund - " + s(cls, "name") + " " + Club.MEDIUM.format(date), -d(reg, "paid"));
        }
        if (reg.has("packageId")) {
            PaymentHandler.returnSession(c, Club.byId(c.purchasedPackages, i(reg, "packageId")), s(cls, "name"), date);
        }
        if (wasRegistered || "offered".equals(s(reg, "status"))) {
            offerNext(cls, date);
        }
        return Club.ok();
    }

    /** Offers a freed place to the first on the wait list, by a notification they accept or decline. */
    void offerNext(JsonObject cls, LocalDate date) {
        List<JsonObject> waiting = signUps(i(cls, "id"), date, "waitlisted");
        if (waiting.isEmpty() || spots(cls, date) == 0) {
            return;
        }
        JsonObject next = waiting.get(0);
        next.addProperty("status", "offered");
        c.notify(i(next, "userId"), "A spot opened in " + s(cls, "name"), "A spot opened in " + s(cls, "name") + " on "
                + Club.MEDIUM.format(date) + " at " + Club.H_MM_A.format(Club.time(s(cls, "time"))) + ". Do you want it?", 1, offer(cls, date));
    }

    /** The custom data of a wait-list offer notification. */
    static JsonObject offer(JsonObject cls, LocalDate date) {
        JsonObject custom = new JsonObject();
        custom.addProperty("eventId", i(cls, "id"));
        custom.addProperty("scheduleId", i(cls, "id"));
        custom.addProperty("date", Club.YMD.format(date));
        custom.addProperty("acceptButton", "Accept");
        custom.addProperty("declineButton", "Decline");
        return custom;
    }

    // endregion

    // region Instructors

    private Object instructors(Req r) {
        c.anyone(r);
        JsonArray out = new JsonArray();
        for (JsonObject instructor : c.list("instructors")) {
            int id = i(instructor, "id");
            JsonObject categories = new JsonObject();
            categories.add("classes", Club.array(taughtCategories(c.list("classes"), id)));
            categories.add("programs", Club.array(taughtCategories(c.list("programs"), id)));
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("full_name", s(instructor, "full_name"));
            o.add("categories", categories);
            o.addProperty("picture", Club.picture(r, s(instructor, "picture")));
            out.add(o);
        }
        return Club.ok(out);
    }

    private static Set<Integer> taughtCategories(List<JsonObject> events, int instructorId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject event : events) {
            if (ints(event, "instructorIds").contains(instructorId)) {
                out.add(i(event, "categoryId"));
            }
        }
        return out;
    }

    private Object instructorInfo(Req r) {
        c.anyone(r);
        JsonObject instructor = Club.find(c.list("instructors"), r.pathInt("instructorId"), "instructor");
        JsonObject o = instructor.deepCopy();
        o.addProperty("picture", Club.picture(r, s(instructor, "picture")));
        return Club.ok(o);
    }

    // endregion

    // region Programs

    private Object programs(Req r) {
        c.anyone(r);
        Integer location = r.integer("location");
        Integer category = r.integer("category");
        JsonArray out = new JsonArray();
        for (JsonObject p : c.list("programs")) {
            if ((location == null || i(p, "locationId") == location) && (category == null || i(p, "categoryId") == category)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(p, "id"));
                o.addProperty("name", s(p, "name"));
                o.add("category", Club.array(List.of(i(p, "categoryId"))));
                o.add("location", Club.array(List.of(i(p, "locationId"))));
                out.add(o);
            }
        }
        return Club.ok(out);
    }

    /** The dates a program meets: its week days from its first day for its number of weeks. */
    List<LocalDate> sessions(JsonObject p) {
        List<LocalDate> out = new ArrayList<>();
        LocalDate first = c.today.plusDays(i(p, "startDay"));
        for (int n = 0; n < i(p, "weeks") * 7; n++) {
            LocalDate day = first.plusDays(n);
            if (Club.meets(p, day)) {
                out.add(day);
            }
        }
        return out;
    }

    List<Integer> programMembers(int programId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject reg : c.programRegistrations) {
            if (i(reg, "programId") == programId) {
                out.add(i(reg, "userId"));
            }
        }
        return out;
    }

    private int programSpots(JsonObject p) {
        return Math.max(0, i(p, "capacity") - programMembers(i(p, "id")).size());
    }

    private String programStatus(JsonObject p, JsonObject member) {
        if (member != null) {
            for (int id : c.familyIds(member)) {
                if (programMembers(i(p, "id")).contains(id)) {
                    return "registered";
                }
            }
        }
        List<LocalDate> sessions = sessions(p);
        if (sessions.isEmpty() || sessions.get(sessions.size() - 1).isBefore(c.today)) {
            return "displayOnly";
        }
        return programSpots(p) > 0 ? "signUp" : "full";
    }

    private JsonArray dayNames(JsonObject p) {
        JsonArray out = new JsonArray();
        for (int day : ints(p, "days")) {
            out.add(SHORT_DAYS[day - 1]);
        }
        return out;
    }

    private String endTime(JsonObject event) {
        return Club.H_MM_A.format(Club.time(s(event, "time")).plusMinutes(i(event, "minutes")));
    }

    private Object searchPrograms(Req r) {
        JsonObject member = memberOrGuest(r);
        Integer category = r.integer("category");
        Integer age = r.integer("age");
        Integer instructor = r.integer("instructor");
        Integer program = r.integer("program");
        List<Integer> locations = r.ints("locations");
        JsonArray out = new JsonArray();
        for (JsonObject p : c.list("programs")) {
            if ((category != null && i(p, "categoryId") != category) || (instructor != null && !ints(p, "instructorIds").contains(instructor))
                    || (program != null && i(p, "id") != program) || (!locations.isEmpty() && !locations.contains(i(p, "locationId")))
                    || (age != null && (age < i(p, "ageMin") || age > i(p, "ageMax")))) {
                continue;
            }
            List<LocalDate> sessions = sessions(p);
            JsonObject o = new JsonObject();
            o.addProperty("item_id", i(p, "id"));
            o.addProperty("location_id", i(p, "locationId"));
            o.addProperty("program_name", s(p, "itemName"));
            o.addProperty("start_time", Club.H_MM_A.format(Club.time(s(p, "time"))));
            o.addProperty("end_time", endTime(p));
            o.addProperty("start_date", Club.MEDIUM.format(sessions.get(0)));
            o.addProperty("end_date", Club.MEDIUM.format(sessions.get(sessions.size() - 1)));
            o.add("day_of_week", dayNames(p));
            o.addProperty("member_fee", money(d(p, "memberFee")));
            o.addProperty("non_member_fee", money(d(p, "nonMemberFee")));
            o.addProperty("is_group", b(p, "isGroup"));
            o.addProperty("location_name", c.locationTitle(i(p, "locationId")));
            o.addProperty("status", programStatus(p, member));
            out.add(o);
        }
        return Club.ok(out);
    }

    private JsonObject programInfo(Req r, JsonObject p, List<LocalDate> dates) {
        JsonObject o = new JsonObject();
        o.addProperty("item_id", i(p, "id"));
        o.addProperty("item_name", s(p, "itemName"));
        o.addProperty("program_name", s(p, "name"));
        o.addProperty("description", s(p, "description"));
        o.addProperty("location_id", i(p, "locationId"));
        o.addProperty("department", categoryName(i(p, "categoryId")));
        o.addProperty("ageRange", i(p, "ageMin") + " - " + i(p, "ageMax") + " years");
        o.addProperty("start_time", Club.H_MM_A.format(Club.time(s(p, "time"))));
        o.addProperty("end_time", endTime(p));
        o.addProperty("start_date", Club.MEDIUM.format(dates.get(0)));
        o.addProperty("end_date", Club.MEDIUM.format(dates.get(dates.size() - 1)));
        o.addProperty("capacity", String.valueOf(i(p, "capacity")));
        o.addProperty("resource", s(p, "resource"));
        o.add("day_of_week", dayNames(p));
        o.addProperty("member_fee", money(d(p, "memberFee")));
        o.addProperty("non_member_fee", money(d(p, "nonMemberFee")));
        o.add("instructors", eventInstructors(r, p));
        o.addProperty("number_of_classes", dates.size());
        o.addProperty("session", s(p, "session"));
        o.addProperty("event_date_range", Club.MEDIUM.format(dates.get(0)) + " - " + Club.MEDIUM.format(dates.get(dates.size() - 1)));
        o.addProperty("is_group", b(p, "isGroup"));
        o.addProperty("max_participants", i(p, "capacity"));
        o.addProperty("available_spots", programSpots(p));
        return o;
    }

    private Object programInfo(Req r) {
        memberOrGuest(r);
        JsonObject p = Club.find(c.list("programs"), r.pathInt("programId"), "program");
        return Club.ok(programInfo(r, p, sessions(p)));
    }

    private Object programClasses(Req r) {
        memberOrGuest(r);
        JsonObject p = Club.find(c.list("programs"), r.pathInt("programId"), "program");
        JsonArray out = new JsonArray();
        for (LocalDate day : sessions(p)) {
            out.add(programInfo(r, p, List.of(day)));
        }
        return Club.ok(out);
    }

    private boolean ageFits(JsonObject p, JsonObject m) {
        int age = c.ageYears(m);
        return age >= i(p, "ageMin") && age <= i(p, "ageMax");
    }

    /** A guest gets the program's state with no participants, as for a class. */
    private Object programParticipants(Req r) {
        JsonObject member = memberOrGuest(r);
        JsonObject p = Club.find(c.list("programs"), r.needInt("program_id"), "program");
        JsonArray participants = new JsonArray();
        for (JsonObject m : member == null ? java.util.Collections.<JsonObject>emptyList() : c.family(member)) {
            boolean registered = programMembers(i(p, "id")).contains(i(m, "id"));
            if (registered || ageFits(p, m)) {
                participants.add(participant(m, registered ? "registered" : null));
            }
        }
        JsonObject o = new JsonObject();
        o.add("participants", participants);
        o.addProperty("status", programStatus(p, member));
        o.addProperty("waitlist", "Not Available");
        o.addProperty("canUnregister", false);
        if (member != null && participants.size() == 0) {
            o.addProperty("cantSignupReason", "No one on your account is in the age range (" + i(p, "ageMin") + " - " + i(p, "ageMax") + ") of this program.");
        }
        return Club.ok(o);
    }

    private Object programCheckout(Req r) {
        JsonObject caller = c.member(r);
        JsonObject p = Club.find(c.list("programs"), r.needInt("program_id"), "program");
        List<LocalDate> dates = sessions(p);
        String info = Club.MEDIUM.format(dates.get(0)) + " - " + Club.MEDIUM.format(dates.get(dates.size() - 1)) + ", " + c.locationTitle(i(p, "locationId"));
        return Club.ok(checkout(people(r, caller), p, s(p, "itemName"), info, d(p, "memberFee")));
    }

    private Object registerForProgram(Req r) {
        JsonObject caller = c.member(r);
        JsonObject p = Club.find(c.list("programs"), r.needInt("program_id"), "program");
        if ("displayOnly".equals(programStatus(p, null))) {
            throw new ApiError(409, "This program has ended.");
        }
        List<JsonObject> people = people(r, caller);
        for (JsonObject m : people) {
            if (programMembers(i(p, "id")).contains(i(m, "id"))) {
                throw new ApiError(409, Club.name(m) + " is already registered for this program.");
            }
            if (!ageFits(p, m)) {
                throw new ApiError(409, Club.name(m) + " is not in the age range (" + i(p, "ageMin") + " - " + i(p, "ageMax") + ") of this program.");
            }
        }
        if (people.size() > programSpots(p)) {
            throw new ApiError(409, programSpots(p) == 0 ? "This program is full." : "Only " + programSpots(p) + " spots are left in this program.");
        }
        double due = 0;
        for (JsonObject m : people) {
            due += coveringPackage(i(m, "id"), i(p, "categoryId")) == null ? d(p, "memberFee") : 0;
        }
        PaymentHandler.settle(c, r, caller, due, s(p, "itemName"), "card_id");
        for (JsonObject m : people) {
            JsonObject owned = coveringPackage(i(m, "id"), i(p, "categoryId"));
            if (owned != null && d(p, "memberFee") > 0) {
                PaymentHandler.useSession(c, owned, s(p, "itemName"), c.today);
            }
            JsonObject reg = new JsonObject();
            reg.addProperty("programId", i(p, "id"));
            reg.addProperty("userId", i(m, "id"));
            c.programRegistrations.add(reg);
        }
        return Club.ok();
    }

    // endregion

    // region Favourites

    private Object favoriteLocations(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        JsonArray out = new JsonArray();
        for (int id : ints(m, "favorite_locations")) {
            JsonObject l = c.location(id);
            JsonObject o = new JsonObject();
            o.addProperty("location_id", id);
            o.addProperty("user_id", i(m, "id"));
            o.addProperty("title", s(l, "title"));
            o.addProperty("address1", s(l, "address1"));
            o.addProperty("address2", s(l, "address2"));
            o.addProperty("phone", s(l, "phone"));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object updateFavoriteLocations(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        Set<Integer> ids = new LinkedHashSet<>(r.ints("locations"));
        for (int id : ids) {
            Club.find(c.list("locations"), id, "location");
        }
        m.add("favorite_locations", Club.array(ids));
        return favoriteLocations(r);
    }

    private Object favoriteClasses(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        JsonArray out = new JsonArray();
        for (int id : ints(m, "favorite_classes")) {
            JsonObject cls = Club.byId(c.list("classes"), id);
            JsonObject o = new JsonObject();
            o.addProperty("class_id", id);
            o.addProperty("user_id", i(m, "id"));
            o.addProperty("class_name", s(cls, "name"));
            o.addProperty("department", categoryName(i(cls, "categoryId")));
            o.addProperty("location_id", i(cls, "locationId"));
            o.addProperty("class_logo", Club.picture(r, s(cls, "logo")));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object updateFavoriteClasses(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        Set<Integer> ids = new LinkedHashSet<>(r.ints("classes"));
        for (int id : ids) {
            Club.find(c.list("classes"), id, "class");
        }
        m.add("favorite_classes", Club.array(ids));
        return favoriteClasses(r);
    }

    // endregion
}
