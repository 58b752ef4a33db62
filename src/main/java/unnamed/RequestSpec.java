package unnamed;

import java.util.List;

/**
 * A catalog asset as the runtime plays it. key is the concurrency group: at most one cue of a
 * group plays at a time. constraints lists the playable variants (empty when unavailable).
 */
public final class RequestSpec {
    public final String name;
    public final AudioCategory category;
    public final AssetAvailability availability;
    public final AudioBus bus;
    public final LoadPolicy loadPolicy;
    public final String captionKey;
    public final int priority;
    public final String key;
    public final boolean loop;
    public final List constraints;

    public RequestSpec(String name, AudioCategory category, AssetAvailability availability, AudioBus bus, LoadPolicy loadPolicy, String captionKey, int priority, String key, boolean loop, List constraints) {
        this.name = name;
        this.category = category;
        this.availability = availability;
        this.bus = bus;
        this.loadPolicy = loadPolicy;
        this.captionKey = captionKey;
        this.priority = priority;
        this.key = key;
        this.loop = loop;
        this.constraints = constraints;
    }

    @Override
    public String toString() {
        return "RequestSpec(name=" + name + ", category=" + category + ", availability=" + availability + ", bus=" + bus + ")";
    }
}
