// Stand-in for the media player library's WebVTT CSS style.
package webvtt

/**
 * Bare public fields, unlike media3's WebvttCssStyle, which keeps them behind setters and scores
 * selector specificity.
 */
class CssStyle {
    var targetId = ""
    var targetTag = ""
    var targetClasses: Set<String> = emptySet()
    var targetVoice = ""
    var fontFamily: String? = null
    var fontColor = 0
    var hasFontColor = false
    var backgroundColor = 0
    var hasBackgroundColor = false
    var linethrough = -1
    var underline = -1
    var bold = -1
    var italic = -1
    var fontSizeUnit = -1
    var fontSize = 0f
    var rubyPosition = -1
    var combineUpright = false
}
