// Stand-in for the media player library's function.
package listeners;

public interface Mapper {
    Object apply(Object input);
}

