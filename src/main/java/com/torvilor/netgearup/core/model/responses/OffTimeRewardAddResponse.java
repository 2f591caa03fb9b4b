/*
 * Represents the reply to creating off-time internet access rules, mapped by Gson. The list of
 * OffTimeReward entries under JSON key "offTimeRewards" sits alongside errorCode, message and
 * status inherited from BaseResModel. Fluent setters return this so a response can be built in one
 * chained expression, and equals, hashCode and toString all cover the same four fields.
 */
package com.torvilor.netgearup.core.model.responses;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.OffTimeReward;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Create Off Time Internet Access rules Response.
 */
public class OffTimeRewardAddResponse extends BaseResModel{
  /**
   * Starts null, not empty, and stays null unless it is set or appended to, so readers must check
   * before iterating.
   */
  @SerializedName("offTimeRewards")
  private List<OffTimeReward> offTimeRewards = null;

  public OffTimeRewardAddResponse errorCode(int errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public OffTimeRewardAddResponse message(String message) {
    this.message = message;
    return this;
  }

  public OffTimeRewardAddResponse offTimeRewards(List<OffTimeReward> offTimeRewards) {
    this.offTimeRewards = offTimeRewards;
    return this;
  }

  /**
   * Creates an ArrayList only on the first append; after offTimeRewards(list) the caller's own
   * list is appended to in place.
   */
  public OffTimeRewardAddResponse addOffTimeRewardsItem(OffTimeReward offTimeRewardsItem) {
    if (this.offTimeRewards == null) {
      this.offTimeRewards = new ArrayList<>();
    }
    this.offTimeRewards.add(offTimeRewardsItem);
    return this;
  }

  /**
   * Get offTimeRewards
   *
   * @return offTimeRewards
  **/
  public List<OffTimeReward> getOffTimeRewards() {
    return offTimeRewards;
  }

  public void setOffTimeRewards(List<OffTimeReward> offTimeRewards) {
    this.offTimeRewards = offTimeRewards;
  }

  public OffTimeRewardAddResponse status(Integer status) {
    this.status = status;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps any subclass instance from ever
    // equalling this class, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OffTimeRewardAddResponse offTimeRewardAddResponse = (OffTimeRewardAddResponse) o;
    return Objects.equals(this.errorCode, offTimeRewardAddResponse.errorCode) &&
        Objects.equals(this.message, offTimeRewardAddResponse.message) &&
        Objects.equals(this.offTimeRewards, offTimeRewardAddResponse.offTimeRewards) &&
        Objects.equals(this.status, offTimeRewardAddResponse.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, message, offTimeRewards, status);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class OffTimeRewardAddResponse {\n");

    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    offTimeRewards: ").append(toIndentedString(offTimeRewards)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value printing as "a\nb" becomes "a\n    b", which aligns its later lines under the
    // field name.
    return o.toString().replace("\n", "\n    ");
  }
}
