/*
 * Translates device types among four forms: uppercase keys, numeric position strings, display
 * labels, and icon strings read from string resources. It also builds the grouped, name-sorted
 * icon lists used for picking a type. The key, position, label and icon translations are each a
 * switch chain split across a method and its Part2 and Part3 helpers: an unmatched value falls
 * through to the next part, and the last part returns the generic result. The position and label
 * chains know only the primary keys, while the icon chain also accepts the alternative keys.
 * getFingDeviceIconList builds a sorted list from three parallel resource arrays, and
 * calculateIndexesForName turns such a list into A-to-Z offsets; everything is static and holds no
 * state.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.FingDeviceIconModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class contains device type keys and values for Fing devices so that they
 * can be used to provide device type icon.
 */
public final class DeviceTypeIconFingHelper {

    /**
     * Passed as the tag to each NtgrLogger.ntgrLog call in this class, so every log line from
     * these lookups carries the same prefix, while the message text itself starts with a method
     * name.
     */
    public static final String CLASS_NAME = "DeviceTypeIconFingHelper";

    // Group names
    public static final String GROUP_NAME_ALL = "All";
    /**
     * Group labels are matched by exact, case-sensitive string equality in the group switches, so
     * "mobile" or "Mobile " counts as unknown and ends up with the full list. Two labels share
     * their text with device labels: GROUP_NAME_MOBILE equals NAME_MOBILE and GROUP_NAME_SERVER
     * equals NAME_SERVER, so passing either group label to getFingDeviceIconGroupName returns that
     * same group.
     */
    public static final String GROUP_NAME_MOBILE = "Mobile";
    public static final String GROUP_NAME_AUDIO_VIDEO = "Audio & Video";
    public static final String GROUP_NAME_HOME_OFFICE = "Home & Office";
    public static final String GROUP_NAME_SMART_HOME = "Smart Home";
    public static final String GROUP_NAME_NETWORK = "Network";
    public static final String GROUP_NAME_SERVER = "Server";
    public static final String GROUP_NAME_ENGINEERING = "Engineering";
    public static final String GROUP_NAME_INDUSTRY = "Industry";

    // Group Ids
    public static final int GROUP_ID_ALL = 0;
    /**
     * These ids are the values getFingDeviceIconGroupNamePosition returns, one per group label,
     * running from 0 to 8 in the order the group names are declared. Zero has two roles: it is the
     * id of the full set and also the result for a null or unrecognized label, so the number alone
     * cannot tell an explicit All request from a bad label.
     */
    public static final int GROUP_ID_MOBILE = 1;
    public static final int GROUP_ID_AUDIO_VIDEO = 2;
    public static final int GROUP_ID_HOME_OFFICE = 3;
    public static final int GROUP_ID_SMART_HOME = 4;
    public static final int GROUP_ID_NETWORK = 5;
    public static final int GROUP_ID_SERVER = 6;
    public static final int GROUP_ID_ENGINEERING = 7;
    public static final int GROUP_ID_INDUSTRY = 8;

    // Device type ID constants
    public static final String ID_LAPTOP = "LAPTOP";
    /**
     * Primary device type keys. The position, label and icon lookups all switch on these exact
     * uppercase strings, and the position lookups number them 1 to 106, with ID_GENERIC as 0. A
     * key that arrives in another letter case, such as "laptop", matches none of the cases and
     * resolves to the generic result in every lookup.
     */
    public static final String ID_SOUND_SYSTEM = "SOUND_SYSTEM";
    public static final String ID_DESKTOP = "DESKTOP";
    public static final String ID_MOBILE = "MOBILE";
    public static final String ID_PHOTOS = "PHOTOS";
    public static final String ID_TABLET = "TABLET";
    public static final String ID_SCANNER = "SCANNER";
    public static final String ID_DISC_PLAYER = "DISC_PLAYER";
    public static final String ID_SMART_HOME = "SMART_HOME";
    public static final String ID_SMART_PLUG = "SMART_PLUG";
    public static final String ID_STREAMING_DONGLE = "STREAMING_DONGLE";
    public static final String ID_VOICE_CONTROL = "VOICE_CONTROL";
    public static final String ID_TELEVISION = "TELEVISION";
    public static final String ID_EREADER = "EREADER";
    public static final String ID_REMOTE_CONTROL = "REMOTE_CONTROL";
    public static final String ID_CAR = "CAR";
    public static final String ID_POS = "POS";
    public static final String ID_STB = "STB";
    public static final String ID_IPOD = "IPOD";
    public static final String ID_VOIP = "VOIP";
    public static final String ID_WEARABLE = "WEARABLE";
    public static final String ID_CLOCK = "CLOCK";
    public static final String ID_LIGHT = "LIGHT";
    public static final String ID_MUSIC = "MUSIC";
    public static final String ID_PHONE = "PHONE";
    public static final String ID_RADIO = "RADIO";
    public static final String ID_WATCH = "WATCH";
    public static final String ID_COMPUTER = "COMPUTER";
    public static final String ID_BARCODE = "BARCODE";
    public static final String ID_PRINTER = "PRINTER";
    public static final String ID_LOUDSPEAKER = "LOUDSPEAKER";
    public static final String ID_MEDIA_PLAYER = "MEDIA_PLAYER";
    public static final String ID_SATELLITE = "SATELLITE";
    public static final String ID_GAME_CONSOLE = "GAME_CONSOLE";
    public static final String ID_THERMOSTAT = "THERMOSTAT";
    public static final String ID_CONFERENCING = "CONFERENCING";
    public static final String ID_SURVEILLANCE_CAMERA = "SURVEILLANCE_CAMERA";
    public static final String ID_MICROPHONE = "MICROPHONE";
    public static final String ID_PROJECTOR = "PROJECTOR";
    public static final String ID_PHOTO_CAMERA = "PHOTO_CAMERA";
    public static final String ID_ROUTER = "ROUTER";
    public static final String ID_SENSOR = "SENSOR";
    public static final String ID_SWITCH = "SWITCH";
    public static final String ID_WASHER = "WASHER";
    public static final String ID_SOLAR_PANEL = "SOLAR_PANEL";
    public static final String ID_SMART_METER = "SMART_METER";
    public static final String ID_NAS_STORAGE = "NAS_STORAGE";
    public static final String ID_DOMOTZ_BOX = "DOMOTZ_BOX";
    public static final String ID_POWER_SYSTEM = "POWER_SYSTEM";
    public static final String ID_HEALTH_MONITOR = "HEALTH_MONITOR";
    public static final String ID_SMART_CONTROLLER = "SMART_CONTROLLER";
    public static final String ID_FINGBOX = "FINGBOX";
    public static final String ID_FITNESS = "FITNESS";
    public static final String ID_SPRINKLER = "SPRINKLER";
    public static final String ID_TOY = "TOY";
    public static final String ID_BELL = "BELL";
    public static final String ID_POOL = "POOL";
    public static final String ID_WIFI = "WIFI";
    public static final String ID_MOTION_DETECTOR = "MOTION_DETECTOR";
    public static final String ID_ALARM = "ALARM";
    public static final String ID_MODEM = "MODEM";
    public static final String ID_ROBOT = "ROBOT";
    public static final String ID_SCALE = "SCALE";
    public static final String ID_SLEEP = "SLEEP";
    public static final String ID_SMOKE = "SMOKE";
    public static final String ID_PET_MONITOR = "PET_MONITOR";
    public static final String ID_FIREWALL = "FIREWALL";
    public static final String ID_GATEWAY = "GATEWAY";
    public static final String ID_APPLIANCE = "APPLIANCE";
    public static final String ID_CONTROL_PANEL = "CONTROL_PANEL";
    public static final String ID_KEY_LOCK = "KEY_LOCK";
    public static final String ID_SECURITY_SYSTEM = "SECURITY_SYSTEM";
    public static final String ID_HUMIDITY = "HUMIDITY";
    public static final String ID_BABY_MONITOR = "BABY_MONITOR";
    public static final String ID_HEATING = "HEATING";
    public static final String ID_CLEANER = "CLEANER";
    public static final String ID_WIFI_EXTENDER = "WIFI_EXTENDER";
    public static final String ID_WEATHER = "WEATHER";
    public static final String ID_FRIDGE = "FRIDGE";
    public static final String ID_GARAGE = "GARAGE";
    public static final String ID_VPN = "VPN";
    public static final String ID_POE_PLUG = "POE_PLUG";
    public static final String ID_USB = "USB";
    public static final String ID_SMALL_CELL = "SMALL_CELL";
    public static final String ID_CLOUD = "CLOUD";
    public static final String ID_BATTERY = "BATTERY";
    public static final String ID_NETWORK_APPLIANCE = "NETWORK_APPLIANCE";
    public static final String ID_VIRTUAL_MACHINE = "VIRTUAL_MACHINE";
    public static final String ID_SERVER = "SERVER";
    public static final String ID_TERMINAL = "TERMINAL";
    public static final String ID_MAIL_SERVER = "MAIL_SERVER";
    public static final String ID_FILE_SERVER = "FILE_SERVER";
    public static final String ID_PROXY_SERVER = "PROXY_SERVER";
    public static final String ID_WEB_SERVER = "WEB_SERVER";
    public static final String ID_DOMAIN_SERVER = "DOMAIN_SERVER";
    public static final String ID_COMMUNICATION = "COMMUNICATION";
    public static final String ID_DATABASE = "DATABASE";
    public static final String ID_RASPBERRY = "RASPBERRY";
    public static final String ID_ARDUINO = "ARDUINO";
    public static final String ID_PROCESSOR = "PROCESSOR";
    public static final String ID_CIRCUIT_CARD = "CIRCUIT_CARD";
    public static final String ID_RFID = "RFID";
    public static final String ID_INDUSTRIAL = "INDUSTRIAL";
    public static final String ID_MEDICAL = "MEDICAL";
    public static final String ID_AUTOMOTIVE = "AUTOMOTIVE";
    public static final String ID_ENERGY = "ENERGY";
    /**
     * ID_GENERIC is the fallback key. Each key-based chain ends with a case for it that shares the
     * generic result, and the reverse lookups from position and from label return it for null or
     * unknown input.
     */
    public static final String ID_GENERIC = "GENERIC";

    // Alternative device type IDs mapped to the icons above
    public static final String ID_BACKUP = "BACKUP";
    /**
     * Alternative spellings and related categories that share an icon with a primary key. Only the
     * getDeviceTypeIconImageFing chain has cases for them; the position and label chains do not.
     * For example, ID_TV gets the television icon, but its position is "0" and its label is
     * NAME_GENERIC, so converting it to a position and back yields ID_GENERIC, not ID_TELEVISION.
     */
    public static final String ID_AVRECEIVER = "AVRECEIVER";
    public static final String ID_DISCPLAYER = "DISCPLAYER";
    public static final String ID_MEDIAPLAYER = "MEDIAPLAYER";
    public static final String ID_MEDIA = "MEDIA";
    public static final String ID_TV = "TV";
    public static final String ID_IMAC = "IMAC";
    public static final String ID_IPAD = "IPAD";
    public static final String ID_EBOOK = "EBOOK";
    public static final String ID_EMAIL = "EMAIL";
    public static final String ID_MAIL = "MAIL";
    public static final String ID_WEB = "WEB";
    public static final String ID_INBOX = "INBOX";
    public static final String ID_FILE = "FILE";
    public static final String ID_DOMAIN = "DOMAIN";
    public static final String ID_PROXY = "PROXY";
    public static final String ID_CAMERA = "CAMERA";
    public static final String ID_VIDEO_CAMERA = "VIDEO_CAMERA";
    public static final String ID_PRINT = "PRINT";
    public static final String ID_FAX = "FAX";
    public static final String ID_GLASSES = "GLASSES";
    public static final String ID_MEDIA_SERVER = "MEDIA_SERVER";
    public static final String ID_COLLABORATION = "COLLABORATION";
    public static final String ID_WEBCAM = "WEBCAM";
    public static final String ID_VOLUME = "VOLUME";
    public static final String ID_PRESSURE = "PRESSURE";
    public static final String ID_ENERGYMETER = "ENERGYMETER";
    public static final String ID_ELECTRIC = "ELECTRIC";
    public static final String ID_WALLPLUG = "WALLPLUG";
    public static final String ID_SURVEILLANCE = "SURVEILLANCE";
    public static final String ID_ACCESSPOINT = "ACCESSPOINT";
    public static final String ID_AIR_CONDITIONER = "AIR_CONDITIONER";
    public static final String ID_HEALTH = "HEALTH";
    public static final String ID_CONSOLE = "CONSOLE";
    public static final String ID_GAMECONSOLE = "GAMECONSOLE";
    public static final String ID_MOTIONDETECTOR = "MOTIONDETECTOR";
    public static final String ID_VOICEMAIL = "VOICEMAIL";
    public static final String ID_EXPANSION_CARD = "EXPANSION_CARD";
    public static final String ID_ETHERNETPLUG = "ETHERNETPLUG";
    public static final String ID_SMALLCELL = "SMALLCELL";
    public static final String ID_HARDDISK = "HARDDISK";
    public static final String ID_NASSTORAGE = "NASSTORAGE";
    public static final String ID_RAID = "RAID";
    public static final String ID_NASACCESS = "NASACCESS";
    public static final String ID_TAPE = "TAPE";
    public static final String ID_SAN = "SAN";
    public static final String ID_STREAMING = "STREAMING";

    // Device type names
    public static final String NAME_LAPTOP = "Laptop";
    /**
     * Display labels for the primary keys. They are not derived from the key text: ID_SOUND_SYSTEM
     * shows as "AV Receiver" and ID_BATTERY as "UPS". getDeviceTypeIconIdFing and
     * getFingDeviceIconGroupName match these strings exactly, so editing a label also changes
     * which input those two methods recognize, and text still carrying the old label would then
     * fall back to ID_GENERIC and GROUP_NAME_ALL.
     */
    public static final String NAME_SOUND_SYSTEM = "AV Receiver";
    public static final String NAME_DESKTOP = "Desktop";
    public static final String NAME_MOBILE = "Mobile";
    public static final String NAME_PHOTOS = "Photo Display";
    public static final String NAME_TABLET = "Tablet";
    public static final String NAME_SCANNER = "Scanner";
    public static final String NAME_DISC_PLAYER = "Disc Player";
    public static final String NAME_SMART_HOME = "Smart Device";
    public static final String NAME_SMART_PLUG = "Smart Plug";
    public static final String NAME_STREAMING_DONGLE = "Streaming Dongle";
    public static final String NAME_VOICE_CONTROL = "Voice Assistant";
    public static final String NAME_TELEVISION = "Television";
    public static final String NAME_EREADER = "eBook Reader";
    public static final String NAME_REMOTE_CONTROL = "Remote Control";
    public static final String NAME_CAR = "Car";
    public static final String NAME_POS = "Point of Sale";
    public static final String NAME_STB = "Cable Box";
    public static final String NAME_IPOD = "MP3 Player";
    public static final String NAME_VOIP = "VoIP Device";
    public static final String NAME_WEARABLE = "Wearable";
    public static final String NAME_CLOCK = "Clock";
    public static final String NAME_LIGHT = "Light";
    public static final String NAME_MUSIC = "Audio Player";
    public static final String NAME_PHONE = "IP Phone";
    public static final String NAME_RADIO = "Radio";
    public static final String NAME_WATCH = "Smart Watch";
    public static final String NAME_COMPUTER = "Computer";
    public static final String NAME_BARCODE = "Barcode Scanner";
    public static final String NAME_PRINTER = "Printer";
    public static final String NAME_LOUDSPEAKER = "Speaker/Amp";
    public static final String NAME_MEDIA_PLAYER = "Media Player";
    public static final String NAME_SATELLITE = "Satellite";
    public static final String NAME_GAME_CONSOLE = "Game Console";
    public static final String NAME_THERMOSTAT = "Thermostat";
    public static final String NAME_CONFERENCING = "Conferencing";
    public static final String NAME_SURVEILLANCE_CAMERA = "IP Camera";
    public static final String NAME_MICROPHONE = "Mic";
    public static final String NAME_PROJECTOR = "Projector";
    public static final String NAME_PHOTO_CAMERA = "Photo Camera";
    public static final String NAME_ROUTER = "Router";
    public static final String NAME_SENSOR = "Sensor";
    public static final String NAME_SWITCH = "Switch";
    public static final String NAME_WASHER = "Smart Washer";
    public static final String NAME_SOLAR_PANEL = "Solar Panel";
    public static final String NAME_SMART_METER = "Smart Meter";
    public static final String NAME_NAS_STORAGE = "NAS";
    public static final String NAME_DOMOTZ_BOX = "Domotz Box";
    public static final String NAME_POWER_SYSTEM = "Power System";
    public static final String NAME_HEALTH_MONITOR = "Health Monitor";
    public static final String NAME_SMART_CONTROLLER = "Controller";
    public static final String NAME_FINGBOX = "Fingbox";
    public static final String NAME_FITNESS = "Fitness";
    public static final String NAME_SPRINKLER = "Sprinkler";
    public static final String NAME_TOY = "Toy";
    public static final String NAME_BELL = "Doorbell";
    public static final String NAME_POOL = "Pool";
    public static final String NAME_WIFI = "Wi-Fi";
    public static final String NAME_MOTION_DETECTOR = "Motion Detector";
    public static final String NAME_ALARM = "Alarm";
    public static final String NAME_MODEM = "Modem";
    public static final String NAME_ROBOT = "Robot";
    public static final String NAME_SCALE = "Scale";
    public static final String NAME_SLEEP = "Sleep Tech";
    public static final String NAME_SMOKE = "Smoke Detector";
    public static final String NAME_PET_MONITOR = "Pet Monitor";
    public static final String NAME_FIREWALL = "Firewall";
    public static final String NAME_GATEWAY = "Gateway";
    public static final String NAME_APPLIANCE = "Smart Appliance";
    public static final String NAME_CONTROL_PANEL = "Touch Panel";
    public static final String NAME_KEY_LOCK = "Smart Lock";
    public static final String NAME_SECURITY_SYSTEM = "Security System";
    public static final String NAME_HUMIDITY = "Water Sensor";
    public static final String NAME_BABY_MONITOR = "Baby Monitor";
    public static final String NAME_HEATING = "HVAC";
    public static final String NAME_CLEANER = "Smart Cleaner";
    public static final String NAME_WIFI_EXTENDER = "Wi-Fi Extender";
    public static final String NAME_WEATHER = "Weather Station";
    public static final String NAME_FRIDGE = "Smart Fridge";
    public static final String NAME_GARAGE = "Garage Door";
    public static final String NAME_VPN = "VPN";
    public static final String NAME_POE_PLUG = "PoE Switch";
    public static final String NAME_USB = "USB";
    public static final String NAME_SMALL_CELL = "Small Cell";
    public static final String NAME_CLOUD = "Cloud";
    public static final String NAME_BATTERY = "UPS";
    public static final String NAME_NETWORK_APPLIANCE = "Network Appliance";
    public static final String NAME_VIRTUAL_MACHINE = "Virtual Machine";
    public static final String NAME_SERVER = "Server";
    public static final String NAME_TERMINAL = "Terminal";
    public static final String NAME_MAIL_SERVER = "Mail Server";
    public static final String NAME_FILE_SERVER = "File Server";
    public static final String NAME_PROXY_SERVER = "Proxy Server";
    public static final String NAME_WEB_SERVER = "Web Server";
    public static final String NAME_DOMAIN_SERVER = "Domain Server";
    public static final String NAME_COMMUNICATION = "Communication";
    public static final String NAME_DATABASE = "Database";
    public static final String NAME_RASPBERRY = "Raspberry";
    public static final String NAME_ARDUINO = "Arduino";
    public static final String NAME_PROCESSOR = "Processing Unit";
    public static final String NAME_CIRCUIT_CARD = "Circuit Board";
    public static final String NAME_RFID = "RFID Tag";
    public static final String NAME_INDUSTRIAL = "Industrial Device";
    public static final String NAME_MEDICAL = "Medical Device";
    public static final String NAME_AUTOMOTIVE = "Automotive";
    public static final String NAME_ENERGY = "Energy";
    /**
     * NAME_GENERIC is what the label chain returns for null, unknown and alternative keys, and
     * getDeviceTypeIconIdFing maps it back to ID_GENERIC.
     */
    public static final String NAME_GENERIC = "Generic";

    /**
     * Number of index letters. calculateIndexesForName puts one map entry per letter, so its
     * result always has exactly this many keys, whatever the list holds.
     */
    public static final int ALPHABETS_SIZE = 26;
    /**
     * Char code of 'A'. Adding 0 to 25 to it gives 'A' through 'Z', so only unaccented Latin
     * capitals serve as index keys, and a name starting with a digit, a symbol or any other letter
     * is never the first match for a key.
     */
    public static final int ALPHABETS_START = 65;

    /**
     * Returns the icons for one group, sorted by display name. A null group name, GROUP_NAME_ALL
     * and any unknown name all return the full set. The null case returns early and sorts its list
     * by name in the same way.
     */
    @NonNull
    public static List<FingDeviceIconModel> getFingDeviceIconList(@NonNull Context context, @Nullable String groupName) {

        // The recursive call takes the GROUP_NAME_ALL branch on its first pass and cannot recurse
        // again. The null path therefore costs one extra frame and produces exactly the list an
        // explicit All request would.
        if (groupName == null) {
            // Fallback - returning all icons.
            NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconList: groupName is null so returning all icons");
            return getFingDeviceIconList(context, GROUP_NAME_ALL);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconList: groupName = " + groupName);
        // Each branch assigns the list once before its break, and the switch has a default, so the
        // compiler can prove the variable is set before the sort below.
        List<FingDeviceIconModel> list;
        // Every branch reads three parallel string arrays from resources, passed in this order:
        // keys, display labels and icon strings. getList pairs them by index, so entry i of each
        // array must describe the same device type; a reordered array silently attaches the wrong
        // label or icon instead of failing.
        switch (groupName) {
            case GROUP_NAME_MOBILE:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_mobile),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_mobile),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_mobile));
                break;
            case GROUP_NAME_AUDIO_VIDEO:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_audio_video),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_audio_video),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_audio_video));
                break;
            case GROUP_NAME_HOME_OFFICE:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_home_office),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_home_office),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_home_office));
                break;
            case GROUP_NAME_SMART_HOME:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_smart_home),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_smart_home),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_smart_home));
                break;
            case GROUP_NAME_NETWORK:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_network),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_network),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_network));
                break;
            case GROUP_NAME_SERVER:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_server),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_server),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_server));
                break;
            case GROUP_NAME_ENGINEERING:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_engineering),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_engineering),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_engineering));
                break;
            case GROUP_NAME_INDUSTRY:
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_industry),
                        context.getResources().getStringArray(R.array.array_fing_device_type_icons_name_industry),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_industry));
                break;
            // GROUP_NAME_ALL shares the default branch, so any label not listed above lands here,
            // including differently cased text and null by way of the recursive call. This branch
            // takes its labels from array_device_type_icon_name_fing rather than from a
            // group-suffixed name array.
            case GROUP_NAME_ALL:
            default:
                // If the three arrays here differ in length, getList returns an empty list, and
                // the full set comes back with no icons instead of throwing.
                list = getList(context.getResources().getStringArray(R.array.array_fing_device_type_icon_id_all),
                        context.getResources().getStringArray(R.array.array_device_type_icon_name_fing),
                        context.getResources().getStringArray(R.array.array_device_type_icon_fing_all));
                break;
        }
        // Gson serializes the whole list to JSON for this message and again after sorting, so the
        // log shows the resource order and then the sorted order. This cost grows with the list
        // length on every call.
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconList: list = " + new Gson().toJson(list));
        // Sorts in place, which works because getList always returns a mutable ArrayList.
        // calculateIndexesForName depends on this order: it takes the first item starting with
        // each letter as that letter's offset, and that item marks the start of a block only when
        // the list is sorted by name.
        Collections.sort(list, FingDeviceIconModel.Comparators.NAME);
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconList: list = " + new Gson().toJson(list));
        // A new list is built on every call, so a caller may modify the result without affecting
        // later calls.
        return list;
    }

    /**
     * Turns a group label into its GROUP_ID value, for example "Smart Home" into 4 and "Industry"
     * into 8. Matching is exact, and both null and unrecognized labels return GROUP_ID_ALL, the
     * same value as an explicit "All". Passing in the result of getFingDeviceIconGroupName gives
     * the id of the group a device label belongs to.
     */
    public static int getFingDeviceIconGroupNamePosition(@Nullable String groupName) {

        if (groupName == null) {
            // Fallback - returning all icons.
            NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupNamePosition: groupName is null so returning all icons");
            // Returns the same 0 the switch below would give an unknown label; the early exit only
            // adds its own log message.
            return GROUP_ID_ALL;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupNamePosition: groupName = " + groupName);
        // Starting at 0 is what sends unknown labels to GROUP_ID_ALL: the switch has no default
        // branch, so a label matching no case leaves this value untouched.
        int position = 0;
        switch (groupName) {
            // The explicit All case assigns the value already held, which keeps every group label
            // listed in this switch.
            case GROUP_NAME_ALL:
                position = GROUP_ID_ALL;
                break;
            case GROUP_NAME_MOBILE:
                position = GROUP_ID_MOBILE;
                break;
            case GROUP_NAME_AUDIO_VIDEO:
                position = GROUP_ID_AUDIO_VIDEO;
                break;
            case GROUP_NAME_HOME_OFFICE:
                position = GROUP_ID_HOME_OFFICE;
                break;
            case GROUP_NAME_SMART_HOME:
                position = GROUP_ID_SMART_HOME;
                break;
            case GROUP_NAME_NETWORK:
                position = GROUP_ID_NETWORK;
                break;
            case GROUP_NAME_SERVER:
                position = GROUP_ID_SERVER;
                break;
            case GROUP_NAME_ENGINEERING:
                position = GROUP_ID_ENGINEERING;
                break;
            case GROUP_NAME_INDUSTRY:
                position = GROUP_ID_INDUSTRY;
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupNamePosition: position = " + position);
        return position;
    }

    /**
     * Retrieve Fing device icon group name
     *
     * @param iconName to retrieve group name
     */
    @NonNull
    public static String getFingDeviceIconGroupName(@Nullable String iconName) {

        // A null label returns the full-set group, the same group the default branch gives unknown
        // labels.
        if (iconName == null) {
            // Fallback
            NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupName: position is null so gruop name " +
                    GROUP_NAME_ALL);
            return GROUP_NAME_ALL;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupName: iconName = " + iconName);
        String groupName;
        // Matches display labels, not keys. "Laptop" gives GROUP_NAME_HOME_OFFICE, while the key
        // "LAPTOP" matches nothing and gives GROUP_NAME_ALL. Java rejects duplicate string labels
        // in one switch, so each label belongs to at most one group.
        switch (iconName) {
            //Mobile
            case NAME_MOBILE:
            case NAME_TABLET:
            case NAME_IPOD:
            case NAME_WEARABLE:
            case NAME_WATCH:
            case NAME_CAR:
            case NAME_EREADER:
            case NAME_GENERIC:
                groupName = GROUP_NAME_MOBILE;
                break;
            //Audio & Video
            case NAME_STREAMING_DONGLE:
            // Audio and video labels. NAME_SURVEILLANCE_CAMERA is not among them; it is filed with
            // the Smart Home labels further down.
            case NAME_GAME_CONSOLE:
            case NAME_DISC_PLAYER:
            case NAME_LOUDSPEAKER:
            case NAME_MEDIA_PLAYER:
            case NAME_PHOTOS:
            case NAME_MICROPHONE:
            case NAME_RADIO:
            case NAME_REMOTE_CONTROL:
            case NAME_SATELLITE:
            case NAME_PHOTO_CAMERA:
            case NAME_TELEVISION:
            case NAME_STB:
            case NAME_SOUND_SYSTEM:
            case NAME_PROJECTOR:
            case NAME_MUSIC:
                groupName = GROUP_NAME_AUDIO_VIDEO;
                break;
            //Home & Office
            case NAME_LAPTOP:
            // Computer and office labels, including NAME_CLOCK and NAME_BARCODE.
            case NAME_POS:
            case NAME_DESKTOP:
            case NAME_VOIP:
            case NAME_SCANNER:
            case NAME_CONFERENCING:
            case NAME_COMPUTER:
            case NAME_CLOCK:
            case NAME_BARCODE:
            case NAME_PRINTER:
            case NAME_PHONE:
                groupName = GROUP_NAME_HOME_OFFICE;
                break;
            //Smart Home
            case NAME_SENSOR:
            // The largest group. It collects the home automation, appliance and safety labels,
            // together with NAME_THERMOSTAT, NAME_SURVEILLANCE_CAMERA, NAME_SMART_HOME,
            // NAME_SMART_PLUG, NAME_LIGHT and NAME_VOICE_CONTROL.
            case NAME_WASHER:
            case NAME_SOLAR_PANEL:
            case NAME_SMART_METER:
            case NAME_DOMOTZ_BOX:
            case NAME_POWER_SYSTEM:
            case NAME_HEALTH_MONITOR:
            case NAME_SMART_CONTROLLER:
            case NAME_FINGBOX:
            case NAME_FITNESS:
            case NAME_SPRINKLER:
            case NAME_TOY:
            case NAME_BELL:
            case NAME_POOL:
            case NAME_MOTION_DETECTOR:
            case NAME_ALARM:
            case NAME_ROBOT:
            case NAME_SCALE:
            case NAME_SLEEP:
            case NAME_SMOKE:
            case NAME_PET_MONITOR:
            case NAME_APPLIANCE:
            case NAME_CONTROL_PANEL:
            case NAME_KEY_LOCK:
            case NAME_SECURITY_SYSTEM:
            case NAME_HUMIDITY:
            case NAME_BABY_MONITOR:
            case NAME_HEATING:
            case NAME_CLEANER:
            case NAME_WEATHER:
            case NAME_FRIDGE:
            case NAME_GARAGE:
            case NAME_THERMOSTAT:
            case NAME_SURVEILLANCE_CAMERA:
            case NAME_SMART_HOME:
            case NAME_SMART_PLUG:
            case NAME_LIGHT:
            case NAME_VOICE_CONTROL:
                groupName = GROUP_NAME_SMART_HOME;
                break;
            //Network
            case NAME_ROUTER:
            // The network labels include NAME_NAS_STORAGE and NAME_BATTERY alongside the routing
            // and Wi-Fi labels.
            case NAME_SWITCH:
            case NAME_NAS_STORAGE:
            case NAME_WIFI:
            case NAME_MODEM:
            case NAME_FIREWALL:
            case NAME_GATEWAY:
            case NAME_WIFI_EXTENDER:
            case NAME_VPN:
            case NAME_POE_PLUG:
            case NAME_USB:
            case NAME_SMALL_CELL:
            case NAME_CLOUD:
            case NAME_BATTERY:
            case NAME_NETWORK_APPLIANCE:
                groupName = GROUP_NAME_NETWORK;
                break;
            //Server
            case NAME_VIRTUAL_MACHINE:
            // Server labels. Because NAME_SERVER has the same text as GROUP_NAME_SERVER, the group
            // label itself also resolves here.
            case NAME_SERVER:
            case NAME_TERMINAL:
            case NAME_MAIL_SERVER:
            case NAME_FILE_SERVER:
            case NAME_PROXY_SERVER:
            case NAME_WEB_SERVER:
            case NAME_DOMAIN_SERVER:
            case NAME_COMMUNICATION:
            case NAME_DATABASE:
                groupName = GROUP_NAME_SERVER;
                break;
            //Engineering
            case NAME_RASPBERRY:
            case NAME_ARDUINO:
            case NAME_PROCESSOR:
            case NAME_CIRCUIT_CARD:
            case NAME_RFID:
                groupName = GROUP_NAME_ENGINEERING;
                break;
            //Industry
            case NAME_INDUSTRIAL:
            // NAME_ENERGY belongs here, while NAME_SMART_METER, NAME_SOLAR_PANEL and
            // NAME_POWER_SYSTEM are filed under Smart Home.
            case NAME_MEDICAL:
            case NAME_AUTOMOTIVE:
            case NAME_ENERGY:
                groupName = GROUP_NAME_INDUSTRY;
                break;
            //All
            default:
                // Unknown labels, labels in another letter case and keys passed by mistake all
                // return GROUP_NAME_ALL. getFingDeviceIconList treats that as the full set, and
                // getFingDeviceIconGroupNamePosition maps it to 0.
                groupName = GROUP_NAME_ALL;
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getFingDeviceIconGroupName: groupName = " + groupName);
        return groupName;
    }

    /**
     * Zips three parallel arrays into FingDeviceIconModel objects, where entry i takes key i,
     * label i and icon i. Nothing is checked beyond null arrays and equal lengths: null elements
     * inside the arrays go to the setters unchanged, and the list keeps the arrays' order until
     * the caller sorts it.
     */
    @NonNull
    public static List<FingDeviceIconModel> getList(@Nullable String[] deviceIdList, @Nullable
            String[] deviceNameList, @Nullable String[] deviceIconsList) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getList");
        List<FingDeviceIconModel> list = new ArrayList<>();

        // All three arrays must be present and of equal length, or the result is empty rather than
        // partial. For example, 10 keys, 10 labels and 9 icons give an empty list, since indexing
        // up to the key count would run past the shorter array.
        if (deviceIdList != null
                && deviceNameList != null
                && deviceIconsList != null
                && deviceIdList.length == deviceNameList.length
                && deviceNameList.length == deviceIconsList.length) {

            // Equal lengths were checked above, so index i is valid in all three arrays.
            for (int i = 0; i < deviceIdList.length; i++) {
                // A fresh model for each entry, so no two list items share an object, and sorting
                // or editing one item leaves the others unchanged.
                FingDeviceIconModel fingDeviceIconModel = new FingDeviceIconModel();
                fingDeviceIconModel.setDeviceId(deviceIdList[i]);
                fingDeviceIconModel.setDeviceName(deviceNameList[i]);
                fingDeviceIconModel.setDeviceIcon(deviceIconsList[i]);
                list.add(fingDeviceIconModel);
            }
        }
        // Always a mutable ArrayList, possibly empty and never null; getFingDeviceIconList relies
        // on this when it sorts the result in place.
        return list;
    }

    /**
     * Builds an A-to-Z offset table for a list already sorted by name. Each letter maps to the
     * index of the first item whose name starts with it. A letter with no such item takes the
     * previous letter's value, and letters before the first match get -1. For [Alarm, Car, Clock,
     * Doorbell] the result is A=0, B=0, C=1, D=3 and E through Z=3; for [Car, Doorbell] it is
     * A=-1, B=-1, C=0 and D through Z=1.
     */
    @NonNull
    public static Map<String, Integer> calculateIndexesForName(@NonNull List<FingDeviceIconModel> selectedGroupList) {
        String name;
        // Carries the latest match from one letter to the next. It starts at -1, so letters before
        // the first matching letter report -1, which callers must treat as no position; an empty
        // list maps every letter to -1.
        int lastFoundIndex = -1;
        // Letter keys are one-character strings, so they can be tested with startsWith and used
        // directly as map keys.
        String[] indexArray = new String[ALPHABETS_SIZE];
        int[] indexAlphaList = new int[ALPHABETS_SIZE];

        // A LinkedHashMap keeps insertion order, so iterating the result visits A to Z in order,
        // which a plain HashMap would not guarantee.
        Map<String, Integer> mapIndex = new LinkedHashMap<>();
        // The letter keys are filled in once before scanning, so the per-letter loop below only
        // reads them.
        for (int i = 0; i < ALPHABETS_SIZE; i++) {
            // (char) (65 + i) gives 'A' for i = 0 and 'Z' for i = 25.
            indexArray[i] = String.valueOf((char) (ALPHABETS_START + i));
        }

        // Letters are visited in alphabetical order; the carried value below depends on A being
        // handled before B, and so on.
        for (int k = 0; k < indexArray.length; k++) {
            int indexPosition = -1;
            // A fresh linear scan for each letter, so the work is 26 times the list size; the
            // break below ends each scan at the first hit.
            for (int j = 0; j < selectedGroupList.size(); j++) {
                name = selectedGroupList.get(j).getDeviceName();
                // Items with a null name are skipped instead of failing, and the isEmpty test
                // below skips empty names too, so neither can become any letter's offset.
                if (name != null) {
                    if (!name.isEmpty() && name.toUpperCase(Locale.US).startsWith(indexArray[k])) {
                        indexPosition = j;
                        // Stopping at the first hit makes the value the start of the letter's
                        // block in a sorted list.
                        break;
                    }
                }
            }
            // Only a found letter updates the carried value, so a missing letter repeats the
            // offset of the nearest earlier letter that matched.
            if (indexPosition != -1) {
                lastFoundIndex = indexPosition;
            }
            indexAlphaList[k] = lastFoundIndex;
            // Every letter goes into the map, matched or not, so looking up any capital from A to
            // Z never returns null; lowercase keys are not present.
            mapIndex.put(indexArray[k], indexAlphaList[k]);
        }
        return mapIndex;
    }

    /**
     * This method returns device type icon position for Fing devices.
     *
     * @param deviceTypeId to retrieve icon position
     */
    @NonNull
    public static String getDeviceTypeIconPositionFing(@Nullable String deviceTypeId) {

        // Null returns "0", the same position that ID_GENERIC and unknown keys get at the end of
        // the chain, so every caller receives a string of digits.
        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFing: deviceTypeId is null so " +
                    "deviceTypeIconPosition = 0");
            return "0";
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFing: deviceTypeId = " + deviceTypeId);
        // Positions are decimal strings from "0" to "106", not ints.
        // getDeviceTypeIconIdFromPositionFing compares them as text, so the two methods round-trip
        // only with exactly the text produced here.
        String deviceTypeIconPosition;	// Value of the device's icon position.
        // The mapping is spread over this method and its Part2 and Part3 helpers, which cover 1 to
        // 40, 41 to 80 and 81 to 106 in turn. A key matching no case here goes to the next part,
        // whose own default passes it on again.
        switch (deviceTypeId) {
            // Mobile keys come first as 1 to 7, then audio and video keys from 8. The same numbers
            // appear reversed in getDeviceTypeIconIdFromPositionFing, so renumbering one side but
            // not the other makes a position resolve to a different key than the one that produced
            // it.
            case ID_MOBILE:
                deviceTypeIconPosition = "1";
                break;
            case ID_TABLET:
                deviceTypeIconPosition = "2";
                break;
            case ID_IPOD:
                deviceTypeIconPosition = "3";
                break;
            case ID_EREADER:
                deviceTypeIconPosition = "4";
                break;
            case ID_WATCH:
                deviceTypeIconPosition = "5";
                break;
            case ID_WEARABLE:
                deviceTypeIconPosition = "6";
                break;
            case ID_CAR:
                deviceTypeIconPosition = "7";
                break;
            case ID_MEDIA_PLAYER:
                deviceTypeIconPosition = "8";
                break;
            case ID_TELEVISION:
                deviceTypeIconPosition = "9";
                break;
            case ID_GAME_CONSOLE:
                deviceTypeIconPosition = "10";
                break;
            case ID_STREAMING_DONGLE:
                deviceTypeIconPosition = "11";
                break;
            case ID_LOUDSPEAKER:
                deviceTypeIconPosition = "12";
                break;
            case ID_SOUND_SYSTEM:
                deviceTypeIconPosition = "13";
                break;
            case ID_STB:
                deviceTypeIconPosition = "14";
                break;
            case ID_DISC_PLAYER:
                deviceTypeIconPosition = "15";
                break;
            case ID_SATELLITE:
                deviceTypeIconPosition = "16";
                break;
            case ID_MUSIC:
                deviceTypeIconPosition = "17";
                break;
            case ID_REMOTE_CONTROL:
                deviceTypeIconPosition = "18";
                break;
            case ID_RADIO:
                deviceTypeIconPosition = "19";
                break;
            case ID_PHOTO_CAMERA:
                deviceTypeIconPosition = "20";
                break;
            case ID_PHOTOS:
                deviceTypeIconPosition = "21";
                break;
            case ID_MICROPHONE:
                deviceTypeIconPosition = "22";
                break;
            case ID_PROJECTOR:
                deviceTypeIconPosition = "23";
                break;
            case ID_COMPUTER:
                deviceTypeIconPosition = "24";
                break;
            case ID_LAPTOP:
                deviceTypeIconPosition = "25";
                break;
            case ID_DESKTOP:
                deviceTypeIconPosition = "26";
                break;
            case ID_PRINTER:
                deviceTypeIconPosition = "27";
                break;
            case ID_PHONE:
                deviceTypeIconPosition = "28";
                break;
            case ID_SCANNER:
                deviceTypeIconPosition = "29";
                break;
            case ID_POS:
                deviceTypeIconPosition = "30";
                break;
            case ID_CLOCK:
                deviceTypeIconPosition = "31";
                break;
            case ID_BARCODE:
                deviceTypeIconPosition = "32";
                break;
            case ID_VOIP:
                deviceTypeIconPosition = "33";
                break;
            case ID_CONFERENCING:
                deviceTypeIconPosition = "34";
                break;
            case ID_SURVEILLANCE_CAMERA:
                deviceTypeIconPosition = "35";
                break;
            case ID_SMART_HOME:
                deviceTypeIconPosition = "36";
                break;
            case ID_SMART_PLUG:
                deviceTypeIconPosition = "37";
                break;
            case ID_LIGHT:
                deviceTypeIconPosition = "38";
                break;
            case ID_VOICE_CONTROL:
                deviceTypeIconPosition = "39";
                break;
            case ID_THERMOSTAT:
                deviceTypeIconPosition = "40";
                break;
            default:
                // Unmatched keys continue to Part2, including alternative keys such as ID_TV and
                // ID_BACKUP; deviceTypeId is known to be non-null here.
                deviceTypeIconPosition = getDeviceTypeIconPositionFingPart2(deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFing: deviceTypeIconPosition = " +
                deviceTypeIconPosition);
        return deviceTypeIconPosition;
    }

    /**
     * Second stage of the key-to-position chain, numbering mostly home and network keys 41 to 80.
     * It is public and repeats the null check, but calling it directly with a first-stage key such
     * as ID_MOBILE does not give "1": the key falls through to Part3, which returns "0".
     */
    @NonNull
    public static String getDeviceTypeIconPositionFingPart2(@Nullable String deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart2: deviceTypeId is null so " +
                    "deviceTypeIconPosition = 0");
            return "0";
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart2: deviceTypeId = " + deviceTypeId);
        String deviceTypeIconPosition;
        switch (deviceTypeId) {
            // The numbers are literal strings with nothing deriving them. Adding a key means
            // choosing a new string here and adding the matching case to the position-to-key stage
            // that holds that range.
            case ID_POWER_SYSTEM:
                deviceTypeIconPosition = "41";
                break;
            case ID_SOLAR_PANEL:
                deviceTypeIconPosition = "42";
                break;
            case ID_SMART_METER:
                deviceTypeIconPosition = "43";
                break;
            case ID_HEATING:
                deviceTypeIconPosition = "44";
                break;
            case ID_APPLIANCE:
                deviceTypeIconPosition = "45";
                break;
            case ID_WASHER:
                deviceTypeIconPosition = "46";
                break;
            case ID_FRIDGE:
                deviceTypeIconPosition = "47";
                break;
            case ID_CLEANER:
                deviceTypeIconPosition = "48";
                break;
            case ID_SLEEP:
                deviceTypeIconPosition = "49";
                break;
            case ID_GARAGE:
                deviceTypeIconPosition = "50";
                break;
            case ID_SPRINKLER:
                deviceTypeIconPosition = "51";
                break;
            case ID_BELL:
                deviceTypeIconPosition = "52";
                break;
            case ID_KEY_LOCK:
                deviceTypeIconPosition = "53";
                break;
            case ID_CONTROL_PANEL:
                deviceTypeIconPosition = "54";
                break;
            case ID_SMART_CONTROLLER:
                deviceTypeIconPosition = "55";
                break;
            case ID_SCALE:
                deviceTypeIconPosition = "56";
                break;
            case ID_TOY:
                deviceTypeIconPosition = "57";
                break;
            case ID_ROBOT:
                deviceTypeIconPosition = "58";
                break;
            case ID_WEATHER:
                deviceTypeIconPosition = "59";
                break;
            case ID_HEALTH_MONITOR:
                deviceTypeIconPosition = "60";
                break;
            case ID_BABY_MONITOR:
                deviceTypeIconPosition = "61";
                break;
            case ID_PET_MONITOR:
                deviceTypeIconPosition = "62";
                break;
            case ID_ALARM:
                deviceTypeIconPosition = "63";
                break;
            case ID_MOTION_DETECTOR:
                deviceTypeIconPosition = "64";
                break;
            case ID_SMOKE:
                deviceTypeIconPosition = "65";
                break;
            case ID_HUMIDITY:
                deviceTypeIconPosition = "66";
                break;
            case ID_SENSOR:
                deviceTypeIconPosition = "67";
                break;
            case ID_FINGBOX:
                deviceTypeIconPosition = "68";
                break;
            case ID_DOMOTZ_BOX:
                deviceTypeIconPosition = "69";
                break;
            case ID_FITNESS:
                deviceTypeIconPosition = "70";
                break;
            case ID_POOL:
                deviceTypeIconPosition = "71";
                break;
            case ID_SECURITY_SYSTEM:
                deviceTypeIconPosition = "72";
                break;
            // Network keys start at 73 here, and Part3 continues them from ID_VPN at 81 up to 87.
            case ID_ROUTER:
                deviceTypeIconPosition = "73";
                break;
            case ID_WIFI:
                deviceTypeIconPosition = "74";
                break;
            case ID_WIFI_EXTENDER:
                deviceTypeIconPosition = "75";
                break;
            case ID_NAS_STORAGE:
                deviceTypeIconPosition = "76";
                break;
            case ID_MODEM:
                deviceTypeIconPosition = "77";
                break;
            case ID_SWITCH:
                deviceTypeIconPosition = "78";
                break;
            case ID_GATEWAY:
                deviceTypeIconPosition = "79";
                break;
            case ID_FIREWALL:
                deviceTypeIconPosition = "80";
                break;
            default:
                // Keys unmatched by both earlier stages go to Part3, whose default ends the chain.
                deviceTypeIconPosition = getDeviceTypeIconPositionFingPart3(deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart2: deviceTypeIconPosition = " +
                deviceTypeIconPosition);
        return deviceTypeIconPosition;
    }

    /**
     * Last stage of the key-to-position chain. The rest of the network keys get 81 to 87 and the
     * server, engineering and industry keys get 88 to 106. Everything else gets "0", including
     * ID_GENERIC, alternative keys and keys in another letter case.
     */
    @NonNull
    public static String getDeviceTypeIconPositionFingPart3(@Nullable String deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart3: deviceTypeId is null so " +
                    "deviceTypeIconPosition = 0");
            return "0";
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart3: deviceTypeId = " + deviceTypeId);
        String deviceTypeIconPosition;
        // Exact key matching as in the earlier stages; ID_VPN through ID_NETWORK_APPLIANCE carry
        // on the network numbering from Part2.
        switch (deviceTypeId) {
            case ID_VPN:
                deviceTypeIconPosition = "81";
                break;
            case ID_POE_PLUG:
                deviceTypeIconPosition = "82";
                break;
            case ID_USB:
                deviceTypeIconPosition = "83";
                break;
            case ID_SMALL_CELL:
                deviceTypeIconPosition = "84";
                break;
            case ID_CLOUD:
                deviceTypeIconPosition = "85";
                break;
            case ID_BATTERY:
                deviceTypeIconPosition = "86";
                break;
            case ID_NETWORK_APPLIANCE:
                deviceTypeIconPosition = "87";
                break;
            case ID_VIRTUAL_MACHINE:
                deviceTypeIconPosition = "88";
                break;
            case ID_SERVER:
                deviceTypeIconPosition = "89";
                break;
            case ID_TERMINAL:
                deviceTypeIconPosition = "90";
                break;
            case ID_MAIL_SERVER:
                deviceTypeIconPosition = "91";
                break;
            case ID_FILE_SERVER:
                deviceTypeIconPosition = "92";
                break;
            case ID_PROXY_SERVER:
                deviceTypeIconPosition = "93";
                break;
            case ID_WEB_SERVER:
                deviceTypeIconPosition = "94";
                break;
            case ID_DOMAIN_SERVER:
                deviceTypeIconPosition = "95";
                break;
            case ID_COMMUNICATION:
                deviceTypeIconPosition = "96";
                break;
            case ID_DATABASE:
                deviceTypeIconPosition = "97";
                break;
            case ID_RASPBERRY:
                deviceTypeIconPosition = "98";
                break;
            case ID_ARDUINO:
                deviceTypeIconPosition = "99";
                break;
            case ID_PROCESSOR:
                deviceTypeIconPosition = "100";
                break;
            case ID_CIRCUIT_CARD:
                deviceTypeIconPosition = "101";
                break;
            case ID_RFID:
                deviceTypeIconPosition = "102";
                break;
            case ID_INDUSTRIAL:
                deviceTypeIconPosition = "103";
                break;
            case ID_MEDICAL:
                deviceTypeIconPosition = "104";
                break;
            case ID_AUTOMOTIVE:
                deviceTypeIconPosition = "105";
                break;
            case ID_ENERGY:
                deviceTypeIconPosition = "106";
                break;
            // Because ID_GENERIC shares the default branch, the generic key and any unknown key
            // both get "0", and converting "0" back always gives ID_GENERIC.
            case ID_GENERIC:
            default:
                deviceTypeIconPosition = "0";
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconPositionFingPart3: deviceTypeIconPosition = " +
                deviceTypeIconPosition);
        return deviceTypeIconPosition;
    }

    /**
     * This method returns device type ID from position for Fing devices.
     *
     * @param position to get device type ID
     */
    @NonNull
    public static String getDeviceTypeIconIdFromPositionFing(@Nullable String position) {

        // Null gives ID_GENERIC, the same result as "0" and any unknown position.
        if (position == null) {
            // Fallback
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFing: position is null so " +
                    "deviceTypeIconId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFing: position = " + position);
        String deviceTypeIconId;
        // Compares the exact text, so "07", " 7" or "7.0" do not match "7" and end as ID_GENERIC.
        // A position held as an int must be formatted without padding, as String.valueOf does, to
        // match the text getDeviceTypeIconPositionFing produces.
        switch (position) {
            // Each case inverts a case in getDeviceTypeIconPositionFing; for example, "9" gives
            // ID_TELEVISION, which that method maps back to "9".
            case "1":
                deviceTypeIconId = ID_MOBILE;
                break;
            case "2":
                deviceTypeIconId = ID_TABLET;
                break;
            case "3":
                deviceTypeIconId = ID_IPOD;
                break;
            case "4":
                deviceTypeIconId = ID_EREADER;
                break;
            case "5":
                deviceTypeIconId = ID_WATCH;
                break;
            case "6":
                deviceTypeIconId = ID_WEARABLE;
                break;
            case "7":
                deviceTypeIconId = ID_CAR;
                break;
            case "8":
                deviceTypeIconId = ID_MEDIA_PLAYER;
                break;
            case "9":
                deviceTypeIconId = ID_TELEVISION;
                break;
            case "10":
                deviceTypeIconId = ID_GAME_CONSOLE;
                break;
            case "11":
                deviceTypeIconId = ID_STREAMING_DONGLE;
                break;
            case "12":
                deviceTypeIconId = ID_LOUDSPEAKER;
                break;
            case "13":
                deviceTypeIconId = ID_SOUND_SYSTEM;
                break;
            case "14":
                deviceTypeIconId = ID_STB;
                break;
            case "15":
                deviceTypeIconId = ID_DISC_PLAYER;
                break;
            case "16":
                deviceTypeIconId = ID_SATELLITE;
                break;
            case "17":
                deviceTypeIconId = ID_MUSIC;
                break;
            case "18":
                deviceTypeIconId = ID_REMOTE_CONTROL;
                break;
            case "19":
                deviceTypeIconId = ID_RADIO;
                break;
            case "20":
                deviceTypeIconId = ID_PHOTO_CAMERA;
                break;
            case "21":
                deviceTypeIconId = ID_PHOTOS;
                break;
            case "22":
                deviceTypeIconId = ID_MICROPHONE;
                break;
            case "23":
                deviceTypeIconId = ID_PROJECTOR;
                break;
            case "24":
                deviceTypeIconId = ID_COMPUTER;
                break;
            case "25":
                deviceTypeIconId = ID_LAPTOP;
                break;
            case "26":
                deviceTypeIconId = ID_DESKTOP;
                break;
            case "27":
                deviceTypeIconId = ID_PRINTER;
                break;
            case "28":
                deviceTypeIconId = ID_PHONE;
                break;
            case "29":
                deviceTypeIconId = ID_SCANNER;
                break;
            case "30":
                deviceTypeIconId = ID_POS;
                break;
            case "31":
                deviceTypeIconId = ID_CLOCK;
                break;
            case "32":
                deviceTypeIconId = ID_BARCODE;
                break;
            case "33":
                deviceTypeIconId = ID_VOIP;
                break;
            case "34":
                deviceTypeIconId = ID_CONFERENCING;
                break;
            case "35":
                deviceTypeIconId = ID_SURVEILLANCE_CAMERA;
                break;
            case "36":
                deviceTypeIconId = ID_SMART_HOME;
                break;
            case "37":
                deviceTypeIconId = ID_SMART_PLUG;
                break;
            case "38":
                deviceTypeIconId = ID_LIGHT;
                break;
            case "39":
                deviceTypeIconId = ID_VOICE_CONTROL;
                break;
            case "40":
                deviceTypeIconId = ID_THERMOSTAT;
                break;
            default:
                // Positions above 40, "0" and unknown text continue to Part2.
                deviceTypeIconId = getDeviceTypeIconIdFromPositionFingPart2(position);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFing: deviceTypeIconId = " + deviceTypeIconId);
        return deviceTypeIconId;
    }

    /**
     * Second stage of the position-to-key chain, covering "41" to "80". Like the other stages it
     * is public and null-safe on its own, but a first-range position sent straight here reaches
     * Part3 and comes back as ID_GENERIC.
     */
    @NonNull
    public static String getDeviceTypeIconIdFromPositionFingPart2(@Nullable String position) {

        if (position == null) {
            // Fallback
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart2: position is null so " +
                    "deviceTypeIconId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart2: position = " + position);
        String deviceTypeIconId;
        // Same exact text matching as the first stage, so only the digit strings "41" to "80" are
        // taken here.
        switch (position) {
            case "41":
                deviceTypeIconId = ID_POWER_SYSTEM;
                break;
            case "42":
                deviceTypeIconId = ID_SOLAR_PANEL;
                break;
            case "43":
                deviceTypeIconId = ID_SMART_METER;
                break;
            case "44":
                deviceTypeIconId = ID_HEATING;
                break;
            case "45":
                deviceTypeIconId = ID_APPLIANCE;
                break;
            case "46":
                deviceTypeIconId = ID_WASHER;
                break;
            case "47":
                deviceTypeIconId = ID_FRIDGE;
                break;
            case "48":
                deviceTypeIconId = ID_CLEANER;
                break;
            case "49":
                deviceTypeIconId = ID_SLEEP;
                break;
            case "50":
                deviceTypeIconId = ID_GARAGE;
                break;
            case "51":
                deviceTypeIconId = ID_SPRINKLER;
                break;
            case "52":
                deviceTypeIconId = ID_BELL;
                break;
            case "53":
                deviceTypeIconId = ID_KEY_LOCK;
                break;
            case "54":
                deviceTypeIconId = ID_CONTROL_PANEL;
                break;
            case "55":
                deviceTypeIconId = ID_SMART_CONTROLLER;
                break;
            case "56":
                deviceTypeIconId = ID_SCALE;
                break;
            case "57":
                deviceTypeIconId = ID_TOY;
                break;
            case "58":
                deviceTypeIconId = ID_ROBOT;
                break;
            case "59":
                deviceTypeIconId = ID_WEATHER;
                break;
            case "60":
                deviceTypeIconId = ID_HEALTH_MONITOR;
                break;
            case "61":
                deviceTypeIconId = ID_BABY_MONITOR;
                break;
            case "62":
                deviceTypeIconId = ID_PET_MONITOR;
                break;
            case "63":
                deviceTypeIconId = ID_ALARM;
                break;
            case "64":
                deviceTypeIconId = ID_MOTION_DETECTOR;
                break;
            case "65":
                deviceTypeIconId = ID_SMOKE;
                break;
            case "66":
                deviceTypeIconId = ID_HUMIDITY;
                break;
            case "67":
                deviceTypeIconId = ID_SENSOR;
                break;
            case "68":
                deviceTypeIconId = ID_FINGBOX;
                break;
            case "69":
                deviceTypeIconId = ID_DOMOTZ_BOX;
                break;
            case "70":
                deviceTypeIconId = ID_FITNESS;
                break;
            case "71":
                deviceTypeIconId = ID_POOL;
                break;
            case "72":
                deviceTypeIconId = ID_SECURITY_SYSTEM;
                break;
            case "73":
                deviceTypeIconId = ID_ROUTER;
                break;
            case "74":
                deviceTypeIconId = ID_WIFI;
                break;
            case "75":
                deviceTypeIconId = ID_WIFI_EXTENDER;
                break;
            case "76":
                deviceTypeIconId = ID_NAS_STORAGE;
                break;
            case "77":
                deviceTypeIconId = ID_MODEM;
                break;
            case "78":
                deviceTypeIconId = ID_SWITCH;
                break;
            case "79":
                deviceTypeIconId = ID_GATEWAY;
                break;
            case "80":
                deviceTypeIconId = ID_FIREWALL;
                break;
            default:
                // Anything outside "41" to "80" goes on to the final stage.
                deviceTypeIconId = getDeviceTypeIconIdFromPositionFingPart3(position);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart2: deviceTypeIconId = " +
                deviceTypeIconId);
        return deviceTypeIconId;
    }

    /**
     * Final stage of the position-to-key chain: "81" to "106" map to keys, and "0" together with
     * any unmatched text map to ID_GENERIC, so the chain never returns null.
     */
    @NonNull
    public static String getDeviceTypeIconIdFromPositionFingPart3(@Nullable String position) {

        if (position == null) {
            // Fallback
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart3: position is null so " +
                    "deviceTypeIconId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart3: position = " + position);
        String deviceTypeIconId;
        // Accepts "81" through "106" and "0". There is no numeric range check, so "107" or "-1"
        // simply reach the default.
        switch (position) {
            case "81":
                deviceTypeIconId = ID_VPN;
                break;
            case "82":
                deviceTypeIconId = ID_POE_PLUG;
                break;
            case "83":
                deviceTypeIconId = ID_USB;
                break;
            case "84":
                deviceTypeIconId = ID_SMALL_CELL;
                break;
            case "85":
                deviceTypeIconId = ID_CLOUD;
                break;
            case "86":
                deviceTypeIconId = ID_BATTERY;
                break;
            case "87":
                deviceTypeIconId = ID_NETWORK_APPLIANCE;
                break;
            case "88":
                deviceTypeIconId = ID_VIRTUAL_MACHINE;
                break;
            case "89":
                deviceTypeIconId = ID_SERVER;
                break;
            case "90":
                deviceTypeIconId = ID_TERMINAL;
                break;
            case "91":
                deviceTypeIconId = ID_MAIL_SERVER;
                break;
            case "92":
                deviceTypeIconId = ID_FILE_SERVER;
                break;
            case "93":
                deviceTypeIconId = ID_PROXY_SERVER;
                break;
            case "94":
                deviceTypeIconId = ID_WEB_SERVER;
                break;
            case "95":
                deviceTypeIconId = ID_DOMAIN_SERVER;
                break;
            case "96":
                deviceTypeIconId = ID_COMMUNICATION;
                break;
            case "97":
                deviceTypeIconId = ID_DATABASE;
                break;
            case "98":
                deviceTypeIconId = ID_RASPBERRY;
                break;
            case "99":
                deviceTypeIconId = ID_ARDUINO;
                break;
            case "100":
                deviceTypeIconId = ID_PROCESSOR;
                break;
            case "101":
                deviceTypeIconId = ID_CIRCUIT_CARD;
                break;
            case "102":
                deviceTypeIconId = ID_RFID;
                break;
            case "103":
                deviceTypeIconId = ID_INDUSTRIAL;
                break;
            case "104":
                deviceTypeIconId = ID_MEDICAL;
                break;
            case "105":
                deviceTypeIconId = ID_AUTOMOTIVE;
                break;
            case "106":
                deviceTypeIconId = ID_ENERGY;
                break;
            // The explicit "0" case gives the same key as the default below; it pairs with the "0"
            // that getDeviceTypeIconPositionFing assigns to ID_GENERIC.
            case "0":
                deviceTypeIconId = ID_GENERIC;
                break;
            default:
                deviceTypeIconId = ID_GENERIC;
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFromPositionFingPart3: deviceTypeIconId = " +
                deviceTypeIconId);
        return deviceTypeIconId;
    }

    /**
     * This method returns device type name for Fing devices.
     *
     * @param deviceTypeId to get device type name
     */
    @NonNull
    public static String getDeviceTypeIconNameFing(@Nullable String deviceTypeId) {

        // Null gives NAME_GENERIC, the same label as ID_GENERIC, unknown keys and alternative
        // keys.
        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFing: deviceTypeId is null so " +
                    "deviceTypeName = " + NAME_GENERIC);
            return NAME_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFing: deviceTypeId = " + deviceTypeId);
        String deviceTypeName;
        // Turns a primary key into its display label through this method and its Part2 and Part3
        // helpers. This first stage covers the same forty keys as positions 1 to 40, and in the
        // same order.
        switch (deviceTypeId) {
            case ID_MOBILE:
                deviceTypeName = NAME_MOBILE;
                break;
            case ID_TABLET:
                deviceTypeName = NAME_TABLET;
                break;
            case ID_IPOD:
                deviceTypeName = NAME_IPOD;
                break;
            case ID_EREADER:
                deviceTypeName = NAME_EREADER;
                break;
            case ID_WATCH:
                deviceTypeName = NAME_WATCH;
                break;
            case ID_WEARABLE:
                deviceTypeName = NAME_WEARABLE;
                break;
            case ID_CAR:
                deviceTypeName = NAME_CAR;
                break;
            case ID_MEDIA_PLAYER:
                deviceTypeName = NAME_MEDIA_PLAYER;
                break;
            case ID_TELEVISION:
                deviceTypeName = NAME_TELEVISION;
                break;
            case ID_GAME_CONSOLE:
                deviceTypeName = NAME_GAME_CONSOLE;
                break;
            case ID_STREAMING_DONGLE:
                deviceTypeName = NAME_STREAMING_DONGLE;
                break;
            case ID_LOUDSPEAKER:
                deviceTypeName = NAME_LOUDSPEAKER;
                break;
            case ID_SOUND_SYSTEM:
                deviceTypeName = NAME_SOUND_SYSTEM;
                break;
            case ID_STB:
                deviceTypeName = NAME_STB;
                break;
            case ID_DISC_PLAYER:
                deviceTypeName = NAME_DISC_PLAYER;
                break;
            case ID_SATELLITE:
                deviceTypeName = NAME_SATELLITE;
                break;
            case ID_MUSIC:
                deviceTypeName = NAME_MUSIC;
                break;
            case ID_REMOTE_CONTROL:
                deviceTypeName = NAME_REMOTE_CONTROL;
                break;
            case ID_RADIO:
                deviceTypeName = NAME_RADIO;
                break;
            case ID_PHOTO_CAMERA:
                deviceTypeName = NAME_PHOTO_CAMERA;
                break;
            case ID_PHOTOS:
                deviceTypeName = NAME_PHOTOS;
                break;
            case ID_MICROPHONE:
                deviceTypeName = NAME_MICROPHONE;
                break;
            case ID_PROJECTOR:
                deviceTypeName = NAME_PROJECTOR;
                break;
            case ID_COMPUTER:
                deviceTypeName = NAME_COMPUTER;
                break;
            case ID_LAPTOP:
                deviceTypeName = NAME_LAPTOP;
                break;
            case ID_DESKTOP:
                deviceTypeName = NAME_DESKTOP;
                break;
            case ID_PRINTER:
                deviceTypeName = NAME_PRINTER;
                break;
            case ID_PHONE:
                deviceTypeName = NAME_PHONE;
                break;
            case ID_SCANNER:
                deviceTypeName = NAME_SCANNER;
                break;
            case ID_POS:
                deviceTypeName = NAME_POS;
                break;
            case ID_CLOCK:
                deviceTypeName = NAME_CLOCK;
                break;
            case ID_BARCODE:
                deviceTypeName = NAME_BARCODE;
                break;
            case ID_VOIP:
                deviceTypeName = NAME_VOIP;
                break;
            case ID_CONFERENCING:
                deviceTypeName = NAME_CONFERENCING;
                break;
            case ID_SURVEILLANCE_CAMERA:
                deviceTypeName = NAME_SURVEILLANCE_CAMERA;
                break;
            case ID_SMART_HOME:
                deviceTypeName = NAME_SMART_HOME;
                break;
            case ID_SMART_PLUG:
                deviceTypeName = NAME_SMART_PLUG;
                break;
            case ID_LIGHT:
                deviceTypeName = NAME_LIGHT;
                break;
            case ID_VOICE_CONTROL:
                deviceTypeName = NAME_VOICE_CONTROL;
                break;
            case ID_THERMOSTAT:
                deviceTypeName = NAME_THERMOSTAT;
                break;
            default:
                // Keys that are not among the first forty continue to Part2.
                deviceTypeName = getDeviceTypeIconNameFingPart2(deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFing: deviceTypeName = " + deviceTypeName);
        return deviceTypeName;
    }

    /**
     * Second stage of the key-to-label chain, covering the home, sensor and network keys. Its
     * cases come in a different order from the matching position stage, but case order in a string
     * switch has no effect on the result.
     */
    @NonNull
    public static String getDeviceTypeIconNameFingPart2(@Nullable String deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart2: deviceTypeId is null so " +
                    "deviceTypeName = " + NAME_GENERIC);
            return NAME_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart2: deviceTypeId = " + deviceTypeId);
        String deviceTypeName;
        switch (deviceTypeId) {
            case ID_SWITCH:
                deviceTypeName = NAME_SWITCH;
                break;
            case ID_SENSOR:
                deviceTypeName = NAME_SENSOR;
                break;
            case ID_ROUTER:
                deviceTypeName = NAME_ROUTER;
                break;
            case ID_WASHER:
                deviceTypeName = NAME_WASHER;
                break;
            case ID_SOLAR_PANEL:
                deviceTypeName = NAME_SOLAR_PANEL;
                break;
            case ID_SMART_METER:
                deviceTypeName = NAME_SMART_METER;
                break;
            case ID_NAS_STORAGE:
                deviceTypeName = NAME_NAS_STORAGE;
                break;
            case ID_DOMOTZ_BOX:
                deviceTypeName = NAME_DOMOTZ_BOX;
                break;
            case ID_POWER_SYSTEM:
                deviceTypeName = NAME_POWER_SYSTEM;
                break;
            case ID_HEALTH_MONITOR:
                deviceTypeName = NAME_HEALTH_MONITOR;
                break;
            case ID_SMART_CONTROLLER:
                deviceTypeName = NAME_SMART_CONTROLLER;
                break;
            case ID_FINGBOX:
                deviceTypeName = NAME_FINGBOX;
                break;
            case ID_FITNESS:
                deviceTypeName = NAME_FITNESS;
                break;
            case ID_SPRINKLER:
                deviceTypeName = NAME_SPRINKLER;
                break;
            case ID_TOY:
                deviceTypeName = NAME_TOY;
                break;
            case ID_BELL:
                deviceTypeName = NAME_BELL;
                break;
            case ID_POOL:
                deviceTypeName = NAME_POOL;
                break;
            case ID_WIFI:
                deviceTypeName = NAME_WIFI;
                break;
            case ID_MOTION_DETECTOR:
                deviceTypeName = NAME_MOTION_DETECTOR;
                break;
            case ID_ALARM:
                deviceTypeName = NAME_ALARM;
                break;
            case ID_MODEM:
                deviceTypeName = NAME_MODEM;
                break;
            case ID_ROBOT:
                deviceTypeName = NAME_ROBOT;
                break;
            case ID_SCALE:
                deviceTypeName = NAME_SCALE;
                break;
            case ID_SLEEP:
                deviceTypeName = NAME_SLEEP;
                break;
            case ID_SMOKE:
                deviceTypeName = NAME_SMOKE;
                break;
            case ID_PET_MONITOR:
                deviceTypeName = NAME_PET_MONITOR;
                break;
            case ID_FIREWALL:
                deviceTypeName = NAME_FIREWALL;
                break;
            case ID_GATEWAY:
                deviceTypeName = NAME_GATEWAY;
                break;
            case ID_APPLIANCE:
                deviceTypeName = NAME_APPLIANCE;
                break;
            case ID_CONTROL_PANEL:
                deviceTypeName = NAME_CONTROL_PANEL;
                break;
            case ID_KEY_LOCK:
                deviceTypeName = NAME_KEY_LOCK;
                break;
            case ID_SECURITY_SYSTEM:
                deviceTypeName = NAME_SECURITY_SYSTEM;
                break;
            case ID_HUMIDITY:
                deviceTypeName = NAME_HUMIDITY;
                break;
            case ID_BABY_MONITOR:
                deviceTypeName = NAME_BABY_MONITOR;
                break;
            case ID_HEATING:
                deviceTypeName = NAME_HEATING;
                break;
            case ID_CLEANER:
                deviceTypeName = NAME_CLEANER;
                break;
            case ID_WIFI_EXTENDER:
                deviceTypeName = NAME_WIFI_EXTENDER;
                break;
            case ID_WEATHER:
                deviceTypeName = NAME_WEATHER;
                break;
            case ID_FRIDGE:
                deviceTypeName = NAME_FRIDGE;
                break;
            case ID_GARAGE:
                deviceTypeName = NAME_GARAGE;
                break;
            default:
                // Unmatched keys reach the final stage, which returns NAME_GENERIC for anything it
                // does not know.
                deviceTypeName = getDeviceTypeIconNameFingPart3(deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart2: deviceTypeName = " +
                deviceTypeName);
        return deviceTypeName;
    }

    /**
     * Final stage of the key-to-label chain, covering the rest of the network keys and the server,
     * engineering and industry keys.
     */
    @NonNull
    public static String getDeviceTypeIconNameFingPart3(@Nullable String deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart3: deviceTypeId is null so " +
                    "deviceTypeName = " + NAME_GENERIC);
            return NAME_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart3: deviceTypeId = " + deviceTypeId);
        // Preset to NAME_GENERIC because the switch below has no default. An unknown key, an
        // alternative key such as ID_BACKUP, or a key in another letter case leaves this value in
        // place.
        String deviceTypeName = NAME_GENERIC;
        // The keys matched here are the same as in the final position stage: ID_VPN through
        // ID_ENERGY, plus ID_GENERIC.
        switch (deviceTypeId) {
            case ID_VPN:
                deviceTypeName = NAME_VPN;
                break;
            case ID_POE_PLUG:
                deviceTypeName = NAME_POE_PLUG;
                break;
            case ID_USB:
                deviceTypeName = NAME_USB;
                break;
            case ID_SMALL_CELL:
                deviceTypeName = NAME_SMALL_CELL;
                break;
            case ID_CLOUD:
                deviceTypeName = NAME_CLOUD;
                break;
            case ID_BATTERY:
                deviceTypeName = NAME_BATTERY;
                break;
            case ID_NETWORK_APPLIANCE:
                deviceTypeName = NAME_NETWORK_APPLIANCE;
                break;
            case ID_VIRTUAL_MACHINE:
                deviceTypeName = NAME_VIRTUAL_MACHINE;
                break;
            case ID_SERVER:
                deviceTypeName = NAME_SERVER;
                break;
            case ID_TERMINAL:
                deviceTypeName = NAME_TERMINAL;
                break;
            case ID_MAIL_SERVER:
                deviceTypeName = NAME_MAIL_SERVER;
                break;
            case ID_FILE_SERVER:
                deviceTypeName = NAME_FILE_SERVER;
                break;
            case ID_PROXY_SERVER:
                deviceTypeName = NAME_PROXY_SERVER;
                break;
            case ID_WEB_SERVER:
                deviceTypeName = NAME_WEB_SERVER;
                break;
            case ID_DOMAIN_SERVER:
                deviceTypeName = NAME_DOMAIN_SERVER;
                break;
            case ID_COMMUNICATION:
                deviceTypeName = NAME_COMMUNICATION;
                break;
            case ID_DATABASE:
                deviceTypeName = NAME_DATABASE;
                break;
            case ID_RASPBERRY:
                deviceTypeName = NAME_RASPBERRY;
                break;
            case ID_ARDUINO:
                deviceTypeName = NAME_ARDUINO;
                break;
            case ID_PROCESSOR:
                deviceTypeName = NAME_PROCESSOR;
                break;
            case ID_CIRCUIT_CARD:
                deviceTypeName = NAME_CIRCUIT_CARD;
                break;
            case ID_RFID:
                deviceTypeName = NAME_RFID;
                break;
            case ID_INDUSTRIAL:
                deviceTypeName = NAME_INDUSTRIAL;
                break;
            case ID_MEDICAL:
                deviceTypeName = NAME_MEDICAL;
                break;
            case ID_AUTOMOTIVE:
                deviceTypeName = NAME_AUTOMOTIVE;
                break;
            case ID_ENERGY:
                deviceTypeName = NAME_ENERGY;
                break;
            // Assigns the preset value again; ID_GENERIC is listed with the other keys so the
            // table is complete.
            case ID_GENERIC:
                deviceTypeName = NAME_GENERIC;
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconNameFingPart3: deviceTypeName = " + deviceTypeName);
        return deviceTypeName;
    }

    /**
     * This method returns the device type icon string from resources.
     *
     * @param context to read resources
     * @param deviceTypeId to retrieve device type icon.
     * Default icon generic gets returned if deviceTypeId is null or unknown.
     */
    @NonNull
    public static String getDeviceTypeIconImageFing(@NonNull Context context,
                                                    @Nullable String deviceTypeId) {
        // Null gives the generic icon string, the same one returned at the end of the chain for
        // ID_GENERIC and unknown keys. The resource is read twice here, once for the log text and
        // once for the return value.
        if (deviceTypeId == null) {
            // Fallback - returning generic icon.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFing: deviceTypeId is null so " +
                    " deviceTypeIcon = " + context.getResources().getString(
                            R.string.device_type_icon_generic));
            return context.getResources().getString(R.string.device_type_icon_generic);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFing: deviceTypeId = " + deviceTypeId);
        String deviceTypeIcon;
        // Unlike the position and label chains, the icon chain also accepts the alternative keys.
        // It stacks several case labels onto one icon string, so many keys can share an icon, but
        // each key maps to exactly one icon.
        switch (deviceTypeId) {
            case ID_LAPTOP:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_laptop);
                break;
            // ID_AVRECEIVER is an alternative spelling that shares the ID_SOUND_SYSTEM icon.
            case ID_SOUND_SYSTEM:
            case ID_AVRECEIVER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_sound_system);
                break;
            case ID_DESKTOP:
            case ID_IMAC:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_desktop);
                break;
            case ID_MOBILE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_mobile);
                break;
            case ID_PHOTOS:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_photos);
                break;
            case ID_TABLET:
            case ID_IPAD:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_tablet);
                break;
            // ID_STREAMING goes with ID_STB, while ID_STREAMING_DONGLE below has an icon of its
            // own. Regrouping ID_STREAMING affects only this icon lookup, since the other chains
            // ignore it.
            case ID_STB:
            case ID_STREAMING:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_stb);
                break;
            // Three keys share the surveillance camera icon, ID_WEBCAM among them, whereas
            // ID_CAMERA and ID_VIDEO_CAMERA take the photo camera icon further down.
            case ID_SURVEILLANCE:
            case ID_SURVEILLANCE_CAMERA:
            case ID_WEBCAM:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_surveillance_camera);
                break;
            // ID_PRINT takes the scanner icon, whereas ID_PRINTER and ID_FAX take the printer icon
            // below.
            case ID_SCANNER:
            case ID_PRINT:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_scanner);
                break;
            case ID_DISC_PLAYER:
            case ID_DISCPLAYER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_disc_player);
                break;
            case ID_STREAMING_DONGLE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_streaming_dongle);
                break;
            // Four keys share the media player icon. ID_MEDIA_SERVER is one of them, so that key
            // is handled here in the first stage rather than with the server keys in Part3.
            case ID_MEDIAPLAYER:
            case ID_MEDIA:
            case ID_MEDIA_PLAYER:
            case ID_MEDIA_SERVER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_media_player);
                break;
            case ID_EBOOK:
            case ID_EREADER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_ereader);
                break;
            case ID_TELEVISION:
            case ID_TV:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_television);
                break;
            case ID_REMOTE_CONTROL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_remote_control);
                break;
            case ID_CAR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_car);
                break;
            case ID_FAX:
            case ID_PRINTER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_printer);
                break;
            case ID_POS:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_pos);
                break;
            case ID_IPOD:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_ipod);
                break;
            case ID_VOIP:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_voip);
                break;
            case ID_WEARABLE:
            case ID_GLASSES:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_wearable);
                break;
            case ID_CLOCK:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_clock);
                break;
            case ID_MUSIC:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_music);
                break;
            case ID_PHONE:
            case ID_VOICEMAIL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_phone);
                break;
            case ID_RADIO:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_radio);
                break;
            case ID_WATCH:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_watch);
                break;
            case ID_PHOTO_CAMERA:
            case ID_CAMERA:
            case ID_VIDEO_CAMERA:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_photo_camera);
                break;
            case ID_COMPUTER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_computer);
                break;
            case ID_BARCODE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_barcode);
                break;
            case ID_LOUDSPEAKER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_loudspeaker);
                break;
            case ID_SATELLITE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_satellite);
                break;
            // Three spellings, including the bare ID_CONSOLE, resolve to the game console icon.
            case ID_GAME_CONSOLE:
            case ID_GAMECONSOLE:
            case ID_CONSOLE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_game_console);
                break;
            case ID_CONFERENCING:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_conferencing);
                break;
            case ID_MICROPHONE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_microphone);
                break;
            case ID_PROJECTOR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_projector);
                break;
            default:
                // Keys unmatched here continue to Part2 with the same context; this stage has no
                // network or server keys at all.
                deviceTypeIcon = getDeviceTypeIconImageFingPart2(context, deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFing: deviceTypeIcon = " + deviceTypeIcon);
        return deviceTypeIcon;
    }

    /**
     * Second stage of the key-to-icon chain, covering sensor, home and some network keys. Its
     * split differs from the position chain: ID_LIGHT, ID_SMART_HOME and ID_VOICE_CONTROL are
     * first-stage keys for positions but are resolved here for icons. To change a key's icon, edit
     * whichever stage of this chain holds it.
     */
    @NonNull
    public static String getDeviceTypeIconImageFingPart2(@NonNull Context context,
                                                         @Nullable String deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic icon.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart2: deviceTypeId is null " +
                    "so  deviceTypeIcon = " + context.getResources().getString(
                            R.string.device_type_icon_generic));
            return context.getResources().getString(R.string.device_type_icon_generic);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart2: deviceTypeId = " + deviceTypeId);
        String deviceTypeIcon;
        switch (deviceTypeId) {
            // ID_VOLUME and ID_PRESSURE have no position or label of their own; they only borrow
            // the sensor icon.
            case ID_SENSOR:
            case ID_VOLUME:
            case ID_PRESSURE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_sensor);
                break;
            case ID_ROUTER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_router);
                break;
            case ID_WASHER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_washer);
                break;
            case ID_SOLAR_PANEL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_solar_panel);
                break;
            // ID_ENERGYMETER shares the smart meter icon, while ID_ENERGY and ID_ELECTRIC share a
            // separate electric icon in Part3.
            case ID_SMART_METER:
            case ID_ENERGYMETER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_smart_meter);
                break;
            case ID_DOMOTZ_BOX:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_domotz_box);
                break;
            case ID_POWER_SYSTEM:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_power_system);
                break;
            case ID_HEALTH_MONITOR:
            case ID_HEALTH:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_health_monitor);
                break;
            case ID_SMART_CONTROLLER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_smart_controller);
                break;
            case ID_FINGBOX:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_fingbox);
                break;
            case ID_FITNESS:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_fitness);
                break;
            case ID_SPRINKLER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_sprinkler);
                break;
            case ID_TOY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_toy);
                break;
            case ID_BELL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_bell);
                break;
            case ID_POOL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_pool);
                break;
            case ID_WIFI:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_wifi);
                break;
            case ID_ALARM:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_alarm);
                break;
            case ID_LIGHT:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_light);
                break;
            case ID_ROBOT:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_robot);
                break;
            case ID_SCALE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_scale);
                break;
            case ID_SLEEP:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_sleep);
                break;
            case ID_SMOKE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_smoke);
                break;
            case ID_PET_MONITOR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_pet_monitor);
                break;
            case ID_APPLIANCE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_appliance);
                break;
            case ID_CONTROL_PANEL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_control_panel);
                break;
            // ID_AIR_CONDITIONER shares the heating icon with ID_HEATING.
            case ID_HEATING:
            case ID_AIR_CONDITIONER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_heating);
                break;
            // ID_ACCESSPOINT shares the extender icon rather than the ID_WIFI icon above.
            case ID_WIFI_EXTENDER:
            case ID_ACCESSPOINT:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_wifi_extender);
                break;
            case ID_KEY_LOCK:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_key_lock);
                break;
            case ID_SECURITY_SYSTEM:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_security_system);
                break;
            case ID_HUMIDITY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_humidity);
                break;
            case ID_BABY_MONITOR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_baby_monitor);
                break;
            case ID_SMART_HOME:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_smart_home);
                break;
            case ID_VOICE_CONTROL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_voice_control);
                break;
            case ID_MOTION_DETECTOR:
            case ID_MOTIONDETECTOR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_motion_detector);
                break;
            // ID_WALLPLUG shares the smart plug icon, while the similarly named ID_ETHERNETPLUG
            // goes with ID_POE_PLUG in Part3.
            case ID_SMART_PLUG:
            case ID_WALLPLUG:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_smart_plug);
                break;
            case ID_CLEANER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_cleaner);
                break;
            case ID_THERMOSTAT:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_thermostat);
                break;
            case ID_WEATHER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_weather);
                break;
            case ID_FRIDGE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_fridge);
                break;
            case ID_GARAGE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_garage);
                break;
            default:
                // Remaining keys continue to the final stage, which always ends with some icon
                // string.
                deviceTypeIcon = getDeviceTypeIconImageFingPart3(context, deviceTypeId);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart2: deviceTypeIcon = " + deviceTypeIcon);
        return deviceTypeIcon;
    }

    /**
     * Final stage of the key-to-icon chain, covering network, storage, server, engineering and
     * industry keys. Anything left over, including ID_GENERIC and keys in another letter case,
     * gets the generic icon, so every call ends with a resource string.
     */
    @NonNull
    public static String getDeviceTypeIconImageFingPart3(@NonNull Context context, @Nullable String
            deviceTypeId) {

        if (deviceTypeId == null) {
            // Fallback - returning generic icon.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart3: deviceTypeId is null " +
                    "so  deviceTypeIcon = " + context.getResources().getString(
                            R.string.device_type_icon_generic));
            return context.getResources().getString(R.string.device_type_icon_generic);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart3: deviceTypeId = " + deviceTypeId);
        String deviceTypeIcon;
        // Exact key matching continues here. ID_MODEM, ID_SWITCH, ID_GATEWAY and ID_FIREWALL are
        // network keys that the position chain handles in its second stage but this chain handles
        // last.
        switch (deviceTypeId) {
            case ID_MODEM:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_modem);
                break;
            case ID_SWITCH:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_switch);
                break;
            case ID_GATEWAY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_gateway);
                break;
            case ID_FIREWALL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_firewall);
                break;
            // ID_NASACCESS takes the VPN icon, not the storage icon used by ID_NASSTORAGE below.
            case ID_VPN:
            case ID_NASACCESS:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_vpn);
                break;
            case ID_POE_PLUG:
            case ID_ETHERNETPLUG:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_poe_plug);
                break;
            case ID_USB:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_usb);
                break;
            case ID_SMALL_CELL:
            case ID_SMALLCELL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_small_cell);
                break;
            case ID_CLOUD:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_cloud);
                break;
            case ID_BATTERY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_battery);
                break;
            case ID_NETWORK_APPLIANCE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_network_appliance);
                break;
            // Seven keys share the storage icon: the primary ID_NAS_STORAGE plus six alternative
            // keys for disks, arrays, tape, SAN and backup.
            case ID_NAS_STORAGE:
            case ID_HARDDISK:
            case ID_NASSTORAGE:
            case ID_RAID:
            case ID_TAPE:
            case ID_SAN:
            case ID_BACKUP:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_nas_storage);
                break;
            case ID_VIRTUAL_MACHINE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_virtual_machine);
                break;
            case ID_SERVER:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_server);
                break;
            case ID_TERMINAL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_terminal);
                break;
            // Four keys share the mail server icon, so ID_EMAIL, ID_MAIL and ID_INBOX look the
            // same as ID_MAIL_SERVER.
            case ID_MAIL_SERVER:
            case ID_MAIL:
            case ID_EMAIL:
            case ID_INBOX:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_mail_server);
                break;
            case ID_FILE_SERVER:
            case ID_FILE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_file_server);
                break;
            case ID_PROXY_SERVER:
            case ID_PROXY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_proxy_server);
                break;
            case ID_WEB_SERVER:
            case ID_WEB:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_web_server);
                break;
            case ID_DOMAIN_SERVER:
            case ID_DOMAIN:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_domain_server);
                break;
            // ID_COLLABORATION shares the communication icon, while ID_CONFERENCING keeps its own
            // icon in the first stage.
            case ID_COMMUNICATION:
            case ID_COLLABORATION:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_communication);
                break;
            case ID_DATABASE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_database);
                break;
            case ID_RASPBERRY:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_raspberry);
                break;
            case ID_ARDUINO:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_arduino);
                break;
            case ID_PROCESSOR:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_processor);
                break;
            case ID_CIRCUIT_CARD:
            case ID_EXPANSION_CARD:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_circuit_card);
                break;
            case ID_RFID:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_rfid);
                break;
            case ID_INDUSTRIAL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_industrial);
                break;
            case ID_MEDICAL:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_medical);
                break;
            case ID_AUTOMOTIVE:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_automotive);
                break;
            case ID_ENERGY:
            case ID_ELECTRIC:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_electric);
                break;
            // ID_GENERIC and the default share one branch, so by its icon an unknown key looks the
            // same as the generic key.
            case ID_GENERIC:
            default:
                deviceTypeIcon = context.getResources().getString(R.string.device_type_icon_generic);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconImageFingPart3: deviceTypeIcon = " + deviceTypeIcon);
        return deviceTypeIcon;
    }

    /**
     * This method returns device type ID from device type icon name for Fing device.
     *
     * @param deviceTypeName to get device type ID
     */
    @NonNull
    public static String getDeviceTypeIconIdFing(@Nullable String deviceTypeName) {

        // Null gives ID_GENERIC, the same result an unknown label reaches at the end of the chain.
        if (deviceTypeName == null) {
            // Fallback
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFing: deviceTypeName is null so " +
                    "deviceTypeId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFing: deviceTypeName = " + deviceTypeName);
        String deviceTypeId;
        // Reverses the key-to-label chain by matching display labels exactly and with case, so
        // "laptop" or "Laptop " reaches the end of Part3 and returns ID_GENERIC. Passing a key
        // instead of a label, such as "LAPTOP", also gives ID_GENERIC.
        switch (deviceTypeName) {
            // NAME_MOBILE has the same text as GROUP_NAME_MOBILE, so a group label passed here by
            // mistake is read as the mobile device type.
            case NAME_MOBILE:
                deviceTypeId = ID_MOBILE;
                break;
            case NAME_TABLET:
                deviceTypeId = ID_TABLET;
                break;
            case NAME_IPOD:
                deviceTypeId = ID_IPOD;
                break;
            case NAME_EREADER:
                deviceTypeId = ID_EREADER;
                break;
            case NAME_WATCH:
                deviceTypeId = ID_WATCH;
                break;
            case NAME_WEARABLE:
                deviceTypeId = ID_WEARABLE;
                break;
            case NAME_CAR:
                deviceTypeId = ID_CAR;
                break;
            case NAME_LAPTOP:
                deviceTypeId = ID_LAPTOP;
                break;
            case NAME_MEDIA_PLAYER:
                deviceTypeId = ID_MEDIA_PLAYER;
                break;
            case NAME_TELEVISION:
                deviceTypeId = ID_TELEVISION;
                break;
            case NAME_GAME_CONSOLE:
                deviceTypeId = ID_GAME_CONSOLE;
                break;
            case NAME_STREAMING_DONGLE:
                deviceTypeId = ID_STREAMING_DONGLE;
                break;
            case NAME_SMART_HOME:
                deviceTypeId = ID_SMART_HOME;
                break;
            case NAME_THERMOSTAT:
                deviceTypeId = ID_THERMOSTAT;
                break;
            case NAME_DISC_PLAYER:
                deviceTypeId = ID_DISC_PLAYER;
                break;
            case NAME_POS:
                deviceTypeId = ID_POS;
                break;
            case NAME_DESKTOP:
                deviceTypeId = ID_DESKTOP;
                break;
            case NAME_VOIP:
                deviceTypeId = ID_VOIP;
                break;
            case NAME_LOUDSPEAKER:
                deviceTypeId = ID_LOUDSPEAKER;
                break;
            case NAME_SURVEILLANCE_CAMERA:
                deviceTypeId = ID_SURVEILLANCE_CAMERA;
                break;
            case NAME_SCANNER:
                deviceTypeId = ID_SCANNER;
                break;
            case NAME_CONFERENCING:
                deviceTypeId = ID_CONFERENCING;
                break;
            case NAME_COMPUTER:
                deviceTypeId = ID_COMPUTER;
                break;
            case NAME_PHOTOS:
                deviceTypeId = ID_PHOTOS;
                break;
            case NAME_MICROPHONE:
                deviceTypeId = ID_MICROPHONE;
                break;
            case NAME_VOICE_CONTROL:
                deviceTypeId = ID_VOICE_CONTROL;
                break;
            case NAME_CLOCK:
                deviceTypeId = ID_CLOCK;
                break;
            case NAME_LIGHT:
                deviceTypeId = ID_LIGHT;
                break;
            case NAME_RADIO:
                deviceTypeId = ID_RADIO;
                break;
            case NAME_SMART_PLUG:
                deviceTypeId = ID_SMART_PLUG;
                break;
            case NAME_REMOTE_CONTROL:
                deviceTypeId = ID_REMOTE_CONTROL;
                break;
            case NAME_SATELLITE:
                deviceTypeId = ID_SATELLITE;
                break;
            case NAME_PHOTO_CAMERA:
                deviceTypeId = ID_PHOTO_CAMERA;
                break;
            case NAME_STB:
                deviceTypeId = ID_STB;
                break;
            // Round-trip example: getDeviceTypeIconNameFing(ID_SOUND_SYSTEM) yields "AV Receiver",
            // and that label lands in this case and gives ID_SOUND_SYSTEM back.
            case NAME_SOUND_SYSTEM:
                deviceTypeId = ID_SOUND_SYSTEM;
                break;
            case NAME_BARCODE:
                deviceTypeId = ID_BARCODE;
                break;
            case NAME_PROJECTOR:
                deviceTypeId = ID_PROJECTOR;
                break;
            case NAME_PRINTER:
                deviceTypeId = ID_PRINTER;
                break;
            case NAME_PHONE:
                deviceTypeId = ID_PHONE;
                break;
            case NAME_MUSIC:
                deviceTypeId = ID_MUSIC;
                break;
            default:
                // Labels not matched in this stage continue to Part2.
                deviceTypeId = getDeviceTypeIconIdFingPart2(deviceTypeName);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFing: deviceTypeId = " + deviceTypeId);
        return deviceTypeId;
    }

    /**
     * Second stage of the label-to-key chain, covering home, sensor and network labels. It returns
     * the key for an exact match and otherwise passes the label on.
     */
    @NonNull
    public static String getDeviceTypeIconIdFingPart2(@Nullable String deviceTypeName) {
        // The repeated null check lets this public stage be called on its own; when it is reached
        // through the first stage, the label is never null.
        if (deviceTypeName == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart2: deviceTypeName is null so " +
                    "deviceTypeId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart2: deviceTypeName = " + deviceTypeName);
        String deviceTypeId;
        // Exact label matching, as in the first stage; the cases cover the same forty labels that
        // the second stage of the key-to-label chain produces.
        switch (deviceTypeName) {
            case NAME_ROUTER:
                deviceTypeId = ID_ROUTER;
                break;
            case NAME_SENSOR:
                deviceTypeId = ID_SENSOR;
                break;
            case NAME_SWITCH:
                deviceTypeId = ID_SWITCH;
                break;
            case NAME_WASHER:
                deviceTypeId = ID_WASHER;
                break;
            case NAME_SOLAR_PANEL:
                deviceTypeId = ID_SOLAR_PANEL;
                break;
            case NAME_SMART_METER:
                deviceTypeId = ID_SMART_METER;
                break;
            case NAME_NAS_STORAGE:
                deviceTypeId = ID_NAS_STORAGE;
                break;
            case NAME_DOMOTZ_BOX:
                deviceTypeId = ID_DOMOTZ_BOX;
                break;
            case NAME_POWER_SYSTEM:
                deviceTypeId = ID_POWER_SYSTEM;
                break;
            case NAME_HEALTH_MONITOR:
                deviceTypeId = ID_HEALTH_MONITOR;
                break;
            case NAME_SMART_CONTROLLER:
                deviceTypeId = ID_SMART_CONTROLLER;
                break;
            case NAME_FINGBOX:
                deviceTypeId = ID_FINGBOX;
                break;
            case NAME_FITNESS:
                deviceTypeId = ID_FITNESS;
                break;
            case NAME_SPRINKLER:
                deviceTypeId = ID_SPRINKLER;
                break;
            case NAME_TOY:
                deviceTypeId = ID_TOY;
                break;
            case NAME_BELL:
                deviceTypeId = ID_BELL;
                break;
            case NAME_POOL:
                deviceTypeId = ID_POOL;
                break;
            case NAME_WIFI:
                deviceTypeId = ID_WIFI;
                break;
            case NAME_MOTION_DETECTOR:
                deviceTypeId = ID_MOTION_DETECTOR;
                break;
            case NAME_ALARM:
                deviceTypeId = ID_ALARM;
                break;
            case NAME_MODEM:
                deviceTypeId = ID_MODEM;
                break;
            case NAME_ROBOT:
                deviceTypeId = ID_ROBOT;
                break;
            case NAME_SCALE:
                deviceTypeId = ID_SCALE;
                break;
            case NAME_SLEEP:
                deviceTypeId = ID_SLEEP;
                break;
            case NAME_SMOKE:
                deviceTypeId = ID_SMOKE;
                break;
            case NAME_PET_MONITOR:
                deviceTypeId = ID_PET_MONITOR;
                break;
            case NAME_FIREWALL:
                deviceTypeId = ID_FIREWALL;
                break;
            case NAME_GATEWAY:
                deviceTypeId = ID_GATEWAY;
                break;
            case NAME_APPLIANCE:
                deviceTypeId = ID_APPLIANCE;
                break;
            case NAME_CONTROL_PANEL:
                deviceTypeId = ID_CONTROL_PANEL;
                break;
            case NAME_KEY_LOCK:
                deviceTypeId = ID_KEY_LOCK;
                break;
            case NAME_SECURITY_SYSTEM:
                deviceTypeId = ID_SECURITY_SYSTEM;
                break;
            case NAME_HUMIDITY:
                deviceTypeId = ID_HUMIDITY;
                break;
            case NAME_BABY_MONITOR:
                deviceTypeId = ID_BABY_MONITOR;
                break;
            case NAME_HEATING:
                deviceTypeId = ID_HEATING;
                break;
            case NAME_CLEANER:
                deviceTypeId = ID_CLEANER;
                break;
            case NAME_WIFI_EXTENDER:
                deviceTypeId = ID_WIFI_EXTENDER;
                break;
            case NAME_WEATHER:
                deviceTypeId = ID_WEATHER;
                break;
            case NAME_FRIDGE:
                deviceTypeId = ID_FRIDGE;
                break;
            case NAME_GARAGE:
                deviceTypeId = ID_GARAGE;
                break;
            default:
                // Labels still unmatched go to the final stage, which defaults to ID_GENERIC.
                deviceTypeId = getDeviceTypeIconIdFingPart3(deviceTypeName);
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart2: deviceTypeId = " + deviceTypeId);
        return deviceTypeId;
    }

    /**
     * Final stage of the label-to-key chain, covering the rest of the network labels and the
     * server, engineering and industry labels.
     */
    @NonNull
    public static String getDeviceTypeIconIdFingPart3(@Nullable String deviceTypeName) {
        if (deviceTypeName == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart3: deviceTypeName is null so " +
                    "deviceTypeId = " + ID_GENERIC);
            return ID_GENERIC;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart3: deviceTypeName = " + deviceTypeName);
        // Preset to ID_GENERIC because the switch below has no default, so any label not listed
        // keeps this value.
        String deviceTypeId = ID_GENERIC;
        // The labels matched here are exactly those produced by getDeviceTypeIconNameFingPart3, so
        // each of them converts back to its key.
        switch (deviceTypeName) {
            // NAME_VPN and NAME_USB have the same text as their keys, so for these two the key
            // itself is accepted as a label and maps back to itself.
            case NAME_VPN:
                deviceTypeId = ID_VPN;
                break;
            case NAME_POE_PLUG:
                deviceTypeId = ID_POE_PLUG;
                break;
            case NAME_USB:
                deviceTypeId = ID_USB;
                break;
            case NAME_SMALL_CELL:
                deviceTypeId = ID_SMALL_CELL;
                break;
            case NAME_CLOUD:
                deviceTypeId = ID_CLOUD;
                break;
            case NAME_BATTERY:
                deviceTypeId = ID_BATTERY;
                break;
            case NAME_NETWORK_APPLIANCE:
                deviceTypeId = ID_NETWORK_APPLIANCE;
                break;
            case NAME_VIRTUAL_MACHINE:
                deviceTypeId = ID_VIRTUAL_MACHINE;
                break;
            case NAME_SERVER:
                deviceTypeId = ID_SERVER;
                break;
            case NAME_TERMINAL:
                deviceTypeId = ID_TERMINAL;
                break;
            case NAME_MAIL_SERVER:
                deviceTypeId = ID_MAIL_SERVER;
                break;
            case NAME_FILE_SERVER:
                deviceTypeId = ID_FILE_SERVER;
                break;
            case NAME_PROXY_SERVER:
                deviceTypeId = ID_PROXY_SERVER;
                break;
            case NAME_WEB_SERVER:
                deviceTypeId = ID_WEB_SERVER;
                break;
            case NAME_DOMAIN_SERVER:
                deviceTypeId = ID_DOMAIN_SERVER;
                break;
            case NAME_COMMUNICATION:
                deviceTypeId = ID_COMMUNICATION;
                break;
            case NAME_DATABASE:
                deviceTypeId = ID_DATABASE;
                break;
            case NAME_RASPBERRY:
                deviceTypeId = ID_RASPBERRY;
                break;
            case NAME_ARDUINO:
                deviceTypeId = ID_ARDUINO;
                break;
            case NAME_PROCESSOR:
                deviceTypeId = ID_PROCESSOR;
                break;
            case NAME_CIRCUIT_CARD:
                deviceTypeId = ID_CIRCUIT_CARD;
                break;
            case NAME_RFID:
                deviceTypeId = ID_RFID;
                break;
            case NAME_INDUSTRIAL:
                deviceTypeId = ID_INDUSTRIAL;
                break;
            case NAME_MEDICAL:
                deviceTypeId = ID_MEDICAL;
                break;
            case NAME_AUTOMOTIVE:
                deviceTypeId = ID_AUTOMOTIVE;
                break;
            case NAME_ENERGY:
                deviceTypeId = ID_ENERGY;
                break;
            // The explicit generic case assigns the preset value; NAME_GENERIC is listed so the
            // label-to-key table is complete.
            case NAME_GENERIC:
                deviceTypeId = ID_GENERIC;
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDeviceTypeIconIdFingPart3: deviceTypeId = " + deviceTypeId);
        return deviceTypeId;
    }

    /**
     * This method sets the font type file in text view.
     */
    public static void setTTFFileFing(@NonNull Context context, @NonNull TextView textView) {
        // Loads the typeface from a fixed asset path through the context's AssetManager and
        // applies it to the given TextView, replacing its current typeface; a new Typeface object
        // is created on every call.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/device_type_fing.ttf"));
    }
}
