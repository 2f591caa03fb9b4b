// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// asks the server to ignore this device for an interval.
package syvania.beans;

public class IgnoreDeviceRequest extends BaseRequest {
    private String activationCode;
    private String deviceFp;
    private String interval;
    private String random;

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
