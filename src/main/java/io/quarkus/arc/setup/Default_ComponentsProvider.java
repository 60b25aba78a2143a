package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.smallrye.context.SmallRyeThreadContext;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The components of the ArC container, found through {@code META-INF/services}: its beans and the qualifiers it
 * knows.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean("SmallRyeContextPropagationProvider_getAllThreadContext", Default.Literal.INSTANCE,
                        creationalContext -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                        SmallRyeThreadContext.class, ThreadContext.class));
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers,
                Map.of());
    }
}
