/*
 * Pairs two raw lists, running and ready, each created empty with its instance.
 */
package app.net;

import java.util.ArrayList;

public final class CallQueues {
    public final ArrayList running = new ArrayList();
    public final ArrayList ready = new ArrayList();
}
