// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl34 (API 34 and later).
package unnamed;

public class Impl34 extends BaseImpl {
}
