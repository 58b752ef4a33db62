package unnamed;

import android.view.View;

import com.sytarix.bannerandbarter.R;

import java.util.List;
import java.util.Map;

/**
 * The shell's text resources, looked up by the game code's keys (MainActivity.getLocalizedString),
 * and the hand-over of queued menu entries to the accessibility bridge of the GL view.
 */
public final class ShellResources {
    public static final Map stringResources = Map.ofEntries(
            Map.entry("common.cancel", R.string.shell_common_cancel),
            Map.entry("command.outcome.unknown", R.string.shell_command_outcome_unknown),
            Map.entry("landing.heading", R.string.shell_landing_heading),
            Map.entry("landing.loading", R.string.shell_landing_loading),
            Map.entry("landing.previous", R.string.shell_landing_previous),
            Map.entry("landing.next", R.string.shell_landing_next),
            Map.entry("landing.confirm", R.string.shell_landing_confirm),
            Map.entry("landing.retry", R.string.shell_landing_retry),
            Map.entry("landing.back", R.string.shell_landing_back),
            Map.entry("landing.selected", R.string.shell_landing_selected),
            Map.entry("landing.confirm_title", R.string.shell_landing_confirm_title),
            Map.entry("landing.confirm_summary", R.string.shell_landing_confirm_summary),
            Map.entry("landing.confirm_accessibility", R.string.shell_landing_confirm_accessibility),
            Map.entry("landing.retryable_failure", R.string.shell_landing_retryable_failure),
            Map.entry("landing.conflict", R.string.shell_landing_conflict),
            Map.entry("landing.candidate_position", R.string.shell_landing_candidate_position),
            Map.entry("landing.site.name", R.string.shell_landing_site_name),
            Map.entry("landing.site.region", R.string.shell_landing_site_region),
            Map.entry("landing.site.claim", R.string.shell_landing_site_claim),
            Map.entry("landing.site.claim.count", R.string.shell_landing_site_claim_count),
            Map.entry("landing.site.trees", R.string.shell_landing_site_trees),
            Map.entry("landing.site.trees.count", R.string.shell_landing_site_trees_count),
            Map.entry("landing.site.buildable", R.string.shell_landing_site_buildable),
            Map.entry("landing.site.buildable.count", R.string.shell_landing_site_buildable_count),
            Map.entry("landing.site.zone", R.string.shell_landing_site_zone),
            Map.entry("landing.site.zone.count", R.string.shell_landing_site_zone_count),
            Map.entry("gameplay.heading", R.string.shell_gameplay_heading),
            Map.entry("gameplay.loading", R.string.shell_gameplay_loading),
            Map.entry("gameplay.lumber", R.string.shell_gameplay_lumber),
            Map.entry("gameplay.delivery_forecast", R.string.shell_gameplay_delivery_forecast),
            Map.entry("gameplay.no_delivery_forecast", R.string.shell_gameplay_no_delivery_forecast),
            Map.entry("gameplay.no_selection", R.string.shell_gameplay_no_selection),
            Map.entry("gameplay.confirm_designation", R.string.shell_gameplay_confirm_designation),
            Map.entry("gameplay.harvest", R.string.shell_gameplay_harvest),
            Map.entry("gameplay.settings", R.string.shell_gameplay_settings),
            Map.entry("gameplay.status_summary", R.string.shell_gameplay_status_summary),
            Map.entry("gameplay.tree", R.string.shell_gameplay_tree),
            Map.entry("gameplay.tree_selected", R.string.shell_gameplay_tree_selected),
            Map.entry("gameplay.tree_available", R.string.shell_gameplay_tree_available),
            Map.entry("gameplay.assign_founder", R.string.shell_gameplay_assign_founder),
            Map.entry("gameplay.assign", R.string.shell_gameplay_assign),
            Map.entry("gameplay.blocked.not_current", R.string.shell_gameplay_blocked_not_current),
            Map.entry("gameplay.blocked.no_available_trees", R.string.shell_gameplay_blocked_no_available_trees),
            Map.entry("gameplay.blocker.sync", R.string.shell_gameplay_blocker_sync),
            Map.entry("gameplay.blocker.storage_full", R.string.shell_gameplay_blocker_storage_full),
            Map.entry("gameplay.blocker.no_woodcutter", R.string.shell_gameplay_blocker_no_woodcutter),
            Map.entry("gameplay.blocker.no_eligible_trees", R.string.shell_gameplay_blocker_no_eligible_trees),
            Map.entry("gameplay.command.stale_revision", R.string.shell_gameplay_command_stale_revision),
            Map.entry("gameplay.command.read_only_offline", R.string.shell_gameplay_command_read_only_offline),
            Map.entry("gameplay.command.authentication_required", R.string.shell_gameplay_command_authentication_required),
            Map.entry("gameplay.command.unknown_or_unobserved_tree", R.string.shell_gameplay_command_unknown_or_unobserved_tree),
            Map.entry("gameplay.command.unknown_founder", R.string.shell_gameplay_command_unknown_founder),
            Map.entry("gameplay.command.landing_candidates_expired", R.string.shell_gameplay_command_landing_candidates_expired),
            Map.entry("gameplay.command.settlement_exists", R.string.shell_gameplay_command_settlement_exists),
            Map.entry("gameplay.command.atomic_tree_designation_batch_required", R.string.shell_gameplay_command_atomic_tree_designation_batch_required),
            Map.entry("snapshot.incompatible.protocol", R.string.shell_snapshot_incompatible_protocol),
            Map.entry("snapshot.incompatible.content", R.string.shell_snapshot_incompatible_content),
            Map.entry("snapshot.incompatible.rules", R.string.shell_snapshot_incompatible_rules),
            Map.entry("hud.sync.CURRENT", R.string.shell_hud_sync_current),
            Map.entry("hud.sync.STALE", R.string.shell_hud_sync_stale),
            Map.entry("hud.sync.OFFLINE", R.string.shell_hud_sync_offline),
            Map.entry("hud.sync.AUTHENTICATION_EXPIRED", R.string.shell_hud_sync_authentication_expired),
            // Audio captions and their visual alternative (AudioScene, AppController's caption line)
            Map.entry("caption.audio.music.menu", R.string.caption_audio_music_menu),
            Map.entry("caption.audio.cue.menu", R.string.caption_audio_cue_menu),
            Map.entry("caption.audio.cue.game", R.string.caption_audio_cue_game),
            Map.entry("visual.audio.available", R.string.visual_audio_available));

    private ShellResources() {
    }

    public static void attachAccessibility(View view, AccessibilityBridge bridge, List nodes) {
        bridge.setItems(nodes);
    }
}
