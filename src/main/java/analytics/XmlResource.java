package analytics;

/** An XML creative carried in a rendering resource. */
public final class XmlResource {
    public final String xml;

    public XmlResource(String xml) {
        this.xml = xml;
    }
}
