// Stand-in for androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) (kind 19 of an R8
// lambda group): save is a Function2 (scope, value), restore a Function1 (saved).
package unnamed;

public final class SaverFactory {
    public final int kind;
    public final Object save;
    public final Object restore;

    public SaverFactory(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
