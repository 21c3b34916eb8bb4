// Stands in for the club's server, which can't be had: members' schedules and check-ins, court reservations,
// childcare and the answers to wait-list offers.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;

import static clubserver.Club.b;
import static clubserver.Club.d;
import static clubserver.Club.i;
import static clubserver.Club.ints;
import static clubserver.Club.money;
import static clubserver.Club.s;

final class ScheduleHandler {

    private final Club c;
    private final EventHandler events;
    private final JsonObject courts;
    private final JsonObject childcare;

    ScheduleHandler(Club club) {
        this.c = club;
        this.events = new EventHandler(club);
        this.courts = club.data.getAsJsonObject("reservations");
        this.childcare = club.data.getAsJsonObject("childcare");
    }

    /** A time as the reservation screens read it: "18:00:00". */
    private static String hms(LocalTime time) {
        return time.withSecond(0).withNano(0) + ":00";
    }

    /** A drop-off time as the childcare screens read it: "09:30AM". */
    private static String slot(LocalTime time) {
        return java.time.format.DateTimeFormatter.ofPattern("hh:mma", Locale.ENGLISH).format(time);
    }

    void register(ClubServer s) {
        s.route("GET", "api/users/{userId}/activities", this::activities);
        s.route("GET", "api/users/{userId}/upcoming-events", this::upcomingEvents);
        s.route("GET", "api/families/{familyId}/events", this::familyEvents);
        s.route("GET", "api/users/{userId}/reserve-again", this::reserveAgain);
        s.route("GET", "api/users/{userId}/check-ins", this::checkIns);
        s.route("GET", "api/check-ins/locations", this::checkInLocations);
        s.route("POST", "api/users/{userId}/check-ins/report", this::checkInReport);
        s.route("GET", "api/reservations/filter", this::reservationFilter);
        s.route("GET", "api/reservations/search", this::searchReservations);
        s.route("POST", "api/reservations/wait-list", this::courtWaitList);
        s.route("GET", "api/reservations/details", this::reservationDetails);
        s.route("POST", "api/reservations", this::reserve);
        s.route("GET", "api/reservations/{eventId}/cancel-info", this::reservationCancelInfo);
        s.route("DELETE", "api/reservations/{eventId}", this::cancelReservation);
        s.route("GET", "api/reservations/home", this::reservationOnHome);
        s.route("GET", "api/participants/recent", this::recentParticipants);
        s.route("GET", "api/participants/search", this::searchParticipants);
        s.route("GET", "api/childcare/eligibility", this::childcareEligibility);
        s.route("GET", "api/childcare/rooms", this::childcareRooms);
        s.route("GET", "api/childcare/checkout-fee", this::childcareFee);
        s.route("POST", "api/childcare/reservations", this::dropOff);
        s.route("GET", "api/childcare/reservations/{eventId}/cancel-info", this::childcareCancelInfo);
        s.route("DELETE", "api/childcare/reservations/{eventId}", this::cancelChildcare);
        s.route("POST", "api/wait-list/response", this::waitListResponse);
    }

    // region Schedules

    /** Everything on the given people's schedules between two dates: classes, program sessions, courts and childcare. */
    private List<JsonObject> schedule(List<Integer> userIds, LocalDate from, LocalDate until) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reg : c.classRegistrations) {
            LocalDate date = LocalDate.parse(s(reg, "date"));
            if (userIds.contains(i(reg, "userId")) && "registered".equals(s(reg, "status")) && !date.isBefore(from) && !date.isAfter(until)) {
                JsonObject cls = Club.byId(c.list("classes"), i(reg, "classId"));
                JsonObject e = entry(i(reg, "userId"), date, Club.time(s(cls, "time")), i(cls, "minutes"), "group", i(cls, "id"), i(cls, "id"));
                e.addProperty("itemName", s(cls, "name"));
                e.addProperty("department", events.categoryName(i(cls, "categoryId")));
                e.addProperty("entity", c.locationTitle(i(cls, "locationId")));
                e.addProperty("instructor", events.instructorNames(cls));
                e.addProperty("lessonTerminology", "Class");
                e.addProperty("resourcesInfo", s(cls, "resource"));
                e.addProperty("line1", s(cls, "name"));
                // a class sign-up is cancelled from the class's details, not from a schedule row
                e.addProperty("canBeCanceled", false);
                out.add(e);
            }
        }
        for (JsonObject reg : c.programRegistrations) {
            if (!userIds.contains(i(reg, "userId"))) {
                continue;
            }
            JsonObject p = Club.byId(c.list("programs"), i(reg, "programId"));
            for (LocalDate date : events.sessions(p)) {
                if (!date.isBefore(from) && !date.isAfter(until)) {
                    JsonObject e = entry(i(reg, "userId"), date, Club.time(s(p, "time")), i(p, "minutes"), "program", i(p, "id"), i(p, "id"));
                    e.addProperty("itemName", s(p, "itemName"));
                    e.addProperty("department", events.categoryName(i(p, "categoryId")));
                    e.addProperty("entity", c.locationTitle(i(p, "locationId")));
                    e.addProperty("instructor", events.instructorNames(p));
                    e.addProperty("lessonTerminology", "Program");
                    e.addProperty("resourcesInfo", s(p, "resource"));
                    e.addProperty("line1", s(p, "itemName"));
                    e.addProperty("canBeCanceled", false);
                    out.add(e);
                }
            }
        }
        for (JsonObject booking : c.courtReservations) {
            LocalDate date = LocalDate.parse(s(booking, "date"));
            if (date.isBefore(from) || date.isAfter(until)) {
                continue;
            }
            for (int userId : players(booking)) {
                if (userIds.contains(userId)) {
                    JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
                    JsonObject service = service(resource);
                    JsonObject e = entry(userId, date, Club.time(s(booking, "time")), i(booking, "minutes"), "reservation", i(booking, "id"), i(booking, "id"));
                    e.addProperty("itemName", s(service, "name") + " - " + s(resource, "name"));
                    e.addProperty("department", s(service, "departmentName"));
                    e.addProperty("entity", c.locationTitle(i(serviceLocation(resource), "locationId")));
                    e.addProperty("instructor", "");
                    e.addProperty("lessonTerminology", "Reservation");
                    e.addProperty("resourcesInfo", s(resource, "name"));
                    e.addProperty("line1", s(service, "name") + " - " + s(resource, "name"));
                    e.addProperty("canBeCanceled", start(booking).isAfter(LocalDateTime.now()) && hosts(Club.byId(c.members, userId), booking));
                    out.add(e);
                }
            }
        }
        for (JsonObject booking : c.childcareReservations) {
            LocalDate date = LocalDate.parse(s(booking, "date"));
            if (userIds.contains(i(booking, "childId")) && !date.isBefore(from) && !date.isAfter(until)) {
                JsonObject room = Club.byId(Club.list(childcare, "rooms"), i(booking, "roomId"));
                JsonObject e = entry(i(booking, "childId"), date, Club.time(s(booking, "time")), i(booking, "minutes"), "childcare", i(booking, "id"), i(booking, "id"));
                e.addProperty("itemName", "Childcare - " + s(room, "name"));
                e.addProperty("department", "Childcare");
                e.addProperty("entity", c.locationTitle(i(booking, "locationId")));
                e.addProperty("instructor", "");
                e.addProperty("lessonTerminology", "Childcare");
                e.addProperty("resourcesInfo", s(room, "name"));
                e.addProperty("line1", "Childcare - " + s(room, "name"));
                e.addProperty("canBeCanceled", start(booking).isAfter(LocalDateTime.now()));
                out.add(e);
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> s(e, "date")).thenComparing(e -> s(e, "sortTime")));
        return out;
    }

    private JsonObject entry(int userId, LocalDate date, LocalTime time, int minutes, String type, int eventId, int scheduleId) {
        JsonObject member = Club.byId(c.members, userId);
        JsonObject e = new JsonObject();
        e.addProperty("id", (type + eventId + date + userId).hashCode() & 0x7fffffff);
        e.addProperty("eventId", eventId);
        e.addProperty("scheduleId", scheduleId);
        e.addProperty("userId", userId);
        e.addProperty("attendee", Club.name(member));
        e.addProperty("date", Club.YMD.format(date));
        e.addProperty("startTime", Club.HH_MM_A.format(time));
        e.addProperty("sortTime", time.toString());
        e.addProperty("duration", minutes + " min");
        e.addProperty("eventType", type);
        return e;
    }

    private static JsonObject pick(JsonObject e, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, e.get(key));
        }
        return out;
    }

    private Object activities(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        LocalDate date = c.date(r.get("date"), c.today);
        JsonArray out = new JsonArray();
        for (JsonObject e : schedule(List.of(i(m, "id")), date, date)) {
            JsonObject o = pick(e, "eventId", "startTime", "department", "entity", "duration", "instructor", "itemName", "lessonTerminology",
                    "eventType", "canBeCanceled", "resourcesInfo", "date", "attendee", "scheduleId", "line1");
            o.addProperty("userId", String.valueOf(i(e, "userId")));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object upcomingEvents(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        LocalDate from = c.date(r.get("start_date"), c.today);
        LocalDate until = c.date(r.get("end_date"), from.plusDays(30));
        JsonArray out = new JsonArray();
        for (JsonObject e : schedule(List.of(i(m, "id")), from, until)) {
            JsonObject o = pick(e, "id", "eventId", "date", "startTime", "department", "entity", "duration", "instructor", "itemName",
                    "lessonTerminology", "eventType", "resourcesInfo");
            o.addProperty("userId", String.valueOf(i(e, "userId")));
            out.add(o);
        }
        return Club.ok(out);
    }

    /** The family's schedule; "upcoming" leaves out what has already begun; events shared by several are grouped. */
    private Object familyEvents(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("familyId"));
        LocalDate from = c.date(r.get("start_date"), c.today);
        LocalDate until = c.date(r.get("end_date"), from.plusDays(30));
        boolean upcoming = r.flag("upcoming");
        List<JsonObject> all = schedule(c.familyIds(m), from, until);
        JsonArray out = new JsonArray();
        for (JsonObject e : all) {
            LocalDateTime begins = LocalDate.parse(s(e, "date")).atTime(LocalTime.parse(s(e, "sortTime")));
            if (upcoming && begins.isBefore(LocalDateTime.now())) {
                continue;
            }
            List<Integer> grouped = new ArrayList<>();
            for (JsonObject other : all) {
                if (s(other, "eventType").equals(s(e, "eventType")) && i(other, "eventId") == i(e, "eventId") && s(other, "date").equals(s(e, "date"))) {
                    grouped.add(i(other, "userId"));
                }
            }
            JsonObject o = pick(e, "id", "eventId", "scheduleId", "userId", "date", "startTime", "department", "entity", "duration", "instructor",
                    "attendee", "itemName", "lessonTerminology", "eventType", "resourcesInfo", "canBeCanceled", "line1");
            o.addProperty("canBeCanceledForGrouped", b(e, "canBeCanceled") && grouped.size() > 1);
            o.add("groupedUserIds", Club.array(grouped));
            out.add(o);
        }
        return Club.ok(out);
    }

    /** Classes the member went to lately, with the next date each one meets. */
    private Object reserveAgain(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        Map<Integer, JsonObject> seen = new LinkedHashMap<>();
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject reg : c.classRegistrations) {
            if (i(reg, "userId") == i(m, "id") && "registered".equals(s(reg, "status")) && LocalDate.parse(s(reg, "date")).isBefore(c.today)) {
                past.add(reg);
            }
        }
        past.sort(Comparator.comparing((JsonObject reg) -> s(reg, "date")).reversed());
        for (JsonObject reg : past) {
            seen.putIfAbsent(i(reg, "classId"), reg);
        }
        JsonArray out = new JsonArray();
        for (int classId : seen.keySet()) {
            JsonObject cls = Club.byId(c.list("classes"), classId);
            LocalDate next = c.today;
            while (!Club.meets(cls, next) || events.start(cls, next).isBefore(LocalDateTime.now())) {
                next = next.plusDays(1);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", classId);
            o.addProperty("eventType", "group");
            o.addProperty("name", s(cls, "name"));
            o.addProperty("eventDate", Club.YMD.format(next));
            o.addProperty("eventTime", Club.H_MM_A.format(Club.time(s(cls, "time"))));
            o.addProperty("scheduleId", String.valueOf(classId));
            o.addProperty("image", Club.picture(r, s(cls, "logo")));
            o.addProperty("classId", String.valueOf(classId));
            out.add(o);
        }
        return Club.ok(out);
    }

    // endregion

    // region Check-ins

    private List<JsonObject> checkInsOf(int userId, LocalDate from, LocalDate until, List<Integer> locations) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject checkIn : c.checkIns) {
            LocalDate day = LocalDate.parse(s(checkIn, "at").substring(0, 10));
            if (i(checkIn, "userId") == userId && !day.isBefore(from) && !day.isAfter(until)
                    && (locations.isEmpty() || locations.contains(i(checkIn, "locationId")))) {
                out.add(checkIn);
            }
        }
        out.sort(Comparator.comparing((JsonObject checkIn) -> s(checkIn, "at")).reversed());
        return out;
    }

    private Object checkIns(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        LocalDate from = c.date(r.get("from"), c.today.minusDays(90));
        LocalDate until = c.date(r.get("to"), c.today);
        int offset = r.integer("offset") == null ? 0 : Math.max(0, r.integer("offset"));
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 1000 : r.integer("limit");
        List<JsonObject> found = checkInsOf(i(m, "id"), from, until, r.ints("locations"));
        JsonArray out = new JsonArray();
        for (int n = offset; n < Math.min(found.size(), offset + limit); n++) {
            JsonObject checkIn = found.get(n);
            LocalDateTime at = LocalDateTime.parse(s(checkIn, "at").replace(' ', 'T'));
            JsonObject o = new JsonObject();
            o.addProperty("date", Club.MEDIUM.format(at) + " " + Club.H_MM_A.format(at));
            o.addProperty("location", c.locationTitle(i(checkIn, "locationId")));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object checkInLocations(Req r) {
        c.member(r);
        JsonArray out = new JsonArray();
        for (JsonObject l : c.list("locations")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(l, "id"));
            o.addProperty("name", s(l, "title"));
            o.addProperty("entityId", i(l, "id"));
            o.addProperty("enabled", true);
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object checkInReport(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "The e-mail address " + email + " is not valid.");
        }
        LocalDate from = c.date(r.get("from"), c.today.minusDays(30));
        LocalDate until = c.date(r.get("to"), c.today);
        JsonObject report = new JsonObject();
        report.addProperty("userId", i(m, "id"));
        report.addProperty("email", email);
        report.addProperty("from", Club.YMD.format(from));
        report.addProperty("to", Club.YMD.format(until));
        report.addProperty("checkIns", checkInsOf(i(m, "id"), from, until, r.ints("locations")).size());
        c.receive("check-in reports", report);
        return Club.ok();
    }

    // endregion

    // region Court reservations

    private JsonObject resourceType(JsonObject resource) {
        return Club.byId(Club.list(courts, "resourceTypes"), i(resource, "resourceTypeId"));
    }

    private JsonObject serviceLocation(JsonObject resource) {
        return Club.byId(Club.list(courts, "serviceLocations"), i(resourceType(resource), "serviceLocationId"));
    }

    private JsonObject service(JsonObject resource) {
        return Club.byId(Club.list(courts, "services"), i(serviceLocation(resource), "serviceId"));
    }

    private LocalDateTime start(JsonObject booking) {
        return LocalDate.parse(s(booking, "date")).atTime(Club.time(s(booking, "time")));
    }

    private static List<Integer> players(JsonObject booking) {
        Set<Integer> out = new LinkedHashSet<>();
        out.add(i(booking, "host"));
        out.addAll(ints(booking, "participants"));
        return new ArrayList<>(out);
    }

    private JsonArray durations(JsonObject service) {
        JsonArray out = new JsonArray();
        for (int minutes : ints(service, "durations")) {
            JsonObject o = new JsonObject();
            o.addProperty("value", minutes);
            o.addProperty("name", minutes % 60 == 0 ? minutes / 60 + (minutes == 60 ? " hour" : " hours") : minutes / 60.0 + " hours");
            out.add(o);
        }
        return out;
    }

    private JsonObject reservationLocation(JsonObject service, int locationId, boolean ballMachine) {
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", i(service, "id"));
        o.addProperty("canBookBallMachine", ballMachine);
        o.add("durations", durations(service));
        o.addProperty("defaultDuration", i(service, "defaultDuration"));
        o.addProperty("canSearchByTimeInterval", true);
        o.addProperty("canBookParticipants", true);
        o.addProperty("canBookByServiceLocation", true);
        o.addProperty("canBookByResourceType", true);
        o.addProperty("canBookByResource", true);
        o.addProperty("viewReservationTimesByResourceType", false);
        o.addProperty("canAddGuestPlaceholder", d(service, "guestFee") > 0);
        List<Integer> allowed = new ArrayList<>();
        for (int n = i(service, "minPlayers"); n <= i(service, "maxPlayers"); n++) {
            allowed.add(n);
        }
        o.add("allowedNumberOfPlayers", Club.array(allowed));
        o.addProperty("id", locationId);
        o.addProperty("name", c.locationTitle(locationId));
        return o;
    }

    private JsonObject serviceLocationJson(JsonObject sl) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject type : Club.list(courts, "resourceTypes")) {
            if (i(type, "serviceLocationId") == i(sl, "id")) {
                types.add(i(type, "id"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", i(sl, "serviceId"));
        o.addProperty("locationId", i(sl, "locationId"));
        o.add("resourceTypeIds", Club.array(types));
        o.addProperty("id", i(sl, "id"));
        o.addProperty("name", s(sl, "name"));
        return o;
    }

    private JsonObject resourceTypeJson(JsonObject type) {
        JsonObject sl = Club.byId(Club.list(courts, "serviceLocations"), i(type, "serviceLocationId"));
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", i(sl, "serviceId"));
        o.addProperty("locationId", i(sl, "locationId"));
        o.addProperty("serviceLocationId", i(sl, "id"));
        o.addProperty("id", i(type, "id"));
        o.addProperty("name", s(type, "name"));
        return o;
    }

    private JsonObject resourceJson(JsonObject resource) {
        JsonObject sl = serviceLocation(resource);
        JsonObject o = new JsonObject();
        o.addProperty("resourceTypeId", i(resource, "resourceTypeId"));
        o.addProperty("ballMachine", b(resource, "ballMachine"));
        o.addProperty("serviceId", i(sl, "serviceId"));
        o.addProperty("locationId", i(sl, "locationId"));
        o.addProperty("serviceLocationId", i(sl, "id"));
        o.addProperty("id", i(resource, "id"));
        o.addProperty("name", s(resource, "name"));
        return o;
    }

    private JsonObject hostJson(JsonObject member, int serviceId) {
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", serviceId);
        o.addProperty("primary", b(member, "is_primary"));
        o.addProperty("secondary", b(member, "is_secondary"));
        o.addProperty("id", i(member, "id"));
        o.addProperty("name", Club.name(member));
        return o;
    }

    private Object reservationFilter(Req r) {
        JsonObject member = c.anyone(r).userId == 0 ? null : c.member(r);
        JsonArray services = new JsonArray();
        JsonArray locations = new JsonArray();
        JsonArray hosts = new JsonArray();
        for (JsonObject service : Club.list(courts, "services")) {
            JsonObject o = new JsonObject();
            o.addProperty("departmentName", s(service, "departmentName"));
            o.add("durations", durations(service));
            o.addProperty("minNumberOfPlayersPerResource", i(service, "minPlayers"));
            o.addProperty("maxNumberOfPlayersPerResource", i(service, "maxPlayers"));
            for (String key : new String[]{"resourceTitle", "resourceLabel", "resourceTypeLabel", "allResourcesHint", "multipleResourcesLabel"}) {
                o.addProperty(key, s(service, key));
            }
            o.addProperty("serviceWaitlistAvailable", b(service, "waitlist"));
            o.addProperty("id", i(service, "id"));
            o.addProperty("name", s(service, "name"));
            services.add(o);
            Set<Integer> done = new LinkedHashSet<>();
            for (JsonObject sl : Club.list(courts, "serviceLocations")) {
                if (i(sl, "serviceId") == i(service, "id") && done.add(i(sl, "locationId"))) {
                    locations.add(reservationLocation(service, i(sl, "locationId"), b(sl, "ballMachine")));
                }
            }
            if (member != null) {
                for (JsonObject m : c.family(member)) {
                    if (c.ageYears(m) >= 12) {
                        hosts.add(hostJson(m, i(service, "id")));
                    }
                }
            }
        }
        JsonArray serviceLocations = new JsonArray();
        Club.list(courts, "serviceLocations").forEach(sl -> serviceLocations.add(serviceLocationJson(sl)));
        JsonArray types = new JsonArray();
        Club.list(courts, "resourceTypes").forEach(type -> types.add(resourceTypeJson(type)));
        JsonArray resources = new JsonArray();
        Club.list(courts, "resources").forEach(resource -> resources.add(resourceJson(resource)));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(c.club, "id"));
        o.add("services", services);
        o.add("locations", locations);
        o.add("service_locations", serviceLocations);
        o.add("resource_types", types);
        o.add("resources", resources);
        o.add("hosts", hosts);
        return Club.ok(o);
    }

    private boolean free(int resourceId, LocalDate date, LocalTime from, int minutes, JsonObject except) {
        for (JsonObject booking : c.courtReservations) {
            if (booking != except && i(booking, "resourceId") == resourceId && s(booking, "date").equals(Club.YMD.format(date))) {
                LocalTime begins = Club.time(s(booking, "time"));
                if (from.isBefore(begins.plusMinutes(i(booking, "minutes"))) && begins.isBefore(from.plusMinutes(minutes))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The host (the caller or someone of the family) and the players a request names, checked against the service's limits. */
    private JsonObject party(Req r, JsonObject caller, JsonObject service) {
        JsonObject host = c.relative(caller, r.integer("host"));
        Set<Integer> players = new LinkedHashSet<>();
        players.add(i(host, "id"));
        for (int id : r.ints("participants")) {
            Club.find(c.members, id, "participant");
            players.add(id);
        }
        List<String> guests = r.list("participant_names");
        int count = players.size() + guests.size();
        if (count > i(service, "maxPlayers")) {
            throw new ApiError(422, s(service, "name") + " takes at most " + i(service, "maxPlayers") + " players.");
        }
        JsonObject party = new JsonObject();
        party.addProperty("host", i(host, "id"));
        players.remove(i(host, "id"));
        party.add("participants", Club.array(players));
        party.add("guests", Club.array(guests));
        return party;
    }

    private Object searchReservations(Req r) {
        JsonObject caller = c.member(r);
        JsonObject service = Club.find(Club.list(courts, "services"), r.integer("service_id"), "service");
        JsonObject party = party(r, caller, service);
        LocalDate date = c.date(r.get("date"), c.today);
        int minutes = r.integer("duration") == null ? i(service, "defaultDuration") : r.integer("duration");
        if (!ints(service, "durations").contains(minutes)) {
            throw new ApiError(422, s(service, "name") + " is booked for " + ints(service, "durations") + " minutes.");
        }
        LocalTime open = Club.time(s(courts, "open"));
        LocalTime close = Club.time(s(courts, "close"));
        LocalTime from = r.text("start_time_from") == null ? open : Club.time(r.text("start_time_from"));
        LocalTime until = r.text("start_time_to") == null ? close : Club.time(r.text("start_time_to"));
        boolean ballMachine = r.flag("ball_machine");
        List<Integer> locations = r.ints("locations");
        List<Integer> serviceLocations = r.ints("service_locations");
        List<Integer> types = r.ints("room_types");
        List<Integer> rooms = r.ints("rooms");
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject resource : Club.list(courts, "resources")) {
            JsonObject sl = serviceLocation(resource);
            if (i(sl, "serviceId") != i(service, "id") || (!locations.isEmpty() && !locations.contains(i(sl, "locationId")))
                    || (!serviceLocations.isEmpty() && !serviceLocations.contains(i(sl, "id")))
                    || (!types.isEmpty() && !types.contains(i(resource, "resourceTypeId")))
                    || (!rooms.isEmpty() && !rooms.contains(i(resource, "id"))) || (ballMachine && !b(resource, "ballMachine"))) {
                continue;
            }
            for (LocalTime t = open; !t.plusMinutes(minutes).isAfter(close) && t.isAfter(open.minusMinutes(1)); t = t.plusMinutes(i(courts, "slotMinutes"))) {
                if (t.isBefore(from) || t.isAfter(until) || date.atTime(t).isBefore(LocalDateTime.now()) || !free(i(resource, "id"), date, t, minutes, null)) {
                    continue;
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("date", Club.YMD.format(date));
                slot.addProperty("startTime", hms(t));
                slot.addProperty("endTime", hms(t.plusMinutes(minutes)));
                slot.addProperty("duration", minutes);
                slot.addProperty("ballMachine", ballMachine);
                slot.add("location", reservationLocation(service, i(sl, "locationId"), b(sl, "ballMachine")));
                slot.add("serviceLocation", serviceLocationJson(sl));
                slot.add("resourceType", resourceTypeJson(resourceType(resource)));
                slot.add("resource", resourceJson(resource));
                slot.add("host", hostJson(Club.byId(c.members, i(party, "host")), i(service, "id")));
                slot.add("participantsIds", party.get("participants"));
                slot.add("guestPlaceholders", party.get("guests"));
                slots.add(slot);
            }
        }
        slots.sort(Comparator.comparing((JsonObject slot) -> s(slot, "startTime")).thenComparing(slot -> i(slot.getAsJsonObject("resource"), "id")));
        JsonArray out = new JsonArray();
        // The locations don't show times by resource type (viewReservationTimesByResourceType), so each location
        // offers one row per time: its first free court.
        Set<String> times = new LinkedHashSet<>();
        slots.stream().filter(slot -> times.add(i(slot.getAsJsonObject("location"), "id") + " " + s(slot, "startTime")))
                .limit(i(courts, "maxResults")).forEach(out::add);
        return Club.ok(out);
    }

    private Object courtWaitList(Req r) {
        JsonObject caller = c.member(r);
        JsonObject service = Club.find(Club.list(courts, "services"), r.integer("service_id"), "service");
        if (!b(service, "waitlist")) {
            throw new ApiError(409, s(service, "name") + " has no wait list.");
        }
        JsonObject party = party(r, caller, service);
        JsonObject request = new JsonObject();
        request.addProperty("serviceId", i(service, "id"));
        request.addProperty("host", i(party, "host"));
        request.addProperty("date", Club.YMD.format(c.date(r.get("date"), c.today)));
        request.addProperty("from", r.text("start_time_from") == null ? s(courts, "open") : r.text("start_time_from"));
        request.addProperty("to", r.text("start_time_to") == null ? s(courts, "close") : r.text("start_time_to"));
        request.addProperty("duration", r.integer("duration") == null ? i(service, "defaultDuration") : r.integer("duration"));
        c.receive("court wait list", request);
        return Club.ok();
    }

    /** What each player pays: an equal share of the court, the host also the guests and the ball machine. */
    private Map<Integer, Double> fees(JsonObject service, JsonObject party, int minutes, boolean ballMachine) {
        Set<Integer> members = new LinkedHashSet<>();
        members.add(i(party, "host"));
        members.addAll(ints(party, "participants"));
        int guests = party.getAsJsonArray("guests").size();
        double court = d(service, "hourlyRate") * minutes / 60.0;
        double share = Club.round(court / (members.size() + guests));
        Map<Integer, Double> out = new LinkedHashMap<>();
        for (int id : members) {
            out.put(id, share);
        }
        out.put(i(party, "host"), Club.round(share * (1 + guests) + guests * d(service, "guestFee") + (ballMachine ? d(service, "ballMachineFee") : 0)));
        return out;
    }

    private JsonObject feeLine(String name, double fee, String fees) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("totalFee", fee);
        o.addProperty("fees", fees);
        return o;
    }

    private JsonObject bookingRequest(Req r, JsonObject caller) {
        JsonObject resource = Club.find(Club.list(courts, "resources"), r.integer("resource_id"), "court");
        JsonObject service = service(resource);
        JsonObject party = party(r, caller, service);
        JsonObject booking = new JsonObject();
        booking.addProperty("resourceId", i(resource, "id"));
        booking.addProperty("date", Club.YMD.format(c.date(r.need("date"), c.today)));
        booking.addProperty("time", Club.time(r.need("start_time")).toString());
        booking.addProperty("minutes", r.integer("duration") == null ? i(service, "defaultDuration") : r.integer("duration"));
        booking.addProperty("host", i(party, "host"));
        booking.add("participants", party.get("participants"));
        booking.add("guests", party.get("guests"));
        booking.addProperty("ballMachine", r.flag("ball_machine"));
        if (b(booking, "ballMachine") && !b(resource, "ballMachine")) {
            throw new ApiError(422, s(resource, "name") + " has no ball machine.");
        }
        if (!ints(service, "durations").contains(i(booking, "minutes"))) {
            throw new ApiError(422, s(service, "name") + " is booked for " + ints(service, "durations") + " minutes.");
        }
        return booking;
    }

    private Object reservationDetails(Req r) {
        JsonObject caller = c.member(r);
        JsonObject booking = bookingRequest(r, caller);
        return Club.ok(details(booking));
    }

    private JsonObject details(JsonObject booking) {
        JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
        JsonObject service = service(resource);
        Map<Integer, Double> fees = fees(service, booking, i(booking, "minutes"), b(booking, "ballMachine"));
        LocalDateTime begins = start(booking);
        JsonArray participants = new JsonArray();
        double total = 0;
        for (Map.Entry<Integer, Double> fee : fees.entrySet()) {
            total += fee.getValue();
            if (fee.getKey() != i(booking, "host")) {
                participants.add(feeLine(Club.name(Club.byId(c.members, fee.getKey())), fee.getValue(), money(fee.getValue())));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("date", s(booking, "date"));
        o.addProperty("startDate", Club.YMD_HMS.format(begins));
        o.addProperty("endDate", Club.YMD_HMS.format(begins.plusMinutes(i(booking, "minutes"))));
        o.addProperty("resourceName", s(resource, "name"));
        o.addProperty("totalFee", Club.round(total));
        o.add("participants", participants);
        o.add("guestPlaceholders", booking.get("guests"));
        o.addProperty("locationName", s(serviceLocation(resource), "name"));
        double hostFee = fees.get(i(booking, "host"));
        o.add("host", feeLine(Club.name(Club.byId(c.members, i(booking, "host"))), hostFee, money(hostFee)));
        o.addProperty("departmentName", s(service, "departmentName"));
        return o;
    }

    /** Books the court if it is still free, charges each player's share and tells the other players. */
    private Object reserve(Req r) {
        JsonObject caller = c.member(r);
        JsonObject booking = bookingRequest(r, caller);
        JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
        JsonObject service = service(resource);
        int players = 1 + booking.getAsJsonArray("participants").size() + booking.getAsJsonArray("guests").size();
        if (players < i(service, "minPlayers")) {
            throw new ApiError(422, s(service, "name") + " needs at least " + i(service, "minPlayers") + " players.");
        }
        LocalDate date = LocalDate.parse(s(booking, "date"));
        LocalTime time = Club.time(s(booking, "time"));
        if (date.atTime(time).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This time has already passed.");
        }
        if (time.isBefore(Club.time(s(courts, "open"))) || time.plusMinutes(i(booking, "minutes")).isAfter(Club.time(s(courts, "close")))) {
            throw new ApiError(409, "The courts are open from " + s(courts, "open") + " to " + s(courts, "close") + ".");
        }
        if (!free(i(resource, "id"), date, time, i(booking, "minutes"), null)) {
            throw new ApiError(409, s(resource, "name") + " was just booked. Please choose another time.");
        }
        booking.addProperty("id", c.nextId());
        JsonObject charged = new JsonObject();
        String what = s(service, "name") + " - " + s(resource, "name") + " " + Club.MEDIUM.format(date) + " " + Club.H_MM_A.format(time);
        for (Map.Entry<Integer, Double> fee : fees(service, booking, i(booking, "minutes"), b(booking, "ballMachine")).entrySet()) {
            if (fee.getValue() > 0) {
                c.post(fee.getKey(), "charge", "Court fee", what, fee.getValue());
                charged.addProperty(String.valueOf(fee.getKey()), fee.getValue());
            }
        }
        booking.add("charged", charged);
        c.courtReservations.add(booking);
        JsonObject host = Club.byId(c.members, i(booking, "host"));
        for (int id : ints(booking, "participants")) {
            if (!c.familyIds(host).contains(id)) {
                c.notify(id, "Court reservation", Club.name(host) + " added you to " + what + ".", 0, null);
            }
        }
        return Club.ok();
    }

    /** Whether the booking's host is of this member's family: only they may cancel it. */
    private boolean hosts(JsonObject member, JsonObject booking) {
        return c.familyIds(member).contains(i(booking, "host"));
    }

    private JsonObject ownBooking(Req r, JsonObject caller) {
        JsonObject booking = Club.find(c.courtReservations, r.pathInt("eventId"), "reservation");
        if (!hosts(caller, booking)) {
            throw new ApiError(403, "Only the host can cancel this reservation.");
        }
        return booking;
    }

    private boolean lateCourt(JsonObject booking) {
        return start(booking).minusHours(i(courts, "cancelHours")).isBefore(LocalDateTime.now());
    }

    private Object reservationCancelInfo(Req r) {
        JsonObject booking = ownBooking(r, c.member(r));
        boolean late = lateCourt(booking);
        JsonObject o = new JsonObject();
        o.addProperty("cancellationPeriod", late);
        o.addProperty("feeType", late ? "cancelationFee" : "noChanges");
        o.addProperty("feeValue", money(late ? d(courts, "lateCancelFee") : 0));
        return Club.ok(o);
    }

    /** Cancels a booking: refunds the shares (or charges the host the late fee) and tells the wait list. */
    private Object cancelReservation(Req r) {
        JsonObject booking = ownBooking(r, c.member(r));
        if (start(booking).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This reservation has already begun.");
        }
        JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
        JsonObject service = service(resource);
        String what = s(service, "name") + " - " + s(resource, "name") + " " + Club.MEDIUM.format(LocalDate.parse(s(booking, "date")));
        if (lateCourt(booking)) {
            c.post(i(booking, "host"), "charge", "Late cancellation", "Late cancellation - " + what, d(courts, "lateCancelFee"));
        } else if (booking.has("charged")) {
            for (String id : booking.getAsJsonObject("charged").keySet()) {
                c.post(Integer.parseInt(id), "credit", "Refund", "Refund - " + what, -booking.getAsJsonObject("charged").get(id).getAsDouble());
            }
        }
        c.courtReservations.remove(booking);
        for (JsonObject request : c.received.getOrDefault("court wait list", List.of())) {
            if (i(request, "serviceId") == i(service, "id") && s(request, "date").equals(s(booking, "date")) && !b(request, "told")) {
                request.addProperty("told", true);
                c.notify(i(request, "host"), "A court opened", s(resource, "name") + " is free on " + Club.MEDIUM.format(LocalDate.parse(s(booking, "date")))
                        + " at " + Club.H_MM_A.format(Club.time(s(booking, "time"))) + ". Book it in the app.", 0, null);
            }
        }
        JsonObject out = Club.ok();
        out.addProperty("message", "The reservation is cancelled.");
        return out;
    }

    /** A booking as the details screen shows it: the one named by service_id, else the family's next one. */
    private Object reservationOnHome(Req r) {
        JsonObject caller = c.member(r);
        Integer id = r.integer("service_id");
        JsonObject booking = id == null ? null : Club.byId(c.courtReservations, id);
        if (booking == null) {
            LocalDate from = c.date(r.get("start_date"), c.today);
            for (JsonObject candidate : c.courtReservations) {
                boolean ours = players(candidate).stream().anyMatch(c.familyIds(caller)::contains);
                if (ours && !LocalDate.parse(s(candidate, "date")).isBefore(from)
                        && (booking == null || start(candidate).isBefore(start(booking)))) {
                    booking = candidate;
                }
            }
        }
        if (booking == null || players(booking).stream().noneMatch(c.familyIds(caller)::contains)) {
            throw new ApiError(404, "The reservation was not found.");
        }
        JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
        JsonObject service = service(resource);
        JsonObject sl = serviceLocation(resource);
        Map<Integer, Double> fees = fees(service, booking, i(booking, "minutes"), b(booking, "ballMachine"));
        double total = fees.values().stream().mapToDouble(Double::doubleValue).sum();
        JsonArray names = new JsonArray();
        for (Map.Entry<Integer, Double> fee : fees.entrySet()) {
            if (fee.getKey() != i(booking, "host")) {
                names.add(feeLine(Club.name(Club.byId(c.members, fee.getKey())), fee.getValue(), money(fee.getValue())));
            }
        }
        booking.getAsJsonArray("guests").forEach(guest -> names.add(feeLine(guest.getAsString(), 0.0, "Paid by the host")));
        LocalTime begins = Club.time(s(booking, "time"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(booking, "id"));
        o.addProperty("date", s(booking, "date"));
        o.addProperty("time", hms(begins) + "-" + hms(begins.plusMinutes(i(booking, "minutes"))));
        o.addProperty("location", c.locationTitle(i(sl, "locationId")));
        o.addProperty("locationId", i(sl, "locationId"));
        o.addProperty("serviceLocation", s(sl, "name"));
        o.addProperty("courtType", s(resourceType(resource), "name"));
        o.addProperty("specificCourt", s(resource, "name"));
        o.addProperty("host", Club.name(Club.byId(c.members, i(booking, "host"))));
        o.addProperty("hostFee", money(fees.get(i(booking, "host"))));
        o.addProperty("totalFee", Club.round(total));
        o.addProperty("resourceTitle", s(service, "resourceTitle"));
        o.add("participants", names);
        o.addProperty("totalAmount", Club.round(total));
        return Club.ok(o);
    }

    private JsonObject participantJson(Req r, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(m, "id"));
        o.addProperty("name", Club.name(m));
        o.addProperty("pictureUrl", c.userPicture(r, m));
        o.addProperty("homeClub", c.locationTitle(Integer.parseInt(s(m, "entity_id", "1"))));
        o.addProperty("city", s(m, "city"));
        o.addProperty("state", s(m, "state"));
        o.addProperty("zip", s(m, "zip"));
        o.addProperty("status", "Active");
        return o;
    }

    /** Players the member shared a court with, latest first. */
    private Object recentParticipants(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        Integer serviceId = r.integer("service_id");
        List<JsonObject> bookings = new ArrayList<>(c.courtReservations);
        bookings.sort(Comparator.comparing(this::start).reversed());
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonObject booking : bookings) {
            JsonObject resource = Club.byId(Club.list(courts, "resources"), i(booking, "resourceId"));
            if (players(booking).contains(i(m, "id")) && (serviceId == null || i(service(resource), "id") == serviceId)) {
                for (int id : players(booking)) {
                    if (id != i(m, "id")) {
                        seen.add(id);
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int id : seen) {
            out.add(participantJson(r, Club.byId(c.members, id)));
        }
        return Club.ok(out);
    }

    private Object searchParticipants(Req r) {
        JsonObject caller = c.member(r);
        String term = r.text("term");
        if (term == null || term.length() < 2) {
            throw new ApiError(422, "Type at least two letters of the name.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : c.members) {
            if (m != caller && Club.name(m).toLowerCase(Locale.ENGLISH).contains(term.toLowerCase(Locale.ENGLISH)) && c.ageYears(m) >= 12) {
                out.add(participantJson(r, m));
            }
        }
        return Club.ok(out);
    }

    // endregion

    // region Childcare

    private JsonObject guardian(Req r) {
        JsonObject m = c.member(r);
        if (!b(m, "isAuthorizedGuardian")) {
            throw new ApiError(403, "Only an authorized guardian can book childcare.");
        }
        return m;
    }

    private List<JsonObject> rooms(int locationId, JsonObject child) {
        List<JsonObject> out = new ArrayList<>();
        int months = c.ageMonths(child);
        for (JsonObject room : Club.list(childcare, "rooms")) {
            if (i(room, "locationId") == locationId && months >= i(room, "minMonths") && months <= i(room, "maxMonths")) {
                out.add(room);
            }
        }
        return out;
    }

    private List<JsonObject> children(JsonObject guardian) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.family(guardian)) {
            if (c.ageMonths(m) <= 143 && m != guardian) {
                out.add(m);
            }
        }
        return out;
    }

    private JsonObject childcareLocation(Integer id) {
        JsonObject location = Club.find(c.list("locations"), id, "location");
        if (!b(location, "isChildcareEnabled")) {
            throw new ApiError(404, "Childcare is not offered at " + s(location, "title") + ".");
        }
        return location;
    }

    /** The children the member may book childcare for; a member who is not a guardian has none. */
    private Object childcareEligibility(Req r) {
        JsonObject m = c.member(r);
        JsonObject location = childcareLocation(r.integer("facility_id"));
        JsonArray dependents = new JsonArray();
        for (JsonObject child : b(m, "isAuthorizedGuardian") ? children(m) : new ArrayList<JsonObject>()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(child, "id"));
            o.addProperty("fullName", Club.name(child));
            o.addProperty("isEligible", !rooms(i(location, "id"), child).isEmpty());
            dependents.add(o);
        }
        JsonObject duration = new JsonObject();
        duration.addProperty("id", i(childcare, "groupId"));
        duration.add("durations", childcare.get("durations"));
        duration.addProperty("defaultDuration", i(childcare, "defaultDuration"));
        JsonObject o = new JsonObject();
        o.add("dependents", dependents);
        o.add("timeDuration", duration);
        return Club.ok(o);
    }

    private int occupancy(int roomId, LocalDate date, LocalTime from, int minutes) {
        int count = 0;
        for (JsonObject booking : c.childcareReservations) {
            LocalTime begins = Club.time(s(booking, "time"));
            if (i(booking, "roomId") == roomId && s(booking, "date").equals(Club.YMD.format(date))
                    && from.isBefore(begins.plusMinutes(i(booking, "minutes"))) && begins.isBefore(from.plusMinutes(minutes))) {
                count++;
            }
        }
        return count;
    }

    private List<JsonObject> chosenChildren(Req r, JsonObject guardian) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : r.ints("dependents")) {
            JsonObject child = c.relative(guardian, id);
            if (!children(guardian).contains(child)) {
                throw new ApiError(422, Club.name(child) + " is not of childcare age.");
            }
            out.add(child);
        }
        if (out.isEmpty()) {
            out.addAll(children(guardian));
        }
        return out;
    }

    /** Drop-off times of a day with, for each child, the rooms that take the child and still have room. */
    private Object childcareRooms(Req r) {
        JsonObject m = guardian(r);
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject location = childcareLocation(r.integer("event_id") == null ? Integer.valueOf(s(m, "entity_id")) : r.integer("event_id"));
        int minutes = i(childcare, "slotMinutes");
        JsonArray out = new JsonArray();
        for (LocalTime t = Club.time(s(childcare, "open")); t.isBefore(Club.time(s(childcare, "close"))); t = t.plusMinutes(minutes)) {
            if (date.atTime(t).isBefore(LocalDateTime.now())) {
                continue;
            }
            JsonArray eligible = new JsonArray();
            List<Integer> ids = new ArrayList<>();
            for (JsonObject child : chosenChildren(r, m)) {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : rooms(i(location, "id"), child)) {
                    if (occupancy(i(room, "id"), date, t, minutes) < i(room, "capacity")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", i(room, "id"));
                        o.addProperty("name", s(room, "name"));
                        rooms.add(o);
                    }
                }
                if (rooms.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("dependentId", i(child, "id"));
                    o.add("rooms", rooms);
                    eligible.add(o);
                    ids.add(i(child, "id"));
                }
            }
            if (!ids.isEmpty()) {
                JsonObject slot = new JsonObject();
                slot.addProperty("startTime", slot(t));
                slot.add("dependents", Club.array(ids));
                slot.add("eligibleDependents", eligible);
                out.add(slot);
            }
        }
        return Club.ok(out);
    }

    private double childcareFee(int minutes) {
        return Club.round(d(childcare, "hourlyFee") * minutes / 60.0);
    }

    private Object childcareFee(Req r) {
        JsonObject m = guardian(r);
        int minutes = i(childcare, "defaultDuration");
        JsonArray fees = new JsonArray();
        double total = 0;
        for (JsonObject child : chosenChildren(r, m)) {
            JsonObject o = new JsonObject();
            o.addProperty("dependentId", i(child, "id"));
            o.addProperty("name", Club.name(child));
            o.addProperty("fee", money(childcareFee(minutes)));
            fees.add(o);
            total += childcareFee(minutes);
        }
        JsonObject o = new JsonObject();
        o.add("fees", fees);
        o.addProperty("total", money(total));
        return Club.ok(o);
    }

    /** Books each child into a room for the drop-off time and charges the hourly fee to the child's account. */
    private Object dropOff(Req r) {
        JsonObject m = guardian(r);
        JsonObject body = r.json();
        LocalDate date = c.date(s(body, "date"), null);
        if (date == null || s(body, "dropOffTime") == null) {
            throw new ApiError(422, "Choose the day and the drop-off time.");
        }
        LocalTime time = Club.time(s(body, "dropOffTime"));
        int minutes = body.has("duration") ? i(body, "duration") : i(childcare, "defaultDuration");
        if (!ints(childcare, "durations").contains(minutes)) {
            throw new ApiError(422, "Childcare is booked for " + ints(childcare, "durations") + " minutes.");
        }
        if (date.atTime(time).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This drop-off time has already passed.");
        }
        JsonObject location = childcareLocation(i(body, "locationId"));
        List<JsonObject> chosen = Club.list(body, "children");
        if (chosen.isEmpty()) {
            throw new ApiError(422, "Choose at least one child.");
        }
        List<JsonObject> bookings = new ArrayList<>();
        for (JsonObject pick : chosen) {
            JsonObject child = c.relative(m, i(pick, "childId"));
            JsonObject room = Club.byId(rooms(i(location, "id"), child), i(pick, "roomId"));
            if (room == null) {
                throw new ApiError(422, s(child, "first_name") + " can't stay in that room.");
            }
            if (occupancy(i(room, "id"), date, time, minutes) >= i(room, "capacity")) {
                throw new ApiError(409, s(room, "name") + " is full at that time.");
            }
            for (JsonObject booking : c.childcareReservations) {
                if (i(booking, "childId") == i(child, "id") && s(booking, "date").equals(Club.YMD.format(date))) {
                    LocalTime begins = Club.time(s(booking, "time"));
                    if (time.isBefore(begins.plusMinutes(i(booking, "minutes"))) && begins.isBefore(time.plusMinutes(minutes))) {
                        throw new ApiError(409, s(child, "first_name") + " is already booked at that time.");
                    }
                }
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("id", c.nextId());
            booking.addProperty("locationId", i(location, "id"));
            booking.addProperty("roomId", i(room, "id"));
            booking.addProperty("childId", i(child, "id"));
            booking.addProperty("bookedBy", i(m, "id"));
            booking.addProperty("date", Club.YMD.format(date));
            booking.addProperty("time", time.toString());
            booking.addProperty("minutes", minutes);
            booking.addProperty("charged", childcareFee(minutes));
            bookings.add(booking);
        }
        for (JsonObject booking : bookings) {
            c.childcareReservations.add(booking);
            JsonObject room = Club.byId(Club.list(childcare, "rooms"), i(booking, "roomId"));
            c.post(i(booking, "childId"), "charge", "Childcare", "Childcare - " + s(room, "name") + " " + Club.MEDIUM.format(date), d(booking, "charged"));
        }
        return Club.ok();
    }

    private JsonObject ownChildcare(Req r, JsonObject guardian) {
        JsonObject booking = Club.find(c.childcareReservations, r.pathInt("eventId"), "childcare reservation");
        if (!c.familyIds(guardian).contains(i(booking, "childId"))) {
            throw new ApiError(403, "This childcare reservation is not on your account.");
        }
        return booking;
    }

    private boolean lateChildcare(JsonObject booking) {
        return start(booking).minusHours(i(childcare, "cancelHours")).isBefore(LocalDateTime.now());
    }

    private Object childcareCancelInfo(Req r) {
        JsonObject booking = ownChildcare(r, guardian(r));
        JsonObject o = new JsonObject();
        o.addProperty("canCancel", start(booking).isAfter(LocalDateTime.now()));
        o.addProperty("cancellationFee", money(lateChildcare(booking) ? d(childcare, "lateCancelFee") : 0));
        return Club.ok(o);
    }

    private Object cancelChildcare(Req r) {
        JsonObject booking = ownChildcare(r, guardian(r));
        if (start(booking).isBefore(LocalDateTime.now())) {
            throw new ApiError(409, "This childcare reservation has already begun.");
        }
        JsonObject room = Club.byId(Club.list(childcare, "rooms"), i(booking, "roomId"));
        String what = "Childcare - " + s(room, "name") + " " + Club.MEDIUM.format(LocalDate.parse(s(booking, "date")));
        if (lateChildcare(booking)) {
            c.post(i(booking, "childId"), "charge", "Late cancellation", "Late cancellation - " + what, d(childcare, "lateCancelFee"));
        } else if (d(booking, "charged") > 0) {
            c.post(i(booking, "childId"), "credit", "Refund", "Refund - " + what, -d(booking, "charged"));
        }
        c.childcareReservations.remove(booking);
        JsonObject cancelled = new JsonObject();
        cancelled.addProperty("cancelled", true);
        return Club.ok(cancelled);
    }

    // endregion

    /** The answer to a wait-list spot offered in a notification: 1 takes the spot, 2 gives it to the next in line. */
    private Object waitListResponse(Req r) {
        JsonObject caller = c.member(r);
        int type = r.needInt("request_type");
        int classId = r.integer("event_id") != null ? r.integer("event_id") : r.needInt("schedule_id");
        LocalDate date = c.date(r.need("date"), c.today);
        JsonObject cls = Club.find(c.list("classes"), classId, "class");
        JsonObject offer = null;
        for (int id : c.familyIds(caller)) {
            JsonObject reg = events.signUp(classId, date, id);
            if (reg != null && "offered".equals(s(reg, "status"))) {
                offer = reg;
            }
        }
        if (offer == null) {
            throw new ApiError(409, "This wait-list offer is no longer open.");
        }
        JsonObject out = Club.ok();
        if (type == 1) {
            offer.addProperty("status", "registered");
            out.addProperty("error", "You are registered for " + s(cls, "name") + " on " + Club.MEDIUM.format(date) + ".");
        } else if (type == 2) {
            c.classRegistrations.remove(offer);
            events.offerNext(cls, date);
            out.addProperty("error", "You have left the wait list for " + s(cls, "name") + ".");
        } else {
            throw new ApiError(400, "The request type must be 1 (accept) or 2 (decline).");
        }
        return out;
    }
}
