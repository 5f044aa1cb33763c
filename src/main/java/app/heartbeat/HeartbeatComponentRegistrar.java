/*
 * Builds components on request from a dependency container, choosing what to build by an integer
 * kind fixed at construction. Kind 0 assembles a HeartbeatController from the container's Context,
 * the AppInstance key, the set getAll returns for AppPrefs, a provider for UserAgentSource and the
 * executor qualified by the stored key. Any other kind hands the key and container to
 * RemoteConfigRegistrar.a and returns its result.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import app.agent.UserAgentSource;
import app.components.DependencyKey;
import app.components.InstanceFactory;
import app.container.DependencyContainer;
import app.core.AppInstance;

public final class HeartbeatComponentRegistrar implements InstanceFactory {
    public final DependencyKey dependency;
    public final int kind;

    public HeartbeatComponentRegistrar(DependencyKey dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object create(DependencyContainer container) {
        int kind = this.kind;
        DependencyKey dependency = this.dependency;
        switch (kind) {
            case 0:
                return new HeartbeatController((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getKey(), container.getAll(DependencyKey.of(AppPrefs.class)), container.getProvider(UserAgentSource.class), (Executor) container.getQualified(dependency));
            default:
                return RemoteConfigRegistrar.a(dependency, container);
        }
    }
}
