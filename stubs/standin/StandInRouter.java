/*
 * Stand-in for the router, extender or LTE device on the LAN (not rebuilt): a small HTTP/1.1 server on
 * 127.0.0.1 (one request a connection, header names sent as written, "Set-Cookie" included, as a
 * router sends them) that answers "/currentsetting.htm" (the key=value lines that router detection reads) and
 * the SOAP actions posted to "/soap/server_sa/" with a "SOAPAction: urn:NETGEAR-ROUTER:service:S:1#A"
 * header, answering SOAP 1.1 envelopes as a router does. It keeps plain values per action: the fields that "S#SetX" sends are what "S#GetX" returns.
 * "DeviceConfig#SOAPLogin" (or the older "ParentalControl#Authenticate") with the admin password
 * opens a session (a cookie; each one stays open until its own "SOAPLogout", as the app's clients log in
 * side by side); any other action without one (save the account's requests that the remote-access cloud
 * relays, with an X-Remote-Access header) answers
 * ResponseCode 401, the code that SoapAuthenticateInterceptor checks for, and a Get of values that
 * nothing set answers 501. A Set whose Get has another name stores where that Get reads (the Wi-Fi
 * name and passphrase of "WLANConfiguration#SetWLANWPAPSKByPassphrase" come back from "GetInfo" and
 * "GetWPASecurityKeys", those of "Set5GWLANWPAPSKByPassphrase" from "Get5GInfo" and "Get5GWPASecurityKeys").
 * "DeviceInfo#GetInfo" starts with the device's model, firmware and serial number, "WLANConfiguration#GetInfo"
 * and "Get5GInfo" with its 2.4 and 5 GHz Wi-Fi and WLAN MAC (and "GetWPASecurityKeys", "Get5GWPASecurityKeys" with their
 * passphrases), "WANIPConnection#GetInfo" with its WAN (a DHCP address, gateway,
 * DNS servers, MAC) and "LANConfigSecurity#GetInfo" with its LAN address and MAC; "WANIPConnection#DetectWANType" finds
 * no known WAN type (UNKNOWN); "WANEthernetLinkConfig#GetEthernetLinkStatus" answers an Internet cable plugged in (Up). "DeviceConfig#Reboot" answers the
 * seconds a restart takes; "DeviceConfig#ResetToFactoryDefault" with another RouterPassword than the
 * admin password answers 501 and with it drops every value set since the start and takes the first admin password again.
 * "DeviceConfig#UpdateAdminPassword" with the right OldPassword sets the admin password and keeps the recovery
 * questions and answers, which "GetSecurityQuestions" answers (501 with a wrong one). "DeviceInfo#GetAttachDevice2"
 * lists the devices attached to it (one to start with; attach() adds one), and "GetAttachDevice" the same in the
 * older "count@1;IP;name;MAC;wired|wireless;;;Allow@2;..." form; "SetDeviceNameIconByMAC" changes their names
 * (501 for a MAC it does not know). "DeviceInfo#GetCurrentSatellites" and "GetAllSatellites" list the two
 * satellites it holds (their parent is its LAN MAC). Its traffic meter ("DeviceConfig#EnableTrafficMeter", off to start
 * with) counts the bytes of the SOAP exchanges while it is on; "GetTrafficMeterStatistics" answers
 * them in MB, the same for each period, as the stand-in lives for less than a day.
 * "DeviceConfig#CheckAppNewFirmware" answers the running firmware and no newer one (the vendor's
 * update server is not rebuilt) until offerFirmware() gives one, which "UpdateNewFirmware" then installs.
 * An Orbi's "CheckAndDownloadNewFirmwareAll" answers the same as its VersionInfo's device, and "UpdateNewFirmware2" installs it.
 * "DeviceConfig#GetSatelliteCandidates" lists the satellites powered up near it that have not joined it (none to
 * start with; satelliteCandidate() adds one), and "SetCandidateToSatellite" joins the named ones as satellites.
 * "WLANConfiguration#GetGuestAccessNetworkInfo" and "GetGuestAccessEnabled" (and their 5 GHz "Get5G...") answer
 * its guest networks (off to start with), which "SetGuestAccessEnabled2" / "Set5GGuestAccessEnabled2" change.
 * "AdvancedQoS#SetOOKLASpeedTestStart" runs the speed test over its line at once
 * (the figures it is made with; Action 1 cancels the run) and "GetOOKLASpeedTestResult" answers that run. "/cgi-bin/genie.cgi?t=code" claims the router for the account that the one-time code
 * names: with the admin password (Basic) or a session cookie it answers 200 the first time and 403
 * (already claimed) after, without them 401. Its model (one of config.json's) gives its family: an LTE
 * model (LB, LA, NB) has a SIM in and answers the WAN3GinterfaceConfig Gets, its modem NOT CONNECT and
 * "GetAPNSetting" 904 (no APN) until "SetAPNSetting" gives one, which connects it (CONNECTED); a cable model
 * (C..., CAX...) has its cable modem online (CMStatus 5) with no modem firmware to fetch; a voice Orbi (RB...V)
 * lists Alexa (AVSSupport) in "DeviceInfo#GetSupportFeatureListXML" (where other models list none of the
 * optional features) and answers "GetVoiceControlStatus" (not
 * signed in to Amazon) and "GetAvsCodeChallenge"; an extender (EX...) is in extender mode ("DeviceInfo#GetInfo"
 * DeviceMode 3), answers "WLANConfiguration#GetWirelessRegion" with the region of its Wi-Fi, and
 * its scan ("GetAPInfoByRadiosStart", then "GetAPInfoByRadiosResult") lists the networks that inRange() put in range. As an extender,
 * "GetRouterWLANVerifyResult" answers the home network that "SetRouterWLANWPAPSKByPassphrase" named, joined (Connected). adminSso()
 * makes it a router of the admin SSO login method (LoginMethod=3.0 and hashSN, the SHA-1 of its serial number):
 * "SOAPQueryAccessToken", which the app sends through the remote-access cloud, opens a session and answers its
 * token, and "SOAPSecurityQAVerifyAns" with the recovery answers opens one (501 with wrong ones). offerRaOptIn()
 * makes it offer the EU data opt-in: RAOptInOut 1.0 in its feature list, and "UserOptionsTC#GetRaEnableStatus"
 * answers its analytics off (RaEnableStatus 0) until "SetRaEnableStatus" gives another NewRaEnable. The app reaches
 * it through the router address that it already reads.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInRouter {

    /** Sets whose values the app reads back through Gets of other names: "S#SetA" -> the B of "S#GetB". */
    private static final Map<String, String[]> SET_TARGETS = Map.of(
            "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetWLANWPAPSKByPassphrase", new String[] {"Info", "WPASecurityKeys"},
            "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GWLANWPAPSKByPassphrase", new String[] {"5GInfo", "5GWPASecurityKeys"},
            "urn:NETGEAR-ROUTER:service:DeviceConfig:1#EnableTrafficMeter", new String[] {"TrafficMeterEnabled"});
    private static final String METER = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#TrafficMeterEnabled";
    private static final String LTE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1";

    private static final Pattern FIELD = Pattern.compile("<(?:\\w+:)?(\\w+)(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?\\1>");

    private final ServerSocket server;
    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "stand-in router");
        thread.setDaemon(true);
        return thread;
    });
    private final String factoryPassword;
    private String adminPassword;
    private final Map<String, String> currentSetting = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> values = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> factoryValues = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> satellites = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> candidates = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> networksInRange = new LinkedHashMap<>();
    private final Map<String, String> line = new LinkedHashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private long uploaded;
    private long downloaded;
    private boolean claimed;
    private String newFirmware = "";

    /** Starts on 127.0.0.1 at the given port (0 picks a free one), with the given admin password. */
    public StandInRouter(int port, String adminPassword) throws IOException {
        this(port, adminPassword, "RBR50", null);
    }

    /**
     * The same, as a router of the given model (one of config.json's devices) that is set up or, if not,
     * factory-fresh: currentsetting.htm says isBlankState=0 or 1, and "DeviceConfig#GetInfo" the same BlankState.
     */
    public StandInRouter(int port, String adminPassword, String model, boolean setUp) throws IOException {
        this(port, adminPassword, model, setUp ? "0" : "1");
    }

    private StandInRouter(int port, String adminPassword, String model, String blankState) throws IOException {
        this.factoryPassword = adminPassword;
        this.adminPassword = adminPassword;
        currentSetting.put("Firmware", "V1.0.0.0");
        currentSetting.put("RegionTag", "US");
        currentSetting.put("Region", "us");
        currentSetting.put("Model", model);
        currentSetting.put("InternetConnectionStatus", "Up");
        currentSetting.put("ParentalControlSupported", "1");
        currentSetting.put("SOAPVersion", "3.0");
        currentSetting.put("LoginMethod", "2.0");
        if (blankState != null) {
            currentSetting.put("isBlankState", blankState);
            values.put("urn:NETGEAR-ROUTER:service:DeviceConfig:1#Info", new LinkedHashMap<>(Map.of("BlankState", blankState)));
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("ModelName", currentSetting.get("Model"));
        info.put("DeviceName", currentSetting.get("Model"));
        info.put("Firmwareversion", currentSetting.get("Firmware"));
        info.put("SerialNumber", "5TX1234567");
        values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#Info", info);
        Map<String, String> wifi = new LinkedHashMap<>();
        wifi.put("NewEnable", "1");
        wifi.put("NewSSID", "NETGEAR00");
        wifi.put("NewRegion", "USA");
        wifi.put("NewChannel", "Auto");
        wifi.put("NewWirelessMode", "600Mbps");
        wifi.put("NewWPAEncryptionModes", "WPA2-PSK");
        wifi.put("NewWLANMACAddress", "3C:37:86:12:34:58");
        values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Info", wifi);
        Map<String, String> wifi5 = new LinkedHashMap<>(wifi);
        wifi5.put("NewSSID", "NETGEAR00-5G");
        wifi5.put("NewWirelessMode", "1300Mbps");
        values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#5GInfo", wifi5);
        values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#WPASecurityKeys", new LinkedHashMap<>(Map.of("NewWPAPassphrase", "home-wifi-pass")));
        values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#5GWPASecurityKeys", new LinkedHashMap<>(Map.of("NewWPAPassphrase", "home-wifi-pass-5G")));
        for (String[] band : new String[][] {{"", "NETGEAR00-Guest"}, {"5G", "NETGEAR00-5G-Guest"}}) { // its guest networks, off
            Map<String, String> guest = new LinkedHashMap<>();
            guest.put("NewSSID", band[1]);
            guest.put("NewSecurityMode", "WPA2-PSK");
            guest.put("NewKey", "guest-pass");
            values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#" + band[0] + "GuestAccessNetworkInfo", guest);
            values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#" + band[0] + "GuestAccessEnabled", new LinkedHashMap<>(Map.of("NewGuestAccessEnabled", "0")));
        }
        Map<String, String> wan = new LinkedHashMap<>();
        wan.put("NewExternalIPAddress", "203.0.113.25");
        wan.put("NewSubnetMask", "255.255.255.0");
        wan.put("NewDefaultGateway", "203.0.113.1");
        wan.put("NewDNSServers", "203.0.113.53 198.51.100.53");
        wan.put("NewMACAddress", "3C:37:86:12:34:57");
        wan.put("NewAddressingType", "DHCP");
        values.put("urn:NETGEAR-ROUTER:service:WANIPConnection:1#Info", wan);
        Map<String, String> lan = new LinkedHashMap<>();
        lan.put("NewLANIP", "192.168.1.1");
        lan.put("NewLANMACAddress", "3C:37:86:12:34:56");
        values.put("urn:NETGEAR-ROUTER:service:LANConfigSecurity:1#Info", lan);
        for (String[] satellite : new String[][] {{"2", "Living Room Satellite", "5TX1234568"}, {"3", "Office Satellite", "5TX1234569"}}) {
            String mac = "A0:40:A0:00:00:0" + satellite[0];
            satellites.put(mac, satellite("192.168.1." + satellite[0], mac, satellite[1], satellite[2]));
        }
        values.put(METER, new LinkedHashMap<>(Map.of("NewTrafficMeterEnable", "0")));
        values.put("urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1#EthernetLinkStatus", new LinkedHashMap<>(Map.of("NewEthernetLinkStatus", "Up")));
        if (model.matches("EX.*")) { // an extender: in extender mode, with the region of its Wi-Fi
            info.put("DeviceMode", "3");
            values.put("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#WirelessRegion", new LinkedHashMap<>(Map.of("WirelessRegion", wifi.get("NewRegion"))));
        }
        values.forEach((key, value) -> factoryValues.put(key, new LinkedHashMap<>(value)));
        lineMeasures("94.50", "11.20", "18");
        Map<String, String> device = new LinkedHashMap<>();
        device.put("IP", "192.168.1.10");
        device.put("Name", "Living-Room-TV");
        device.put("MAC", "3C:22:FB:11:22:33");
        device.put("ConnectionType", "2.4GHz");
        device.put("SSID", "NETGEAR00");
        device.put("AllowOrBlock", "Allow");
        device.put("Schedule", "false");
        device.put("SchedulePeriod", "0");
        devices.put(device.get("MAC"), device);
        if (model.matches("(LB|LA|NB).*")) { // an LTE model: a SIM in, not connected until it has an APN
            Map<String, String> modem = new LinkedHashMap<>();
            modem.put("NewModemIdentity", "LTE-MODEM-1");
            modem.put("NewModemSWversion", "1.0.0");
            modem.put("NewIMSI", "001010123456789");
            modem.put("NewIMEI", "350000000000001");
            modem.put("NewOperatorName", "Example Mobile");
            modem.put("NewNetworkMode", "LTE");
            modem.put("NewRSSI", "-70");
            modem.put("NewModemCurrentStatus", "NOT CONNECT");
            modem.put("NewModemType", "LTE");
            modem.put("NewPhoneNumber", "5550100");
            values.put(LTE + "#WirelessBroadbandInfo", modem);
            values.put(LTE + "#SIMStatus", new LinkedHashMap<>(Map.of("NewSIMStatus", "READY")));
            values.put(LTE + "#ConnectionType", new LinkedHashMap<>(Map.of("NewWANAccessType", "WAN2_Only")));
            values.put(LTE + "#CurrentInternetType", new LinkedHashMap<>(Map.of("NewCurrentInternetType", "2")));
            values.put(LTE + "#SignalStrengthBars", new LinkedHashMap<>(Map.of("NewSignalStrengthBar", "4")));
            values.put(LTE + "#SIMPINMode", new LinkedHashMap<>(Map.of("NewPINMode", "0")));
            values.put(LTE + "#BandRegion", new LinkedHashMap<>(Map.of("NewBandRegion", "1")));
            values.put(LTE + "#NetworkMode", new LinkedHashMap<>(Map.of("NewMode", "0")));
            values.put(LTE + "#PSService", new LinkedHashMap<>(Map.of("NewPSServiceType", "1")));
            values.put(LTE + "#AdvanceInfo", new LinkedHashMap<>(Map.of("NewMCC", "001", "NewMNC", "01")));
            values.put(LTE + "#NetworkProviderList", new LinkedHashMap<>(Map.of("NewNetworkList",
                    "<Network><LongName>Example Mobile</LongName><ShortName>Example</ShortName><Plmn>00101</Plmn><Stat>2</Stat><Act>7</Act></Network>")));
            values.put(LTE + "#SMSInfo", new LinkedHashMap<>(Map.of("NewSMS", "<UnreadMsgs>0</UnreadMsgs><MsgCounts>0</MsgCounts>")));
        }
        if (model.matches("C\\d+.*|CAX.*")) { // a cable router: its cable modem is online (CMStatus 5) with no firmware to fetch
            values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#CableStatus", new LinkedHashMap<>(Map.of("CMStatus", "5")));
            values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#CableCMMACAddress", new LinkedHashMap<>(Map.of("CMMACAddress", "3C:37:86:00:00:01")));
            values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#CableFwDownloadStatus", new LinkedHashMap<>(Map.of("CMFWDownloadStatus", "0")));
        }
        if (model.matches("RB\\w*\\d+V")) { // a voice Orbi: Alexa built in, not yet signed in to Amazon
            Map<String, String> voice = new LinkedHashMap<>();
            voice.put("ProductId", model);
            voice.put("SerialNumber", info.get("SerialNumber"));
            voice.put("AvsCodeChallenge", "avs-challenge-1");
            values.put("urn:NETGEAR-ROUTER:service:VoiceControl:1#AvsCodeChallenge", new LinkedHashMap<>(voice));
            voice.put("AvsSupport", "1.0");
            voice.put("AvsRegStatus", "0");
            voice.put("AvsServiceStatus", "0");
            values.put("urn:NETGEAR-ROUTER:service:VoiceControl:1#VoiceControlStatus", voice);
            values.put("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SupportFeatureListXML", new LinkedHashMap<>(Map.of("AVSSupport", "1.0")));
        }
        values.putIfAbsent("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SupportFeatureListXML", new LinkedHashMap<>()); // the others: none of the optional features
        values.forEach((key, value) -> factoryValues.putIfAbsent(key, new LinkedHashMap<>(value)));
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        workers.execute(this::accept);
    }

    /** The router's address as the app reads it: host and port. */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** What the router now holds for a field, as "S#GetX" would answer it ("" when nothing holds it). */
    public synchronized String value(String getAction, String field) {
        return values.getOrDefault(getAction.replace("#Get", "#"), Map.of()).getOrDefault(field, "");
    }

    /** The admin password that the router now takes. */
    public synchronized String adminPassword() {
        return adminPassword;
    }

    /** Attaches one more device (connection type "wired", "2.4GHz" or "5GHz"), as a client joining its LAN would. */
    public synchronized void attach(String ip, String name, String mac, String connectionType) {
        Map<String, String> device = new LinkedHashMap<>();
        device.put("IP", ip);
        device.put("Name", name);
        device.put("MAC", mac);
        device.put("ConnectionType", connectionType);
        device.put("SSID", connectionType.equals("wired") ? "" : values.get("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Info").get("NewSSID"));
        device.put("AllowOrBlock", "Allow");
        devices.put(mac, device);
    }

    /** Its vendor's update server offers this newer firmware from now on (CheckAppNewFirmware), which UpdateNewFirmware installs. */
    public synchronized void offerFirmware(String version) {
        newFirmware = version;
    }

    /** A satellite powered up near it, not yet joined: GetSatelliteCandidates lists it until SetCandidateToSatellite joins it. */
    public synchronized void satelliteCandidate(String mac, String name) {
        int count = satellites.size() + candidates.size();
        candidates.put(mac, satellite("192.168.1." + (count + 2), mac, name, "5TX123457" + count));
    }

    /** A satellite's fields as GetCurrentSatellites lists them: an RBS50 one hop from it, with its firmware. */
    private Map<String, String> satellite(String ip, String mac, String name, String serial) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("IP", ip);
        fields.put("MAC", mac);
        fields.put("DeviceName", name);
        fields.put("SerialNumber", serial);
        fields.put("ModelName", "RBS50");
        fields.put("SignalStrength", "80");
        fields.put("Hop", "1");
        fields.put("ParentMac", values.get("urn:NETGEAR-ROUTER:service:LANConfigSecurity:1#Info").get("NewLANMACAddress"));
        fields.put("FWVersion", currentSetting.get("Firmware"));
        fields.put("BHConnStatus", "2");
        return fields;
    }

    /** A Wi-Fi network on a band ("2.4G" or "5G") that its scan finds, as a home router near an extender sends it. */
    public synchronized void inRange(String band, String ssid, String securityMode) {
        networksInRange.computeIfAbsent(band, k -> new LinkedHashMap<>()).put(ssid, securityMode);
    }

    /** Opens a session, kept until its logout, and returns its id. */
    private String newSession() {
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        return session;
    }

    /** Its line measures these figures (Mbit/s down and up, ping in ms) from the next speed test on. */
    public synchronized void lineMeasures(String download, String upload, String ping) {
        line.put("NewOOKLADownlinkBandwidth", download);
        line.put("NewOOKLAUplinkBandwidth", upload);
        line.put("AveragePing", ping);
    }

    /**
     * Makes it a router of the admin SSO login method: currentsetting.htm says LoginMethod=3.0 and the
     * SHA-1 of its serial number (hashSN), as the app matches it against the account's remote devices.
     */
    public synchronized void adminSso() throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-1").digest(values.get("urn:NETGEAR-ROUTER:service:DeviceInfo:1#Info")
                .get("SerialNumber").getBytes(StandardCharsets.UTF_8));
        currentSetting.put("LoginMethod", "3.0");
        currentSetting.put("hashSN", HexFormat.of().formatHex(hash));
    }

    /** Makes it offer the EU data opt-in (RAOptInOut in its feature list), with its analytics off to start with. */
    public synchronized void offerRaOptIn() {
        values.get("urn:NETGEAR-ROUTER:service:DeviceInfo:1#SupportFeatureListXML").put("RAOptInOut", "1.0");
        values.put("urn:NETGEAR-ROUTER:service:UserOptionsTC:1#RaEnableStatus", new LinkedHashMap<>(Map.of("RaEnableStatus", "0")));
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                workers.execute(() -> answer(socket));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads one request, hands it to the handler of its path and writes the answer. */
    private void answer(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = line(in).split(" ");
            Exchange exchange = new Exchange();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    exchange.requestHeaders.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(exchange.requestHeaders.get("Transfer-Encoding"))) {
                for (int size = Integer.parseInt(line(in).trim(), 16); size > 0; size = Integer.parseInt(line(in).trim(), 16)) {
                    body.write(in.readNBytes(size));
                    line(in);
                }
            } else {
                body.write(in.readNBytes(Integer.parseInt(exchange.requestHeaders.getOrDefault("Content-Length", "0"))));
            }
            exchange.body = body.toString(StandardCharsets.UTF_8);
            String path = requestLine.length > 1 ? requestLine[1] : "/";
            if (path.startsWith("/currentsetting.htm")) {
                currentSetting(exchange);
            } else if (path.startsWith("/soap/server_sa")) {
                soap(exchange);
            } else if (path.startsWith("/cgi-bin/genie.cgi")) {
                claim(exchange);
            } else {
                exchange.status = 404;
            }
            byte[] bytes = exchange.answer.getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(exchange.status).append(exchange.status == 200 ? " OK\r\n" : " Error\r\n");
            exchange.responseHeaders.forEach((key, value) -> head.append(key).append(": ").append(value).append("\r\n"));
            head.append("Content-Length: ").append(bytes.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException broken) {
            // a broken request ends its connection
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** One request (header names looked up in any case) and its answer. */
    private static final class Exchange {
        final Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        String body = "";
        int status = 200;
        String answer = "";
    }

    private synchronized void currentSetting(Exchange exchange) {
        StringBuilder text = new StringBuilder();
        currentSetting.forEach((key, value) -> text.append(key).append('=').append(value).append('\r'));
        send(exchange, "text/html", text.toString());
    }

    private synchronized void claim(Exchange exchange) {
        String basic = "Basic " + Base64.getEncoder().encodeToString(("admin:" + adminPassword).getBytes(StandardCharsets.UTF_8));
        boolean admin = basic.equals(exchange.requestHeaders.get("Authorization"))
                || sessions.stream().anyMatch(String.valueOf(exchange.requestHeaders.get("Cookie"))::contains);
        int status = !admin ? 401 : claimed ? 403 : 200;
        claimed |= admin;
        exchange.status = status;
    }

    private synchronized void soap(Exchange exchange) {
        String header = String.valueOf(exchange.requestHeaders.get("SOAPAction")).replace("\"", "");
        int hash = header.lastIndexOf('#');
        String service = hash < 0 ? "" : header.substring(0, hash);
        String action = header.substring(hash + 1);
        String body = exchange.body;
        Map<String, String> fields = fields(body, action);
        Map<String, String> reply = new LinkedHashMap<>();
        String cookie = String.valueOf(exchange.requestHeaders.get("Cookie"));
        String code;
        if (action.equals("SOAPLogin") || action.equals("Authenticate")) {
            if (adminPassword.equals(text(fields.getOrDefault("Password", fields.get("NewPassword"))))) {
                exchange.responseHeaders.put("Set-Cookie", "jwt_local=" + newSession() + "; path=/");
                code = "000";
            } else {
                code = "401";
            }
        } else if (action.equals("SOAPQueryAccessToken")) {
            // the admin SSO: the cloud relays this query only for a router on the signed-in account
            reply.put("SoapAccessToken", newSession());
            code = "000";
        } else if (action.equals("SOAPSecurityQAVerifyAns")) { // or the recovery answers sign in to it
            Map<String, String> recovery = values.getOrDefault(service + "#SecurityQuestions", Map.of());
            boolean right = recovery.containsKey("NewAnswer1") && recovery.get("NewAnswer1").equals(fields.get("Answer1"))
                    && String.valueOf(recovery.get("NewAnswer2")).equals(fields.get("Answer2"));
            if (right) {
                exchange.responseHeaders.put("Set-Cookie", "jwt_local=" + newSession() + "; path=/");
            }
            code = right ? "000" : "501";
        } else if (sessions.stream().noneMatch(cookie::contains) && !exchange.requestHeaders.containsKey("X-Remote-Access")) {
            code = "401";
        } else if (action.equals("SOAPLogout")) {
            sessions.removeIf(cookie::contains);
            code = "000";
        } else if (action.equals("GetAttachDevice2")) {
            StringBuilder list = new StringBuilder();
            devices.values().forEach(device -> {
                list.append("<Device>");
                device.forEach((key, value) -> list.append('<').append(key).append('>').append(value).append("</").append(key).append('>'));
                list.append("</Device>");
            });
            reply.put("NewAttachDevice", list.toString());
            code = "000";
        } else if (action.equals("GetAttachDevice")) {
            StringBuilder list = new StringBuilder().append(devices.size());
            int index = 0;
            for (Map<String, String> device : devices.values()) {
                list.append('@').append(++index).append(';').append(device.get("IP")).append(';').append(device.get("Name"))
                        .append(';').append(device.get("MAC")).append(';').append(device.get("ConnectionType").equals("wired") ? "wired" : "wireless")
                        .append(";;;").append(device.get("AllowOrBlock"));
            }
            reply.put("NewAttachDevice", list.toString());
            code = "000";
        } else if (action.equals("GetCurrentSatellites") || action.equals("GetAllSatellites")) {
            StringBuilder list = new StringBuilder();
            satellites.values().forEach(satellite -> {
                list.append("<satellite>");
                satellite.forEach((key, value) -> list.append('<').append(key).append('>').append(value).append("</").append(key).append('>'));
                list.append("</satellite>");
            });
            reply.put("CurrentSatellites", list.toString());
            code = "000";
        } else if (action.equals("GetAPInfoByRadiosStart")) {
            reply.put("ScanningTime", "5"); // an extender's scan of the networks in range
            code = "000";
        } else if (action.equals("GetAPInfoByRadiosResult")) {
            StringBuilder list = new StringBuilder();
            networksInRange.forEach((band, networks) -> {
                list.append("<Radio><Band>").append(band).append("</Band>");
                networks.forEach((ssid, security) -> list.append("<SSIDGroup><SSID>").append(ssid).append("</SSID><SecurityMode>")
                        .append(security).append("</SecurityMode><Channel>6</Channel><SignalStrength>80</SignalStrength></SSIDGroup>"));
                list.append("</Radio>");
            });
            reply.put("APListXML", list.toString());
            code = "000";
        } else if (action.equals("SetDeviceNameIconByMAC")) {
            Map<String, String> device = devices.get(fields.get("NewDeviceNameIconMAC"));
            code = device == null ? "501" : "000";
            if (device != null) {
                device.put("Name", fields.get("NewDeviceCustomName"));
            }
        } else if (action.equals("GetTrafficMeterStatistics")) {
            for (String period : new String[] {"Today", "Yesterday", "Week", "Month", "LastMonth"}) {
                boolean past = period.equals("Yesterday") || period.equals("LastMonth");
                reply.put("New" + period + "ConnectionTime", "00:00");
                reply.put("New" + period + "Upload", past ? "0.00" : String.format(Locale.US, "%.2f", uploaded / 1e6));
                reply.put("New" + period + "Download", past ? "0.00" : String.format(Locale.US, "%.2f", downloaded / 1e6));
            }
            code = "000";
        } else if (action.equals("CheckAppNewFirmware")) {
            reply.put("CurrentVersion", currentSetting.get("Firmware"));
            reply.put("NewVersion", newFirmware);
            code = "000";
        } else if (action.equals("CheckAndDownloadNewFirmwareAll")) { // an Orbi's check: the same, for its VersionInfo's device
            reply.put("VersionInfo", "<device><CurrentVersion>" + currentSetting.get("Firmware") + "</CurrentVersion><NewVersion>"
                    + newFirmware + "</NewVersion></device>");
            code = "000";
        } else if (action.matches("UpdateNewFirmware2?")) { // installs the newer firmware on offer and restarts (2: an Orbi's)
            code = newFirmware.isEmpty() ? "501" : "000";
            if (code.equals("000")) {
                currentSetting.put("Firmware", newFirmware);
                values.get("urn:NETGEAR-ROUTER:service:DeviceInfo:1#Info").put("Firmwareversion", newFirmware);
                factoryValues.get("urn:NETGEAR-ROUTER:service:DeviceInfo:1#Info").put("Firmwareversion", newFirmware);
                newFirmware = "";
                reply.put("RebootTime", "90");
            }
        } else if (action.equals("GetSatelliteCandidates")) {
            StringBuilder list = new StringBuilder();
            candidates.keySet().forEach(mac -> list.append("<satelliteCandidate><mac>").append(mac).append("</mac></satelliteCandidate>"));
            reply.put("satelliteCandidates", list.toString());
            code = "000";
        } else if (action.equals("SetCandidateToSatellite")) { // the candidates named in its (escaped) XML join as satellites
            Matcher mac = Pattern.compile("mac(?:>|&gt;)([^&<]+)").matcher(body);
            while (mac.find()) {
                Map<String, String> satellite = candidates.remove(mac.group(1));
                if (satellite != null) {
                    satellites.put(mac.group(1), satellite);
                }
            }
            code = "000";
        } else if (action.matches("Set(5G)?GuestAccessEnabled2")) { // its guest network: the Gets read NewKey for the NewKey1 given
            String band = service + "#" + action.substring(3, action.indexOf("Guest"));
            values.get(band + "GuestAccessEnabled").put("NewGuestAccessEnabled", fields.get("NewGuestAccessEnabled"));
            values.get(band + "GuestAccessNetworkInfo").put("NewSSID", fields.get("NewSSID"));
            values.get(band + "GuestAccessNetworkInfo").put("NewSecurityMode", fields.get("NewSecurityMode"));
            values.get(band + "GuestAccessNetworkInfo").put("NewKey", fields.get("NewKey1"));
            code = "000";
        } else if (action.equals("DetectWANType")) {
            reply.put("WANType", "UNKNOWN"); // no provider's line behind it to detect
            code = "000";
        } else if (action.equals("Reboot")) {
            reply.put("RebootTime", "90");
            code = "000";
        } else if (action.equals("ResetToFactoryDefault")) {
            code = adminPassword.equals(text(fields.get("RouterPassword"))) ? "000" : "501";
            if (code.equals("000")) {
                adminPassword = factoryPassword;
                values.clear();
                factoryValues.forEach((key, value) -> values.put(key, new LinkedHashMap<>(value)));
            }
        } else if (action.equals("SetOOKLASpeedTestStart")) {
            if ("1".equals(fields.get("Action"))) {
                values.remove(service + "#OOKLASpeedTestResult");
            } else {
                values.put(service + "#OOKLASpeedTestResult", new LinkedHashMap<>(line));
            }
            code = "000";
        } else if (action.equals("UpdateAdminPassword")) {
            code = adminPassword.equals(text(fields.get("OldPassword"))) ? "000" : "501";
            if (code.equals("000")) {
                adminPassword = text(fields.get("NewPassword"));
                Map<String, String> recovery = new LinkedHashMap<>(fields);
                recovery.keySet().removeIf(name -> name.endsWith("Password"));
                values.put(service + "#SecurityQuestions", recovery);
            }
        } else if (action.equals("GetAPNSetting") && !values.containsKey(service + "#APNSetting")) {
            code = "904"; // no APN yet, and the automatic one finds no provider behind the stand-in
        } else if (action.equals("SetAPNSetting")) {
            values.put(service + "#APNSetting", fields);
            values.get(service + "#WirelessBroadbandInfo").put("NewModemCurrentStatus", "CONNECTED");
            code = "000";
        } else if (action.equals("GetRouterWLANVerifyResult") && values.containsKey(service + "#RouterWLANWPAPSKByPassphrase")) {
            // an extender: it joins the home network that the last SetRouterWLANWPAPSKByPassphrase named
            reply.putAll(values.get(service + "#RouterWLANWPAPSKByPassphrase"));
            reply.put("NewStatus", "Connected");
            code = "000";
        } else if (action.equals("SetRaEnableStatus")) { // the EU data opt-in: GetRaEnableStatus answers the NewRaEnable given
            values.put(service + "#RaEnableStatus", new LinkedHashMap<>(Map.of("RaEnableStatus", fields.get("NewRaEnable"))));
            code = "000";
        } else if (action.startsWith("Set") || SET_TARGETS.containsKey(service + "#" + action)) {
            for (String target : SET_TARGETS.getOrDefault(service + "#" + action, new String[] {action.substring(3)})) {
                values.computeIfAbsent(service + "#" + target, k -> new LinkedHashMap<>()).putAll(fields);
            }
            code = "000";
        } else if (action.startsWith("Get") && values.containsKey(service + "#" + action.substring(3))) {
            reply.putAll(values.get(service + "#" + action.substring(3)));
            code = "000";
        } else if (action.startsWith("Get")) {
            code = "501";
        } else {
            code = "000"; // other commands (ConfigurationStarted, Reboot, ...) are accepted
        }
        String answer = envelope(service, action, reply, code);
        if ("1".equals(values.get(METER).get("NewTrafficMeterEnable"))) {
            uploaded += body.length();
            downloaded += answer.length();
        }
        send(exchange, "text/xml", answer);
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

    /** A field's text as the router's XML parser reads it, for the admin password it compares and keeps. */
    private static String text(String xml) {
        return xml == null ? null : xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#39;", "'").replace("&amp;", "&");
    }

    private static String envelope(String service, String action, Map<String, String> fields, String code) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\">\n<v:Body>\n")
                .append("<m:").append(action).append("Response xmlns:m=\"").append(service).append("\">\n");
        fields.forEach((key, value) -> xml.append('<').append(key).append('>').append(value)
                .append("</").append(key).append(">\n"));
        return xml.append("</m:").append(action).append("Response>\n")
                .append("<ResponseCode>").append(code).append("</ResponseCode>\n")
                .append("</v:Body>\n</v:Envelope>\n").toString();
    }

    private static void send(Exchange exchange, String type, String text) {
        exchange.responseHeaders.put("Content-Type", type);
        exchange.answer = text;
    }

    /** Runs the stand-in until killed: java standin.StandInRouter [port] [admin password] [newer firmware on offer]. */
    public static void main(String[] args) throws IOException {
        StandInRouter router = new StandInRouter(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "password");
        if (args.length > 2) {
            router.offerFirmware(args[2]);
        }
        System.out.println("stand-in router at " + router.address());
    }
}
