package text

/**
 * 文本拼接：前缀后接内容（null 记为 "null"）。
 */
object TextConcat {
    @JvmStatic
    fun format(prefix: String?, value: Any?): String = "$prefix$value"
}
