// Stand-in for androidx DataStore's DataStore factory.
package datastore;

public final class DataStores {
    public static Object create(Object serializer, Object corruptionHandler, kotlinx.coroutines.CoroutineScope scope, Object fileProvider) {
        return null;
    }
}
