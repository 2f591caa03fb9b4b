/*
 * Response for setting bed times: the base status, errorCode and message plus a nullable list of
 * FlexOffTime. Fluent setters return this, so calls can be chained, and addBedTimesItem creates
 * the list on first use. equals and hashCode both cover the same four fields, so equal objects
 * hash alike. toString builds a block of several lines, and toIndentedString indents any
 * multi-line nested value by four spaces.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Response class of Setting Bed Time
 */

public class BedTimeSetResponse extends BaseResModel {

  @SerializedName("bedTimes")
  @Nullable private List<FlexOffTime> bedTimes = null;

  /**
   * Stores the caller's list as given, null included; the list is not copied.
   */
  @NonNull
  public BedTimeSetResponse bedTimes(@Nullable List<FlexOffTime> bedTimes) {
    this.bedTimes = bedTimes;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding to a fresh response works; a null item is
   * appended like any other.
   */
  @NonNull
  public BedTimeSetResponse addBedTimesItem(@Nullable FlexOffTime bedTimesItem) {
    if (this.bedTimes == null) {
      this.bedTimes = new ArrayList<>();
    }
    this.bedTimes.add(bedTimesItem);
    return this;
  }

  /**
   * Get bedTimes
   * @return bedTimes
  **/
    @Nullable
  public List<FlexOffTime> getBedTimes() {
    return bedTimes;
  }

  public void setBedTimes(@Nullable List<FlexOffTime> bedTimes) {
    this.bedTimes = bedTimes;
  }

  /**
   * Boxes the int into the Object field, so equals treats this Integer 5 as different from a
   * deserialised String "5".
   */
  @NonNull
  public BedTimeSetResponse errorCode(int errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  @NonNull
  public BedTimeSetResponse message(@Nullable String message) {
    this.message = message;
    return this;
  }

  @NonNull
  public BedTimeSetResponse status(int status) {
    this.status = status;
    return this;
  }

  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a
   * BedTimeSetResponse.
   */
  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BedTimeSetResponse bedTimeSetResponse = (BedTimeSetResponse) o;
    // Objects.equals treats two null lists as equal, and the primitive status values are boxed so
    // that Integer.equals can compare them.
    return Objects.equals(this.bedTimes, bedTimeSetResponse.bedTimes) &&
        Objects.equals(this.errorCode, bedTimeSetResponse.errorCode) &&
        Objects.equals(this.message, bedTimeSetResponse.message) &&
        Integer.valueOf(this.status).equals(Integer.valueOf(bedTimeSetResponse.status));
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps the two consistent.
    return Objects.hash(bedTimes, errorCode, message, status);
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BedTimeSetResponse {\n");
    
    sb.append("    bedTimes: ").append(toIndentedString(bedTimes)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  @NonNull
  private String toIndentedString(@Nullable Object o) {
    // A null value prints as the text "null" instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // For example, a nested value that prints as "a\nb" comes out as "a\n    b", lining up under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }
}
