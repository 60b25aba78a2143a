/*
 * Passes the executor stored under proxykey36 to a new ArcRecorder's initExecutor; deploy supplies
 * an empty parameter array that deploy_0 ignores.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It hands the executor to ArC.
 */
public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // A value under proxykey36 that is not an ExecutorService makes this cast throw
        // ClassCastException, and with no rethrow wrapper here it propagates directly.
        new ArcRecorder().initExecutor((ExecutorService) $context.getValue("proxykey36"));
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
