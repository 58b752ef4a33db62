/*
 * Converts ConsentBody objects to and from any kotlinx.serialization format as a seven-element
 * structure: a long revision, an eligibility flag, three version strings and two acceptance flags.
 * The descriptor built in the static block fixes each element's name and index. deserialize,
 * serialize and childSerializers all rely on those same indices, 0 to 6, in the same order.
 * Reading collects fields in whatever order the decoder reports them, records which ones arrived
 * in a bit mask, and hands the values and the mask to the ConsentBody constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConsentBodySerializer
implements GeneratedSerializer {
    public static final ConsentBodySerializer INSTANCE = new ConsentBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the addElement calls below and every array and switch
        // case that uses indices 0 to 6.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sytarix.bannerandbarter.api.ConsentBody", INSTANCE, 7);
        // Each element is registered with false as its optional flag, so the descriptor declares
        // none of them optional.
        pluginDescriptor.addElement("expectedSetupRevision", false);
        pluginDescriptor.addElement("eligible", false);
        pluginDescriptor.addElement("eligibilityPolicyVersion", false);
        pluginDescriptor.addElement("termsVersion", false);
        pluginDescriptor.addElement("privacyVersion", false);
        pluginDescriptor.addElement("termsAccepted", false);
        pluginDescriptor.addElement("privacyAccepted", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConsentBodySerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Bit i of mask is set once element i has been read. For example, reading only
        // expectedSetupRevision and termsAccepted gives 1 | 0x20 = 0x21, and reading all seven
        // gives 0x7F.
        int mask = 0;
        // These defaults stay in place for any element the decoder never reports; the mask, not
        // these values, records which elements were read.
        boolean eligible = false;
        boolean termsAccepted = false;
        boolean privacyAccepted = false;
        long expectedSetupRevision = 0L;
        String eligibilityPolicyVersion = null;
        String termsVersion = null;
        String privacyVersion = null;
        int reading = 1;
        while (reading != 0) {
            // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside
            // 0 to 6 is rejected with UnknownFieldException.
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    expectedSetupRevision = reader.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    eligible = reader.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    eligibilityPolicyVersion = reader.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    termsVersion = reader.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    privacyVersion = reader.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    termsAccepted = reader.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    privacyAccepted = reader.decodeBooleanElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure is reached only after the loop ends normally; a thrown
        // UnknownFieldException skips it.
        reader.endStructure(descriptor);
        return new ConsentBody(mask, expectedSetupRevision, eligible, eligibilityPolicyVersion, termsVersion, privacyVersion, termsAccepted, privacyAccepted);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor indices: long, boolean, three strings, then two
        // booleans. One serializer instance per type is reused across its slots.
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array because this serializer takes no type-parameter serializers.
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ConsentBody consentBody = (ConsentBody)object;
        // getClass() makes a null object fail with NullPointerException before the structure is
        // opened.
        consentBody.getClass();
        SerialDescriptor descriptor = ConsentBodySerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Elements are written in index order 0 to 6, each under the same index that the
        // descriptor and deserialize use for it.
        structure.encodeLongElement(descriptor, 0, consentBody.expectedSetupRevision);
        boolean eligible = consentBody.eligible;
        structure.encodeBooleanElement(descriptor, 1, eligible);
        structure.encodeStringElement(descriptor, 2, consentBody.eligibilityPolicyVersion);
        structure.encodeStringElement(descriptor, 3, consentBody.termsVersion);
        structure.encodeStringElement(descriptor, 4, consentBody.privacyVersion);
        boolean termsAccepted = consentBody.termsAccepted;
        structure.encodeBooleanElement(descriptor, 5, termsAccepted);
        boolean privacyAccepted = consentBody.privacyAccepted;
        structure.encodeBooleanElement(descriptor, 6, privacyAccepted);
        structure.endStructure(descriptor);
    }
}
