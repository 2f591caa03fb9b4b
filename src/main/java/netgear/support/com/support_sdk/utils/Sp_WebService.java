/*
 * Sends requests to the support back end and turns the JSON replies into the SDK's bean models.
 * Most account, product and ticket methods pass a JSON body, URL and optional token to
 * callService, which adds the API key, app headers and optional firewall cookie, then returns the
 * whole reply as an in-memory stream. The caller parses that stream with org.json and Gson,
 * keeping the "meta" status object apart from the "data" payload. Knowledge base, open search and
 * video lookups build plainer requests through their own helpers. One shared instance serves all
 * callers, and each call overwrites its fields is and request, so a stream must be consumed before
 * the next call.
 */
package netgear.support.com.support_sdk.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CaseData;
import netgear.support.com.support_sdk.beans.Sp_ChatInfoModel;
import netgear.support.com.support_sdk.beans.Sp_CommunityModel;
import netgear.support.com.support_sdk.beans.Sp_ContactUSSupportCaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerLoginResponse;
import netgear.support.com.support_sdk.beans.Sp_CustomerProfile;
import netgear.support.com.support_sdk.beans.Sp_KBModel;
import netgear.support.com.support_sdk.beans.Sp_Meta;
import netgear.support.com.support_sdk.beans.Sp_NewArticleModel;
import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.beans.Sp_ProductInfoModel;
import netgear.support.com.support_sdk.beans.Sp_ProductRegisterModel;
import netgear.support.com.support_sdk.beans.Sp_RMAModel;
import netgear.support.com.support_sdk.beans.Sp_ValidationError;
import netgear.support.com.support_sdk.beans.Sp_ValidationErrorItem;
import netgear.support.com.support_sdk.beans.Sp_YoutubeDurationResponse;
import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most public methods catch every exception and return either an empty model or one whose meta
 * comes from DefaultMetaError, so callers check the meta rather than catching errors.
 */
public class Sp_WebService {
    /**
     * Holds the single instance that getInstance creates; all callers share the fields below
     * through it.
     */
    private static Sp_WebService webServiceSpsdk;
    /**
     * Media type for the POST bodies built in callService and kbServiceCall; MediaType.parse can
     * return null, hence the annotation.
     */
    private @Nullable
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Holds the most recent request built by callService, kbServiceCall or callYoutubeService;
     * callKbOpenSearchService uses a local variable instead.
     */
    private Request request;
    /**
     * Holds the latest response stream; the request helpers write it, and the public methods read
     * it right after the call returns.
     */
    private InputStream is = null;
    /**
     * Keeps the product code from the latest GetLatestKb call, which is spliced into the query
     * URL.
     */
    private String productName;

    /**
     * Created on the first call and reused afterward, so every caller shares one set of fields.
     */
    public static Sp_WebService getInstance() {
        if (webServiceSpsdk == null) {
            webServiceSpsdk = new Sp_WebService();
        }
        return webServiceSpsdk;
    }


    /**
     * @param fullURL     -full register URL
     * @param strPostData - passing post data as json string
     * @return map with "ResultCode" [response message, "0" => error], "CaseId" and "meta"
     */
    public @NonNull
    Map<String, Object> createTicket(@NonNull String strPostData, @NonNull String fullURL, String strCookie, @NonNull String times) {
        // Starts empty; if callService yields no stream, the map is returned with none of the
        // three keys, so callers must cope with missing entries.
        Map<String, Object> resultmap = new HashMap<>();
        try {
            is = callService(strPostData, "POST", fullURL, strCookie);
            if (is != null) {
                Gson gson = new Gson();
                // The whole body is read into a string first because it is inspected in two
                // places, "meta" and "data".
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                final Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // getJSONObject throws when "meta" is absent, which sends control to the catch
                // block and its default values.
                Sp_Meta baseModel = gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base);
                baseModel = (baseModel == null ? DefaultMetaError() : baseModel);
                // With a data object such as {"message":"ok","Case_ID":42}, ResultCode becomes
                // "ok" and CaseId becomes 42; a Case_ID that is not numeric throws and falls into
                // the catch block.
                if (jObjResponse.has("data")) {
                    resultmap.put("ResultCode", jObjResponse.getJSONObject("data").getString("message"));
                    resultmap.put("CaseId", jObjResponse.getJSONObject("data").getInt("Case_ID"));
                } else {
                    // Without "data" the result still carries the parsed meta, but ResultCode is
                    // "0" and CaseId is 0.
                    resultmap.put("ResultCode", "0");
                    resultmap.put("CaseId", 0);
                }
                resultmap.put("meta", baseModel);
            }
        } catch (Exception e) {
            // Any parse or network exception yields the same "0"/0 pair, together with the default
            // error meta.
            resultmap.put("ResultCode", "0");
            resultmap.put("CaseId", 0);
            resultmap.put("meta", DefaultMetaError());
            e.printStackTrace();
        }
        return resultmap;
    }

    /**
     * Method for get RMAs of the current user.
     *
     * @param fullURL      - RMA service URL
     * @param access_token -access_token resgistered user token str
     * @return base model with list of RMAs from web services
     */

    public @NonNull
    Sp_BaseModel<List<Sp_RMAModel>> getProductRMA(@NonNull String method, @NonNull String fullURL, String access_token, @NonNull String passParam) {
        // This empty model is returned unchanged when callService yields no stream.
        Sp_BaseModel<List<Sp_RMAModel>> customerGetProductBaseModel = new Sp_BaseModel<>();
        List<Sp_RMAModel> prodlist = new ArrayList<>();
        try {
            is = null;
            is = callService(method, "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<List<Sp_RMAModel>>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // The list is read from data.RMAs; when "data" is missing, the empty list built
                // above is kept.
                prodlist = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONObject("data").getJSONArray("RMAs").toString(), listType) : prodlist);
                customerGetProductBaseModel.setMetaSpsdk((gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base)));
                customerGetProductBaseModel.setData(prodlist);
                // A null meta replaces the whole model, so any list already parsed is dropped and
                // only the default error remains.
                if (customerGetProductBaseModel.getMetaSpsdk() == null) {
                    customerGetProductBaseModel = new Sp_BaseModel<>();
                    customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            customerGetProductBaseModel = new Sp_BaseModel<>();
            customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return customerGetProductBaseModel;
    }

    /**
     * Method for get the chat info.
     *
     * @return base model with chat info from web services
     */
    public @NonNull
    Sp_BaseModel<Sp_ChatInfoModel> getChatButtonID(@NonNull String urlParameters, @NonNull String fullURL, String access_token, @NonNull String passParam) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<Sp_ChatInfoModel> chatInfoBaseModelSpsdk = new Sp_BaseModel<>();
        Sp_ChatInfoModel chatinfoModel = new Sp_ChatInfoModel();
        try {
            is = callService(urlParameters, "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<Sp_ChatInfoModel>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // The chat details live under data.ChatInfo; without "data", an empty
                // Sp_ChatInfoModel is kept.
                chatinfoModel = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONObject("data").getJSONObject("ChatInfo").toString(), listType) : chatinfoModel);
                chatInfoBaseModelSpsdk.setMetaSpsdk((gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base)));
                chatInfoBaseModelSpsdk.setData(chatinfoModel);
                // A null meta swaps in a fresh model, discarding the parsed chat info.
                if (chatInfoBaseModelSpsdk.getMetaSpsdk() == null) {
                    chatInfoBaseModelSpsdk = new Sp_BaseModel<>();
                    chatInfoBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            chatInfoBaseModelSpsdk = new Sp_BaseModel<>();
            chatInfoBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return chatInfoBaseModelSpsdk;
    }

    /**
     * Method for get registered user tickets.
     *
     * @param fullURL      - case service URL
     * @param access_token -access_token resgistered user token str
     * @param xcloudId     - passing xcloud id for filtered the ticket
     * @return ticketsBaseModelSpsdk -base model of user tickets from web services
     */
    public @NonNull
    Sp_BaseModel<Sp_CaseData> getMyTickets(@NonNull String fullURL, String access_token, String xcloudId, @NonNull String passParam) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<Sp_CaseData> ticketsBaseModelSpsdk = new Sp_BaseModel<>();
        Sp_CaseData my_tickets = new Sp_CaseData();
        try {
            // The request body carries only the xCloudId; Android's JSONObject.put removes the key
            // when the value is null, so a null id sends "{}".
            JSONObject json = new JSONObject();
            json.put("xCloudId", xcloudId);
            is = callService(json.toString(), "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<Sp_CaseData>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // Unlike the RMA and contract calls, the whole data object maps onto Sp_CaseData.
                my_tickets = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONObject("data").toString(), listType) : my_tickets);
                ticketsBaseModelSpsdk.setMetaSpsdk((gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base)));
                ticketsBaseModelSpsdk.setData(my_tickets);
                // Without a meta, the parsed tickets are discarded in favour of the default error
                // model.
                if (ticketsBaseModelSpsdk.getMetaSpsdk() == null) {
                    ticketsBaseModelSpsdk = new Sp_BaseModel<>();
                    ticketsBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            ticketsBaseModelSpsdk = new Sp_BaseModel<>();
            ticketsBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return ticketsBaseModelSpsdk;
    }

    /**
     * Sends a GET or POST request with the SDK headers, appending the access token as query parameter.
     *
     * @return response body stream
     */
    private InputStream callService(@NonNull String urlParameters, @NonNull String post_or_get, @NonNull String fullURL, @Nullable String access_token) {
        is = null;
        // Resetting the shared request makes the later null check reflect this call only, so an
        // unknown method or a missing API key sends nothing.
        request = null;
        try {
            // The token is sent as the "accessToken" query parameter, and only when it is
            // non-empty. HttpUrl.parse returns null for a URL it cannot parse; the resulting
            // exception is caught and null is returned.
            if (access_token != null && access_token.length() > 0) {
                HttpUrl.Builder urlBuilder = HttpUrl.parse(fullURL).newBuilder();
                urlBuilder.addQueryParameter("accessToken", access_token);
                String url = urlBuilder.build().toString();
                fullURL = url;
            }

            // appInitials is the first five characters of the API key: "abcdefgh" gives "abcde",
            // while a key shorter than five characters leaves it empty.
            String strAppID = Sp_SupportSDKInit.getInstance().getOcApiKey();
            String appInitials = "";
            if (strAppID != null && strAppID.length() >= 5) {
                appInitials = strAppID.substring(0, 5);
            }
            // The method name is compared ignoring case, so "get" and "Get" both take this branch.
            if (post_or_get.equalsIgnoreCase("GET")) {
                Request.Builder requestBuilder = null;
                // With no API key, no builder is made, so "request" stays null and nothing is
                // sent.
                if (Sp_SupportSDKInit.getInstance().getOcApiKey() != null) {
                    requestBuilder = new Request.Builder();
                }
                if (requestBuilder != null) {
                    // The firewall cookie is added before the fixed headers; the GET and POST
                    // branches build identical header sets.
                    addAwsTokenCookie(requestBuilder);
                    request = requestBuilder
                            .addHeader("Content-Type", "application/json")
                            .addHeader("X-DreamFactory-Api-Key", Sp_SupportSDKInit.getInstance().getOcApiKey())
                            .addHeader("appInitials", appInitials)
                            .addHeader("appVersion", Sp_SupportSDKInit.getInstance().getAppVersion())
                            .addHeader("appName", Sp_SupportSDKInit.getInstance().getIntegratingAppName())
                            .addHeader("appType", "Android")
                            .url(fullURL)
                            .build();
                }
            } else if (post_or_get.equalsIgnoreCase("POST")) {
                // The body is created before the API-key check; with no key it is simply never
                // attached.
                RequestBody body = RequestBody.create(JSON, urlParameters);
                Request.Builder requestBuilder = null;
                if (Sp_SupportSDKInit.getInstance().getOcApiKey() != null) {
                    requestBuilder = new Request.Builder();
                }
                if (requestBuilder != null) {
                    addAwsTokenCookie(requestBuilder);
                    request = requestBuilder
                            .addHeader("Content-Type", "application/json")
                            .addHeader("X-DreamFactory-Api-Key", Sp_SupportSDKInit.getInstance().getOcApiKey())
                            .addHeader("appInitials", appInitials)
                            .addHeader("appVersion", Sp_SupportSDKInit.getInstance().getAppVersion())
                            .addHeader("appName", Sp_SupportSDKInit.getInstance().getIntegratingAppName())
                            .addHeader("appType", "Android")
                            .url(fullURL)
                            .post(body)
                            .build();
                }
            }
            // A method other than GET or POST leaves "request" null, so nothing is sent. On
            // failure, null is returned.
            if (request != null) {
                // execute() blocks the calling thread until the server replies, so these methods
                // are meant to run off the main thread.
                Response response = Sp_NetGearOKHTTPClient.getInstance().newCall(request).execute();
                // The status code is not checked, so an error reply's body is returned and parsed
                // like a success; bytes() reads the whole body into memory.
                if (response != null)
                    if ((response.body() != null))
                        is = new ByteArrayInputStream(response.body().bytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * Default Validation Error
     */
    private @NonNull
    Sp_Meta DefaultMetaError() {
        // Builds a new object on each call, so callers may change the returned meta without
        // affecting later calls.
        Sp_Meta meta = new Sp_Meta();
        Sp_ValidationError validationErrors = new Sp_ValidationError();
        List<Sp_ValidationErrorItem> items = new ArrayList<>();
        Sp_ValidationErrorItem item = new Sp_ValidationErrorItem();
        // The same text is used for the single validation item and the top-level message, so
        // either can be shown to the user.
        item.setMessage("Unable to fatch data please try after some time.");
        items.add(item);
        validationErrors.setItems(items);
        meta.setValidationErrorsSpsdk(validationErrors);
        meta.setMessage("Unable to fatch data please try after some time.");
        // Code and error are both "0", which callers can use to tell this local fallback apart
        // from a server reply.
        meta.setCode("0");
        meta.setError("0");
        return meta;
    }

    /**
     * Method for get current user all products.
     *
     * @param strPostData - passing post data as json string
     * @param fullURL     - product list service URL
     * @param strCookie   -access_token resgistered user token str
     * @return CustomerGetProductBaseModel -base model list of user products from web services
     */

    public @NonNull
    Sp_BaseModel<List<Sp_CustomerGetProductModel>> getMyProduct(@NonNull String strPostData, @NonNull String fullURL, String strCookie, @NonNull String times) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<List<Sp_CustomerGetProductModel>> customerGetProductBaseModel = new Sp_BaseModel<>();
        List<Sp_CustomerGetProductModel> prodlist = new ArrayList<>();
        try {
            is = callService(strPostData, "POST", fullURL, strCookie);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<List<Sp_CustomerGetProductModel>>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // Here "data" is a top-level array of products, not an object wrapping a named
                // list.
                prodlist = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONArray("data").toString(), listType) : prodlist);
                customerGetProductBaseModel.setMetaSpsdk((gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base)));
                customerGetProductBaseModel.setData(prodlist);
                // A null meta discards the parsed product list and leaves only the default error.
                if (customerGetProductBaseModel.getMetaSpsdk() == null) {
                    customerGetProductBaseModel = new Sp_BaseModel<>();
                    customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            customerGetProductBaseModel = new Sp_BaseModel<>();
            customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return customerGetProductBaseModel;
    }

    /*
    convert InputStream to String
    * */
    private String convertIStoString(@NonNull InputStream stream) {
        // Reads the stream as UTF-8 text and joins its lines into one string.
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            // readLine drops line terminators, so "{\n\"a\":1\n}" becomes "{\"a\":1}"; this is
            // harmless for JSON but removes newlines inside the text.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Method for check product is exist in our registry
     *
     * @param strPostData - passing post data like model and serial number
     * @param fullURL     - product check service URL
     * @return base model with registration info from web services
     */

    public @NonNull
    Sp_BaseModel<Sp_ProductInfoModel> checkSerialNumberIsExist(@NonNull String strPostData, @NonNull String fullURL, String access_token, @NonNull String times) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<Sp_ProductInfoModel> checkProductBaseModel = new Sp_BaseModel<>();
        Sp_ProductInfoModel checkproductlist = new Sp_ProductInfoModel();
        try {
            is = callService(strPostData, "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<Sp_ProductInfoModel>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // Only the first element's RegistrationInfo is used; an empty data array makes
                // getJSONObject(0) throw, which leads to the default error.
                checkproductlist = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONArray("data").getJSONObject(0).getJSONObject("RegistrationInfo").toString(), listType) : checkproductlist);

                // optJSONObject returns null when "meta" is absent, and calling toString on it
                // throws an exception that the catch block handles.
                checkProductBaseModel.setMetaSpsdk((gson.fromJson(jObjResponse.optJSONObject("meta").toString(), base)));
                checkProductBaseModel.setData(checkproductlist);

                if (checkProductBaseModel.getMetaSpsdk() == null) {
                    checkProductBaseModel = new Sp_BaseModel<>();
                    checkProductBaseModel.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            checkProductBaseModel = new Sp_BaseModel<>();
            checkProductBaseModel.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return checkProductBaseModel;
    }

    /**
     * Method for add new product
     *
     * @param strPostData  - passing post data as json string
     * @param fullURL      - add product service URL
     * @param access_token -access_token resgistered user token str
     * @return base model with the product registration result from web services
     */
    public Sp_BaseModel<Sp_ProductRegisterModel> customerAddProduct(@NonNull String strPostData, @NonNull String fullURL, String access_token, @NonNull String times) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<Sp_ProductRegisterModel> CustomerAddProductBaseModel = new Sp_BaseModel<>();
        try {
            is = callService(strPostData, "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type baseType = new TypeToken<Sp_BaseModel<Sp_ProductRegisterModel>>() {
                }.getType();
                // The reply is already in {meta, data} form, so Gson maps the whole object onto
                // the base model in one step.
                CustomerAddProductBaseModel = (gson.fromJson(jObjResponse.toString(), baseType));
                // Gson returns null for an empty body, and a reply without "meta" leaves meta
                // null; either case becomes the default error.
                if (CustomerAddProductBaseModel == null || CustomerAddProductBaseModel.getMetaSpsdk() == null) {
                    CustomerAddProductBaseModel = new Sp_BaseModel<>();
                    CustomerAddProductBaseModel.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            CustomerAddProductBaseModel = new Sp_BaseModel<>();
            CustomerAddProductBaseModel.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return CustomerAddProductBaseModel;
    }

    public Sp_OpenSearchModel getKbOpenSearchList(String searchStr, String categoryID, String categoryName, Integer offset, String language) {
        // Returned empty when the search fails or the reply cannot be parsed.
        Sp_OpenSearchModel openKbModal = new Sp_OpenSearchModel();
        try {
            is = callKbOpenSearchService(searchStr, categoryID, categoryName, offset, language);
            if (is != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(convertIStoString(is));
                // Cuts the JSON object out of its wrapper: "1({\"a\":1});" becomes "{\"a\":1}". A
                // reply with no braces gives index -1, the substring call throws, and the empty
                // model is returned.
                sb = new StringBuilder(sb.substring(sb.indexOf("{"), sb.lastIndexOf("}") + 1));
                Gson gson = new Gson();
                is = new ByteArrayInputStream(sb.toString().getBytes());
                openKbModal = gson.fromJson(new InputStreamReader(is), Sp_OpenSearchModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return openKbModal;
    }

    /**
     * @param searchStr
     * @return response body stream of the knowledge base open search
     */
    private InputStream callKbOpenSearchService(String searchStr, String categoryID, String categoryName, Integer offset, String language) {
        is = null;
        try {
            // Leading and trailing whitespace is stripped, so "  router  " is sent as "router";
            // inner spaces are kept.
            searchStr = searchStr.replaceAll("^\\s+", "");
            searchStr = searchStr.replaceAll("\\s+$", "");

            // HttpUrl.parse returns null for an unusable base URL; the resulting exception is not
            // an IOException, so it reaches the caller's catch block.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(Sp_SupportSDKInit.getInstance().getBaseUrl() + "searchdynnav_handler.ashx").newBuilder();
            // Each value is added through addQueryParameter, which percent-encodes it; results
            // come 30 at a time, starting at the given offset and sorted by relevance.
            urlBuilder.addQueryParameter("callback", "1");
            urlBuilder.addQueryParameter("mode", categoryID);
            urlBuilder.addQueryParameter("q", StringEscapeUtils.unescapeJava(searchStr));
            // String.valueOf of a null Integer gives "null", which is sent as the start value.
            urlBuilder.addQueryParameter("start", String.valueOf(offset));
            urlBuilder.addQueryParameter("num", "30");
            urlBuilder.addQueryParameter("sort", "relevance");
            urlBuilder.addQueryParameter("requiredfields", categoryName);
            urlBuilder.addQueryParameter("tlen", "100");
            urlBuilder.addQueryParameter("getfields", "canonical");
            urlBuilder.addQueryParameter("client", "community_frontend");
            urlBuilder.addQueryParameter("site", "community_collection" + "&_=" + "1526023979134");
            urlBuilder.addQueryParameter("lang", language);

            String url = urlBuilder.build().toString();
            // This request carries no API-key, app or cookie headers, unlike those built by
            // callService.
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // A failed network call throws an IOException, which is caught here and leaves the
            // stream null.
            Response response = Sp_NetGearOKHTTPClient.getInstance().newCall(request).execute();
            is = new ByteArrayInputStream(response.body().bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * Get a knowledge base article by its article number.
     *
     * @param post_or_get
     * @param strRawDocURL
     * @param salesForceToken
     * @return
     */
    public Sp_NewArticleModel getArticle(@NonNull String post_or_get, String strRawDocURL, String salesForceToken) {
        Sp_NewArticleModel kbModal = new Sp_NewArticleModel();
        try {
            is = kbServiceCall("", post_or_get, Sp_SupportSDKInit.getInstance().getBaseUrl() + "cts/services/apexrest/ng_kbarticle?articleNumber=" + strRawDocURL);
            if (is != null) {
                Gson gson = new Gson();
                // Gson reads straight from the stream; an empty body yields null, which is
                // returned as is.
                kbModal = (gson.fromJson(new InputStreamReader(is), Sp_NewArticleModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kbModal;
    }

    /**
     * @param strPostData
     * @param fullURL
     * @return response body stream of the knowledge base service
     */
    private InputStream kbServiceCall(@NonNull String strPostData, @NonNull String post_or_get, String fullURL) {
        // Callers outside the retry path always start with a single allowed retry.
        return kbServiceCall(strPostData, post_or_get, fullURL, true);
    }

    private InputStream kbServiceCall(@NonNull String strPostData, @NonNull String post_or_get, String fullURL, boolean retryOnTimeout) {
        is = null;
        try {
            // java.net.URL rejects a malformed address with a MalformedURLException, which is an
            // IOException but not a timeout, so no retry follows.
            URL url = new URL(fullURL);
            // Only a Content-Type header is sent, with no API key or firewall cookie.
            if (post_or_get.equalsIgnoreCase("GET")) {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url(url)
                        .build();
            } else if (post_or_get.equalsIgnoreCase("POST")) {
                RequestBody body = RequestBody.create(JSON, strPostData);
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url(url)
                        .post(body)
                        .build();
            }
            Response response = Sp_NetGearOKHTTPClient.getInstance().newCall(request).execute();
            // A reply without a body leaves the stream null, which callers treat as a failed call.
            if (response.body() != null)
                is = new ByteArrayInputStream(response.body().bytes());
        } catch (IOException e) {
            // Only a socket timeout triggers another attempt with the same arguments. Because the
            // nested call writes the shared field "is", its stream is what this call returns.
            // This is attempted only once.
            if (retryOnTimeout && e.toString().startsWith("java.net.SocketTimeoutException")) {
                kbServiceCall(strPostData, post_or_get, fullURL, false);
            }
            e.printStackTrace();
        }
        return is;
    }

    /**
     * Returned empty when the request fails or the stream is null.
     */
    public Sp_YoutubeModel getYoutubeList(String q, String pageToken, String lang, int maxResults) {
        Sp_YoutubeModel youtubeModel = new Sp_YoutubeModel();
        String key = Sp_SupportSDKInit.getInstance().getVidKey();
        String vidId = Sp_SupportSDKInit.getInstance().getVidId();
        // Values are joined without encoding, and a null pageToken becomes the text "null"; q is
        // appended directly after the configured prefix URL.
        String videoURL = Sp_SupportSDKInit.getInstance().getVideoURL() + q + "&key=" + key + "&channelId=" + vidId + "&pageToken=" + pageToken + "&maxResults=" + maxResults + "&lang=" + lang;
        try {
            is = callYoutubeService(videoURL);
            if (is != null) {
                Gson gson = new Gson();
                // The reader is closed after parsing; closing it closes the in-memory stream, not
                // a network connection.
                Reader reader = new InputStreamReader(is);
                youtubeModel = (gson.fromJson(reader, Sp_YoutubeModel.class));
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return youtubeModel;
    }

    public Sp_YoutubeDurationResponse getYoutubeListForDuration(String q, String pageToken, String lang, int maxResults, List<String> videoIds) {
        Sp_YoutubeDurationResponse apidata = new Sp_YoutubeDurationResponse();
        String key = Sp_SupportSDKInit.getInstance().getVidKey();
        // The list's text form loses its brackets: ["ab","cd"] prints as "[ab, cd]" and becomes
        // "ab, cd". The pattern also strips any '.' characters.
        String vidId = videoIds.toString().replaceAll("[\\[.\\]]", "");
        // The video ids replace the channel id used by getYoutubeList; the configured duration URL
        // is used as the prefix.
        String videoURL = Sp_SupportSDKInit.getInstance().getVideoDurationURL() + q + "&key=" + key + "&id=" + vidId + "&pageToken=" + pageToken + "&maxResults=" + maxResults + "&lang=" + lang;
        try {
            is = callYoutubeService(videoURL);
            if (is != null) {
                Gson gson = new Gson();
                Reader reader = new InputStreamReader(is);
                apidata = (gson.fromJson(reader, Sp_YoutubeDurationResponse.class));
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apidata;
    }


    /**
     * Sends a plain GET with only a Content-Type header, with no retry, and returns the whole body
     * as an in-memory stream.
     */
    private InputStream callYoutubeService(@NonNull String fullURL) {
        is = null;
        try {
            request = new Request.Builder()
                    .addHeader("Content-Type", "application/json")
                    .url(fullURL)
                    .build();
            Response response = Sp_NetGearOKHTTPClient.getInstance().newCall(request).execute();
            if (response.body() != null)
                is = new ByteArrayInputStream(response.body().bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }

    public Sp_CommunityModel getCommunity(String searching_string, int count, @NonNull String post_or_get, String lang) {
        Sp_CommunityModel communityModel = new Sp_CommunityModel();
        try {
            // searching_string and count are spliced into the pre-encoded query text without
            // further encoding, and lang is added as a separate parameter.
            String url = Sp_SupportSDKInit.getInstance().getBaseUrl() + "ejquo23388/api/2.0/search?q=SELECT+board.id%2C+conversation.id%2C+conversation.solved%2C+conversation.view_href%2C+conversation.messages_count%2C+author.login%2C+author.view_href%2C+subject%2C+%20metrics.views%2C+search_snippet%2C+post_time%2C+conversation.last_post_time%2C+c_interests+FROM+messages+WHERE+depth%3D0AND+category.id%3D%22en-netgear%22+AND+c_interests+MATCHES+%22" + searching_string + "%22+ORDER+BY+post_time+DESC+LIMIT" + count + "&xslt%3Djson.xsl&lang=" + lang;
            is = callService("", "GET", url, "");
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<Sp_CommunityModel>() {
                }.getType();
                // getString throws when "http_code" is missing, which yields the empty model; only
                // a code equal to Sp_Constants.STATUS_CODE_200, compared ignoring case, leads to
                // parsing.
                String http_code = jObjResponse.getString("http_code");
                if (http_code.equalsIgnoreCase(Sp_Constants.STATUS_CODE_200)) {
                    if (jObjResponse.has("data")) {
                        // Only the "data" object is mapped onto Sp_CommunityModel.
                        communityModel = (gson.fromJson(jObjResponse.getJSONObject("data").toString(), listType));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return communityModel;
    }

    public @NonNull
    ArrayList<String> getKbOpenSearch(String str, String categoryID, String categoryName, String lang) {
        // Stays empty when the search fails, the reply is "null", or parsing throws.
        ArrayList<String> results = new ArrayList<>();
        try {
            is = callKbOpenSearchService(str, categoryID, categoryName, 0, lang);
            if (is != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(convertIStoString(is));
                // Takes the text between the outermost parentheses:
                // "cb({\"results\":[{\"text\":\"a\"}]})" becomes
                // "{\"results\":[{\"text\":\"a\"}]}".
                sb = new StringBuilder(sb.substring(sb.indexOf("(") + 1, sb.lastIndexOf(")")));
                // A wrapper around the literal null, such as "cb(null)", means no results.
                if (!sb.toString().equalsIgnoreCase("null")) {
                    // Keeps only the outermost array, here "[{\"text\":\"a\"}]", which is then
                    // read as a JSONArray.
                    sb = new StringBuilder(sb.substring(sb.indexOf("["), sb.lastIndexOf("]") + 1));
                    JSONArray jArrResultsSpsdk = new JSONArray(sb.toString());
                    Sp_Utility.showErrorLog("length", "" + jArrResultsSpsdk.length());
                    for (int i = 0; i < jArrResultsSpsdk.length(); i++) {
                        JSONObject explrObject = jArrResultsSpsdk.getJSONObject(i);
                        // Because i always equals the current size, add(i, ...) appends, keeping
                        // the reply's order; an item without "text" throws, and only the
                        // suggestions added before it are returned.
                        results.add(i, explrObject.getString("text"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    public @NonNull
    Sp_BaseModel<List<Sp_ContractModel>> getProductContract(@NonNull String fullURL, String access_token, @NonNull String passParam) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<List<Sp_ContractModel>> customerGetProductBaseModel = new Sp_BaseModel<>();
        List<Sp_ContractModel> contractLlist = new ArrayList<>();
        try {
            is = callService("", "POST", fullURL, access_token);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<List<Sp_ContractModel>>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // The list is read from data.Contracts; without "data", the empty list is kept.
                contractLlist = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONObject("data").getJSONArray("Contracts").toString(), listType) : contractLlist);
                customerGetProductBaseModel.setMetaSpsdk((gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base)));
                customerGetProductBaseModel.setData(contractLlist);
                if (customerGetProductBaseModel.getMetaSpsdk() == null) {
                    customerGetProductBaseModel = new Sp_BaseModel<>();
                    customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            customerGetProductBaseModel = new Sp_BaseModel<>();
            customerGetProductBaseModel.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return customerGetProductBaseModel;
    }


    /**
     * The HTTP method is passed through, so this can issue either a GET or a POST.
     */
    public Sp_BaseModel<Sp_CustomerProfile> customerProfile(@NonNull String params, @NonNull String method, @NonNull String fullURL, String access_token, @NonNull String times) {
        Sp_BaseModel<Sp_CustomerProfile> spsdkBaseModelSpsdk = new Sp_BaseModel<>();
        try {
            // Reads from a local variable, although callService still writes the shared field.
            InputStream inStream = callService(params, method, fullURL, access_token);
            if (inStream != null) {
                Gson gson = new Gson();
                Reader reader = new InputStreamReader(inStream);
                Type listType = new TypeToken<Sp_BaseModel<Sp_CustomerProfile>>() {
                }.getType();
                // The reply already has the {meta, data} shape, so Gson maps it in one step.
                spsdkBaseModelSpsdk = gson.fromJson(reader, listType);
                if (spsdkBaseModelSpsdk == null || spsdkBaseModelSpsdk.getMetaSpsdk() == null) {
                    spsdkBaseModelSpsdk = new Sp_BaseModel<>();
                    spsdkBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            spsdkBaseModelSpsdk = new Sp_BaseModel<>();
            spsdkBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return spsdkBaseModelSpsdk;
    }

    public @NonNull
    Sp_BaseModel<Sp_ContactUSSupportCaseModel> createContactUSSupportTicket(@NonNull String strPostData, @NonNull String fullURL, String strCookie, @NonNull String times) {
        // This empty model is returned unchanged when no stream comes back.
        Sp_BaseModel<Sp_ContactUSSupportCaseModel> supportCaseBaseModelSpsdk = new Sp_BaseModel<>();
        Sp_ContactUSSupportCaseModel my_contact_us_tickets = new Sp_ContactUSSupportCaseModel();
        try {
            is = callService(strPostData, "POST", fullURL, strCookie);
            if (is != null) {
                Gson gson = new Gson();
                JSONObject jObjResponse = new JSONObject(convertIStoString(is));
                Type listType = new TypeToken<Sp_ContactUSSupportCaseModel>() {
                }.getType();
                Type base = new TypeToken<Sp_Meta>() {
                }.getType();
                // The created contact record is read from data.ContactInfo.
                my_contact_us_tickets = (jObjResponse.has("data") ? gson.fromJson(jObjResponse.getJSONObject("data").getJSONObject("ContactInfo").toString(), listType) : my_contact_us_tickets);
                supportCaseBaseModelSpsdk.setMetaSpsdk(gson.fromJson(jObjResponse.getJSONObject("meta").toString(), base));
                supportCaseBaseModelSpsdk.setData(my_contact_us_tickets);
                // Without a meta, the parsed contact info is discarded and only the default error
                // is kept.
                if (supportCaseBaseModelSpsdk.getMetaSpsdk() == null) {
                    supportCaseBaseModelSpsdk = new Sp_BaseModel<>();
                    supportCaseBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            supportCaseBaseModelSpsdk = new Sp_BaseModel<>();
            supportCaseBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return supportCaseBaseModelSpsdk;
    }

    public Sp_KBModel GetLatestKb(String productCode, int type, String language) {
        // The product code is kept in a field before being spliced into either query URL without
        // encoding.
        this.productName = productCode;
        Sp_KBModel latestKbModel = new Sp_KBModel();
        try {
            // Type 1 queries by product category with a limit of 250; any other value queries by
            // product SKU at level 7 over the last 30 days.
            if (type == 1) {
                is = kbServiceCall("", "GET", Sp_SupportSDKInit.getInstance().getBaseUrl() + "kb/services/apexrest/ng_recentandmostviewedkbarticles?prodcat=" + this.productName + "&articlescount=100&lang=" + language + "&showMostViewed=true&limit=250");
            } else {
                is = kbServiceCall("", "GET", Sp_SupportSDKInit.getInstance().getBaseUrl() + "kb/services/apexrest/ng_recentandmostviewedkbarticles?prodsku=" + this.productName + "&prodskulevel=7&articlescount=100&dayscount=30&lang=" + language + "&showMostViewed=true");
            }
            if (is != null) {
                Gson gson = new Gson();
                // Gson maps the whole reply onto Sp_KBModel; an empty body yields null, which is
                // returned.
                latestKbModel = gson.fromJson(new InputStreamReader(is), Sp_KBModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return latestKbModel;
    }


    /**
     * The method and parameters are passed straight through to callService, which returns the
     * reply as a stream.
     */
    public Sp_BaseModel<Sp_CustomerLoginResponse> customerLogin(String params, String method, String fullURL, String accessToken, String times) {
        Sp_BaseModel<Sp_CustomerLoginResponse> spsdkBaseModelSpsdk = new Sp_BaseModel<>();
        try {
            InputStream inStream = callService(params, method, fullURL, accessToken);
            if (inStream != null) {
                Gson gson = new Gson();
                Reader reader = new InputStreamReader(inStream);
                Type listType = new TypeToken<Sp_BaseModel<Sp_CustomerLoginResponse>>() {
                }.getType();
                // Gson maps the whole {meta, data} reply at once; a null result or a missing meta
                // falls to the default error below.
                spsdkBaseModelSpsdk = gson.fromJson(reader, listType);
                if (spsdkBaseModelSpsdk != null && spsdkBaseModelSpsdk.getMetaSpsdk() != null) {
                    // Error code "9001", compared ignoring case, has its server message replaced
                    // with "Invalid Password"; all other codes keep the server's message.
                    if (spsdkBaseModelSpsdk.getMetaSpsdk().getError() != null && spsdkBaseModelSpsdk.getMetaSpsdk().getError().equalsIgnoreCase("9001"))
                        spsdkBaseModelSpsdk.getMetaSpsdk().setMessage("Invalid Password");
                } else {
                    spsdkBaseModelSpsdk = new Sp_BaseModel<>();
                    spsdkBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
                }
            }
        } catch (Exception e) {
            spsdkBaseModelSpsdk = new Sp_BaseModel<>();
            spsdkBaseModelSpsdk.setMetaSpsdk(DefaultMetaError());
            e.printStackTrace();
        }
        return spsdkBaseModelSpsdk;
    }

    /**
     * Adds the firewall token as a Cookie header only when the SDK is set to use it and the token
     * is non-empty.
     */
    private static void addAwsTokenCookie(@NonNull Request.Builder requestBuilder) {
        if (Sp_SupportSDKInit.getInstance().shouldUseAwsWaf()) {
            String token = Sp_SupportSDKInit.getInstance().getAwsWafToken();
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.addHeader("Cookie", "aws-waf-token=" + token);
            }
        }
    }
}
