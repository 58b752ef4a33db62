/*
 * Immutable value holding an int bit mask and a flag, both derived from three constructor options,
 * plus fixed fields, with equality over all of them. The mask always contains 0x40000. It adds 0x8
 * when ninePatchSupport is false, 0x2000 for SecureOn, and 0x200 when interactive is false.
 * Inherit sets inheritVisibility instead of a bit. enabledC, enabledD and enabledE are always true
 * and version is always 1002.
 */
package unnamed;

public final class WindowFlags {
    public final boolean enabledC;
    public final boolean enabledD;
    public final boolean enabledE;
    public final int version;
    public final boolean inheritVisibility;
    public final int flags;

    public WindowFlags(boolean ninePatchSupport, SecureFlagPolicy visibility, boolean interactive, int version) {
        DefaultsValue defaults = DefaultsHolder.DEFAULT;
        // For example, ninePatchSupport false, SecureOn and interactive false give 0x40000 | 0x8 |
        // 0x2000 | 0x200, which is 0x42208.
        int visibilityFlags = !ninePatchSupport ? (int) (0x40000 | 0x8) : (int) 0x40000;

        if (visibility == SecureFlagPolicy.SecureOn) {
            visibilityFlags |= 0x2000;
        }
        boolean inheritVisibility = visibility == SecureFlagPolicy.Inherit;
        if (!interactive) {
            visibilityFlags |= 0x200;
        }
        this.flags = visibilityFlags;
        this.inheritVisibility = inheritVisibility;
        this.enabledC = true;
        this.enabledD = true;
        this.enabledE = true;
        this.version = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WindowFlags)) {
                return false;
            }
            WindowFlags windowFlags = (WindowFlags) obj;
            return this.flags == windowFlags.flags && this.inheritVisibility == windowFlags.inheritVisibility && this.enabledC == windowFlags.enabledC && this.enabledD == windowFlags.enabledD && this.enabledE == windowFlags.enabledE && this.version == windowFlags.version;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Nests HashUtils.combine over flags times 31 and each boolean in the same order as
        // equals, with a constant false as the last input, then adds version and multiplies by 31.
        // Every input is either a field that equals compares or a constant, so equal objects
        // always hash equally.
        return (HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.flags * 31, 31, this.inheritVisibility), 31, this.enabledC), 31, this.enabledD), 31, this.enabledE), 31, false) + this.version) * 31;
    }
}
