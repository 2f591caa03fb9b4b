// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the values that the hosting app attached to an authentication, handed to it as a Bundle.
package syvania.beans;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HostingAppData extends HashMap<String, String> implements Response {

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
