package unnamed;

import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Functions over UI manifest JSON, chosen by kind: 26 parses a background, 27 an icon, 29 a style
 * (state -> UiStyleRef). Parse failures report through
 * UiProvenanceVerifier's checks.
 */
public final class ChildrenComparator implements Function1 {
    public final int kind;

    public ChildrenComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        JsonValue json = (JsonValue) value;
        switch (kind) {
            case 26: {
                UiProvenanceVerifier.checkExactFields(json, "checksum", "default", "layers");
                LinkedHashMap layers = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(json, "layers"), layer -> {
                    JsonValue layerJson = (JsonValue) layer;
                    UiProvenanceVerifier.checkExactFields(layerJson, "path", "checksum", "bytes", "dimensions");
                    ArrayList dimensions = UiProvenanceVerifier.getDimensions(layerJson, "dimensions");
                    return new BackgroundLayer(new FontPage(UiProvenanceVerifier.getSafePath(layerJson, "path"), UiProvenanceVerifier.getChecksum(layerJson, "checksum"),
                            UiProvenanceVerifier.getLongInRange(layerJson, "bytes", 1L, 134217728L), (Integer) dimensions.get(0), (Integer) dimensions.get(1)));
                });
                return new BackgroundEntry(UiProvenanceVerifier.getChecksum(json, "checksum"), UiProvenanceVerifier.getId(json, "default"), layers);
            }
            case 27: {
                UiProvenanceVerifier.checkExactFields(json, "checksum", "default", "variants");
                LinkedHashMap variants = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(json, "variants"),
                        variant -> UiProvenanceVerifier.parseRegionReference((JsonValue) variant));
                return new IconEntry(UiProvenanceVerifier.getChecksum(json, "checksum"), UiProvenanceVerifier.getId(json, "default"), variants);
            }
            default: {
                UiProvenanceVerifier.checkIsObject(json, "style");
                LinkedHashMap states = new LinkedHashMap();
                for (Object child : UiProvenanceVerifier.getChildren(json)) {
                    JsonValue state = (JsonValue) child;
                    UiProvenanceVerifier.checkExactFields(state, "atlas", "region", "split", "pad");
                    states.put(StateKey.keyOf(state.name), new UiStyleRef(UiProvenanceVerifier.getId(state, "atlas"), UiProvenanceVerifier.getId(state, "region"),
                            UiProvenanceVerifier.getNinePatchIntArray(state, "split"), UiProvenanceVerifier.getNinePatchIntArray(state, "pad")));
                }
                return states;
            }
        }
    }
}
