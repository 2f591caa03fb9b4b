/*
 * Empty public class that has no members of its own.
 */
package netgear.support.com.support_sdk.response;

public class Sp_DeRegisterData {
}
