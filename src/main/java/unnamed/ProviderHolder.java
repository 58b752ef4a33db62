/*
 * A tree node that hands out a BackPressedDispatcher through getProvider.
 */
package unnamed;

public interface ProviderHolder extends TreeNode
{
    BackPressedDispatcher getProvider();
}
