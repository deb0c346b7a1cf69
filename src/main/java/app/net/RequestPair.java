/*
 * Pairs a Request with Options in final fields; neither argument is null-checked.
 */
package app.net;

public final class RequestPair {
    public final Options options;
    public final Request request;

    public RequestPair(Request request, Options options) {
        this.request = request;
        this.options = options;
    }
}
