/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package netgear.support.com.support_sdk.response;

import java.io.Serializable;

public class GetCasesListResponse implements Serializable {
}
