// Stands in for Compose UI's DragAndDropEvent: the platform drag event, and the traverse key that
// drag-and-drop nodes share.
package unnamed;

import android.view.DragEvent;

public final class TransferEvent {
    public static final Object TRAVERSAL_KEY = new Object();

    public final DragEvent event;

    public TransferEvent(DragEvent event) {
        this.event = event;
    }
}
