/*
 * Turns on virtual thread support during startup. setupVirtualThreads receives the
 * VirtualThreadsConfig_2 settings, the shutdown context and normal launch mode. The recorder's
 * current supplier is then stored under proxykey19 for tasks that run later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}.
 */
public class VirtualThreadsProcessor$setup282338138 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        recorder.setupVirtualThreads(
            Config.VirtualThreadsConfig_2,
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"),
            LaunchMode.NORMAL);
        // The supplier is read only after setupVirtualThreads returns, so it reflects the recorder
        // as that call left it.
        Object result = recorder.getCurrentSupplier();
        $context.putValue("proxykey19", result);
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
