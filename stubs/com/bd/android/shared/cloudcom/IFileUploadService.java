// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the Retrofit
// call that uploads a file's body to a given URL.
package com.bd.android.shared.cloudcom;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

interface IFileUploadService {

    @PUT
    Call<ResponseBody> uploadFile(@Url String url, @Body RequestBody body);
}
