// Stands in for Compose's TextUnitType comparison: unit types are packed longs.
package unnamed;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    /** TextUnitType's toString. */
    public static String describe(long type) {
        return type == TextUnitMath.SP ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
