/*
 * Registers with ArC the synthetic beans whose suppliers exist at static init. deploy_0 wraps the
 * supplier under proxykey48 with ArcRecorder.createFunction and stores it under proxykey60. It
 * then reads that function back into a map under the JacksonSupport bean identifier and calls
 * initStaticSupplierBeans with that map and an empty one.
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
 * suppliers are created at static init time.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext $context, Object[] $parameters) {
        ArcRecorder recorder = new ArcRecorder();
        Function jacksonSupportFunction = recorder.createFunction((Supplier) $context.getValue("proxykey48"));
        $context.putValue("proxykey60", jacksonSupportFunction);
        Map functions = new HashMap();
        Object jacksonSupportBean = $context.getValue("proxykey60");
        functions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportBean);
        // This follows the same pattern as the runtime variant, but with a single entry and
        // initStaticSupplierBeans in place of initRuntimeSupplierBeans; the second map stays
        // empty.
        Map emptyFunctions = new HashMap();
        recorder.initStaticSupplierBeans(functions, emptyFunctions);
    }

    public Object[] $quarkus$createArray() {
        Object[] $array = new Object[0];
        return $array;
    }
}
