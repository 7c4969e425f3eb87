// Stand-in for the media player library's WebVTT cue.
package webvtt

data class CueEntry(val id: String?, val startUs: Long, val endUs: Long, val text: String, val styles: List<*>)
