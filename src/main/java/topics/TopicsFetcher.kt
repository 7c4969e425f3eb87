/*
 * Fetches ad topics through the platform TopicsManager. fetch builds a request, suspends until the
 * callback passes back a GetTopicsResponse, and maps it to a TopicsResult. Subclasses can change
 * the request building or the mapping through the two open hooks.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.view.w_2
import callbacks.ResultCallback
import consent.ConsentIntentFactory
import executor.ExecutorHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.ResultMapper

internal abstract class TopicsFetcher(
    private val topicsManager: TopicsManager,
) : ConsentIntentFactory(0) {
    override suspend fun fetch(params: TopicsParams): TopicsResult? {
        val request = buildRequest(params)

        // The coroutine stays suspended until the callback, which holds the continuation, resumes
        // it with the response; the caller can cancel while it waits.
        val response: GetTopicsResponse = suspendCancellableCoroutine { cont ->
            val callback = ResultCallback(cont)
            topicsManager.getTopics(
                request,
                ExecutorHelper(3),
                callback
            )
        }

        return toResult(response)
    }

    open fun buildRequest(params: TopicsParams): GetTopicsRequest {
        return w_2.b(params)
    }

    open fun toResult(response: GetTopicsResponse): TopicsResult? {
        return ResultMapper.map(response)
    }
}
