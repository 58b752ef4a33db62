/*
 * A Producer that stores a parser, a name, an account session, a configuration, a context, an
 * audio scene manager, twenty-four providers, a coroutine scope and a set of entries. run first
 * passes the parser and the first three providers to AccountSettingsScreens.checkDependencies. It
 * then packs every stored value except the scope and entries into one StartupTask. Finally it
 * hands the scope, the entries and that task to AccountSettingsScreens.launchAll. It returns Unit,
 * so callers get no result beyond the effects of those calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Set;

import javax.inject.Provider;

import com.badlogic.gdx.utils.JsonReader;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenConfig implements Producer {
    /**
     * The parser and the first three providers are the values run checks before building the task;
     * in the StartupTask call they sit after the fourteenth provider.
     */
    public final JsonReader parser;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final String name;
    public final AccountSession accountApi;
    public final Configuration configuration;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Context context;
    public final AudioSceneManager audioSceneManager;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;
    public final Provider twelfthProvider;
    public final Provider thirteenthProvider;
    public final Provider fourteenthProvider;
    public final Provider fifteenthProvider;
    public final Provider sixteenthProvider;
    public final Provider seventeenthProvider;
    public final Provider eighteenthProvider;
    public final Provider nineteenthProvider;
    public final Provider twentiethProvider;
    public final Provider twentyFirstProvider;
    public final Provider twentySecondProvider;
    public final Provider twentyThirdProvider;
    public final Provider twentyFourthProvider;
    public final CoroutineScope scope;
    /**
     * Passed to launchAll together with the scope and the single task; run reads it nowhere else.
     */
    public final Set entries;

    /**
     * Stores each argument as given, with no checks. The constructor order differs from the
     * StartupTask order in run, so a new value must be placed deliberately in both lists.
     */
    public ScreenConfig(JsonReader parser, Provider firstProvider, Provider secondProvider, Provider thirdProvider, String name, AccountSession accountApi, Configuration configuration, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Context context, AudioSceneManager audioSceneManager, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider, Provider thirteenthProvider, Provider fourteenthProvider, Provider fifteenthProvider, Provider sixteenthProvider, Provider seventeenthProvider, Provider eighteenthProvider, Provider nineteenthProvider, Provider twentiethProvider, Provider twentyFirstProvider, Provider twentySecondProvider, Provider twentyThirdProvider, Provider twentyFourthProvider, CoroutineScope scope, Set entries) {
        this.parser = parser;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.name = name;
        this.accountApi = accountApi;
        this.configuration = configuration;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.context = context;
        this.audioSceneManager = audioSceneManager;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
        this.thirteenthProvider = thirteenthProvider;
        this.fourteenthProvider = fourteenthProvider;
        this.fifteenthProvider = fifteenthProvider;
        this.sixteenthProvider = sixteenthProvider;
        this.seventeenthProvider = seventeenthProvider;
        this.eighteenthProvider = eighteenthProvider;
        this.nineteenthProvider = nineteenthProvider;
        this.twentiethProvider = twentiethProvider;
        this.twentyFirstProvider = twentyFirstProvider;
        this.twentySecondProvider = twentySecondProvider;
        this.twentyThirdProvider = twentyThirdProvider;
        this.twentyFourthProvider = twentyFourthProvider;
        this.scope = scope;
        this.entries = entries;
    }

    @Override
    public final Object run() {
        JsonReader parser = this.parser;
        Provider firstProvider = this.firstProvider;
        Provider secondProvider = this.secondProvider;
        Provider thirdProvider = this.thirdProvider;
        // The dependency check runs before the task exists, so launchAll is reached only after
        // checkDependencies returns.
        AccountSettingsScreens.checkDependencies(parser, firstProvider, secondProvider, thirdProvider);
        // The argument order is: name, account session, configuration, providers four to nine,
        // context, audio scene manager, providers ten to fourteen, parser, providers one to three,
        // providers fifteen to twenty-four, and then null and 0 as the last two arguments.
        StartupTask task = new StartupTask(this.name, this.accountApi, this.configuration, this.fourthProvider, this.fifthProvider, this.sixthProvider, this.seventhProvider, this.eighthProvider, this.ninthProvider, this.context, this.audioSceneManager, this.tenthProvider, this.eleventhProvider, this.twelfthProvider, this.thirteenthProvider, this.fourteenthProvider, parser, firstProvider, secondProvider, thirdProvider, this.fifteenthProvider, this.sixteenthProvider, this.seventeenthProvider, this.eighteenthProvider, this.nineteenthProvider, this.twentiethProvider, this.twentyFirstProvider, this.twentySecondProvider, this.twentyThirdProvider, this.twentyFourthProvider, null, 0);
        // One StartupTask instance is passed for the whole entries set in this single launchAll
        // call.
        AccountSettingsScreens.launchAll(this.scope, this.entries, task);
        return Unit.INSTANCE;
    }
}
