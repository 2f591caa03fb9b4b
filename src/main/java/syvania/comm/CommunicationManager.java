/*
 * Sends the SDK's JSON requests to a data-center host over HTTPS and hands back the HTTP status
 * code together with the parsed response body. A caller creates an instance, which fails when the
 * device is offline, and then either sends on its own thread with sendRequest or queues the work
 * with sendAsync or sendAsyncFlags on one executor that all instances share. Both paths attach a
 * meta header and a security header to the request and end in doSendRequest, which may sign the
 * body as a JWT, applies key pinning, posts the body and verifies the JWT reply. One data center,
 * taken from the constructor or from preferences, sets both the URL host and the pins.
 * uploadLogFile posts a log buffer and sends the headers and a signature over them as HTTP header
 * fields instead.
 */
package syvania.comm;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lib.core.bootstrap.LibraryBootstrap;
import syvania.PingIdSdkManager;
import syvania.accellsutils.AccellsParams;
import syvania.accellsutils.HashUtils;
import syvania.beans.BaseRequest;
import syvania.beans.CommonRequest;
import syvania.beans.CommonResponse;
import syvania.beans.LocationHeader;
import syvania.beans.MetaHeader;
import syvania.beans.PingRequest;
import syvania.beans.Request;
import syvania.beans.Response;
import syvania.beans.SecurityHeader;
import syvania.beans.SkippedFieldExclusionStrategy;
import syvania.beans.UploadLogFileRequest;
import syvania.datacenter.DataCenter;
import syvania.network.MobileStatsCollector;
import syvania.network.WifiStatsCollector;
import syvania.onboard.ErrorLogUtil;
import syvania.otp.DeviceFingerprint;
import syvania.otp.DeviceInfo2;
import syvania.otp.FileUtils2;
import syvania.otp.JwtUtils;
import syvania.pinning.PinnedSocketFactory;
import syvania.prefs.PreferenceMgr;

/**
 * Each instance holds a data-center override and a read timeout, while the logger and the executor
 * are shared by every instance.
 */
public class CommunicationManager {
    /**
     * The value is assigned in the static initializer at the end of the class, which runs before
     * any method can use it.
     */
    private static final Logger logger;
    private static final String LOCAL_INTENT_OTP_IS_CHANGED = "com.pingidentity.pingid."
            + "otp.is.changed";
    /**
     * The pool has one thread and is shared across all instances, so tasks queued by any manager
     * run one at a time in the order they were submitted.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * The value is read by isCanceled, which the queued task checks three times.
     */
    private boolean canceled = false;
    /**
     * When null, callers fall back to 20000 ms, and doSendRequest raises any value below 20000 up
     * to 20000.
     */
    private Integer readTimeout = null;
    /**
     * When non-null, this value takes priority over the stored preference for both the URL host
     * and the pins.
     */
    private DataCenter dataCenter = null;

    /**
     * Throws when no network is available, so an instance cannot be created offline. This
     * constructor leaves the data center null, so it is resolved from preferences later.
     */
    public CommunicationManager(Context context) throws RequestException {
        if (!ErrorLogUtil.isNetworkAvailable(context)) {
            logger.info("message=\"No network connection\"");
            throw new RequestException("No network connection");
        }
    }

    /**
     * With force set, the result is always US. Otherwise the field is used if set, and the stored
     * preference if not. If neither gives a value, an IllegalArgumentException is thrown. Both
     * callers only force when the field is null, so a data center passed to the constructor still
     * wins.
     */
    @NonNull
    private DataCenter resolveDataCenter(Context context, boolean force) {
        DataCenter preferredDataCenter = this.dataCenter;

        if (force) {
            preferredDataCenter = DataCenter.US;
        } else {
            PreferenceMgr prefs = PingIdSdkManager.getInstance().getStorage();
            if (this.dataCenter == null) {
                preferredDataCenter = prefs.getDataCenter(context);
            }
            if (preferredDataCenter == null) {
                throw new IllegalArgumentException("DataCenter should be set, before we can use Connection Manager");
            }
        }
        return preferredDataCenter;
    }


    /**
     * Exposes the shared logger so the anonymous task in dispatchAsync can log through it.
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Applies pinning without forcing US, so an unset data center with no stored preference makes
     * this throw IllegalArgumentException.
     */
    public void applyPinning(HttpURLConnection uc, Context context) throws NoSuchAlgorithmException, KeyManagementException {
        applyPinning(uc, context, false);
    }

    private void applyPinning(HttpURLConnection uc, Context context, boolean forceUS) throws NoSuchAlgorithmException, KeyManagementException {
        // When pinning is disabled, the connection keeps its default socket factory.
        boolean pinningEnabled = LibraryBootstrap.INSTANCE.isPinningEnabled(context, true);
        if (pinningEnabled) {

            logger.info("message=\"Starting PK Pinning inspection\"");
            // Pins come from the same data center as the connection URL, so unless US is forced
            // this throws IllegalArgumentException when neither the field nor preferences name
            // one, even though pinning itself is enabled.
            final DataCenter dataCenter = resolveDataCenter(context, forceUS && this.dataCenter == null);
            // The two Base64 pin values of the resolved data center are decoded to bytes and
            // passed to the pinning socket factory as the primary and secondary pins.
            SSLSocketFactory sslSocketFactory = new PinnedSocketFactory(
                    Base64.decode(dataCenter.getPrimaryPin(), Base64.DEFAULT),
                    Base64.decode(dataCenter.getSecondaryPin(), Base64.DEFAULT));

            // The cast holds for URLs built by getConnectionUrl, because they always use the https
            // scheme.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) uc;
            httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
        } else {
            logger.info("message=\"Deep inspection or PK pinning is disabled\"");
        }
    }

    /**
     * Stores the data center before the network check, although the instance is discarded anyway
     * if the check throws.
     */
    public CommunicationManager(Context context, DataCenter dataCenter) throws RequestException {
        this.dataCenter = dataCenter;
        if (!ErrorLogUtil.isNetworkAvailable(context)) {
            logger.info("message=\"No network connection\"");
            throw new RequestException("No network connection");
        }
    }

    /**
     * Static entry to doSendRequest with signing and pinning switched on. The read timeout is the
     * instance's value or 20000 ms, which doSendRequest raises to at least 20000. The raw Pair
     * holds the Integer status code and the typed body.
     */
    public static <T extends Response> Pair sendRawRequest(CommunicationManager communicationManager, Context context, String connectionUrl, Request request,
                                                           TypeToken<CommonResponse<T>> commonMessageTypeToken, PublicKey publicKey) throws Throwable {
        return communicationManager.doSendRequest(context, connectionUrl, request, commonMessageTypeToken, publicKey, communicationManager.readTimeout != null ? communicationManager.readTimeout : 20000, true, true);
    }

    /**
     * Static wrapper so the anonymous task can build the security header through an explicit
     * manager reference.
     */
    public static SecurityHeader buildSecurityHeader(CommunicationManager communicationManager, Context context, boolean checkCellInfo) {
        return communicationManager.createSecurityHeader(context, checkCellInfo);
    }

    public synchronized void setCanceled(boolean canceled) {
        // Intentionally does nothing: requests are not cancelled.
    }

    /**
     * The task in dispatchAsync calls this before the send, again after the ping step, and again
     * after the reply, so cancellation can only take effect at those points.
     */
    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean checkPing() {
        // The ping check is disabled and always reports false.
        boolean result = false;
        return result;
    }

    /**
     * Always sets a security header that includes location, and always verifies the reply with the
     * device public key.
     */
    public <T extends Response> void sendAsync(final Context context, final BaseRequest request,
                                               final TypeToken<CommonResponse<T>> commonMessageTypeToken,
                                               final RequestCallback<T> baseCallBack) {
        dispatchAsync(context, true, true, false, request, commonMessageTypeToken, baseCallBack);
    }

    /**
     * addSecurityHeader decides whether a security header is put into the request body. useKey
     * decides whether the device public key is passed for verifying the reply, or null is passed.
     * The meta header is set in every case.
     */
    public <T extends Response> void sendAsyncFlags(final Context context, final boolean addSecurityHeader,
                                                    final boolean useKey, final BaseRequest request,
                                                    final TypeToken<CommonResponse<T>> commonMessageTypeToken,
                                                    final RequestCallback<T> baseCallBack) {

        dispatchAsync(context, addSecurityHeader, useKey, false, request, commonMessageTypeToken, baseCallBack);
    }

    /**
     * Builds a Runnable that sets the headers, sends through sendRawRequest and reports to the
     * callback. Both public callers pass false for newThread, so their tasks go to the shared
     * single-thread executor rather than to a new thread.
     */
    private <T extends Response> void dispatchAsync(final Context context,
                                                    final boolean addSecurityHeader,
                                                    final boolean useKey,
                                                    final boolean newThread,
                                                    final BaseRequest request,
                                                    final TypeToken<CommonResponse<T>> commonMessageTypeToken,
                                                    final RequestCallback<T> baseCallBack) {
        // The type and the filtered log string are computed on the caller's thread so the log
        // lines inside the task can use them.
        final String requestType = request.getRequestType();
        final String splunkFriendlyFilteredJsonString = request.toSplunkFriendlyFilteredJsonString();
        logger.debug(String.format("message=\"Add request to execution. Request: %s\"", splunkFriendlyFilteredJsonString));

        Runnable task = new Runnable() {
            private Context ctx = context;
            private boolean active = addSecurityHeader;
            private boolean validateResponse = useKey;
            private BaseRequest message = request;
            private TypeToken<CommonResponse<T>> responseType = commonMessageTypeToken;
            private RequestCallback<T> callback = baseCallBack;

            // Copies the arguments into the task's fields and returns the task itself, so it can
            // be chained onto the anonymous class creation.
            public Runnable init(final Context context,
                                 final boolean addSecurityHeader,
                                 final boolean useKey,
                                 final BaseRequest request,
                                 final TypeToken<CommonResponse<T>> commonMessageTypeToken,
                                 final RequestCallback<T> baseCallBack) {
                ctx = context;
                active = addSecurityHeader;
                validateResponse = useKey;
                message = request;
                responseType = commonMessageTypeToken;
                callback = baseCallBack;
                return this;
            }

            @Override
            public void run() {
                // Double quotes in the filtered request are turned into single quotes so they do
                // not end the quoted message field in the log line.
                getLogger().info(String.format("message=\"" + requestType + " Start runnable task of sending request. Request: %s\"", splunkFriendlyFilteredJsonString.replace("\"", "'")));
                try {
                    if (isCanceled()) {
                        getLogger().info(String.format("message=\"" + requestType + " Request is canceled before call to the server. Request: %s\"", splunkFriendlyFilteredJsonString.replace("\"", "'")));
                        callback.onCancel2();
                        return;
                    }

                    checkPing();
                    logger.debug("message=\"" + requestType + " Ping check is ignored");

                    if (isCanceled()) {
                        getLogger().info(String.format("message=\"" + requestType + " Request is canceled after call to the server. Request: %s\"", splunkFriendlyFilteredJsonString.replace("\"", "'")));
                        callback.onCancel2();
                        return;
                    }
                    // Resolving the URL here throws IllegalArgumentException when no data center
                    // is known. The catch below turns that into onError2 before anything is sent.
                    logger.debug("message=\"DATA getConnectionUrl=" + getConnectionUrl(context, "phone_access", false) + "\"");

                    // Headers are set on the shared request object while the task runs, so the OTP
                    // and the location reflect the time of sending rather than the time of
                    // queueing.
                    message.setMetaHeader(CommunicationManager.createMetaHeader(context));
                    if (active) {
                        message.setSecurityHeader(buildSecurityHeader(CommunicationManager.this, context, true));
                    }
                    // A null public key is passed when validateResponse is false. doSendRequest
                    // still runs JWT verification for any request that is not a ping request.
                    Pair<Integer, T> result = sendRawRequest(CommunicationManager.this, this.ctx, getConnectionUrl(context, "phone_access", false), message, responseType, this.validateResponse ? DeviceFingerprint.getPublicKey(context) : null);

                    if (isCanceled()) {
                        getLogger().info(String.format("message=\"" + requestType + "Request is canceled after call to the server. Request: %s", splunkFriendlyFilteredJsonString.replace("\"", "'")));
                        callback.onCancel2();
                        return;
                    }

                    // Any status other than 200 is reported through onFailure with that code,
                    // including -1 when there is no valid HTTP status. Only a 200 reaches
                    // handleResponse, and its body may be null.
                    if (result.first != 200) {
                        callback.onFailure(result.first);
                    } else {
                        callback.handleResponse(result.second);
                    }
                } catch (Throwable e) {
                    try {
                        logger.error(String.format("message=\"" + requestType + " Exception handler of request FAILED , Request: %s\"", message.toSplunkFriendlyFilteredJsonString()), e);
                        callback.onError2(e);
                    } catch (Exception ee) {
                        logger.error(String.format("message=\"" + requestType + " Exception handler of request FAILED , Request: %s\"", message.toSplunkFriendlyFilteredJsonString()), ee);
                        callback.onFailure(-1);
                    }
                } finally {
                    // Clears the task's context reference once the run ends, however it ends.
                    ctx = null;
                }
            }
        }.init(context, addSecurityHeader, useKey, request, commonMessageTypeToken, baseCallBack);
        // A new thread would run the task at once and in parallel. The executor path keeps tasks
        // in order behind any earlier ones.
        if (newThread) {
            new Thread(task).start();
        } else {
            try {
                // Only the executor's state is logged. A failure while logging is caught so the
                // task is still submitted.
                logger.info(String.format("message=\"ThreadPool State: %s\"", executor.toString()));
            } catch (Throwable e) {
                logger.error("message=\"ThreadPool Problem\"", e);
            }
            executor.execute(task);
        }
    }

    /**
     * Runs the whole exchange on the calling thread, so it must not be called from the main
     * thread. The meta header, a security header with location, and the device public key are
     * always used. Any failure, including an unverified reply, is thrown to the caller.
     */
    public <T extends Response> Pair<Integer, T> sendRequest(Context context, BaseRequest request, TypeToken<CommonResponse<T>> commonMessageTypeToken) throws Throwable {

        checkPing();
        logger.debug("message=\"Ping check is ignored\"");

        request.setMetaHeader(createMetaHeader(context));
        request.setSecurityHeader(createSecurityHeader(context, true));
        return doSendRequest(context, getConnectionUrl(context, "phone_access", false), request, commonMessageTypeToken, DeviceFingerprint.getPublicKey(context), this.readTimeout != null ? this.readTimeout : 20000, true, true);
    }

    /**
     * Example: with a null path the URL is https, the data center host, then "/pingid/" with a
     * trailing slash. With path "mobileLog" it ends in "/pingid/mobileLog" with no trailing slash.
     * forceUS only matters when no data center was given to the constructor.
     */
    public String getConnectionUrl(Context context, String path, boolean forceUS) throws IllegalArgumentException {
        DataCenter dataCenter = this.dataCenter;
        if (dataCenter == null) {
            dataCenter = resolveDataCenter(context, forceUS);
        }

        return path == null ?
                String.format("%s://%s/%s/", "https", dataCenter.getHost(), "pingid") :
                String.format("%s://%s/%s/%s", "https", dataCenter.getHost(), "pingid", path);
    }

    /**
     * Sends the headers as HTTP header fields rather than in the body. The security header is
     * always built, so a fresh OTP is generated and broadcast even when includeSecurityHeader is
     * false and that field is left out.
     */
    private void writeHeaders(Context context, HttpURLConnection urlConnection, ByteArrayOutputStream data, boolean includeSecurityHeader) throws IOException, NoSuchAlgorithmException, SignatureException, NoSuchProviderException, InvalidKeyException, InvalidKeySpecException {
        String sheader = createSecurityHeader(context, false).toJsonString();
        String mheader = createMetaHeader(context).toJsonString();

        if (includeSecurityHeader) {
            urlConnection.setRequestProperty("sheader", sheader);
        }
        urlConnection.setRequestProperty("mheader", mheader);

        String signature = "";
        urlConnection.setRequestProperty("signature", signature);

        // Without a device private key the signature field carries the literal marker
        // "no_signature" instead of a signature.
        PrivateKey privateKey = DeviceFingerprint.getPrivateKey(context);

        if (privateKey == null) {
            signature = "no_signature";
        } else {
            // The body is hashed and not signed directly. A null buffer is hashed as null, so a
            // request with no data still gets a digest.
            byte[] md = data != null ? HashUtils.hash(data.toByteArray()) : HashUtils.hash((byte[]) null);
            byte[] mdBuf = mheader.getBytes();
            byte[] shBuf = sheader.getBytes();
            // Signed bytes are the meta header JSON, then the security header JSON, then the body
            // digest, with no separators. Example: a 300-byte mheader and a 200-byte sheader put
            // the digest at offset 500, for a total of 500 plus md.length bytes.
            byte[] dataForSign = new byte[mdBuf.length + shBuf.length + md.length];
            int pos = 0;
            System.arraycopy(mdBuf, 0, dataForSign, pos, mdBuf.length);
            pos += mdBuf.length;
            System.arraycopy(shBuf, 0, dataForSign, pos, shBuf.length);
            pos += shBuf.length;
            System.arraycopy(md, 0, dataForSign, pos, md.length);
            // SHA-256 signing with the device private key, and the result replaces the empty value
            // set earlier.
            signature = HashUtils.sign(
                    HashUtils.SignatureAlgorithm.SIGNATURE_ALGORITHM_SHA256, dataForSign, privateKey);
        }
        urlConnection.setRequestProperty("signature", signature);
    }

    /**
     * Returns the server's response text, or null if any step of the upload or of reading the
     * reply fails. The log flag decides whether the security header is attached.
     */
    public String uploadLogFile(Context context, UploadLogFileRequest uploadLogFileRequest, boolean log, ByteArrayOutputStream data) {
        String uploadResp = null;

        // A device that is not yet activated is sent to the US data center, for both the URL and
        // the pins, unless this instance was built with a data center.
        boolean forceUS = PingIdSdkManager.getInstance().getStorage().isNotActivated(context);
        String url = getConnectionUrl(context, "mobileLog", forceUS);
        String fromFile = uploadLogFileRequest.getLocalLogFileName();
        String toFile = uploadLogFileRequest.getExportFileName();
        DataOutputStream dos = null;

        HttpURLConnection urlConnection = null;
        try {
            checkPing();
            logger.debug("message=\"Ping check is ignore\"");
            logger.info(String.format("message=\"Prepare to upload the [file='%s'] to server. remote filename='%s'\"", fromFile, toFile));

            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            // Pinning must be applied before the output stream is opened, because the socket
            // factory only takes effect when the connection is made.
            applyPinning(urlConnection, context, forceUS);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;");
            urlConnection.setRequestProperty("X-File-Name", toFile);

            // Headers are written before the output stream is opened, because request properties
            // cannot be changed once the connection is in use.
            writeHeaders(context, urlConnection, data, log);
            dos = new DataOutputStream(urlConnection.getOutputStream());

            // The raw bytes of the buffer are written as the body as they are, with no multipart
            // boundaries.
            data.writeTo(dos);
            dos.flush();
            logger.info("message=\"File uploaded to server\"");
        } catch (Throwable e) {
            logger.error(String.format("message=\"Uploading the file [path='%s'] to server FAILED\", \"msg=%s\"", fromFile, e.getMessage()), e);
            // Disconnecting and nulling the connection here is what skips the response read below,
            // so a failed upload returns null.
            if (urlConnection != null) {
                urlConnection.disconnect();
                urlConnection = null;
            }
        } finally {
            // The output stream is closed whether or not the upload succeeded, and a failure to
            // close is only logged.
            if (dos != null) {
                try {
                    dos.flush();
                    dos.close();
                } catch (IOException e) {
                    logger.error("message=\"Can not close dos\"", e);
                }
            }
        }

        // The response is only read after a successful upload; otherwise null is returned.
        if (urlConnection != null) {
            DataInputStream dis = null;
            try {
                // Read the server's response
                dis = new DataInputStream(urlConnection.getInputStream());
                // Reading the input stream is what waits for and fetches the server's reply to the
                // upload.
                uploadResp = FileUtils2.readStreamToString(dis, true);
                logger.info("message=\"Response from server: " + uploadResp + "\"");
            } catch (IOException e) {
                logger.error("message=\"error: " + e.getMessage() + "\"", e);
            } finally {
                FileUtils2.closeQuietly(dis);
            }
        }

        return uploadResp;
    }

    /**
     * Returns the pair (status, body). The status is -1 when no valid HTTP status is received, and
     * the body is null unless a 200 reply carries one. Errors are logged and thrown again, and the
     * connection is always disconnected in finally.
     */
    private <T extends Response> Pair<Integer, T> doSendRequest(Context context, String connUrl,
                                                                Request message,
                                                                TypeToken<CommonResponse<T>> commonMessageTypeToken,
                                                                PublicKey publicKey,
                                                                int readTimeOut,
                                                                boolean sign, boolean enforcePKPinning) throws Throwable {
        int responseCode = -1;

        T responseObject = null;
        HttpURLConnection urlConnection = null;
        String msgName, messageStr = null;
        msgName = message.getRequestType();
        try {
            // Only the filtered string form is logged. The full JSON in requestBody is what gets
            // sent.
            if (message instanceof BaseRequest) {
                BaseRequest baseRequest = ((BaseRequest) message);
                messageStr = baseRequest.toSplunkFriendlyFilteredJsonString();
            } else {
                messageStr = message.toFilteredJsonString();
            }
            String requestBody = message.toJsonString();
            /*
             * If the message needs to be signed, wrap the requestBody in a CommonRequest
             * and sign it as a JWT
             * */
            if (sign) {
                PrivateKey privateKey = DeviceFingerprint.getPrivateKey(context);
                // Build a CommonRequest with requestBody as its body and sign it.
                CommonRequest commonMessage = new CommonRequest();
                commonMessage.setBody(requestBody);
                // When signing is requested but there is no private key, the plain JSON is sent
                // unwrapped.
                requestBody = privateKey != null ? JwtUtils.signRequestBody(commonMessage, privateKey) : requestBody;
            }

            logger.info("message=\"sendRequest " + msgName + "\", request=" + messageStr);
            URL url = new URL(connUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            if (enforcePKPinning) {
                logger.debug("message=\"sendRequest enforcePKPinning\"");
                applyPinning(urlConnection, context);
            }
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Accept-Encoding", "gzip");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-type", "application/json; charset=utf-8");
            urlConnection.setRequestProperty("Connection", "close");

            // The jwt header reports whether a private key exists, not the sign flag, so with sign
            // set to false and a key present the header says "true" over a plain body.
            PrivateKey privateKey = DeviceFingerprint.getPrivateKey(context);

            if (privateKey != null) {
                urlConnection.setRequestProperty("jwt", "true");
            } else {
                urlConnection.setRequestProperty("jwt", "false");
            }

            // Connecting may take at most 10 seconds. Example for the read timeout below: 5000
            // becomes 20000, and 30000 stays 30000.
            urlConnection.setConnectTimeout(10000);
            if (readTimeOut < 20000) {
                readTimeOut = 20000;
            }
            urlConnection.setReadTimeout(readTimeOut);

            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            logger.debug("message=\"sendRequest before opening output stream : " + messageStr.replace("\"", "'") + "\"");
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            // The body is written as UTF-8 to match the declared content type.
            wr.write(requestBody.getBytes("UTF-8"));
            wr.flush();
            wr.close();
            try {
                logger.debug("message=\"sendRequest before getting response code\"");
                // getResponseCode is what actually performs the exchange and may throw. An unknown
                // host is logged here and then thrown again to the outer catch.
                responseCode = urlConnection.getResponseCode();
            } catch (UnknownHostException e) {
                logger.debug("message=\"sendRequest exception getting response code\"");
                LibraryBootstrap libraryBootstrap = LibraryBootstrap.INSTANCE;
                throw e;
            }
            // getResponseCode returns -1 for a reply that is not valid HTTP, and any lower value
            // is also normalised to -1.
            if (responseCode <= -1) {
                responseCode = -1;
            }
            if (HttpsURLConnection.HTTP_OK == responseCode) {
                InputStream remoteStream = urlConnection.getInputStream();
                // The stream is unzipped only when the server declares gzip, since gzip was
                // offered in Accept-Encoding.
                if ("gzip".equals(urlConnection.getContentEncoding())) {
                    remoteStream = new GZIPInputStream(remoteStream);
                }
                InputStreamReader isr = new InputStreamReader(remoteStream);
                BufferedReader bufferedReader = new BufferedReader(isr);
                StringBuffer buffer = new StringBuffer();
                String line = null;
                // readLine drops the line breaks, so a multi-line reply is joined into one string.
                // That does not change the meaning of JSON or a compact JWT.
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line);
                }
                bufferedReader.close();
                remoteStream.close();
                String responseString = null;
                // Every reply except a ping reply must be a JWT that verifies with the given
                // public key. Any verification error is treated as a failed check and becomes a
                // SignatureException.
                if (!(message instanceof PingRequest)) {
                    boolean verified = false;
                    try {
                        responseString = JwtUtils.verifyAndParseJwt(buffer.toString(), publicKey);
                        verified = true;
                    } catch (Throwable ignoredException) {
                    }
                    if (!verified) {
                        String message4Log = buffer.toString();
                        String requestBodyStr = message instanceof BaseRequest ? ((BaseRequest) message).toSplunkFriendlyFilteredJsonString() : message.toFilteredJsonString();
                        logger.info(String.format("message=\"Got UNVERIFIED response = %s from server for the requestBody: %s\"", message4Log, requestBodyStr));
                        throw new SignatureException("Message not verified");
                    }
                } else {
                    responseString = buffer.toString();
                }
                GsonBuilder builder;
                Gson gson;
                // Ping replies skip fields marked by the exclusion strategy. Other replies keep
                // HTML characters unescaped.
                if (message instanceof PingRequest) {
                    builder = new GsonBuilder()
                            .addDeserializationExclusionStrategy(new SkippedFieldExclusionStrategy());
                    gson = builder.create();
                } else {
                    builder = new GsonBuilder().disableHtmlEscaping();
                    gson = builder.create();
                }
                CommonResponse<T> cResponse = gson.fromJson(responseString, commonMessageTypeToken.getType());
                logger.info("message=\"sendRequest " + msgName + " response=" + cResponse.toSplunkFriendlyFilteredJsonString());

                // A missing body is only logged, so the caller gets status 200 with a null body.
                if (cResponse.getBody() != null) {
                    responseObject = cResponse.getBody();
                } else {
                    logger.error(String.format("message=\"Body does not exists. response: %s\"", responseString));
                }
            } else {
                // A status other than 200 is logged with the URL and the filtered request, and the
                // reply body is not read.
                String message4Log = message instanceof BaseRequest ? ((BaseRequest) message).toSplunkFriendlyFilteredJsonString() : message.toFilteredJsonString();
                logger.error(String.format("message=\"Server Call. Response did not receive. \",statusCode=\"%d\", url=\"%s\", requestBody= \"%s\"", responseCode, connUrl, message4Log));
            }
        } catch (Throwable e) {
            final String message4log = message instanceof BaseRequest ? ((BaseRequest) message).toSplunkFriendlyFilteredJsonString() : message.toFilteredJsonString();
            logger.error(String.format("message=\"Server Call. Request failed.\", RequestBody= \"%s\"", message4log), e);
            throw e;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return new Pair(responseCode, responseObject);
    }

    /**
     * Each call creates a new 8-character OTP and broadcasts the OTP-changed intent locally.
     * Location is only added when checkCellInfo is true and the permissions allow it.
     */
    private SecurityHeader createSecurityHeader(Context context, boolean checkCellInfo) {
        PreferenceMgr ps = PingIdSdkManager.getInstance().getStorage();
        String deviceFingerprint = DeviceFingerprint.getDeviceFingerprint(context);
        String deviceId = ps.getDeviceId(context);
        SecurityHeader header = new SecurityHeader();
        String otp = DeviceFingerprint.generateOtp(context, 8);
        LibraryBootstrap libraryBootstrap = LibraryBootstrap.INSTANCE;

        header.setOtp(otp);
        header.setDeviceFp(deviceFingerprint);
        header.setDeviceId(deviceId);

        /**
         * ADD Timestamp to header
         */
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        DateFormat df2 = new SimpleDateFormat("Z", Locale.getDefault());
        final Date date = new Date();
        header.setTimestamp(formatter.format(date));
        header.setTimezone(df2.format(date));

        //check if we have the android permission
        boolean enableLocation = true;
        // Without fine location permission, no location header is set, even when checkCellInfo is
        // true.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            logger.info("message=\"No ACCESS_FINE_LOCATION permission, cannot get cell location info\"");
            enableLocation = false;
        }
        if (checkCellInfo && enableLocation) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The cutoff is now minus 30 minutes, which is 1,800,000 ms. Only a fix newer than
            // this can end up in the header.
            long time2compare = Calendar.getInstance()
                    .getTimeInMillis() - 1000 * 60 * 30;
            Location lastLocation = null;
            float bestAccuracyLocation = Float.MAX_VALUE;
            long bestTime = Long.MIN_VALUE;

            Application application = PingIdSdkManager.getInstance().getApplication();
            int hasFineLocation = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean isBackGroundSafeFineLocationPermission = hasFineLocation == PackageManager.PERMISSION_GRANTED;
            // From Android Q on, location is also read only when the app is in the foreground
            // (resumed) or holds background location permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                final boolean appIsActive = currentState == Lifecycle.State.RESUMED;
                final boolean hasBackgroundLocation =
                        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                isBackGroundSafeFineLocationPermission = isBackGroundSafeFineLocationPermission && (appIsActive || hasBackgroundLocation);
            }

            if (isBackGroundSafeFineLocationPermission) {
                List<String> providerList = locationManager.getAllProviders();
                for (String provider : providerList) {
                    Location currentLocation = null;
                    if (ContextCompat.checkSelfPermission(PingIdSdkManager.getInstance().getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        currentLocation = locationManager.getLastKnownLocation(provider);
                    }
                    if (currentLocation == null) {
                        continue;
                    }
                    float accuracy = currentLocation.getAccuracy();
                    long time = currentLocation.getTime();
                    // A fresh fix wins when its accuracy radius is smaller. A stale fix is kept
                    // only if no fresh one has been found yet, and then the newest stale fix wins.
                    // Example: a 10-minute-old fix with accuracy 20 beats a 5-minute-old fix with
                    // accuracy 50.
                    if (time > time2compare && accuracy < bestAccuracyLocation) {
                        bestAccuracyLocation = accuracy;
                        bestTime = time;
                        lastLocation = currentLocation;
                    } else if (time < time2compare && bestAccuracyLocation == Float.MAX_VALUE && time > bestTime) {
                        bestTime = time;
                        lastLocation = currentLocation;
                    }
                }
            }

            // A stale winner is dropped here. Example: if only a 40-minute-old fix exists, it is
            // picked above but then cleared, so the header gets a null location.
            if (lastLocation != null && lastLocation.getTime() < time2compare) {
                lastLocation = null;
            }

            LocationHeader locationHeader = null;
            if (lastLocation != null) {
                locationHeader = new LocationHeader();
                locationHeader.setLatitude(lastLocation.getLatitude());
                locationHeader.setLongitude(lastLocation.getLongitude());
                locationHeader.setAltitude(lastLocation.getAltitude());
                locationHeader.setAccuracy(lastLocation.getAccuracy());
            }
            // With checkCellInfo on, a null location header is set explicitly when no fresh fix
            // exists.
            header.setLocationHeader(locationHeader);
        }

        logger.info("message=\"CommunicationManager createSecurityHeader LOCAL_INTENT_OTP_IS_CHANGED\"");
        Intent intent = new Intent(LOCAL_INTENT_OTP_IS_CHANGED);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        return header;
    }

    /**
     * Collects the device, app, locale, root and lock state into the meta header. Network
     * statistics are added only when network info is available.
     */
    public static MetaHeader createMetaHeader(Context context) {
        MetaHeader mheader = new MetaHeader();

        mheader.setApiVersion("16.0");
        mheader.setSdkVersion("1.6.4(4242)");
        mheader.setOsVersion(DeviceInfo2.getOsVersion());
        mheader.setDeviceType("Android");
        mheader.setVendor(Build.MANUFACTURER);
        mheader.setModel(Build.MODEL);
        mheader.setPrettyDeviceModel(Build.BRAND + " " + Build.MODEL);
        mheader.setAppId(PingIdSdkManager.getInstance().getDeviceToken());
        mheader.setHostingAppName(DeviceInfo2.getAppName(PingIdSdkManager.getInstance().getApplication()));
        mheader.setHostingAppVersion(DeviceInfo2.getAppVersion(PingIdSdkManager.getInstance().getApplication()));
        // Parentheses in the package name are replaced with spaces.
        mheader.setHostingAppPackageId(context.getApplicationInfo().packageName.replace("(", " ").replace(")", " "));
        Locale locale = Locale.getDefault();
        // Example: English in the United States gives "en-US". A locale with no country gives
        // "en-" with an empty part after the hyphen.
        mheader.setLocale(locale.getLanguage() + "-" + locale.getCountry());
        mheader.setRooted(PingIdSdkManager.getInstance().getStorage().isRooted(context));
        mheader.setDeviceLocked(DeviceFingerprint.isDeviceLocked(context));

        AccellsParams.NetworkType networkType;
        NetworkInfo networkInfo = ErrorLogUtil.getNetworkInfo(context);

        if (networkInfo != null) {
            // Any connection type other than mobile, wifi or WiMAX is reported as "other".
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    networkType = AccellsParams.NetworkType.NETWORK_MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    networkType = AccellsParams.NetworkType.NETWORK_WIFI;
                    break;
                case ConnectivityManager.TYPE_WIMAX:
                    networkType = AccellsParams.NetworkType.NETWORK_WIMAX;
                    break;
                default:
                    networkType = AccellsParams.NetworkType.NETWORK_OTHER;
                    break;
            }
        } else {
            networkType = null;
        }


        if (networkType != null) {
            mheader.setNetworkType(networkType.getValue());
            Date d1 = new Date();
            String networksInfoStr = "base64:";
            NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

            // A network that is not both available and connected is passed to the collectors as
            // null.
            if (activeNetwork != null && (!activeNetwork.isAvailable() || !activeNetwork.isConnected())) {
                activeNetwork = null;
            }
            // The string is "ws:" followed by the wifi statistics, then ",ms:" followed by the
            // mobile statistics. It is Base64-encoded behind the "base64:" prefix.
            StringBuilder strBuilder = new StringBuilder();

            WifiStatsCollector wifiStatsCollector = new WifiStatsCollector(context, activeNetwork);
            strBuilder.append("ws:");
            wifiStatsCollector.collect(strBuilder);

            MobileStatsCollector msc = new MobileStatsCollector(context, activeNetwork);
            strBuilder.append(",ms:");
            msc.collect(strBuilder);

            String encodedBase64NetworksInfoStr = DeviceFingerprint.encodeBase64(strBuilder.toString());
            networksInfoStr = networksInfoStr + encodedBase64NetworksInfoStr;
            mheader.setNetworksInfo(networksInfoStr);

            Date d2 = new Date();
            logger.debug("message=\"Network stats collecting time: " + (d2.getTime() - d1.getTime()) + "\"");
        }
        return mheader;
    }

    static {
        // The logger is created in this static initializer so that it exists before any
        // constructor or static method runs.
        logger = LoggerFactory.getLogger(CommunicationManager.class);
    }
}
