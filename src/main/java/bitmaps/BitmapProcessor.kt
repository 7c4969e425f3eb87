package bitmaps

import targets.BitmapTarget
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/** One bitmap job: hands the loaded bitmap, downscaled by downscaleFactor, to every target, then completes with their results. */
class BitmapProcessor(
    @JvmField val targets: ArrayList<BitmapTarget>,
    @JvmField val downscaleFactor: Double,
    executor: Executor,
    @JvmField val onComplete: (List<Any?>) -> Unit,
) {
    @JvmField val pendingTasks = CopyOnWriteArrayList<BitmapTask>()
    @JvmField val released = AtomicBoolean()
    @JvmField val results: MutableList<Any?> = CopyOnWriteArrayList()
    @JvmField val dispatcher = TaskDispatcher(executor)

    class TaskDispatcher(private val executor: Executor) {
        /** False when the executor refuses the task. */
        fun tryDispatch(task: BitmapTask): Boolean = try {
            executor.execute(task)
            true
        } catch (e: RejectedExecutionException) {
            false
        }
    }
}

/** Runs one target on the bitmap and reports its result. */
class BitmapTask(private val target: BitmapTarget, private val bitmap: android.graphics.Bitmap, private val callback: TaskCallback) : Runnable {
    override fun run() = callback.onDone(this, target.onBitmap(bitmap))
}

/** Collects a task's result; the last pending task completes the job unless it was released. */
class TaskCallback(private val processor: BitmapProcessor) {
    fun onDone(task: BitmapTask, result: Any?) {
        processor.results.add(result)
        processor.pendingTasks.remove(task)
        if (processor.pendingTasks.isEmpty() && !processor.released.get()) {
            processor.onComplete(processor.results)
        }
    }
}
