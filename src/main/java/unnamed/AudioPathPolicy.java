package unnamed;

/**
 * How one bundle file is loaded: type is DataWrapper.class for streamed files and
 * SoundPoolHandle.class for files decoded into memory.
 */
public final class AudioPathPolicy {
    public final Class type;
    public final String path;

    public AudioPathPolicy(Class type, String path) {
        this.type = type;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioPathPolicy)) {
            return false;
        }
        AudioPathPolicy that = (AudioPathPolicy) other;
        return type.equals(that.type) && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + path.hashCode();
    }
}
