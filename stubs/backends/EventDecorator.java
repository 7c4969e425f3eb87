// Stand-in for the data transport's event decoration by a backend.
package backends;

import transport.TransportEvent;

public interface EventDecorator {
    TransportEvent decorate(TransportEvent event);
}
