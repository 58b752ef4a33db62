// Stands in for libGDX scene2d's Skin: named UI resources of several types.
package unnamed;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * resources maps a type to (name -> resource). dispose releases every resource that can be
 * released (Releasable).
 */
public final class RegistryBuilder {
    public final ObjectMap resources = new ObjectMap();

    public void add(String name, Object resource, Class type) {
        ObjectMap named = (ObjectMap) resources.get(type);
        if (named == null) {
            named = new ObjectMap();
            resources.put(type, named);
        }
        named.put(name, resource);
    }

    public Object get(Class type, String name) {
        ObjectMap named = (ObjectMap) resources.get(type);
        Object resource = named == null ? null : named.get(name);
        if (resource == null) {
            throw new IllegalArgumentException("No " + type.getName() + " registered with name: " + name);
        }
        return resource;
    }

    public void dispose() {
        for (Object named : resources.values()) {
            for (Object resource : ((ObjectMap) named).values()) {
                if (resource instanceof Releasable) {
                    ((Releasable) resource).release();
                }
            }
        }
        resources.clear();
    }
}
