// Stands in for the club's server, which can't be had: payment methods, the card and bank account form,
// balances, statements, payments and packages.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import clubserver.ClubServer.ApiError;
import clubserver.ClubServer.Req;
import clubserver.ClubServer.Res;

import static clubserver.Club.b;
import static clubserver.Club.d;
import static clubserver.Club.i;
import static clubserver.Club.ints;
import static clubserver.Club.money;
import static clubserver.Club.plain;
import static clubserver.Club.s;

final class PaymentHandler {

    private final Club c;
    /** Numbers entered on the payment form, by the token handed back to the app. */
    private final Map<String, JsonObject> formTokens = new HashMap<>();

    PaymentHandler(Club club) {
        this.c = club;
    }

    void register(ClubServer s) {
        s.route("GET", "api/payment-options", this::paymentOptions);
        s.route("POST", "api/credit-cards", this::addCard);
        s.route("PUT", "api/credit-cards/{cardId}", this::updateCard);
        s.route("DELETE", "api/credit-cards/{cardId}", this::deleteCard);
        s.route("GET", "api/credit-cards/add-url", r -> formUrl(r, "card"));
        s.route("POST", "api/bank-accounts", this::addBank);
        s.route("PUT", "api/bank-accounts/{bankId}", this::updateBank);
        s.route("DELETE", "api/bank-accounts/{bankId}", this::deleteBank);
        s.route("GET", "api/bank-accounts/add-url", r -> formUrl(r, "bank"));
        s.route("GET", "payment-form/{kind}", this::form);
        s.route("POST", "payment-form/{kind}", this::tokenize);
        s.route("GET", "api/users/{userId}/balance", this::balance);
        s.route("GET", "api/users/{userId}/statement", this::statement);
        s.route("POST", "api/users/{userId}/statement/email", this::emailStatement);
        s.route("POST", "api/payments/on-account", this::payOnAccount);
        s.route("POST", "api/payments/charges", this::payCharges);
        s.route("POST", "api/payments/bill", this::payBill);
        s.route("GET", "api/payments/infrastructure-preview", this::infrastructurePreview);
        s.route("GET", "api/packages", this::ownPackages);
        s.route("GET", "api/users/{userId}/purchased-packages", this::purchasedPackages);
        s.route("GET", "api/users/{userId}/purchased-packages/{packageId}/history", this::packageHistory);
        s.route("GET", "api/package-list", this::packageList);
        s.route("GET", "api/package-list/{packageId}", this::packageDetail);
        s.route("POST", "api/users/{userId}/package-purchases", this::buyPackage);
    }

    // region Paying

    /**
     * Takes a payment of amount for the payer's family: a stored card or bank account (by id), a Google Pay or
     * card token, or, without a payment type, the house account. Posts the charge and the payment and returns
     * how it was paid.
     */
    static String pay(Club c, JsonObject payer, double amount, String type, String methodId, String token, String description, boolean charge) {
        amount = Club.round(amount);
        if (amount <= 0) {
            return "nothing to pay";
        }
        String kind = type == null ? "" : type.replace(" ", "").replace("_", "").toLowerCase(Locale.ENGLISH);
        String how;
        switch (kind) {
            case "creditcard":
                JsonObject card = method(c, c.creditCards, payer, methodId, "card");
                if (expired(s(card, "expiration"))) {
                    throw new ApiError(422, "The card ending " + last4(s(card, "number")) + " has expired.");
                }
                how = s(card, "type") + " ending " + last4(s(card, "number"));
                break;
            case "bankaccount":
                JsonObject bank = method(c, c.bankAccounts, payer, methodId, "bank account");
                how = s(bank, "bankName") + " account ending " + last4(s(bank, "accountNumber"));
                break;
            case "googlepay":
            case "creditcardtoken":
                if (token == null || token.trim().isEmpty()) {
                    throw new ApiError(422, "The payment token is missing.");
                }
                how = kind.equals("googlepay") ? "Google Pay" : "Card";
                break;
            case "":
            case "none":
            case "housecharge":
                if (!b(c.club, "houseCharge")) {
                    throw new ApiError(422, "Choose a payment method.");
                }
                how = null;
                break;
            default:
                throw new ApiError(400, "The payment type " + type + " is not accepted.");
        }
        if (charge) {
            c.post(i(payer, "id"), "charge", "Purchase", description, amount);
        }
        if (how == null) {
            return "charged to your account";
        }
        c.post(i(payer, "id"), "payment", "Payment", "Payment - " + how, -amount);
        return "paid with " + how;
    }

    /** Pays a registration fee as the request's payment_type, idParam, google_pay_token and card_connect_token say. */
    static void settle(Club c, Req r, JsonObject payer, double amount, String description, String idParam) {
        String token = r.text("google_pay_token") != null ? r.text("google_pay_token") : r.text("card_connect_token");
        pay(c, payer, amount, r.text("payment_type"), r.text(idParam), token, description, true);
    }

    private static JsonObject method(Club c, List<JsonObject> methods, JsonObject payer, String id, String what) {
        if (id == null) {
            throw new ApiError(422, "Choose a " + what + ".");
        }
        JsonObject method;
        try {
            method = Club.byId(methods, Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            method = null;
        }
        if (method == null || i(method, "familyId") != i(payer, "familyId")) {
            throw new ApiError(404, "The " + what + " was not found on your account.");
        }
        return method;
    }

    static String last4(String number) {
        return number == null || number.length() < 4 ? "" : number.substring(number.length() - 4);
    }

    /** Whether a "MM/yyyy" expiration has passed. */
    static boolean expired(String expiration) {
        try {
            String[] parts = expiration.split("/");
            int year = Integer.parseInt(parts[1].trim());
            return YearMonth.of(year < 100 ? 2000 + year : year, Integer.parseInt(parts[0].trim())).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    // endregion

    // region Payment methods

    private Object paymentOptions(Req r) {
        JsonObject m = c.member(r);
        JsonArray cards = new JsonArray();
        for (JsonObject card : c.creditCards) {
            if (i(card, "familyId") == i(m, "familyId")) {
                cards.add(cardJson(card));
            }
        }
        JsonArray banks = new JsonArray();
        if (!"false".equals(r.get("with_bank_accounts"))) {
            for (JsonObject bank : c.bankAccounts) {
                if (i(bank, "familyId") == i(m, "familyId")) {
                    banks.add(bankJson(bank));
                }
            }
        }
        JsonObject fee = new JsonObject();
        JsonObject infrastructure = c.club.getAsJsonObject("infrastructureFee");
        fee.addProperty("displayName", s(infrastructure, "displayName"));
        fee.addProperty("enabled", b(infrastructure, "enabled"));
        JsonObject merchant = new JsonObject();
        merchant.addProperty("site", s(c.club, "merchantSite", "club"));
        JsonObject o = new JsonObject();
        o.add("creditCards", cards);
        o.add("bankAccounts", banks);
        o.addProperty("houseCharge", b(c.club, "houseCharge"));
        o.add("availableCardsType", c.club.get("availableCardsType"));
        o.addProperty("activePaymentGateway", s(c.club, "cardGateway", "Shift4"));
        o.addProperty("activeBankPaymentGateway", s(c.club, "bankGateway", "Shift4"));
        o.addProperty("canEditOwnEftPaymentMethod", b(c.club, "canEditOwnEftPaymentMethod"));
        o.addProperty("eftEnabled", b(c.club, "eftEnabled"));
        o.add("merchantRetailersInfo", merchant);
        o.add("infrastructureFee", fee);
        return Club.ok(o);
    }

    private static JsonObject cardJson(JsonObject card) {
        String last4 = last4(s(card, "number"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(card, "id"));
        o.addProperty("cardHolderName", s(card, "cardHolderName"));
        o.addProperty("cardNickName", s(card, "cardNickName"));
        o.addProperty("lastFourDigits", last4);
        o.addProperty("maskedCardNumber", "**** **** **** " + last4);
        o.addProperty("expiration", s(card, "expiration"));
        o.addProperty("type", appCardType(s(card, "type")));
        o.addProperty("primary", b(card, "primary"));
        o.addProperty("expired", expired(s(card, "expiration")));
        for (String key : new String[]{"eft", "availableOnPos", "useContactAddress"}) {
            o.addProperty(key, b(card, key));
        }
        for (String key : new String[]{"billingAddress1", "billingAddress2", "billingCity", "billingState", "billingZip"}) {
            o.addProperty(key, s(card, key, ""));
        }
        o.addProperty("shift4UniqueId", "i4go-" + i(card, "id"));
        o.addProperty("cardConnectToken", "cc-" + i(card, "id"));
        o.addProperty("cashFlowToken", "cf-" + i(card, "id"));
        return o;
    }

    private static JsonObject bankJson(JsonObject bank) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(bank, "id"));
        o.addProperty("bankName", s(bank, "bankName"));
        o.addProperty("bankNickName", s(bank, "bankNickName"));
        o.addProperty("bankState", s(bank, "bankState"));
        o.addProperty("bankToken", "bank-" + i(bank, "id"));
        o.addProperty("checkingAccountNumber", "****" + last4(s(bank, "accountNumber")));
        o.addProperty("routingNumber", s(bank, "routingNumber"));
        o.addProperty("type", s(bank, "type"));
        o.addProperty("typeLabel", "savings".equals(s(bank, "type")) ? "Savings" : "Checking");
        o.addProperty("primary", b(bank, "primary"));
        o.addProperty("eft", b(bank, "eft"));
        return o;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int n = 0; n < number.length(); n++) {
            int digit = number.charAt(number.length() - 1 - n) - '0';
            if (n % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return number.length() >= 12 && sum % 10 == 0;
    }

    /** A card type in the form the app compares (CreditCardType): lowercase without spaces, American Express as "amex". */
    private static String appCardType(String type) {
        String name = type == null ? null : type.replace(" ", "").toLowerCase(Locale.ENGLISH);
        return "americanexpress".equals(name) ? "amex" : name;
    }

    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MasterCard";
        }
        if (number.matches("3[47].*")) {
            return "American Express";
        }
        if (number.matches("6(011|5|4[4-9]).*")) {
            return "Discover";
        }
        return null;
    }

    /**
     * The accepted card type of a tokenized card: the one the app names ("visa", "mastercard", ...) or, when it
     * names none, the one its first digit tells; null when the club does not take it.
     */
    private String tokenizedType(String ccType, char firstDigit) {
        String wanted = ccType != null ? ccType.replace(" ", "").replace("_", "")
                : firstDigit == '4' ? "Visa" : firstDigit == '5' || firstDigit == '2' ? "MasterCard"
                : firstDigit == '3' ? "AmericanExpress" : firstDigit == '6' ? "Discover" : "";
        for (com.google.gson.JsonElement type : c.club.getAsJsonArray("availableCardsType")) {
            if (type.getAsString().replace(" ", "").equalsIgnoreCase(wanted)) {
                return type.getAsString();
            }
        }
        return null;
    }

    /** The card or bank fields entered on the form, by the token the form handed over. */
    private JsonObject fromToken(String token) {
        return token == null ? null : formTokens.get(token.trim());
    }

    /** Sets one card's fields from the request (the ones given); the number comes as is or from the form's token. */
    private void applyCard(Req r, JsonObject card, boolean adding) {
        JsonObject entered = fromToken(r.text("i4go_id"));
        String number = r.text("card_number") != null ? r.text("card_number").replaceAll("[ -]", "") : null;
        if (entered != null && (number == null || !number.matches("\\d+"))) {
            number = s(entered, "number");
        }
        String tokenized = r.text("i4go_id");
        if (entered == null && tokenized != null && tokenized.matches("\\d{12,19}") && number != null && number.matches("\\d\\*+\\d{4}")
                && tokenized.endsWith(number.substring(number.length() - 4))) {
            // A token from the card tokenizer on the phone: it stands in for the number and keeps its last four digits.
            String type = tokenizedType(r.text("cc_type"), number.charAt(0));
            if (type == null) {
                throw new ApiError(422, "The card type is not accepted.");
            }
            card.addProperty("number", tokenized);
            card.addProperty("type", type);
        } else if (number != null && number.matches("\\d+")) {
            if (!luhn(number) || cardType(number) == null) {
                throw new ApiError(422, "The card number is not valid.");
            }
            String type = cardType(number);
            if (!c.club.get("availableCardsType").toString().contains("\"" + type + "\"")) {
                throw new ApiError(422, type + " cards are not accepted.");
            }
            card.addProperty("number", number);
            card.addProperty("type", type);
        } else if (adding) {
            throw new ApiError(422, "Enter the card number.");
        }
        String month = r.text("expiration_month") != null ? r.text("expiration_month") : entered != null ? s(entered, "month") : null;
        String year = r.text("expiration_year") != null ? r.text("expiration_year") : entered != null ? s(entered, "year") : null;
        if (month != null && year != null) {
            String expiration = String.format("%02d/%s", Integer.parseInt(month.trim()), year.trim().length() == 2 ? "20" + year.trim() : year.trim());
            if (expired(expiration)) {
                throw new ApiError(422, "The card has expired.");
            }
            card.addProperty("expiration", expiration);
        } else if (adding) {
            throw new ApiError(422, "Enter the expiration month and year.");
        }
        String holder = r.text("billing_name") != null ? r.text("billing_name") : entered != null ? s(entered, "holder") : null;
        if (holder != null) {
            card.addProperty("cardHolderName", holder);
        }
        setText(r, card, "nick_name", "cardNickName");
        setFlag(r, card, "available_on_pos", "availableOnPos");
        setFlag(r, card, "use_contact_address", "useContactAddress");
        String[][] address = {{"billing_address1", "billingAddress1"}, {"billing_address2", "billingAddress2"}, {"billing_city", "billingCity"},
                {"billing_state", "billingState"}, {"billing_zip", "billingZip"}, {"billing_country", "billingCountry"}};
        for (String[] field : address) {
            setText(r, card, field[0], field[1]);
        }
    }

    private static void setText(Req r, JsonObject target, String param, String key) {
        if (r.get(param) != null) {
            target.addProperty(key, r.get(param).trim());
        }
    }

    private static void setFlag(Req r, JsonObject target, String param, String key) {
        if (r.get(param) != null) {
            target.addProperty(key, r.flag(param));
        }
    }

    /** Makes one method, card or bank account, the family's only primary one when the request asks for it. */
    private void primary(Req r, JsonObject method) {
        if (r.get("is_primary") == null && r.get("is_default") == null) {
            return;
        }
        boolean primary = r.flag("is_primary") || r.flag("is_default");
        if (primary) {
            List<JsonObject> methods = new ArrayList<>(c.creditCards);
            methods.addAll(c.bankAccounts);
            for (JsonObject other : methods) {
                if (i(other, "familyId") == i(method, "familyId")) {
                    other.addProperty("primary", false);
                }
            }
        }
        method.addProperty("primary", primary);
    }

    private Object addCard(Req r) {
        JsonObject caller = c.member(r);
        JsonObject owner = c.relative(caller, r.integer("user_id"));
        JsonObject card = new JsonObject();
        card.addProperty("id", c.nextId());
        card.addProperty("familyId", i(owner, "familyId"));
        card.addProperty("ownerId", i(owner, "id"));
        card.addProperty("cardHolderName", Club.name(owner));
        card.addProperty("eft", false);
        applyCard(r, card, true);
        for (JsonObject other : c.creditCards) {
            if (i(other, "familyId") == i(owner, "familyId") && s(other, "number").equals(s(card, "number"))
                    && s(other, "expiration").equals(s(card, "expiration"))) {
                throw new ApiError(409, "This card is already on your account.");
            }
        }
        c.creditCards.add(card);
        primary(r, card);
        return idResponse(card);
    }

    private static JsonObject idResponse(JsonObject method) {
        JsonObject id = new JsonObject();
        id.addProperty("id", i(method, "id"));
        return Club.ok(id);
    }

    private Object updateCard(Req r) {
        JsonObject caller = c.member(r);
        JsonObject card = method(c, c.creditCards, caller, r.params.get("cardId"), "card");
        if (b(card, "eft") && !b(c.club, "canEditOwnEftPaymentMethod")) {
            throw new ApiError(403, "This card pays your dues; please call the club to change it.");
        }
        applyCard(r, card, false);
        primary(r, card);
        return Club.ok();
    }

    private Object deleteCard(Req r) {
        JsonObject caller = c.member(r);
        JsonObject card = method(c, c.creditCards, caller, r.params.get("cardId"), "card");
        if (b(card, "eft")) {
            throw new ApiError(409, "This card pays your dues and can't be removed. Please call the club.");
        }
        c.creditCards.remove(card);
        return Club.ok();
    }

    private static boolean routingValid(String routing) {
        if (!routing.matches("\\d{9}")) {
            return false;
        }
        int[] weights = {3, 7, 1, 3, 7, 1, 3, 7, 1};
        int sum = 0;
        for (int n = 0; n < 9; n++) {
            sum += (routing.charAt(n) - '0') * weights[n];
        }
        return sum % 10 == 0;
    }

    private void applyBank(Req r, JsonObject bank, boolean adding) {
        JsonObject entered = fromToken(r.text("bank_token"));
        String account = r.text("account_number") != null && r.text("account_number").matches("\\d+") ? r.text("account_number")
                : entered != null ? s(entered, "account") : null;
        String routing = r.text("routing_number") != null ? r.text("routing_number") : entered != null ? s(entered, "routing") : null;
        if (account != null) {
            if (!account.matches("\\d{4,17}")) {
                throw new ApiError(422, "The account number must have 4 to 17 digits.");
            }
            bank.addProperty("accountNumber", account);
        } else if (adding) {
            throw new ApiError(422, "Enter the account number.");
        }
        if (routing != null) {
            if (!routingValid(routing)) {
                throw new ApiError(422, "The routing number is not valid.");
            }
            bank.addProperty("routingNumber", routing);
        } else if (adding) {
            throw new ApiError(422, "Enter the routing number.");
        }
        String type = r.text("account_type");
        if (type != null) {
            type = type.toLowerCase(Locale.ENGLISH);
            if (!type.equals("checking") && !type.equals("savings")) {
                throw new ApiError(422, "The account type must be checking or savings.");
            }
            bank.addProperty("type", type);
        } else if (adding) {
            bank.addProperty("type", "checking");
        }
        setText(r, bank, "nick_name", "bankNickName");
        setText(r, bank, "bank_name", "bankName");
        setText(r, bank, "bank_state", "bankState");
        setText(r, bank, "bank_country", "bankCountry");
    }

    private Object addBank(Req r) {
        JsonObject caller = c.member(r);
        JsonObject owner = c.relative(caller, r.integer("user_id"));
        JsonObject bank = new JsonObject();
        bank.addProperty("id", c.nextId());
        bank.addProperty("familyId", i(owner, "familyId"));
        bank.addProperty("ownerId", i(owner, "id"));
        bank.addProperty("bankName", "Bank");
        bank.addProperty("eft", false);
        applyBank(r, bank, true);
        c.bankAccounts.add(bank);
        primary(r, bank);
        return idResponse(bank);
    }

    private Object updateBank(Req r) {
        JsonObject caller = c.member(r);
        JsonObject bank = method(c, c.bankAccounts, caller, r.params.get("bankId"), "bank account");
        applyBank(r, bank, false);
        primary(r, bank);
        return Club.ok();
    }

    private Object deleteBank(Req r) {
        JsonObject caller = c.member(r);
        JsonObject bank = method(c, c.bankAccounts, caller, r.params.get("bankId"), "bank account");
        if (b(bank, "eft")) {
            throw new ApiError(409, "This account pays your dues and can't be removed. Please call the club.");
        }
        c.bankAccounts.remove(bank);
        return Club.ok();
    }

    /** The address of the form on which a card or bank account is entered, in the app's colours. */
    private Object formUrl(Req r, String kind) {
        c.member(r);
        StringBuilder url = new StringBuilder(r.base() + "payment-form/" + kind + "?");
        for (String key : new String[]{"button_text_color", "button_background_color", "input_underline_color"}) {
            String value = r.text(key);
            url.append(key).append('=').append(value == null ? "" : java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8)).append('&');
        }
        return Club.ok(new com.google.gson.JsonPrimitive(url.substring(0, url.length() - 1)));
    }

    private static String color(Req r, String key, String fallback) {
        String value = r.text(key);
        return value != null && value.matches("#[0-9A-Fa-f]{3,8}") ? value : fallback;
    }

    /** The plain card / bank account form; it hands a token to the app's "Android" bridge. */
    private Object form(Req r) {
        boolean bank = "bank".equals(r.params.get("kind"));
        String fields = bank
                ? "<label>Account holder<input name=holder autocomplete=name></label>"
                + "<label>Routing number<input name=routing inputmode=numeric maxlength=9></label>"
                + "<label>Account number<input name=account inputmode=numeric maxlength=17></label>"
                : "<label>Name on card<input name=holder autocomplete=cc-name></label>"
                + "<label>Card number<input name=number inputmode=numeric autocomplete=cc-number maxlength=19></label>"
                + "<label>Month (MM)<input name=month inputmode=numeric maxlength=2></label>"
                + "<label>Year (YYYY)<input name=year inputmode=numeric maxlength=4></label>";
        String page = "<!doctype html><html><head><meta name=viewport content='width=device-width,initial-scale=1'><title>"
                + (bank ? "Bank account" : "Card") + "</title><style>body{font-family:sans-serif;margin:16px}label{display:block;margin:12px 0}"
                + "input{display:block;width:100%;border:0;border-bottom:2px solid " + color(r, "input_underline_color", "#1E5AA8") + ";font-size:18px}"
                + "button{margin-top:16px;padding:12px;width:100%;border:0;font-size:16px;color:" + color(r, "button_text_color", "#FFFFFF")
                + ";background:" + color(r, "button_background_color", "#1E5AA8") + "}#error{color:#B00020}</style></head><body>"
                + "<form id=f>" + fields + "<p id=error></p><button type=submit>Save</button></form>"
                + "<button type=button onclick='window.Android&&Android.close()' style='background:#888'>Cancel</button>"
                + "<script>document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "var x=new XMLHttpRequest();x.open('POST',location.pathname);x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){var a=JSON.parse(x.responseText);if(!a.success){document.getElementById('error').textContent=a.error;return;}"
                + "if(window.Android){Android.saveCardInfo(a.token,a.month,a.year,a.masked,a.holder);}else{document.body.textContent='Saved: '+a.masked;}};"
                + "x.send(new URLSearchParams(new FormData(this)).toString());};</script></body></html>";
        return Res.html(page);
    }

    /** Checks what was entered on the form and keeps it under a one-time token. */
    private Object tokenize(Req r) {
        boolean bank = "bank".equals(r.params.get("kind"));
        JsonObject entered = new JsonObject();
        JsonObject out = Club.ok();
        String holder = r.need("holder");
        entered.addProperty("holder", holder);
        if (bank) {
            String routing = r.need("routing");
            String account = r.need("account");
            if (!routingValid(routing)) {
                throw new ApiError(422, "The routing number is not valid.");
            }
            if (!account.matches("\\d{4,17}")) {
                throw new ApiError(422, "The account number must have 4 to 17 digits.");
            }
            entered.addProperty("routing", routing);
            entered.addProperty("account", account);
            out.addProperty("masked", "****" + last4(account));
            out.addProperty("month", "");
            out.addProperty("year", "");
        } else {
            String number = r.need("number").replaceAll("[ -]", "");
            if (!number.matches("\\d+") || !luhn(number) || cardType(number) == null) {
                throw new ApiError(422, "The card number is not valid.");
            }
            int month = r.needInt("month");
            int year = r.needInt("year");
            String expiration = String.format("%02d/%d", month, year < 100 ? 2000 + year : year);
            if (month < 1 || month > 12 || expired(expiration)) {
                throw new ApiError(422, "The card has expired or the date is not valid.");
            }
            entered.addProperty("number", number);
            entered.addProperty("month", String.format("%02d", month));
            entered.addProperty("year", String.valueOf(year < 100 ? 2000 + year : year));
            out.addProperty("masked", "**** **** **** " + last4(number));
            out.addProperty("month", s(entered, "month"));
            out.addProperty("year", s(entered, "year"));
        }
        String token = "tok-" + c.nextId() + "-" + Long.toHexString(System.nanoTime());
        formTokens.put(token, entered);
        out.addProperty("token", token);
        out.addProperty("holder", holder);
        return out;
    }

    // endregion

    // region Balance, statements, payments

    private Object balance(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        JsonObject o = new JsonObject();
        o.addProperty("individual", money(c.balance(List.of(i(m, "id")))));
        o.addProperty("combined", money(c.balance(c.familyIds(m))));
        return Club.ok(o);
    }

    /** Whose lines a member's statement shows: the whole family's for the combined statement, else the member's own. */
    private List<Integer> statementUsers(JsonObject m, String type) {
        return List.of("combine", "combined").contains(type) ? c.familyIds(m) : List.of(i(m, "id"));
    }

    private YearMonth month(String text, YearMonth fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        try {
            return YearMonth.parse(text.trim().substring(0, 7));
        } catch (RuntimeException e) {
            throw new ApiError(400, "The month " + text + " is not a yyyy-MM month.");
        }
    }

    /** The statement of a span of months; its fields come at the top level of the answer, beside success. */
    private Object statement(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        YearMonth from = month(r.get("date_start"), YearMonth.now());
        YearMonth until = month(r.get("date_end"), from);
        List<Integer> users = statementUsers(m, r.text("type"));
        List<JsonObject> lines = new ArrayList<>();
        Set<String> months = new LinkedHashSet<>();
        for (JsonObject entry : c.activity) {
            if (users.contains(i(entry, "userId"))) {
                lines.add(entry);
            }
        }
        lines.sort(Comparator.comparing(e -> s(e, "dateTime")));
        double running = 0;
        double previous = 0;
        double payments = 0;
        double charges = 0;
        double credits = 0;
        JsonArray rows = new JsonArray();
        for (JsonObject entry : lines) {
            YearMonth when = YearMonth.parse(s(entry, "dateTime").substring(0, 7));
            months.add(when.toString());
            running += d(entry, "amount");
            if (when.isBefore(from)) {
                previous = running;
                continue;
            }
            if (when.isAfter(until)) {
                continue;
            }
            String type = s(entry, "type");
            payments += type.equals("payment") ? -d(entry, "amount") : 0;
            charges += type.equals("charge") ? d(entry, "amount") : 0;
            credits += type.equals("credit") ? -d(entry, "amount") : 0;
            JsonObject row = new JsonObject();
            row.addProperty("dateTime", s(entry, "dateTime"));
            row.addProperty("type", type);
            row.addProperty("extendedType", s(entry, "extendedType"));
            row.addProperty("description", s(entry, "description"));
            row.addProperty("userName", Club.name(Club.byId(c.members, i(entry, "userId"))));
            row.addProperty("itemValue", money(Math.abs(d(entry, "amount"))));
            row.addProperty("runningBalance", money(Club.round(running)));
            row.addProperty("status", b(entry, "paid") ? "Paid" : "Posted");
            row.addProperty("transNo", String.valueOf(i(entry, "id")));
            rows.add(row);
        }
        months.add(YearMonth.now().toString());
        List<String> monthList = new ArrayList<>(months);
        monthList.sort(Comparator.reverseOrder());
        JsonObject o = Club.ok();
        o.add("rows", rows);
        o.add("monthList", Club.array(monthList));
        o.addProperty("previousBalance", plain(previous));
        o.addProperty("newBalance", plain(previous + sum(lines, from, until)));
        o.addProperty("payments", plain(payments));
        o.addProperty("charges", plain(charges));
        o.addProperty("credits", plain(credits));
        return o;
    }

    private static double sum(List<JsonObject> lines, YearMonth from, YearMonth until) {
        double total = 0;
        for (JsonObject entry : lines) {
            YearMonth when = YearMonth.parse(s(entry, "dateTime").substring(0, 7));
            if (!when.isBefore(from) && !when.isAfter(until)) {
                total += d(entry, "amount");
            }
        }
        return Club.round(total);
    }

    private Object emailStatement(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "The e-mail address " + email + " is not valid.");
        }
        List<String> months = r.list("months");
        if (months.isEmpty()) {
            throw new ApiError(422, "Choose at least one month.");
        }
        JsonObject request = new JsonObject();
        request.addProperty("userId", i(m, "id"));
        request.addProperty("email", email);
        request.addProperty("type", r.text("type") == null ? "individual" : r.text("type"));
        request.add("months", Club.array(months));
        c.receive("statement e-mails", request);
        return Club.ok();
    }

    private String token(Req r) {
        return r.text("google_pay_token") != null ? r.text("google_pay_token") : r.text("card_connect_token");
    }

    private Object payOnAccount(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        double amount = Club.round(Double.parseDouble(r.need("amount").replace("$", "").replace(",", "")));
        if (amount <= 0) {
            throw new ApiError(422, "Enter an amount greater than zero.");
        }
        boolean individual = r.get("individual") == null || r.flag("individual");
        double due = c.balance(individual ? List.of(i(m, "id")) : c.familyIds(m));
        if (amount > due) {
            throw new ApiError(422, "The amount is more than the balance due (" + money(due) + ").");
        }
        String type = r.text("type") != null ? r.text("type") : r.text("payment_type");
        if (type == null) {
            throw new ApiError(422, "Choose a payment method.");
        }
        pay(c, m, amount, type, r.text("payment_method_id"), token(r), "", false);
        return Club.ok();
    }

    private Object payCharges(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        List<Integer> ids = r.ints("charge_ids");
        if (ids.isEmpty()) {
            throw new ApiError(422, "Choose the charges to pay.");
        }
        double total = 0;
        List<JsonObject> charges = new ArrayList<>();
        for (int id : ids) {
            JsonObject entry = Club.byId(c.activity, id);
            if (entry == null || !"charge".equals(s(entry, "type")) || !c.familyIds(m).contains(i(entry, "userId"))) {
                throw new ApiError(404, "The charge " + id + " was not found on your account.");
            }
            if (b(entry, "paid")) {
                throw new ApiError(409, "The charge \"" + s(entry, "description") + "\" is already paid.");
            }
            charges.add(entry);
            total += d(entry, "amount");
        }
        if (r.text("payment_type") == null) {
            throw new ApiError(422, "Choose a payment method.");
        }
        pay(c, m, total, r.text("payment_type"), r.text("payment_method_id"), token(r), "", false);
        for (JsonObject entry : charges) {
            entry.addProperty("paid", true);
        }
        return Club.ok();
    }

    private Object payBill(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.integer("user_id"));
        // The app names the family's account "combine"; "combined" is taken too.
        boolean combined = List.of("combine", "combined").contains(r.text("statement_type"))
                || List.of("combine", "combined").contains(r.text("balance_type"));
        List<Integer> users = combined ? c.familyIds(m) : List.of(i(m, "id"));
        double due = c.balance(users);
        if ("statement".equals(r.text("balance_type"))) {
            // The last statement's balance: what was owed at the end of the month before this one, as far as it is still due.
            double owed = 0;
            for (JsonObject entry : c.activity) {
                if (users.contains(i(entry, "userId")) && YearMonth.parse(s(entry, "dateTime").substring(0, 7)).isBefore(YearMonth.now())) {
                    owed += d(entry, "amount");
                }
            }
            due = Math.min(due, Club.round(owed));
        } else if (r.text("balance_type") != null && r.text("balance_type").replace("$", "").replace(",", "").matches("\\d+(\\.\\d+)?")) {
            // A custom amount, sent in the balance type's place.
            double amount = Club.round(Double.parseDouble(r.text("balance_type").replace("$", "").replace(",", "")));
            if (amount <= 0) {
                throw new ApiError(422, "Enter an amount greater than zero.");
            }
            if (amount > due) {
                throw new ApiError(422, "The amount is more than the balance due (" + money(due) + ").");
            }
            due = amount;
        }
        if (due <= 0) {
            throw new ApiError(409, "There is no balance to pay.");
        }
        if (r.text("payment_type") == null) {
            throw new ApiError(422, "Choose a payment method.");
        }
        pay(c, m, due, r.text("payment_type"), r.text("payment_method_id"), token(r), "", false);
        return Club.ok();
    }

    private Object infrastructurePreview(Req r) {
        c.anyone(r);
        double amount = Double.parseDouble(r.need("amount").replace("$", "").replace(",", ""));
        JsonObject infrastructure = c.club.getAsJsonObject("infrastructureFee");
        String type = r.text("payment_method_type") == null ? "" : r.text("payment_method_type").toLowerCase(Locale.ENGLISH);
        double fee = b(infrastructure, "enabled") && !type.contains("bank") ? Club.round(amount * d(infrastructure, "percent") / 100) : 0;
        JsonObject rate = new JsonObject();
        rate.addProperty("totalApplicableFee", fee);
        JsonArray rates = new JsonArray();
        rates.add(rate);
        JsonObject o = new JsonObject();
        o.add("rates", rates);
        o.addProperty("hash", Integer.toHexString((plain(amount) + type + fee).hashCode()));
        o.addProperty("totalRates", fee);
        return Club.ok(o);
    }

    // endregion

    // region Packages

    static int remaining(JsonObject owned, JsonObject pack) {
        return i(pack, "sessions") == 0 ? 999 : i(pack, "sessions") - i(owned, "sessionsUsed");
    }

    static LocalDate expiry(Club c, JsonObject owned, JsonObject pack) {
        return LocalDate.parse(s(owned, "date")).plusDays(i(pack, "expirationDays"));
    }

    static void useSession(Club c, JsonObject owned, String name, LocalDate date) {
        owned.addProperty("sessionsUsed", i(owned, "sessionsUsed") + 1);
        JsonObject session = new JsonObject();
        session.addProperty("name", name);
        session.addProperty("date", Club.YMD.format(date));
        owned.getAsJsonArray("sessions").add(session);
    }

    static void returnSession(Club c, JsonObject owned, String name, LocalDate date) {
        if (owned == null) {
            return;
        }
        owned.addProperty("sessionsUsed", Math.max(0, i(owned, "sessionsUsed") - 1));
        JsonArray sessions = owned.getAsJsonArray("sessions");
        for (int n = 0; n < sessions.size(); n++) {
            JsonObject session = sessions.get(n).getAsJsonObject();
            if (name.equals(s(session, "name")) && Club.YMD.format(date).equals(s(session, "date"))) {
                sessions.remove(n);
                break;
            }
        }
    }

    private boolean active(JsonObject owned) {
        JsonObject pack = Club.byId(c.list("packages"), i(owned, "packageId"));
        return remaining(owned, pack) > 0 && !expiry(c, owned, pack).isBefore(c.today);
    }

    private List<JsonObject> owned(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject owned : c.purchasedPackages) {
            if (i(owned, "userId") == userId) {
                out.add(owned);
            }
        }
        return out;
    }

    private Object ownPackages(Req r) {
        JsonObject m = c.relative(c.member(r), r.integer("user_id"));
        JsonArray active = new JsonArray();
        JsonArray inactive = new JsonArray();
        for (JsonObject owned : owned(i(m, "id"))) {
            JsonObject pack = Club.byId(c.list("packages"), i(owned, "packageId"));
            JsonObject o = new JsonObject();
            o.addProperty("empty", false);
            o.addProperty("id", i(owned, "id"));
            o.addProperty("name", s(pack, "name"));
            o.addProperty("departmentName", s(pack, "departmentName"));
            o.addProperty("sessionCount", i(pack, "sessions"));
            o.addProperty("sessionsRemaining", Math.max(0, i(pack, "sessions") == 0 ? 0 : remaining(owned, pack)));
            o.addProperty("purchaseDate", s(owned, "date"));
            o.addProperty("expirationDate", Club.YMD.format(expiry(c, owned, pack)));
            (active(owned) ? active : inactive).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("active", active);
        o.add("inactive", inactive);
        return Club.ok(o);
    }

    private Object purchasedPackages(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        JsonArray out = new JsonArray();
        for (JsonObject owned : owned(i(m, "id"))) {
            JsonObject pack = Club.byId(c.list("packages"), i(owned, "packageId"));
            boolean active = active(owned);
            JsonObject o = new JsonObject();
            o.addProperty("id", i(owned, "id"));
            o.addProperty("name", s(pack, "name"));
            o.addProperty("mobileName", s(pack, "mobileName"));
            o.addProperty("processedBy", 0);
            o.addProperty("purchasedAt", s(owned, "purchasedAt"));
            o.addProperty("lessonType", i(pack, "sessions") > 0 ? 1 : 2);
            o.addProperty("type", i(pack, "sessions") > 0 ? 1 : 2);
            o.addProperty("sessionCount", i(pack, "sessions"));
            o.addProperty("sessionsRemaining", i(pack, "sessions") == 0 ? 0 : Math.max(0, remaining(owned, pack)));
            o.addProperty("startDate", s(owned, "date"));
            o.addProperty("expirationDate", Club.YMD.format(expiry(c, owned, pack)));
            o.addProperty("expired", expiry(c, owned, pack).isBefore(c.today));
            o.addProperty("paymentStatus", s(owned, "paymentStatus"));
            o.addProperty("departmentName", s(pack, "departmentName"));
            o.addProperty("userPackageStatus", active ? 1 : 0);
            o.addProperty("empty", false);
            o.addProperty("packageCategory", active ? "active" : "inactive");
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object packageHistory(Req r) {
        JsonObject m = c.relative(c.member(r), r.pathInt("userId"));
        JsonObject owned = Club.byId(owned(i(m, "id")), r.pathInt("packageId"));
        if (owned == null) {
            throw new ApiError(404, "The package was not found.");
        }
        JsonObject pack = Club.byId(c.list("packages"), i(owned, "packageId"));
        JsonArray payments = new JsonArray();
        int number = 0;
        for (JsonObject payment : Club.list(owned, "payments")) {
            JsonObject o = new JsonObject();
            o.addProperty("paymentNumber", String.valueOf(++number));
            o.addProperty("date", payment.has("date") ? s(payment, "date") : Club.YMD.format(c.today.plusDays(i(payment, "day"))));
            o.addProperty("amount", d(payment, "amount"));
            payments.add(o);
        }
        JsonArray scheduled = new JsonArray();
        JsonArray history = new JsonArray();
        for (JsonObject session : Club.list(owned, "sessions")) {
            String date = session.has("date") ? s(session, "date") : Club.YMD.format(c.today.plusDays(i(session, "day")));
            JsonObject o = new JsonObject();
            o.addProperty("name", s(session, "name"));
            o.addProperty("date", date);
            (LocalDate.parse(date).isBefore(c.today) ? history : scheduled).add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("packageId", i(owned, "packageId"));
        o.addProperty("purchasedAtDateTime", s(owned, "purchasedAt"));
        o.addProperty("paymentStatus", s(owned, "paymentStatus"));
        o.addProperty("sessionCount", String.valueOf(i(pack, "sessions")));
        o.addProperty("sessionsRemaining", String.valueOf(i(pack, "sessions") == 0 ? 0 : Math.max(0, remaining(owned, pack))));
        o.add("packagePaymentInfo", payments);
        o.add("scheduleSession", scheduled);
        o.add("historySession", history);
        JsonArray out = new JsonArray();
        out.add(o);
        return Club.ok(out);
    }

    private Object packageList(Req r) {
        c.anyone(r);
        List<Integer> locations = r.ints("locations");
        List<Integer> calendars = r.ints("calendars");
        JsonArray out = new JsonArray();
        for (JsonObject pack : c.list("packages")) {
            boolean atLocation = locations.isEmpty() || ints(pack, "locationIds").stream().anyMatch(locations::contains);
            boolean inCalendar = calendars.isEmpty() || ints(pack, "calendarIds").stream().anyMatch(calendars::contains);
            if (!atLocation || !inCalendar) {
                continue;
            }
            double price = d(Club.list(pack, "rates").get(0), "price");
            JsonObject o = new JsonObject();
            o.addProperty("id", i(pack, "id"));
            o.addProperty("name", s(pack, "name"));
            o.addProperty("mobilePackageName", s(pack, "mobileName"));
            o.addProperty("departmentName", s(pack, "departmentName"));
            o.addProperty("packageType", s(pack, "packageType"));
            o.addProperty("packageTypeName", s(pack, "packageTypeName"));
            o.addProperty("sessionCount", i(pack, "sessions"));
            o.addProperty("sessionDuration", s(pack, "sessionDuration"));
            o.add("types", pack.get("types"));
            o.addProperty("memberPrice", price);
            o.addProperty("nonMemberPrice", Club.round(price * 1.25));
            out.add(o);
        }
        return Club.ok(out);
    }

    private Object packageDetail(Req r) {
        c.anyone(r);
        JsonObject pack = Club.find(c.list("packages"), r.pathInt("packageId"), "package");
        JsonArray entities = new JsonArray();
        for (int id : ints(pack, "locationIds")) {
            entities.add(c.locationTitle(id));
        }
        JsonObject activities = new JsonObject();
        activities.add("activities", pack.get("activities"));
        JsonArray included = new JsonArray();
        included.add(activities);
        JsonArray rates = new JsonArray();
        for (JsonObject rate : Club.list(pack, "rates")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(rate, "id"));
            o.addProperty("price", plain(d(rate, "price")));
            rates.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", s(pack, "name"));
        o.addProperty("mobilePackageName", s(pack, "mobileName"));
        o.addProperty("mobilePackageDescription", s(pack, "description"));
        o.addProperty("departmentName", s(pack, "departmentName"));
        o.addProperty("packageType", s(pack, "packageType"));
        o.addProperty("packageTypeName", s(pack, "packageTypeName"));
        o.addProperty("sessionDuration", s(pack, "sessionDuration"));
        o.add("types", pack.get("types"));
        o.add("packageEntities", entities);
        o.add("includedActivities", included);
        o.add("rates", rates);
        o.addProperty("packageExpiration", i(pack, "expirationDays") + " days");
        o.addProperty("startDate", Club.YMD.format(c.today));
        o.addProperty("expirationDate", Club.YMD.format(c.today.plusDays(i(pack, "expirationDays"))));
        o.addProperty("autoRenew", b(pack, "autoRenew"));
        o.addProperty("autoRenewType", b(pack, "autoRenew") ? "monthly" : "none");
        o.addProperty("requirePaymentAtPurchaseTime", 2);
        o.addProperty("mobilePaymentPlanAllowed", b(pack, "paymentPlanAllowed"));
        o.addProperty("mobilePaymentPlanCount", i(pack, "paymentPlanCount"));
        o.addProperty("packageTax", d(pack, "tax"));
        o.addProperty("sharingAllowed", b(pack, "sharing"));
        o.addProperty("shareWithLinkedProfiles", b(pack, "sharing"));
        JsonArray out = new JsonArray();
        out.add(o);
        return Club.ok(out);
    }

    /** Buys a package at one of its rates, all at once or by its payment plan (the first part is paid now). */
    private Object buyPackage(Req r) {
        JsonObject caller = c.member(r);
        JsonObject m = c.relative(caller, r.pathInt("userId"));
        JsonObject body = r.json();
        JsonObject pack = Club.find(c.list("packages"), body.has("packageId") ? i(body, "packageId") : null, "package");
        List<JsonObject> rates = Club.list(pack, "rates");
        JsonObject rate = body.has("rateId") ? Club.byId(rates, i(body, "rateId")) : rates.get(0);
        if (rate == null) {
            throw new ApiError(404, "The price was not found for this package.");
        }
        double price = Club.round(d(rate, "price") * (1 + d(pack, "tax") / 100));
        JsonObject plan = body.has("paymentPlan") && body.get("paymentPlan").isJsonObject() ? body.getAsJsonObject("paymentPlan") : null;
        List<JsonObject> installments = plan == null ? new ArrayList<>() : Club.list(plan, "payments");
        if (installments.size() > 1 && !b(pack, "paymentPlanAllowed")) {
            throw new ApiError(422, "This package can't be paid by installments.");
        }
        double now = installments.size() > 1 ? d(installments.get(0), "amount") : price;
        String type = s(body, "paymentType");
        String token = s(body, "paymentProcessorToken");
        c.post(i(m, "id"), "charge", "Package", s(pack, "name"), price);
        pay(c, m, now, type, s(body, "paymentMethodId"), token, s(pack, "name"), false);
        JsonObject owned = new JsonObject();
        owned.addProperty("id", c.nextId());
        owned.addProperty("packageId", i(pack, "id"));
        owned.addProperty("userId", i(m, "id"));
        LocalDate start = c.date(s(body, "startDate"), c.today);
        owned.addProperty("date", Club.YMD.format(start));
        owned.addProperty("purchasedAt", Club.YMD_HMS.format(LocalDateTime.now()));
        owned.addProperty("sessionsUsed", 0);
        owned.addProperty("paymentStatus", now < price ? "Payment plan" : "paid");
        owned.add("sessions", new JsonArray());
        JsonArray payments = new JsonArray();
        if (installments.size() > 1) {
            for (JsonObject installment : installments) {
                JsonObject payment = new JsonObject();
                payment.addProperty("date", s(installment, "date", Club.YMD.format(c.today)));
                payment.addProperty("amount", d(installment, "amount"));
                payments.add(payment);
            }
        } else {
            JsonObject payment = new JsonObject();
            payment.addProperty("date", Club.YMD.format(c.today));
            payment.addProperty("amount", price);
            payments.add(payment);
        }
        owned.add("payments", payments);
        c.purchasedPackages.add(owned);
        return Club.ok();
    }

    // endregion
}
