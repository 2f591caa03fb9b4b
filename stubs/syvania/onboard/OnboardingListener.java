// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// told by the pairing and re-pairing services how a pairing ended (PingIdSdkManager implements it).
package syvania.onboard;

import syvania.PingID;

public interface OnboardingListener {

    void onPairingFinished(OnboardingResult result);

    void onPairingError(int errorCode, String errorResponse, PingID.PIDErrorDomain errorDomain);
}
