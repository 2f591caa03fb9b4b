// Stand-in for the PingID SDK's public API (syvania, a renamed vendor SDK that no registry serves).
// The PingID sign-in service is not rebuilt: the device a pairing request names.
package syvania;

public class DeviceDetails {

    private final String name;

    public DeviceDetails(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
