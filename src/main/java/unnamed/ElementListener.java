/*
 * Tree listener whose three callbacks default to no-ops.
 */
package unnamed;

public interface ElementListener extends TreeListener {

   default void onStart(TreeNode e) {
   }

   default void onStop(TreeNode e) {
   }

   default void onChange(TreeNode e) {
   }
}
