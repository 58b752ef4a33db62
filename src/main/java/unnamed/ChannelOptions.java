package unnamed;

/**
 * Options of a SoundChannel. The channel takes none yet; the type keeps its constructor's shape.
 */
public final class ChannelOptions {
}
