// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the meta header of a request: the SDK, the device and the hosting app.
package syvania.beans;

public class MetaHeader {
    private String apiVersion;
    private String sdkVersion;
    private String osVersion;
    private String deviceType;
    private String vendor;
    private String model;
    private String prettyDeviceModel;
    private String appId;
    private String hostingAppName;
    private String hostingAppVersion;
    private String hostingAppPackageId;
    private String locale;
    private boolean rooted;
    private boolean deviceLocked;
    private String networkType;
    private String networksInfo;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrettyDeviceModel(String prettyDeviceModel) {
        this.prettyDeviceModel = prettyDeviceModel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setHostingAppName(String hostingAppName) {
        this.hostingAppName = hostingAppName;
    }

    public void setHostingAppVersion(String hostingAppVersion) {
        this.hostingAppVersion = hostingAppVersion;
    }

    public void setHostingAppPackageId(String hostingAppPackageId) {
        this.hostingAppPackageId = hostingAppPackageId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setDeviceLocked(boolean deviceLocked) {
        this.deviceLocked = deviceLocked;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setNetworksInfo(String networksInfo) {
        this.networksInfo = networksInfo;
    }

    public String toJsonString() {
        return BaseRequest.GSON.toJson(this);
    }
}
