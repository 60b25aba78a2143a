/*
 * Describes to the ArC container the beans it may inject and the qualifier names it recognizes.
 * getComponents builds ten SingletonBean instances. One creates its thread context directly. The
 * other nine go through synthetic, whose creator looks up a function in
 * ArcRecorder.syntheticBeanProviders by the bean id, but only when the bean is created. So that
 * map need not be filled when getComponents runs, but it must hold a function for each id before
 * the first instance of that bean is requested.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Named;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * The components of the ArC container, found through {@code META-INF/services}: its beans and the qualifiers it
 * knows. The synthetic beans create their instances through the functions that SyntheticBeansProcessor registers
 * under their ids.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Builds a fresh qualifier set and bean list on each call; the currentContextFactory argument
     * is not used here.
     */
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Qualifiers are given by class name. Every qualifier a bean below carries appears here,
        // besides Any, Default, Named and the lifecycle event qualifiers. Set.of would throw on a
        // repeated name.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                VirtualThreads.class.getName(), MainEventLoopGroup.class.getName(),
                BossEventLoopGroup.class.getName(), CommandLineArguments.class.getName());
        // Beans that share a type are told apart only by qualifier. The two EventLoopGroup beans
        // differ by BossEventLoopGroup and MainEventLoopGroup. ExecutorService resolves to the
        // scheduled executor under Default, or to the VirtualThreads bean. The command line
        // arguments are exposed as String[] under CommandLineArguments.
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean("SmallRyeContextPropagationProvider_getAllThreadContext", Default.Literal.INSTANCE,
                        creationalContext -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                        SmallRyeThreadContext.class, ThreadContext.class),
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        Default.Literal.INSTANCE, JacksonSupport.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        Default.Literal.INSTANCE, SmallRyeManagedExecutor.class, ManagedExecutor.class),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class),
                synthetic("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                        Default.Literal.INSTANCE, TlsConfigurationRegistry.class),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                        new AnnotationLiteral<CommandLineArguments>() {
                        }, String[].class),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        Default.Literal.INSTANCE, ScheduledExecutorService.class, ExecutorService.class),
                synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                        VirtualThreads.Literal.INSTANCE, ExecutorService.class),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                        Default.Literal.INSTANCE, Vertx.class));
        // Only the bean list and the qualifier names carry content; every other argument is an
        // empty collection or a supplier of an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers,
                Map.of());
    }

    /**
     * Makes a singleton whose instance comes from the function registered under id, exposed as the
     * given types plus Object.
     */
    private static SingletonBean synthetic(String id, Annotation qualifier, Type... types) {
        // The lookup sits inside the lambda, so it happens at creation time, not here. Before
        // being passed to the function, the CreationalContext is wrapped in a
        // SyntheticCreationalContextImpl with two empty maps.
        return new SingletonBean(id, qualifier, creationalContext -> ArcRecorder.syntheticBeanProviders.get(id)
                .apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of())), types);
    }
}
