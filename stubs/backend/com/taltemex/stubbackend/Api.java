package com.taltemex.stubbackend;

/*
 * Stand-in for the app server's API: the User/ and SDK/ endpoints that GetDataService calls, with
 * their header and session checks, plus the partner side the app never creates (the stub's own
 * partner-request and email-confirmation calls). Replies are maps that Wire turns into JSON.
 */

import com.taltemex.common.Constants;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.taltemex.stubbackend.State.ACTIVE;
import static com.taltemex.stubbackend.State.PENDING;
import static com.taltemex.stubbackend.State.REVOKED;

final class Api {

    static final String PASSPORT = Constants.Passport, AADHAAR = Constants.Aadhaar, LICENSE = Constants.License, EU = Constants.EU;
    static final String ACCEPTED = Constants.Accepted, REJECTED = Constants.Rejected, DELETED = Constants.Deleted;
    static final String ENABLED = Constants.Enabled, DISABLED = Constants.Disabled;
    static final List<String> DOC_KEYS = List.of("name", "surname", "gender", "dob", "nationality", "proof_id_number", "personalNumber",
            "date_of_expiry", "date_of_issue", "issue_by", "vehicle_class", "institution_no", "scanning_text", "placeofbirth", "height", "adress", "qrlink");
    /** User fields copied from the primary document. */
    static final List<String> USER_DOC_KEYS = List.of("name", "surname", "gender", "dob", "nationality", "date_of_expiry", "personalNumber");
    static final Set<String> DATES = Set.of("dob", "date_of_expiry", "date_of_issue");
    static final List<String> ADDRESS = List.of("street", "number", "floor", "city", "state", "country", "postal_code");
    static final List<String> REQUIRED_ADDRESS = List.of("street", "number", "city", "country", "postal_code");
    /** The requests a partner can send (/stub/partnerRequest): noti_msg template, %1$s = company, %2$s = document title. */
    static final Map<String, String> PARTNER_REQUESTS = Map.ofEntries(
            Map.entry("permission_request", "%1$s requests access to your data"),
            Map.entry("cancel_access_data", "%1$s cancels access to your data"),
            Map.entry("kyc_checkid", "KYC ID check request - %1$s"),
            Map.entry("operator", "Operator request - %1$s"),
            Map.entry("controller", "Controller request - %1$s"),
            Map.entry("stewards", "Agent appointment - %1$s"),
            Map.entry("stewards_login", "Agent app login request - %1$s"),
            Map.entry("auth_signup", "Sign up with %1$s"),
            Map.entry("kyc_signup", "KYC sign up with %1$s"),
            Map.entry("auth_login", "Log in to %1$s"),
            Map.entry("kyc_login", "KYC log in to %1$s"),
            Map.entry("admin_login", "Admin log in to %1$s"),
            Map.entry("e_sign", "%1$s asks you to sign %2$s"));
    static final String SESSION_ENDED = "Your session has ended. Please log in again.";
    static final String UPDATE = "A new version of the app is available. Please update to continue.";
    static final String DEACTIVATED = "Account is deactivated";

    enum Access { PUBLIC, OTP, AUTH, PENDING }

    interface Handler {
        Reply run(Call c) throws Exception;
    }

    interface Effect {
        Reply apply(Call c, State.Noti n, String status);
    }

    record Endpoint(boolean array, Access access, Handler handler) {
    }

    static final class Reply extends LinkedHashMap<String, Object> {
        Reply(long code, String msg) {
            put("Result", code == 0 || code == 9 || code == 26 ? "failure" : "success");
            put("ResponseCode", code);
            put("ResponseMsg", msg);
        }

        Reply with(String key, Object value) {
            put(key, value);
            return this;
        }

        long code() {
            return ((Number) get("ResponseCode")).longValue();
        }
    }

    /** One API call: its request, and for the checked endpoints the caller's session and user. */
    final class Call {
        final Req r;
        final State.Session s;
        final State.User u;

        Call(Req r, State.Session s, State.User u) {
            this.r = r;
            this.s = s;
            this.u = u;
        }

        String s(String key) {
            String v = r.params.get(key);
            return v == null ? "" : v.trim();
        }

        String d(String key) {
            return Wire.dec(r.params.get(key)).trim();
        }

        String upload(String part) {
            State.Upload up = r.files.get(part);
            return up == null || up.bytes().length == 0 ? null : st.store(up);
        }
    }

    private final State st;
    private final boolean autoConfirm;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    Api(State st, boolean autoConfirm) {
        this.st = st;
        this.autoConfirm = autoConfirm;
        Access pub = Access.PUBLIC, auth = Access.AUTH, pending = Access.PENDING;
        // account
        ep("User/signUp", false, pub, this::signUp);
        ep("User/login", false, pub, this::login);
        ep("User/resendConfirm", false, pub, this::resendConfirm);
        ep("User/forgotPassword", false, pub, this::forgotPassword);
        ep("User/changePassword", false, auth, this::changePassword);
        ep("User/updateEmail", false, auth, this::updateEmail);
        ep("User/sendOTP", false, Access.OTP, this::sendOtp);
        ep("User/updateMobileNo", false, auth, this::updateMobileNo);
        ep("User/getUserProfile", false, pending, c -> userReply(c, 1, "User details").with("documents", documents(c.u)));
        ep("User/logOut", false, pending, this::logOut);
        ep("User/deleteAccount", false, auth, this::deleteAccount);
        ep("User/deactiveAccount", false, auth, this::deactivate);
        ep("User/addUpdateBiometric", false, auth, this::biometric);
        ep("User/updateSelfiePhoto", false, pending, this::selfie);
        ep("User/secondDeviceLoginRequest", false, pending, this::secondDeviceRequest);
        ep("User/secondDeviceLoginWithPassport", false, pending, this::secondDeviceWithDocument);
        // documents and address
        ep("User/getDocuments", true, auth, c -> new Reply(1, "Documents").with("data", documents(c.u)));
        ep("User/addupdateDocument", false, auth, this::addUpdateDocument);
        ep("User/addDrivingLicenseImage", false, auth, this::addDocumentImage);
        ep("User/deleteDocument", false, auth, this::deleteDocument);
        ep("User/addUpdateAddress", false, auth, this::addUpdateAddress);
        ep("User/addIdentityProofImage", false, auth, this::addIdentityProof);
        ep("User/deleteAddress", false, auth, this::deleteAddress);
        // news
        ep("User/getNewsList", true, auth, this::newsList);
        ep("User/getNewsDetail", false, auth, this::newsDetail);
        ep("User/deleteNews", false, auth, this::deleteNews);
        // notifications and requests
        ep("User/get1VerifyRequestList", true, auth, c -> new Reply(1, "Requests").with("data", newest(st.notis.values().stream()
                .filter(n -> n.userId.equals(c.u.id) && "pending".equals(n.status)), n -> n.created, this::noti)));
        ep("User/getNotificationDetail", false, auth, this::notificationDetail);
        ep("User/permisionRequestAction", true, auth, this::permissionRequestAction);
        ep("User/signUpWithPartner", false, auth, c -> act(c, Set.of("auth_signup", "auth_login"), partnerSignIn(false)));
        ep("User/signUpWithKYC", false, auth, c -> act(c, Set.of("kyc_signup", "kyc_login"), partnerSignIn(true)));
        ep("User/loginWithAdmin", false, auth, c -> act(c, Set.of("admin_login"), (x, n, status) -> null));
        ep("User/eSignRequestAction", false, auth, c -> act(c, Set.of("e_sign"), this::eSign));
        ep("User/kycRequestAction", false, auth, this::kycRequestAction);
        ep("User/operatorRequestAction", false, auth, c -> act(c, Set.of("operator"), role("operator")));
        ep("User/controllerRequestAction", false, auth, c -> act(c, Set.of("controller"), role("controller")));
        ep("User/stewardRequestAction", false, auth, c -> act(c, Set.of("stewards"), role("steward")));
        ep("User/StewardLoginRequestAction", false, auth, c -> act(c, Set.of("stewards_login"), (x, n, status) -> null));
        ep("User/secondDeviceRequestAction", false, auth, c -> act(c, Set.of("second_device_login"), this::secondDeviceAnswer));
        ep("User/contactRequestAction", false, auth, this::contactAction);
        // partners and permissions
        ep("User/getPartnersList", true, auth, c -> new Reply(1, "Partners").with("data", st.links.values().stream()
                .filter(l -> l.userId.equals(c.u.id)).map(l -> partner(st.partners.get(l.partnerId), c.u)).collect(Collectors.toList())));
        ep("SDK/checkPartner", false, auth, this::checkPartner);
        ep("User/allowPartnerSharing", true, auth, this::allowSharing);
        ep("User/deniedPermissionSharing", false, auth, this::denySharing);
        ep("User/removePermission", true, auth, this::removePermission);
        ep("User/updatePermissionDocumentwise", true, auth, this::updatePermissions);
        ep("User/getPermissionHistoryLog", true, auth, this::permissionLog);
        // contacts, logs, misc
        ep("User/peer2PeerRequest", true, auth, this::peerRequest);
        ep("User/getContactsList", true, auth, this::contactsList);
        ep("User/getKYCCheckIdList", true, auth, c -> new Reply(1, "KYC checks").with("data", newest(st.kyc.stream()
                .filter(r -> r.userId.equals(c.u.id)), r -> r.at, this::kycRow)));
        ep("User/geteSignatureDocumentList", true, auth, c -> new Reply(1, "Signed documents").with("data", newest(st.signed.stream()
                .filter(r -> r.userId.equals(c.u.id)), r -> r.at, this::signedRow)));
        ep("User/getUserActivityLog", true, auth, this::activityLog);
        ep("User/scanQRCode", false, auth, this::scanQr);
        ep("User/contactUs", false, pub, this::contactUs);
    }

    private void ep(String path, boolean array, Access access, Handler handler) {
        endpoints.put(path, new Endpoint(array, access, handler));
    }

    boolean serves(String path) {
        return endpoints.containsKey(path);
    }

    /** Checks (key, version, session) in the documented order, runs the endpoint and mirrors the badges. */
    Reply handle(Req r, int minVersion) throws Exception {
        Endpoint ep = endpoints.get(r.path.substring(1));
        Reply out;
        synchronized (st) {
            out = check(r, ep, minVersion);
            st.mirror();
        }
        out.put("ServerTime", Instant.now());
        if (ep.array) {
            if (!(out.get("data") instanceof List)) out.put("data", List.of());
        } else if (out.containsKey("data") && !(out.get("data") instanceof Map)) {
            throw new IllegalStateException(r.path + " must answer one object as data");
        }
        return out;
    }

    private Reply check(Req r, Endpoint ep, int minVersion) throws Exception {
        if (!Constants.getApiKEY().equals(r.header("key"))) return new Reply(0, "Invalid API key");
        if (number(r.header("versioncode")) < minVersion) return new Reply(26, UPDATE);
        String userId = r.params.get("user_id");
        if (ep.access == Access.PUBLIC || (ep.access == Access.OTP && (userId == null || userId.trim().isEmpty()))) {
            return ep.handler.run(new Call(r, null, null));
        }
        State.Session s = st.sessions.get(r.header("token"));
        State.User u = s == null ? null : st.users.get(s.userId);
        if (u == null || REVOKED.equals(s.state) || (userId != null && !userId.trim().equals(u.id))
                || (PENDING.equals(s.state) && ep.access != Access.PENDING)) {
            return new Reply(9, SESSION_ENDED);
        }
        Call c = new Call(r, s, u);
        touch(s, c);
        return ep.handler.run(c);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the device facts of the caller's session current. */
    private void touch(State.Session s, Call c) {
        s.deviceId = c.r.header("deviceid").isEmpty() ? s.deviceId : c.r.header("deviceid");
        s.deviceModel = c.r.header("devicemodel").isEmpty() ? s.deviceModel : c.r.header("devicemodel");
        s.deviceType = c.r.header("devicetype").isEmpty() ? s.deviceType : c.r.header("devicetype");
        s.timezone = c.r.header("timezone").isEmpty() ? s.timezone : c.r.header("timezone");
        if (!c.s("device_token").isEmpty()) s.fcm = c.s("device_token");
    }

    private State.Session newSession(Call c, String userId, String state) {
        State.Session s = new State.Session();
        s.token = st.token();
        s.userId = userId;
        s.state = state;
        touch(s, c);
        st.sessions.put(s.token, s);
        return s;
    }

    // ---- views ----

    static Map<String, Object> m(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static <T> List<Object> newest(Stream<T> rows, java.util.function.Function<T, Instant> at, java.util.function.Function<T, Object> view) {
        return rows.sorted(Comparator.comparing(at).reversed()).map(view).collect(Collectors.toList());
    }

    private Map<String, Object> user(State.User u, State.Session s) {
        State.Doc p = st.primary(u.id);
        Map<String, Object> v = m("user_id", u.id, "token", s.token, "is_second_device", PENDING.equals(s.state) ? "1" : "0",
                "email", u.email, "phone", u.phone, "ccode", u.ccode, "is_confirm", u.confirmed ? "1" : "0", "profile", u.profile,
                "oneid_code", u.oneid, "biomatric_id", u.biometric, "created_date", u.created, "updated_date", u.updated,
                "adres", address(u), "id_proof", u.idProof);
        USER_DOC_KEYS.forEach(k -> v.put(k, p == null ? "" : p.f(k)));
        ADDRESS.forEach(k -> v.put(k, u.addr.getOrDefault(k, "")));
        return v;
    }

    private static String address(State.User u) {
        Map<String, String> a = u.addr;
        return Stream.of(join(a, "street", "number"), a.get("floor"), join(a, "postal_code", "city"), a.get("state"), a.get("country"))
                .filter(x -> x != null && !x.isEmpty()).collect(Collectors.joining(", "));
    }

    private static String join(Map<String, String> a, String k1, String k2) {
        return (a.getOrDefault(k1, "") + " " + a.getOrDefault(k2, "")).trim();
    }

    /** Primary document, derived 1ID card, licence and EU card (or their placeholders), then the rest; [] without a primary. */
    private List<Object> documents(State.User u) {
        State.Doc p = st.primary(u.id);
        List<Object> out = new ArrayList<>();
        if (p == null) return out;
        out.add(doc(p));
        out.add(oneId(p, u));
        for (String type : List.of(LICENSE, EU)) {
            State.Doc d = st.doc(u.id, type);
            out.add(d != null ? doc(d) : placeholder(type));
        }
        st.docsOf(u.id).stream().filter(d -> d != p && !d.type.equals(LICENSE) && !d.type.equals(EU)).forEach(d -> out.add(doc(d)));
        return out;
    }

    private Map<String, Object> doc(State.Doc d) {
        Map<String, Object> v = m("identity_id", d.id, "identity_type", d.type, "user_id", d.userId);
        DOC_KEYS.forEach(k -> v.put(k, d.f(k)));
        v.putAll(m("photo", d.photo, "is_verify", d.isVerify, "is_fake_document", "0", "fake_text", "",
                "is_first_time", d.isFirstTime, "is_manually", d.isManually, "updated_date", d.updated));
        return v;
    }

    private Map<String, Object> placeholder(String type) {
        Map<String, Object> v = m("identity_id", "", "identity_type", type);
        DOC_KEYS.forEach(k -> v.put(k, ""));
        v.putAll(m("photo", "", "is_verify", "0", "is_fake_document", "0", "fake_text", "", "is_first_time", "1", "is_manually", "0", "updated_date", ""));
        return v;
    }

    private Map<String, Object> oneId(State.Doc primary, State.User u) {
        Map<String, Object> v = doc(primary);
        v.putAll(m("identity_id", "", "identity_type", Constants.OneID, "proof_id_number", u.oneid, "is_first_time", "0",
                "photo", primary.photo.isEmpty() ? u.profile : primary.photo));
        return v;
    }

    private Map<String, Object> partner(State.Partner p, State.User u) {
        State.Link l = st.link(u.id, p.partner_id);
        List<Object> identities = new ArrayList<>();
        for (State.Doc d : st.docsOf(u.id)) {
            if (!p.perms(d.type).isEmpty()) {
                identities.add(m("identity_id", d.id, "identity_type", d.type, "proof_id_number", d.f("proof_id_number"),
                        "permissionList", perms(p, l, d.type, null)));
            }
        }
        return m("partner_id", p.partner_id, "company_name", p.company_name, "companyname", p.company_name, "partner_name", p.partner_name,
                "company_logo", p.company_logo, "adres", p.adres, "partner_code", p.partner_code, "is_allow", l.allow ? "1" : "0",
                "permissionList", perms(p, l, "Common", null), "identity_list", identities);
    }

    private static List<Object> perms(State.Partner p, State.Link l, String type, Collection<String> only) {
        return p.perms(type).stream().filter(x -> only == null || only.contains(x.permission_id))
                .sorted(Comparator.comparing(x -> Integer.valueOf(x.permission_id)))
                .map(x -> m("permission_id", x.permission_id, "permission_name", x.permission_name,
                        "status", l.status.getOrDefault(x.permission_id, DISABLED), "is_required", x.required() ? "1" : "0"))
                .collect(Collectors.toList());
    }

    private Map<String, Object> noti(State.Noti n) {
        State.Partner p = st.partners.get(n.partnerId);
        return m("noti_id", n.id, "request_id", n.requestId, "user_id", n.userId, "noti_type", n.type, "noti_msg", n.msg,
                "noti_status", n.status, "created_date", n.created, "partner_id", n.partnerId, "contact_id", n.contactId,
                "company_name", p == null ? "" : p.company_name, "companyname", p == null ? "" : p.company_name,
                "partner_name", p == null ? "" : p.partner_name, "company_logo", p == null ? "" : p.company_logo,
                "adres", p == null ? "" : p.adres, "sign_document", n.signDocument, "document", n.document, "reason", n.reason);
    }

    private Map<String, Object> contact(State.Contact c, State.User me) {
        State.User other = st.users.get(c.requesterId.equals(me.id) ? c.targetId : c.requesterId);
        State.Doc p = other == null ? null : st.primary(other.id);
        return m("contact_id", c.id, "noti_id", c.notiId, "name", p != null ? p.f("name") : other != null ? other.email : "",
                "surname", p != null ? p.f("surname") : "", "updated_date", c.updated, "request_status", c.status,
                "company_name", "", "adres", "", "oneid_card_data", ACCEPTED.equals(c.status) && p != null ? oneId(p, other) : null);
    }

    private static Map<String, Object> news(State.News n) {
        return m("news_id", n.news_id, "news_title", n.news_title, "description", n.description, "created_date", n.at(), "updated_date", n.at());
    }

    private Map<String, Object> kycRow(State.Row r) {
        State.Partner p = st.partners.get(r.partnerId);
        return m("partner_id", r.partnerId, "partner_name", p.partner_name, "company_name", p.company_name, "request_status", r.status,
                "updated_date", r.at, "adres", p.adres, "noti_id", r.notiId);
    }

    private Map<String, Object> signedRow(State.Row r) {
        return m("partner_id", r.partnerId, "company_name", st.partners.get(r.partnerId).company_name, "sign_document", r.text,
                "document", r.url, "created_date", r.at);
    }

    private Map<String, Object> permRow(State.Row r) {
        State.Perm perm = st.partners.get(r.partnerId).perm(r.permId);
        return m("permission_id", r.permId, "permission_name", perm.permission_name, "status", r.status, "identity_type", r.type, "updated_date", r.at);
    }

    private Reply userReply(Call c, long code, String msg) {
        return new Reply(code, msg).with("data", user(c.u, c.s));
    }

    private Reply withDocuments(Call c, String msg) {
        return userReply(c, 1, msg).with("documents", documents(c.u));
    }

    // ---- account ----

    private Reply signUp(Call c) {
        String email = c.d("email"), phone = digits(c.d("phone")), ccode = digits(c.d("ccode"));
        if (!email.contains("@") || c.s("password").isEmpty()) return new Reply(0, "Please enter a valid email address and password.");
        if (st.userByEmail(email) != null) return new Reply(0, "This email address is already registered.");
        if (st.userByPhone(ccode, phone) != null) return new Reply(0, "This mobile number is already registered.");
        State.User u = new State.User();
        u.id = st.id();
        u.email = email;
        u.phone = phone;
        u.ccode = ccode;
        u.biometric = c.s("biomatric_id");
        u.oneid = oneIdCode();
        u.confirmed = autoConfirm;
        String profile = c.upload("profile");
        u.profile = profile == null ? "" : profile;
        st.setPassword(u, c.s("password"));
        st.users.put(u.id, u);
        if (!u.confirmed) sendConfirmation(c, u);
        st.log(u.id, "Account created");
        Call session = new Call(c.r, newSession(c, u.id, ACTIVE), u);
        return userReply(session, u.confirmed ? 1 : 2, u.confirmed ? "Your account has been created."
                : "Your account has been created. Please confirm your email address with the link we sent you.").with("documents", List.of());
    }

    private String oneIdCode() {
        Set<String> taken = st.users.values().stream().map(x -> x.oneid).collect(Collectors.toSet());
        String code;
        do code = st.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        while (taken.contains(code));
        return code;
    }

    private void sendConfirmation(Call c, State.User u) {
        u.confirmCode = st.random("abcdefghijklmnopqrstuvwxyz0123456789", 24);
        String link = "http://" + c.r.host + "/stub/confirm?code=" + u.confirmCode;
        st.outbox("email", u.email, "subject", "Confirm your email address", "code", u.confirmCode, "link", link,
                "body", "Please confirm your email address by opening " + link);
    }

    /** GET /stub/confirm?code=...: the user's click on the mailed link. */
    boolean confirm(String code) {
        synchronized (st) {
            State.User u = code == null || code.isEmpty() ? null
                    : st.users.values().stream().filter(x -> code.equals(x.confirmCode)).findFirst().orElse(null);
            if (u == null) return false;
            u.confirmed = true;
            u.confirmCode = null;
            u.updated = Instant.now();
            st.log(u.id, "Email address confirmed");
            st.mirror();
            return true;
        }
    }

    private Reply login(Call c) {
        State.User u = st.userByEmail(c.d("email"));
        String password = c.s("password"), biometric = c.s("biomatric_id");
        boolean ok = u != null && (password.isEmpty() ? !biometric.isEmpty() && biometric.equals(u.biometric) : st.checkPassword(u, password));
        if (!ok) return new Reply(0, "Invalid email address or password.");
        if (!u.confirmed) return new Reply(2, "Please confirm your email address first. We sent you a link.");
        if (u.deactive) {
            u.deactive = false;
            st.log(u.id, "Account reactivated");
        }
        String device = c.r.header("deviceid");
        st.sessions.values().stream().filter(s -> s.userId.equals(u.id) && s.deviceId.equals(device)).forEach(s -> s.state = REVOKED);
        boolean second = st.primary(u.id) != null && st.activeSessions(u.id).stream().anyMatch(s -> !s.deviceId.equals(device));
        State.Session s = newSession(c, u.id, second ? PENDING : ACTIVE);
        st.log(u.id, second ? "Login on a new device, waiting for approval" : "Logged in");
        return withDocuments(new Call(c.r, s, u), "Login successful");
    }

    private Reply resendConfirm(Call c) {
        State.User u = st.userByEmail(c.d("email"));
        if (u == null || u.confirmed) return new Reply(0, u == null ? "This email address is not registered." : "This email address is already confirmed.");
        sendConfirmation(c, u);
        st.log(u.id, "Confirmation email sent again");
        return new Reply(1, "We sent you a new confirmation link.");
    }

    private Reply forgotPassword(Call c) {
        State.User u = st.userByEmail(c.d("email"));
        if (u == null) return new Reply(0, "This email address is not registered.");
        String temporary = "T" + st.random("abcdefghjkmnpqrstuvwxyz", 4) + st.random("23456789", 4);
        st.setPassword(u, Constants.getMD5(temporary));
        st.outbox("email", u.email, "subject", "Your temporary password", "password", temporary,
                "body", "Your temporary password is " + temporary + ". Please change it after logging in.");
        st.log(u.id, "Password reset requested");
        return new Reply(1, "We sent a temporary password to your email address.");
    }

    private Reply changePassword(Call c) {
        if (!st.checkPassword(c.u, c.s("old_password"))) return new Reply(0, "The current password is wrong.");
        if (c.s("new_password").isEmpty()) return new Reply(0, "Please enter a new password.");
        st.setPassword(c.u, c.s("new_password"));
        st.log(c.u.id, "Password changed");
        return new Reply(1, "Your password has been changed.");
    }

    private Reply updateEmail(Call c) {
        String email = c.d("email");
        State.User other = st.userByEmail(email);
        if (!st.checkPassword(c.u, c.s("password"))) return new Reply(0, "The password is wrong.");
        if (!email.contains("@") || (other != null && other != c.u)) return new Reply(0, "This email address can't be used.");
        c.u.email = email;
        c.u.confirmed = false;
        c.u.updated = Instant.now();
        sendConfirmation(c, c.u);
        st.log(c.u.id, "Email address changed");
        return userReply(c, 1, "Your email address has been changed. Please confirm it with the link we sent you.");
    }

    private Reply sendOtp(Call c) {
        String phone = digits(c.d("phone")), ccode = digits(c.d("ccode"));
        if (phone.isEmpty()) return new Reply(0, "Please enter your mobile number.");
        if (c.u == null && st.userByPhone(ccode, phone) != null) return new Reply(0, "This mobile number is already registered.");
        String code = st.random("0123456789", 5);
        st.otps.put(ccode + ":" + phone, new State.Otp(code, Instant.now().plus(Duration.ofMinutes(10))));
        st.outbox("sms", "+" + ccode + phone, "code", code, "body", "Your verification code is " + code);
        return new Reply(1, "We sent a verification code to your mobile number.").with("otpcode", code);
    }

    private Reply updateMobileNo(Call c) {
        String phone = digits(c.d("phone")), ccode = digits(c.d("ccode")), key = ccode + ":" + phone;
        State.Otp otp = st.otps.get(key);
        State.User other = st.userByPhone(ccode, phone);
        if (otp == null || otp.expires().isBefore(Instant.now()) || !otp.code().equals(c.d("otp_code"))) return new Reply(0, "The verification code is wrong or has expired.");
        if (other != null && other != c.u) return new Reply(0, "This mobile number is already registered.");
        st.otps.remove(key);
        c.u.phone = phone;
        c.u.ccode = ccode;
        c.u.updated = Instant.now();
        st.log(c.u.id, "Mobile number changed");
        return userReply(c, 1, "Your mobile number has been changed.");
    }

    private Reply logOut(Call c) {
        c.s.state = REVOKED;
        if (c.s("is_clear_document").equals("1")) st.docs.values().removeIf(d -> d.userId.equals(c.u.id));
        st.log(c.u.id, "Logged out");
        return new Reply(1, "You have been logged out.");
    }

    private Reply deleteAccount(Call c) {
        String id = c.u.id;
        st.contacts.values().stream().filter(x -> x.requesterId.equals(id) || x.targetId.equals(id)).forEach(x -> {
            x.status = DELETED;
            x.updated = Instant.now();
        });
        st.sessions.values().stream().filter(s -> s.userId.equals(id)).forEach(s -> s.state = REVOKED);
        st.docs.values().removeIf(d -> d.userId.equals(id));
        st.links.values().removeIf(l -> l.userId.equals(id));
        st.notis.values().removeIf(n -> n.userId.equals(id));
        st.users.remove(id);
        return new Reply(1, "Your account has been deleted.");
    }

    private Reply deactivate(Call c) {
        c.u.deactive = true;
        c.u.updated = Instant.now();
        st.log(c.u.id, "Account deactivated");
        return userReply(c, 1, "Your account has been deactivated.");
    }

    private Reply biometric(Call c) {
        c.u.biometric = c.s("biomatric_id");
        st.log(c.u.id, "Biometric login updated");
        return userReply(c, 1, "Biometric login updated.");
    }

    private Reply selfie(Call c) {
        String url = c.upload("selfie_photo");
        if (url == null) return new Reply(0, "Please take a selfie.");
        c.u.profile = url;
        c.u.updated = Instant.now();
        st.log(c.u.id, "Selfie updated");
        return userReply(c, 1, "Your selfie has been saved.");
    }

    private Reply secondDeviceRequest(Call c) {
        State.Noti n = st.notis.values().stream().filter(x -> x.session.equals(c.s.token) && "pending".equals(x.status)).findFirst().orElse(null);
        if (n == null) {
            n = newNoti(c.u.id, "second_device_login", "New device login - " + (c.s.deviceModel.isEmpty() ? "unknown device" : c.s.deviceModel));
            n.session = c.s.token;
            st.log(c.u.id, "Approval requested for a new device");
        }
        pushNoti(n, Constants.OneID);
        return new Reply(1, "We sent a request to your other device. Please approve it there.");
    }

    private Reply secondDeviceWithDocument(Call c) {
        State.Doc d = st.doc(c.u.id, type(c.s("identity_type")));
        if (d == null || d.f("proof_id_number").isEmpty() || !norm(d.f("proof_id_number")).equals(norm(c.d("proof_id_number")))) {
            return new Reply(0, "The document number does not match your account.");
        }
        c.s.state = ACTIVE;
        st.log(c.u.id, "New device approved with the " + d.type);
        return withDocuments(c, "This device has been added to your account.");
    }

    // ---- documents and address ----

    private Reply addUpdateDocument(Call c) {
        String type = type(c.s("identity_type"));
        if (type.isEmpty()) return new Reply(0, "Unknown document type.");
        Map<String, String> in = new LinkedHashMap<>();
        for (String k : DOC_KEYS) {
            String part = k.equals("adress") ? "address" : k;
            if (c.r.params.containsKey(part)) in.put(k, DATES.contains(k) ? pad(c.d(part)) : c.d(part));
        }
        State.Doc d = st.doc(c.u.id, type);
        String number = in.getOrDefault("proof_id_number", d == null ? "" : d.f("proof_id_number"));
        String name = in.getOrDefault("name", d == null ? "" : d.f("name"));
        if ((type.equals(PASSPORT) || type.equals(AADHAAR)) && (name.isEmpty() || number.isEmpty())) {
            return new Reply(0, "The document needs a name and a number.");
        }
        if (!number.isEmpty() && st.docs.values().stream().anyMatch(x -> !x.userId.equals(c.u.id) && x.type.equals(type)
                && norm(x.f("proof_id_number")).equals(norm(number)))) {
            return new Reply(0, "This document is already registered to another account.");
        }
        boolean added = d == null;
        if (added) d = newDoc(c.u.id, type);
        d.f.putAll(in);
        String photo = c.upload("photo");
        if (photo != null) d.photo = photo;
        if (!c.s("is_verify").isEmpty()) d.isVerify = c.s("is_verify");
        if (!c.s("is_manually").isEmpty()) d.isManually = c.s("is_manually");
        d.isFirstTime = "0";
        d.updated = c.u.updated = Instant.now();
        st.log(c.u.id, (added ? "Added " : "Updated ") + type);
        return withDocuments(c, type + " saved.");
    }

    private State.Doc newDoc(String userId, String type) {
        State.Doc d = new State.Doc();
        d.id = st.id();
        d.userId = userId;
        d.type = type;
        st.docs.put(d.id, d);
        return d;
    }

    private Reply addDocumentImage(Call c) {
        String type = type(c.s("document_type")), front = c.upload("photo"), back = c.upload("back_photo");
        if (type.isEmpty() || (front == null && back == null)) return new Reply(0, "Please add a photo of the document.");
        State.Doc d = st.doc(c.u.id, type);
        if (d == null) {
            d = newDoc(c.u.id, type);
            State.Doc p = st.primary(c.u.id);
            for (String k : List.of("name", "surname", "dob", "gender", "personalNumber")) d.f.put(k, p == null ? "" : p.f(k));
        }
        if (front != null) d.photo = front;
        if (back != null) d.backPhoto = back;
        if (!c.s("is_manually").isEmpty()) d.isManually = c.s("is_manually");
        d.updated = Instant.now();
        st.log(c.u.id, "Added a photo of the " + type);
        return withDocuments(c, "The photo has been saved.");
    }

    private Reply deleteDocument(Call c) {
        State.Doc d = st.docs.get(c.s("identity_id"));
        if (d == null || !d.userId.equals(c.u.id)) return new Reply(0, "Document not found.");
        st.docs.remove(d.id);
        st.log(c.u.id, "Deleted " + d.type);
        return withDocuments(c, d.type + " deleted.");
    }

    private Reply addUpdateAddress(Call c) {
        if (REQUIRED_ADDRESS.stream().anyMatch(k -> c.s(k).isEmpty())) return new Reply(0, "Please fill in the whole address.");
        ADDRESS.forEach(k -> c.u.addr.put(k, c.s(k)));
        c.u.updated = Instant.now();
        st.log(c.u.id, "Address updated");
        return userReply(c, 1, "Your address has been saved.");
    }

    private Reply addIdentityProof(Call c) {
        String url = c.upload("photo");
        if (url == null) return new Reply(0, "Please add a photo of your address proof.");
        c.u.idProof = url;
        st.log(c.u.id, "Address proof added");
        return userReply(c, 1, "Your address proof has been saved.");
    }

    private Reply deleteAddress(Call c) {
        c.u.addr.clear();
        c.u.idProof = "";
        st.log(c.u.id, "Address deleted");
        return userReply(c, 1, "Your address has been deleted.");
    }

    // ---- news ----

    private Reply newsList(Call c) {
        List<State.News> visible = st.news.values().stream().filter(n -> !c.u.deletedNews.contains(n.news_id)).collect(Collectors.toList());
        visible.forEach(n -> c.u.seenNews.add(n.news_id));
        return new Reply(1, "News").with("data", newest(visible.stream(), State.News::at, Api::news));
    }

    private Reply newsDetail(Call c) {
        State.News n = st.news.get(c.s("news_id"));
        if (n == null || c.u.deletedNews.contains(n.news_id)) return new Reply(0, "News not found.");
        c.u.seenNews.add(n.news_id);
        return new Reply(1, "News").with("data", news(n));
    }

    private Reply deleteNews(Call c) {
        State.News n = st.news.get(c.s("news_id"));
        if (n == null || !c.u.deletedNews.add(n.news_id)) return new Reply(0, "News not found.");
        st.log(c.u.id, "Deleted news: " + n.news_title);
        return new Reply(1, "News deleted.");
    }

    // ---- notifications and requests ----

    private State.Noti newNoti(String userId, String type, String msg) {
        State.Noti n = new State.Noti();
        n.id = st.id();
        n.requestId = st.id();
        n.userId = userId;
        n.type = type;
        n.msg = msg;
        st.notis.put(n.id, n);
        return n;
    }

    private void pushNoti(State.Noti n, String title) {
        State.Partner p = st.partners.get(n.partnerId);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("message", n.msg);
        data.put("notitype", n.type);
        data.put("noti_id", n.id);
        data.put("request_id", n.requestId);
        data.put("partner_id", n.partnerId);
        data.put("contact_id", n.contactId);
        data.put("company_name", p == null ? "" : p.company_name);
        data.put("noti_status", n.status);
        st.push(n.userId, data);
    }

    /** A request from a partner to a user (the partner side: /stub/partnerRequest, QR login). */
    State.Noti partnerRequest(State.Partner p, State.User u, String type, String reason, List<String> perms, String signDocument) {
        State.Noti n = newNoti(u.id, type, String.format(PARTNER_REQUESTS.get(type), p.company_name, signDocument));
        n.partnerId = p.partner_id;
        n.reason = reason;
        n.perms = new ArrayList<>(perms);
        n.signDocument = signDocument;
        if (type.equals("e_sign")) n.document = st.store(new State.Upload(pdf(signDocument), "application/pdf"));
        if (n.perms.isEmpty() && Set.of("permission_request", "cancel_access_data").contains(type)) {
            p.permissions.forEach(x -> n.perms.add(x.permission_id));
        }
        st.link(u.id, p.partner_id);
        st.log(u.id, "Request received: " + n.msg);
        pushNoti(n, p.company_name);
        return n;
    }

    /** POST /stub/partnerRequest (form: partner_id, user_id, noti_type, reason, permission_ids, sign_document). */
    Map<String, Object> partnerRequest(Map<String, String> f) {
        synchronized (st) {
            State.Partner p = st.partners.get(f.getOrDefault("partner_id", ""));
            State.User u = st.users.get(f.getOrDefault("user_id", ""));
            String type = f.getOrDefault("noti_type", "");
            if (p == null || u == null || !PARTNER_REQUESTS.containsKey(type)) {
                return m("ok", false, "error", p == null ? "unknown partner_id" : u == null ? "unknown user_id" : "noti_type must be one of " + PARTNER_REQUESTS.keySet());
            }
            List<String> perms = new ArrayList<>();
            for (String id : f.getOrDefault("permission_ids", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                if (p.perm(id.trim()) == null) return m("ok", false, "error", "unknown permission id " + id.trim());
                perms.add(id.trim());
            }
            String title = f.getOrDefault("sign_document", "").trim();
            State.Noti n = partnerRequest(p, u, type, f.getOrDefault("reason", ""), perms, title.isEmpty() && type.equals("e_sign") ? "Agreement" : title);
            st.mirror();
            return m("ok", true, "noti_id", n.id, "request_id", n.requestId);
        }
    }

    /** A one-page PDF showing the title: the document a partner asks the user to sign. */
    private static byte[] pdf(String title) {
        String text = title.replaceAll("[^ -~]", "?").replaceAll("[()\\\\]", "");
        String content = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private Reply notificationDetail(Call c) {
        State.Noti n = st.notis.get(c.s("noti_id"));
        if (n == null || !n.userId.equals(c.u.id)) return new Reply(0, "Request not found.");
        State.Partner p = st.partners.get(n.partnerId);
        if (p == null) return new Reply(0, "Request not found.");
        State.Link l = st.link(c.u.id, p.partner_id);
        List<Object> identities = new ArrayList<>();
        for (State.Doc d : st.docsOf(c.u.id)) {
            List<Object> perms = perms(p, l, d.type, n.perms);
            if (!perms.isEmpty()) {
                identities.add(m("identity_id", d.id, "identity_type", d.type, "proof_id_number", d.f("proof_id_number"), "permissionList", perms));
            }
        }
        return new Reply(1, "Request details").with("data", m("noti_id", n.id, "request_id", n.requestId, "partner_id", p.partner_id,
                "noti_type", n.type, "reason", n.reason, "company_name", p.company_name, "companyname", p.company_name,
                "company_logo", p.company_logo, "id_proof", n.idProof, "noti_status", n.status,
                "permissionList", perms(p, l, "Common", n.perms), "identity_list", identities));
    }

    private Reply permissionRequestAction(Call c) {
        State.Noti n = st.notis.get(c.s("noti_id"));
        String status = c.s("status");
        if (n == null || !n.userId.equals(c.u.id) || !Set.of("permission_request", "cancel_access_data").contains(n.type)
                || (!c.s("request_id").isEmpty() && !c.s("request_id").equals(n.requestId))) {
            return new Reply(0, "Request not found.");
        }
        if (!"pending".equals(n.status)) return new Reply(0, "This request has already been handled.");
        if (!status.equals(ACCEPTED) && !status.equals(REJECTED)) return new Reply(0, "Unknown request status.");
        if (status.equals(ACCEPTED) && c.u.deactive) return new Reply(0, DEACTIVATED);
        State.Partner p = st.partners.get(n.partnerId);
        State.Link l = st.link(c.u.id, p.partner_id);
        if (status.equals(ACCEPTED)) {
            boolean grant = n.type.equals("permission_request");
            for (String id : n.perms) {
                State.Perm perm = p.perm(id);
                if (grant || !perm.required()) setPermission(c.u, p, l, perm, grant ? ENABLED : DISABLED);
            }
            l.allow = grant;
        }
        n.status = status;
        st.log(c.u.id, status + ": " + n.msg);
        return new Reply(1, "Request " + status.toLowerCase() + ".").with("data", List.of(partner(p, c.u)));
    }

    /** The shared course of the accept/reject endpoints; the effect may answer 13/16 (request stays pending). */
    private Reply act(Call c, Set<String> types, Effect effect) {
        State.Noti n = st.notis.get(c.s("noti_id"));
        String status = c.s("request_status");
        if (n == null || !n.userId.equals(c.u.id) || !types.contains(n.type)) return new Reply(0, "Request not found.");
        if (!"pending".equals(n.status)) return new Reply(0, "This request has already been handled.");
        if (!Set.of(ACCEPTED, REJECTED, DELETED).contains(status)) return new Reply(0, "Unknown request status.");
        if (status.equals(ACCEPTED) && c.u.deactive) return new Reply(0, DEACTIVATED);
        Reply out = effect.apply(c, n, status);
        if (out != null && out.code() != 1) return out;
        n.status = status;
        st.log(c.u.id, status + ": " + n.msg);
        return out != null ? out : new Reply(1, "Request " + status.toLowerCase() + ".");
    }

    /** 16 when the partner needs an address the user lacks (KYC), 13 while sharing isn't allowed. */
    private Reply gate(Call c, State.Partner p, boolean kyc) {
        if (kyc && p.requires_address && address(c.u).isEmpty()) return new Reply(16, p.company_name + " needs your address. Please add it first.");
        if (!st.link(c.u.id, p.partner_id).allow) {
            return new Reply(13, "Please allow " + p.company_name + " to access your data first.").with("data", partner(p, c.u));
        }
        return null;
    }

    private Effect partnerSignIn(boolean kyc) {
        return (c, n, status) -> {
            if (!status.equals(ACCEPTED)) return null;
            State.Partner p = st.partners.get(n.partnerId);
            Reply gate = gate(c, p, kyc);
            if (gate != null) return gate;
            State.Link l = st.link(c.u.id, p.partner_id);
            if (l.accessToken.isEmpty()) l.accessToken = st.token();
            return new Reply(1, "You are signed in with " + p.company_name + ".").with("access_token", l.accessToken);
        };
    }

    private Reply eSign(Call c, State.Noti n, String status) {
        if (status.equals(ACCEPTED)) {
            State.Row r = st.row(st.signed, c.u.id);
            r.partnerId = n.partnerId;
            r.text = n.signDocument;
            r.url = n.document;
        }
        return null;
    }

    /** A pending KYC check is answered; one already accepted can be deleted from the 1KYC list. */
    private Reply kycRequestAction(Call c) {
        State.Noti n = st.notis.get(c.s("noti_id"));
        if (n == null || !n.userId.equals(c.u.id) || !"kyc_checkid".equals(n.type) || !ACCEPTED.equals(n.status) || !DELETED.equals(c.s("request_status"))) {
            return act(c, Set.of("kyc_checkid"), this::kycCheck);
        }
        st.kyc.stream().filter(r -> r.notiId.equals(n.id)).forEach(r -> r.status = DELETED);
        n.status = DELETED;
        st.log(c.u.id, DELETED + ": " + n.msg);
        return new Reply(1, "KYC ID check deleted.");
    }

    private Reply kycCheck(Call c, State.Noti n, String status) {
        Reply gate = status.equals(ACCEPTED) ? gate(c, st.partners.get(n.partnerId), true) : null;
        if (gate != null) return gate;
        State.Row r = st.row(st.kyc, c.u.id);
        r.partnerId = n.partnerId;
        r.status = status;
        r.notiId = n.id;
        return null;
    }

    private Effect role(String role) {
        return (c, n, status) -> {
            if (status.equals(ACCEPTED)) st.link(c.u.id, n.partnerId).roles.add(role);
            return null;
        };
    }

    private Reply secondDeviceAnswer(Call c, State.Noti n, String status) {
        State.Session s = st.sessions.get(n.session);
        if (s != null && PENDING.equals(s.state)) s.state = status.equals(ACCEPTED) ? ACTIVE : REVOKED;
        return null;
    }

    private Reply contactAction(Call c) {
        State.Contact ct = st.contacts.get(c.s("contact_id"));
        String status = c.s("request_status");
        if (ct == null || (!ct.targetId.equals(c.u.id) && !ct.requesterId.equals(c.u.id))) return new Reply(0, "Contact not found.");
        if (status.equals(ACCEPTED) || status.equals(REJECTED)) {
            if (!ct.targetId.equals(c.u.id) || !ct.status.equals("Pending")) return new Reply(0, "This request has already been handled.");
            if (status.equals(ACCEPTED) && c.u.deactive) return new Reply(0, DEACTIVATED);
        } else if (!status.equals(DELETED) || ct.status.equals(DELETED)) {
            return new Reply(0, "Unknown request status.");
        }
        ct.status = status;
        ct.updated = Instant.now();
        State.Noti n = st.notis.get(ct.notiId);
        if (n != null && "pending".equals(n.status)) n.status = status;
        State.User other = st.users.get(ct.requesterId.equals(c.u.id) ? ct.targetId : ct.requesterId);
        st.log(c.u.id, "ID check " + status.toLowerCase() + (other == null ? "" : ": " + st.fullName(other)));
        if (!status.equals(DELETED) && other != null) {
            ct.unseen = true;
            st.log(other.id, st.fullName(c.u) + " " + status.toLowerCase() + " your ID check request");
            st.push(other.id, Map.of("title", Constants.OneID, "message", st.fullName(c.u) + " " + status.toLowerCase() + " your ID check request",
                    "notitype", "contact_request_action", "contact_id", ct.id));
        }
        return new Reply(1, "Contact " + status.toLowerCase() + ".");
    }

    // ---- partners and permissions ----

    private void setPermission(State.User u, State.Partner p, State.Link l, State.Perm perm, String status) {
        if (status.equals(l.status.put(perm.permission_id, status))) return;
        State.Row r = st.row(st.permLog, u.id);
        r.partnerId = p.partner_id;
        r.permId = perm.permission_id;
        r.type = perm.type;
        r.status = status;
    }

    private State.Partner partnerOf(Call c) {
        State.Partner p = st.partners.get(c.s("partner_id"));
        return p != null || c.s("partner_code").isEmpty() ? p : st.partnerByCode(c.s("partner_code"));
    }

    /** SDK mode: 10 with a new access token, 11 with the existing one. */
    private Reply sdkToken(State.Link l, String msg) {
        boolean fresh = l.accessToken.isEmpty();
        if (fresh) l.accessToken = st.token();
        return new Reply(fresh ? 10 : 11, msg).with("access_token", l.accessToken);
    }

    private Reply checkPartner(Call c) {
        State.Partner p = st.partnerByCode(c.s("partner_code"));
        if (p == null) return new Reply(0, "Unknown partner.");
        State.Link l = st.link(c.u.id, p.partner_id);
        if (!l.allow) return new Reply(1, p.company_name + " asks for access to your data.").with("data", partner(p, c.u));
        st.log(c.u.id, "Signed in to " + p.company_name);
        return sdkToken(l, "You are signed in with " + p.company_name + ".");
    }

    private Reply allowSharing(Call c) {
        State.Partner p = partnerOf(c);
        if (p == null) return new Reply(0, "Unknown partner.");
        if (c.u.deactive) return new Reply(0, DEACTIVATED);
        State.Link l = st.link(c.u.id, p.partner_id);
        l.allow = true;
        p.permissions.stream().filter(State.Perm::required).forEach(x -> setPermission(c.u, p, l, x, ENABLED));
        st.log(c.u.id, "Allowed " + p.company_name + " to access your data");
        if (!c.s("partner_code").isEmpty()) return sdkToken(l, "You are signed in with " + p.company_name + ".");
        if (!c.s("qr_value").isEmpty()) {
            if (st.notis.values().stream().noneMatch(n -> n.userId.equals(c.u.id) && n.partnerId.equals(p.partner_id) && "pending".equals(n.status))) {
                partnerRequest(p, c.u, "auth_login", "", List.of(), "");
            }
            return new Reply(14, "You can now log in to " + p.company_name + " from your Verify tab.");
        }
        return new Reply(1, "You allowed " + p.company_name + " to access your data.").with("data", List.of(partner(p, c.u)));
    }

    private Reply denySharing(Call c) {
        State.Partner p = partnerOf(c);
        if (p == null) return new Reply(0, "Unknown partner.");
        st.link(c.u.id, p.partner_id).allow = false;
        st.log(c.u.id, "Denied " + p.company_name + " access to your data");
        return c.s("partner_code").isEmpty() ? new Reply(1, "Access denied.") : new Reply(11, "User denied").with("access_token", "");
    }

    private Reply removePermission(Call c) {
        List<State.Partner> targets = new ArrayList<>();
        if (c.s("partner_id").isEmpty()) {
            st.links.values().stream().filter(l -> l.userId.equals(c.u.id)).forEach(l -> targets.add(st.partners.get(l.partnerId)));
        } else if (st.partners.containsKey(c.s("partner_id"))) {
            targets.add(st.partners.get(c.s("partner_id")));
        } else {
            return new Reply(0, "Unknown partner.");
        }
        List<Object> data = new ArrayList<>();
        for (State.Partner p : targets) {
            State.Link l = st.link(c.u.id, p.partner_id);
            l.allow = false;
            p.permissions.stream().filter(x -> !x.required()).forEach(x -> setPermission(c.u, p, l, x, DISABLED));
            st.log(c.u.id, "Removed the permissions of " + p.company_name);
            data.add(partner(p, c.u));
        }
        return new Reply(1, "Permissions removed.").with("data", data);
    }

    private Reply updatePermissions(Call c) {
        State.Partner p = partnerOf(c);
        if (p == null) return new Reply(0, "Unknown partner.");
        String[] ids = c.s("permission_ids").split(","), statuses = c.s("permission_status").split(",");
        String type = c.s("permission_type").equalsIgnoreCase("Common") ? "Common" : type(c.s("permission_type"));
        if (ids.length != statuses.length || c.s("permission_ids").isEmpty()) return new Reply(0, "The permissions and their statuses don't match.");
        for (int i = 0; i < ids.length; i++) {
            State.Perm perm = p.perm(ids[i].trim());
            if (perm == null || !perm.type.equalsIgnoreCase(type) || perm.required()
                    || !Set.of(ENABLED, DISABLED).contains(statuses[i].trim())) {
                return new Reply(0, perm != null && perm.required() ? "A required permission can't be changed." : "Unknown permission.");
            }
        }
        State.Link l = st.link(c.u.id, p.partner_id);
        for (int i = 0; i < ids.length; i++) setPermission(c.u, p, l, p.perm(ids[i].trim()), statuses[i].trim());
        st.log(c.u.id, "Updated the permissions of " + p.company_name);
        return new Reply(1, "Permissions updated.").with("permissionList", perms(p, l, type, null));
    }

    private Reply permissionLog(Call c) {
        State.Partner p = st.partners.get(c.s("partner_id"));
        if (p == null) return new Reply(0, "Unknown partner.");
        List<State.Row> rows = st.permLog.stream().filter(r -> r.userId.equals(c.u.id) && r.partnerId.equals(p.partner_id)).collect(Collectors.toList());
        List<Object> identities = new ArrayList<>();
        for (State.Doc d : st.docsOf(c.u.id)) {
            if (!p.perms(d.type).isEmpty()) {
                identities.add(m("identity_id", d.id, "identity_type", d.type, "proof_id_number", d.f("proof_id_number"), "permissionlogList",
                        newest(rows.stream().filter(r -> r.type.equalsIgnoreCase(d.type)), r -> r.at, this::permRow)));
            }
        }
        return new Reply(1, "Permission history").with("data", newest(rows.stream().filter(r -> r.type.equals("Common")), r -> r.at, this::permRow))
                .with("identity_list", identities);
    }

    // ---- contacts, logs, misc ----

    private Reply peerRequest(Call c) {
        State.User target = st.userByPhone(digits(c.d("peer_contact_ccode")), digits(c.d("peer_contact_phone")));
        if (target == null) return new Reply(0, "No user with this mobile number was found.");
        if (target == c.u) return new Reply(0, "This is your own mobile number.");
        if (st.contacts.values().stream().anyMatch(x -> x.requesterId.equals(c.u.id) && x.targetId.equals(target.id) && x.status.equals("Pending"))) {
            return new Reply(0, "You already have a pending request to this user.");
        }
        State.Contact ct = new State.Contact();
        ct.id = st.id();
        ct.requesterId = c.u.id;
        ct.targetId = target.id;
        State.Noti n = newNoti(target.id, "idcheck_contact", "ID check request - " + st.fullName(c.u));
        n.contactId = ct.id;
        ct.notiId = n.id;
        st.contacts.put(ct.id, ct);
        st.log(c.u.id, "ID check requested from " + st.fullName(target));
        st.log(target.id, "ID check request from " + st.fullName(c.u));
        pushNoti(n, Constants.OneID);
        return new Reply(1, "Your request has been sent.");
    }

    private Reply contactsList(Call c) {
        List<State.Contact> mine = st.contacts.values().stream().filter(x -> (x.requesterId.equals(c.u.id) || x.targetId.equals(c.u.id))
                && Set.of(ACCEPTED, REJECTED, DELETED).contains(x.status)).collect(Collectors.toList());
        mine.stream().filter(x -> x.requesterId.equals(c.u.id)).forEach(x -> x.unseen = false);
        return new Reply(1, "Contacts").with("data", newest(mine.stream(), x -> x.updated, x -> contact(x, c.u)));
    }

    private Reply activityLog(Call c) {
        List<Object> all = newest(st.activity.stream().filter(r -> r.userId.equals(c.u.id)), r -> r.at,
                r -> m("history_id", r.id, "history_desc", r.text, "created_date", r.at, "company_name", ""));
        int page = Math.max(1, number(c.s("page"))), limit = Math.max(1, number(c.s("limit")));
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return new Reply(1, "Activity log").with("data", new ArrayList<>(all.subList(from, to))).with("total_data", all.size());
    }

    private Reply scanQr(Call c) {
        String code = c.d("scan_oneid_code");
        if (code.isEmpty()) return new Reply(0, "The QR code could not be read.");
        State.User owner = st.users.values().stream().filter(x -> x.oneid.equalsIgnoreCase(code)).findFirst()
                .orElseGet(() -> st.docs.values().stream().filter(d -> !d.f("proof_id_number").isEmpty() && norm(d.f("proof_id_number")).equals(norm(code)))
                        .map(d -> st.users.get(d.userId)).findFirst().orElse(null));
        if (owner == c.u) return new Reply(0, "This is your own ID.");
        if (owner != null) {
            st.log(c.u.id, "Verified the ID of " + st.fullName(owner));
            st.log(owner.id, "Your ID was verified by " + st.fullName(c.u));
            return new Reply(1, "ID of " + st.fullName(owner) + " verified").with("scan_user_id", owner.id);
        }
        State.Partner p = st.partnerByCode(code);
        if (p == null) return new Reply(0, "This QR code is not recognised.");
        if (!st.link(c.u.id, p.partner_id).allow) {
            return new Reply(13, p.company_name + " asks for access to your data.").with("data", partner(p, c.u));
        }
        if (st.notis.values().stream().anyMatch(n -> n.userId.equals(c.u.id) && n.partnerId.equals(p.partner_id) && "pending".equals(n.status))) {
            return new Reply(14, "You have a pending request from " + p.company_name + ".");
        }
        partnerRequest(p, c.u, "auth_login", "", List.of(), "");
        return new Reply(15, "A login request from " + p.company_name + " is waiting in your Verify tab.");
    }

    private Reply contactUs(Call c) {
        if (c.s("name").isEmpty() || !c.s("email").contains("@") || c.s("subject").isEmpty() || c.s("message").isEmpty()) {
            return new Reply(0, "Please fill in every field.");
        }
        st.outbox("contact", "support", "name", c.s("name"), "email", c.s("email"), "subject", c.s("subject"), "body", c.s("message"));
        return new Reply(1, "Thank you for your message. We will get back to you soon.");
    }

    // ---- value helpers ----

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static String norm(String s) {
        return s.replaceAll("\\s", "").toUpperCase();
    }

    /** The known identity type spelled as Constants spells it, else the value itself. */
    private static String type(String raw) {
        return Stream.of(PASSPORT, AADHAAR, LICENSE, EU).filter(t -> t.equalsIgnoreCase(raw.trim())).findFirst().orElse(raw.trim());
    }

    /** yyyy-M-d becomes yyyy-MM-dd; anything else is kept. */
    private static String pad(String value) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(value);
        return m.matches() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : value;
    }
}
