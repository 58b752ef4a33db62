// Stand-in for a media player whose playback a posted runnable resumes. Only an unreached branch of
// TaskRunner (case 5) uses it.
package unnamed;

public class PlayerHolder {
    public boolean playing;

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
