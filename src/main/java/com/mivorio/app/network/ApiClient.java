package com.mivorio.app.network;

import com.mivorio.app.pojo.GetUnreadMessagesCountResponse;
import com.mivorio.app.pojo.GetUserInfoResponse;

import okhttp3.HttpUrl;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Calls to the intranet's REST end points, each on a full URL.
 */
public final class ApiClient {

    interface IntranetService {
        @GET
        retrofit2.Call<GetUserInfoResponse> getUserInfo(@Url String url, @Header("Cookie") String cookie);

        @GET
        retrofit2.Call<GetUnreadMessagesCountResponse> getUnreadMessagesCount(
                @Url String url, @Query("action") String action, @Query("user_id") int userId);
    }

    private ApiClient() {
    }

    private static IntranetService service(String url) {
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IntranetService.class);
    }

    public static void getUserInfo(String url, String cookie, Callback<GetUserInfoResponse> callback) {
        service(url).getUserInfo(url, cookie).enqueue(callback);
    }

    public static void getUnreadMessagesCount(String url, int userId,
                                              Callback<GetUnreadMessagesCountResponse> callback) {
        service(url).getUnreadMessagesCount(url, "get_unread_count", userId).enqueue(callback);
    }
}
