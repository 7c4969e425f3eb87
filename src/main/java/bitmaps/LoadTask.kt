package bitmaps

/** One step of a bitmap load. */
interface LoadTask {
    suspend fun execute()
}
