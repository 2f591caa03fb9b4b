/*
 * Unchecked exception with only Java's implicit no-argument constructor, so no message.
 */
package com.amazonaws.waf.mobilesdk.c;

public final class WafFailureException extends RuntimeException
{	
}
