// Stand-in for a renamed library type: the job runner's log lines.
package app.util

import jobs.Job
import jobs.JobQueue
import jobs.JobRunner

object JobLog {
    @JvmStatic
    fun log(job: Job, queue: JobQueue, message: String) {
        JobRunner.logger.fine("${queue.name} $message: ${job.name}")
    }

    @JvmStatic
    fun formatDuration(ns: Long): String = "${ns / 1_000_000} ms"
}
