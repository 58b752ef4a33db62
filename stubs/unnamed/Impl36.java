// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl36 (API 36 and later).
package unnamed;

public class Impl36 extends BaseImpl {
}
