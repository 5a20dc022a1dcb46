/*
 * Firebase ComponentFactory whose id, fixed at construction, picks which library's static factory
 * builds the component from the container when create is called.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int id;

    /**
     * The id is stored unchecked; an out-of-range value is not rejected but handled by the
     * fallback in create.
     */
    public ComponentRegistrarFactory(int i) {
        this.id = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.id;
        // Ids 0 to 4 map in turn to transport, dynamic links, heartbeat, installations and
        // messaging. Any other id, including negatives or 5 and above, falls through to
        // DefaultUserAgentPublisher.
        if (i == 0) {
            return TransportRegistrar.a(componentContainer);
        }
        if (i == 1) {
            return FirebaseDynamicLinkRegistrar.a(componentContainer);
        }
        if (i == 2) {
            return DefaultHeartBeatController.b(componentContainer);
        }
        if (i == 3) {
            return FirebaseInstallationsRegistrar.a(componentContainer);
        }
        if (i != 4) {
            return DefaultUserAgentPublisher.a(componentContainer);
        }
        return FirebaseMessagingRegistrar.a(componentContainer);
    }
}
