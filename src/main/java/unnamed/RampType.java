/*
 * Two ramp kinds, each carrying a fixed raw integer, 0 for EXPONENTIAL and 1 for LINEAR, which
 * getRaw returns.
 */
package unnamed;

public enum RampType {
   EXPONENTIAL(0),
   LINEAR(1);

   private static final EnumEntryList $ENTRIES = new ArrayEnumEntries(values());
   public static final RampTypeCompanion Companion = new RampTypeCompanion();
   private final int raw;

   private RampType(int raw) {
      this.raw = raw;
   }

   public final int getRaw() {
      return this.raw;
   }
}
