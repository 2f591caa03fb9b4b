// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the status, error and device-posture settings that every server answer carries.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class BaseResponse implements Response {

    public static class DevicePostureConfiguration implements Response {
        @SerializedName("account_id")
        private String accountId;
        @SerializedName("validate_device_posture")
        private boolean validateDevicePosture;

        public String getAccountId() {
            return accountId;
        }

        public boolean isValidateDevicePosture() {
            return validateDevicePosture;
        }
    }

    @SerializedName("response_status")
    private int responseStatus;
    @SerializedName("error_id")
    private int errorId;
    @SerializedName("error_description")
    private String errorDescription;
    @SerializedName("device_posture_configuration")
    private DevicePostureConfiguration devicePostureConfiguration;

    public int getResponseStatus() {
        return responseStatus;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public DevicePostureConfiguration getDevicePostureConfiguration() {
        return devicePostureConfiguration;
    }
}
