// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's analysis of this device's posture: whether it found the device rooted.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class PostureAnalysis implements Response {

    @SerializedName("rooted")
    private boolean rooted;

    public boolean isRooted() {
        return rooted;
    }
}
