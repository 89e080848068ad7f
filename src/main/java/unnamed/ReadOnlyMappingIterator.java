/*
 * Iterates a source collection's items lazily, passing each one through the source's mapper as it
 * is returned. Removal is refused because the view is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyMappingIterator implements Iterator, KIterator {
   public final MappedCollection source;
   public final Iterator iterator;

   public ReadOnlyMappingIterator(MappedCollection source) {
      this.source = source;
      // The underlying iterator is taken once here, so hasNext and next walk the same single pass.
      this.iterator = source.items.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return this.source.mapper.map(this.iterator.next());
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
