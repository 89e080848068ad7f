package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name (see MutableStateFlow).
public class n81 extends MutableStateFlow {
    public n81(Object initial) {
        super(initial);
    }
}
