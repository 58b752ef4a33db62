/*
 * Supplies a value chosen by kind each time invoke runs. Most kinds return a fresh mutable
 * snapshot state, starting at null, false, an empty string or the STARTING phase. Other kinds
 * return constants or Unit, build new objects, look up SQLite methods by reflection, or throw.
 * Because the value is built inside invoke, each call returns a new state or object rather than a
 * shared one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider2 implements Function0 {
    public final int kind;

    public ValueProvider2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new AccountSession();
            case 1:
                return Snapshots.mutableStateOf(null);
            case 2:
                return unit;
            case 3:
                return Snapshots.mutableStateOf(null);
            case 4:
                return Snapshots.mutableStateOf(null);
            case 5:
                return Snapshots.mutableStateOf(null);
            case 6:
                // A new state that starts at the STARTING lifecycle phase.
                return Snapshots.mutableStateOf(LifecyclePhase.STARTING);
            case 7:
                return Snapshots.mutableStateOf(null);
            case 8:
                return Snapshots.mutableStateOf(null);
            case 9:
                return Snapshots.mutableStateOf(Boolean.FALSE);
            case 10:
                return Snapshots.mutableStateOf(Boolean.FALSE);
            case 11:
                return Snapshots.mutableStateOf(Boolean.FALSE);
            case 12:
                return Snapshots.mutableStateOf("");
            case 13:
                return Snapshots.mutableStateOf(null);
            case 14:
                return Snapshots.mutableStateOf(Boolean.FALSE);
            case 15:
                return Snapshots.mutableStateOf(null);
            case 16:
                // Kinds 16 and 25 throw instead of returning, so using either default fails at the
                // call site.
                throw new IllegalStateException("Account UI assets are not installed");
            case 17:
                return Float.valueOf(1.0f);
            case 18:
                RandomProvider provider = RandomHolder.DEFAULT;
                // nextInt(2147418112) lies in 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to Integer.MAX_VALUE without overflowing.
                return Integer.valueOf(RandomHolder.DEFAULT.getRandom().nextInt(2147418112) + 65536);
            case 19:
                ScopeKey scopeKey = ScopeKeys.DEFAULT;
                return EmptyScopeValue.INSTANCE;
            case 20:
                return new MetaStateHolder(MetaState.forCode(1308617531));
            case 21:
                return null;
            case 22:
                // A new color set is built from fixed tokens on every call; the constructor is
                // positional, so the order of the tokens decides which role each one fills.
                return new MaterialColors(ColorTokens.z, ColorTokens.j, ColorTokens.A, ColorTokens.k, ColorTokens.e,
                        ColorTokens.E, ColorTokens.n, ColorTokens.F, ColorTokens.o, ColorTokens.R, ColorTokens.t,
                        ColorTokens.S, ColorTokens.u, ColorTokens.a, ColorTokens.g, ColorTokens.I, ColorTokens.r,
                        ColorTokens.Q, ColorTokens.s, ColorTokens.z, ColorTokens.f, ColorTokens.d, ColorTokens.b,
                        ColorTokens.h, ColorTokens.c, ColorTokens.i, ColorTokens.x, ColorTokens.y, ColorTokens.D,
                        ColorTokens.J, ColorTokens.P, ColorTokens.K, ColorTokens.L, ColorTokens.M, ColorTokens.N,
                        ColorTokens.O, ColorTokens.B, ColorTokens.C, ColorTokens.l, ColorTokens.m, ColorTokens.G,
                        ColorTokens.H, ColorTokens.p, ColorTokens.q, ColorTokens.T, ColorTokens.U, ColorTokens.v,
                        ColorTokens.w);
            case 23:
                return unit;
            case 24:
                return null;
            case 25:
                ProviderErrors.report("Unexpected call to default provider");
                throw new ProviderException();
            case 26:
                return Boolean.TRUE;
            case 27:
                Method method = null;
                try {
                    // Any failure, such as a missing method or a refused setAccessible, is
                    // swallowed and yields null instead of a Method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 28:
                Method beginTransaction = null;
                try {
                    // Uses the session method cached in ReflectionCache.METHOD and returns null
                    // when it is absent. Otherwise it looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                    // type, and any failure also yields null.
                    Method sessionMethod = (Method) ReflectionCache.METHOD.getValue();
                    if (sessionMethod == null) {
                        return null;
                    }
                    Class<?> returnType = sessionMethod.getReturnType();
                    if (returnType != null) {
                        beginTransaction = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return beginTransaction;
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                // Builds two fresh identifiers from random UUIDs with the prefixes request. and
                // idempotency.; each is validated before it is wrapped, and both are returned
                // together as a ChecksumPair.
                String requestValue = "request." + UUID.randomUUID();
                RouteKey.validate(requestValue);
                RouteKey requestId = new RouteKey(requestValue);
                String idempotencyValue = "idempotency." + UUID.randomUUID();
                RouteKey.validate(idempotencyValue);
                RouteKey idempotencyId = new RouteKey(idempotencyValue);
                return new ChecksumPair(requestId, idempotencyId);
        }
    }
}
