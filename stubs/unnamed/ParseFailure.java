// Stands in for protobuf's InvalidProtocolBufferException: malformed input met while reading a message.
package unnamed;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
