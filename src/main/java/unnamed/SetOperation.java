/*
 * Names three set operations: no change, add and remove.
 */
package unnamed;

public enum SetOperation
{
    NO_OP,
    ADD,
    REMOVE;
}
