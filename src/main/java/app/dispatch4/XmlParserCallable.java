/*
 * Binds an XmlPullParser and a ph0 holder so that one of eight static ph0 methods can run later
 * with both, parser first and holder second. Kind picks the method: 0 calls g, 1 calls h, 2 calls
 * c, 3 calls d, 4 calls f, 5 calls a, 6 calls b, and any other value calls e.
 */
package app.dispatch4;

import com.inmobi.media.ph0;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParserCallable implements Function0 {
    public final int kind;
    public final ph0 holder;
    /**
     * Only a reference is stored, so the ph0 method sees the parser at whatever position it holds
     * when invoke runs, not its position at construction.
     */
    public final XmlPullParser parser;

    public XmlParserCallable(XmlPullParser xmlPullParser, ph0 holder, int kind) {
        this.kind = kind;
        this.parser = xmlPullParser;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ph0.g(this.parser, this.holder);
            case 1:
                return ph0.h(this.parser, this.holder);
            case 2:
                return ph0.c(this.parser, this.holder);
            case 3:
                return ph0.d(this.parser, this.holder);
            case 4:
                return ph0.f(this.parser, this.holder);
            case 5:
                return ph0.a(this.parser, this.holder);
            case 6:
                return ph0.b(this.parser, this.holder);
            default:
                return ph0.e(this.parser, this.holder);
        }
    }
}
