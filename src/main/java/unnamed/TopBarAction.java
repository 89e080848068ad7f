package unnamed;

import kotlin.Unit;

/**
 * The top bar's small actions, chosen by kind: 0 flips a Boolean state, 1 sets a state to a
 * value, 2 saves the chosen language (then closes the dialog), 3 opens a route, 4 goes back.
 */
public final class TopBarAction implements InputSource, Predicate {
    public final int kind;
    public final Object target;
    public final Object value;

    public TopBarAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ((MutableValue) target).setValue(!(Boolean) ((MutableValue) target).getValue());
                break;
            case 1:
                ((MutableValue) target).setValue(value);
                break;
            case 3:
                ((DrawerModel) target).navigate((String) value);
                break;
            default:
                ((DrawerModel) target).popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 2: the dialog's save with the chosen language. */
    @Override
    public final Object invoke(Object language) {
        ((MainViewModel) target).setLanguage((String) language);
        ((MutableValue) value).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
