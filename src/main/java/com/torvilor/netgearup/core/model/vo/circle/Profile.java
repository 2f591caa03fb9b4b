/*
 * Holds one profile as a data object that Gson maps to and from JSON: the fields marked with
 * @SerializedName carry the JSON keys, and the transient fields hold usage, history, image and
 * screen state that is kept only in memory. The fluent methods assign a field and return this, so
 * calls can be chained, and the add*Item methods create their list on the first add. The copy
 * constructor copies the flexOffTimes and timeLimits lists but shares every other reference with
 * the source. equals, hashCode and toString use the same nineteen serialized fields, from
 * categoryFilters through weekend, and ignore the transient state.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Class representing a single Profile
 */
public class Profile implements Serializable {

  /**
   * Every field from here through weekend starts as null, meaning "not set", until Gson fills it
   * or a setter assigns it. Only the nineteen fields other than profilePicModifiedAt take part in
   * equals and hashCode.
   */
  @SerializedName("categoryFilters")
  private List<CategoryFilterState> categoryFilters = null;

  @SerializedName("customFilters")
  private List<CustomFilterState> customFilters = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("device")
  private String device = null;

  @SerializedName("filter")
  private Filter filter = null;

  @SerializedName("flexOffTimes")
  private List<FlexOffTime> flexOffTimes = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("offTimeRewards")
  private List<OffTimeReward> offTimeRewards = null;

  /**
   * A boxed Boolean gives three states (true, false and null for unset), so readers of
   * isOffTimesEnabled must handle null.
   */
  @SerializedName("offTimesEnabled")
  private Boolean offTimesEnabled = null;

  @SerializedName("paused")
  private Boolean paused = null;

  @SerializedName("platformFilters")
  private List<PlatformFilterState> platformFilters = null;

  @SerializedName("profilePic")
  private String profilePic = null;

  @SerializedName("refKey")
  private String refKey = null;

  @SerializedName("timeLimitRewards")
  private List<TimeLimitReward> timeLimitRewards = null;

  @SerializedName("timeLimits")
  private List<TimeLimit> timeLimits = null;

  @SerializedName("timeLimitsEnabled")
  private Boolean timeLimitsEnabled = null;

  @SerializedName("user")
  private String user = null;

  /**
   * Serialized with the other JSON fields but left out of equals, hashCode, toString and
   * logProfile, so two profiles that differ only here compare equal.
   */
  @SerializedName("profilePicModifiedAt")
  private String profilePicModifiedAt = null;

  @SerializedName("weekend")
  private String weekend = null;

  /**
   * Being transient, this is skipped by Java serialization and by Gson's default exclusion rules.
   * The TreeMap keeps its String keys in natural order, so keys put as "b" then "a" iterate as
   * "a", "b". The initializer runs for new Profile() and for the copy constructor, but Java
   * deserialization does not run it, so after that this field is null.
   */
  private transient SortedMap<String, List<CircleCategoryData>> circleCategoryDataHashMap = new TreeMap<>();

  /**
   * Sorted by String key in the same way as the category map, with the same null after Java
   * deserialization.
   */
  private transient SortedMap<String, List<CircleAppUsageData>> circleAppsUsageData = new TreeMap<>();

  /**
   * Starts as an empty instance, and setCircleProfileImage never replaces it with null, so it is
   * non-null unless this object came from Java deserialization or was copied from a profile whose
   * field was null.
   */
  private transient CircleProfileImage circleProfileImage = new CircleProfileImage();

  private transient boolean pinned; //this is for local use in android.

  private transient CircleUsageCategoryResponse circleUsageCategoryResponse; //for storing cat usage data on SPCDash screen

  /**
   * Starts false and is copied by the copy constructor, so a copy made after the flag was set
   * keeps it set.
   */
  private transient boolean isCatUsageAPICalledOnSPCDash = false;

  private transient Timestamp usageDataWeeklyTimeStamp;

  /**
   * A plain Map, unlike the two sorted usage maps, so no key order is implied. It starts null
   * until setVisitedHistoryData assigns it.
   */
  private transient Map<String, List<CircleHistoryData>> visitedHistoryData;

  private transient Map<String, List<CircleHistoryData>> restrictedHistoryData;

  /**
   * These cache timestamps start null and are set only through their setters. The copy constructor
   * shares the same Timestamp objects, and Timestamp is mutable.
   */
  private transient Timestamp usageDataDailyTimeStamp;
  private transient Timestamp usageDataMonthlyTimeStamp;
  private transient Timestamp lastVisitedSPCDashboard;  // This is for local use to store last visited in SPC Dashboard in profile screen.
  private transient Timestamp visitedHistoryDataTimeStamp;   // This is currently storing timestamp for visited history data.
  private transient Timestamp restrictedHistoryDataTimeStamp;   // This is currently storing timestamp for restricted history data.

  /**
   * The no-arg constructor leaves every serialized field null. It lets Gson build instances
   * through a constructor, so the transient field initializers above run.
   */
  public Profile() {
  }

  /**
   * Copies every field, serialized and transient, from copyProfile. Most lists and maps are shared
   * references, so calling addCategoryFiltersItem on the copy also changes the source's list when
   * that list was non-null.
   */
  public Profile(@NonNull Profile copyProfile) {
    this.categoryFilters = copyProfile.categoryFilters;
    this.customFilters = copyProfile.customFilters;
    this.description = copyProfile.description;
    this.device = copyProfile.device;
    this.filter = copyProfile.filter;
    // A new ArrayList, so adding or removing entries on the copy leaves the source list alone, but
    // the FlexOffTime elements are the same objects in both.
    this.flexOffTimes = copyProfile.flexOffTimes != null ? new ArrayList<>(copyProfile.flexOffTimes) : null;
    this.id = copyProfile.id;
    this.name = copyProfile.name;
    this.offTimeRewards = copyProfile.offTimeRewards;
    this.offTimesEnabled = copyProfile.offTimesEnabled;
    this.paused = copyProfile.paused;
    this.platformFilters = copyProfile.platformFilters;
    this.profilePic = copyProfile.profilePic;
    this.refKey = copyProfile.refKey;
    this.timeLimitRewards = copyProfile.timeLimitRewards;
    // This is the only deep copy here: each element goes through the TimeLimit copy constructor,
    // so changing a TimeLimit in the copy does not reach the source. A null source list stays null
    // rather than becoming empty.
    if(copyProfile.timeLimits != null) {
      this.timeLimits = new ArrayList<>();
      for(TimeLimit s : copyProfile.timeLimits) {
        this.timeLimits.add(new TimeLimit(s));
      }
    } else {
      this.timeLimits = null;
    }
    this.timeLimitsEnabled = copyProfile.timeLimitsEnabled;
    this.user = copyProfile.user;
    this.weekend = copyProfile.weekend;
    // The history maps, usage maps, category response and image are the same objects as in
    // copyProfile, so filling a cache through either profile is visible in both.
    this.visitedHistoryData = copyProfile.visitedHistoryData;
    this.restrictedHistoryData = copyProfile.restrictedHistoryData;
    this.circleCategoryDataHashMap = copyProfile.circleCategoryDataHashMap;
    this.circleAppsUsageData = copyProfile.circleAppsUsageData;
    this.pinned = copyProfile.pinned;
    this.circleUsageCategoryResponse = copyProfile.circleUsageCategoryResponse;
    this.isCatUsageAPICalledOnSPCDash = copyProfile.isCatUsageAPICalledOnSPCDash;
    this.usageDataWeeklyTimeStamp = copyProfile.usageDataWeeklyTimeStamp;
    this.usageDataDailyTimeStamp = copyProfile.usageDataDailyTimeStamp;
    this.circleProfileImage = copyProfile.circleProfileImage;
    this.usageDataMonthlyTimeStamp = copyProfile.usageDataMonthlyTimeStamp;
    this.lastVisitedSPCDashboard = copyProfile.lastVisitedSPCDashboard;
    this.visitedHistoryDataTimeStamp = copyProfile.visitedHistoryDataTimeStamp;
    this.restrictedHistoryDataTimeStamp = copyProfile.restrictedHistoryDataTimeStamp;
    this.profilePicModifiedAt = copyProfile.profilePicModifiedAt;
  }

  /**
   * The fluent setter stores the caller's list itself with no copy, so later changes the caller
   * makes to that list show up in this profile.
   */
  @NonNull
  public Profile categoryFilters(@Nullable List<CategoryFilterState> categoryFilters) {
    this.categoryFilters = categoryFilters;
    return this;
  }

  /**
   * Creates the list on the first add, so calling it on a profile whose list is null gives a
   * one-element list. A null item is added as a null element.
   */
  @NonNull
  public Profile addCategoryFiltersItem(@Nullable CategoryFilterState categoryFiltersItem) {
    if (this.categoryFilters == null) {
      this.categoryFilters = new ArrayList<>();
    }
    this.categoryFilters.add(categoryFiltersItem);
    return this;
  }

  @Nullable
  public List<CategoryFilterState> getCategoryFilters() {
    return this.categoryFilters;
  }

  public void setCategoryFilters(@Nullable List<CategoryFilterState> categoryFilters) {
    this.categoryFilters = categoryFilters;
  }

  @Nullable
  public Profile customFilters(@Nullable List<CustomFilterState> customFilters) {
    this.customFilters = customFilters;
    return this;
  }

  @NonNull
  public Profile addCustomFiltersItem(@Nullable CustomFilterState customFiltersItem) {
    // Created on demand, like the other add*Item methods, so the list exists only after an add or
    // a setter.
    if (this.customFilters == null) {
      this.customFilters = new ArrayList<>();
    }
    this.customFilters.add(customFiltersItem);
    return this;
  }

  @Nullable
  public List<CustomFilterState> getCustomFilters() {
    return this.customFilters;
  }

  public void setCustomFilters(@Nullable List<CustomFilterState> customFilters) {
    this.customFilters = customFilters;
  }

  @NonNull
  public Profile description(@Nullable String description) {
    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    // Passes the raw field through StringUtils.getStringSafe instead of returning it directly.
    // equals and toString still read the raw field, so what this getter returns can differ from
    // what those compare or print.
    return StringUtils.getStringSafe(this.description);
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  @NonNull
  public Profile device(@Nullable String device) {
    this.device = device;
    return this;
  }

  @NonNull
  public String getDevice() {
    // Returns the value run through StringUtils.getStringSafe, while the stored field may still be
    // null.
    return StringUtils.getStringSafe(this.device);
  }

  public void setDevice(@Nullable String device) {
    this.device = device;
  }

  @NonNull
  public Profile filter(@Nullable Filter filter) {
    this.filter = filter;
    return this;
  }

  @Nullable
  public Filter getFilter() {
    return this.filter;
  }

  public void setFilter(@Nullable Filter filter) {
    this.filter = filter;
  }

  @NonNull
  public Profile flexOffTimes(@Nullable List<FlexOffTime> flexOffTimes) {
    this.flexOffTimes = flexOffTimes;
    return this;
  }

  @NonNull
  public Profile addFlexOffTimesItem(@Nullable FlexOffTime flexOffTimesItem) {
    // Creates the list on the first add. Lists the copy constructor produced are separate
    // ArrayLists, so an add here does not reach the source profile.
    if (this.flexOffTimes == null) {
      this.flexOffTimes = new ArrayList<>();
    }
    this.flexOffTimes.add(flexOffTimesItem);
    return this;
  }

  @Nullable
  public List<FlexOffTime> getFlexOffTimes() {
    return this.flexOffTimes;
  }

  public void setFlexOffTimes(@Nullable List<FlexOffTime> flexOffTimes) {
    this.flexOffTimes = flexOffTimes;
  }

  @NonNull
  public Profile id(@Nullable String id) {
    this.id = id;
    return this;
  }

  @NonNull
  public String getId() {
    // logProfile prints the raw id field, not this getter's result, so a null id appears there as
    // "null".
    return StringUtils.getStringSafe(this.id);
  }

  public void setId(@Nullable String id) {
    this.id = id;
  }

  @NonNull
  public Profile name(@Nullable String name) {
    this.name = name;
    return this;
  }

  @NonNull
  public String getName() {
    // Run through StringUtils.getStringSafe like the other String getters. The setter and fluent
    // method store the raw value unchanged.
    return StringUtils.getStringSafe(this.name);
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }

  @NonNull
  public Profile offTimeRewards(@Nullable List<OffTimeReward> offTimeRewards) {
    this.offTimeRewards = offTimeRewards;
    return this;
  }

  @NonNull
  public Profile addOffTimeRewardsItem(@Nullable OffTimeReward offTimeRewardsItem) {
    // Lazily created like the other reward and filter lists.
    if (this.offTimeRewards == null) {
      this.offTimeRewards = new ArrayList<>();
    }
    this.offTimeRewards.add(offTimeRewardsItem);
    return this;
  }

  @Nullable
  public List<OffTimeReward> getOffTimeRewards() {
    return this.offTimeRewards;
  }

  public void setOffTimeRewards(@Nullable List<OffTimeReward> offTimeRewards) {
    this.offTimeRewards = offTimeRewards;
  }

  @NonNull
  public Profile offTimesEnabled(@Nullable Boolean offTimesEnabled) {
    this.offTimesEnabled = offTimesEnabled;
    return this;
  }


  /**
   * Allow Set the profileUpdate off times is active. .
   * @return offTimesEnabled
  **/
  @Nullable
  public Boolean isOffTimesEnabled() {
    // Returns the boxed value as stored. Unboxing it into a boolean throws NullPointerException
    // when the field is unset.
    return this.offTimesEnabled;
  }

  @NonNull
  public Profile paused(@Nullable Boolean paused) {
    this.paused = paused;
    return this;
  }


  /**
   * Check this field for pause profile state
   * @return paused
  **/
  @Nullable
  public Boolean isPaused() {
    // May return null when the JSON had no paused key; unboxing that null into a boolean throws
    // NullPointerException.
    return this.paused;
  }

  public void setPaused(@Nullable Boolean paused) {
    this.paused = paused;
  }

  @NonNull
  public Profile platformFilters(@Nullable List<PlatformFilterState> platformFilters) {
    this.platformFilters = platformFilters;
    return this;
  }

  @NonNull
  public Profile addPlatformFiltersItem(@Nullable PlatformFilterState platformFiltersItem) {
    // Creates the list on the first add; with a non-null list shared through the copy constructor,
    // the add also shows in the source.
    if (this.platformFilters == null) {
      this.platformFilters = new ArrayList<>();
    }
    this.platformFilters.add(platformFiltersItem);
    return this;
  }

  @Nullable
  public List<PlatformFilterState> getPlatformFilters() {
    return this.platformFilters;
  }

  public void setPlatformFilters(@Nullable List<PlatformFilterState> platformFilters) {
    this.platformFilters = platformFilters;
  }

  @NonNull
  public Profile profilePic(@Nullable String profilePic) {
    this.profilePic = profilePic;
    return this;
  }

  @NonNull
  public String getProfilePic() {
    // Goes through StringUtils.getStringSafe. Image data cached in circleProfileImage is held
    // apart and is not derived from this string here.
    return StringUtils.getStringSafe(this.profilePic);
  }

  public void setProfilePic(@Nullable String profilePic) {
    this.profilePic = profilePic;
  }

  @NonNull
  public Profile refKey(@Nullable String refKey) {
    this.refKey = refKey;
    return this;
  }

  @NonNull
  public String getRefKey() {
    return StringUtils.getStringSafe(this.refKey);
  }

  public void setRefKey(@Nullable String refKey) {
    this.refKey = refKey;
  }

  @NonNull
  public Profile timeLimitRewards(@Nullable List<TimeLimitReward> timeLimitRewards) {
    this.timeLimitRewards = timeLimitRewards;
    return this;
  }

  @NonNull
  public Profile addTimeLimitRewardsItem(@Nullable TimeLimitReward timeLimitRewardsItem) {
    if (this.timeLimitRewards == null) {
      this.timeLimitRewards = new ArrayList<>();
    }
    this.timeLimitRewards.add(timeLimitRewardsItem);
    return this;
  }

  @Nullable
  public List<TimeLimitReward> getTimeLimitRewards() {
    return this.timeLimitRewards;
  }

  public void setTimeLimitRewards(@Nullable List<TimeLimitReward> timeLimitRewards) {
    this.timeLimitRewards = timeLimitRewards;
  }

  @NonNull
  public Profile timeLimits(@Nullable List<TimeLimit> timeLimits) {
    // Stores the given list as is. Only the copy constructor makes copies of the TimeLimit
    // elements.
    this.timeLimits = timeLimits;
    return this;
  }

  @NonNull
  public Profile addTimeLimitsItem(@Nullable TimeLimit timeLimitsItem) {
    // Created on the first add. Elements added here are not copied, so the caller still holds a
    // reference to the same TimeLimit.
    if (this.timeLimits == null) {
      this.timeLimits = new ArrayList<>();
    }
    this.timeLimits.add(timeLimitsItem);
    return this;
  }

  @Nullable
  public List<TimeLimit> getTimeLimits() {
    return this.timeLimits;
  }

  public void setTimeLimits(@Nullable List<TimeLimit> timeLimits) {
    this.timeLimits = timeLimits;
  }

  @NonNull
  public Profile timeLimitsEnabled(@Nullable Boolean timeLimitsEnabled) {
    this.timeLimitsEnabled = timeLimitsEnabled;
    return this;
  }


  /**
   * Allow Set the profileUpdate time limits is active. .
   * @return timeLimitsEnabled
  **/
  @Nullable
  public Boolean isTimeLimitsEnabled() {
    // Same null rule as isOffTimesEnabled: null means unset, and unboxing null throws.
    return this.timeLimitsEnabled;
  }

  public void setTimeLimitsEnabled(@Nullable Boolean timeLimitsEnabled) {
    this.timeLimitsEnabled = timeLimitsEnabled;
  }

  @NonNull
  public Profile user(@Nullable String user) {
    this.user = user;
    return this;
  }

  @NonNull
  public String getUser() {
    // Run through StringUtils.getStringSafe like the other String getters.
    return StringUtils.getStringSafe(this.user);
  }

  public void setUser(@Nullable String user) {
    this.user = user;
  }

  @NonNull
  public Profile weekend(@Nullable String weekend) {
    this.weekend = weekend;
    return this;
  }

  @NonNull
  public String getWeekend() {
    // Goes through StringUtils.getStringSafe; the stored string is kept exactly as given.
    return StringUtils.getStringSafe(this.weekend);
  }

  public void setWeekend(@Nullable String weekend) {
    this.weekend = weekend;
  }

  public boolean isPinned() {
    // A primitive, so it is false until setPinned(true). Being transient, it is not written to
    // JSON and does not affect equals.
    return pinned;
  }

  public void setPinned(boolean pinned) {
    this.pinned = pinned;
  }

  public void setOffTimesEnabled(@Nullable Boolean offTimesEnabled) {
    this.offTimesEnabled = offTimesEnabled;
  }

  @Nullable
  public Timestamp getUsageDataWeeklyTimeStamp() {
    // Returns the same Timestamp object that is stored, so changing it changes the cached value.
    return usageDataWeeklyTimeStamp;
  }

  public void setUsageDataWeeklyTimeStamp(@Nullable Timestamp usageDataCategoryTimeStamp) {
    this.usageDataWeeklyTimeStamp = usageDataCategoryTimeStamp;
  }

  @Nullable
  public Timestamp getUsageDataDailyTimeStamp() {
    return usageDataDailyTimeStamp;
  }

  public void setUsageDataDailyTimeStamp(@Nullable Timestamp usageDataDailyTimeStamp) {
    this.usageDataDailyTimeStamp = usageDataDailyTimeStamp;
  }

  public @Nullable Timestamp getUsageDataMonthlyTimeStamp() {
    // Null until setUsageDataMonthlyTimeStamp is called; the copy constructor carries it over by
    // reference.
    return usageDataMonthlyTimeStamp;
  }

  public void setUsageDataMonthlyTimeStamp(@Nullable Timestamp usageDataMonthlyTimeStamp) {
    this.usageDataMonthlyTimeStamp = usageDataMonthlyTimeStamp;
  }

  @Nullable
  public Timestamp getLastVisitedSPCDashboard() {
    return lastVisitedSPCDashboard;
  }

  public void setLastVisitedSPCDashboard(@Nullable Timestamp lastVisitedSPCDashboard) {
    this.lastVisitedSPCDashboard = lastVisitedSPCDashboard;
  }

  @Nullable
  public Timestamp getVisitedHistoryDataTimeStamp() {
    // Holds the time for visitedHistoryData; the two are set through separate setters, so keeping
    // them in step is up to the caller.
    return visitedHistoryDataTimeStamp;
  }

  public void setVisitedHistoryDataTimeStamp(@Nullable Timestamp visitedHistoryDataTimeStamp) {
    this.visitedHistoryDataTimeStamp = visitedHistoryDataTimeStamp;
  }

  @Nullable
  public Timestamp getRestrictedHistoryDataTimeStamp() {
    // Pairs with restrictedHistoryData in the same way; neither setter touches the other field.
    return restrictedHistoryDataTimeStamp;
  }

  public void setRestrictedHistoryDataTimeStamp(@Nullable Timestamp restrictedHistoryDataTimeStamp) {
    this.restrictedHistoryDataTimeStamp = restrictedHistoryDataTimeStamp;
  }

  @Override
  public boolean equals(Object obj) {
    // Same object means equal, with no field comparisons.
    if (this == obj) {
      return true;
    }
    // Comparing exact classes with getClass means an instance of a subclass never equals a plain
    // Profile, even with identical fields.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Profile profile = (Profile) obj;
    // Objects.equals treats two nulls as equal, and List.equals checks order, so filters with the
    // same elements in a different order make the profiles unequal. Transient caches and
    // profilePicModifiedAt are not compared.
    return Objects.equals(this.categoryFilters, profile.categoryFilters) &&
        Objects.equals(this.customFilters, profile.customFilters) &&
        Objects.equals(this.description, profile.description) &&
        Objects.equals(this.device, profile.device) &&
        Objects.equals(this.filter, profile.filter) &&
        Objects.equals(this.flexOffTimes, profile.flexOffTimes) &&
        Objects.equals(this.id, profile.id) &&
        Objects.equals(this.name, profile.name) &&
        Objects.equals(this.offTimeRewards, profile.offTimeRewards) &&
        Objects.equals(this.offTimesEnabled, profile.offTimesEnabled) &&
        Objects.equals(this.paused, profile.paused) &&
        Objects.equals(this.platformFilters, profile.platformFilters) &&
        Objects.equals(this.profilePic, profile.profilePic) &&
        Objects.equals(this.refKey, profile.refKey) &&
        Objects.equals(this.timeLimitRewards, profile.timeLimitRewards) &&
        Objects.equals(this.timeLimits, profile.timeLimits) &&
        Objects.equals(this.timeLimitsEnabled, profile.timeLimitsEnabled) &&
        Objects.equals(this.user, profile.user) &&
        Objects.equals(this.weekend, profile.weekend);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so profiles that are equal give the
    // same hash. Changing a list after the profile is used as a HashMap key or HashSet element
    // changes its hash.
    return Objects.hash(categoryFilters, customFilters, description, device, filter, flexOffTimes, id, name, offTimeRewards, offTimesEnabled, paused, platformFilters, profilePic, refKey, timeLimitRewards, timeLimits, timeLimitsEnabled, user, weekend);
  }

  @Override
  @NonNull
  public String toString() {
    // Prints each serialized field on its own indented line. Transient state and
    // profilePicModifiedAt are not printed.
    return "class Profile {\n" +
        "    categoryFilters: " + toIndentedString(categoryFilters) + "\n" +
        "    customFilters: " + toIndentedString(customFilters) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    device: " + toIndentedString(device) + "\n" +
        "    filter: " + toIndentedString(filter) + "\n" +
        "    flexOffTimes: " + toIndentedString(flexOffTimes) + "\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    offTimeRewards: " + toIndentedString(offTimeRewards) + "\n" +
        "    offTimesEnabled: " + toIndentedString(offTimesEnabled) + "\n" +
        "    paused: " + toIndentedString(paused) + "\n" +
        "    platformFilters: " + toIndentedString(platformFilters) + "\n" +
        "    profilePic: " + toIndentedString(profilePic) + "\n" +
        "    refKey: " + toIndentedString(refKey) + "\n" +
        "    timeLimitRewards: " + toIndentedString(timeLimitRewards) + "\n" +
        "    timeLimits: " + toIndentedString(timeLimits) + "\n" +
        "    timeLimitsEnabled: " + toIndentedString(timeLimitsEnabled) + "\n" +
        "    user: " + toIndentedString(user) + "\n" +
        "    weekend: " + toIndentedString(weekend) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for a missing field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so nested output lines up; "a\nb" becomes "a\n    b".
    // The first line gets no extra indent because the caller already wrote "    " plus the label.
    return o.toString().replace("\n", "\n    ");
  }

  @Nullable
  public Map<String, List<CircleHistoryData>> getVisitedHistoryData() {
    // Returns the stored map itself, so callers that modify it change this profile's cache and
    // that of any copy sharing it.
    return visitedHistoryData;
  }

  public void setVisitedHistoryData(@Nullable Map<String, List<CircleHistoryData>> visitedHistoryData) {
    this.visitedHistoryData = visitedHistoryData;
  }

  @Nullable
  public Map<String, List<CircleHistoryData>> getRestrictedHistoryData() {
    return restrictedHistoryData;
  }

  public void setRestrictedHistoryData(@Nullable Map<String, List<CircleHistoryData>> restrictedHistoryData) {
    this.restrictedHistoryData = restrictedHistoryData;
  }

  @Nullable
  public SortedMap<String, List<CircleCategoryData>> getCircleCategoryDataHashMap() {
    // Returns the live TreeMap, not a copy. The null annotation matters after Java
    // deserialization, which leaves the field null.
    return circleCategoryDataHashMap;
  }

  public void setCircleCategoryDataHashMap(@Nullable SortedMap<String, List<CircleCategoryData>> circleCategoryDataHashMap) {
    this.circleCategoryDataHashMap = circleCategoryDataHashMap;
  }

  @Nullable
  public SortedMap<String, List<CircleAppUsageData>> getCircleAppsUsageData() {
    return circleAppsUsageData;
  }

  public void setCircleAppsUsageData(@Nullable SortedMap<String, List<CircleAppUsageData>> circleAppsUsageData) {
    // Replaces the map reference; a caller that passes a TreeMap keeps String-key ordering, and
    // null is accepted.
    this.circleAppsUsageData = circleAppsUsageData;
  }

  @Nullable
  public CircleUsageCategoryResponse getCircleUsageCategoryResponse() {
    return circleUsageCategoryResponse;
  }

  public void setCircleUsageCategoryResponse(@Nullable CircleUsageCategoryResponse circleUsageCategoryResponse) {
    // Holds the cached category usage response; it is transient, so it is never sent in JSON.
    this.circleUsageCategoryResponse = circleUsageCategoryResponse;
  }

  public boolean isCatUsageAPICalledOnSPCDash() {
    // Starts false and is carried over by the copy constructor.
    return isCatUsageAPICalledOnSPCDash;
  }

  public void setCatUsageAPICalledOnSPCDash(boolean catUsageAPICalledOnSPCDash) {
    // Sets the flag as is; nothing here resets it, so it stays set until the caller passes false.
    isCatUsageAPICalledOnSPCDash = catUsageAPICalledOnSPCDash;
  }

  @Nullable
  public String getProfilePicModifiedAt() {
    // Returned raw, without StringUtils.getStringSafe, so it can be null, unlike most other String
    // getters.
    return profilePicModifiedAt;
  }

  public void setProfilePicModifiedAt(@Nullable String profilePicModifiedAt) {
    this.profilePicModifiedAt = profilePicModifiedAt;
  }

  @Nullable
  public CircleProfileImage getCircleProfileImage() {
    return circleProfileImage;
  }

  public void setCircleProfileImage(@Nullable CircleProfileImage circleProfileImage) {
    // A null argument is ignored and the current image is kept, so this setter can never clear the
    // field.
    if (circleProfileImage != null) {
      this.circleProfileImage = circleProfileImage;
    }
  }

  public void logProfile(@Nullable String className) {
    // Writes one log call per serialized field, each prefixed with the raw id so lines from
    // different profiles can be told apart. String concatenation prints null fields as "null", and
    // className is passed through unchanged as the first argument to NtgrLogger.ntgrLog.
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> name:               " + name);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> filter:             " + filter);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> timeLimits:         " + timeLimits);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> flexOffTimes:       " + flexOffTimes);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> categoryFilters:    " + categoryFilters);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> customFilters:      " + customFilters);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> description:        " + description);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> device:             " + device);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> offTimeRewards:     " + offTimeRewards);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> offTimesEnabled:    " + offTimesEnabled);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> paused:             " + paused);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> platformFilters:    " + platformFilters);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> profilePic:         " + profilePic);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> refKey:             " + refKey);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> timeLimitRewards:   " + timeLimitRewards);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> timeLimitsEnabled:  " + timeLimitsEnabled);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> user:               " + user);
    NtgrLogger.ntgrLog(className, "*****Class Profile " + id + " -> weekend:            " + weekend);
  }
}
