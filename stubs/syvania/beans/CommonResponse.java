// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the envelope of a server answer: its body.
package syvania.beans;

import com.google.gson.Gson;

public class CommonResponse<T extends Response> {

    private T body;

    public T getBody() {
        return body;
    }

    /** The answer's JSON with single quotes, so that it sits inside a quoted log value. */
    public String toSplunkFriendlyFilteredJsonString() {
        return new Gson().toJson(this).replace('"', '\'');
    }
}
