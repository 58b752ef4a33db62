/*
 * Shared names for three SceneCue values used when selecting audio scenes.
 */
package unnamed;

public abstract class SceneCues {
    public static final SceneCue MENU_CUE = SceneCue.MENU;
    public static final SceneCue GAME_CUE = SceneCue.GAME;
    public static final SceneCue RESULT_CUE = SceneCue.RESULT;
}
