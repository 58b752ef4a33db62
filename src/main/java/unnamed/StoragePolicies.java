/*
 * Holds four shared ComposableContent constants, one for each PolicyMode used here; each passes
 * false and its own fixed integer.
 */
package unnamed;

public abstract class StoragePolicies {
    public static final ComposableContent DEFAULT = new ComposableContent(PolicyMode.DEFAULT, false, -39202156);
    public static final ComposableContent FAST = new ComposableContent(PolicyMode.FAST, false, 1582488484);
    public static final ComposableContent STRICT = new ComposableContent(PolicyMode.STRICT, false, 414328099);
    public static final ComposableContent LAZY = new ComposableContent(PolicyMode.LAZY, false, -1514016380);
}
