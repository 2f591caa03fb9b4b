// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// a ping of the server; its answer is plain JSON, not a signed JWT.
package syvania.beans;

public class PingRequest extends BaseRequest {
}
