/*
 * Registers runtime-created synthetic beans with ArC. deploy_0 wraps eight context values in
 * functions via ArcRecorder.createFunction, stores each function under a new key, reads each back,
 * and collects them in a map keyed by bean identifier strings. That map goes to
 * initRuntimeSupplierBeans together with an empty second map. The inputs come from other startup
 * tasks, such as proxykey38 from the context propagation step, so this task depends on those
 * having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * This class is a generated {@link io.quarkus.runtime.StartupTask}. It initializes the synthetic beans whose
 * suppliers are created at runtime.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // Each wrap-and-store pair maps an input key to an output key: the raw command-line
        // arguments supplier becomes proxykey58, proxykey19 becomes proxykey61, proxykey36 becomes
        // proxykey62, and so on down to proxykey56 becoming proxykey67.
        Function commandLineArgsFunction = recorder.createFunction((Supplier) $context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        $context.putValue("proxykey58", commandLineArgsFunction);
        Function executorFunction = recorder.createFunction((Supplier) $context.getValue("proxykey19"));
        $context.putValue("proxykey61", executorFunction);
        Function scheduledExecutorFunction = recorder.createFunction($context.getValue("proxykey36"));
        $context.putValue("proxykey62", scheduledExecutorFunction);
        Function vertxFunction = recorder.createFunction((Supplier) $context.getValue("proxykey41"));
        $context.putValue("proxykey63", vertxFunction);
        Function managedExecutorFunction = recorder.createFunction((Supplier) $context.getValue("proxykey38"));
        $context.putValue("proxykey64", managedExecutorFunction);
        Function bossEventLoopGroupFunction = recorder.createFunction((Supplier) $context.getValue("proxykey43"));
        $context.putValue("proxykey65", bossEventLoopGroupFunction);
        Function mainEventLoopGroupFunction = recorder.createFunction((Supplier) $context.getValue("proxykey42"));
        $context.putValue("proxykey66", mainEventLoopGroupFunction);
        Function tlsRegistryFunction = recorder.createFunction((Supplier) $context.getValue("proxykey56"));
        $context.putValue("proxykey67", tlsRegistryFunction);
        // Keys are the identifiers of the beans the functions are registered for. Values are
        // fetched back from the context under the keys used just above, so each entry pairs a bean
        // with its function; for example, proxykey64, made from the managed executor supplier
        // under proxykey38, goes under the SmallRyeManagedExecutor identifier.
        Map functions = new HashMap();
        Object managedExecutorBean = $context.getValue("proxykey64");
        functions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorBean);
        Object bossEventLoopGroupBean = $context.getValue("proxykey65");
        functions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopGroupBean);
        Object mainEventLoopGroupBean = $context.getValue("proxykey66");
        functions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopGroupBean);
        Object tlsRegistryBean = $context.getValue("proxykey67");
        functions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistryBean);
        Object commandLineArgsBean = $context.getValue("proxykey58");
        functions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsBean);
        Object scheduledExecutorBean = $context.getValue("proxykey62");
        functions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorBean);
        Object executorBean = $context.getValue("proxykey61");
        functions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorBean);
        Object vertxBean = $context.getValue("proxykey63");
        functions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxBean);
        // An empty map is passed as the second argument, so every bean in this call comes from the
        // functions map.
        Map emptyFunctions = new HashMap();
        recorder.initRuntimeSupplierBeans(functions, emptyFunctions);
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
