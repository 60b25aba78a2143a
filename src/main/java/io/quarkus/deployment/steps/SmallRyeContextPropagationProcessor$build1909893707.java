/*
 * Sets up context propagation at startup and publishes the managed executor. deploy_0 first calls
 * configureRuntime with the proxykey36 executor and the shutdown context, then calls
 * initializeManagedExecutor with the same executor and stores what it returns under proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It configures context propagation at runtime
 * and creates the managed executor.
 */
public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureRuntime(
            (ExecutorService) $context.getValue("proxykey36"),
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"));
        // SyntheticBeansProcessor$initRuntime reads proxykey38 as the supplier behind the managed
        // executor bean, so this step has to run before that one for the value to be present.
        $context.putValue("proxykey38",
            recorder.initializeManagedExecutor((ExecutorService) $context.getValue("proxykey36")));
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
