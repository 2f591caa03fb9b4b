// Stand-in for the PingID SDK's public API (syvania, a renamed vendor SDK that no registry serves).
// The PingID sign-in service is not rebuilt: no device is ever paired and
// nobody is authenticated. The payload this device would send is empty, and every pairing,
// authentication or log upload that the app asks for is reported to its listener as failed
// (PIDNetworkError: there is no PingID server to reach).
package syvania;

import android.app.Application;
import android.os.Bundle;

import java.util.List;

/**
 * Keeps one shared instance that init creates, replacing any earlier one, and that holds only the
 * listener and the MFA type; getInstance throws until init has run. Each action method answers at
 * once through that stored listener, on the caller's thread, before it returns. The application,
 * app ID, push sender ID, payload, user and selection arguments go unused.
 */
public class PingID {

    public enum PIDActionStatus {
        SUCCESS, FAILURE, RE_PAIR_SUCCESS
    }

    public enum PIDActionType {
        PIDActionTypeApprove, PIDActionTypeDeny
    }

    public enum PIDErrorDomain {
        PIDInternalError(1, "Internal error"),
        PIDErrorAppDisabled(2, "The application is disabled"),
        PIDErrorDeviceTokenIsMissing(4, "The device has no push token"),
        PIDNetworkError(5, "No connection to the PingID service"),
        PIDErrorTimeout(8, "The PingID service did not answer in time"),
        PIDErrorWithPairing(11, "Pairing failed"),
        PIDErrorWithRepairing(12, "Re-pairing failed"),
        PIDErrorWithRepairingTestOtp(13, "Re-pairing passcode check failed");

        private final int resultCode;
        private final String resultDescription;

        PIDErrorDomain(int resultCode, String resultDescription) {
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }
    }

    public enum PIDTrustLevel {
        PIDTrustLevelPrimary("primary"), PIDTrustLevelTrusted("trusted");

        private final String name;

        PIDTrustLevel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum PIDIgnoreIntervalUnit {
        PIDIgnoreIntervalUnitMinutes('m'), PIDIgnoreIntervalUnitHours('h'), PIDIgnoreIntervalUnitDays('d');

        private final char letter;

        PIDIgnoreIntervalUnit(char letter) {
            this.letter = letter;
        }

        public char getLetter() {
            return letter;
        }
    }

    public enum PIDSupportedMfaType {
        PIDSupportedMfaTypeAutomatic, PIDSupportedMfaTypeEnforceRemoteNotifications,
        PIDSupportedMfaTypeDisableRemoteNotifications
    }

    public interface PingIdSdkEvents {
        void authenticationTokenStatus(Bundle bundle, PIDErrorDomain error);

        void onPairingOptionsRequired(List<String> availableTrustLevels, DeviceDetails deviceDetails);

        void onPairingOptionsRequiredWithPasscode(List<String> availableTrustLevels, String passcode);

        void onPairingCompleted(PIDActionStatus status, PIDErrorDomain error);

        void onGeneralMessage(String message);

        void onPairingProgress(String status);

        void onError(Throwable error, String errorMessage);

        void onIgnoreDeviceCompleted(PIDActionStatus status, PIDErrorDomain error);

        void onLogsSentToServer(PIDActionStatus status, String supportId);

        void onGooglePlayServicesStatusReceived(int googlePlayServicesAvailabilityCheckResult);

        void onOneTimePasscodeChanged(String newOtpValue);

        void onAuthenticationRequired(Bundle authenticationBundle);

        void onAuthenticationCompleted(PIDActionStatus status, PIDActionType actionType, PIDErrorDomain error);

        void didUntrustDevice();

        void onAuthenticationCancelled();

        void onServicePayloadReceivedWithStatusDone();
    }

    private static PingID instance;

    private final PingIdSdkEvents listener;
    private final PIDSupportedMfaType mfaType;

    private PingID(PingIdSdkEvents listener, PIDSupportedMfaType mfaType) {
        this.listener = listener;
        this.mfaType = mfaType;
    }

    public static synchronized void init(Application application, String appId, PingIdSdkEvents listener,
                                         String pushSenderId, PIDSupportedMfaType mfaType) {
        instance = new PingID(listener, mfaType);
    }

    /** @throws IllegalStateException before init */
    public static synchronized PingID getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PingID was not initialized");
        }
        return instance;
    }

    public PIDSupportedMfaType getSupportedMfaType() {
        return mfaType;
    }

    /** Google Play services are not part of this host: pairing runs without push. */
    public boolean isGooglePlayServicesAvailable() {
        return false;
    }

    public String generatePayload() {
        return "";
    }

    public String updateExistingPayloadWithUserSelection(String trustLevel, String userSelection) {
        return "";
    }

    public void setServerPayload(String payload, String user, String data) {
        listener.onPairingCompleted(PIDActionStatus.FAILURE, PIDErrorDomain.PIDNetworkError);
    }

    public void setUserSelection(PIDUserSelectionObject selection) {
        listener.onPairingCompleted(PIDActionStatus.FAILURE, PIDErrorDomain.PIDNetworkError);
    }

    public void setAuthenticationUserSelection(PIDActionType actionType) {
        listener.onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDNetworkError);
    }

    public void sendLogs() {
        listener.onLogsSentToServer(PIDActionStatus.FAILURE, null);
    }
}
