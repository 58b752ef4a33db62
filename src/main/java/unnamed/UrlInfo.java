package unnamed;

/** A legal document from the bootstrap policy: its version and https URL. */
public final class UrlInfo {
    public final String value;
    public final String url;

    public UrlInfo(String value, String url) {
        this.value = value;
        this.url = url;
    }
}
