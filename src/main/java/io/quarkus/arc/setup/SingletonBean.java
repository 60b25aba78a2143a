/*
 * Turns a creation function into an ArC bean of Singleton scope. Each bean has the Any qualifier
 * plus one more, and the given types plus Object. get routes through the container's singleton
 * context, which calls create.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * A {@link Singleton} bean of the given types and qualifier, whose instance the given function creates.
 */
public class SingletonBean implements InjectableBean<Object> {
    private final String identifier;
    private final Set<Annotation> qualifiers;
    /**
     * Invoked by create each time it is called; caching is left to the singleton context.
     */
    private final Function<CreationalContext<Object>, Object> creator;
    private final Set<Type> types;

    public SingletonBean(String identifier, Annotation qualifier, Function<CreationalContext<Object>, Object> creator,
            Type... types) {
        this.identifier = identifier;
        // Set.of throws if qualifier is null or equals Any.Literal.INSTANCE, because it rejects
        // duplicates.
        this.qualifiers = Set.of(Any.Literal.INSTANCE, qualifier);
        this.creator = creator;
        // A HashSet copy so that Object can be added; a type listed twice, or Object itself, just
        // collapses into one entry.
        this.types = new HashSet<>(List.of(types));
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        // The same class for every instance, whatever types it exposes.
        return SingletonBean.class;
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        return creator.apply(creationalContext);
    }

    @Override
    public Object get(CreationalContext<Object> creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
