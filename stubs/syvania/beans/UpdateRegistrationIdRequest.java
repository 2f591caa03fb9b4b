// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// sends this device's new push registration id.
package syvania.beans;

public class UpdateRegistrationIdRequest extends BaseRequest {
    private String deviceFp;
    private String deviceId;
    private String encryptedRegistrationId;

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedRegistrationId(String encryptedRegistrationId) {
        this.encryptedRegistrationId = encryptedRegistrationId;
    }
}
