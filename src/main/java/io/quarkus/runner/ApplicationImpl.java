/*
 * Drives start-up in two phases over one shared StartupContext. The static initializer builds
 * configuration and runs the static init tasks once per class load. doStart stores the command
 * line arguments and runs the runtime tasks. Tasks pass values to each other through that context,
 * so the order of each deploy call's arguments matters; doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1806370624;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit59188640;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic726235337;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.TlsRegistryProcessor$initializeCertificate154945236;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory666506572;
import io.quarkus.deployment.steps.VertxCoreProcessor$executionContextHandler394424192;
import io.quarkus.deployment.steps.VertxProcessor$currentContextFactory884899782;
import io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.List;

/**
 * The application: its static init runs once per JVM, {@link #doStart(String[])} runs the runtime start-up tasks.
 */
public class ApplicationImpl extends Application {
    /**
     * Created in the static block after configuration, so every task in both phases shares it.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Set before anything touches java.util.logging, because the JDK reads this property once,
        // when its LogManager is first loaded.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // The method body is empty; the call forces Config's class initialization, which builds
        // and installs the configuration before any task reads it.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        // The container is initialized last, after the synthetic bean static init and the other
        // static tasks.
        deploy(new VertxProcessor$currentContextFactory884899782(),
                new VirtualThreadsProcessor$setup282338138(),
                new SmallRyeContextPropagationProcessor$buildStatic726235337(),
                new JacksonProcessor$jacksonSupport1806370624(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer1770303700());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime task runs, so the tasks can read them from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit59188640(),
                new VertxCoreProcessor$createVertxThreadFactory666506572(),
                new VertxCoreProcessor$executionContextHandler394424192(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor1831044820(),
                new MutinyProcessor$runtimeInit866247078(),
                new VertxCoreProcessor$build1754895780(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                new TlsRegistryProcessor$initializeCertificate154945236(),
                new SyntheticBeansProcessor$initRuntime975230615());
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.17.8", "cdi, smallrye-context-propagation, vertx",
                List.of("prod"), false, false);
    }

    /**
     * Runs the tasks one after another on STARTUP_CONTEXT. An exception from one ends the loop and
     * propagates, so later tasks are not run.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-startup";
    }
}
