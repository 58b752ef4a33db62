package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The DAO of the gameplay cache. Reads, deletes and inserts run this code's query lambdas
 * (SqlTaskFunction, OutboundCommandQuery, SwitchLambda) on the database's connection.
 */
public final class Router {
    private final BaseDatabase database;
    public final LongCache inbound = new LongCache(0);
    public final LongCache outbound = new LongCache(1);
    public final LongCache events = new LongCache(2);
    final LongCache chunks = new LongCache(3);
    final LongCache claims = new LongCache(4);

    public Router(BaseDatabase database) {
        this.database = database;
    }

    private Object write(Object block) {
        return database.performBlocking(false, true, (Function1) block);
    }

    private Object read(Object block) {
        return database.performBlocking(true, false, (Function1) block);
    }

    public GameplaySnapshot loadSnapshot(String accountScope) {
        return (GameplaySnapshot) read(new SqlTaskFunction(accountScope, 7));
    }

    public List loadChunks(String accountScope) {
        return (List) read(new SqlTaskFunction(accountScope, 8));
    }

    public List loadClaims(String accountScope) {
        return (List) read(new SqlTaskFunction(accountScope, 9));
    }

    public LandingCandidateEntity loadLandingCandidates(String accountScope) {
        return (LandingCandidateEntity) read(new SqlTaskFunction(accountScope, 15));
    }

    public int countCommands(String accountScope, String commandType) {
        return (Integer) read(new OutboundCommandQuery(4, accountScope, commandType));
    }

    /** Replaces the stored settlement of the scope with this snapshot, its chunks and its public claims. */
    public void saveSnapshot(GameplaySnapshot snapshot, List chunkRows, List claimRows) {
        write((Function1<RoomDatabase, Object>) connection -> {
            ((Function1) (Object) new SqlTaskFunction(snapshot.accountScope, 6)).invoke(connection);
            ((Function1) (Object) new SqlTaskFunction(snapshot.accountScope, 11)).invoke(connection);
            ((Function1) (Object) new SwitchLambda(18, this, snapshot)).invoke(connection);
            for (Object row : chunkRows) {
                chunks.put(connection, row);
            }
            for (Object row : claimRows) {
                claims.put(connection, row);
            }
            return null;
        });
    }

    public void saveLandingCandidates(LandingCandidateEntity row) {
        write(new SwitchLambda(17, this, row));
    }

    public void clearLandingCandidates(String accountScope) {
        write(new SqlTaskFunction(accountScope, 13));
    }

    public void insertCommand(PendingOutcomeItem item) {
        write(new SwitchLambda(16, this, item));
    }

    public int deleteCommand(String accountScope, String idempotencyKey) {
        return (Integer) write(new OutboundCommandQuery(2, accountScope, idempotencyKey));
    }

    public int markCommandUnknown(String accountScope, String idempotencyKey) {
        return (Integer) write(new OutboundCommandQuery(3, accountScope, idempotencyKey));
    }

    /** Takes a command for sending unless another sender holds it; the hold ends at leaseUntil. */
    public boolean claimCommand(String accountScope, String idempotencyKey, long now, long leaseUntil) {
        return (Boolean) write((Function1<RoomDatabase, Object>) connection -> {
            Statement statement = connection.prepare("UPDATE outbound_gameplay_command SET state = ?, nextEligibleAtEpochMillis = ? WHERE accountScope = ? AND idempotencyKey = ? AND (state != ? OR nextEligibleAtEpochMillis <= ?)");
            try {
                statement.bindText("TRANSMITTING", 1);
                statement.bindLong(leaseUntil, 2);
                statement.bindText(accountScope, 3);
                statement.bindText(idempotencyKey, 4);
                statement.bindText("TRANSMITTING", 5);
                statement.bindLong(now, 6);
                statement.step();
                return DbUtil.changedRows(connection) == 1;
            } finally {
                statement.close();
            }
        });
    }

    /** Gives a claimed command back: its outcome is still unknown and it may be sent again at once. */
    public void releaseCommand(String accountScope, String idempotencyKey) {
        write((Function1<RoomDatabase, Object>) connection -> {
            Statement statement = connection.prepare("UPDATE outbound_gameplay_command SET state = ?, nextEligibleAtEpochMillis = ? WHERE accountScope = ? AND idempotencyKey = ?");
            try {
                statement.bindText("UNKNOWN_OUTCOME", 1);
                statement.bindLong(0L, 2);
                statement.bindText(accountScope, 3);
                statement.bindText(idempotencyKey, 4);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    public List listCommands(String accountScope) {
        return (List) read((Function1<RoomDatabase, Object>) connection -> {
            Statement statement = connection.prepare("SELECT accountScope, idempotencyKey, state, commandType, requestId, payloadJson, requestHash, settlementRevision, regionRevision, rulesVersion, createdAtEpochMillis, nextEligibleAtEpochMillis FROM outbound_gameplay_command WHERE accountScope = ? ORDER BY createdAtEpochMillis");
            try {
                statement.bindText(accountScope, 1);
                ArrayList rows = new ArrayList();
                while (statement.step()) {
                    rows.add(new PendingOutcomeItem(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4), statement.getString(5), statement.getString(6), statement.getLong(7), statement.getLong(8), statement.getString(9), statement.getLong(10), statement.getLong(11)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    /** Drops everything stored for the account scope. */
    public void clearAccount(String accountScope) {
        write((Function1<RoomDatabase, Object>) connection -> {
            for (int kind : new int[]{6, 10, 11, 12, 13, 14}) {
                ((Function1) (Object) new SqlTaskFunction(accountScope, kind)).invoke(connection);
            }
            return null;
        });
    }
}
