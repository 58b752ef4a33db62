package unnamed;

/** A gameplay command a screen builds; its metadata carries the ids its outcome comes back with. */
public interface CommandPayload {
    RequestContext getMetadata();
}
