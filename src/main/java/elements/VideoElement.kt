package elements

import android.widget.VideoView
import views.Pausable
import views.Playable

/** A video element; playing and pausing drive its view. */
class VideoElement(id: String?, spec: ElementSpec, private val video: VideoView) : ViewElement(id, spec, video), Playable, Pausable {
    override fun play() = video.start()

    override fun pause() = video.pause()
}
