/*
 * Tasks queue in order until runWaitingTasks; after it they run at once on the caller's thread.
 * Nothing here is synchronized.
 */
package game.sdk.core.util

/** 等待启动完成（logo隐藏）后再执行的任务 */
class WaitRunHost {
    private val waiting = mutableListOf<Runnable>()
    private var ready = false

    fun runOrWait(task: Runnable) {
        if (ready) task.run() else waiting.add(task)
    }

    fun runWaitingTasks() {
        ready = true
        val tasks = waiting.toList()
        waiting.clear()
        tasks.forEach { it.run() }
    }
}
