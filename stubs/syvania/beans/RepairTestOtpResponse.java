// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's answer to a re-paired device's passcode.
package syvania.beans;

public class RepairTestOtpResponse extends BaseResponse {
}
