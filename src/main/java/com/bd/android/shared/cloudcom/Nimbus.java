/*
 * Sends batches of binary requests to a cloud service over HTTP(S) and also builds and parses a
 * smaller length-prefixed CTRL message format. In queryCloud, requests are packed into one
 * little-endian buffer by packBinaryRequests and posted to up to three servers, twice each. The
 * reply body is split by unpackBinaryResponses into one entry per request. The CTRL helpers wrap a
 * JSON payload in a fixed header and read a JSON reply back through decodeJSONResponse. The host
 * name is static state: setServerName stores an override that getNimbusHost returns instead of the
 * string resource.
 */
package com.bd.android.shared.cloudcom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic binary protocol used to communicate with Nimbus Cloud.
 */
public class Nimbus {
    /**
     * Written as the first bytes of every CTRL request; the four ASCII characters take 4 bytes,
     * which is the MAGIC.length in the size sum of createCTRLRequest.
     */
    private static final byte[] MAGIC = "FALX".getBytes();
    /**
     * Method codes go into the 2-byte method field of a CTRL request.
     */
    public static final short METHOD_ROLLOUT = (short) 0x1001;
    public static final short METHOD_FALLBACK_REPORT = (short) 0x1002;
    private static final String TAG = Nimbus.class.getSimpleName();
    /**
     * Process-wide override shared by every caller; while it is null, getNimbusHost falls back to
     * the packaged string resource.
     */
    private static String mCustomServerName = null;

    /**
     * Returns the override if one has been set, otherwise the string resource, so the caller's
     * Context is used only in the fallback case.
     */
    public static String getNimbusHost(Context context) {
        String target = (mCustomServerName != null) ? mCustomServerName : context.getString(R.string.NIMBUS_AM_TARGET);
        BDUtils.logDebugDebug(TAG, "getNimbusHost= " + target);
        return target;
    }

    /**
     * Passing null clears the override, so later getNimbusHost calls use the resource value again.
     */
    public static void setServerName(String customServerName) {
        Nimbus.mCustomServerName = customServerName;
    }

    /** Builds a CTRL request to send to server
     *
     * @param method : method to encode. One of  METHOD_FALLBACK_REPORT, METHOD_ROLLOUT
     * @param jsonRequest Json request to prepack into a CTRL binary buffer
     */
    public static byte[] createCTRLRequest(short method, byte[] jsonRequest) {
        // Size is magic + 4-byte int + 2-byte method + 4-byte payload length + payload, so a
        // 10-byte JSON payload gives 4+4+2+4+10 = 24 bytes and the buffer is filled exactly with
        // no slack.
        byte[] result = new byte[MAGIC.length + 4 + 2 + 4 + jsonRequest.length];
        ByteBuffer byteBuffer = ByteBuffer.wrap(result);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(MAGIC);
        // A fixed 4-byte value that every request carries between the magic and the method code.
        byteBuffer.putInt(0x10000);
        byteBuffer.putShort(method);
        // The length prefix lets the receiver find the end of the JSON without a terminator.
        byteBuffer.putInt(jsonRequest.length);
        byteBuffer.put(jsonRequest);
        return result;
    }

    /** decode a CTRL protocol response.
     *
     * Ctrl response binary format is
     *  message type (4b)
     *  content length (4b)
     *  content
     */
    public static JSONObject decodeCRTLResponse(byte[] byteRes) {
        // Needs the full 8-byte header (type and length) before any getInt; a shorter buffer
        // yields null instead of a BufferUnderflowException.
        if (byteRes.length < 8) {
            BDUtils.logDebugError(TAG, "can't extract anything from this buffer");
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(byteRes);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        int messageType = byteBuffer.getInt();
        BDUtils.logDebugInfo(TAG, "messageType:" + messageType);

        int jsonLen = byteBuffer.getInt();
        BDUtils.logDebugInfo(TAG, "jsonLen:" + jsonLen + ", remaining=" + byteBuffer.remaining());
        // Rejects a negative length and one larger than what follows the header; e.g. a 20-byte
        // buffer leaves 12 bytes, so jsonLen 12 passes and 13 fails. Bytes past jsonLen are
        // ignored.
        if (jsonLen < 0 || byteBuffer.remaining() < jsonLen) {
            BDUtils.logDebugError(TAG, "too few remaining bytes in buffer for extracting anything useful");
            return null;
        }

        byte[] jsonData = new byte[jsonLen];
        // The message type read above is only logged; the result depends on the JSON content
        // alone.
        byteBuffer.get(jsonData);

        return decodeJSONResponse(jsonData);
    }

    public static JSONObject decodeJSONResponse(byte[] jsonData) {
        JSONObject jsonRes = null;
        try {
            // Decodes with the platform default charset. A parse failure is logged and yields
            // null, so callers must check for null.
            String fromServer = new String(jsonData);
            BDUtils.logDebugInfo(TAG, "got JSONResponse:" + fromServer);

            jsonRes = new JSONObject(fromServer);
        } catch (JSONException e) {
            BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
        }
        return jsonRes;
    }

    /** packs a list of binary data into a single entity with the following format:
     * request type (4b)
     * total length (4b)
     * header length (2b)
     * header (variable size)
     * reqLen (4b)
     * data (variable size)
     * repeat previous 2 fields for all the elements in the list
     */
    public static byte[] packBinaryRequests(byte[] header, byte[][] responses) throws IOException {
        // A null or empty list returns a zero-length buffer instead of a header with no entries.
        if(responses == null || responses.length == 0) {
            return new byte[0];
        }

        // Fixed part is type (4) + total length (4) + header length (2) + header; each entry then
        // adds a 4-byte length and its data. Header of 6 bytes with entries of 3 and 5 bytes:
        // 10+6+7+9 = 32.
        int totalLength = 4 + 4 + 2 + header.length;
        for (byte[] e: responses) {
            totalLength += (4 + e.length);
        }

        byte[] output = new byte[totalLength];
        ByteBuffer byteBuffer = ByteBuffer.wrap(output);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // The request-type field is always written as 0.
        byteBuffer.putInt(0);
        byteBuffer.putInt(totalLength);     // total packet length
        // The header length is stored in 2 bytes, so it is read back as a short.
        byteBuffer.putShort((short) header.length);
        byteBuffer.put(header);

        for (byte[] e: responses) {
            byteBuffer.putInt(e.length);
            byteBuffer.put(e);
        }

        return output;
    }

    /**
     * Extracts the packed responses from the buffer returned by the server.
     * Entries missing from the buffer are left null.
     */
    private static byte[][] unpackBinaryResponses(byte[] responses, int altSz) {
        // Sized by the caller's request count, so any slot the server did not fill stays null.
        byte[][] unpacked = new byte[altSz][];
        int i = 0;

        // Fewer than 4 bytes cannot hold the leading total length, so every slot is left null.
        if (responses == null || responses.length < 4) {
            BDUtils.logDebugDebug(TAG, "empty response");
            return unpacked;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(responses);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // The first int gives the total length, which counts itself; the loop runs until that many
        // bytes have been consumed.
        int totalSentLength = byteBuffer.getInt();
        // read all buffers
        int readSoFar = 4;
        // Each pass reads one 4-byte length and that many data bytes. With total 17 and entries of
        // 3 and 2 bytes: 4 -> 11 -> 17, so two entries are stored.
        for (i = 0; readSoFar < totalSentLength; i++) {
            if (byteBuffer.remaining() < 4) {
                BDUtils.logDebugDebug(TAG, "response truncated at entry " + i);
                break;
            }
            int readLength = byteBuffer.getInt();

            BDUtils.logDebugDebug(TAG, "readLength = " + readLength);
            // A negative length or one past the end of the buffer stops unpacking; entries already
            // stored are kept and the rest stay null.
            if (readLength < 0 || readLength > byteBuffer.remaining()) {
                BDUtils.logDebugDebug(TAG, "invalid length for entry " + i);
                break;
            }
            byte[] currentResponse = new byte[readLength];
            byteBuffer.get(currentResponse, 0, readLength);
            // sanity check: never store more responses than were requested
            if (i < altSz) {
                unpacked[i] = currentResponse;
            } else {
                BDUtils.logDebugDebug(TAG, "Depasire " + i);
                break;
            }

            // Advances by the length field plus the data, matching how the total length was
            // counted.
            readSoFar += 4 + readLength;
        }
        BDUtils.logDebugDebug(TAG, "done unpacking");

        return unpacked;
    }

    /**
     * Sends the requests to cloud, trying each dispatch server up to two times.
     *
     * @param requests List of buffers for which to query the cloud
     */
    public static NimbusBinaryResponse queryCloud(Context context, byte[][] requests, byte[] header, @NonNull String configuredServerName) {
        // Same as the full overload with no extra HTTP headers.
        return queryCloud(context, requests, header, configuredServerName, null);
    }

    /**
     * Returns the state of the last attempt: on success statusCode is 200 and responses has one
     * non-empty entry per request; otherwise statusCode holds the HTTP code, 501, or a negative
     * code from the failure that ended the last attempt.
     */
    public static NimbusBinaryResponse queryCloud(Context context, byte[][] requests, byte[] header, @NonNull String configuredServerName, List<Pair<String, String>> customHeaders) {
        BDUtils.logDebugDebug(TAG, "queryCloud");
        NimbusBinaryResponse cloudResponse = new NimbusBinaryResponse();

        byte[] packed;

        try {
            BDUtils.logDebugDebug(TAG, "packing " + requests.length + " binary requests");
            packed = packBinaryRequests(header, requests);
        } catch (IOException ioex) {
            BDUtils.logDebugError(TAG, "Unable to pack binary request");
            BDUtils.logDebugError(TAG, Log.getStackTraceString(ioex));
            // Each failure path also sets responses to one empty array per request, so callers can
            // index responses by request position even on error.
            cloudResponse.statusCode = -101;
            cloudResponse.responses = new byte[requests.length][0];
            cloudResponse.error = "Unable to pack binary request";

            return cloudResponse;
        }

        BdCloudComm cloudComm = new BdCloudComm();
        cloudComm.setServerName(Nimbus.getNimbusHost(context));
        cloudComm.refreshServers();

        // The dispatch list is combined with the host given to cloudComm just before it.
        List<String> servers = BdCloudCommSettings.getInstance(context).getDispatchList();
        String defaultServer = BdCloudCommSettings.getInstance(context).getDefaultServer();
        // a configured server other than the default replaces the dispatch list
        if(!defaultServer.equals(configuredServerName)) {
            servers.clear();
            servers.add(BdCloudComm.validateServerName(configuredServerName));
        }
        // If the dispatch list is empty and no other server was configured, the default server
        // becomes the only target.
        if(servers.isEmpty()) {
            servers.add(BdCloudComm.validateServerName(defaultServer));
        }

        // truncate to 3 server names
        List<String> serverNames;
        if (servers.size() >= 3) {
            serverNames = servers.subList(0, 3);
        } else {
            serverNames = servers;
        }

        // Counts attempts over all servers, from 0 to at most 5 (3 servers x 2 tries); it is sent
        // as the x-scan-retry header from the second attempt on.
        int retryNo = -1;
        for (String serverName : serverNames) {
            for (int retry = 0; retry < 2; ++retry) {
                ++retryNo;
                // Reset to 200 at the start of each attempt; every failure below overwrites it,
                // and that value decides whether to retry.
                cloudResponse.statusCode = 200;

                BDUtils.logDebugDebug(TAG, "querying " + serverName + " retry no: " + retry);

                ByteArrayOutputStream os = null;

                byte[] byteBuffer = new byte[8192];

                HttpURLConnection urlConnection;

                try {
                    URL url = new URL(serverName);
                    BDUtils.logDebugDebug(TAG, "opening connection");
                    if(serverName.startsWith("https://")) {
                        urlConnection = (HttpsURLConnection) url.openConnection();
                    } else {
                        urlConnection = (HttpURLConnection) url.openConnection();
                    }
                } catch (MalformedURLException | UnknownHostException ex) {
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(ex));
                    cloudResponse.statusCode = -102;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "malformed / unknown host cloud URL: " + serverName;
                    continue;
                } catch (SSLHandshakeException sslEx) {
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(sslEx));
                    cloudResponse.statusCode = -105;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "SSLHandshakeException when opening connection to " + serverName;
                    continue;
                } catch (IOException ioex) {
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(ioex));
                    cloudResponse.statusCode = -101;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "IO exception when opening connection to " + serverName;
                    continue;
                }

                BDUtils.logDebugDebug(TAG, "opened");

                try {
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);

                    String clientId = BdCloudComm.getNimbusClientId();
                    if(!TextUtils.isEmpty(clientId)) {
                        urlConnection.setRequestProperty("X-Nimbus-ClientId", clientId);
                    }

                    String myUuid = BdCloudComm.getNimbusUUID();
                    if(!TextUtils.isEmpty(myUuid)) {
                        urlConnection.setRequestProperty("X-Nimbus-UUID", myUuid);
                    }

                    String userAgent = buildUserAgentHeader(context);
                    if(!TextUtils.isEmpty(userAgent)) {
                        urlConnection.setRequestProperty("User-Agent", userAgent);
                    }

                    urlConnection.setRequestProperty("Content-type", "application/octet-stream");

                    // The first attempt sends no x-scan-retry header at all.
                    if (retryNo > 0) {
                        BDUtils.logDebugDebug(TAG, "set x-scan-retry = " + retryNo);
                        urlConnection.setRequestProperty("x-scan-retry", Integer.toString(retryNo));
                    }

                    // Custom headers are set last, so one with the same name replaces the
                    // User-Agent, content type or retry header set above.
                    if (customHeaders != null) {
                        for (Pair<String, String> p : customHeaders) {
                            urlConnection.setRequestProperty(p.first, p.second);
                        }
                    }

                    // Declares the exact body size up front, which must equal the packed length
                    // written below.
                    urlConnection.setFixedLengthStreamingMode(packed.length);
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(30000);

                    BDUtils.logDebugDebug(TAG, "getting output stream");
                    OutputStream serverWriter = urlConnection.getOutputStream();

                    BDUtils.logDebugDebug(TAG, "writing to output");
                    serverWriter.write(packed);
                    serverWriter.close();

                    BDUtils.logDebugDebug(TAG, "serverWrite " + packed.length + " bytes");
                    cloudResponse.totalSent = packed.length;

                    BDUtils.logDebugDebug(TAG, "getting response");
                    int contentLen = urlConnection.getContentLength();
                    BDUtils.logDebugDebug(TAG, "response content length: " + contentLen);

                    // Content length is -1 when unknown, so it is clamped to 0 for the initial
                    // capacity.
                    os = new ByteArrayOutputStream(Math.max(contentLen, 0));

                    int statusCode = urlConnection.getResponseCode();
                    BDUtils.logDebugDebug(TAG, "Server status code " + statusCode);
                    // HTTP 4xx and 5xx replies read the error body; this branch does not continue,
                    // so the statusCode check after finally moves on to the next attempt.
                    if (statusCode >= 400 && statusCode <= 599) {
                        int readBytes = 0;

                        InputStream rawErrStream = urlConnection.getErrorStream();
                        InputStream errstream = rawErrStream == null ? null : new BufferedInputStream(rawErrStream);
                        while (errstream != null) {
                            int len = errstream.read(byteBuffer, 0, byteBuffer.length);
                            // Stops at end of stream or once at least 10 KiB has been kept; the
                            // check runs after a read, so the last chunk read is dropped, and at
                            // most 10 KiB plus one 8 KiB buffer is kept.
                            if (len == -1 || readBytes >= 10 * 1024) {
                                break;
                            }
                            readBytes += len;
                            os.write(byteBuffer, 0, len);
                        }
                        if (errstream != null) {
                            errstream.close();
                        }

                        os.close();

                        cloudResponse.statusCode = statusCode;
                        cloudResponse.responses = new byte[requests.length][0];
                        // The body goes into the message as a list of signed byte values, not as
                        // text.
                        cloudResponse.error = "invalid server response(HTTP " + statusCode + ") : " + Arrays.toString(os.toByteArray());
                    } else {

                        BDUtils.logDebugDebug(TAG, "http " + statusCode + ", getting response");

                        // A body is read only when the server states a positive length; an unknown
                        // or zero length is treated as a failed attempt (-109).
                        if (contentLen > 0) {
                            BDUtils.logDebugDebug(TAG, "getting input stream");
                            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                            BDUtils.logDebugDebug(TAG, "got input stream");
                            int totalReadBytes = 0, readBytes = 0;
                            while ((readBytes = inputStream.read(byteBuffer)) != -1) {
                                os.write(byteBuffer, 0, readBytes);
                                totalReadBytes += readBytes;
                            }

                            inputStream.close();

                            cloudResponse.totalReceived = totalReadBytes;
                            // A body shorter or longer than the stated length fails the attempt
                            // with -108.
                            if (totalReadBytes != contentLen) {
                                BDUtils.logDebugDebug(TAG, "SERVER RESPONSE INCOMPLETE");
                                cloudResponse.statusCode = -108;
                                cloudResponse.responses = new byte[requests.length][0];
                                cloudResponse.error = "SERVER RESPONSE INCOMPLETE";
                                continue;
                            }

                            BDUtils.logDebugDebug(TAG, "server sent me " + contentLen + " bytes");
                        } else {
                            cloudResponse.statusCode = -109;
                            cloudResponse.responses = new byte[requests.length][0];
                            cloudResponse.error = "response length is " + contentLen;
                            continue;
                        }
                    }
                } catch (MalformedURLException | UnknownHostException ex) {
                    BDUtils.logDebugError(TAG, "MalformedURLException / UnknownHostException: " + ex.getMessage());
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(ex));
                    cloudResponse.statusCode = -102;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "MalformedURLException/UnknownHostException: " + ex.getMessage();
                    continue;
                } catch (SSLHandshakeException sslEx) {
                    BDUtils.logDebugError(TAG, "SSLHandshakeException: " + sslEx.getMessage());
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(sslEx));
                    cloudResponse.statusCode = -105;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "SSLHandshakeException: " + sslEx.getMessage();
                    continue;
                } catch (SocketTimeoutException so) {
                    BDUtils.logDebugError(TAG, "SocketTimeoutException: " + so.getMessage());
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(so));
                    cloudResponse.statusCode = -103;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "SocketTimeoutException: " + so.getMessage();
                    continue;
                } catch (IOException io) {
                    BDUtils.logDebugError(TAG, "IOException: " + io.getMessage());
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(io));
                    cloudResponse.statusCode = -101;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "IO error: " + io.getMessage();
                    continue;
                } catch (Exception ex) {
                    BDUtils.logDebugError(TAG, "Exception while getting response: " + ex.getMessage());
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(ex));

                    cloudResponse.statusCode = -101;
                    cloudResponse.responses = new byte[requests.length][0];
                    cloudResponse.error = "Exception while getting response: " + ex.getMessage();
                    continue;
                } finally {
                    // Runs on every path out of the try, including the continue statements, so
                    // each attempt closes its connection before the next.
                    urlConnection.disconnect();
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
                        }
                    }
                }

                // Status is still 200 only if the request was sent and a complete body of the
                // stated length was read.
                if (cloudResponse.statusCode != 200) {
                    // FAIL!
                    continue;
                }

                byte[] respArray = os.toByteArray();

                // Slots the reply did not fill remain null.
                cloudResponse.responses = unpackBinaryResponses(respArray, requests.length);

                int responseIndex = 0;
                // Any null or empty entry marks the whole attempt as 501, which leads to a retry;
                // the partly filled responses stay in the result if no later attempt succeeds.
                while (responseIndex < cloudResponse.responses.length) {
                    if (cloudResponse.responses[responseIndex] != null && cloudResponse.responses[responseIndex].length != 0) {
                        responseIndex++;
                    } else {
                        BDUtils.logDebugDebug(TAG, "cloud returned null for request " + responseIndex + " of " + cloudResponse.responses.length);
                        cloudResponse.statusCode = 501;
                        break;
                    }
                }

                // Leaves the retry loop once every request has a non-empty answer.
                if (cloudResponse.statusCode == 200) {
                    break; /* break the inner FOR (retry) */
                }
            }

            // A success on any server also stops the outer loop, so no further servers are tried.
            if (cloudResponse.statusCode == 200) {
                break; /* break the OUTER for (server names) */
            }
        }

        return cloudResponse;
    }

    /**
     * Without a Context no header is built, and queryCloud then sends none.
     */
    private static String buildUserAgentHeader(Context ctx) {
        if(ctx == null) {
            return null;
        }

        PackageManager pm = ctx.getPackageManager();
        String pname = ctx.getPackageName();
        String pver = null;
        try {
            PackageInfo pInfo = pm.getPackageInfo(pname, 0);
            pver = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BDUtils.logDebugError(TAG, e.toString());
            // If the package cannot be found, a fixed placeholder version is used so the header is
            // still built.
            pver = "1.0_default_version";
        }

        String androidVersion = "Android " + Build.VERSION.RELEASE;

        // Format is package/version (Android release; model/build id), e.g. "com.example.app/2.3
        // (Android 13; MODEL/BUILDID)".
        String userAgent = pname + "/" + pver +
                " (" + androidVersion + "; " + Build.MODEL + "/" + Build.ID + ")";

        return userAgent;
    }


    /**
     * Returns a fixed service string that ends with a NUL character.
     */
    public static String getNimbusService() {
        return "jose/scanner_v3\0";
    }
}
