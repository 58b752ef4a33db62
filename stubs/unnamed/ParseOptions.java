// Stand-in for the second argument of an account response parser. Only unreached cases of
// ActionDispatcher (1 to 9) take it.
package unnamed;

public final class ParseOptions {
}
