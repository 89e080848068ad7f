/*
 * Joins list items into one string with a separator, with bit flags to choose defaults; also
 * offers a helper that always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public abstract class ListJoiner {
   public static String joinToString(List list, String separator, Predicate transform, int flags) {
      // Bit 1 replaces the given separator with ", " and bit 32 drops the transform, so callers
      // set flags to take the defaults.
      if ((flags & 1) != 0) {
         separator = ", ";
      }

      if ((flags & 32) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)"");
      int size = list.size();
      int count = 0;

      for(int index = 0; index < size; ++index) {
         Object item = list.get(index);
         boolean isText = true;
         // count starts at 0, so a separator goes only before the second and later items; ["a",
         // 'b', 3] gives "a, b, 3".
         if (++count > 1) {
            builder.append((CharSequence)separator);
         }

         if (transform != null) {
            builder.append((CharSequence)transform.apply(item));
         } else {
            // A null item keeps isText true and is appended as a CharSequence, which StringBuilder
            // writes as "null".
            if (item != null) {
               isText = item instanceof CharSequence;
            }

            if (isText) {
               builder.append((CharSequence)item);
            } else if (item instanceof Character) {
               builder.append(((Character)item).charValue());
            } else {
               builder.append((CharSequence)String.valueOf(item));
            }
         }
      }

      builder.append((CharSequence)"");
      return builder.toString();
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
