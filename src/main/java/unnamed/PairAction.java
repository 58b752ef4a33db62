/*
 * Callback that receives two PairItem values together.
 */
package unnamed;

public interface PairAction {
    void accept(PairItem first, PairItem second);
}
