// Stand-in for the PingID SDK's public API (syvania, a renamed vendor SDK that no registry serves).
// The PingID sign-in service is not rebuilt: what the user chose for a pairing request.
package syvania;

public class PIDUserSelectionObject {

    private PingID.PIDActionType pidActionType;
    private PingID.PIDTrustLevel pidTrustLevel;

    public PingID.PIDActionType getPidActionType() {
        return pidActionType;
    }

    public void setPidActionType(PingID.PIDActionType pidActionType) {
        this.pidActionType = pidActionType;
    }

    public PingID.PIDTrustLevel getPidTrustLevel() {
        return pidTrustLevel;
    }

    public void setPidTrustLevel(PingID.PIDTrustLevel pidTrustLevel) {
        this.pidTrustLevel = pidTrustLevel;
    }
}
