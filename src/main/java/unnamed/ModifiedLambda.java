/*
 * Captures every argument of an ItemComposables.composeItem call at construction and replays them
 * when invoked with a composer. This lets the item be composed again with the same modifier,
 * slots, times, measurer, body and flag values.
 */
package unnamed;

import kotlin.Unit;

public final class ModifiedLambda extends ArityLambda implements BiCallback {
    public final ModifierChain modifier;
    public final ComposableBlock content;
    public final BiCallback header;
    public final BiCallback footer;
    public final BiCallback trailing;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final EdgeInsets measurer;
    public final ComposableBlock body;
    public final int changedBits;
    public final int defaultBits;

    public ModifiedLambda(ModifierChain modifier, ComposableBlock content, BiCallback header, BiCallback footer, BiCallback trailing, int flags, long startTime, long endTime, EdgeInsets measurer, ComposableBlock body, int changedBits, int defaultBits) {
        // 2 matches the two arguments invoke accepts.
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.trailing = trailing;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.measurer = measurer;
        this.body = body;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored changedBits get bit 1 set before ChangedFlags.update, while defaultBits pass
        // through as captured; for example, a stored 4 becomes 5 before the update.
        ItemComposables.composeItem(this.modifier, this.content, this.header, this.footer, this.trailing, this.flags, this.startTime, this.endTime, this.measurer, this.body, (UiComposer) composerArg, ChangedFlags.update(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
