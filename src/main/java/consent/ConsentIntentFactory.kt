package consent

import android.adservices.topics.TopicsManager
import android.content.Context
import topics.TopicsFetcher
import topics.TopicsParams
import topics.TopicsResult

/** Fetches the user's Topics for ad targeting. */
abstract class ConsentIntentFactory(val kind: Int) {
    abstract suspend fun fetch(params: TopicsParams): TopicsResult?

    companion object {
        /** The fetcher over the platform's TopicsManager. */
        @JvmStatic
        fun obtain(context: Context): ConsentIntentFactory = object : TopicsFetcher(TopicsManager.get(context)) {}
    }
}
