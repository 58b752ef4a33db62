// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl31 (API 31 and later).
package unnamed;

public class Impl31 extends BaseImpl {
}
