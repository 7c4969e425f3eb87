// Stand-in for Play services' flag storage defaults.
package flagstorage;

public final class StorageDefaults {
    public static final StorageDefaults INSTANCE = new StorageDefaults();
}
