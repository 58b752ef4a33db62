package unnamed

/**
 * The gameplay mutations: [path] is the endpoint the mutation is posted to and [wireName] the command
 * type stored with a pending command. LambdaAdapter relies on this declaration order.
 */
enum class OutcomeKind(@JvmField val path: String, @JvmField val wireName: String) {
    CREATE_LANDING_CANDIDATES("/v1/gameplay/landing-candidate-requests", "create_landing_candidates"),
    CONFIRM_LANDING("/v1/gameplay/landing-confirmations", "confirm_landing"),
    ASSIGN_WOODCUTTER("/v1/gameplay/woodcutter-assignments", "assign_woodcutter"),
    DESIGNATE_TREE("/v1/gameplay/tree-designations", "designate_tree"),
}
