/*
 * Takes an okhttp3 interceptor Chain and returns a Response for it.
 */
package app.net;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain);
}
