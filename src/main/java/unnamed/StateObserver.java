/*
 * Callback that reacts to a change event by comparing the current account's tenant id with the id
 * held in textState. When needed, it resets a large set of screen states and launches background
 * account jobs. Every captured state holder is passed on unchanged to
 * AccountSettingsScreens.resetSetupState and to each new AccountTask, which is why the constructor
 * takes so many. apply makes two separate checks in order: a one-shot check driven by
 * enabledState, then a mismatch check that resets and relaunches. Every call returns a new
 * ObserverHandle.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class StateObserver implements Continuation2 {
    /**
     * Written into titleState and stateJ after a reset, and passed as the first argument of every
     * AccountTask.
     */
    public final String name;
    public final ReadableState sourceState;
    public final MutableState enabledState;
    public final MutableState textState;
    public final AccountSession helper;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState hintState;
    public final MutableState errorState;
    public final MutableState labelState;
    public final Context context;
    public final AudioSceneManager prefs;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState sizeState;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState weightState;
    public final OutcomeRepository callbacks;
    public final MutableState alignState;
    public final MutableState spacingState;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    /**
     * The scope and key set handed to AccountSettingsScreens.launchAccountJob along with each
     * task.
     */
    public final CoroutineScope dispatcher;
    public final Set keys;

    public StateObserver(String name, ReadableState sourceState, MutableState enabledState, MutableState textState, AccountSession helper, MutableState titleState, MutableState subtitleState, MutableState hintState, MutableState errorState, MutableState labelState, Context context, AudioSceneManager prefs, MutableState iconState, MutableState colorState, MutableState sizeState, MutableState widthState, MutableState heightState, MutableState weightState, OutcomeRepository callbacks, MutableState alignState, MutableState spacingState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, MutableState stateJ, CoroutineScope dispatcher, Set keys) {
        this.name = name;
        this.sourceState = sourceState;
        this.enabledState = enabledState;
        this.textState = textState;
        this.helper = helper;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.labelState = labelState;
        this.context = context;
        this.prefs = prefs;
        this.iconState = iconState;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.weightState = weightState;
        this.callbacks = callbacks;
        this.alignState = alignState;
        this.spacingState = spacingState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.dispatcher = dispatcher;
        this.keys = keys;
    }

    /**
     * The event is only checked for type and nullness; its contents are never read. The value in
     * sourceState must be an AccountRepositoryImpl, or the cast throws ClassCastException. When
     * there is no current tenant, tenantId is null.
     */
    @Override
    public Object apply(Object event) {
        ((ChangeEvent) event).getClass();
        AccountRepositoryImpl status = (AccountRepositoryImpl) (AccountRepository) sourceState.getValue();
        TenantInfo tenant = status.currentTenant();
        String tenantId = tenant != null ? tenant.id : null;

        // enabledState acts as a one-shot flag. It is cleared on the first call that sees it true,
        // whether or not a job is then launched.
        if ((Boolean) enabledState.getValue()) {
            enabledState.setValue(Boolean.FALSE);
            // The mode 4 job starts only when the tenant id is non-null and matches the id held in
            // textState.
            if (ObjectUtils.equal(tenantId, (String) textState.getValue()) && tenantId != null) {
                AccountSettingsScreens.launchAccountJob(dispatcher, keys, new AccountTask(name,
                        helper,
                        sourceState,
                        textState,
                        titleState,
                        subtitleState,
                        hintState,
                        errorState,
                        labelState,
                        context,
                        prefs,
                        iconState,
                        colorState,
                        sizeState,
                        widthState,
                        heightState,
                        weightState,
                        callbacks,
                        alignState,
                        spacingState,
                        stateA,
                        stateB,
                        stateC,
                        stateD,
                        stateE,
                        stateF,
                        stateG,
                        stateH,
                        stateI,
                        stateJ,
                        null, 4));
            }
        }
        // This parses as "mismatch || (stateF != null && stateF differs)". Tenant "t1" with
        // textState "t1" and stateF "t0" triggers a reset, but the same values with stateF null do
        // not. textState is read again here, after the first block has run.
        if (!ObjectUtils.equal(tenantId, (String) textState.getValue()) || (String) stateF.getValue() != null && !ObjectUtils.equal((String) stateF.getValue(), tenantId)) {
            // The reset receives the current tenantId, even when that id is null.
            AccountSettingsScreens.resetSetupState(subtitleState, textState, hintState, errorState, labelState, iconState, colorState, sizeState, widthState, heightState, weightState, callbacks, alignState, spacingState, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, tenantId);
            titleState.setValue(name);
            stateJ.setValue(name);

            // A mode 5 job is launched only for a known tenant. With a null tenant the states are
            // reset and titleState and stateJ rewritten, but no job starts.
            if (tenantId != null) {
                AccountSettingsScreens.launchAccountJob(dispatcher, keys, new AccountTask(name,
                        helper,
                        sourceState,
                        textState,
                        titleState,
                        subtitleState,
                        hintState,
                        errorState,
                        labelState,
                        context,
                        prefs,
                        iconState,
                        colorState,
                        sizeState,
                        widthState,
                        heightState,
                        weightState,
                        callbacks,
                        alignState,
                        spacingState,
                        stateA,
                        stateB,
                        stateC,
                        stateD,
                        stateE,
                        stateF,
                        stateG,
                        stateH,
                        stateI,
                        stateJ,
                        null, 5));
            }
        }
        return new ObserverHandle();
    }
}
