// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the PingID data centers. The PingID service is not rebuilt: the one data center is this machine
// (a setting, the system property pingid.host, points it elsewhere), with no pinned keys.
package syvania.datacenter;

import pingidsdk.pingidentity.com.R;

public enum DataCenter {
    US('U', R.string.pingid_data_center_us);

    private final char code;
    private final int nameResId;

    DataCenter(char code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    public static DataCenter[] getAll() {
        return values();
    }

    public char getCode() {
        return code;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getHost() {
        return System.getProperty("pingid.host", "127.0.0.1");
    }

    /** Base64 of the pinned public key; the stand-in data center pins none. */
    public String getPrimaryPin() {
        return "";
    }

    public String getSecondaryPin() {
        return "";
    }
}
