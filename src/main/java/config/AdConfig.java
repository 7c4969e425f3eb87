package config;

/** The settings an ad phase is built with. */
public class AdConfig {}
