/*
 * Abstract subclass of Converters that adds no members of its own.
 */
package unnamed;

public abstract class ViewHolderBase extends Converters {}
