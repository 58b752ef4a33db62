// Stands in for the pager options ThemedContentLambda hands to its content (ThemedContentBody); nothing
// else names it.
package unnamed;

public class ImagePagerOptions {
}
