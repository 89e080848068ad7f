package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name MutableStateHolder. It is
// also a MutableStateFlow, so one object serves every name (see MutableStateFlow).
public class MutableStateHolder extends MutableStateFlow {
    public MutableStateHolder(Object initial) {
        super(initial);
    }
}
