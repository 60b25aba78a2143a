/*
 * Configures Mutiny at startup by passing three context values to
 * MutinyInfrastructure.configureMutinyInfrastructure: the scheduled executor under proxykey36, the
 * shutdown context, and the ContextHandler under proxykey33.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It configures the Mutiny infrastructure.
 */
public class MutinyProcessor$runtimeInit866247078 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // The same proxykey36 value that the ArC and context propagation steps read as an
        // ExecutorService is cast here to ScheduledExecutorService, so the stored object has to
        // implement that narrower interface or this cast fails.
        new MutinyInfrastructure().configureMutinyInfrastructure(
            (ScheduledExecutorService) $context.getValue("proxykey36"),
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"),
            (ContextHandler) $context.getValue("proxykey33"));
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
