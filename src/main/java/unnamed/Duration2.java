package unnamed;

public final class Duration2
{
    /**
     * Stores 461168601842738790 whole and 3 sub.
     */
    public static final Duration2 INFINITE = new Duration2(4611686018427387903L, true);

    public final long wholeUnits;

    public final long subUnits;

    // Splits the value into its tens and its last decimal digit
    public Duration2(long wholeUnits, boolean isIgnored) {
        // Negative input gives negative parts: -25 yields -2 and -5.
        this.wholeUnits = wholeUnits / 10;
        this.subUnits = wholeUnits % 10;
    }
}
