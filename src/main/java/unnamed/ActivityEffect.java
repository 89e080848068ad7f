package unnamed;

/**
 * The root content's language effect (MultiStepTask variant 2) under the name it is built by.
 */
public final class ActivityEffect extends MultiStepTask implements ComposableBlock {
    public ActivityEffect(Object receiver, Object argument, ResumeHandle completion, int variant) {
        super(receiver, argument, completion, variant);
    }
}
