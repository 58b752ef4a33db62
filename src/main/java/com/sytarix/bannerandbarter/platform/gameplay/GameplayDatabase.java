package com.sytarix.bannerandbarter.platform.gameplay;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import unnamed.BaseDatabase;
import unnamed.Router;
import unnamed.ServiceHelper;

/** The offline gameplay cache, file gameplay-cache.v1.db: every table is keyed by account scope. */
public final class GameplayDatabase extends BaseDatabase {
    public static volatile GameplayDatabase instance;
    private final Router dao = new Router(this);

    /** The one database of the process, built on first use by ServiceHelper.getDatabase. */
    public static GameplayDatabase getInstance(Context context) {
        synchronized (GameplayDatabase.class) {
            return new ServiceHelper().getDatabase(context);
        }
    }

    public Router gameplayDao() {
        return dao;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS gameplay_snapshot (accountScope TEXT NOT NULL PRIMARY KEY, protocolVersion TEXT NOT NULL, contentVersion TEXT NOT NULL, rulesVersion TEXT NOT NULL, serverTimeEpochMillis INTEGER NOT NULL, aggregateRevision INTEGER NOT NULL, regionRevision INTEGER NOT NULL, payloadJson TEXT NOT NULL, storedAtEpochMillis INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS authorized_chunk (accountScope TEXT NOT NULL, authorizationId TEXT NOT NULL, chunkX INTEGER NOT NULL, chunkY INTEGER NOT NULL, generatorVersion TEXT NOT NULL, payloadJson TEXT NOT NULL, PRIMARY KEY (accountScope, chunkX, chunkY))");
        db.execSQL("CREATE TABLE IF NOT EXISTS public_claim_cache (accountScope TEXT NOT NULL, settlementId TEXT NOT NULL, anchorX INTEGER NOT NULL, anchorY INTEGER NOT NULL, boundary0X INTEGER NOT NULL, boundary0Y INTEGER NOT NULL, boundary1X INTEGER NOT NULL, boundary1Y INTEGER NOT NULL, boundary2X INTEGER NOT NULL, boundary2Y INTEGER NOT NULL, boundary3X INTEGER NOT NULL, boundary3Y INTEGER NOT NULL, regionRevision INTEGER NOT NULL, PRIMARY KEY (accountScope, settlementId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS landing_candidate_cache (accountScope TEXT NOT NULL PRIMARY KEY, payloadJson TEXT NOT NULL, previewsJson TEXT NOT NULL, serverTimeEpochMillis INTEGER NOT NULL, remainingTtlMillis INTEGER NOT NULL, elapsedRealtimeAnchorMillis INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS outbound_gameplay_command (accountScope TEXT NOT NULL, idempotencyKey TEXT NOT NULL, state TEXT NOT NULL, commandType TEXT NOT NULL, requestId TEXT NOT NULL, payloadJson TEXT NOT NULL, requestHash TEXT NOT NULL, settlementRevision INTEGER NOT NULL, regionRevision INTEGER NOT NULL, rulesVersion TEXT NOT NULL, createdAtEpochMillis INTEGER NOT NULL, nextEligibleAtEpochMillis INTEGER NOT NULL, PRIMARY KEY (accountScope, idempotencyKey))");
        db.execSQL("CREATE TABLE IF NOT EXISTS authorized_visibility (accountScope TEXT NOT NULL, settlementId TEXT NOT NULL, visibilityRevision INTEGER NOT NULL, PRIMARY KEY (accountScope, settlementId))");
    }
}
