package unnamed;

import java.util.ArrayList;

/**
 * The coastal landing state the landing screen shows: the candidates offered for a site key, and
 * the snapshot they came with (its sequence, and whether it is the player's turn to land).
 */
public final class LandingState implements WorldState {
    public static final class Turn {
        public final boolean active;

        public Turn(boolean active) {
            this.active = active;
        }
    }

    public static final class Snapshot {
        public final long sequence;
        public final Turn turn;

        public Snapshot(long sequence, Turn turn) {
            this.sequence = sequence;
            this.turn = turn;
        }
    }

    public final String siteKey;
    public final ArrayList candidates;
    public final Snapshot snapshot;
    public final StateVersion version;

    public LandingState(String siteKey, ArrayList candidates, Snapshot snapshot, StateVersion version) {
        this.siteKey = siteKey;
        this.candidates = candidates;
        this.snapshot = snapshot;
        this.version = version;
    }

    @Override
    public StateVersion version() {
        return version;
    }
}
