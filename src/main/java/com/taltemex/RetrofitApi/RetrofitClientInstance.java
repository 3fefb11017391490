/*
 * Builds the Retrofit client used for backend calls, pairing a lenient Gson converter with an
 * OkHttp client that stamps app and device headers onto every outgoing request. Callers pass the
 * stored session token, or null when there is none; the only difference is whether a "token"
 * header is sent. Each call builds a new OkHttp client and Retrofit instance, stores it in the
 * static field and returns it, so the result always carries the token given to that call. ABOUT_US
 * is the page the about screen loads into its web view.
 */
package com.taltemex.RetrofitApi;

import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltemex.BuildConfig;
import com.taltemex.MyApplicationClass;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {
    private static Retrofit retrofit;
    public static final String PRIVACYPOLICY = "https://api.sample-app.example/pages/privacy_policy.html";
    public static final String TERM_CONDITION = "https://api.sample-app.example/pages/term_condition.html";
    public static final String ABOUT_US = "https://api.sample-app.example/pages/aboutus.html";

    public static Retrofit ApiClient(final String token) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        //Set your level
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(logging);
        // A read may wait up to 120 seconds, while opening a connection may wait up to 10 minutes.
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(10, TimeUnit.MINUTES);
        httpClient.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request;
                // Both branches send the same headers apart from "token". The device id is read
                // from Android secure settings through the application context on every request,
                // so that context must exist before any call is sent.
                if (token != null) {
                    request = chain.request().newBuilder()
                            .addHeader("key", Constants.getApiKEY())
                            .addHeader("token", token)
                            .addHeader("devicetype", Constants.device_type)
                            .addHeader("versioncode", String.valueOf(BuildConfig.VERSION_CODE))
                            .addHeader("timezone", Utils.getTimeZone())
                            .addHeader("devicemodel", Utils.getDeviceName())
                            .addHeader("deviceid", Settings.Secure.getString(MyApplicationClass.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
                            .build();
                } else {
                    request = chain.request().newBuilder()
                            .addHeader("key", Constants.getApiKEY())
                            .addHeader("devicetype", Constants.device_type)
                            .addHeader("versioncode", String.valueOf(BuildConfig.VERSION_CODE))
                            .addHeader("timezone", Utils.getTimeZone())
                            .addHeader("devicemodel", Utils.getDeviceName())
                            .addHeader("deviceid", Settings.Secure.getString(MyApplicationClass.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID))
                            .build();
                }
                return chain.proceed(request);
            }
        });
        // Lenient parsing lets Gson accept JSON that a strict reader rejects, such as unquoted
        // names, instead of failing the response.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient okHttpClient = httpClient.build();
        // The base URL is read from Constants each time a client is built, and the static field is
        // overwritten on every call.
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrlLive())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();


        return retrofit;
    }
}
