package app.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /** The server's base URL; the system property api.base_url points the app at another server. */
    public static final String DEFAULT_BASE_URL = "http://www.inventory-host.example/inventory/app/api/";

    public static Retrofit createRetrofit() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .readTimeout(90000L, TimeUnit.MILLISECONDS)
                .connectTimeout(90000L, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // Gson instance used by the converter factory
        Gson gson = new GsonBuilder().setLenient().create();

        // Retrofit setup; the base URL has to end with '/'
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", DEFAULT_BASE_URL))
                .client(okHttpClient)
                // As Retrofit does on a device (off one, as under Robolectric, it would call back on OkHttp's threads).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
