package unnamed;

import java.util.Arrays;
import java.util.Collections;

/**
 * Builds the landing screen's model from a landing state and the selected candidate. Browsing
 * needs the player's turn and more than one candidate; confirming needs the turn and a selection.
 */
public final class Kind {
    public final int kind;

    public Kind(int kind) {
        this.kind = kind;
    }

    public static LandingModel buildModel(LandingState state, String selectedId) {
        LandingCandidate selected = null;
        for (Object candidate : state.candidates) {
            if (selectedId != null && ((LandingCandidate) candidate).id.equals(selectedId)) {
                selected = (LandingCandidate) candidate;
                break;
            }
        }
        boolean turn = state.snapshot.turn != null && state.snapshot.turn.active;
        boolean canBrowse = turn && state.candidates.size() > 1;
        boolean canConfirm = turn && selected != null;
        if (selected == null) {
            return new LandingModel(canBrowse, false, Collections.emptyList(), null, Collections.emptyList());
        }
        int index = state.candidates.indexOf(selected) + 1;
        return new LandingModel(canBrowse, canConfirm,
                Arrays.asList(selected.name, selected.region, Localization.text("landing.candidate_position", index, state.candidates.size()),
                        "", ""),
                selected.summary, selected.summary != null ? selected.summary.sites : Collections.emptyList());
    }
}
