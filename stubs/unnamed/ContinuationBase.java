package unnamed;

// Stand-in for the base class BringIntoViewResponder names ContinuationBase. Its one caller uses it
// only as a plain base with a no-argument constructor (the upstream bring-into-view parent has no
// further base behaviour).
public abstract class ContinuationBase {
}
