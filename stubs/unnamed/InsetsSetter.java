// Stands in for Compose UI's RulerScope: provides a value for a ruler.
package unnamed;

public interface InsetsSetter {
    void set(Object ruler, int value);
}
