package unnamed;

/**
 * Insert adapters of the cache tables: put writes one row (replacing a row with the same key) on the
 * given connection. The kind names the table (7: WorkManager's Preference).
 */
public final class LongCache {
    public final int kind;

    public LongCache(int kind) {
        this.kind = kind;
    }

    public void put(RoomDatabase connection, Object entity) {
        Statement statement;
        switch (kind) {
            case 0: {
                PendingOutcomeItem item = (PendingOutcomeItem) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO outbound_gameplay_command (accountScope, idempotencyKey, state, commandType, requestId, payloadJson, requestHash, settlementRevision, regionRevision, rulesVersion, createdAtEpochMillis, nextEligibleAtEpochMillis) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                statement.bindText(item.accountScope, 1);
                statement.bindText(item.id, 2);
                statement.bindText(item.state, 3);
                statement.bindText(item.kind, 4);
                statement.bindText(item.requestId, 5);
                statement.bindText(item.payload, 6);
                statement.bindText(item.clientToken, 7);
                statement.bindLong(item.subjectId, 8);
                statement.bindLong(item.targetId, 9);
                statement.bindText(item.intentScope, 10);
                statement.bindLong(item.createdAtEpochMillis, 11);
                statement.bindLong(item.nextEligibleAtEpochMillis, 12);
                break;
            }
            case 1: {
                LandingCandidateEntity row = (LandingCandidateEntity) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO landing_candidate_cache (accountScope, payloadJson, previewsJson, serverTimeEpochMillis, remainingTtlMillis, elapsedRealtimeAnchorMillis) VALUES (?, ?, ?, ?, ?, ?)");
                statement.bindText(row.accountScope, 1);
                statement.bindText(row.payloadJson, 2);
                statement.bindText(row.previewsJson, 3);
                statement.bindLong(row.serverTimeEpochMillis, 4);
                statement.bindLong(row.remainingTtlMillis, 5);
                statement.bindLong(row.elapsedRealtimeAnchorMillis, 6);
                break;
            }
            case 2: {
                GameplaySnapshot row = (GameplaySnapshot) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO gameplay_snapshot (accountScope, protocolVersion, contentVersion, rulesVersion, serverTimeEpochMillis, aggregateRevision, regionRevision, payloadJson, storedAtEpochMillis) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
                statement.bindText(row.accountScope, 1);
                statement.bindText(row.protocolVersion, 2);
                statement.bindText(row.contentVersion, 3);
                statement.bindText(row.rulesVersion, 4);
                statement.bindLong(row.serverTimeEpochMillis, 5);
                statement.bindLong(row.aggregateRevision, 6);
                statement.bindLong(row.regionRevision, 7);
                statement.bindText(row.payloadJson, 8);
                statement.bindLong(row.storedAtEpochMillis, 9);
                break;
            }
            case 3: {
                AuthorizedChunk row = (AuthorizedChunk) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO authorized_chunk (accountScope, authorizationId, chunkX, chunkY, generatorVersion, payloadJson) VALUES (?, ?, ?, ?, ?, ?)");
                statement.bindText(row.accountScope, 1);
                statement.bindText(row.authorizationId, 2);
                statement.bindLong(row.chunkX, 3);
                statement.bindLong(row.chunkY, 4);
                statement.bindText(row.generatorVersion, 5);
                statement.bindText(row.payloadJson, 6);
                break;
            }
            case 7: {
                Preference row = (Preference) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (?, ?)");
                statement.bindText(row.key, 1);
                if (row.value == null) {
                    statement.bindText(null, 2);
                } else {
                    statement.bindLong(row.value, 2);
                }
                break;
            }
            default: {
                PublicClaimEntity row = (PublicClaimEntity) entity;
                statement = connection.prepare("INSERT OR REPLACE INTO public_claim_cache (accountScope, settlementId, anchorX, anchorY, boundary0X, boundary0Y, boundary1X, boundary1Y, boundary2X, boundary2Y, boundary3X, boundary3Y, regionRevision) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                statement.bindText(row.accountScope, 1);
                statement.bindText(row.settlementId, 2);
                statement.bindLong(row.anchorX, 3);
                statement.bindLong(row.anchorY, 4);
                statement.bindLong(row.boundary0X, 5);
                statement.bindLong(row.boundary0Y, 6);
                statement.bindLong(row.boundary1X, 7);
                statement.bindLong(row.boundary1Y, 8);
                statement.bindLong(row.boundary2X, 9);
                statement.bindLong(row.boundary2Y, 10);
                statement.bindLong(row.boundary3X, 11);
                statement.bindLong(row.boundary3Y, 12);
                statement.bindLong(row.regionRevision, 13);
                break;
            }
        }
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
