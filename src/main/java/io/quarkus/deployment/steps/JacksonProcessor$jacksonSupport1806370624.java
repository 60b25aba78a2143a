package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It creates the supplier of the Jackson support,
 * with no property naming strategy.
 */
public class JacksonProcessor$jacksonSupport1806370624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        $context.putValue("proxykey48", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
