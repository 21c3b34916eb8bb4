// Stands in for the club's server, which can't be had: sign-in, OAuth tokens, account login details and
// member profiles.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import clubserver.Club.Session;
import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;

import static clubserver.Club.b;
import static clubserver.Club.i;
import static clubserver.Club.s;

final class AuthHandler {

    /** Profile fields the update calls take, by request name, and the profile key each one sets. */
    private static final String[][] PROFILE_FIELDS = {
            {"email", "email"}, {"first_name", "first_name"}, {"middle_name", "middle_name"}, {"last_name", "last_name"},
            {"address1", "address1"}, {"address2", "address2"}, {"city", "city"}, {"state", "state"},
            {"country", "country"}, {"zipcode", "zip"}, {"date_of_birth", "date_of_birth"}, {"gender", "gender"},
            {"cell_phone", "cell_phone"}, {"home_phone", "home_phone"}, {"work_phone", "work_phone"},
            {"additional_phone", "other_phone"}, {"emergency_phone", "emergency_phone"},
            {"emergency_contact", "emergency_contact"}, {"emergency_relation", "emergency_relation"},
            {"special_needs", "special_needs"}};

    private final Club c;

    AuthHandler(Club club) {
        this.c = club;
    }

    void register(ClubServer s) {
        s.route("POST", "oauth/token", this::token);
        s.route("POST", "api/login", this::login);
        s.route("POST", "api/logout", this::logout);
        s.route("POST", "api/password/recovery", this::recovery);
        s.route("PUT", "api/users/{userId}/login-info", this::loginInfo);
        s.route("POST", "api/users/twilio", this::twilio);
        s.route("GET", "api/v{version}/profiles", this::profiles);
        s.route("POST", "api/v{version}/profiles/{id}", this::updateProfile);
        s.route("PUT", "api/v{version}/profiles/{id}", this::updateProfile);
    }

    /** The member with that login (or e-mail) and password, else null. */
    private JsonObject byLogin(String login, String password) {
        for (JsonObject m : c.members) {
            String mine = s(m, "login");
            if (mine != null && mine.equalsIgnoreCase(login.trim()) && password != null && password.equals(s(m, "password"))) {
                return m;
            }
        }
        return null;
    }

    private void checkClient(String id, String secret) {
        if (!c.clientId.equals(id) || !c.clientSecret.equals(secret)) {
            throw new ApiError(401, "The app's client credentials are not valid for this club.");
        }
    }

    private int ssoUser(String code) {
        Integer userId = c.ssoCodes.get(code.trim());
        if (userId == null) {
            throw new ApiError(401, "The single sign-on has expired. Please sign in again.");
        }
        return userId;
    }

    /** OAuth token: password grant (a guest token for scope public without a login), sso grant and refresh. */
    private Object token(Req r) {
        String id = r.get("client_id");
        String secret = r.get("client_secret");
        String authorization = r.header("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
                id = pair[0];
                secret = pair.length > 1 ? pair[1] : "";
            } catch (IllegalArgumentException e) {
                throw new ApiError(401, "The app's client credentials are not valid for this club.");
            }
        }
        checkClient(id, secret);
        String grant = r.text("grant_type") == null ? "password" : r.text("grant_type");
        String scope = r.text("scope") == null ? "private" : r.text("scope");
        int userId;
        switch (grant) {
            case "password":
                String username = r.text("username");
                if (username == null && "public".equals(scope)) {
                    userId = 0;
                } else {
                    JsonObject m = username == null ? null : byLogin(username, r.get("password"));
                    if (m == null) {
                        throw new ApiError(401, "The username or password is incorrect.");
                    }
                    userId = i(m, "id");
                }
                break;
            case "sso":
                userId = ssoUser(r.need("sso_token"));
                break;
            case "refresh_token":
                Session refresh = c.session(r.need("refresh_token"));
                if (refresh == null || !refresh.kind.equals("refresh")) {
                    throw new ApiError(401, "The refresh token is not valid. Please sign in again.");
                }
                userId = refresh.userId;
                scope = refresh.scope;
                break;
            default:
                throw new ApiError(400, "The grant type " + grant + " is not supported.");
        }
        JsonObject out = Club.ok();
        out.addProperty("access_token", c.issue("access", userId, scope));
        out.addProperty("refresh_token", c.issue("refresh", userId, scope));
        // The club.server.tokenLifetimeSeconds setting, else the seed's lifetime.
        out.addProperty("expires_in", Integer.getInteger("club.server.tokenLifetimeSeconds", c.tokenLifetime));
        out.addProperty("token_type", "Bearer");
        out.addProperty("scope", scope);
        return out;
    }

    /** Session token: by login and password, by single sign-on code, or a guest token for scope public. */
    private Object login(Req r) {
        checkClient(r.get("client_id"), r.get("client_secret"));
        String username = r.text("username");
        String sso = r.text("sso_token");
        int userId;
        if (username != null) {
            JsonObject m = byLogin(username, r.get("password"));
            if (m == null) {
                throw new ApiError(401, "The username or password is incorrect.");
            }
            userId = i(m, "id");
        } else if (sso != null) {
            userId = ssoUser(sso);
        } else if ("public".equals(r.text("scope"))) {
            userId = 0;
        } else {
            throw new ApiError(400, "Enter your username and password.");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("token", c.issue("session", userId, userId == 0 ? "public" : "private"));
        auth.addProperty("profileId", userId);
        return Club.ok(auth);
    }

    private Object logout(Req r) {
        c.anyone(r);
        c.revoke(r.header("X-Access-Token"));
        String authorization = r.header("Authorization");
        if (authorization != null) {
            c.revoke(authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7) : authorization);
        }
        return Club.ok();
    }

    private Object recovery(Req r) {
        if (!c.clientId.equals(r.get("client_id"))) {
            throw new ApiError(401, "The app's client credentials are not valid for this club.");
        }
        String email = r.need("email");
        for (JsonObject m : c.members) {
            if (s(m, "login") != null && (email.equalsIgnoreCase(s(m, "email")) || email.equalsIgnoreCase(s(m, "login")))) {
                JsonObject request = new JsonObject();
                request.addProperty("userId", i(m, "id"));
                request.addProperty("email", s(m, "email"));
                c.receive("password recovery e-mails", request);
                return Club.ok();
            }
        }
        throw new ApiError(404, "We could not find an account with that e-mail address.");
    }

    /** Changes the login and, when a new password is given, the password; form errors come back with HTTP 200. */
    private Object loginInfo(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.pathInt("userId"));
        JsonArray errors = new JsonArray();
        String login = r.text("login");
        String current = r.get("current_password");
        String next = r.get("new_password");
        if (current == null || !current.equals(s(m, "password"))) {
            errors.add(formError("currentPassword", "The current password is incorrect."));
        }
        if (login == null) {
            errors.add(formError("login", "Enter a login."));
        } else {
            for (JsonObject other : c.members) {
                if (other != m && login.equalsIgnoreCase(s(other, "login"))) {
                    errors.add(formError("login", "This login is already taken."));
                }
            }
        }
        if (next != null && next.length() < 6) {
            errors.add(formError("newPassword", "The new password must have at least 6 characters."));
        }
        if (errors.size() > 0) {
            JsonObject out = Club.fail(errors.get(0).getAsJsonObject().get("message").getAsString());
            out.add("formErrors", errors);
            return out;
        }
        m.addProperty("login", login);
        if (next != null) {
            m.addProperty("password", next);
        }
        return Club.ok();
    }

    private static JsonObject formError(String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("message", message);
        return error;
    }

    private Object twilio(Req r) {
        String authorization = r.header("Authorization");
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new ApiError(401, "Authorization is required.");
        }
        String email = r.need("email");
        for (JsonObject m : c.members) {
            if (email.equalsIgnoreCase(s(m, "email"))) {
                m.addProperty("twilio_binding", r.need("twilio_id"));
                m.addProperty("device_Registered", true);
                return Club.ok();
            }
        }
        throw new ApiError(404, "No member has the e-mail address " + email + ".");
    }

    private Object profiles(Req r) {
        JsonObject caller = c.member(r);
        JsonArray out = new JsonArray();
        for (JsonObject m : c.family(caller)) {
            out.add(profile(r, m));
        }
        return Club.ok(out);
    }

    /** A member as the app's ProfileInfo reads it. */
    JsonObject profile(Req r, JsonObject m) {
        JsonObject p = new JsonObject();
        p.addProperty("id", i(m, "id"));
        p.addProperty("is_primary", b(m, "is_primary"));
        p.addProperty("is_secondary", b(m, "is_secondary"));
        p.addProperty("login", s(m, "login"));
        p.addProperty("userpic", c.userPicture(r, m));
        p.addProperty("mobileUserPic", c.userPicture(r, m));
        for (String key : new String[]{"email", "first_name", "middle_name", "last_name", "address1", "address2", "city", "state",
                "zip", "access_card_number", "date_of_birth", "gender", "cell_phone", "home_phone", "work_phone", "other_phone",
                "emergency_phone", "emergency_contact", "emergency_relation", "special_needs", "entity_id", "user_package_price"}) {
            p.addProperty(key, s(m, key, ""));
        }
        // The member's push identity: the e-mail address, under which the app records the device's binding.
        p.addProperty("twilio_Identity", s(m, "email", ""));
        p.add("favorite_locations", m.get("favorite_locations"));
        JsonArray groups = new JsonArray();
        for (JsonObject g : Club.list(m, "groups")) {
            JsonObject group = g.deepCopy();
            group.addProperty("user_id", i(m, "id"));
            groups.add(group);
        }
        p.add("user_groups", groups);
        p.addProperty("is_club_capacity_msg", b(m, "is_club_capacity_msg"));
        p.addProperty("device_Registered", b(m, "device_Registered"));
        p.addProperty("isCommunitySettingToggleOn", false);
        p.addProperty("isAuthorizedGuardian", b(m, "isAuthorizedGuardian"));
        JsonArray guardians = new JsonArray();
        if (!b(m, "isAuthorizedGuardian")) {
            for (JsonObject other : c.family(m)) {
                if (b(other, "isAuthorizedGuardian")) {
                    JsonObject guardian = new JsonObject();
                    guardian.addProperty("id", i(other, "id"));
                    guardian.addProperty("name", Club.name(other));
                    guardians.add(guardian);
                }
            }
        }
        p.add("authorized_Guardians", guardians);
        return p;
    }

    /** Saves the fields given (form or query) and, on the multipart call, the picture (a file or a data: URL). */
    private Object updateProfile(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.pathInt("id"));
        for (String[] field : PROFILE_FIELDS) {
            String value = r.get(field[0]);
            if (value == null) {
                continue;
            }
            if (field[0].equals("email") && !value.isEmpty() && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(422, "The e-mail address " + value + " is not valid.");
            }
            if ((field[0].equals("first_name") || field[0].equals("last_name")) && value.trim().isEmpty()) {
                throw new ApiError(422, "The first and last name cannot be empty.");
            }
            m.addProperty(field[1], value.trim());
        }
        byte[] picture = r.parts.get("mobileProfilePicture");
        String text = r.get("mobileProfilePicture");
        if (picture == null && text != null && text.startsWith("data:") && text.contains("base64,")) {
            try {
                picture = Base64.getMimeDecoder().decode(text.substring(text.indexOf("base64,") + 7));
            } catch (IllegalArgumentException e) {
                throw new ApiError(422, "The picture could not be read.");
            }
        }
        if (picture != null && picture.length > 0) {
            c.pictures.put(i(m, "id"), picture);
        }
        return Club.ok(profile(r, m));
    }
}
