package unnamed;

/**
 * Asks for the preview of the current landing candidates again.
 */
public final class CurrentPreviewRequest {
    public static final CurrentPreviewRequest INSTANCE = new CurrentPreviewRequest();

    private CurrentPreviewRequest() {
    }
}
