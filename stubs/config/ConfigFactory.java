// Stand-in for Firebase datatransport internals; compile-only.
package config;

public class ConfigFactory implements inject.InstanceSource { }
