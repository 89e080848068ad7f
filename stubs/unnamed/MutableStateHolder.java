package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name MutableStateHolder. It is
// also an n81 and a MutableStateFlow, so one object serves every name (see MutableStateFlow).
public class MutableStateHolder extends n81 {
    public MutableStateHolder(Object initial) {
        super(initial);
    }
}
