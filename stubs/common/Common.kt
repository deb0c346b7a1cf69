// Stand-in for renamed library types: error and string helpers.
package common

import android.util.Log

object ErrorUtil {
    /** 致命错误（虚拟机、链接错误）直接抛出 */
    @JvmStatic
    fun handle(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}

object StringUtil {
    @JvmStatic
    fun orDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("StringUtil", t.message, t)
    }
}
