package unnamed;

// Stand-in for kotlin.collections.AbstractList: size() is getSize().
public abstract class BaseList extends java.util.AbstractList {
    protected BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    /** A view of fromIndex until toIndex (the first commit's SubList). */
    @Override
    public java.util.List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }
}
