// Stand-in for renamed library types: a cached media file and the size and length read from it.
package cache

class MediaMeta(val width: Int, val height: Int, val duration: Long)

class CacheFileInfo {
    var id = 0L
    var groupId = 0L
    var path: String? = null
    var realPath: String? = null
    var fileName: String? = null
    var folderName: String? = null
    var scopedPath: String? = null
    var mimeType: String? = null
    var mediaType = 0
    var duration = 0L
    var width = 0
    var height = 0
    var size = 0L
    var addedTime = 0L
}
