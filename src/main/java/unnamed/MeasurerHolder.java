package unnamed;

/**
 * The map view's culler: projects cells so they can be tested against the visible bounds.
 */
public final class MeasurerHolder {
    public final PointProjector measurer;

    public MeasurerHolder(PointProjector measurer) {
        this.measurer = measurer;
    }
}
