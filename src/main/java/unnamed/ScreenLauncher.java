/*
 * Producer that, when run, triggers a game cue through the audio scene manager and then calls
 * AccountSettingsScreens.configure with every captured value. Those values are fixed at
 * construction: a session, an outcome repository, a coroutine scope, two producers, twenty-four
 * mutable states, a navigator, a time source, an Android context, five strings and a set. This
 * class does not read or change any of them except the audio scene manager, so what they mean is
 * set by configure.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLauncher implements Producer {
    public final AudioSceneManager audioSceneManager;
    public final Navigator navigator;
    public final Producer producer1;
    /**
     * stateValue1 to stateValue24 are passed to configure in numeric order, although the fields
     * are declared in a different order. When changing them, match by name and not by position.
     */
    public final MutableState stateValue1;
    public final MutableState stateValue2;
    public final MutableState stateValue3;
    public final Producer producer2;
    public final String text1;
    public final AccountSession accountSession;
    public final String text2;
    public final String text3;
    public final String text4;
    public final OutcomeRepository outcomeRepository;
    public final String text5;
    public final TimeSource timeSource;
    public final MutableState stateValue4;
    public final MutableState stateValue5;
    public final MutableState stateValue6;
    public final MutableState stateValue7;
    public final MutableState stateValue8;
    public final MutableState stateValue9;
    public final Context context;
    public final MutableState stateValue10;
    public final MutableState stateValue11;
    public final MutableState stateValue12;
    public final MutableState stateValue13;
    public final MutableState stateValue14;
    public final MutableState stateValue15;
    public final MutableState stateValue16;
    public final MutableState stateValue17;
    public final MutableState stateValue18;
    public final MutableState stateValue19;
    public final MutableState stateValue20;
    public final MutableState stateValue21;
    public final MutableState stateValue22;
    public final MutableState stateValue23;
    public final MutableState stateValue24;
    /**
     * The scope is only passed on, and nothing is launched in it here.
     */
    public final CoroutineScope coroutineScope;
    /**
     * A raw Set whose element type is not checked here; it is forwarded as it is.
     */
    public final Set set;

    /**
     * The parameter order here is the same as the argument order in run, not the field order. A
     * new dependency needs a field, a parameter, an assignment and an argument in run, all kept
     * aligned. Otherwise values slide into another slot of the same type.
     */
    public ScreenLauncher(AccountSession accountSession, OutcomeRepository outcomeRepository, CoroutineScope coroutineScope, Producer producer1, Producer producer2, MutableState stateValue1, MutableState stateValue2, MutableState stateValue3, MutableState stateValue4, MutableState stateValue5, MutableState stateValue6, MutableState stateValue7, MutableState stateValue8, MutableState stateValue9, MutableState stateValue10, MutableState stateValue11, MutableState stateValue12, MutableState stateValue13, MutableState stateValue14, MutableState stateValue15, MutableState stateValue16, MutableState stateValue17, MutableState stateValue18, MutableState stateValue19, MutableState stateValue20, MutableState stateValue21, MutableState stateValue22, MutableState stateValue23, MutableState stateValue24, Navigator navigator, AudioSceneManager audioSceneManager, TimeSource timeSource, Context context, String text1, String text2, String text3, String text4, String text5, Set set) {
        this.audioSceneManager = audioSceneManager;
        this.navigator = navigator;
        this.producer1 = producer1;
        this.stateValue1 = stateValue1;
        this.stateValue2 = stateValue2;
        this.stateValue3 = stateValue3;
        this.producer2 = producer2;
        this.text1 = text1;
        this.accountSession = accountSession;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.outcomeRepository = outcomeRepository;
        this.text5 = text5;
        this.timeSource = timeSource;
        this.stateValue4 = stateValue4;
        this.stateValue5 = stateValue5;
        this.stateValue6 = stateValue6;
        this.stateValue7 = stateValue7;
        this.stateValue8 = stateValue8;
        this.stateValue9 = stateValue9;
        this.context = context;
        this.stateValue10 = stateValue10;
        this.stateValue11 = stateValue11;
        this.stateValue12 = stateValue12;
        this.stateValue13 = stateValue13;
        this.stateValue14 = stateValue14;
        this.stateValue15 = stateValue15;
        this.stateValue16 = stateValue16;
        this.stateValue17 = stateValue17;
        this.stateValue18 = stateValue18;
        this.stateValue19 = stateValue19;
        this.stateValue20 = stateValue20;
        this.stateValue21 = stateValue21;
        this.stateValue22 = stateValue22;
        this.stateValue23 = stateValue23;
        this.stateValue24 = stateValue24;
        this.coroutineScope = coroutineScope;
        this.set = set;
    }

    @Override // unnamed.Producer
    public final Object run() {
        // The cue is triggered with true before configure is called, so it fires ahead of anything
        // configure does.
        this.audioSceneManager.triggerGameCue(true);
        // The arguments follow the constructor's order exactly. Many of them share a type
        // (MutableState, Producer, String), so the compiler cannot catch a swapped pair.
        AccountSettingsScreens.configure(this.accountSession, this.outcomeRepository, this.coroutineScope, this.producer1, this.producer2, this.stateValue1, this.stateValue2, this.stateValue3, this.stateValue4, this.stateValue5, this.stateValue6, this.stateValue7, this.stateValue8, this.stateValue9, this.stateValue10, this.stateValue11, this.stateValue12, this.stateValue13, this.stateValue14, this.stateValue15, this.stateValue16, this.stateValue17, this.stateValue18, this.stateValue19, this.stateValue20, this.stateValue21, this.stateValue22, this.stateValue23, this.stateValue24, this.navigator, this.audioSceneManager, this.timeSource, this.context, this.text1, this.text2, this.text3, this.text4, this.text5, this.set);
        // Unit fills Producer's Object result, because run has no other output.
        return Unit.INSTANCE;
    }
}
