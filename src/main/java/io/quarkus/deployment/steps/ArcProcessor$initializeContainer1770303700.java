/*
 * Runs ArcRecorder.initContainer during startup. deploy names the step on the context and
 * delegates to deploy_0, which passes the shutdown context and the runtime value under proxykey24,
 * then publishes the result under proxykey73 for later tasks to read. Any Throwable from this work
 * is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It initializes the ArC container.
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            Object result = recorder.initContainer(
                (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"),
                (RuntimeValue) $context.getValue("proxykey24"),
                false);
            $context.putValue("proxykey73", result);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so checked exceptions leave deploy_0 without
     * being wrapped. The RuntimeException return type only lets callers write throw, because this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
