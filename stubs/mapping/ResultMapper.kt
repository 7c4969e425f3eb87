// Stands in for the androidx privacy-sandbox response converter (renamed): maps the platform's Topics response.
package mapping

import android.adservices.topics.GetTopicsResponse
import topics.TopicsResult

object ResultMapper {
    fun map(response: GetTopicsResponse): TopicsResult? = TopicsResult(response.topics)
}
