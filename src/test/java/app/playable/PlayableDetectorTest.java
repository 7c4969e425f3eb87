/*
 * Checks how PlayableDetector.detect classifies creative markup, using the type it returns.
 */
package app.playable;

import static org.junit.Assert.assertEquals;

import detection.CreativeType;
import org.junit.Test;

public class PlayableDetectorTest {
    private static CreativeType type(String code) {
        return PlayableDetector.detect(code).type;
    }

    @Test
    public void classifiesCreativeCode() {
        // A canvas plus a script call is expected as LIKELY_PLAYABLE. A canvas alone, matched
        // regardless of case, or a pointer event listener is INTERACTIVE_HTML, and plain markup is
        // NONE.
        assertEquals(CreativeType.LIKELY_PLAYABLE, type("<canvas></canvas><script>window.DAPI.ready()</script>"));
        assertEquals(CreativeType.INTERACTIVE_HTML, type("<CANVAS id=c>"));
        assertEquals(CreativeType.INTERACTIVE_HTML, type("el.addEventListener( 'pointerdown', f)"));
        assertEquals(CreativeType.NONE, type("<p>hello</p>"));
    }

    @Test
    public void remoteScriptCountsOnlyInShortMarkup() {
        String script = "<script src=\"https://cdn.example/ad.js\"></script>";
        assertEquals(CreativeType.INTERACTIVE_HTML, type(script));
        // The same remote-script tag padded with 1500 spaces becomes NONE, so a remote script only
        // counts in short markup.
        assertEquals(CreativeType.NONE, type(script + " ".repeat(1500)));
    }
}
