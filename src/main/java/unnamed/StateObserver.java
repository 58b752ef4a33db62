package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * On each change event, reacts to the current tenant of sourceState. It may start an account job
 * and may reset the setup state.
 */
public final class StateObserver implements Continuation2 {
    public final String name;
    public final ReadableState sourceState;
    public final MutableValue enabledState;
    public final MutableValue textState;
    public final AccountSession helper;
    public final MutableValue titleState;
    public final MutableValue subtitleState;
    public final MutableValue hintState;
    public final MutableValue errorState;
    public final MutableValue labelState;
    public final Context context;
    public final AudioSceneManager prefs;
    public final MutableValue iconState;
    public final MutableValue colorState;
    public final MutableValue sizeState;
    public final MutableValue widthState;
    public final MutableValue heightState;
    public final MutableValue weightState;
    public final OutcomeRepository callbacks;
    public final MutableValue alignState;
    public final MutableValue spacingState;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final MutableValue stateC;
    public final MutableValue stateD;
    public final MutableValue stateE;
    public final MutableValue stateF;
    public final MutableValue stateG;
    public final MutableValue stateH;
    public final MutableValue stateI;
    public final MutableValue stateJ;
    public final CoroutineScope dispatcher;
    public final Set keys;

    /**
     * Only stores references; no state is read until apply runs.
     */
    public StateObserver(String name, ReadableState sourceState, MutableValue enabledState, MutableValue textState, AccountSession helper, MutableValue titleState, MutableValue subtitleState, MutableValue hintState, MutableValue errorState, MutableValue labelState, Context context, AudioSceneManager prefs, MutableValue iconState, MutableValue colorState, MutableValue sizeState, MutableValue widthState, MutableValue heightState, MutableValue weightState, OutcomeRepository callbacks, MutableValue alignState, MutableValue spacingState, MutableValue stateA, MutableValue stateB, MutableValue stateC, MutableValue stateD, MutableValue stateE, MutableValue stateF, MutableValue stateG, MutableValue stateH, MutableValue stateI, MutableValue stateJ, CoroutineScope dispatcher, Set keys) {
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

    @Override
    public Object apply(Object event) {
        ((ChangeEvent) event).getClass();
        // Throws ClassCastException unless the source value is an AccountRepositoryImpl.
        AccountRepositoryImpl status = (AccountRepositoryImpl) (AccountRepository) sourceState.getValue();
        TenantInfo tenant = status.currentTenant();
        // tenantId is null when there is no current tenant, and both launches below require it to
        // be non-null.
        String tenantId = tenant != null ? tenant.id : null;

        // enabledState works as a one-shot flag: it is cleared on the first event that sees it
        // set, whether or not a job starts. A null value throws NullPointerException on unboxing.
        if ((Boolean) enabledState.getValue()) {
            enabledState.setValue(Boolean.FALSE);
            // The null check stops two absent ids from counting as a match.
            if (ObjectUtils.equal(tenantId, (String) textState.getValue()) && tenantId != null) {
                // AccountTask gets every field except enabledState, dispatcher and keys, then null
                // and kind 4. The tenant-change launch below uses kind 5.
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
        // Resets when the tenant no longer matches textState, or when stateF holds a different
        // non-null id.
        if (!ObjectUtils.equal(tenantId, (String) textState.getValue()) || (String) stateF.getValue() != null && !ObjectUtils.equal((String) stateF.getValue(), tenantId)) {
            AccountSettingsScreens.resetSetupState(subtitleState, textState, hintState, errorState, labelState, iconState, colorState, sizeState, widthState, heightState, weightState, callbacks, alignState, spacingState, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, tenantId);
            // titleState and stateJ are not passed to the reset; they are set to name here.
            titleState.setValue(name);
            stateJ.setValue(name);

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
        // Returns a new ObserverHandle on every event.
        return new ObserverHandle();
    }
}
