// Stand-in for a renamed library type: lists the files of a cache folder, not its sub-folders.
package filter

import java.io.File
import java.io.FileFilter

class CacheFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile
}
