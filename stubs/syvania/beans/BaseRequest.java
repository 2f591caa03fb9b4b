// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// a request whose JSON (snake_case names) carries its type, meta header and security header.
package syvania.beans;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public class BaseRequest implements Request {

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final String requestType = getClass().getSimpleName().replace("Request", "");
    private MetaHeader metaHeader;
    private SecurityHeader securityHeader;

    @Override
    public String getRequestType() {
        return requestType;
    }

    @Override
    public void setMetaHeader(MetaHeader metaHeader) {
        this.metaHeader = metaHeader;
    }

    @Override
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @Override
    public String toJsonString() {
        return GSON.toJson(this);
    }

    @Override
    public String toFilteredJsonString() {
        JsonObject json = GSON.toJsonTree(this).getAsJsonObject();
        json.remove("security_header");
        return json.toString();
    }

    /** The filtered JSON with single quotes, so that it sits inside a quoted log value. */
    public String toSplunkFriendlyFilteredJsonString() {
        return toFilteredJsonString().replace('"', '\'');
    }
}
