/*
 * Discovers context propagation plug-ins through ServiceLoader and hands them to the recorder for
 * static init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It configures context propagation at static init
 * with the thread context providers and context manager extensions that the class path declares.
 */
public class SmallRyeContextPropagationProcessor$buildStatic726235337 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] parameters = $quarkus$createArray();
        // The parameter array is empty, so deploy_0 receives no recorded values.
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        List<ThreadContextProvider> providers = new ArrayList<>();
        // ServiceLoader instantiates each provider, and each is added in iteration order; the
        // loader uses the thread context class loader.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        List<ContextManagerExtension> extensions = new ArrayList<>();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        // Both lists may be empty if nothing on the class path declares an implementation.
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
