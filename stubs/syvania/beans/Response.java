// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the body of a server answer; the onboarding service hands it on in a Bundle.
package syvania.beans;

import java.io.Serializable;

public interface Response extends Serializable {
}
