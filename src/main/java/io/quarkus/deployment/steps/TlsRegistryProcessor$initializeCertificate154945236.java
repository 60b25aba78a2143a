/*
 * Runs at application start: forces Vert.x up, passes the TLS configuration to validation along
 * with the started instance, then stores the registry supplier in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Vertx;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It starts Vert.x, validates the TLS
 * configurations against it and publishes the supplier of the TLS configuration registry.
 */
public class TlsRegistryProcessor$initializeCertificate154945236 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("TlsRegistryProcessor.initializeCertificate");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        // The Vert.x supplier comes from the shared startup context, so an earlier task must have
        // stored it under proxykey41. forceStart runs before validation because validation takes
        // the started instance.
        RuntimeValue<Vertx> vertx = new VertxEventBusConsumerRecorder().forceStart(
            (Supplier<Vertx>) $context.getValue("proxykey41"));
        CertificateRecorder recorder = new CertificateRecorder();
        // getConfigMapping works only because Config registers TlsConfig with withMapping when it
        // builds the config.
        recorder.validateCertificates(
            ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class),
            vertx,
            (ShutdownContext) $context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Stored only after validateCertificates returns, so an exception there leaves no supplier
        // under this key.
        $context.putValue("proxykey56", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
