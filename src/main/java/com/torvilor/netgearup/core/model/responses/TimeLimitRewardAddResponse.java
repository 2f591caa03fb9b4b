/*
 * Carries the reply to adding time-limit internet access rules: Gson fills the "timeLimitRewards"
 * list, while errorCode, message and status come from BaseResModel. Chainable setters return the
 * same instance. equals, hashCode and toString each read those four fields, so two responses
 * compare equal only when every field matches and the lists hold equal elements in the same order.
 */
package com.torvilor.netgearup.core.model.responses;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Time Limit Internet Access rules Response.
 */
public class TimeLimitRewardAddResponse extends BaseResModel{
  /**
   * Null by default, and getTimeLimitRewards hands back this null until a list is set or an item
   * is added.
   */
  @SerializedName("timeLimitRewards")
  private List<TimeLimitReward> timeLimitRewards = null;

  public TimeLimitRewardAddResponse errorCode(int errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public TimeLimitRewardAddResponse message(String message) {
    this.message = message;
    return this;
  }

  public TimeLimitRewardAddResponse status(Integer status) {
    this.status = status;
    return this;
  }

  public TimeLimitRewardAddResponse timeLimitRewards(List<TimeLimitReward> timeLimitRewards) {
    this.timeLimitRewards = timeLimitRewards;
    return this;
  }

  /**
   * Lazily allocates the list on first use, so callers can append without calling timeLimitRewards
   * first.
   */
  public TimeLimitRewardAddResponse addTimeLimitRewardsItem(TimeLimitReward timeLimitRewardsItem) {
    if (this.timeLimitRewards == null) {
      this.timeLimitRewards = new ArrayList<>();
    }
    this.timeLimitRewards.add(timeLimitRewardsItem);
    return this;
  }

  /**
   * Get timeLimitRewards
   *
   * @return timeLimitRewards
   **/
  public List<TimeLimitReward> getTimeLimitRewards() {
    // Returns the held list itself, so changes made through it alter this response and its hash.
    return timeLimitRewards;
  }

  public void setTimeLimitRewards(List<TimeLimitReward> timeLimitRewards) {
    this.timeLimitRewards = timeLimitRewards;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeLimitRewardAddResponse timeLimitRewardAddResponse = (TimeLimitRewardAddResponse) o;
    return Objects.equals(this.errorCode, timeLimitRewardAddResponse.errorCode) &&
        Objects.equals(this.message, timeLimitRewardAddResponse.message) &&
        Objects.equals(this.status, timeLimitRewardAddResponse.status) &&
        Objects.equals(this.timeLimitRewards, timeLimitRewardAddResponse.timeLimitRewards);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal responses always share a hash code.
    return Objects.hash(errorCode, message, status, timeLimitRewards);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TimeLimitRewardAddResponse {\n");

    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    timeLimitRewards: ").append(toIndentedString(timeLimitRewards)).append("\n");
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
    // Indents the continuation lines of multi-line values by four spaces so nested objects nest
    // visually; a null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
