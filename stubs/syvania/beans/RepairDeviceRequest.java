// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// re-pairs this device with a new key.
package syvania.beans;

public class RepairDeviceRequest extends BaseRequest {
    private String sessionId;
    private String applicationId;
    private String deviceFp;
    private String publicKey;
    private String random;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
