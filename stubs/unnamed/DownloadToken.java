// Stands in for the token handed out for a pending download; it names the need it was made for.
package unnamed;

public final class DownloadToken {
    public final DownloadNeed need;

    public DownloadToken(DownloadNeed need) {
        this.need = need;
    }
}
