// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// checks the one-time passcode of a re-paired device.
package syvania.beans;

public class RepairTestOtpRequest extends BaseRequest {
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
