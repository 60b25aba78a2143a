/*
 * Hands a fixed set of deprecated runtime property names to DeprecatedRuntimePropertiesRecorder at
 * startup. deploy names the step and calls deploy_0, which builds the set and makes the single
 * reportDeprecatedProperties call; the parameter array is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It reports the deprecated runtime properties
 * listed below.
 */
public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        DeprecatedRuntimePropertiesRecorder recorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps the names in the order they are added below, so the recorder
        // receives them in that order, and a repeated add would collapse into one entry.
        Set<String> properties = new LinkedHashSet<>();
        properties.add("quarkus.smallrye-graphql-client..key-store-type");
        properties.add("quarkus.smallrye-graphql-client..key-store");
        properties.add("quarkus.smallrye-graphql-client..trust-store");
        properties.add("quarkus.smallrye-graphql-client..key-store-password");
        properties.add("quarkus.smallrye-graphql-client..trust-store-password");
        properties.add("quarkus.smallrye-graphql-client..trust-store-type");
        recorder.reportDeprecatedProperties(properties);
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
