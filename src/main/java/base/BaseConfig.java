package base;

/** Base of the configuration loaders. */
public class BaseConfig {
}
