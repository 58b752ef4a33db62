// Stands in for the fragment a view-lifecycle observer watches: viewExpected is set while the
// fragment still has to return a view from onCreateView.
package unnamed;

public class HostFragment {
    public boolean viewExpected;
}
