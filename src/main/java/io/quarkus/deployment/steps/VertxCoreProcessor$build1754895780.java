/*
 * Configures Vert.x during startup from the quarkus.vertx configuration mapping and the thread
 * pool settings. It runs on the executor that the thread pool task stored under proxykey36, so
 * that task has to run first. The Vert.x supplier, plus the main and boss suppliers from the same
 * recorder, are published under proxykey41 to proxykey43 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It configures Vert.x and publishes its suppliers.
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The mapping is looked up at run time from the active SmallRye config, with quarkus.vertx
        // as the property prefix.
        VertxConfiguration config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object vertxSupplier = recorder.configureVertx(
            config,
            Config.ThreadPoolConfig,
            LaunchMode.NORMAL,
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"),
            new ArrayList(),
            (ExecutorService) $context.getValue("proxykey36"));
        // The value stored under proxykey41 is whatever configureVertx returned, kept as a plain
        // Object.
        $context.putValue("proxykey41", vertxSupplier);
        // Both suppliers are read from the recorder only after configureVertx has returned, so
        // they come from a recorder that has already been configured.
        $context.putValue("proxykey42", recorder.mainSupplier());
        $context.putValue("proxykey43", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
