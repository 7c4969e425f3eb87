package consent

import android.adservices.topics.TopicsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import topics.TopicsFetcher
import topics.TopicsParams
import topics.TopicsResult

/** Fetches the user's Topics for ad targeting; builds request addresses. */
abstract class ConsentIntentFactory(val kind: Int) {
    abstract suspend fun fetch(params: TopicsParams): TopicsResult?

    companion object {
        /** The fetcher over the platform's TopicsManager. */
        @JvmStatic
        fun obtain(context: Context): ConsentIntentFactory = object : TopicsFetcher(TopicsManager.get(context)) {}

        /** The address with each entry added as a query parameter. */
        @JvmStatic
        fun buildUrl(baseUrl: String, parameters: HashMap<*, *>?): String {
            val builder = Uri.parse(baseUrl).buildUpon()
            parameters?.forEach { (key, value) -> builder.appendQueryParameter(key.toString(), value.toString()) }
            return builder.build().toString()
        }

        /** An intent for the action, bound to the package, with each entry as a string extra. */
        @JvmStatic
        fun createIntent(action: String?, packageName: String?, extras: Map<*, *>): Intent {
            val intent = Intent(action).setPackage(packageName)
            extras.forEach { (key, value) -> intent.putExtra(key.toString(), value.toString()) }
            return intent
        }
    }
}
