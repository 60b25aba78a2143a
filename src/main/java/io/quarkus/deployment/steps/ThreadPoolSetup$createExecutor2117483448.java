/*
 * Creates the runtime executor during startup. deploy records the step name, builds an empty
 * parameter array and hands over to deploy_0. deploy_0 passes the shutdown context, thread factory
 * and context handler held in the startup context to ExecutorRecorder.setupRunTime. It stores the
 * result under proxykey36, which the Vert.x startup task reads as its ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It sets up the runtime executor.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object result = recorder.setupRunTime(
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"),
            LaunchMode.NORMAL,
            (ThreadFactory) $context.getValue("proxykey31"),
            (ContextHandler) $context.getValue("proxykey33"));
        $context.putValue("proxykey36", result);
    }

    public Object[] $quarkus$createArray() {
        // deploy_0 reads everything it needs from the startup context, so no parameters are
        // recorded here.
        Object[] $array = new Object[0];
        return $array;
    }
}
