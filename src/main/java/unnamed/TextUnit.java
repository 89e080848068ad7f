/*
 * Wraps a packed long that holds a float in its low 32 bits with a unit type above them, and
 * renders it as Unspecified or as a number followed by .sp or .em. Equality and hashing use the
 * whole packed long, so the same float with a different unit is not equal.
 */
package unnamed;

public final class TextUnit {
   public static final UnitType[] unitTypes = new UnitType[]{new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
   public static final long UNSPECIFIED = TextUnitKt.pack(Float.NaN, (long)0);
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean rawEquals(long first, long second) {
      return first == second;
   }

   // The unit type is stored in bits 32-39 of the packed value
   public static final long unitType(long packed) {
      // The extracted byte indexes unitTypes, so 0, 1 and 2 select the entries that describeUnit
      // turns into Unspecified, sp and em.
      return unitTypes[(int)((packed & 1095216660480L) >>> 32)].bits;
   }

   public static final float floatValue(long packed) {
      // The low 32 bits are reinterpreted as float bits, not converted numerically.
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static String describeUnit(long packed) {
      long type = unitType(packed);
      String description;
      if (UnitType.rawEquals(type, 0L)) {
         description = "Unspecified";
      } else if (UnitType.rawEquals(type, 4294967296L)) {
         description = floatValue(packed) + ".sp";
      } else if (UnitType.rawEquals(type, 8589934592L)) {
         description = floatValue(packed) + ".em";
      } else {
         description = "Invalid";
      }

      return description;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof TextUnit) {
         long value = this.packedValue;
         if (value == ((TextUnit)other).packedValue) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return describeUnit(this.packedValue);
   }
}
