package app.net;

import app.chain.Chain;

public interface Interceptor {
    /**
     * Each implementation receives the chain and returns the resulting response.
     */
    HttpResponse intercept(Chain chain);
}
