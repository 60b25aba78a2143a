/*
 * Builds the runtime configuration once, during class initialization, and installs it as the
 * application's config. The static block registers the mappings that start-up code reads, then
 * uses fill to set two public config objects by reflection. Calling ensureInitialized is enough to
 * trigger all of this.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * The application's runtime configuration. It builds the config from Quarkus's runtime sources once, when the class
 * initializes, registers the config mappings that the start-up tasks read, and fills the legacy config objects.
 */
public class Config {
    /**
     * Public mutable holders. fill replaces their fields in place during class initialization; a
     * field keeps its constructed value where no property or default exists.
     */
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
    public static final VirtualThreadsConfig VirtualThreadsConfig_2 = new VirtualThreadsConfig();

    static {
        // A mapping must be listed here for a later getConfigMapping call to return it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class)
                .withMapping(LogRuntimeConfig.class)
                .withMapping(LogBuildTimeConfig.class)
                .withMapping(ConsoleRuntimeConfig.class)
                .withMapping(TlsConfig.class)
                .build();
        QuarkusConfigFactory.setConfig(config);
        fill(config, "quarkus.thread-pool.", ThreadPoolConfig);
        fill(config, "quarkus.virtual-threads.", VirtualThreadsConfig_2);
    }

    public static void ensureInitialized() {
    }

    /**
     * Sets each {@link ConfigItem} field of {@code target} from the property {@code prefix + hyphenated field name},
     * or else from the default value that its annotation declares.
     */
    private static void fill(SmallRyeConfig config, String prefix, Object target) {
        // Only fields declared on the target's own class are visited, not inherited ones.
        for (Field field : target.getClass().getDeclaredFields()) {
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            if (item == null) {
                continue;
            }
            // A hyphen goes before each capital, then everything is lower-cased: field maxThreads
            // with prefix quarkus.thread-pool. gives quarkus.thread-pool.max-threads.
            String name = prefix + field.getName().replaceAll("([A-Z])", "-$1").toLowerCase();
            // A set property wins. Otherwise the annotation default is used, unless it is
            // NO_DEFAULT, which yields null.
            String raw = config.getOptionalValue(name, String.class)
                    .orElse(ConfigItem.NO_DEFAULT.equals(item.defaultValue()) ? null : item.defaultValue());
            Object value;
            if (field.getType() == Optional.class) {
                // Takes the Optional's type argument as a Class, so for Optional<Integer> raw is
                // converted to Integer; a missing value becomes Optional.empty().
                Class<?> valueType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                value = Optional.ofNullable(raw == null ? null : config.convert(raw, valueType));
            } else if (field.getType() == OptionalInt.class) {
                value = raw == null ? OptionalInt.empty() : OptionalInt.of(config.convert(raw, Integer.class));
            } else if (raw != null) {
                value = config.convert(raw, field.getType());
            } else {
                // A plain field with neither a property nor a default keeps its existing value.
                continue;
            }
            try {
                // Needed for non-public fields; an IllegalAccessException is rethrown unchecked.
                field.setAccessible(true);
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
