// Stands in for the club's server, which can't be had: club branding, menu, terms, announcements, contact and
// feedback forms, notifications, the GraphQL appointment calls, the web pages of the app's web views and the pictures.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;
import clubserver.ClubServer.Res;

import static clubserver.Club.b;
import static clubserver.Club.i;
import static clubserver.Club.ints;
import static clubserver.Club.s;

final class MiscHandler {

    private static final String READ = "3";
    private static final String DELETED = "4";

    private final Club c;

    MiscHandler(Club club) {
        this.c = club;
    }

    void register(ClubServer s) {
        s.route("GET", "api/club/info", this::clubInfo);
        s.route("GET", "api/club/app-integrations", this::appIntegrations);
        s.route("GET", "api/clubs/{clubId}/announcements", this::announcements);
        s.route("GET", "api/v{version}/menu-items", this::menuItems);
        s.route("GET", "api/terms-conditions", this::terms);
        s.route("GET", "api/contact-us/subjects", this::contactSubjects);
        s.route("POST", "api/contact-us", this::contactUs);
        s.route("POST", "api/try-us", this::tryUs);
        s.route("POST", "api/feedback", this::feedback);
        s.route("POST", "api/notifications/count", this::notificationCount);
        s.route("GET", "api/notifications", this::notificationList);
        s.route("PUT", "api/notifications/status", this::notificationStatus);
        s.route("POST", "graphql", this::graphql);
        s.route("GET", "", this::home);
        s.route("GET", "member", this::home);
        s.route("GET", "member-portal/create-account", this::createAccountPage);
        s.route("POST", "member-portal/create-account", this::createAccount);
        s.route("GET", "become-a-member", this::becomeMemberPage);
        s.route("POST", "become-a-member", this::becomeMember);
        s.route("GET", "membership-application/thank-you", this::becomeMemberThanks);
        s.route("GET", "capacity-status", this::capacity);
        s.route("GET", "login/sso", this::ssoPage);
        s.route("POST", "login/sso", this::ssoLogin);
        s.route("GET", "login/mobile-callback", this::mobileCallback);
        s.route("GET", "pages/club-news", this::clubNews);
        s.route("GET", "images/{name}", this::image);
        s.route("GET", "stand-in/received", r -> {
            JsonObject out = new JsonObject();
            c.received.forEach((kind, items) -> out.add(kind, Club.array(items)));
            return out;
        });
    }

    // region Club

    private Object clubInfo(Req r) {
        c.anyone(r);
        JsonObject o = new JsonObject();
        o.addProperty("primaryColor", s(c.club, "primaryColor"));
        o.addProperty("heroImgUrl", Club.picture(r, s(c.club, "heroImage")));
        o.addProperty("country", s(c.club, "country"));
        o.addProperty("canAddBankAccount", b(c.club, "canAddBankAccount"));
        o.addProperty("canAddCreditCard", b(c.club, "canAddCreditCard"));
        o.addProperty("name", s(c.club, "name"));
        return Club.ok(o);
    }

    private Object appIntegrations(Req r) {
        c.anyone(r);
        JsonArray out = new JsonArray();
        for (JsonObject item : c.list("appIntegrations")) {
            JsonObject o = new JsonObject();
            o.addProperty("coreFeatureID", i(item, "coreFeatureID"));
            o.addProperty("displayName", s(item, "displayName"));
            o.addProperty("iconLink", Club.picture(r, s(item, "icon")));
            o.addProperty("linkType", s(item, "linkType"));
            o.addProperty("webLink", item.has("webPage") ? r.siteBase() + s(item, "webPage") : s(item, "webLink", ""));
            o.addProperty("androidLink", s(item, "androidLink", ""));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object announcements(Req r) throws InterruptedException {
        c.anyone(r);
        // The answer waits while the club.server.holdAnnouncements setting is true (a slow server);
        // waiting on the club lets the other requests through.
        while (Boolean.getBoolean("club.server.holdAnnouncements")) {
            c.wait(50);
        }
        if (r.pathInt("clubId") != i(c.club, "id") && c.location(r.pathInt("clubId")) == null) {
            throw new ApiError(404, "The club was not found.");
        }
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 10 : r.integer("limit");
        int page = r.integer("page") == null || r.integer("page") <= 0 ? 1 : r.integer("page");
        List<JsonObject> all = c.list("announcements");
        all.sort(Comparator.comparing((JsonObject a) -> i(a, "day")));
        if (!"asc".equals(r.text("sort"))) {
            all.sort(Comparator.comparing((JsonObject a) -> i(a, "day")).reversed());
        }
        JsonArray items = new JsonArray();
        for (int n = (page - 1) * limit; n < Math.min(all.size(), page * limit); n++) {
            JsonObject a = all.get(n);
            JsonObject o = new JsonObject();
            o.addProperty("id", i(a, "id"));
            o.addProperty("title", s(a, "title"));
            o.addProperty("image", Club.picture(r, s(a, "image")));
            o.addProperty("videoLink", s(a, "videoLink", ""));
            o.addProperty("content", s(a, "content"));
            o.addProperty("timeFrom", Club.YMD.format(c.today.plusDays(i(a, "day"))) + " 08:00:00");
            items.add(o);
        }
        JsonObject list = new JsonObject();
        list.addProperty("id", r.pathInt("clubId"));
        list.add("announcements", items);
        list.addProperty("page", page);
        JsonObject out = Club.ok();
        out.add("announcements", list);
        return out;
    }

    private Object menuItems(Req r) {
        c.anyone(r);
        JsonObject menu = c.data.getAsJsonObject("menu").deepCopy();
        JsonObject membership = new JsonObject();
        membership.addProperty("joinOnlineUrl", r.base() + s(menu, "membershipPage"));
        menu.remove("membershipPage");
        menu.add("membershipConfig", membership);
        return Club.ok(menu);
    }

    private Object terms(Req r) {
        c.anyone(r);
        StringBuilder html = new StringBuilder("<html><body style='font-family:sans-serif'>");
        for (String paragraph : s(c.data, "terms").split("\n\n")) {
            html.append("<p>").append(escape(paragraph)).append("</p>");
        }
        JsonObject o = new JsonObject();
        o.addProperty("text", html.append("</body></html>").toString());
        return Club.ok(o);
    }

    private Object contactSubjects(Req r) {
        c.anyone(r);
        return Club.ok(c.data.get("contactSubjects"));
    }

    private static boolean email(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private Object contactUs(Req r) {
        Club.Session session = c.anyone(r);
        JsonObject body = r.json();
        if (c.location(i(body, "locationId")) == null) {
            throw new ApiError(422, "Choose a club location.");
        }
        if (Club.byId(c.list("contactSubjects"), i(body, "subjectId")) == null) {
            throw new ApiError(422, "Choose a subject.");
        }
        if (s(body, "name", "").trim().isEmpty() || !email(s(body, "email")) || s(body, "message", "").trim().isEmpty()) {
            throw new ApiError(422, "Enter your name, a valid e-mail address and a message.");
        }
        body.addProperty("userId", session.userId);
        c.receive("contact requests", body);
        return Club.ok();
    }

    private Object tryUs(Req r) {
        String email = r.need("email");
        if (!email(email)) {
            throw new ApiError(422, "The e-mail address " + email + " is not valid.");
        }
        if (c.location(r.needInt("location_id")) == null) {
            throw new ApiError(422, "Choose a club location.");
        }
        JsonObject form = new JsonObject();
        for (String key : new String[]{"domain", "location_id", "full_name", "phone_number", "email", "message"}) {
            form.addProperty(key, r.get(key));
        }
        if (r.text("full_name") == null) {
            throw new ApiError(422, "Enter your name.");
        }
        c.receive("try-us requests", form);
        return Club.ok();
    }

    /** Keeps the app's feedback (the account deletion request among it); the same request twice is refused. */
    private Object feedback(Req r) {
        JsonObject m = c.member(r);
        String type = r.need("feedback_type");
        for (JsonObject earlier : c.received.getOrDefault("feedback", List.of())) {
            if (i(earlier, "userId") == i(m, "id") && type.equals(s(earlier, "feedback_type"))
                    && s(earlier, "feedback_description", "").equals(r.get("feedback_description") == null ? "" : r.get("feedback_description"))) {
                throw new ApiError(409, "Your response has already been recorded.");
            }
        }
        JsonObject form = new JsonObject();
        form.addProperty("userId", i(m, "id"));
        for (String key : new String[]{"feedback_type", "feedback_description", "user_id", "user_username", "user_full_name", "user_email",
                "app_version", "platform_name", "platform_version", "platform_model", "platform_brand"}) {
            form.addProperty(key, r.get(key));
        }
        c.receive("feedback", form);
        return Club.ok();
    }

    // endregion

    // region Notifications

    private List<JsonObject> notificationsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : c.notifications) {
            if (i(n, "userId") == userId && !b(n, "deleted")) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> i(n, "id")).reversed());
        return out;
    }

    private Object notificationCount(Req r) {
        JsonObject m = c.member(r);
        int last = i(r.json(), "lastNotificationId");
        List<JsonObject> mine = notificationsOf(i(m, "id"));
        int read = 0;
        int fresh = 0;
        for (JsonObject n : mine) {
            read += b(n, "read") ? 1 : 0;
            fresh += i(n, "id") > last ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", i(m, "id"));
        o.addProperty("totalNotifications", mine.size());
        o.addProperty("readNotifications", read);
        o.addProperty("unreadNotifications", mine.size() - read);
        o.addProperty("newNotifications", fresh);
        o.addProperty("lastNotificationId", mine.isEmpty() ? 0 : i(mine.get(0), "id"));
        o.addProperty("isNotificationReadStatusSyncRequired", false);
        o.addProperty("isNotificationDeleteStatusSyncRequired", false);
        return Club.ok(o);
    }

    private Object notificationList(Req r) {
        JsonObject m = c.member(r);
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 20 : r.integer("limit");
        int offset = r.integer("offset") == null ? 0 : Math.max(0, r.integer("offset"));
        List<JsonObject> mine = notificationsOf(i(m, "id"));
        JsonArray out = new JsonArray();
        for (int n = offset; n < Math.min(mine.size(), offset + limit); n++) {
            JsonObject note = mine.get(n);
            JsonObject o = new JsonObject();
            o.addProperty("id", i(note, "id"));
            o.addProperty("title", s(note, "title"));
            o.addProperty("utcDate", s(note, "utcDate"));
            o.addProperty("lockScreenContent", s(note, "lockScreenContent"));
            o.addProperty("fullContent", s(note, "fullContent"));
            o.addProperty("isRead", b(note, "read"));
            o.addProperty("isDeleted", false);
            o.addProperty("notificationType", i(note, "notificationType"));
            if (note.has("customData")) {
                o.add("customData", note.get("customData"));
            }
            o.addProperty("empty", false);
            out.add(o);
        }
        return Club.ok(out);
    }

    /** Marks the member's notifications read (status 3) or deleted (status 4). */
    private Object notificationStatus(Req r) {
        JsonObject m = c.member(r);
        JsonObject body = r.json();
        String status = s(body, "status");
        if (!READ.equals(status) && !DELETED.equals(status)) {
            throw new ApiError(400, "The status must be 3 (read) or 4 (deleted).");
        }
        List<Integer> ids = new ArrayList<>(ints(body, "pushNotificationIds"));
        ids.addAll(ints(body, "mailIds"));
        for (int id : ids) {
            JsonObject n = Club.byId(c.notifications, id);
            if (n == null || i(n, "userId") != i(m, "id")) {
                throw new ApiError(404, "The notification " + id + " was not found.");
            }
            n.addProperty(READ.equals(status) ? "read" : "deleted", true);
        }
        return Club.ok();
    }

    // endregion

    // region GraphQL

    private static JsonObject graphData(String field, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(field, value);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The two operations the app sends: ComponentList and CreateAppointmentRequest. */
    private Object graphql(Req r) {
        Club.Session session = c.anyone(r);
        JsonObject body = r.json();
        String query = s(body, "query", "");
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        if (query.contains("componentList")) {
            List<Integer> locations = variables.has("clubLocationIds") && variables.get("clubLocationIds").isJsonArray() ? ints(variables, "clubLocationIds") : List.of();
            JsonArray list = new JsonArray();
            for (JsonObject department : c.list("departments")) {
                if (locations.isEmpty() || ints(department, "locationIds").stream().anyMatch(locations::contains)) {
                    JsonObject title = new JsonObject();
                    title.addProperty("title", s(department, "title"));
                    JsonObject item = new JsonObject();
                    item.addProperty("id", String.valueOf(i(department, "id")));
                    item.add("department", title);
                    list.add(item);
                }
            }
            JsonObject componentList = new JsonObject();
            componentList.add("list", list);
            return graphData("componentList", componentList);
        }
        if (query.contains("createAppointmentRequest")) {
            JsonObject input = variables.has("input") && variables.get("input").isJsonObject() ? variables.getAsJsonObject("input") : new JsonObject();
            String problem = appointmentProblem(session, input);
            JsonObject result = new JsonObject();
            result.addProperty("success", problem == null);
            result.add("errors", problem == null ? new JsonArray() : Club.array(List.of(problem)));
            if (problem == null) {
                c.receive("appointment requests", input.deepCopy());
            }
            return graphData("createAppointmentRequest", result);
        }
        JsonObject error = new JsonObject();
        error.addProperty("message", "Unknown operation " + s(body, "operationName", ""));
        JsonObject out = new JsonObject();
        out.add("errors", Club.array(List.of(error)));
        return out;
    }

    private String appointmentProblem(Club.Session session, JsonObject input) {
        if (session.userId == 0) {
            return "Please sign in to request an appointment.";
        }
        JsonObject caller = Club.byId(c.members, session.userId);
        if (!c.familyIds(caller).contains(i(input, "userId"))) {
            return "That profile is not part of your account.";
        }
        JsonObject department = Club.byId(c.list("departments"), input.has("componentId") ? Integer.parseInt(s(input, "componentId")) : 0);
        if (department == null) {
            return "Choose what the appointment is for.";
        }
        if (c.location(i(input, "clubLocationId")) == null || !ints(department, "locationIds").contains(i(input, "clubLocationId"))) {
            return s(department, "title") + " is not offered at this location.";
        }
        String method = s(input, "contactMethod", "");
        String contact = s(input, "contact", "").trim();
        if (!List.of("EMAIL", "PHONE", "TEXT").contains(method)) {
            return "Choose how we should contact you.";
        }
        if (method.equals("EMAIL") ? !email(contact) : contact.replaceAll("\\D", "").length() < 7) {
            return method.equals("EMAIL") ? "Enter a valid e-mail address." : "Enter a valid phone number.";
        }
        List<Integer> days = ints(input, "weekDayNumbers");
        // The preferred days are optional; each is a week day from 0 (Sunday) to 6 (Saturday).
        if (days.stream().anyMatch(day -> day < 0 || day > 6)) {
            return "Choose the days that suit you.";
        }
        return null;
    }

    // endregion

    // region Web pages

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width,initial-scale=1'><title>"
                + escape(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#222}h1{color:" + s(c.club, "primaryColor")
                + ";font-size:22px}label{display:block;margin:10px 0}input,select,textarea{display:block;width:100%;font-size:16px;padding:6px;box-sizing:border-box}"
                + "button{margin-top:14px;padding:12px;width:100%;border:0;color:#fff;background:" + s(c.club, "primaryColor") + ";font-size:16px}"
                + ".problem{color:#B00020}table{width:100%;border-collapse:collapse}td{padding:6px 0;border-bottom:1px solid #ddd}</style></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private Object home(Req r) {
        return Res.html(page(s(c.club, "name"), "<p>Welcome to the member portal.</p><ul>"
                + "<li><a href='member-portal/create-account/'>Create an account</a></li><li><a href='become-a-member'>Become a member</a></li>"
                + "<li><a href='capacity-status'>Club capacity</a></li><li><a href='pages/club-news'>Club news</a></li></ul>"));
    }

    private String locationOptions(String selected) {
        StringBuilder out = new StringBuilder();
        for (JsonObject l : c.list("locations")) {
            out.append("<option value=").append(i(l, "id")).append(String.valueOf(i(l, "id")).equals(selected) ? " selected" : "").append('>')
                    .append(escape(s(l, "title"))).append("</option>");
        }
        return out.toString();
    }

    private Object createAccountPage(Req r) {
        return Res.html(accountForm(r, null));
    }

    private String accountForm(Req r, String problem) {
        return page("Create your account", (problem == null ? "" : "<p class=problem>" + escape(problem) + "</p>")
                + "<p>Members use the e-mail address the club has on file.</p><form method=post action='" + r.base() + "member-portal/create-account/'>"
                + "<label>First name<input name=first_name value='" + escape(r.get("first_name")) + "'></label>"
                + "<label>Last name<input name=last_name value='" + escape(r.get("last_name")) + "'></label>"
                + "<label>E-mail<input name=email type=email value='" + escape(r.get("email")) + "'></label>"
                + "<label>Date of birth<input name=date_of_birth type=date value='" + escape(r.get("date_of_birth")) + "'></label>"
                + "<label>Home club<select name=location>" + locationOptions(r.get("location")) + "</select></label>"
                + "<label>Password<input name=password type=password></label>"
                + "<button type=submit>Create account</button></form>");
    }

    /** Creates a member with a login; the app leaves the page once it is sent back to the base address. */
    private Object createAccount(Req r) {
        String first = r.text("first_name");
        String last = r.text("last_name");
        String mail = r.text("email");
        String password = r.get("password");
        String problem = null;
        if (first == null || last == null) {
            problem = "Enter your first and last name.";
        } else if (!email(mail)) {
            problem = "Enter a valid e-mail address.";
        } else if (password == null || password.length() < 6) {
            problem = "The password must have at least 6 characters.";
        } else {
            for (JsonObject m : c.members) {
                if (mail.equalsIgnoreCase(s(m, "login")) || mail.equalsIgnoreCase(s(m, "email"))) {
                    problem = "An account with this e-mail address already exists. Sign in instead.";
                }
            }
        }
        if (r.text("date_of_birth") != null) {
            try {
                LocalDate.parse(r.text("date_of_birth"));
            } catch (RuntimeException e) {
                problem = "Enter the date of birth as yyyy-mm-dd.";
            }
        }
        if (problem != null) {
            return Res.html(accountForm(r, problem));
        }
        int id = c.nextId();
        JsonObject m = c.members.get(0).deepCopy();
        for (String key : m.keySet().toArray(new String[0])) {
            if (m.get(key).isJsonPrimitive() && m.get(key).getAsJsonPrimitive().isString()) {
                m.addProperty(key, "");
            }
        }
        m.addProperty("id", id);
        m.addProperty("familyId", id);
        m.addProperty("login", mail);
        m.addProperty("password", password);
        m.addProperty("is_primary", true);
        m.addProperty("is_secondary", false);
        m.addProperty("first_name", first);
        m.addProperty("last_name", last);
        m.addProperty("email", mail);
        m.addProperty("date_of_birth", r.text("date_of_birth") == null ? "" : r.text("date_of_birth"));
        m.addProperty("entity_id", r.text("location") == null ? "1" : r.text("location"));
        m.addProperty("access_card_number", String.valueOf(100000000 + id));
        m.addProperty("userpic", "member-" + id);
        m.addProperty("isAuthorizedGuardian", true);
        m.add("favorite_locations", Club.array(List.of(Integer.parseInt(s(m, "entity_id")))));
        m.add("favorite_classes", new JsonArray());
        JsonObject group = new JsonObject();
        group.addProperty("group_id", 4);
        group.addProperty("name", "Online Account");
        group.addProperty("category", "Account");
        m.add("groups", Club.array(List.of(group)));
        c.members.add(m);
        return Res.redirect(r.base());
    }

    private Object becomeMemberPage(Req r) {
        return Res.html(page("Become a member", "<table><tr><td>Individual membership</td><td>$99.00 a month</td></tr>"
                + "<tr><td>Family membership</td><td>$189.00 a month</td></tr><tr><td>Joining fee</td><td>$50.00</td></tr></table>"
                + "<p>Leave your details and our membership team will call you to arrange a tour.</p><form method=post action='" + r.base() + "become-a-member'>"
                + "<label>Full name<input name=full_name></label><label>E-mail<input name=email type=email></label><label>Phone<input name=phone></label>"
                + "<label>Membership<select name=membership><option>Individual</option><option>Family</option></select></label>"
                + "<label>Home club<select name=location>" + locationOptions(null) + "</select></label><button type=submit>Send</button></form>"));
    }

    private Object becomeMember(Req r) {
        if (r.text("full_name") == null || !email(r.text("email"))) {
            return Res.html(page("Become a member", "<p class=problem>Enter your name and a valid e-mail address.</p><p><a href='"
                    + r.base() + "become-a-member'>Back</a></p>"));
        }
        JsonObject enquiry = new JsonObject();
        for (String key : new String[]{"full_name", "email", "phone", "membership", "location"}) {
            enquiry.addProperty(key, r.get(key));
        }
        c.receive("membership enquiries", enquiry);
        return Res.redirect(r.base() + "membership-application/thank-you");
    }

    /** Where a sent membership enquiry lands; the app leaves the page when the web view gets here. */
    private Object becomeMemberThanks(Req r) {
        return Res.html(page("Thank you", "<p>Thanks. Our membership team will be in touch soon.</p>"));
    }

    private Object capacity(Req r) {
        StringBuilder rows = new StringBuilder("<table>");
        for (JsonObject l : c.list("locations")) {
            int percent = (int) Math.round(100.0 * i(l, "occupancy") / i(l, "capacity"));
            rows.append("<tr><td><b>").append(escape(s(l, "title"))).append("</b><br>").append(i(l, "occupancy")).append(" of ")
                    .append(i(l, "capacity")).append(" people</td><td style='width:40%'><div style='background:#eee'><div style='background:")
                    .append(percent > 80 ? "#B00020" : s(c.club, "primaryColor")).append(";width:").append(percent).append("%;color:#fff;padding:2px'>")
                    .append(percent).append("%</div></div></td></tr>");
        }
        return Res.html(page("Club capacity", rows.append("</table>").toString()));
    }

    private Object ssoPage(Req r) {
        return Res.html(ssoForm(r, null));
    }

    private String ssoForm(Req r, String problem) {
        return page("Sign in", (problem == null ? "" : "<p class=problem>" + escape(problem) + "</p>")
                + "<form method=post action='" + r.base() + "login/sso?ssoMobileAction=true'>"
                + "<label>Username<input name=username autocomplete=username></label>"
                + "<label>Password<input name=password type=password autocomplete=current-password></label>"
                + "<button type=submit>Sign in</button></form>");
    }

    /** Checks the login and sends the web view to the mobile callback with a one-time sign-on code. */
    private Object ssoLogin(Req r) {
        String username = r.text("username");
        String password = r.get("password");
        JsonObject member = null;
        for (JsonObject m : c.members) {
            if (username != null && username.equalsIgnoreCase(s(m, "login")) && password != null && password.equals(s(m, "password"))) {
                member = m;
            }
        }
        if (member == null) {
            return Res.html(ssoForm(r, "The username or password is incorrect."));
        }
        String code = String.valueOf(100000 + (c.nextId() * 7919 + (int) (System.nanoTime() % 100000)) % 900000);
        c.ssoCodes.put(code, i(member, "id"));
        return Res.redirect(r.base() + "login/mobile-callback?ssoUserId=" + code + "&ssoAuth=true").header("Set-Cookie", "club_sso=" + code + "; Path=/");
    }

    private Object mobileCallback(Req r) {
        if (r.text("ssoUserId") == null) {
            String code = r.cookie("club_sso");
            boolean known = code != null && c.ssoCodes.containsKey(code);
            return Res.redirect(r.base() + "login/mobile-callback?ssoUserId=" + (known ? code : "0") + "&ssoAuth=" + known);
        }
        return Res.html(page("Signed in", "<p>You are signed in. Returning to the app&hellip;</p>"));
    }

    private Object clubNews(Req r) {
        StringBuilder body = new StringBuilder();
        List<JsonObject> all = c.list("announcements");
        all.sort(Comparator.comparing((JsonObject a) -> i(a, "day")).reversed());
        for (JsonObject a : all) {
            body.append("<h3>").append(escape(s(a, "title"))).append("</h3><p><small>").append(Club.MEDIUM.format(c.today.plusDays(i(a, "day"))))
                    .append("</small></p><img src='").append(Club.picture(r, s(a, "image"))).append("' width=120><p>").append(escape(s(a, "content"))).append("</p>");
        }
        return Res.html(page("Club news", body.toString()));
    }

    // endregion

    // region Pictures

    /** An uploaded profile picture, else a small generated PNG in a colour taken from the name. */
    private Object image(Req r) {
        String name = r.params.get("name");
        if (!name.endsWith(".png")) {
            throw new ApiError(404, "Not found: /" + r.path);
        }
        name = name.substring(0, name.length() - 4);
        if (name.startsWith("profile-")) {
            byte[] picture = c.pictures.get(Integer.parseInt(name.substring(8)));
            if (picture == null) {
                throw new ApiError(404, "Not found: /" + r.path);
            }
            boolean jpeg = picture.length > 2 && (picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8;
            return new Res(200, jpeg ? "image/jpeg" : "image/png", picture);
        }
        return new Res(200, "image/png", png(name.toLowerCase(Locale.ENGLISH), 64));
    }

    /** A size x size PNG: a diagonal blend of two colours derived from the name. */
    static byte[] png(String name, int size) {
        int hash = name.hashCode();
        int[] from = {(hash >> 16) & 0xff, (hash >> 8) & 0xff, hash & 0xff};
        int[] to = {255 - from[1] / 2, 255 - from[2] / 2, 255 - from[0] / 2};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double t = (x + y) / (2.0 * size);
                for (int channel = 0; channel < 3; channel++) {
                    raw.write((int) (from[channel] * (1 - t) + to[channel] * t));
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // endregion
}
