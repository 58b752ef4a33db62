package unnamed;

/**
 * A gameplay command was sent (the audio side answers with its cue).
 */
public final class CommandSentEvent implements GameEvent {
    public static final CommandSentEvent INSTANCE = new CommandSentEvent();

    private CommandSentEvent() {
    }
}
