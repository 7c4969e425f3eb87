/*
 * Classifies creative markup by case-insensitive text checks run in a fixed order, stopping at the
 * first hit: playable keywords give LIKELY_PLAYABLE, then canvas or game-engine keywords, touch or
 * pointer listeners, and finally a short page loading a remote script each give INTERACTIVE_HTML.
 * The keyword lists are lowercased once in the static block so they match the lowercased input.
 */
package app.playable;

import detection.CreativeType;
import detection.DetectionResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Detect playable ad type from creative code.
 */
public abstract class PlayableDetector {

    public static final ArrayList playableKeywords;
    public static final ArrayList canvasKeywords;
    public static final List touchPatterns;
    public static final Pattern htmlScriptPattern;

    public static DetectionResult detect(String code) {
        // The code must not be null; lowercasing with Locale.ROOT keeps results independent of the
        // device language.
        String lowerCase = code.toLowerCase(Locale.ROOT);

        ArrayList playableWords = playableKeywords;
 
        // Checked first, so markup containing both "playable.js" and "<canvas" is reported as
        // LIKELY_PLAYABLE.
        if (playableWords != null && !playableWords.isEmpty()) {
            for (Object keyword : playableWords) {
                if (StringsKt.contains(lowerCase, (CharSequence) keyword, false)) {
                    return new DetectionResult(CreativeType.LIKELY_PLAYABLE, 2);
                }
            }
        }

        CreativeType interactiveType = CreativeType.INTERACTIVE_HTML;
        ArrayList canvasWords = canvasKeywords;
        if (canvasWords != null && !canvasWords.isEmpty()) {
            Iterator it = canvasWords.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(lowerCase, (CharSequence) it.next(), false)) {
                    return new DetectionResult(interactiveType, 2);
                }
            }
        }

        List patterns = touchPatterns;
        if (!(patterns instanceof Collection) || !patterns.isEmpty()) {
            Iterator it = patterns.iterator();
            while (it.hasNext()) {
                Pattern pattern = (Pattern) it.next();
                // For example addEventListener('touchstart', f) lowercases to
                // addeventlistener('touchstart', f), which the pattern finds.
                if (pattern.matcher(lowerCase).find()) {
                    return new DetectionResult(interactiveType, 2);
                }
            }
        }

        // Short markup that only loads a remote script still counts as interactive
        if (lowerCase.length() <= 1500) {
            if (htmlScriptPattern.matcher(lowerCase).find()) {
                return new DetectionResult(interactiveType, 2);
            }
        }
        return DetectionResult.NONE;
    }

    static {
        Iterable keywordSource = ArraysKt.asList(new String[]{
                "appdata.playable", "\"type\":\"p\"", "playable_click", "engaged_click_tracker",
                "tmlPlay", "window.dapi", "playable.js", "asset_provider=luna",
                "af_ad_type=playable", "af_ad_format=playable", "game.js",
                "playableInteraction", "playablefactory",
        });
        // Lowercasing here is required, since mixed-case entries such as "tmlPlay" or
        // "requestAnimationFrame" could otherwise never match the lowercased input.
        ArrayList loweredKeywords = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(keywordSource, 10));
        Iterator it = keywordSource.iterator();
        while (it.hasNext()) {
            loweredKeywords.add(((String) it.next()).toLowerCase(Locale.ROOT));
        }
        playableKeywords = loweredKeywords;

        Iterable canvasSource = ArraysKt.asList(new String[]{
                "<canvas", "webgl", "requestAnimationFrame", "ontouchstart",
                "phaser", "pixi", "cocos", "createjs",
                "playcanvas", "three.js", "bamAdConfig",
        });
        ArrayList loweredCanvasKeywords = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(canvasSource, 10));
        Iterator it2 = canvasSource.iterator();
        while (it2.hasNext()) {
            loweredCanvasKeywords.add(((String) it2.next()).toLowerCase(Locale.ROOT));
        }
        canvasKeywords = loweredCanvasKeywords;
        touchPatterns = CollectionsKt.listOf(Pattern.compile("addeventlistener\\s*\\(\\s*[\"'`]?(touch|pointer)"));
        // Matches a script tag whose src attribute, quoted or not, starts with http.
        htmlScriptPattern = Pattern.compile("<script[^>]*src\\s*=\\s*[\"']?http");
    }
}
