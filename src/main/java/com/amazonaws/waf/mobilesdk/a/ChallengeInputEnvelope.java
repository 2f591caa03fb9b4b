/*
 * Holds a WAF token with its getHmac.valueOf type, expiration and timestamp, assembled through the
 * nested Builder. The Builder's chained setters fill its fields, and the constructor copies them
 * across through the Builder's static accessors. Only the timestamp can be changed after
 * construction. isValid compares the expiration with the current clock time, so the same object
 * can turn invalid between calls.
 */
package com.amazonaws.waf.mobilesdk.a;

import com.amazonaws.waf.mobilesdk.d.getHmac;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

import java.sql.Timestamp;

public final class ChallengeInputEnvelope
{
	private WAFToken token;
	
	public final WAFToken getToken()
	{
		return this.token;
	}
	
	private getHmac.valueOf type;
	
	public final getHmac.valueOf getType()
	{
		return this.type;
	}
	
	private Timestamp expiration;
	
	public final Timestamp getExpiration()
	{
		return this.expiration;
	}
	
	private Timestamp timestamp;
	
	public final Timestamp getTimestamp()
	{
		return this.timestamp;
	}
	
	public final void setTimestamp(Timestamp timestamp)
	{
		this.timestamp = timestamp;
	}
	
	public ChallengeInputEnvelope(Builder builder)
	{
		this.token = Builder.getToken(builder);
		
		this.type = Builder.getType(builder);
		
		Builder.getInput(builder);
		
		this.expiration = Builder.getExpiration(builder);
		
		this.timestamp = Builder.getTimestamp(builder);
	}
	
	/**
	 * True when a non-empty token is present and the expiration lies in the future.
	 */
	public final boolean isValid()
	{
		// The null checks come first so the short-circuit && never calls isTokenNullOrEmpty or
		// before on null; an expiration equal to the current millisecond counts as expired,
		// because before is strict.
		return this.expiration != null && this.token != null
			&& !this.token.isTokenNullOrEmpty() 
			&& new Timestamp(System.currentTimeMillis()).before(expiration);
	}
	
	public static final class Builder
	{
		/**
		 * Starts as a new WAFToken rather than null, so an envelope built without setToken still
		 * holds a token object for isValid to check.
		 */
		private WAFToken token = new WAFToken();
		
		public final Builder setToken(WAFToken token)
		{
			this.token = token;
			
			return this;
		}
		
		private getHmac.valueOf type;
		
		public final Builder setType(getHmac.valueOf type)
		{
			this.type = type;
			
			return this;
		}
		
		private String input;
		
		public final Builder setInput(String input)
		{
			this.input = input;
			
			return this;
		}
		
		private Timestamp expiration;
		
		public final Builder setExpiration(Timestamp expiration)
		{
			this.expiration = expiration;
			
			return this;
		}
		
		private Timestamp timestamp;
		

		public static Timestamp getTimestamp(Builder builder)
		{
			return builder.timestamp;
		}
		public static String getInput(Builder builder)
		{
			return builder.input;
		}
		public static WAFToken getToken(Builder builder)
		{
			return builder.token;
		}
		public static getHmac.valueOf getType(Builder builder)
		{
			return builder.type;
		}
		public static Timestamp getExpiration(Builder builder)
		{
			return builder.expiration;
		}	
	}
}
