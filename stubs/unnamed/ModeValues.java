// Stand-in for the generated enum verifier of ClockConfigMessage's mode fields; a protobuf-javalite EnumVerifier.
package unnamed;

import com.google.protobuf.Internal;

public final class ModeValues {
    // The setters store value - 1 of a value from 1 up, and the default is 1000: numbers from 0 up.
    public static final Internal.EnumVerifier VERIFIER = number -> number >= 0;

    private ModeValues() {
    }
}
