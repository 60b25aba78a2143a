/*
 * Applies the runtime logging setup at start-up. It reads the console, runtime-log and
 * build-time-log mappings from the current SmallRye config and hands them to the logging recorder,
 * with empty collections and optionals for every other input. Unlike the other start-up tasks
 * here, it puts nothing into the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It applies the runtime logging configuration.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit59188640 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the shared context before any work runs.
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // The cast requires the installed config to be a SmallRyeConfig; any other implementation
        // fails start-up with a ClassCastException.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // The recorder constructor takes the console runtime config wrapped in a RuntimeValue
        // rather than the bare mapping.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(
            new RuntimeValue<>(config.getConfigMapping(ConsoleRuntimeConfig.class)));
        // Launch mode and both boolean flags are fixed constants, so this call ignores the mode
        // the application is actually started in.
        recorder.initializeLogging(
            config.getConfigMapping(LogRuntimeConfig.class),
            config.getConfigMapping(LogBuildTimeConfig.class),
            DiscoveredLogComponents.ofEmpty(),
            new HashMap<>(),
            false,
            new RuntimeValue<>(Optional.empty()),
            List.of(),
            List.of(),
            List.of(),
            List.of(),
            List.of(),
            List.of(),
            new RuntimeValue<>(Optional.empty()),
            LaunchMode.NORMAL,
            true);
    }

    /**
     * The array is empty, and deploy_0 never reads its parameters.
     */
    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
