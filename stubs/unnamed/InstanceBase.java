// Stands in for the unknown library base of DefaultInstanceHolder (this code names it StringResources,
// the name the build's stringResource stand-in carries); it declares nothing the files call.
package unnamed;

public abstract class InstanceBase {
}
