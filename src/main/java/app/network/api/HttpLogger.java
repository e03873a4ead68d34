/*
 * Sends each HTTP log line to OkHttp's platform logger at info level, without a throwable.
 */
package app.network.api;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.internal.platform.Platform;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Platform.get().log(Platform.INFO, message, null);
    }
}
