/*
 * Lazily builds one kind of service, chosen by kind when get() is called. Kind 0 makes config
 * storage from a helper's persistence key. Kind 1 builds a component. Every other kind makes
 * heartbeat storage from a context and a key. The first and second fields change meaning with
 * kind, and each branch casts them to the types it expects.
 */
package app.core;

import android.content.Context;

import app.components.ComponentCreator;
import app.components.ComponentRegistry;
import app.components.ComponentSpec;
import app.components.DependencySpec;
import app.components.QualifiedType;
import app.config.CollectionConfigStorage;
import app.container.ScopedContainer;
import app.events.EventPublisher;
import app.heartbeat.HeartbeatStorage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ServiceFactory implements z8.c_2 {
    /**
     * Must agree with what first and second hold, or the casts in get() throw ClassCastException.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public ServiceFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    AdReturnHelper helper = (AdReturnHelper) first;
                    Context context = (Context) second;
                    // A new storage object is built on each call, keyed by the helper's
                    // persistence key.
                    String key = helper.getPersistenceKey();
                    EventPublisher publisher = (EventPublisher) helper.componentRuntime.get(EventPublisher.class);
                    return new CollectionConfigStorage(context, key);
                }
            case 1:
                {
                    ComponentRegistry registry = (ComponentRegistry) first;
                    ComponentSpec component = (ComponentSpec) second;
                    ComponentCreator creator = component.creator;
                    ScopedContainer container = new ScopedContainer();
                    HashSet directTypes = new HashSet<>();
                    HashSet providerTypes = new HashSet<>();
                    HashSet deferredTypes = new HashSet<>();
                    HashSet directSetTypes = new HashSet<>();
                    HashSet providerSetTypes = new HashSet<>();
                    // sort each dependency by how it is injected and whether it is a set
                    for (DependencySpec dependency : (Set<DependencySpec>) component.dependencies) {
                        int injection = dependency.injection;
                        boolean isDirect = injection == 0;
                        int multiplicity = dependency.multiplicity;
                        QualifiedType target = dependency.target;
                        // Injection 0 is direct, 2 is deferred, and any other value is provider.
                        // Multiplicity 2 marks a set, but the deferred branch ignores it. Example:
                        // injection 1 with multiplicity 2 lands in providerSetTypes, while
                        // injection 2 with multiplicity 2 lands in deferredTypes.
                        if (isDirect) {
                            if (multiplicity == 2) {
                                directSetTypes.add(target);
                                continue;
                            }
                            directTypes.add(target);
                            continue;
                        }
                        if (injection == 2) {
                            deferredTypes.add(target);
                            continue;
                        }
                        if (multiplicity == 2) {
                            providerSetTypes.add(target);
                            continue;
                        }
                        providerTypes.add(target);
                    }
                    Set publishedEvents = component.publishedEvents;
                    // A component that publishes any event gets EventPublisher added to its direct
                    // types, even if it did not declare it.
                    if (!publishedEvents.isEmpty()) {
                        directTypes.add(QualifiedType.of(EventPublisher.class));
                    }
                    // The five sets are wrapped read-only before the container takes them.
                    // publishedEvents is passed on as given.
                    container.directTypes = Collections.unmodifiableSet(directTypes);
                    container.providerTypes = Collections.unmodifiableSet(providerTypes);
                    container.deferredTypes = Collections.unmodifiableSet(deferredTypes);
                    container.directSetTypes = Collections.unmodifiableSet(directSetTypes);
                    container.providerSetTypes = Collections.unmodifiableSet(providerSetTypes);
                    container.publishedEvents = publishedEvents;
                    // The registry becomes the container's delegate. The creator receives only the
                    // container, never the registry itself.
                    container.delegate = registry;
                    return creator.create(container);
                }
            default:
                {
                    // Reached for kind 2 and for any other kind besides 0 and 1. Here second is
                    // the context and first the key string.
                    Context context = (Context) second;
                    String key = (String) first;
                    return new HeartbeatStorage(context, key);
                }
        }
    }

    /**
     * Mind the order: the Context argument comes first in this signature but is stored in second,
     * and the String in first, matching the casts in the default branch.
     */
    public ServiceFactory(Context second, String first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }
}
