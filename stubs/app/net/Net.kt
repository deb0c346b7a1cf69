// Stand-in for renamed library types: an HTTP request, options and the system DNS.
package app.net

import java.net.InetAddress

interface Request

interface Options

class SystemDns : Dns {
    override fun lookup(hostname: String): MutableList<Any?> = InetAddress.getAllByName(hostname).toMutableList()
}
