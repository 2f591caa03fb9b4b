/*
 * Stand-in for the router, extender or LTE device on the LAN (not rebuilt): a small HTTP server on
 * 127.0.0.1 that answers "/currentsetting.htm" (the key=value lines that router detection reads) and
 * the SOAP actions posted to "/soap/server_sa/" with a "SOAPAction: urn:NETGEAR-ROUTER:service:S:1#A"
 * header. It keeps plain values per action: the fields that "S#SetX" sends are what "S#GetX" returns.
 * "DeviceConfig#SOAPLogin" (or the older "ParentalControl#Authenticate") with the admin password
 * opens a session (a cookie) and "SOAPLogout" ends it; any other action without it answers
 * ResponseCode 401, the code that SoapAuthenticateInterceptor checks for, and a Get of values that
 * nothing set answers 501. "DeviceInfo#GetInfo" starts with the device's model, firmware and serial
 * number. "/cgi-bin/genie.cgi?t=code" claims the router for the account that the one-time code
 * names: with the admin password (Basic) or the session cookie it answers 200 the first time and 403
 * (already claimed) after, without them 401. The app reaches it through the router address that it
 * already reads.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInRouter {

    private static final Pattern FIELD = Pattern.compile("<(?:\\w+:)?(\\w+)(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?\\1>");

    private final HttpServer server;
    private final String adminPassword;
    private final Map<String, String> currentSetting = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> values = new LinkedHashMap<>();
    private String session;
    private boolean claimed;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one), with the given admin password. */
    public StandInRouter(int port, String adminPassword) throws IOException {
        this.adminPassword = adminPassword;
        currentSetting.put("Firmware", "V1.0.0.0");
        currentSetting.put("RegionTag", "US");
        currentSetting.put("Region", "us");
        currentSetting.put("Model", "RBR50");
        currentSetting.put("InternetConnectionStatus", "Up");
        currentSetting.put("ParentalControlSupported", "1");
        currentSetting.put("SOAPVersion", "3.0");
        currentSetting.put("LoginMethod", "2.0");
        Map<String, String> info = new LinkedHashMap<>();
        info.put("ModelName", currentSetting.get("Model"));
        info.put("DeviceName", currentSetting.get("Model"));
        info.put("Firmwareversion", currentSetting.get("Firmware"));
        info.put("SerialNumber", "5TX1234567");
        values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#Info", info);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/currentsetting.htm", this::currentSetting);
        server.createContext("/soap/server_sa", this::soap);
        server.createContext("/cgi-bin/genie.cgi", this::claim);
        server.start();
    }

    /** The router's address as the app reads it: host and port. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void currentSetting(HttpExchange exchange) throws IOException {
        StringBuilder text = new StringBuilder();
        currentSetting.forEach((key, value) -> text.append(key).append('=').append(value).append('\r'));
        send(exchange, "text/html", text.toString());
    }

    private synchronized void claim(HttpExchange exchange) throws IOException {
        String basic = "Basic " + Base64.getEncoder().encodeToString(("admin:" + adminPassword).getBytes(StandardCharsets.UTF_8));
        boolean admin = basic.equals(exchange.getRequestHeaders().getFirst("Authorization"))
                || (session != null && String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).contains(session));
        int status = !admin ? 401 : claimed ? 403 : 200;
        claimed |= admin;
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private synchronized void soap(HttpExchange exchange) throws IOException {
        String header = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        int hash = header.lastIndexOf('#');
        String service = hash < 0 ? "" : header.substring(0, hash);
        String action = header.substring(hash + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = fields(body, action);
        Map<String, String> reply = new LinkedHashMap<>();
        String code;
        if (action.equals("SOAPLogin") || action.equals("Authenticate")) {
            if (adminPassword.equals(fields.getOrDefault("Password", fields.get("NewPassword")))) {
                session = UUID.randomUUID().toString();
                exchange.getResponseHeaders().add("Set-Cookie", "jwt_local=" + session + "; path=/");
                code = "000";
            } else {
                code = "401";
            }
        } else if (session == null || !String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).contains(session)) {
            code = "401";
        } else if (action.equals("SOAPLogout")) {
            session = null;
            code = "000";
        } else if (action.startsWith("Set")) {
            values.computeIfAbsent(service + "#" + action.substring(3), k -> new LinkedHashMap<>()).putAll(fields);
            code = "000";
        } else if (action.startsWith("Get") && values.containsKey(service + "#" + action.substring(3))) {
            reply.putAll(values.get(service + "#" + action.substring(3)));
            code = "000";
        } else if (action.startsWith("Get")) {
            code = "501";
        } else {
            code = "000"; // other commands (ConfigurationStarted, Reboot, ...) are accepted
        }
        send(exchange, "text/xml", envelope(service, action, reply, code));
    }

    /** The plain fields of the action's element in a request body. */
    private static Map<String, String> fields(String body, String action) {
        Map<String, String> fields = new LinkedHashMap<>();
        int start = body.indexOf(action);
        int end = body.lastIndexOf(action);
        if (start < 0 || end <= start) return fields;
        Matcher matcher = FIELD.matcher(body.substring(start, end));
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2));
        }
        return fields;
    }

    private static String envelope(String service, String action, Map<String, String> fields, String code) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<v:Envelope xmlns:v=\"http://www.w3.org/2003/05/soap-envelope\">\n<v:Body>\n")
                .append("<m:").append(action).append("Response xmlns:m=\"").append(service).append("\">\n");
        fields.forEach((key, value) -> xml.append('<').append(key).append('>').append(value)
                .append("</").append(key).append(">\n"));
        return xml.append("</m:").append(action).append("Response>\n")
                .append("<ResponseCode>").append(code).append("</ResponseCode>\n")
                .append("</v:Body>\n</v:Envelope>\n").toString();
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until killed: java standin.StandInRouter [port] [admin password]. */
    public static void main(String[] args) throws IOException {
        StandInRouter router = new StandInRouter(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "password");
        System.out.println("stand-in router at " + router.address());
    }
}
