// Stand-in for renamed library types: a runner that takes queued jobs and runs them on its backend.
package jobs

import java.util.concurrent.Executor
import java.util.logging.Logger

interface JobRunner {
    val backend: Backend

    /** 下一个要运行的任务，没有则为 null */
    fun nextJob(): Job?

    interface Backend {
        val executor: Executor
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(JobRunner::class.java.name)

        @JvmStatic
        fun runJob(runner: JobRunner, job: Job) = job.run()
    }
}

interface Job : Runnable {
    val name: String
    val queue: JobQueue?
}

interface JobQueue {
    val name: String
}
