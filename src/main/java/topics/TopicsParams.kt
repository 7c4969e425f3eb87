package topics

/** What a Topics fetch asks for: the calling ad SDK's name and whether the call counts as an observation. */
data class TopicsParams(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)
