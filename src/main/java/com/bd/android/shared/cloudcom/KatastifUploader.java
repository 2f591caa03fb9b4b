package com.bd.android.shared.cloudcom;

import androidx.annotation.WorkerThread;

import com.bd.android.shared.BDHashing;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class that handles uploads for the katastif application
 */
public class KatastifUploader {
    private static final String TAG = "KatastifUploader";
    private static final String SERVICE = "katastif/manager";

    /**
     * Registers the file with the katastif manager ('add' command) and, if an upload uri is
     * returned, uploads the file to it
     * @param serviceName this will be used in the metadata (comes from upload call)
     * @param file the file to upload
     * @param headers these headers were sent by the upload caller
     * @return An object containing the response from the server
     */
    @WorkerThread
    public static BdCloudCommResponse upload(String serviceName, File file, JSONObject headers) {
        // Makes two sequential blocking calls: registration, then the upload to the returned uri.
        // Must not run on the main thread.
        BdCloudComm bdCloudComm = new BdCloudComm();
        try {
            BdCloudCommResponse response = bdCloudComm
                    .request(SERVICE,
                            "add",
                            generateParamsRequestBody(serviceName, file),
                            headers);

            if(response == null) {
                return null;
            }

            // Uploads only after a 200 response whose body has a non-empty "uri". Otherwise the
            // registration response itself is returned.
            if (response.getHttpResponseCode() == 200) {
                JSONObject bodyAsJSON = response.getResultResponse();
                if(bodyAsJSON != null) {
                    String uri = bodyAsJSON.optString("uri");
                    if (uri != null && uri.length() > 0) {
                        // The upload response replaces the registration response, so the caller
                        // sees only the upload result.
                        response = bdCloudComm.requestToNonDefaultUrl(uri, file);
                    }
                }
            }
            return response;
        } catch (JSONException e) {
            // A failure building the params maps to -106, the same code used for runtime errors in
            // BdUploadFile.
            return new BdCloudCommResponse(-106, "{}");
        }
    }

    /**
     * Generates the parameters of the 'add' request sent to the katastif manager
     */
    private static JSONObject generateParamsRequestBody(String serviceName, File file) throws JSONException {
        JSONObject params = new JSONObject();

        // Reads the whole file to hash it, and file_size is taken separately, so both describe the
        // file as it is at call time.
        params.put("md5", BDHashing.file_md5(file.getAbsolutePath()));
        params.put("file_size", file.length());
        params.put("service", serviceName);

        JSONObject metadata = new JSONObject();
        metadata.put("content_type", "application/octet-stream");
        metadata.put("file_name", file.getName());

        params.put("metadata", metadata);

        return params;
    }

}
