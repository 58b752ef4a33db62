// Stands in for the owner that a controller-owned database delegate (LifecycleHost) keeps. Only its
// type is used.
package unnamed;

public class HostController {
}
