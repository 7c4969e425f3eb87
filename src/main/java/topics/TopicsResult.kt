package topics

import android.adservices.topics.Topic

/** The topics that a fetch returned. */
data class TopicsResult(val topics: List<Topic>)
