package unnamed;

/**
 * A command the founding screen built and will send.
 */
public final class Accepted {
    public final CommandPayload command;

    public Accepted(CommandPayload command) {
        this.command = command;
    }
}
