/*
 * Carries the payload of a threat push notification as nine nullable strings: box and device
 * identifiers, threat id, type and group, a clean and a blocked URL, a display name and a user
 * agent. Gson fills most fields from snake_case JSON keys through @SerializedName. The object
 * travels inside ArmorPushMetaData as a Parcelable. Its Parcel constructor and writeToParcel must
 * list the nine strings in the same order, because a Parcel holds values by position, not by name.
 */
package com.torvilor.netgearup.core.model.vo.notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable
{
	// ---------------------------------------------------------------------------------------------
	// Members

	@Expose
	@SerializedName("box_device_id")
	private String boxDeviceId;

	@Expose
	@SerializedName("device_id")
	private String deviceId;

	@Expose
	@SerializedName("threat_id")
	private String threatId;

	@Expose
	@SerializedName("clean_url")
	private String cleanUrl;

	@Expose
	@SerializedName("blocked_url")
	private String blockedUrl;

	@Expose
	@SerializedName("display_name")
	private String displayName;

	@Expose
	@SerializedName("threat_type")
	private String threatType;

	private String userAgent;

	@Expose
	@SerializedName("threat_group_id")
	private String threatGroupId;

	// ---------------------------------------------------------------------------------------------
	// Constructors.

	public Data(@NonNull final Parcel in)
	{
		// Read order mirrors writeToParcel field by field. A new field must be inserted at the
		// same position in both methods, or every later string shifts into the wrong field.
		boxDeviceId = in.readString();
		deviceId = in.readString();
		threatId = in.readString();
		cleanUrl = in.readString();
		blockedUrl = in.readString();
		displayName = in.readString();
		threatType = in.readString();
		// userAgent is parceled even though it has no JSON mapping, so a value set through
		// setUserAgent survives the trip.
		userAgent = in.readString();
		threatGroupId = in.readString();
	}

	// ---------------------------------------------------------------------------------------------
	// Methods.

	@Nullable
	public String getBoxDeviceId()
	{
		return boxDeviceId;
	}

	public void setBoxDeviceId(@Nullable String boxDeviceId)
	{
		this.boxDeviceId = boxDeviceId;
	}

	@Nullable
	public String getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(@Nullable String deviceId)
	{
		this.deviceId = deviceId;
	}

	@Nullable
	public String getThreatId()
	{
		return threatId;
	}

	public void setThreatId(@Nullable String threatId)
	{
		this.threatId = threatId;
	}

	@Nullable
	public String getCleanUrl()
	{
		return cleanUrl;
	}

	public void setCleanUrl(@Nullable String cleanUrl)
	{
		this.cleanUrl = cleanUrl;
	}

	@Nullable
	public String getBlockedUrl()
	{
		return blockedUrl;
	}

	public void setBlockedUrl(@Nullable String blockedUrl)
	{
		this.blockedUrl = blockedUrl;
	}

	@Nullable
	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(@Nullable String displayName)
	{
		this.displayName = displayName;
	}

	@Nullable
	public String getThreatType()
	{
		return threatType;
	}

	public void setThreatType(@Nullable String threatType)
	{
		this.threatType = threatType;
	}

	@Nullable
	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(@Nullable String userAgent)
	{
		this.userAgent = userAgent;
	}

	@Nullable
	public String getThreatGroupId()
	{
		return threatGroupId;
	}

	public void setThreatGroupId(@Nullable String threatGroupId)
	{
		this.threatGroupId = threatGroupId;
	}

	// ---------------------------------------------------------------------------------------------
	// Overrides from Object

	@NonNull
	@Override
	public String toString()
	{
		// Prints all nine fields, including both URLs and the user agent; a null field shows as
		// 'null' inside the quotes.
		return "Data{" +
			"boxDeviceId='" + boxDeviceId + '\'' +
			", deviceId='" + deviceId + '\'' +
			", threatId='" + threatId + '\'' +
			", cleanUrl='" + cleanUrl + '\'' +
			", blockedUrl='" + blockedUrl + '\'' +
			", displayName='" + displayName + '\'' +
			", threatType='" + threatType + '\'' +
			", userAgent='" + userAgent + '\'' +
			", threatGroupId='" + threatGroupId + '\'' +
			'}';
	}

	// ---------------------------------------------------------------------------------------------
	// Overrides from Parcelable

	@Override
	public int describeContents()
	{
		// 0 means no file descriptors are in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull final Parcel dest, final int flags)
	{
		// writeString accepts null and readString returns it as null, so unset fields come back
		// unset.
		dest.writeString(boxDeviceId);
		dest.writeString(deviceId);
		dest.writeString(threatId);
		dest.writeString(cleanUrl);
		dest.writeString(blockedUrl);
		dest.writeString(displayName);
		dest.writeString(threatType);
		dest.writeString(userAgent);
		dest.writeString(threatGroupId);
	}

	/**
	 * Static factory that rebuilds a Data from a Parcel through the Parcel constructor;
	 * ArmorPushMetaData reaches it through readParcelable.
	 */
	public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>()
	{
		@NonNull
		@Override
		public Data createFromParcel(@NonNull final Parcel source)
		{
			return new Data(source);
		}

		@NonNull
		@Override
		public Data[] newArray(final int size)
		{
			// Allocates the array only; its slots stay null.
			return new Data[size];
		}
	};
}
