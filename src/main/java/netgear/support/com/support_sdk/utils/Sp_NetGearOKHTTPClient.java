/*
 * Builds OkHttp clients from one lazily created static builder that holds body-level logging,
 * redirect following, connection retry, no cache and fixed timeouts. Each call builds from that
 * builder and copies the result. When the SDK init singleton supplies an access token interface,
 * it adds JWT validation and access token interceptors, so every call returns a new client.
 */
package netgear.support.com.support_sdk.utils;

import com.torvilor.logging.NtgrLog;

import java.util.concurrent.TimeUnit;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

class Sp_NetGearOKHTTPClient {

  private static OkHttpClient.Builder client;

  public Sp_NetGearOKHTTPClient() {}

  public static OkHttpClient getInstance(){
    if(client==null){
      client = new OkHttpClient.Builder()
          .addInterceptor(
              new HttpLoggingInterceptor(s -> NtgrLog.log("OkHttpClient",s))
              .setLevel(HttpLoggingInterceptor.Level.BODY))
              .followRedirects(true)
              .followSslRedirects(true)
              .retryOnConnectionFailure(true)
              .cache(null)
              .writeTimeout(30, TimeUnit.SECONDS)
              .readTimeout(30, TimeUnit.SECONDS)
              .connectTimeout(15, TimeUnit.SECONDS);
    }
    // Token interceptors go on a copy so repeated calls don't stack them on the shared builder
    OkHttpClient.Builder builder = client.build().newBuilder();
    // Checked on every call, so clients built before the interface is set carry no token
    // interceptors.
    if(Sp_SupportSDKInit.getInstance().getAccessTokenInterface() != null) {
      builder.addInterceptor(new JWTValidateInterceptor(Sp_SupportSDKInit.getInstance().getAccessTokenInterface()));
      builder.addInterceptor(new AccessTokenInterceptor(Sp_SupportSDKInit.getInstance().getAccessTokenInterface()));
    }
    return builder.build();
  }
}
