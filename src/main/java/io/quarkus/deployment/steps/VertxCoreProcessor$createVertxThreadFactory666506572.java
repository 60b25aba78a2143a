/*
 * Creates the worker-pool thread factory for normal launch mode at start-up and stores it in the
 * shared startup context under "proxykey31".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It creates the thread factory of the worker pool.
 */
public class VertxCoreProcessor$createVertxThreadFactory666506572 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // The key string is the only link to the code that reads the factory, so renaming it needs
        // the same change wherever it is read.
        $context.putValue("proxykey31", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
