package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * How the world screens reach the gameplay sync of their activity: send hands a command the
 * founding screen built to it, confirmLanding confirms a landing site of the current landing
 * candidates and returns the command id its outcome will carry.
 */
public final class ActivityBinding {
    public final MainActivity activity;

    public ActivityBinding(MainActivity activity) {
        this.activity = activity;
    }

    public void send(CommandPayload command) {
        AccountScopeSync sync = activity.gameplayLifecycle;
        if (command instanceof DesignateTreesCommand) {
            sync.submitDesignation((DesignateTreesCommand) command);
        } else if (command instanceof AssignFounderCommand) {
            sync.submitFounderAssignment(command, ((AssignFounderCommand) command).founderId);
        }
    }

    public String confirmLanding(String candidateId, String previewKey) {
        AccountScopeSync sync = activity.gameplayLifecycle;
        LandingPreviewBatch batch = sync.getInput().getLanding().getValue();
        if (batch != null) {
            for (Object candidate : batch.candidates) {
                ListItem item = (ListItem) candidate;
                if (item.id.equals(candidateId) && item.previewId.equals(previewKey)) {
                    return sync.confirmLanding(item, null);
                }
            }
        }
        return null;
    }
}
