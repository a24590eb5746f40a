/*
 * Builds the RetrofitApi client used by the screens and services. It creates an OkHttp client with
 * basic request logging, the connectivity interceptor bound to the given context, and three-minute
 * connect, read and write timeouts. Retrofit then wraps that client with a Gson converter. Each
 * call of getRetrofitInstant constructs a new client and Retrofit object; nothing is cached
 * between calls.
 */
package app.com.wasamelaqarea;

import android.content.Context;

import app.com.wasamelaqarea.NoInternetPackage.ConnectivityInterceptor;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SingletonRetrofit {

    private SingletonRetrofit() {
    }

    public static RetrofitApi getRetrofitInstant(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.addInterceptor(httpLoggingInterceptor).addInterceptor(new ConnectivityInterceptor(context))
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES);


        // The base URL comes from the wasamelaqarea.baseUrl system property when it is set,
        // otherwise from the built-in default. Retrofit requires it to end with a slash for the
        // relative api.php paths.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("wasamelaqarea.baseUrl", "http://listings.example/api/"))
                .client(okhttpBuilder.build()).build();

        return retrofit.create(RetrofitApi.class);
    }
}
