package unnamed;

/** Where a signed-in account continues in the game: the coastal landing or its settlement. */
public enum AccountRoute {
    LANDING,
    SETTLEMENT
}
