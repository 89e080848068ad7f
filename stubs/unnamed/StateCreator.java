// Stand-in for the R8-merged Parcelable.Creator group of compose-runtime's parcelable states; kind 7
// restores a ParcelableIntState from the int it wrote.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 7) {
            throw new IllegalArgumentException("No parcelable state of kind " + kind);
        }
        return new ParcelableIntState(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableIntState[size];
    }
}
