package app.network.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Rebuilds the request with a freshly built copy of its URL and passes it down the chain.
public final class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        HttpUrl url = original.url().newBuilder().build();
        Request.Builder builder = original.newBuilder();
        builder.url(url);

        Request request = builder.build();

        Response response = chain.proceed(request);

        return response;
    }


}
