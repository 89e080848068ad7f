package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

// Stand-in for kotlinx.coroutines.channels.ProducerScope under its R8 name (see
// ParseEventListener).
public class bu0 extends ParseEventListener {
    public bu0(ProducerScope<Object> producer) {
        super(producer);
    }
}
