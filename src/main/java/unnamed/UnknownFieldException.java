/*
 * Serialization error whose message carries the index of an unknown field.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(HashUtil.concat("An unknown field for index ", index));
    }
}
