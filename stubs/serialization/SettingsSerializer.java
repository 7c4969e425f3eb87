// Stand-in for androidx DataStore's settings serializer.
package serialization;

public class SettingsSerializer {
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();
}
