// Stand-in for a serial descriptor builder (renamed kotlinx.serialization copy): the elements and annotations added.
package descriptors;

public final class DescriptorBuilder {
    public final String serialName;
    public java.util.List annotations = new java.util.ArrayList<>();
    public final java.util.List<String> elementNames = new java.util.ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String name) {
        elementNames.add(name);
    }
}
