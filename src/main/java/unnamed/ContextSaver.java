package unnamed;

import android.content.Context;

/**
 * The navigation controller saver's restore half: a new controller for the captured context.
 */
public final class ContextSaver implements UnaryFunction {
    public final int kind;
    public final Context context;

    public ContextSaver(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object saved) {
        return new DrawerModel(context);
    }
}
