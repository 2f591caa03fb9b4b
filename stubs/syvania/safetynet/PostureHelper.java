// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the hosting app's signing certificates (SHA-256, Base64) for the client payload, and the server's
// posture analysis, which marks the device rooted when the server found it so.
package syvania.safetynet;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import syvania.PingIdSdkManager;
import syvania.beans.PostureAnalysis;

public final class PostureHelper {

    private PostureHelper() {
    }

    public static List<String> getSigningCertificateHashes(Context context) {
        List<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (Signature signature : signatures == null ? new Signature[0] : signatures) {
                hashes.add(Base64.encodeToString(sha256.digest(signature.toByteArray()), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            // no package info: no hashes
        }
        return hashes;
    }

    public static void processPostureAnalysis(Context context, PostureAnalysis posture) {
        if (posture.isRooted()) {
            PingIdSdkManager.getInstance().getStorage().setRooted(context, true);
        }
    }
}
