// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// a message that CommunicationManager sends: its type, headers and JSON forms.
package syvania.beans;

public interface Request {

    String getRequestType();

    void setMetaHeader(MetaHeader metaHeader);

    void setSecurityHeader(SecurityHeader securityHeader);

    String toJsonString();

    /** The JSON without the security header, for the logs. */
    String toFilteredJsonString();
}
