// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl35 (API 35 and later).
package unnamed;

public class Impl35 extends BaseImpl {
}
