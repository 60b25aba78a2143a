/*
 * Creates ArC's current context factory through the Vert.x event bus recorder and stores it in the
 * shared startup context; ApplicationImpl runs it first among the static init tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It creates the current context factory of ArC.
 */
public class VertxProcessor$currentContextFactory884899782 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // The factory is only stored under proxykey24; reading it back is left to whichever code
        // asks for that key.
        $context.putValue("proxykey24", new VertxEventBusConsumerRecorder().currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
