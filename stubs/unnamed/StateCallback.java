// Stand-in for the R8 lambda group (kind 9: SideSheetBehavior's continue-settling runnable) that
// ObjectWrapper (kind 2, holding the SideSheetBehavior) creates: when run it lets the behaviour
// finish settling by setting its state to the state it is settling to.
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateCallback implements Runnable {
    public final int kind;
    public final ObjectWrapper owner;
    public int targetState = SideSheetBehavior.STATE_HIDDEN;

    public StateCallback(int kind, ObjectWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) owner.delegate;
        if (behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
            behavior.setState(targetState);
        }
    }
}
