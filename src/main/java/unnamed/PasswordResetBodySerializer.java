package unnamed;

public final class PasswordResetBodySerializer implements Serializer {
  public static final PasswordResetBodySerializer INSTANCE = new PasswordResetBodySerializer();
  private static final TypeDescriptor descriptor;

  @Override
  public final ValueSerializer[] childSerializers() {
    StringSerializer strings = StringSerializer.INSTANCE;
    // The order must match the element indices: 0 string, 1 long, 2 string.
    ValueSerializer[] serializers = new ValueSerializer[]{strings, LongSerializer.INSTANCE, strings};
    return serializers;
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    TypeDescriptor serialDesc = descriptor;
    ValueReader input = decoder.beginStructure(serialDesc);
    boolean seenNull = true;
    // Each read field sets one bit: 1 resetToken, 2 expectedResetRevision, 4 newPassword; all
    // three give 7.
    int bits = 0;
    String resetToken = null;
    long expectedResetRevision = 0L;
    String newPassword = null;

    // Element indices are read until -1 ends the structure; fields may arrive in any order, and an
    // index outside 0 to 2 throws.
    while (seenNull) {
      int index = input.readInt(serialDesc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }

            newPassword = input.readString(serialDesc, 2);
            bits |= 4;
          } else {
            expectedResetRevision = input.readLong(serialDesc, 1);
            bits |= 2;
          }
        } else {
          resetToken = input.readString(serialDesc, 0);
          bits |= 1;
        }
      } else {
        seenNull = false;
      }
    }

    input.reset(serialDesc);
    return new PasswordResetBody(bits, expectedResetRevision, resetToken, newPassword);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PasswordResetBody self = (PasswordResetBody) value;
    TypeDescriptor desc = descriptor;
    Encoder output = encoder.beginStructure(desc);
    // All three elements are always written, whatever their values.
    output.encodeStringElement(desc, 0, self.resetToken);
    output.encodeLongElement(desc, 1, self.expectedResetRevision);
    output.encodeStringElement(desc, 2, self.newPassword);
    output.endStructure(desc);
  }

  static {
    // Element names are added in index order, and the count of 3 must match them.
    ClassDescriptor desc = new ClassDescriptor("com.sytarix.bannerandbarter.api.PasswordResetBody", INSTANCE, 3);
    desc.addElement("resetToken");
    desc.addElement("expectedResetRevision");
    desc.addElement("newPassword");
    descriptor = desc;
  }
}
