// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// provisions the paired device: its key, counter and push registration.
package syvania.beans;

public class ProvisionRequest extends BaseRequest {
    private String sessionId;
    private String deviceFp;
    private String deviceId;
    private String deviceType;
    private String publicKey;
    private String encryptedCounterAndRegId;
    private boolean pushless;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setEncryptedCounterAndRegId(String encryptedCounterAndRegId) {
        this.encryptedCounterAndRegId = encryptedCounterAndRegId;
    }

    public void setPushless(boolean pushless) {
        this.pushless = pushless;
    }
}
