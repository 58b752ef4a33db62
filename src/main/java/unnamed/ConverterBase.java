/*
 * Abstract BaseNode subclass that declares no members of its own.
 */
package unnamed;

public abstract class ConverterBase extends BaseNode {
}
