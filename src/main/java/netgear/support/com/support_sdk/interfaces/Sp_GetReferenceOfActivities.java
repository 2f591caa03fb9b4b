/*
 * Callback interface passing an integer type code to its implementer.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_GetReferenceOfActivities {
    public void getSourceParam(int type);
}
