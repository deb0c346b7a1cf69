// Stand-in for renamed library types: an HTTP call, request, response, options, TLS versions and the system DNS.
package app.net

import java.net.InetAddress

interface Call

interface Request

interface HttpResponse

interface Options

enum class TlsVersion { TLS_1_3, TLS_1_2, TLS_1_1, TLS_1_0, SSL_3_0 }

class SystemDns : Dns {
    override fun lookup(hostname: String): MutableList<Any?> = InetAddress.getAllByName(hostname).toMutableList()
}
