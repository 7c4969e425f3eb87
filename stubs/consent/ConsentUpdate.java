// Stand-in for Firebase's data-collection consent update.
package consent;

public class ConsentUpdate {
    public final Settings settings = new Settings();

    public static final class Settings {
        public boolean enabled;
    }
}
