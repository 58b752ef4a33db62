// Stands in for the library object AccountStateLoader.kt keeps in its top-level `pool` (built as Pool(2)
// when the file facade loads); nothing reads it, so only its kind is kept.
package unnamed;

public final class Pool {
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }
}
