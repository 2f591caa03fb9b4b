/*
 * Unchecked exception type that carries only a caller-supplied message.
 */
package com.amazonaws.waf.mobilesdk.c;

public final class WafException extends RuntimeException
{
	public WafException(String message)
	{
		super(message);
	}
}
