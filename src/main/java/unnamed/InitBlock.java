package unnamed;

import android.content.Context;

/**
 * rememberNavController's initial value: a new navigation controller for the context.
 */
public final class InitBlock implements InputSource {
    public final int kind;
    public final Context context;

    public InitBlock(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object call() {
        return new DrawerModel(context);
    }
}
