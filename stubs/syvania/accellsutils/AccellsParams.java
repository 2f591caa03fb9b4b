// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the kinds of network that a request's meta header names.
package syvania.accellsutils;

public final class AccellsParams {

    public enum NetworkType {
        NETWORK_MOBILE("mobile"), NETWORK_WIFI("wifi"), NETWORK_WIMAX("wimax"), NETWORK_OTHER("other");

        private final String value;

        NetworkType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private AccellsParams() {
    }
}
