/*
 * Resolves a hostname to a raw List; DEFAULT holds one shared instance.
 */
package app.net;

import java.util.List;

public interface Dns {
    SystemDns DEFAULT = new SystemDns();

    List lookup(String hostname);
}
