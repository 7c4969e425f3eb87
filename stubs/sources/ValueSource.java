// Stand-in for Firebase's value source.
package sources;

public interface ValueSource {
    Object current();
}
