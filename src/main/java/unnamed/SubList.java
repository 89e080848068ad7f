/*
 * View of the range from offset up to toIndex of a BaseList, which maps each index onto the parent
 * by adding the offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
  public final BaseList parent;
  public final int offset;
  public final int size;
  
  public SubList(BaseList parent, int offset, int toIndex) {
    super(0);
    this.parent = parent;
    this.offset = offset;
    ListChecks.checkRange(offset, toIndex, parent.getSize());
    this.size = toIndex - offset;
  }
  
  @Override
  public int getSize() {
    return this.size;
  }
  
  @Override
  public Object get(int index) {
    int size = this.size;
    if (index >= 0 && index < size) {
      return this.parent.get(this.offset + index);
    }
    Errors.indexOutOfBounds(MessageFormats.indexMessage("index: ", index, size, ", size: "));
    return null;
  }
  
  @Override
  public List subList(int fromIndex, int toIndex) {
    ListChecks.checkRange(fromIndex, toIndex, this.size);
    int i = this.offset;
    // Nested views point at the original parent: offset 2 with subList(1, 3) gives SubList(parent,
    // 3, 5), so lookups never pass through a chain of views.
    return new SubList(this.parent, fromIndex + i, i + toIndex);
  }
}
