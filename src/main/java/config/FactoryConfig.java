package config;

/**
 * The settings that FactoryHolder passes to each of its ad factories.
 */
public final class FactoryConfig {
}
