package app.picture

import app.callback.ResumeCallback
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectorFragment

/**
 * Resumes Glide requests for the fragment's context.
 */
class PictureResumeCallback(
    val fragment: PictureSelectorFragment,
) : ResumeCallback {

    override fun resumeGlide() {
        // Glide.with rejects a destroyed activity, so requests resume only while the context is
        // alive.
        if (fragment.f.Z != null && AppUtils.isContextAlive(fragment.getContext())) {
            Glide.with(fragment.getContext()!!).resumeRequests()
        }
    }
}
