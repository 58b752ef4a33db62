// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl30 (API 30 and later).
package unnamed;

public class Impl30 extends BaseImpl {
}
