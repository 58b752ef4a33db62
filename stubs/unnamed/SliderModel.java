// Stand-in for a Compose slider's drag state (orientation, direction and the value converter). Only
// an unreached branch of SwitchLambda (case 3) uses it.
package unnamed;

public class SliderModel {
    public interface Converter {
        float convert(float offset);
    }

    public final Orientation orientation;
    public final Converter converter;
    public boolean reversed;

    public SliderModel(Orientation orientation, Converter converter) {
        this.orientation = orientation;
        this.converter = converter;
    }

    public boolean isReversed() {
        return reversed;
    }
}
