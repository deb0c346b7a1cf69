/*
 * Receives a Call's outcome: an IOException on failure, else its Response.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface Callback {
    void onFailure(Call request, IOException e);

    void onResponse(Call request, Response response);
}
