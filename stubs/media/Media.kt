// Stand-in for renamed library types: MIME-type checks and the URL helper.
package media

object MimeTypes {
    @JvmStatic
    fun isImage(mimeType: String?) = mimeType?.startsWith("image") == true

    @JvmStatic
    fun isVideo(mimeType: String?) = mimeType?.startsWith("video") == true

    @JvmStatic
    fun isAudio(mimeType: String?) = mimeType?.startsWith("audio") == true

    /** 无法识别类型的文件不列出 */
    @JvmStatic
    fun isIgnoredType(mimeType: String?) = mimeType.isNullOrEmpty()

    @JvmStatic
    fun toGroupId(hash: Int): Long = hash.toLong()
}

object UrlUtil {
    @JvmStatic
    fun buildUrl(path: String): String = path
}
