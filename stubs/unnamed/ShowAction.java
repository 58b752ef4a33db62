// Stands in for what a text toolbar is asked to show (the selection and its menu actions); the
// stand-in toolbar (FloatingTextToolbar's ShowBlock) shows a floating action mode for it.
package unnamed;

public interface ShowAction {
}
