/*
 * Applies a batch of node fixups recorded against a separate slot table, then moves a group from
 * that table into the live slot table at the current insert point. The three object arguments are
 * the source table, an anchor into it and the fixup holder. The source writer is closed with false
 * if applying fails and with true once it succeeds, and the move happens only after that.
 */
package unnamed;

public final class ComposeNodeInserter extends SlotOperation
{
    public static final ComposeNodeInserter DEFAULT;

    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotTableWriter slots, final RememberTracker rememberTracker, final ErrorContext errorContext) {
        final SlotTableData table = (SlotTableData)args.getObject(1);
        final SlotAnchor anchor = (SlotAnchor)args.getObject(0);
        final FixupHolder fixups = (FixupHolder)args.getObject(2);
        final SlotTableWriter writer = table.openWriter();
        try {
            // Built only when an error context is supplied; otherwise the fixups run with a null
            // context.
            final TaggedLambda context = (errorContext != null) ? new TaggedLambda(18, errorContext, slots) : null;
            if (!fixups.pendingFixups.isEmpty()) {
                RuntimeChecks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.fixups.executeAndClear(applier, writer, rememberTracker, context);
        }
        catch (final Throwable t) {
            // On any failure the writer is closed with false and the original throwable is
            // rethrown unchanged, so the move below never runs.
            writer.close(false);
            throw t;
        }
        writer.close(true);
        // The source writer is already closed at this point, so the source table is no longer open
        // for writing when its group is moved.
        slots.beginInsert();
        // Throws NullPointerException on a null anchor before it is turned into an index.
        anchor.getClass();
        slots.moveFrom(table, table.anchorIndex(anchor));
        slots.endInsert();
    }

    static {
        // No int arguments, three object arguments (anchor, table, fixups) and operation kind 1.
        DEFAULT = new ComposeNodeInserter(0, 3, 1);
    }

    public ComposeNodeInserter(final int ints, final int objects, final int kind) {
        super(ints, objects, kind);
    }

}
