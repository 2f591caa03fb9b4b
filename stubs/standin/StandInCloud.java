/*
 * Stand-in for the cloud back ends (not rebuilt): a small HTTP server on 127.0.0.1 that answers the
 * OC support paths that SP_APIInterface and OcApiServices name (products, registration, cases) and
 * the knowledge-base, community and site-search paths of Sp_WebService (and the article list of
 * OcApiServices.getArticles). It keeps plain values: a
 * registered product (its model as its description and SKU, no warranty or support dates) or a
 * created case (with its product's model) is what the matching list call returns.
 * A call without an access token (query or header) gets the token-expired meta ("9025") that
 * Sp_Utility.parseApiResult checks for; an unknown serial or case gets an error meta. The app
 * reaches it through its base-URL setting (Sp_SupportSDKInit.initSupportSDK's serverUrl = url()).
 * It also answers the account's token paths under /api/ that ApiService names, as the sign-in back
 * end: a sign-in code (issueCode) is exchanged once for an access and a refresh token, the refresh
 * token gives a new access token, an access token a device-claim code, and logout forgets the
 * refresh token; a code or token it did not issue gets a 401. The account reaches it through
 * CommonAccountManager's base hybrid URL.
 * It is also the CHP cloud (ChpApi, CdilService, SpcService; the host of assets/chp-env-properties):
 * every answer is the envelope that NetworkResponseConverter reads, status 1 with the payload beside
 * it, or status 0 with an errorCode of ChpErrorCodes. A registered serial is kept with its device id
 * and name (check and capabilities return the name as modelNumber, and for a serial not yet
 * registered the model that setModelNumber gave it, as the maker's records would; registering it
 * again answers DEVICE_ALREADY_ASSOCIATED with its deviceInfo, and one whose router has not reached
 * the cloud (setReached) INVALID_DEVICE_OR_DEVICE_NOT_EXIST; capabilities are SSORAP and WPS, or the
 * features that setCapabilities gave the serial), setUserData keeps an account id per
 * user, and a posted remote configuration is what the configuration read returns (before any post:
 * none, only the accessId); its status is SUCCESS at once (before any post:
 * NO_CONFIGURATION_REQUEST_ATTEMPT). No API key gives API_KEY_EMPTY, a missing
 * header MISSING_HEADER, a missing body field PARAMETER_MISSING_OR_EMPTY, an unknown device id
 * INVALID_DEVICE_OR_DEVICE_NOT_EXIST.
 * It is also the UP backend (/UpBackend/*, ApiServices): without the X-DreamFactoryAPIKey header it
 * answers 401, a speed-test history asked without a device id or SSO token 400 (both with the
 * BaseResModel that RetrofitResponseHandler parses); the history of a device is the list of speed
 * tests kept for it (none: the router uploads them), and mobile-config keeps no configuration newer
 * than the app's (errorCode 9182, no update). Its parental-controls paths (/UpBackend/pc/*) keep plain
 * values: a created profile is what the profile list returns, and what a POST or PUT gives another
 * path a GET of it returns; getConnectedDevices answers the devices stored for the router's
 * device id (addConnectedDevice).
 * And the BFF (BffApiServices): checkSsoMismatch keeps the first account that checks a serial as its
 * owner (with the email that setUserData gave for it); another account gets 409 with the owner in
 * the array that the onboarding check reads. getProductSupportDetails gives the product registered
 * under the serial and its cases (no contracts are kept), getAutoRenewalOptions no cancel discount.
 * No access_token header gets a 401.
 * And the remote-access cloud (RemoteAPI, base URL ValHelper.valGetRU): devices?t= lists the devices
 * claimed on the account of that access token (addRemoteDevice; a claim goes through the router), as
 * the _Collection that RemoteHelper reads, and releaseDevice?t=&d= drops one. No token gets a 401.
 * notify/ID?t= hands the router request that it carries (a SOAP call) to the device of the account
 * with that _id, at the address that reachDevice gave for its hardware id, and answers the device's
 * reply; a device it cannot reach gets a 404.
 * Access tokens are JWT-shaped (access-N, a payload whose exp is an hour ahead, no signature), as
 * the app's JWTValidateInterceptor reads them. The account's token check (ocAccessTokenValidate_MFA)
 * answers a confirmed profile for an access token it issued and the token-expired meta for any other;
 * the billing's contract check (ocVerifyProductContract) answers the contracts held for a registered serial
 * (addContract; none to start with: unpaid) and 9901 (not registered) for another, and the account's
 * contracts (ocCustomerGetContracts) all that it holds. A plan's purchase draft (ocPurchaseStatus) is kept for
 * the account number and the serial it names, a registered serial (9901 for another); it makes no contract.
 * The account's password ("password" to start with)
 * changes through ocChangePassword_MFA with an access token it issued, when the current password
 * given is the account's (else 400), and a service trial (ocCreateCHPService) is created for a
 * registered serial (9901 for another) and kept as a contract of that serial, typed with its service.
 * The billing's plans (ocFetchPurchaseContracts_v2, whose body is a form) are the plans offered (addPlan;
 * none to start with) to a registered serial, and 9901 for another.
 * The UP backend's services path (v1/services/NAME/subscriptions) answers the contracts of that service
 * kept for the serial of the router's deviceId header, as the SubscriptionDetail list that
 * ServicesCHPApiController reads.
 * A session (user/session, a form with the app's email and password) gets a session token; with a
 * session token it issued, the registration search (ocRegistrationSearchBySerialNumber_JWT) finds a
 * registered serial (200, no error) or answers 9063 (not registered); a serial registered again gets
 * 9034 (already registered) and keeps its registration. Form bodies are read as their fields.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StandInCloud {

    private final HttpServer server;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> cases = new LinkedHashMap<>();
    private final JsonArray contracts = new JsonArray();
    private final JsonArray plans = new JsonArray();
    private final Map<String, JsonObject> purchaseDrafts = new LinkedHashMap<>();
    private final Set<String> codes = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> sessions = new HashSet<>();
    private final Map<String, JsonObject> chpDevices = new LinkedHashMap<>();
    private final Map<String, Integer> chpAccounts = new LinkedHashMap<>();
    private final Map<String, Integer> chpSessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> chpConfigurations = new LinkedHashMap<>();
    private final Map<String, String> chpEmails = new LinkedHashMap<>();
    private final Map<String, String> chpModels = new LinkedHashMap<>();
    private final Map<String, String[]> chpFeatures = new LinkedHashMap<>();
    private final Set<String> unreached = new HashSet<>();
    private final Map<String, JsonObject> owners = new LinkedHashMap<>();
    private final Map<String, JsonArray> speedTests = new LinkedHashMap<>();
    private final Map<String, JsonObject> pcProfiles = new LinkedHashMap<>();
    private final Map<String, JsonObject> pcValues = new LinkedHashMap<>();
    private final Map<String, JsonArray> connectedDevices = new LinkedHashMap<>();
    private final Map<String, JsonArray> remoteDevices = new LinkedHashMap<>();
    private final Map<String, String> deviceAddresses = new LinkedHashMap<>();
    private String password = "password";
    private int nextId = 1;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public StandInCloud(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app's setting, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().trim();
        if (path.startsWith("/notify/")) { // remote access: its body is a router request, not JSON
            notifyDevice(path.substring("/notify/".length()), exchange);
            return;
        }
        if (path.endsWith("/ocFetchPurchaseContracts_v2")) { // the billing's plans: its body is a form
            String serial = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "Serial_Number");
            send(exchange, 200, (products.containsKey(serial) ? ok("Plans", plans) : meta(400, "9901", "Serial number not registered")).toString());
            return;
        }
        String action = path.substring(path.lastIndexOf('/') + 1);
        JsonObject body = readBody(exchange.getRequestBody());
        String token = query(exchange.getRequestURI().getRawQuery(), "accessToken");
        if (token == null) token = exchange.getRequestHeaders().getFirst("accessToken");
        JsonObject reply;
        if (path.startsWith("/api/")) {
            reply = account(action, exchange);
            send(exchange, reply.has("data") ? 200 : 401, reply.toString());
            return;
        }
        JsonObject chpReply = chp(path, exchange, body);
        if (chpReply != null) {
            send(exchange, 200, chpReply.toString());
            return;
        }
        if (path.startsWith("/UpBackend/")) {
            upBackend(path.startsWith("/UpBackend/pc/") ? path : action, exchange, body);
            return;
        }
        if (action.matches("checkSsoMismatch|getAutoRenewalOptions|getProductSupportDetails")) {
            bff(action, exchange, body);
            return;
        }
        if (path.equals("/devices") || path.equals("/releaseDevice")) {
            remoteAccess(action, exchange);
            return;
        }
        String article = knowledgeBase(action, exchange.getRequestURI().getRawQuery());
        if (article != null) {
            send(exchange, 200, article);
            return;
        }
        if (path.endsWith("/user/session")) { // the session that the registration search takes
            JsonObject session = new JsonObject();
            boolean given = !text(body, "email").isEmpty() && !text(body, "password").isEmpty();
            if (given) {
                session.addProperty("sessionToken", "session-" + nextId++);
                sessions.add(text(session, "sessionToken"));
            } else {
                session.add("error", meta(401, "9001", "Email and password required").get("meta"));
            }
            send(exchange, given ? 200 : 401, session.toString());
            return;
        }
        if (!action.startsWith("oc")) {
            send(exchange, 404, "{}");
            return;
        }
        if (action.endsWith("_MFA") && (token == null || token.isEmpty())) {
            reply = meta(401, "9025", "Token expired");
        } else if (action.equals("ocAccessTokenValidate_MFA")) {
            reply = accessTokens.contains(token) ? ok("Token valid", profile()) : meta(401, "9025", "Token expired");
        } else if (action.equals("ocRegistrationSearchBySerialNumber_JWT")) {
            String serial = text(body, "serialNumber");
            reply = !sessions.contains(exchange.getRequestHeaders().getFirst("x-dreamfactory-session-token")) ? meta(401, "9025", "Session token invalid")
                    : products.containsKey(serial) ? ok("Product registered", products.get(serial)) : meta(400, "9063", "Serial number not registered");
        } else if (action.equals("ocChangePassword_MFA")) {
            reply = accessTokens.contains(token) ? changePassword(body) : meta(401, "9025", "Token expired");
        } else {
            reply = answer(action, body);
        }
        send(exchange, 200, reply.toString());
    }

    private JsonObject answer(String action, JsonObject body) {
        switch (action.replace("_MFA", "")) {
            case "ocProductRegister": {
                String serial = text(body, "serialNumber");
                if (serial.isEmpty()) return meta(400, "9012", "Invalid serial number");
                if (products.containsKey(serial)) return meta(400, "9034", "Product already registered");
                JsonObject product = new JsonObject();
                product.addProperty("Registration_ID", "R" + nextId++);
                product.addProperty("Serial_number", serial);
                product.addProperty("Purchase_Date", text(body, "dateOfPurchase"));
                product.addProperty("Country_Purchased", text(body, "countryPurchased"));
                product.addProperty("Product", text(body, "model"));
                product.addProperty("Description", text(body, "model"));
                product.addProperty("skuName", text(body, "model"));
                product.addProperty("hwExpiry", ""); // no warranty or support dates are kept
                product.addProperty("SupportPhoneAvailable", "");
                products.put(serial, product);
                return ok("Product registered", product);
            }
            case "ocCustomerGetProducts": {
                JsonArray list = new JsonArray();
                products.values().forEach(list::add);
                return ok("Products", list);
            }
            case "ocProductRegisterDeactivate": {
                String id = text(body, "registrationId");
                boolean removed = products.values().removeIf(p -> text(p, "Registration_ID").equals(id));
                return removed ? ok("Product deregistered", new JsonObject()) : meta(400, "9013", "Unknown registration");
            }
            case "ocCaseCreate": {
                JsonObject item = new JsonObject();
                String id = "C" + nextId++;
                item.addProperty("Case_ID", id);
                item.addProperty("Registration_ID", text(body, "registration_id"));
                String serial = text(body, body.has("Serial_number") ? "Serial_number" : "serial_number");
                item.addProperty("Serial_Number", serial);
                item.addProperty("Product", text(products.getOrDefault(serial, new JsonObject()), "Product"));
                item.addProperty("Subject", text(body, "problem"));
                item.addProperty("Summary", text(body, "summary"));
                item.addProperty("Status", "Open");
                cases.put(id, item);
                JsonObject data = new JsonObject();
                data.addProperty("CaseID", id); // the support SDK reads CaseID, the Armor support tab Case_ID
                data.addProperty("Case_ID", id);
                return ok("Case created", data);
            }
            case "ocCustomerGetCases": {
                JsonArray list = new JsonArray();
                cases.values().forEach(list::add);
                JsonObject data = new JsonObject();
                data.addProperty("CaseCount", list.size());
                data.add("Cases", list);
                return ok("Cases", data);
            }
            case "ocClosecase":
            case "ocCloseCase": {
                JsonObject item = cases.get(text(body, "caseID"));
                if (item == null) return meta(400, "9014", "Unknown case");
                item.addProperty("Status", "Closed");
                return ok("Case closed", item);
            }
            case "ocCustomerGetContracts": {
                JsonObject data = new JsonObject();
                data.addProperty("ContractCount", contracts.size());
                data.add("Contracts", contracts);
                return ok("Contracts", data);
            }
            case "ocVerifyProductContract": {
                JsonObject product = products.get(text(body, "serialNumber"));
                if (product == null) return meta(400, "9901", "Serial number not registered");
                JsonObject data = list("contracts");
                contracts.forEach(c -> {
                    if (text(c.getAsJsonObject(), "Registration_ID").equals(text(body, "serialNumber"))) data.getAsJsonArray("contracts").add(c);
                });
                data.add("serialNumber_data", product);
                return ok("Product contracts", data);
            }
            case "ocCustomerGetRMAs":
                return ok("RMAs", list("RMAs"));
            case "ocCreateCHPService": { // a service (the app's trials) on a registered serial, kept as its contract
                if (!products.containsKey(text(body, "serialNo"))) return meta(400, "9901", "Serial number not registered");
                JsonObject service = body.getAsJsonObject("postSubscriptionData");
                JsonObject contract = new JsonObject();
                contract.addProperty("Contract_ID", text(body, "partnerOrderId"));
                contract.addProperty("Registration_ID", text(body, "serialNo"));
                contract.addProperty("Type", text(body, "subscriptionType"));
                contract.addProperty("contractName", text(body, "subscriptionType"));
                contract.addProperty("PlanType", text(service, "serviceType"));
                contract.addProperty("Status", text(service, "serviceState"));
                contract.addProperty("Source", text(body, "paymentSource"));
                contract.addProperty("PurchaseDate", text(body, "purchaseDate"));
                contract.addProperty("ExpriyDate", text(body, "expiryDate"));
                contracts.add(contract);
                return ok("Service created", body);
            }
            case "ocPurchaseStatus": { // the plan the account number buys for a registered serial, before the store
                String serial = text(body, "serialNumber");
                if (!products.containsKey(serial)) return meta(400, "9901", "Serial number not registered");
                purchaseDrafts.put(text(body, "accNo") + "/" + serial, body);
                return ok("Purchase draft created", body);
            }
            default:
                return meta(404, "9000", "Unknown action " + action);
        }
    }

    /** The signed-in account's password change: refused unless the current password is the account's. */
    private JsonObject changePassword(JsonObject body) {
        if (!text(body, "currentPassword").equals(password)) return meta(400, "9006", "Current password is incorrect");
        password = text(body, "newPassword");
        return ok("Password changed", new JsonObject());
    }

    /** A product registered on the account, as the support SDK's registration (ocProductRegister) leaves it. */
    public synchronized void registerProduct(String serial, String model) {
        JsonObject body = new JsonObject();
        body.addProperty("serialNumber", serial);
        body.addProperty("model", model);
        answer("ocProductRegister", body);
    }

    /** The registration id under which the account holds that serial (null: not registered). */
    public synchronized String registrationOf(String serial) {
        return products.containsKey(serial) ? text(products.get(serial), "Registration_ID") : null;
    }

    /** A contract of that type (e.g. "ProSUPPORT") held on the account for a product's serial, bought elsewhere. */
    public synchronized void addContract(String serial, String type) {
        JsonObject contract = new JsonObject();
        contract.addProperty("Registration_ID", serial);
        contract.addProperty("Type", type);
        contract.addProperty("contractName", type);
        contracts.add(contract);
    }

    /** A plan that the billing offers, e.g. ("dumaos", "Trial", 30, "0.00"): a service's trial of 30 days. */
    public synchronized void addPlan(String service, String type, int days, String cost) {
        JsonObject plan = new JsonObject();
        plan.addProperty("PlanType", service);
        plan.addProperty("Type", type);
        plan.addProperty("Name", service + " " + type);
        plan.addProperty("Duration", String.valueOf(days));
        plan.addProperty("Cost", cost);
        plan.addProperty("CurrencyIsoCode", "USD");
        plans.add(plan);
    }

    /** The model that CHP knows a manufactured serial by, before anyone registers it. */
    public synchronized void setModelNumber(String serial, String model) {
        chpModels.put(serial, model);
    }

    /** The features that CHP knows a serial's router by (SSORAP and WPS for one it was not given). */
    public synchronized void setCapabilities(String serial, String... features) {
        chpFeatures.put(serial, features);
    }

    /** Whether a serial's router has reached the cloud (by default it has); one that has not cannot be registered. */
    public synchronized void setReached(String serial, boolean reached) {
        if (reached) unreached.remove(serial); else unreached.add(serial);
    }

    /** The CHP paths that ChpApi, CdilService and SpcService name; null for any other path. */
    private JsonObject chp(String path, HttpExchange exchange, JsonObject body) {
        boolean named = path.matches("/(v1/(check|capabilities|registration|cob/remote-configuration(-status)?)"
                + "|setUserData|registerForPushNotification|getConnectedDevices|UpBackend/pc/profiles/.+/pause/.+)");
        if (!named) return null;
        if (isEmpty(exchange.getRequestHeaders().getFirst("X-DreamFactoryAPIKey"))) return chpError(8065, "API key empty");
        String serial = exchange.getRequestHeaders().getFirst("serialNumber");
        String sso = exchange.getRequestHeaders().getFirst("ssoToken");
        String deviceId = path.startsWith("/v1/cob/") ? exchange.getRequestHeaders().getFirst("deviceId") : text(body, "deviceId");
        JsonObject reply = chpOk();
        switch (path) {
            case "/v1/check":
            case "/v1/capabilities": {
                if (isEmpty(serial) || (path.endsWith("capabilities") && isEmpty(sso))) return chpError(7034, "Missing header");
                JsonObject device = chpDevices.get(serial);
                String model = device != null ? text(device, "deviceName") : chpModels.get(serial);
                if (model != null) reply.addProperty("modelNumber", model);
                if (path.endsWith("check")) {
                    reply.addProperty("deviceType", "B");
                    return reply;
                }
                JsonArray capabilities = new JsonArray();
                for (String feature : chpFeatures.getOrDefault(serial, new String[]{"SSORAP", "WPS"})) {
                    JsonObject capability = new JsonObject();
                    capability.addProperty("featureName", feature);
                    capability.addProperty("enabled", true);
                    capabilities.add(capability);
                }
                reply.add("capabilities", capabilities);
                return reply;
            }
            case "/v1/registration": {
                serial = text(body, "serialNo");
                if (serial.isEmpty() || text(body, "ssoToken").isEmpty() || text(body, "deviceName").isEmpty()) {
                    return chpError(8051, "Parameter missing or empty");
                }
                if (unreached.contains(serial)) return chpError(8059, "Invalid device or device does not exist");
                JsonObject device = chpDevices.get(serial);
                if (device != null) {
                    reply = chpError(8067, "Device already associated");
                } else {
                    device = new JsonObject();
                    device.addProperty("deviceId", nextId++);
                    device.addProperty("deviceName", text(body, "deviceName"));
                    device.addProperty("mostRecentFactoryResetTimeStamp", 0);
                    chpDevices.put(serial, device);
                }
                reply.add("deviceInfo", device);
                return reply;
            }
            case "/setUserData":
                if (text(body, "ssoToken").isEmpty() || text(body, "userId").isEmpty() || text(body, "email").isEmpty()) {
                    return chpError(8051, "Parameter missing or empty");
                }
                reply.addProperty("accountId", chpAccounts.computeIfAbsent(text(body, "userId"), k -> nextId++));
                chpEmails.put(text(body, "userId"), text(body, "email"));
                chpSessions.put(text(body, "ssoToken"), chpAccounts.get(text(body, "userId")));
                return reply;
            case "/registerForPushNotification":
                if (text(body, "ssoToken").isEmpty() || text(body, "mobileToken").isEmpty()) {
                    return chpError(8051, "Parameter missing or empty");
                }
                return reply;
            default:
                break;
        }
        if (path.startsWith("/UpBackend/")) return reply;
        if (!path.equals("/getConnectedDevices") && (isEmpty(sso) || isEmpty(deviceId))) return chpError(7034, "Missing header");
        if (chpDevices.values().stream().noneMatch(d -> text(d, "deviceId").equals(deviceId))) {
            return chpError(8059, "Invalid device or device does not exist");
        }
        if (path.equals("/getConnectedDevices")) {
            reply.add("cdl", new JsonArray()); // no connected devices are kept
            return reply;
        }
        if (path.endsWith("remote-configuration") && exchange.getRequestMethod().equals("POST")) {
            chpConfigurations.put(deviceId, body);
        }
        JsonObject posted = chpConfigurations.get(deviceId);
        if (posted == null && path.endsWith("status")) return chpError(5054, "No configuration request attempt");
        if (path.endsWith("status")) {
            JsonObject config = posted.has("configuration") && posted.get("configuration").isJsonObject()
                    ? posted.getAsJsonObject("configuration") : new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("currentState", "SUCCESS");
            status.addProperty("status", 4); // ConfigStatus.SUCCESS: the configuration is applied at once
            status.addProperty("code", 0);
            status.addProperty("reason", "");
            status.add("progress", new JsonArray());
            JsonObject request = new JsonObject();
            request.addProperty("version", config.has("version") ? config.get("version").getAsInt() : 1);
            request.add("configStatus", status);
            reply.add("configurationRequest", request);
            return reply;
        }
        if (posted != null) for (Map.Entry<String, JsonElement> field : posted.entrySet()) reply.add(field.getKey(), field.getValue());
        reply.addProperty("accessId", chpSessions.getOrDefault(sso, 0));
        return reply;
    }

    private static JsonObject chpOk() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("message", "Success");
        return reply;
    }

    private static JsonObject chpError(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("errorCode", String.valueOf(code));
        reply.addProperty("message", message);
        return reply;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The UP backend paths that the app's requests name, answered with the BaseResModel fields. */
    private void upBackend(String action, HttpExchange exchange, JsonObject body) throws IOException {
        if (isEmpty(exchange.getRequestHeaders().getFirst("X-DreamFactoryAPIKey"))) {
            send(exchange, 401, upReply(0, 401, "API key missing").toString());
            return;
        }
        // getCurrentBDStatus/ (its action, after the last '/', is empty): the router's Armor subscription, of
        // which it keeps none (the billing stand-in answers unpaid)
        if (exchange.getRequestURI().getPath().endsWith("/getCurrentBDStatus/")) {
            JsonObject reply = upReply(1, 0, "Success");
            reply.addProperty("subscriptionStatus", 0);
            send(exchange, 200, reply.toString());
            return;
        }
        // v1/services/<service>/subscriptions: the contracts of that service kept for the serial of the router's device id
        if (action.equals("subscriptions") && exchange.getRequestMethod().equals("GET")) {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String deviceId = exchange.getRequestHeaders().getFirst("deviceId");
            String serial = chpDevices.entrySet().stream().filter(device -> text(device.getValue(), "deviceId").equals(deviceId))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            JsonArray data = new JsonArray();
            for (JsonElement c : contracts) {
                JsonObject contract = c.getAsJsonObject();
                if (!text(contract, "Registration_ID").equals(serial) || !text(contract, "Type").equals(path[path.length - 2])) continue;
                JsonObject subscription = new JsonObject(); // the SubscriptionDetail fields
                subscription.addProperty("id", text(contract, "Contract_ID"));
                subscription.add("deviceId", chpDevices.get(serial).get("deviceId"));
                subscription.addProperty("service", text(contract, "Type"));
                subscription.addProperty("serviceType", text(contract, "PlanType"));
                subscription.addProperty("status", text(contract, "Status"));
                subscription.addProperty("source", text(contract, "Source"));
                subscription.addProperty("purchaseDate", text(contract, "PurchaseDate"));
                subscription.addProperty("expiryDate", text(contract, "ExpriyDate"));
                subscription.addProperty("createdDate", text(contract, "PurchaseDate"));
                subscription.addProperty("modifiedDate", text(contract, "PurchaseDate"));
                data.add(subscription);
            }
            JsonObject reply = upReply(1, 0, "Success");
            reply.add("data", data);
            send(exchange, 200, reply.toString());
            return;
        }
        switch (action) {
            case "mobile-config":
                send(exchange, 200, upReply(1, 9182, "No update available").toString());
                return;
            case "": { // getConnectedDevices/: the devices stored for the router's device id
                JsonObject reply = upReply(1, 0, "Success");
                reply.add("cdl", connectedDevices.getOrDefault(text(body, "deviceId"), new JsonArray()));
                send(exchange, 200, reply.toString());
                return;
            }
            case "getStHistory": {
                String deviceId = text(body, "deviceId");
                if (deviceId.isEmpty() || text(body, "ssoToken").isEmpty()) {
                    send(exchange, 400, upReply(0, 400, "deviceId or ssoToken missing").toString());
                    return;
                }
                JsonObject reply = upReply(1, 0, "Success");
                reply.add("bstHistoryArray", speedTests.computeIfAbsent(deviceId, k -> new JsonArray()));
                send(exchange, 200, reply.toString());
                return;
            }
            default:
                if (action.startsWith("/UpBackend/pc/")) {
                    send(exchange, 200, parentalControls(action, exchange.getRequestMethod(), body).toString());
                    return;
                }
                send(exchange, 404, upReply(0, 404, "Unknown path " + action).toString());
        }
    }

    /** A device (the cdl fields: cdMac, cdName, cdType, ...) that the router with this device id has attached. */
    public synchronized void addConnectedDevice(String deviceId, JsonObject device) {
        connectedDevices.computeIfAbsent(deviceId, k -> new JsonArray()).add(device);
    }

    /** The remote-access paths: the account's claimed devices, or the release of one (d = its _id). */
    private void remoteAccess(String action, HttpExchange exchange) throws IOException {
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String account = query(rawQuery, "t");
        if (isEmpty(account)) {
            send(exchange, 401, "{}");
            return;
        }
        JsonArray devices = remoteDevices.computeIfAbsent(account, k -> new JsonArray());
        if (action.equals("releaseDevice")) {
            String id = query(rawQuery, "d");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (text(devices.get(i).getAsJsonObject(), "_id").equals(id)) devices.remove(i);
            }
            send(exchange, 200, "{}");
            return;
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("_type", "_Collection");
        collection.add("items", devices);
        send(exchange, 200, collection.toString());
    }

    /** Where the remote-access cloud reaches the device of that hardware id (host:port). */
    public synchronized void reachDevice(String hardwareId, String address) {
        deviceAddresses.put(hardwareId, address);
    }

    /**
     * Hands the posted router request to the account's device of that _id, as the account's request (an
     * X-Remote-Access header: the relay is the account's channel to its router), and answers the body of its reply.
     */
    private void notifyDevice(String id, HttpExchange exchange) throws IOException {
        String address = null;
        for (JsonElement device : remoteDevices.getOrDefault(String.valueOf(query(exchange.getRequestURI().getRawQuery(), "t")), new JsonArray())) {
            if (text(device.getAsJsonObject(), "_id").equals(id)) {
                address = deviceAddresses.get(text(device.getAsJsonObject(), "hardwareId"));
            }
        }
        if (address == null) {
            send(exchange, 404, "{}");
            return;
        }
        String reply;
        try (Socket device = new Socket(address.substring(0, address.lastIndexOf(':')), Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)))) {
            device.getOutputStream().write(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceFirst("\r\n", "\r\nX-Remote-Access: account\r\n").getBytes(StandardCharsets.UTF_8));
            reply = new String(device.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        send(exchange, 200, reply.substring(reply.indexOf("\r\n\r\n") + 4));
    }

    /** A device claimed for remote access on the account of this access token. */
    public synchronized void addRemoteDevice(String accessToken, String hardwareId, String model, boolean online) {
        JsonObject device = new JsonObject();
        device.addProperty("_type", "Device");
        device.addProperty("_id", "dev-" + nextId++);
        device.addProperty("hardwareId", hardwareId);
        device.addProperty("model", model);
        device.addProperty("online", String.valueOf(online));
        remoteDevices.computeIfAbsent(accessToken, k -> new JsonArray()).add(device);
    }

    /**
     * The parental-controls paths: a created profile gets an id and is what the profile list
     * returns (an updated one replaces it); any other path keeps what a POST or PUT gave it, and a
     * GET returns that.
     */
    private JsonObject parentalControls(String path, String method, JsonObject body) {
        JsonObject reply = upReply(1, 0, "Success");
        if (path.equals("/UpBackend/pc/profiles")) {
            if (method.equals("GET")) {
                JsonArray list = new JsonArray();
                pcProfiles.values().forEach(list::add);
                reply.add("profiles", list);
                return reply;
            }
            if (method.equals("POST")) body.addProperty("id", "profile-" + nextId++);
            pcProfiles.put(text(body, "id"), body);
            reply.add("profile", body);
        } else if (method.equals("GET")) {
            pcValues.getOrDefault(path, new JsonObject()).entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        } else {
            pcValues.put(path, body);
        }
        return reply;
    }

    private static JsonObject upReply(int status, int errorCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("errorCode", String.valueOf(errorCode)); // BaseResModel reads it as text
        reply.addProperty("message", message);
        return reply;
    }

    private void bff(String action, HttpExchange exchange, JsonObject body) throws IOException {
        if (isEmpty(exchange.getRequestHeaders().getFirst("access_token"))) {
            send(exchange, 401, "{\"code\":401,\"error\":9025,\"message\":\"Token expired\"}");
            return;
        }
        JsonObject data = new JsonObject();
        if (action.equals("getAutoRenewalOptions")) {
            data.addProperty("isCancelDiscountLegal", false); // no subscription is kept, so no offer
            send(exchange, 200, ok("Auto-renewal options", data).toString());
            return;
        }
        if (action.equals("getProductSupportDetails")) {
            String serial = query(exchange.getRequestURI().getRawQuery(), "serialNumber");
            data.add("productInfo", products.get(serial));
            data.add("contracts", new JsonArray());
            JsonArray ofSerial = new JsonArray();
            cases.values().stream().filter(c -> text(c, "Serial_Number").equals(serial)).forEach(ofSerial::add);
            data.add("cases", ofSerial);
            send(exchange, 200, ok("Product support", data).toString());
            return;
        }
        String xcloudId = text(body, "xcloudId");
        JsonObject owner = owners.computeIfAbsent(text(body, "serialNumber"), k -> {
            JsonObject first = new JsonObject();
            first.addProperty("email", chpEmails.getOrDefault(xcloudId, ""));
            first.addProperty("xcloudId", xcloudId);
            first.addProperty("source", "app");
            return first;
        });
        if (text(owner, "xcloudId").equals(xcloudId)) {
            send(exchange, 200, ok("No mismatch", new JsonArray()).toString());
        } else {
            JsonArray mismatch = new JsonArray();
            mismatch.add(owner);
            send(exchange, 409, mismatch.toString());
        }
    }

    /** A sign-in code, as the hybrid sign-in page hands it to the app after a sign-in. */
    public synchronized String issueCode() {
        String code = "code-" + nextId++;
        codes.add(code);
        return code;
    }

    private JsonObject account(String action, HttpExchange exchange) {
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        bearer = bearer == null ? "" : bearer.replaceFirst("^Bearer ", "");
        JsonObject data = new JsonObject();
        switch (action) {
            case "token": {
                if (!codes.remove(query(exchange.getRequestURI().getRawQuery(), "code"))) break;
                String refresh = "refresh-" + nextId++;
                refreshTokens.add(refresh);
                data.addProperty("accessToken", access());
                data.addProperty("refreshToken", refresh);
                return ok("Signed in", data);
            }
            case "getAccessToken":
                if (!refreshTokens.contains(bearer)) break;
                data.addProperty("accessToken", access());
                return ok("Token refreshed", data);
            case "claimDeviceToken":
                if (!accessTokens.contains(bearer)) break;
                data.addProperty("otcCode", "otc-" + nextId++);
                return ok("Device claim code", data);
            case "logoutUser":
                if (!refreshTokens.remove(bearer)) break;
                data.addProperty("message", "Logged out");
                return ok("Logged out", data);
            default:
                break;
        }
        return meta(401, "9025", "Invalid code or token");
    }

    /** The profile that the token check returns: a confirmed email, in English (no other account data is kept). */
    private static JsonObject profile() {
        JsonObject profile = new JsonObject();
        profile.addProperty("emailConfirmed", true);
        profile.addProperty("language", "en");
        return profile;
    }

    private String access() {
        JsonObject claims = new JsonObject();
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        String access = "access-" + nextId++ + "." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".standin";
        accessTokens.add(access);
        return access;
    }

    /**
     * The knowledge-base, community and site-search paths that Sp_WebService names. No articles or
     * posts are kept: the knowledge base lists the asked product (prodcat or prodsku) as its one
     * category, and the other searches find nothing. Null for any other path.
     */
    private static String knowledgeBase(String action, String rawQuery) {
        switch (action) {
            case "ng_recentandmostviewedkbarticles":
            case "recentandmostviewedkbarticles": {
                String product = query(rawQuery, "prodcat");
                if (product == null) product = query(rawQuery, "prodsku");
                JsonObject category = new JsonObject();
                category.addProperty("dataCategoryName", product);
                category.addProperty("dataCategoryLabel", product);
                JsonObject kb = new JsonObject();
                kb.add("DataCategories", new JsonArray());
                kb.getAsJsonArray("DataCategories").add(category);
                kb.add("MostViewedArticle", new JsonArray());
                kb.add("MostRecentlyPublishedArticle", new JsonArray());
                return kb.toString();
            }
            case "ng_kbarticle":
                return "{}";
            case "search":
                return "{\"http_code\":\"200\",\"data\":{\"items\":[]}}";
            case "searchdynnav_handler.ashx":
                return "1({\"results\":[],\"suggestions\":[]})";
            default:
                return null;
        }
    }

    /** No contracts or RMAs are kept: an empty list under the given key. */
    private static JsonObject list(String key) {
        JsonObject data = new JsonObject();
        data.add(key, new JsonArray());
        return data;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = meta(200, null, message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject meta(int code, String error, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        if (error != null) meta.addProperty("error", error);
        meta.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (!text.startsWith("{") && !text.startsWith("[") && text.contains("=")) { // a form (user/session, ocProductRegister_MFA): its fields
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                String[] field = pair.split("=", 2);
                form.addProperty(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
            return form;
        }
        JsonElement element = JsonParser.parseString(text);
        // org.json bodies reach the wire through Gson as {"nameValuePairs":{...}}
        if (element.isJsonObject() && element.getAsJsonObject().has("nameValuePairs")) {
            element = element.getAsJsonObject().get("nameValuePairs");
        }
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until killed: java standin.StandInCloud [port]. */
    public static void main(String[] args) throws IOException {
        StandInCloud cloud = new StandInCloud(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stand-in cloud at " + cloud.url());
    }
}
