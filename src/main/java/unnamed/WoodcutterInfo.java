package unnamed;

public final class WoodcutterInfo {
    public final int founderCount;

    public WoodcutterInfo(int founderCount) {
        this.founderCount = founderCount;
    }
}
