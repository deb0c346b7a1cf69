// Stand-in for a renamed library type: a paused download to resume.
package download

import android.content.Context

interface ResumeDownloadTask {
    val context: Context
    val info: Info

    interface Info {
        val id: Int
    }
}
