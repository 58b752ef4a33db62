// Stands in for libGDX's Json.fromJson as the model loader uses it: reads the file as JSON and
// returns it if it is of the asked type, else null.
package unnamed;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ClassLookup {
    public Object find(Class type, AssetFile file) {
        JsonValue value;
        try {
            value = new JsonReader().parse(new String(file.readBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException("Error reading file: " + file, e);
        }
        return type.isInstance(value) ? value : null;
    }
}
