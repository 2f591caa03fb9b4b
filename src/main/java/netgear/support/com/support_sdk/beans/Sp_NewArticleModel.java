/*
 * Declares an empty public class that holds no fields and no behavior.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_NewArticleModel {
}
