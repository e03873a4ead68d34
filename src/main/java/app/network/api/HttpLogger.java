package app.network.api;

import g.a.f.f_2;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        f_2.a.a(4, message, null);
    }
}
