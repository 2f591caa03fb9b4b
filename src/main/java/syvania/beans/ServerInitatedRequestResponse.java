/*
 * Gson-mapped response that adds the otp_counter and posture_analysis JSON fields to those
 * inherited from GetAuthenticationTokenInfoResponse; only the counter can also be set.
 */
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class ServerInitatedRequestResponse extends GetAuthenticationTokenInfoResponse {

	@SerializedName("otp_counter")
	private String otpCounter;

	@SerializedName("posture_analysis")
	private PostureAnalysis postureAnalysis;

	public PostureAnalysis getPostureAnalysis() {
		return postureAnalysis;
	}

	public String getOtpCounter() {
		return otpCounter;
	}

	public void setOtpCounter(String otpCounter) {
		this.otpCounter = otpCounter;
	}
	
}
