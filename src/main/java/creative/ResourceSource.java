package creative;

/** Where a creative's resource comes from. */
public abstract class ResourceSource {
}
