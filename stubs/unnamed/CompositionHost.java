// Stand-in for androidx.compose.runtime.CompositionImpl (part of the composer stand-in, see
// ComposeCompiler): one composition, i.e. the slot table and node tree behind a ComposeView. Each
// pass runs the content from the root; after it, values that left the composition are told so
// (onForgotten) before new ones are told they entered (onRemembered), which is when effects start.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

public final class CompositionHost {
    private static final int CONTENT_KEY = 0x436f6d70;

    final Context context;
    public final LayoutNode root;
    private final SlotGroup rootGroup = new SlotGroup(0);
    private final Composer composer;
    private Object content;
    private boolean composing;
    private boolean disposed;

    public CompositionHost(Context context, LayoutNode root) {
        this.context = context;
        this.root = root;
        this.composer = new Composer(this);
    }

    public void setContent(Object content) {
        this.content = content;
        disposed = false;
        Recomposer.register(this);
        compose();
    }

    /** One pass from the root. A state write during the pass schedules another. */
    public void compose() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            Recomposer.invalidate();
            return;
        }
        composing = true;
        try {
            composer.startRoot(rootGroup, root, rootLocals());
            composer.startGroup(CONTENT_KEY);
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
            composer.endGroup();
            composer.endRoot();
        } finally {
            composing = false;
        }
        dispatchObservers();
    }

    private LocalMap rootLocals() {
        Configuration configuration = context.getResources().getConfiguration();
        Direction direction = configuration.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                ? Direction.Rtl : Direction.Ltr;
        LocalMap parent = rootLocals;
        if (parent == null) {
            parent = new LocalMap(null, new ProvidedEntry[]{
                    AndroidCompositionLocals_androidKt.LocalImageVectorCache.provides(new VectorCache()),
                    AndroidCompositionLocals_androidKt.LocalResourceIdCache.provides(new ResourceValueCache()),
            });
        }
        rootLocals = parent;
        return new LocalMap(parent, new ProvidedEntry[]{
                AndroidCompositionLocals_androidKt.LocalContext.provides(context),
                AndroidCompositionLocals_androidKt.LocalConfiguration.provides(configuration),
                Direction.LOCAL.provides(direction),
        });
    }

    private LocalMap rootLocals;

    private void dispatchObservers() {
        ArrayList<RememberObserver> gone = new ArrayList<>(composer.forgotten);
        ArrayList<RememberObserver> come = new ArrayList<>(composer.remembered);
        composer.forgotten.clear();
        composer.remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : come) {
            observer.onRemembered();
        }
    }

    /** Ends the composition: every remembered value leaves and the tree is emptied. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.unregister(this);
        ArrayList<RememberObserver> gone = new ArrayList<>();
        rootGroup.forEachSlot(value -> {
            if (value instanceof RememberObserver) {
                gone.add((RememberObserver) value);
            }
        });
        rootGroup.children.clear();
        rootGroup.slots.clear();
        while (!root.children.isEmpty()) {
            root.removeChild(root.children.get(root.children.size() - 1));
        }
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
    }
}
