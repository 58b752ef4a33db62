// Stands in for libGDX's Music (a streamed sound); the audio bundle check uses the type to mark streamed files.
package unnamed;

public final class DataWrapper {
}
