// Stand-in for the ad SDK's task runner (ad services are not rebuilt here): runs a task on the calling thread.
package com.byazt.br

interface Task {
    fun run()
}

object TaskRunner {
    @JvmStatic
    fun execute(task: Task) {
        task.run()
    }
}
