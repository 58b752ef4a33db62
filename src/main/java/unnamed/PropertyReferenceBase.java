/*
 * Base for property references, whose identity is the owner, name, signature and bound receiver.
 * The reflected form is computed on first request and then cached. When the other object is a
 * different kind of reflected property, equals compares it against that reflected form.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements ReflectedPropertyMarker {

    public final boolean isTopLevel;

    public PropertyReferenceBase(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        // Bit 0 of flags becomes the superclass's boolean argument; this constructor ignores the
        // other bits.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Fixed at false, so getReflected always takes the compute-and-cache path.
        this.isTopLevel = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReferenceBase) {
            PropertyReferenceBase prb = (PropertyReferenceBase) other;
            return getOwner().equals(prb.getOwner()) &&
                    this.name.equals(prb.name) &&
                    this.signature.equals(prb.signature) &&
                    ObjectUtils.areEqual(this.receiver, prb.receiver);
        } else if (other instanceof ReflectedPropertyMarker) {
            // Uses the other object's equals against this reference's reflected form.
            return other.equals(getReflected());
        } else {
            return false;
        }
    }

    public final ReflectedProperty getReflected() {
        if (isTopLevel) {
            return this;
        } else {
            ReflectedProperty computedReflected = this.reflected;
            if (computedReflected == null) {
                computedReflected = this.computeReflected();
                // Stored after the first call, so later calls return the same object.
                this.reflected = computedReflected;
            }

            return computedReflected;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash. Equal references still hash alike, since equals
        // needs equal owner, name and signature.
        int result = getOwner().hashCode() * 31;
        result = HashUtils.combine(result, 31, this.name);
        return this.signature.hashCode() + ((result));
    }

    @Override
    public final String toString() {
        ReflectedProperty property = getReflected();
        // Prints the reflected form when it is a different object; otherwise a fallback that names
        // only the property.
        if (property != this) {
            return property.toString();
        } else {
            StringBuilder sb = new StringBuilder("property ");
            sb.append(this.name);
            sb.append(" (Kotlin reflection is not available)");
            return sb.toString();
        }
    }
}
