// Stand-in for the legacy Gigya socialize SDK (no registry serves it). The Gigya sign-in service is
// not rebuilt: told the answer to a request.
package com.gigya.socialize;

public interface GSResponseListener {

    void onGSResponse(String method, GSResponse response, Object context);
}
