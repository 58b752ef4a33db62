/*
 * A sink that reports whether it is enabled and accepts dispatched specs and log strings.
 */
package unnamed;

public interface MessageSink {

    boolean isEnabled();

    void dispatch(af3... specs);

    void log(String str);
}
