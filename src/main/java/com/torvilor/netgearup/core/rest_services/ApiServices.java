/*
 * Declares the HTTP endpoints of a backend whose routes all sit under /UpBackend, as a Retrofit
 * service interface whose implementation Retrofit generates at runtime from the annotations. Each
 * method only builds a Call describing one request; nothing goes over the network until the caller
 * runs execute() or enqueue() on it, and a Call can run only once, so a retry needs clone(). Every
 * method takes a header map that Retrofit adds to that single request, so per-request headers come
 * from the caller and not from this interface. Bodies and responses pass through whatever
 * converters the Retrofit instance was built with. The interface holds no state and enforces no
 * order between calls.
 */
package com.torvilor.netgearup.core.rest_services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torvilor.netgearup.config.model.ConfigResponse;
import com.torvilor.netgearup.core.rest_services.BaseRequestModel;
import com.torvilor.netgearup.core.model.requests.BstRequestModel;
import com.torvilor.netgearup.core.model.requests.CDRequestModel;
import com.torvilor.netgearup.core.model.requests.GetSecurityScoreRequest;
import com.torvilor.netgearup.core.model.requests.SetSecurityScoreRequest;
import com.torvilor.netgearup.core.model.requests.vpn.VPNActivateRequest;
import com.torvilor.netgearup.core.model.requests.vpn.VPNConnectionRequest;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.seal.services.model.ServiceActivateReq;
import com.torvilor.netgearup.seal.services.model.ServiceSessionTokenRes;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesDiscoveryResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import com.torvilor.netgearup.seal.services.model.UpdateServicesSubscriptionResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path here starts with "/", so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries; with a base URL ending in /api/, apiDeviceRegistration
 * still goes to /UpBackend/deviceRegistration/. Retrofit rejects a null header map, body or path
 * value with IllegalArgumentException when the request is built, which is what the NonNull
 * annotations reflect.
 */
public interface ApiServices {

    /**
     * Retrofit keeps the trailing slash exactly as written, so this posts to deviceRegistration/
     * and not to the slash-less route; some routes below end in a slash and others do not, so copy
     * a path exactly when adding a sibling.
     */
    @POST("/UpBackend/deviceRegistration/")
    @NonNull
    Call<BaseResponseModel> apiDeviceRegistration(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * Uses the same BaseRequestModel body and BaseResponseModel result as the registration call;
     * only the route differs, so the body shape has to suit every endpoint that shares it.
     */
    @POST("/UpBackend/setUserData/")
    @NonNull
    Call<BaseResponseModel> apisetUserData(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * Same request and response types as apiUpdateBdStatus below; the two differ only in route,
     * getCurrentBDStatus/ here and updateBD/ there.
     */
    @POST("/UpBackend/getCurrentBDStatus/")
    @NonNull
    Call<BaseResponseModel> apiGetCurrentBdStatus(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Posts the update with the shared request model; the result is the generic BaseResponseModel,
     * not a dedicated status type.
     */
    @POST("/UpBackend/updateBD/")
    @NonNull
    Call<BaseResponseModel> apiUpdateBdStatus(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Unlike its neighbours it decodes into its own response model rather than BaseResponseModel,
     * and its path has no trailing slash.
     */
    @POST("/UpBackend/checkBBYSubsStatus")
    @NonNull
    Call<BestBuyResponseModel> apiGetBestBuyStatus(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same request and response pair as registration; the push registration data travels in the
     * body, the auth data in headerParams.
     */
    @POST("/UpBackend/registerForPushNotification/")
    @NonNull
    Call<BaseResponseModel> registerForPushNotification(@Body @NonNull BaseRequestModel baseRequestModel,
                                                        @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The result type is the generic BaseResponseModel, so the token only reaches the caller
     * through fields that model declares.
     */
    @POST("/UpBackend/getPairToken/")
    @NonNull
    Call<BaseResponseModel> apiGetNgPairToken(
            @Body @NonNull BaseRequestModel baseRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Start of the Bst routes, all POSTed with a BstRequestModel body; the writes (setBstDetails,
     * setUserPreference, toggleBstStatus) decode into BaseResModel, while each read gets its own
     * data type. BaseResModel is a different class from BaseResponseModel above, from another
     * package, so the two are not interchangeable in a Call type.
     */
    @POST("/UpBackend/setBstDetails")
    @NonNull
    Call<BaseResModel> setBstDetails(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Reads use POST too, so the request model travels in the body rather than in the query
     * string.
     */
    @POST("/UpBackend/getBstDetails")
    @NonNull
    Call<BstDetailsData> getBstDetails(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same body type as the other Bst reads; the response decodes into BstStatusData.
     */
    @POST("/UpBackend/getBstStatus")
    @NonNull
    Call<BstStatusData> getBstStatus(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The route is getStHistory, while the result type is BstHistoryData; the method name is the
     * only link between the two when searching.
     */
    @POST("/UpBackend/getStHistory")
    @NonNull
    Call<BstHistoryData> getStHistory(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Writes a preference through the shared BstRequestModel; getUserPreference below reads it
     * back with the same body type.
     */
    @POST("/UpBackend/setUserPreference")
    @NonNull
    Call<BaseResModel> setUserPreference(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Returns BstGetPreferenceData, the read side of setUserPreference.
     */
    @POST("/UpBackend/getUserPreference")
    @NonNull
    Call<BstGetPreferenceData> getUserPreference(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The route carries no target state, unlike the boolean path routes further down, so whatever
     * decides the new state travels in the BstRequestModel body.
     */
    @POST("/UpBackend/toggleBstStatus")
    @NonNull
    Call<BaseResModel> toggleBstStatus(
            @Body @NonNull BstRequestModel bstRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * The CD routes all take a CDRequestModel, here named accountRequestModel, and the writes
     * decode into BaseResModel.
     */
    @POST("/UpBackend/updateCDBlockStatus/")
    @NonNull
    Call<BaseResModel> apiUpdateCdStatus(
            @Body @NonNull CDRequestModel accountRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Retrofit attaches the CONNECT_TIMEOUT and READ_TIMEOUT entries as fixed request headers on
     * every call of this method, next to the headerParams entries; Retrofit itself does not change
     * any timeout because of them.
     */
    @Headers({"CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:60000"})
    @POST("/UpBackend/getConnectedDevices/")
    @NonNull
    Call<UpCloudConnectedDevicesResp> apiGetUpCloudConnectedDeviceList(
            @Body @NonNull CDRequestModel accountRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same CDRequestModel body as the other CD routes; only the route selects the tag operation.
     */
    @POST("/UpBackend/updateCDTagStatus/")
    @NonNull
    Call<BaseResModel> apiDeviceTagStatus(
            @Body @NonNull CDRequestModel accountRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same shape as apiDeviceTagStatus; the customize route is the only difference.
     */
    @POST("/UpBackend/customizeCd/")
    @NonNull
    Call<BaseResModel> apiDeviceCustomizeStatus(
            @Body @NonNull CDRequestModel accountRequestModel,
            @HeaderMap @NonNull Map<String, String> headerParams);

    //region ----circle V2 apis ------------
    @GET("/UpBackend/mobile-config")
    @NonNull
    Call<ConfigResponse> apiGetMobileConfig(
            @Query("appVersion") @NonNull String appVersion,
            @Query("appID") @NonNull String appID,
            @Query("appConfigVersion") int appConfigVersion,
            @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * The header map parameter is named postParam, but it is a HeaderMap; this GET sends no body,
     * only headers.
     */
    @GET("/UpBackend/pc/status")
    @NonNull
    Call<GetParentalControlStatusResponse> getPCStatus(
            @HeaderMap @NonNull Map<String, String> postParam
    );

    /**
     * Takes no body and no path values; headers are the only per-call input, so the route alone
     * selects the operation.
     */
    @POST("/UpBackend/pc/circle/deactivate")
    @NonNull
    Call<BaseResModel> deactivateCircle(@HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same fixed-header mechanism as the connected devices call, with 90000 in place of 60000, the
     * largest such value in this interface.
     */
    @POST("/UpBackend/pc/circle/activate")
    @Headers({
            "CONNECT_TIMEOUT:90000",
            "READ_TIMEOUT:90000"
    })
    @NonNull
    Call<BaseResModel> activateCircle(@HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * PUT and POST share /pc/profiles: updateProfile sends the Profile with PUT and createProfile
     * below sends it with POST, each with its own response type. Retrofit keys a request on verb
     * and path together, so swapping the annotation would turn an update into a create.
     */
    @PUT("/UpBackend/pc/profiles")
    @NonNull
    Call<ProfileUpdateResponse> updateProfile(
            @Body @NonNull Profile postParam,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Sends the same Profile body type as the update; the returned ProfileCreateResponse is where
     * any server-assigned result comes back.
     */
    @POST("/UpBackend/pc/profiles")
    @NonNull
    Call<ProfileCreateResponse> createProfile(
            @Body @NonNull Profile postParam,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    @Headers("UPLOAD_PIC:UPLOAD_PIC")
    @Multipart
    @POST("/UpBackend/pc/profiles/{profileId}/profilePic")
    @NonNull
    Call<UploadPicResponse> uploadProfilepic(
            @Path("profileId") @NonNull String profileID,
            @Part @NonNull MultipartBody.Part filePart,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * A ResponseBody result skips the converter and yields the raw bytes; OkHttp keeps the
     * connection busy until the body is read or closed, so the caller must close it on every path,
     * errors included.
     */
    @Headers("DOWNLOAD_PIC:DOWNLOAD_PIC")
    @GET("/UpBackend/pc/profiles/{profileId}/profilePic")
    @NonNull
    Call<ResponseBody> downloadProfilepic(
            @Path("profileId") @NonNull String profileID,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Deletes the whole profile; deleteProfilepic below removes only the picture under the same
     * id.
     */
    @DELETE("/UpBackend/pc/profiles/{profileId}")
    @NonNull
    Call<BaseResModel> deleteProfile(
            @Path("profileId") @NonNull String profileID,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Same route as the upload and the download, chosen here by the DELETE verb.
     */
    @DELETE("/UpBackend/pc/profiles/{profileId}/profilePic")
    @NonNull
    Call<BaseResModel> deleteProfilepic(
            @Path("profileId") @NonNull String profileID,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Header-only GET; the filter list comes back as a FiltersResponse.
     */
    @GET("/UpBackend/pc/filters")
    @NonNull
    Call<FiltersResponse> getFilters(
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Header-only GET, same shape as getFilters, returning CategoriesResponse.
     */
    @GET("/UpBackend/pc/categories")
    @NonNull
    Call<CategoriesResponse> getCategories(
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * A boolean path value is written with String.valueOf, so enableDisableCirclev2(true, h) posts
     * to /UpBackend/pc/circle/toggle/true and false gives /toggle/false.
     */
    @POST("/UpBackend/pc/circle/toggle/{enable}")
    @NonNull
    Call<BaseResModel> enableDisableCirclev2(
            @Path("enable") boolean enable,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The path placeholder is named state while the Java parameter is enable; pauseInternet(false,
     * h) posts to /pc/devices/pauseInternet/false.
     */
    @POST("/UpBackend/pc/devices/pauseInternet/{state}")
    @NonNull
    Call<BaseResModel> pauseInternet(@Path("state") boolean enable,
                                     @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Path values are filled by placeholder name, not by position: pauseProfile("p1", true, h)
     * posts to /pc/profiles/p1/pause/true.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/pause/{state}")
    @NonNull
    Call<BaseResModel> pauseProfile(@Path("profileId") @NonNull String profileId,
                                    @Path("state") boolean enable,
                                    @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Header-only GET for every profile; single profiles are addressed by id in the routes around
     * it.
     */
    @GET("/UpBackend/pc/profiles")
    @NonNull
    Call<ProfileListResponse> getProfilesList(@HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Lists the kid devices; deleteKidDevice below removes one by its id.
     */
    @GET("/UpBackend/pc/kids/devices")
    @NonNull
    Call<KidDevicesResponse> listKidDevices(@HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The id is a path segment, so Retrofit URL-encodes it before inserting it.
     */
    @DELETE("/UpBackend/pc/kids/devices/{kidDeviceId}")
    @NonNull
    Call<BaseResModel> deleteKidDevice(@Path("kidDeviceId") @NonNull String deviceId,
                                       @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The body is a plain HashMap whose entries the converter writes out as body fields; the type
     * enforces no key set, so the caller supplies the keys the endpoint expects.
     */
    @POST("/UpBackend/pc/kids/authorizeDevice")
    @NonNull
    Call<BaseResModel> authorizeKidDevice(@Body @NonNull HashMap<String, String> deviceMap,
                                          @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * The body comes before the path here; Retrofit assigns roles by annotation, so the order
     * matters only to Java callers, who must pass the filter state first.
     */
    @PUT("/UpBackend/pc/profiles/{profileId}/categoryFilters")
    @NonNull
    Call<CategoryFilterUpdateResponse> updateCategoryFilters(
            @Body @NonNull CategoryFilterState postParam,
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * PUT on platformFilters; addToApps further down POSTs a single PlatformFilterState to the
     * same route, and the verb alone tells them apart.
     */
    @PUT("/UpBackend/pc/profiles/{profileId}/platformFilters")
    @NonNull
    Call<PlatformFilterUpdateResponse> updatePlatformFilters(
            @Body @NonNull PlatformFilterState postParam,
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Adds a custom filter from the body; deleteCustomFilter below removes entries on the same
     * route by query.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/customFilters")
    @NonNull
    Call<BaseResModel> addCustomFilter(
            @Body @NonNull CustomFilterState postParam,
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * The DELETE sends no body, so the sites to remove go out as a single sites query parameter,
     * built from whatever string the caller passes.
     */
    @DELETE("/UpBackend/pc/profiles/{profileId}/customFilters")
    @NonNull
    Call<BaseResModel> deleteCustomFilter(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Query("sites") @NonNull String sites
    );

    /**
     * Retrofit appends the query values in declaration order, giving
     * ?day=..&maxRecords=..&time=..; maxRecords is a String, so the caller formats the number.
     */
    @GET("/UpBackend/pc/profiles/{profileId}/visitedHistory")
    @NonNull
    Call<CircleVisitedHistoryResponse> getPCVisitedHistory(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Query("day") @NonNull String day,
            @Query("maxRecords") @NonNull String maxRecords,
            @Query("time") @NonNull String time
    );

    /**
     * Same query shape as the visited history; only the route and the response type differ.
     */
    @GET("/UpBackend/pc/profiles/{profileId}/filteredHistory")
    @NonNull
    Call<CircleFilteredHistoryResponse> getPCFilteredHistory(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Query("day") @NonNull String day,
            @Query("maxRecords") @NonNull String maxRecords,
            @Query("time") @NonNull String time
    );


    /**
     * Header-only GET that returns the internet status as a PCInternetStatusResponse.
     */
    @GET("/UpBackend/pc/devices/internet/status")
    @NonNull
    Call<PCInternetStatusResponse> getPCInternetStatus(
            @HeaderMap @NonNull Map<String, String> headerParams
    );

    /**
     * Three path values are filled by name; pauseCircleConnectedDevice("p1", "m", false, h) posts
     * to /pc/profiles/p1/connectedDevices/m/pause/false.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/connectedDevices/{mac}/pause/{state}")
    @NonNull
    Call<BaseResModel> pauseCircleConnectedDevice(@Path("profileId") @NonNull String profileId,
                                                  @Path("mac") @NonNull String mac,
                                                  @Path("state") boolean enable,
                                                  @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * The response is decoded as a top-level list and not a wrapper object like the rest; on a
     * non-2xx status Retrofit leaves body() null and puts the payload in errorBody(), so no list
     * is produced.
     */
    @GET("/UpBackend/pc/profiles/{profileId}/connectedDevices")
    @NonNull
    Call<List<ConnectedDevice>> getProfileConnectedDevices(@Path("profileId") @NonNull String profileId,
                                                           @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * A POST without a body; the profile and the device MAC are carried entirely in the path.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/connectedDevices/{mac}")
    @NonNull
    Call<BaseResModel> addProfileConnectedDevices(@Path("profileId") @NonNull String profileId,
                                                  @Path("mac") @NonNull String mac,
                                                  @HeaderMap @NonNull Map<String, String> headerParams);


    /**
     * The Java parameter nDays is sent under the lowercase query name ndays; only the annotation
     * value reaches the URL.
     */
    @GET("/UpBackend/pc/profiles/{profileId}/sitesUsage")
    @NonNull
    Call<CircleUsageSiteResponse> getUsageSites(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Query("day") @NonNull String day,
            @Query("ndays") @NonNull String nDays);


    /**
     * Same parameters as getUsageSites; decodes into a per-category response instead.
     */
    @GET("/UpBackend/pc/profiles/{profileId}/categoriesUsage")
    @NonNull
    Call<CircleUsageCategoryResponse> getUsageCategory(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Query("day") @NonNull String day,
            @Query("ndays") @NonNull String nDays);
    //endregion

    //region ---------- Parental Control APIs -------
    @POST("/UpBackend/pc/admin-device/{mac}")
    @NonNull
    Call<BaseResModel> setAdminDeviceMac(@Path("mac") @NonNull String mac,
                                         @HeaderMap @NonNull Map<String, String> headerParams);

    //endregion

    //region ---------- Time Management APIs -------

    @POST("/UpBackend/pc/profiles/{profileId}/bedTimes")
    @NonNull
    Call<BedTimeSetResponse> setBedTimes(@Path("profileId") @NonNull String profileId,
                                         @HeaderMap @NonNull Map<String, String> headerParams,
                                         @Body @NonNull List<FlexOffTime> flexOffTimes);

    /**
     * The whole FlexOffTime list is the body, the same element type setBedTimes uses; an empty
     * list is still sent as an empty body array.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/offTimes")
    @NonNull
    Call<OffTimeSetResponse> setOffTimes(@Path("profileId") @NonNull String profileId,
                                         @HeaderMap @NonNull Map<String, String> headerParams,
                                         @Body @NonNull List<FlexOffTime> flexOffTimes);

    /**
     * weekendTimeLimit is Nullable, and Retrofit leaves out a query parameter whose value is null:
     * setTimeLimits("p1", null, h, list) posts to /pc/profiles/p1/timeLimits with no query, while
     * a value v adds ?weekend=v.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/timeLimits")
    @NonNull
    Call<TimeLimitAddResponse> setTimeLimits(@Path("profileId") @NonNull String profileId,
                                             @Query("weekend") @Nullable String weekendTimeLimit,
                                             @HeaderMap @NonNull Map<String, String> headerParams,
                                             @Body @NonNull List<TimeLimit> timeLimits
    );

    /**
     * The rewards list is the body and comes first in the arguments; clearTimeLimitReward below
     * resets them with no body.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/timeLimitRewards")
    @NonNull
    Call<BaseResModel> addTimeLimitReward(@Body @NonNull List<TimeLimitReward> timeLimitReward,
                                          @Path("profileId") @NonNull String profileId,
                                          @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * No body; the clear action is carried by the /clear suffix on the rewards route.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/timeLimitRewards/clear")
    @NonNull
    Call<BaseResModel> clearTimeLimitReward(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams);

    //endregion

    @POST("/UpBackend/pc/profiles/{profileId}/savePlatformFilters")
    @NonNull
    Call<BaseResModel> savePlatformFilterList(@Body @NonNull List<PlatformFilterState> platformFilterStates,@Path("profileId") @NonNull String profileId,
                                          @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Sends the whole category list to saveCategoryFilters, whereas updateCategoryFilters PUTs a
     * single state to a different route.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/saveCategoryFilters")
    @NonNull
    Call<BaseResModel> saveCategoryFilterList(@Body @NonNull List<CategoryFilterState> categoryFilterStates,@Path("profileId") @NonNull String profileId,
                                            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Same route as updatePlatformFilters but POSTed with one state; the body is the last argument
     * here.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/platformFilters")
    @NonNull
    Call<PlatformFilterUpdateResponse> addToApps(
            @Path("profileId") @NonNull String profileId,
            @HeaderMap @NonNull Map<String, String> headerParams,
            @Body @NonNull PlatformFilterState postParam
    );

    /**
     * Use this to send the app event.
     */
    @POST("/UpBackend/app-events")
    @NonNull
    Call<BaseResModel> sendAppEvents(
            @Body @NonNull JsonObject postParam,
            @HeaderMap @NonNull Map<String, String> headerParams);

    /**
     * Use this to send the EPSB event.
     */
    @POST("/UpBackend/app-events")
    @NonNull
    Call<BaseResModel> sendEPSBEvents(
            @Body @NonNull UpCloudEPSBModel postParam,
            @HeaderMap @NonNull Map<String, String> headerParams);

    // Checks whether a firmware upgrade is required for the given model and firmware version
    @GET("/UpBackend/fw-upgrade/{modelNumber}/{fwVersion}/status?")
    @NonNull
    Call<CheckFwUpgradeResponse> getFwUpgradeRequired(@Path("modelNumber") @NonNull String model_number,
                                                      @Path("fwVersion") @NonNull String fwVersion,
                                                      @Query("serialNumber") @NonNull String serialNumber,
                                                      @Query("regionCode") @NonNull int regionCode,
                                                      @Query("reasonToCall") @NonNull int reasonToCall,
                                                      @HeaderMap @NonNull Map<String, String> headers
                                       );

    //VPN APIs
    @GET("/UpBackend/vpn/in-home/status/{deviceId}")
    @NonNull
    Call<VPNStatusResponse> getVPNStatus(@Path("deviceId") @NonNull String deviceId, @HeaderMap @NonNull Map<String, String> headers);

    /**
     * The device id is a path segment; the country list comes back as a VPNCountriesListResponse.
     */
    @GET("/UpBackend/vpn/in-home/countries/{deviceId}")
    @NonNull
    Call<VPNCountriesListResponse> getVPNCountriesList(@Path("deviceId") @NonNull String deviceId, @HeaderMap @NonNull Map<String, String> headers);

    /**
     * Opens the connection with a POSTed request body; disconnectVPN below closes it by device id
     * in the path.
     */
    @POST("/UpBackend/vpn/in-home/connection")
    @NonNull
    Call<VPNConnectionResponse> connectVPN(@Body @NonNull VPNConnectionRequest vpnConnectionRequest, @HeaderMap @NonNull Map<String, String> headers);

    /**
     * DELETE sends no body, so the device id in the path is the only thing naming the connection.
     */
    @DELETE("/UpBackend/vpn/in-home/connection/{deviceId}")
    @NonNull
    Call<BaseResModel> disconnectVPN(@Path("deviceId") @NonNull String deviceId, @HeaderMap @NonNull Map<String, String> headers);

    /**
     * Activates the VPN service from a VPNActivateRequest body, on a route separate from the
     * connection routes.
     */
    @POST("/UpBackend/vpn/service")
    @NonNull
    Call<BaseResModel> activateVPN(@Body @NonNull VPNActivateRequest vpnActivateRequest, @HeaderMap @NonNull Map<String, String> headers);

    //================================================================================================================================================================//
    //
    //========================================================================= SEAL ================================================================================//
    //
    //================================================================================================================================================================//
    @POST("/UpBackend/v1/services")
    @NonNull
    Call<ServicesDiscoveryResponse> servicesDiscoveryCHP(@HeaderMap @NonNull Map<String, String> headers);

    /**
     * The service name is a path segment, so activateServiceCHP, getServicesSubscriptions and
     * updateServicesSubscriptionCHP reach the same subscriptions route and differ by verb: POST,
     * GET and PUT. The POST and the PUT each carry the fixed 60000 header pair.
     */
    @Headers({
            "CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:60000"
    })
    @POST("/UpBackend/v1/services/{serviceName}/subscriptions")
    @NonNull
    Call<ServicesActivationCHPResponse> activateServiceCHP(
            @Path("serviceName") @NonNull String serviceName,
            @HeaderMap @NonNull Map<String, String> headers,
            @Body @NonNull ServiceActivateReq requestBody);

    /**
     * Header-only GET on the subscriptions route; the service name picks which service's
     * subscriptions come back.
     */
    @GET("/UpBackend/v1/services/{serviceName}/subscriptions")
    @NonNull
    Call<ServicesSubscriptionResponse> getServicesSubscriptions(
            @Path("serviceName") @NonNull String serviceName,
            @HeaderMap @NonNull Map<String, String> headers);

    /**
     * The placeholder is serviceId while the Java parameter is named serviceName; Retrofit matches
     * on the annotation value, so whatever string is passed lands in the serviceId segment.
     */
    @GET("/UpBackend/v1/relayed-device-data/services/{serviceId}/token")
    @NonNull
    Call<ServiceSessionTokenRes> getServiceSessionToken(
            @Path("serviceId") @NonNull String serviceName,
            @HeaderMap @NonNull Map<String, String> headers);

    // security score

    @POST("/UpBackend/getScoreHistory")
    @NonNull
    Call<GetSecurityScore> getNativeArmorScore(
            @Body @NonNull GetSecurityScoreRequest getSecurityScoreRequest,
            @HeaderMap @NonNull Map<String, String> headers);

    /**
     * Writes a score from a SetSecurityScoreRequest body; getNativeArmorScore above reads the
     * score history from getScoreHistory.
     */
    @POST("/UpBackend/setScore")
    @NonNull
    Call<BaseResModel> setNativeArmorScore(
            @Body @NonNull SetSecurityScoreRequest setSecurityScoreRequestReq,
            @HeaderMap @NonNull Map<String, String> headers);

    /**
     * The body is a raw JsonObject rather than a typed model like ServiceActivateReq, so no class
     * limits the fields and the caller builds the JSON by hand.
     */
    @Headers({
            "CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:60000"
    })
    @PUT("/UpBackend/v1/services/{serviceName}/subscriptions")
    @NonNull
    Call<UpdateServicesSubscriptionResp> updateServicesSubscriptionCHP(
            @Path("serviceName") @NonNull String serviceName,
            @HeaderMap @NonNull Map<String, String> headers,
            @Body @NonNull JsonObject requestBody);


}
