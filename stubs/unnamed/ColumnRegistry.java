// Stand-in for Compose's semantics property setters on a semantics receiver. configure is the
// live-region setter (0 polite, 1 assertive) that ConfigDispatcher case 2 (reached: the status banner)
// calls; the others serve unreached cases.
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ColumnRegistry {
    public static final DelegatedProperty[] delegatedProperties = {
            new DelegatedProperty("contentDescription"),
            new DelegatedProperty("stateDescription"),
            new DelegatedProperty("role")};

    private ColumnRegistry() {
    }

    public static void configure(ColumnReceiver receiver, int mode) {
        receiver.setProperty(SemanticsProperties.LiveRegion, mode);
    }

    public static void reset(ColumnReceiver receiver) {
        receiver.setProperty(SemanticsProperties.Heading, Unit.INSTANCE);
    }

    public static void applyTo(ColumnReceiver receiver, String description) {
        receiver.setProperty(SemanticsProperties.ContentDescription, CollectionsKt.listOf(description));
    }

    public static void declare(ColumnReceiver receiver, String description) {
        receiver.setProperty(SemanticsProperties.ContentDescription, CollectionsKt.listOf(description));
    }

    public static void bind(ColumnReceiver receiver, ProducerAction action) {
        receiver.setProperty(SemanticsActions.OnClick, action);
    }
}
