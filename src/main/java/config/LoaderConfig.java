package config;

/** Settings shared by the HTTP loaders. */
public class LoaderConfig {}
