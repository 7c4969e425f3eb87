package bitmaps

/** A set-up step that a task invoker runs. */
fun interface InitRunnable : Runnable
