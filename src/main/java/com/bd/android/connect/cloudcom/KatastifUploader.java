/*
 * Uploads a file in two requests. First it sends the file's MD5, size, service name and metadata
 * as a "katastif/manager" "add" request, signed with the PDI for the current app id. If that
 * returns HTTP 200 with a non-empty "uri", it sends the file to that URI. Otherwise it returns the
 * first response unchanged.
 */
package com.bd.android.connect.cloudcom;

import androidx.annotation.WorkerThread;

import com.bd.android.connect.BDHashing;
import com.bd.android.connect.login.BdPdi;
import com.bd.android.connect.login.ConnectLoginManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class KatastifUploader {

    @WorkerThread
    public static BdCloudCommResponse upload(String service, File file){
        BdCloudComm comm = new BdCloudComm();

        JSONObject params;
        try {
            params = generateParamsRequestBody(service, file);
        } catch (JSONException e) {
            // Reuses the -106 code that the uploader gives runtime errors, with an empty JSON
            // body.
            return new BdCloudCommResponse(-106, "{}");
        }

        JSONObject pdi = BdPdi.getSpecificPdi(ConnectLoginManager.getInstance().getAppID());
        if (pdi == null) {
            // Null here, and also after a null add response, means nothing was sent; callers must
            // handle null as well as an error response.
            return null;
        }

        BdCloudCommResponse resp = comm.request("katastif/manager", "add", params, pdi);
        if (resp == null){
            return null;
        }

        if (resp.getHttpResponseCode() == 200){
            JSONObject jresp = resp.getResultResponse();
            if (jresp != null){
                String uri = jresp.optString("uri");
                if (uri != null && uri.length() > 0) {
                    // Replaces the registration result, so on this path the caller sees only the
                    // upload outcome.
                    resp = comm.requestToNonDefaultUrl(uri, file);
                }
            }
        }

        return resp;
    }

    private static JSONObject generateParamsRequestBody(String service, File file) throws JSONException {
        JSONObject params = new JSONObject();
        // Hashes the whole file before any network call, so a large file delays the request.
        params.put("md5", BDHashing.file_md5(file.getAbsolutePath()));
        params.put("file_size", file.length());
        params.put("service", service);

        JSONObject metadata = new JSONObject();
        metadata.put("content_type", "application/octet-stream");
        metadata.put("file_name", file.getName());

        params.put("metadata", metadata);

        return params;
    }
}
