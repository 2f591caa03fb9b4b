// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// polls the status of an authentication session.
package syvania.beans;

public class GetAuthenticationTokenInfoRequest extends BaseRequest {
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
