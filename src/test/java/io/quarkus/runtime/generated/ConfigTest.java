/*
 * Checks the static Config holder and the SmallRye log mapping. The static block sets system
 * properties and then initializes Config, so every test sees these values alongside the defaults
 * for unset keys. The second test builds its own config with an invalid log level to show that
 * building the mapping fails and that the error names the property.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.time.Duration;
import java.util.Optional;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

class ConfigTest {
    static {
        // These must be set before ensureInitialized, which reads the values.
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        System.setProperty("quarkus.virtual-threads.name-prefix", "vt-");
        System.setProperty("quarkus.log.level", "WARN");
        Config.ensureInitialized();
    }

    @Test
    void setValuesAndDefaultsAreRead() throws Exception {
        assertEquals(7, Config.ThreadPoolConfig.maxThreads.getAsInt());
        // Unset keys give the defaults: 1 core thread, prefill on, no queue size, a one-minute
        // shutdown timeout and a five-second check interval.
        assertEquals(1, Config.ThreadPoolConfig.coreThreads);
        assertTrue(Config.ThreadPoolConfig.prefill);
        assertFalse(Config.ThreadPoolConfig.queueSize.isPresent());
        assertEquals(Duration.ofMinutes(1), Config.ThreadPoolConfig.shutdownTimeout);
        assertEquals(Optional.of(Duration.ofSeconds(5)), Config.ThreadPoolConfig.shutdownCheckInterval);

        // The field is read by reflection with setAccessible, so it need not be visible to this
        // test.
        var namePrefix = Config.VirtualThreadsConfig_2.getClass().getDeclaredField("namePrefix");
        namePrefix.setAccessible(true);
        assertEquals(Optional.of("vt-"), namePrefix.get(Config.VirtualThreadsConfig_2));
        assertTrue(Config.VirtualThreadsConfig_2.enabled);
        assertEquals(Duration.ofMinutes(1), Config.VirtualThreadsConfig_2.shutdownTimeout);

        LogRuntimeConfig log = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(LogRuntimeConfig.class);
        // The mapping's runtime class must have the "$$CMImpl" suffix.
        assertEquals("io.quarkus.runtime.logging.LogRuntimeConfig$$CMImpl", log.getClass().getName());
        assertEquals(Level.WARNING, log.level());
        assertEquals("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n", log.console().format());
    }

    @Test
    void levelThatIsNoLevelFailsTheMapping() {
        var builder = new SmallRyeConfigBuilder().withMapping(LogRuntimeConfig.class)
                .withDefaultValue("quarkus.log.level", "LOUDEST");
        var error = assertThrows(ConfigValidationException.class, builder::build);
        assertTrue(error.getMessage().contains("quarkus.log.level"), error.getMessage());
    }
}
