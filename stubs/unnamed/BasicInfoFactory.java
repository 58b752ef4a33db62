// Stands in for protobuf-lite's built-in MessageInfoFactory; kind tells the instances apart
// (DEFAULT is kind 0, the empty factory ObjectHolder falls back to is kind 1).
package unnamed;

public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory DEFAULT = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
