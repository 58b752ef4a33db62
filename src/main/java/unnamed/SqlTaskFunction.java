/*
 * Runs one operation chosen by kind, using the string arg as its only parameter. Kinds 0 to 28
 * each have their own branch, and every other value falls to the last branch. Most branches
 * prepare SQL on the RoomDatabase passed to invoke, bind arg to the single placeholder, step the
 * statement and map the rows into lists, single objects or null, counts, or Unit. A few branches
 * instead write arg into a ColumnReceiver or combine it with an input string. Every statement is
 * closed in a finally block, and any throwable leaves through sneakyThrow unchanged, so the caller
 * must pass the argument type that kind expects.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The type of the result depends on kind: a List of strings, entities or Data, a Boolean, an
 * Integer, a Long, a single entity or null, a String, or Unit.
 */
public final class SqlTaskFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negative values included, runs the
     * default query.
     */
    public final int kind;
    /**
     * The only parameter that any branch uses. It is bound as the SQL placeholder value, stored as
     * a property value, or combined with the input string.
     */
    public final String arg;

    public SqlTaskFunction(String str, int i) {
        this.kind = i;
        this.arg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, so anything thrown, checked or not, reaches sneakyThrow
        // unchanged.
        try {
            switch (this.kind) {
                // Kinds 0, 1 and 2 run identical code: they null-check the receiver, hand it to
                // ColumnRegistry.applyTo together with arg, and return Unit.
                case 0:
                    ColumnReceiver migrationHelper = (ColumnReceiver) obj;
                    // getClass on the cast argument throws NullPointerException for null before
                    // any other work; the database branches use the same check.
                    migrationHelper.getClass();
                    String str = this.arg;
                    ColumnRegistry.applyTo(migrationHelper, str);
                    return Unit.INSTANCE;
                case 1:
                    ColumnReceiver migrationHelper2 = (ColumnReceiver) obj;
                    migrationHelper2.getClass();
                    String str2 = this.arg;
                    ColumnRegistry.applyTo(migrationHelper2, str2);
                    return Unit.INSTANCE;
                case 2:
                    ColumnReceiver migrationHelper3 = (ColumnReceiver) obj;
                    migrationHelper3.getClass();
                    String str3 = this.arg;
                    ColumnRegistry.applyTo(migrationHelper3, str3);
                    return Unit.INSTANCE;
                case 3:
                    ColumnReceiver migrationHelper4 = (ColumnReceiver) obj;
                    DelegatedProperty[] delegatedProperties = ColumnRegistry.delegatedProperties;
                    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.Role;
                    DelegatedProperty roleProperty = ColumnRegistry.delegatedProperties[2];
                    // Stores arg on the receiver under the SemanticsProperties.Role key and
                    // returns Unit.
                    migrationHelper4.setProperty(semanticsPropertyKey, this.arg);
                    return Unit.INSTANCE;
                case 4:
                    RoomDatabase roomDatabase = (RoomDatabase) obj;
                    roomDatabase.getClass();
                    // Lists the work_spec_id of every dependency row whose prerequisite_id equals
                    // arg, in the order the database returns them; the list is empty when nothing
                    // matches.
                    Statement prepare = roomDatabase.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        // SQLite numbers parameters from 1, so index 1 is the single placeholder;
                        // arg is bound as a value and never becomes part of the SQL text.
                        prepare.bindString(this.arg, 1);
                        ArrayList arrayList = new ArrayList();
                        // step returns true once for each row and false after the last, so the
                        // loop reads the first column of every row.
                        while (prepare.step()) {
                            arrayList.add(prepare.getString(0));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement whether the branch returns
                        // normally or bind, step or a getter throws.
                        prepare.close();
                    }
                case 5:
                    RoomDatabase roomDatabase2 = (RoomDatabase) obj;
                    roomDatabase2.getClass();
                    // COUNT(*)=0 yields 1 when no dependency of work spec arg points at a workspec
                    // whose state is not 2, and 0 otherwise; a spec with no dependency rows at all
                    // also yields 1.
                    Statement prepare2 = roomDatabase2.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare2.bindString(this.arg, 1);
                        boolean z = false;
                        // The result is true only when a row came back with a nonzero value; for
                        // example, two matching prerequisites give COUNT 2, the comparison gives
                        // 0, and the result is false.
                        if (prepare2.step() && ((int) prepare2.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        prepare2.close();
                    }
                case 6:
                    RoomDatabase roomDatabase3 = (RoomDatabase) obj;
                    roomDatabase3.getClass();
                    // Removes every authorized_chunk row whose account scope is arg; a single step
                    // runs the DELETE, which returns no rows.
                    Statement prepare3 = roomDatabase3.prepare("DELETE FROM authorized_chunk WHERE accountScope = ?");
                    try {
                        prepare3.bindString(this.arg, 1);
                        prepare3.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare3.close();
                    }
                case 7:
                    RoomDatabase roomDatabase4 = (RoomDatabase) obj;
                    roomDatabase4.getClass();
                    // Reads the gameplay snapshot stored for account scope arg, or returns null
                    // when there is none.
                    Statement prepare4 = roomDatabase4.prepare("SELECT * FROM gameplay_snapshot WHERE accountScope = ?");
                    try {
                        prepare4.bindString(this.arg, 1);
                        // Column positions are looked up by name once before stepping, so the
                        // mapping does not depend on the order in which SELECT * returns columns.
                        int columnIndex = CursorUtil.getColumnIndex(prepare4, "accountScope");
                        int columnIndex2 = CursorUtil.getColumnIndex(prepare4, "protocolVersion");
                        int columnIndex3 = CursorUtil.getColumnIndex(prepare4, "contentVersion");
                        int columnIndex4 = CursorUtil.getColumnIndex(prepare4, "rulesVersion");
                        int columnIndex5 = CursorUtil.getColumnIndex(prepare4, "serverTimeEpochMillis");
                        int columnIndex6 = CursorUtil.getColumnIndex(prepare4, "aggregateRevision");
                        int columnIndex7 = CursorUtil.getColumnIndex(prepare4, "regionRevision");
                        int columnIndex8 = CursorUtil.getColumnIndex(prepare4, "payloadJson");
                        int columnIndex9 = CursorUtil.getColumnIndex(prepare4, "storedAtEpochMillis");
                        GameplaySnapshot gameplaySnapshot = null;
                        // A single step rather than a loop, so only the first row is mapped and
                        // any further rows are ignored.
                        if (prepare4.step()) {
                            gameplaySnapshot = new GameplaySnapshot(prepare4.getString(columnIndex), prepare4.getString(columnIndex2), prepare4.getString(columnIndex3), prepare4.getString(columnIndex4), prepare4.getLong(columnIndex5), prepare4.getLong(columnIndex6), prepare4.getLong(columnIndex7), prepare4.getString(columnIndex8), prepare4.getLong(columnIndex9));
                        }
                        return gameplaySnapshot;
                    } finally {
                        prepare4.close();
                    }
                case 8:
                    RoomDatabase roomDatabase5 = (RoomDatabase) obj;
                    roomDatabase5.getClass();
                    // Loads all authorized chunks of account scope arg, sorted by chunkX and, for
                    // equal chunkX, by chunkY; the list is empty when none are stored.
                    Statement prepare5 = roomDatabase5.prepare("SELECT * FROM authorized_chunk WHERE accountScope = ? ORDER BY chunkX, chunkY");
                    try {
                        prepare5.bindString(this.arg, 1);
                        int columnIndex10 = CursorUtil.getColumnIndex(prepare5, "accountScope");
                        int columnIndex11 = CursorUtil.getColumnIndex(prepare5, "authorizationId");
                        int columnIndex12 = CursorUtil.getColumnIndex(prepare5, "chunkX");
                        int columnIndex13 = CursorUtil.getColumnIndex(prepare5, "chunkY");
                        int columnIndex14 = CursorUtil.getColumnIndex(prepare5, "generatorVersion");
                        int columnIndex15 = CursorUtil.getColumnIndex(prepare5, "payloadJson");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare5.step()) {
                            // The int cast keeps only the low 32 bits of each 64-bit value; for
                            // example, a stored 4294967297 would read as 1.
                            arrayList2.add(new AuthorizedChunk(prepare5.getString(columnIndex10), prepare5.getString(columnIndex11), (int) prepare5.getLong(columnIndex12), (int) prepare5.getLong(columnIndex13), prepare5.getString(columnIndex14), prepare5.getString(columnIndex15)));
                        }
                        return arrayList2;
                    } finally {
                        prepare5.close();
                    }
                case 9:
                    RoomDatabase roomDatabase6 = (RoomDatabase) obj;
                    roomDatabase6.getClass();
                    // Loads the cached public claims of account scope arg sorted by settlementId;
                    // each row holds an anchor point, four boundary points and a region revision.
                    Statement prepare6 = roomDatabase6.prepare("SELECT * FROM public_claim_cache WHERE accountScope = ? ORDER BY settlementId");
                    try {
                        prepare6.bindString(this.arg, 1);
                        int columnIndex16 = CursorUtil.getColumnIndex(prepare6, "accountScope");
                        int columnIndex17 = CursorUtil.getColumnIndex(prepare6, "settlementId");
                        int columnIndex18 = CursorUtil.getColumnIndex(prepare6, "anchorX");
                        int columnIndex19 = CursorUtil.getColumnIndex(prepare6, "anchorY");
                        int columnIndex20 = CursorUtil.getColumnIndex(prepare6, "boundary0X");
                        int columnIndex21 = CursorUtil.getColumnIndex(prepare6, "boundary0Y");
                        int columnIndex22 = CursorUtil.getColumnIndex(prepare6, "boundary1X");
                        int columnIndex23 = CursorUtil.getColumnIndex(prepare6, "boundary1Y");
                        int columnIndex24 = CursorUtil.getColumnIndex(prepare6, "boundary2X");
                        int columnIndex25 = CursorUtil.getColumnIndex(prepare6, "boundary2Y");
                        int columnIndex26 = CursorUtil.getColumnIndex(prepare6, "boundary3X");
                        int columnIndex27 = CursorUtil.getColumnIndex(prepare6, "boundary3Y");
                        int columnIndex28 = CursorUtil.getColumnIndex(prepare6, "regionRevision");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare6.step()) {
                            // The ten coordinate columns are narrowed to int, while regionRevision
                            // stays a long.
                            arrayList3.add(new PublicClaimEntity(prepare6.getString(columnIndex16), prepare6.getString(columnIndex17), (int) prepare6.getLong(columnIndex18), (int) prepare6.getLong(columnIndex19), (int) prepare6.getLong(columnIndex20), (int) prepare6.getLong(columnIndex21), (int) prepare6.getLong(columnIndex22), (int) prepare6.getLong(columnIndex23), (int) prepare6.getLong(columnIndex24), (int) prepare6.getLong(columnIndex25), (int) prepare6.getLong(columnIndex26), (int) prepare6.getLong(columnIndex27), prepare6.getLong(columnIndex28)));
                        }
                        return arrayList3;
                    } finally {
                        prepare6.close();
                    }
                case 10:
                    RoomDatabase roomDatabase7 = (RoomDatabase) obj;
                    roomDatabase7.getClass();
                    // Kinds 10 to 14 repeat kind 6 for the other per-account tables, deleting the
                    // rows whose accountScope equals arg.
                    Statement prepare7 = roomDatabase7.prepare("DELETE FROM outbound_gameplay_command WHERE accountScope = ?");
                    try {
                        prepare7.bindString(this.arg, 1);
                        prepare7.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare7.close();
                    }
                case 11:
                    RoomDatabase roomDatabase8 = (RoomDatabase) obj;
                    roomDatabase8.getClass();
                    Statement prepare8 = roomDatabase8.prepare("DELETE FROM public_claim_cache WHERE accountScope = ?");
                    try {
                        prepare8.bindString(this.arg, 1);
                        prepare8.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare8.close();
                    }
                case 12:
                    RoomDatabase roomDatabase9 = (RoomDatabase) obj;
                    roomDatabase9.getClass();
                    Statement prepare9 = roomDatabase9.prepare("DELETE FROM gameplay_snapshot WHERE accountScope = ?");
                    try {
                        prepare9.bindString(this.arg, 1);
                        prepare9.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare9.close();
                    }
                case 13:
                    RoomDatabase roomDatabase10 = (RoomDatabase) obj;
                    roomDatabase10.getClass();
                    Statement prepare10 = roomDatabase10.prepare("DELETE FROM landing_candidate_cache WHERE accountScope = ?");
                    try {
                        prepare10.bindString(this.arg, 1);
                        prepare10.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare10.close();
                    }
                case 14:
                    RoomDatabase roomDatabase11 = (RoomDatabase) obj;
                    roomDatabase11.getClass();
                    Statement prepare11 = roomDatabase11.prepare("DELETE FROM authorized_visibility WHERE accountScope = ?");
                    try {
                        prepare11.bindString(this.arg, 1);
                        prepare11.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare11.close();
                    }
                case 15:
                    RoomDatabase roomDatabase12 = (RoomDatabase) obj;
                    roomDatabase12.getClass();
                    // Fetches the landing candidate cache entry for account scope arg, mapping at
                    // most one row and returning null when none exists.
                    Statement prepare12 = roomDatabase12.prepare("SELECT * FROM landing_candidate_cache WHERE accountScope = ?");
                    try {
                        prepare12.bindString(this.arg, 1);
                        int columnIndex29 = CursorUtil.getColumnIndex(prepare12, "accountScope");
                        int columnIndex30 = CursorUtil.getColumnIndex(prepare12, "payloadJson");
                        int columnIndex31 = CursorUtil.getColumnIndex(prepare12, "previewsJson");
                        int columnIndex32 = CursorUtil.getColumnIndex(prepare12, "serverTimeEpochMillis");
                        int columnIndex33 = CursorUtil.getColumnIndex(prepare12, "remainingTtlMillis");
                        int columnIndex34 = CursorUtil.getColumnIndex(prepare12, "elapsedRealtimeAnchorMillis");
                        LandingCandidateEntity landingCandidate = null;
                        if (prepare12.step()) {
                            landingCandidate = new LandingCandidateEntity(prepare12.getString(columnIndex29), prepare12.getString(columnIndex30), prepare12.getString(columnIndex31), prepare12.getLong(columnIndex32), prepare12.getLong(columnIndex33), prepare12.getLong(columnIndex34));
                        }
                        return landingCandidate;
                    } finally {
                        prepare12.close();
                    }
                case 16:
                    RoomDatabase roomDatabase13 = (RoomDatabase) obj;
                    roomDatabase13.getClass();
                    Statement prepare13 = roomDatabase13.prepare("SELECT COUNT(*) FROM outbound_gameplay_command WHERE accountScope = ?");
                    try {
                        prepare13.bindString(this.arg, 1);
                        // Without GROUP BY, COUNT(*) yields exactly one row, so the 0 fallback
                        // applies only if step finds no row; the long count is narrowed to int.
                        int i5 = prepare13.step() ? (int) prepare13.getLong(0) : 0;
                        return Integer.valueOf(i5);
                    } finally {
                        prepare13.close();
                    }
                case 17:
                    RoomDatabase roomDatabase14 = (RoomDatabase) obj;
                    roomDatabase14.getClass();
                    // Reads the long_value stored under preference key arg, with backticks quoting
                    // the column name key; the result is null when the key is missing or its value
                    // is SQL NULL.
                    Statement prepare14 = roomDatabase14.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        prepare14.bindString(this.arg, 1);
                        Long l = null;
                        if (prepare14.step()) {
                            // isNull is checked first, so a SQL NULL yields null rather than
                            // whatever number getLong would produce for it.
                            if (!prepare14.isNull(0)) {
                                l = Long.valueOf(prepare14.getLong(0));
                            }
                        }
                        return l;
                    } finally {
                        prepare14.close();
                    }
                // This branch runs no query and instead combines the input string with arg.
                case 18:
                    String str4 = (String) obj;
                    str4.getClass();
                    String str5 = this.arg;
                    // StringsKt.isBlank treats empty and whitespace-only strings as blank.
                    if (StringsKt.isBlank(str4)) {
                        // A blank input is kept only if it is at least as long as arg; for
                        // example, with arg "ab", input "" becomes "ab" while three spaces stay as
                        // they are.
                        if (!(str4.length() >= str5.length())) {
                            str4 = str5;
                        }
                    } else {
                        // A non-blank input gets arg as a prefix; for example, with arg "ab",
                        // input "x" becomes "abx".
                        str4 = str5.concat(str4);
                    }
                    return str4;
                case 19:
                    RoomDatabase roomDatabase15 = (RoomDatabase) obj;
                    roomDatabase15.getClass();
                    // Deletes the SystemIdInfo rows for work spec id arg and returns Unit.
                    Statement prepare15 = roomDatabase15.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        prepare15.bindString(this.arg, 1);
                        prepare15.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare15.close();
                    }
                // Stores arg under SemanticsProperties.StateDescription on the receiver, as kind 3
                // does with the Role key.
                case 20:
                    ColumnReceiver migrationHelper5 = (ColumnReceiver) obj;
                    DelegatedProperty[] delegatedProperties2 = ColumnRegistry.delegatedProperties;
                    migrationHelper5.setProperty(SemanticsProperties.StateDescription, this.arg);
                    return Unit.INSTANCE;
                case 21:
                    RoomDatabase roomDatabase16 = (RoomDatabase) obj;
                    roomDatabase16.getClass();
                    // Lists every name recorded in workname for work spec id arg; the list is
                    // empty when the spec has none.
                    Statement prepare16 = roomDatabase16.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        prepare16.bindString(this.arg, 1);
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare16.step()) {
                            arrayList4.add(prepare16.getString(0));
                        }
                        return arrayList4;
                    } finally {
                        prepare16.close();
                    }
                case 22:
                    RoomDatabase roomDatabase17 = (RoomDatabase) obj;
                    roomDatabase17.getClass();
                    // Deletes the WorkProgress rows of work spec arg.
                    Statement prepare17 = roomDatabase17.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        prepare17.bindString(this.arg, 1);
                        prepare17.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare17.close();
                    }
                case 23:
                    RoomDatabase roomDatabase18 = (RoomDatabase) obj;
                    roomDatabase18.getClass();
                    // Loads the full workspec row whose id is arg into a WorkSpec, or returns null
                    // when no such row exists; the constraint columns are folded into one
                    // Constraints object.
                    Statement prepare18 = roomDatabase18.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        prepare18.bindString(this.arg, 1);
                        int columnIndex35 = CursorUtil.getColumnIndex(prepare18, "id");
                        int columnIndex36 = CursorUtil.getColumnIndex(prepare18, "state");
                        int columnIndex37 = CursorUtil.getColumnIndex(prepare18, "worker_class_name");
                        int columnIndex38 = CursorUtil.getColumnIndex(prepare18, "input_merger_class_name");
                        int columnIndex39 = CursorUtil.getColumnIndex(prepare18, "input");
                        int columnIndex40 = CursorUtil.getColumnIndex(prepare18, "output");
                        int columnIndex41 = CursorUtil.getColumnIndex(prepare18, "initial_delay");
                        int columnIndex42 = CursorUtil.getColumnIndex(prepare18, "interval_duration");
                        int columnIndex43 = CursorUtil.getColumnIndex(prepare18, "flex_duration");
                        int columnIndex44 = CursorUtil.getColumnIndex(prepare18, "run_attempt_count");
                        int columnIndex45 = CursorUtil.getColumnIndex(prepare18, "backoff_policy");
                        int columnIndex46 = CursorUtil.getColumnIndex(prepare18, "backoff_delay_duration");
                        int columnIndex47 = CursorUtil.getColumnIndex(prepare18, "last_enqueue_time");
                        int columnIndex48 = CursorUtil.getColumnIndex(prepare18, "minimum_retention_duration");
                        int columnIndex49 = CursorUtil.getColumnIndex(prepare18, "schedule_requested_at");
                        int columnIndex50 = CursorUtil.getColumnIndex(prepare18, "run_in_foreground");
                        int columnIndex51 = CursorUtil.getColumnIndex(prepare18, "out_of_quota_policy");
                        int columnIndex52 = CursorUtil.getColumnIndex(prepare18, "period_count");
                        int columnIndex53 = CursorUtil.getColumnIndex(prepare18, "generation");
                        int columnIndex54 = CursorUtil.getColumnIndex(prepare18, "next_schedule_time_override");
                        int columnIndex55 = CursorUtil.getColumnIndex(prepare18, "next_schedule_time_override_generation");
                        int columnIndex56 = CursorUtil.getColumnIndex(prepare18, "stop_reason");
                        int columnIndex57 = CursorUtil.getColumnIndex(prepare18, "trace_tag");
                        int columnIndex58 = CursorUtil.getColumnIndex(prepare18, "backoff_on_system_interruptions");
                        int columnIndex59 = CursorUtil.getColumnIndex(prepare18, "required_network_type");
                        int columnIndex60 = CursorUtil.getColumnIndex(prepare18, "required_network_request");
                        int columnIndex61 = CursorUtil.getColumnIndex(prepare18, "requires_charging");
                        int columnIndex62 = CursorUtil.getColumnIndex(prepare18, "requires_device_idle");
                        int columnIndex63 = CursorUtil.getColumnIndex(prepare18, "requires_battery_not_low");
                        int columnIndex64 = CursorUtil.getColumnIndex(prepare18, "requires_storage_not_low");
                        int columnIndex65 = CursorUtil.getColumnIndex(prepare18, "trigger_content_update_delay");
                        int columnIndex66 = CursorUtil.getColumnIndex(prepare18, "trigger_max_content_delay");
                        int columnIndex67 = CursorUtil.getColumnIndex(prepare18, "content_uri_triggers");
                        WorkSpec workSpec = null;
                        if (prepare18.step()) {
                            String string = prepare18.getString(columnIndex35);
                            // The integer-coded columns for state, backoff policy, out-of-quota
                            // policy and network type go through Converters, which turn each
                            // stored int into the type declared here.
                            WorkInfoState state = Converters.toWorkInfoState((int) prepare18.getLong(columnIndex36));
                            String string2 = prepare18.getString(columnIndex37);
                            String string3 = prepare18.getString(columnIndex38);
                            byte[] blob = prepare18.getBlob(columnIndex39);
                            Data emptyData = Data.EMPTY;
                            // The input and output blobs are decoded with Data.fromByteArray; Data
                            // defines their byte layout, not this code.
                            Data fromBytes = Data.fromByteArray(blob);
                            Data fromBytes2 = Data.fromByteArray(prepare18.getBlob(columnIndex40));
                            long j = prepare18.getLong(columnIndex41);
                            long j2 = prepare18.getLong(columnIndex42);
                            long j3 = prepare18.getLong(columnIndex43);
                            int i7 = (int) prepare18.getLong(columnIndex44);
                            BackoffPolicy backoffPolicy = Converters.toBackoffPolicy((int) prepare18.getLong(columnIndex45));
                            long j4 = prepare18.getLong(columnIndex46);
                            long j5 = prepare18.getLong(columnIndex47);
                            long j6 = prepare18.getLong(columnIndex48);
                            long j7 = prepare18.getLong(columnIndex49);
                            // Boolean columns are stored as integers, and any nonzero value reads
                            // as true.
                            boolean z2 = ((int) prepare18.getLong(columnIndex50)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = Converters.toOutOfQuotaPolicy((int) prepare18.getLong(columnIndex51));
                            int i8 = (int) prepare18.getLong(columnIndex52);
                            int i9 = (int) prepare18.getLong(columnIndex53);
                            long j8 = prepare18.getLong(columnIndex54);
                            int i10 = (int) prepare18.getLong(columnIndex55);
                            int i11 = (int) prepare18.getLong(columnIndex56);
                            // trace_tag may be SQL NULL, so it is read only when present and is
                            // otherwise null.
                            String string4 = prepare18.isNull(columnIndex57) ? null : prepare18.getString(columnIndex57);
                            Integer backoffOnInterruptions = prepare18.isNull(columnIndex58) ? null : Integer.valueOf((int) prepare18.getLong(columnIndex58));
                            // backoff_on_system_interruptions has three outcomes: NULL stays null,
                            // 0 becomes false, and any other value becomes true.
                            Boolean valueOf = backoffOnInterruptions != null ? Boolean.valueOf(backoffOnInterruptions.intValue() != 0) : null;
                            NetworkType networkType = Converters.toNetworkType((int) prepare18.getLong(columnIndex59));
                            NetworkRequest networkRequest = Converters.toNetworkRequest(prepare18.getBlob(columnIndex60));
                            boolean z3 = ((int) prepare18.getLong(columnIndex61)) != 0;
                            boolean z4 = ((int) prepare18.getLong(columnIndex62)) != 0;
                            boolean z5 = ((int) prepare18.getLong(columnIndex63)) != 0;
                            boolean z6 = ((int) prepare18.getLong(columnIndex64)) != 0;
                            // The argument order must match the WorkSpec constructor exactly; many
                            // neighbouring arguments share a type, so a swapped pair of longs or
                            // ints would still compile but fill the wrong fields.
                            workSpec = new WorkSpec(string, state, string2, string3, fromBytes, fromBytes2, j, j2, j3, new Constraints(networkRequest, networkType, z3, z4, z5, z6, prepare18.getLong(columnIndex65), prepare18.getLong(columnIndex66), Converters.toUriTriggers(prepare18.getBlob(columnIndex67))), i7, backoffPolicy, j4, j5, j6, j7, z2, outOfQuotaPolicy, i8, i9, j8, i10, i11, string4, valueOf);
                        }
                        return workSpec;
                    } finally {
                        prepare18.close();
                    }
                case 24:
                    RoomDatabase roomDatabase19 = (RoomDatabase) obj;
                    roomDatabase19.getClass();
                    // Returns only the state of work spec arg, converted to WorkInfoState, or null
                    // when the row is missing or its state is SQL NULL.
                    Statement prepare19 = roomDatabase19.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        prepare19.bindString(this.arg, 1);
                        WorkInfoState state2 = null;
                        if (prepare19.step()) {
                            // Boxing into a nullable value first separates SQL NULL from a stored
                            // 0 before the conversion.
                            Object valueOf2 = prepare19.isNull(0) ? null : Integer.valueOf((int) prepare19.getLong(0));
                            if (valueOf2 != null) {
                                state2 = Converters.toWorkInfoState(((Number) valueOf2).intValue());
                                return state2;
                            }
                        }
                        return state2;
                    } finally {
                        prepare19.close();
                    }
                case 25:
                    RoomDatabase roomDatabase20 = (RoomDatabase) obj;
                    roomDatabase20.getClass();
                    // Lists the ids of work specs that carry the name arg and whose state is none
                    // of 2, 3 or 5.
                    Statement prepare20 = roomDatabase20.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        prepare20.bindString(this.arg, 1);
                        ArrayList arrayList5 = new ArrayList();
                        while (prepare20.step()) {
                            arrayList5.add(prepare20.getString(0));
                        }
                        return arrayList5;
                    } finally {
                        prepare20.close();
                    }
                case 26:
                    RoomDatabase roomDatabase21 = (RoomDatabase) obj;
                    roomDatabase21.getClass();
                    // Sets work spec arg to state 5, with stop_reason 1 if it was in state 1 and
                    // -256 otherwise. The CASE sees the old state because SQL evaluates every SET
                    // expression against the row as it was before the update.
                    Statement prepare21 = roomDatabase21.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        prepare21.bindString(this.arg, 1);
                        prepare21.step();
                        // The Integer returned comes from DbUtil.changedRows for this database and
                        // is read only after step has run the UPDATE.
                        return Integer.valueOf(DbUtil.changedRows(roomDatabase21));
                    } finally {
                        prepare21.close();
                    }
                case 27:
                    RoomDatabase roomDatabase22 = (RoomDatabase) obj;
                    roomDatabase22.getClass();
                    // Resets run_attempt_count to 0 for work spec arg and, like kind 26, returns
                    // DbUtil.changedRows.
                    Statement prepare22 = roomDatabase22.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        prepare22.bindString(this.arg, 1);
                        prepare22.step();
                        return Integer.valueOf(DbUtil.changedRows(roomDatabase22));
                    } finally {
                        prepare22.close();
                    }
                case 28:
                    RoomDatabase roomDatabase23 = (RoomDatabase) obj;
                    roomDatabase23.getClass();
                    // Adds one to period_count for work spec arg; the increment happens inside
                    // SQL, so Java never reads the old value.
                    Statement prepare23 = roomDatabase23.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        prepare23.bindString(this.arg, 1);
                        prepare23.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare23.close();
                    }
                // Any kind outside 0 to 28 lands here and collects the output Data of every
                // prerequisite of work spec arg.
                default:
                    RoomDatabase roomDatabase24 = (RoomDatabase) obj;
                    roomDatabase24.getClass();
                    // The embedded newline and spaces are only whitespace in the SQL; the subquery
                    // selects the prerequisite ids of arg from dependency.
                    Statement prepare24 = roomDatabase24.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        prepare24.bindString(this.arg, 1);
                        ArrayList arrayList6 = new ArrayList();
                        while (prepare24.step()) {
                            byte[] outputBlob = prepare24.getBlob(0);
                            Data emptyData2 = Data.EMPTY;
                            arrayList6.add(Data.fromByteArray(outputBlob));
                        }
                        return arrayList6;
                    } finally {
                        prepare24.close();
                    }
            }
        } catch (Throwable thrown) {
            // Whatever escaped the switch is rethrown as it is; the RuntimeException return type
            // only lets the call follow throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
