// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's answer to an ignore-device request.
package syvania.beans;

public class IgnoreDeviceResponse extends BaseResponse {
}
