package unnamed;

/** Semantics of a pending-command row: its account scope as content description, its key as state description. */
public final class HelperFields {
    private HelperFields() {
    }

    public static void putPrimary(ColumnReceiver receiver, String value) {
        ColumnRegistry.applyTo(receiver, value);
    }

    public static void putSecondary(ColumnReceiver receiver, String value) {
        receiver.setProperty(SemanticsProperties.StateDescription, value);
    }
}
