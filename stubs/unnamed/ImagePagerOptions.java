// Stands in for the pager options ThemedContentLambda hands to its content (ThemedContentBody); the first
// commit names it nowhere else.
package unnamed;

public class ImagePagerOptions {
}
