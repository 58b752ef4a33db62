/*
 * Implements six coroutine bodies in one suspend-lambda class, chosen by label. Each invoke copies
 * the captured values into a fresh instance through create, then runs invokeSuspend on that copy
 * with Unit. Label 0 applies the stored language setting to the app's locales. Label 1 loads the
 * account background and atlas bitmaps. Label 2 replaces a runner's job, label 3 compares keyed
 * orders, and label 4 checks an incoming region update against the live session. Any other label
 * blocks on a nested job until it ends. The instance that invoke is called on acts as a template;
 * for labels 2, 3 and the default case, create sets result on the copy to the receiver.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.LocaleList;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AccountSetupCoroutine2 extends SuspendLambdaBase implements Function2
{
    /**
     * Selects the body that invoke, create and invokeSuspend run. create passes it unchanged to
     * the copy, except that any label outside 0 to 4 becomes 5, which still lands in the default
     * branches.
     */
    public final int label;
    /**
     * Captured value whose type depends on the label: the settings holder (0), the destination
     * reference for the atlas (1), the runner (2), the order to compare against (3), the region
     * update (4), or the block to run (default).
     */
    public final Object update;
    /**
     * For labels 0, 1 and 4 this is the second captured value, set by the constructor. For the
     * other labels, create replaces it with the receiver passed to invoke, such as the coroutine
     * scope.
     */
    public Object result;

    /**
     * Captures both values; create uses this constructor for labels 0, 1 and 4.
     */
    public AccountSetupCoroutine2(Object o, Object o3, Continuation observer, final int label) {
        super(2, observer);
        this.label = label;
        this.result = o;
        this.update = o3;
    }
    
    /**
     * Leaves result null, and create fills it with the receiver afterwards.
     */
    public AccountSetupCoroutine2(final Object update, final Continuation observer, final int label) {
        super(2, observer);
        this.label = label;
        this.update = update;
    }
    
    /**
     * Labels 0 and 4 discard the body's value and return Unit, while the other labels return
     * whatever invokeSuspend produced. Label 3 expects a KeyedBase receiver rather than a
     * coroutine scope.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.label) {
            default: {
                return ((AccountSetupCoroutine2)create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(unit);
            }
            case 4: {
                ((AccountSetupCoroutine2)create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((AccountSetupCoroutine2)create((Continuation)o2, (KeyedBase)o)).invokeSuspend(unit);
            }
            case 2: {
                return ((AccountSetupCoroutine2)create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(unit);
            }
            case 1: {
                return ((AccountSetupCoroutine2)create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(unit);
            }
            case 0: {
                ((AccountSetupCoroutine2)create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds the copy that invoke runs, carrying over update and either the captured result or the
     * new receiver value. The observer is the continuation resumed when the copy finishes.
     */
    @Override
    public final Continuation create(final Continuation observer, final Object value) {
        switch (this.label) {
            default: {
                final AccountSetupCoroutine2 coroutine = new AccountSetupCoroutine2((Function2)this.update, observer, 5);
                coroutine.result = value;
                return coroutine;
            }
            case 4: {
                return new AccountSetupCoroutine2((LiveSessionManager)result, (ClaimCreatedEvent)update, observer, 4);
            }
            case 3: {
                final AccountSetupCoroutine2 coroutine = new AccountSetupCoroutine2((KeyedBase)this.update, observer, 3);
                coroutine.result = value;
                return coroutine;
            }
            case 2: {
                final AccountSetupCoroutine2 coroutine = new AccountSetupCoroutine2((SingleJobRunner)this.update, observer, 2);
                coroutine.result = value;
                return coroutine;
            }
            case 1: {
                return new AccountSetupCoroutine2((Context)result, (AtomicReference)update, observer, 1);
            }
            case 0: {
                return new AccountSetupCoroutine2((AccountActivity) result, (MutableState) update, observer, 0);
            }
        }
    }

    /**
     * Runs the body for this label. The argument is a prior result, which throwOnFailure rethrows
     * if it holds a failure, and every Throwable escapes unchecked through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.label) {
                default: {
                    ResultUnwrapper.throwOnFailure(o);
                    // The receiver scope's interceptor is taken as the event loop that the caller
                    // blocks on; the cast assumes the scope carries one.
                    final CoroutineContext uiCoroutineContext = ((CoroutineScope)result).getCoroutineContext();
                    final ContinuationInterceptor.Key tag = ContinuationInterceptor.Key;
                    final CoroutineContext.Element u = uiCoroutineContext.get(tag);
                    final EventLoop dispatcher = (EventLoop) u;
                    final CompletableJob job = JobFactory.create();
                    // The fresh job is handed to the body block along with update, and its state
                    // is what the loop below polls.
                    final ScopedBodyBlock body = new ScopedBodyBlock(job, (Function2)update, null, 22);
                    final CoroutineContext plus = ContextCopies.combine(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    final DefaultDispatcher g = DefaultDispatcher.DEFAULT;
                    // If combining leaves no interceptor and the context is not DefaultDispatcher
                    // itself, DefaultDispatcher is added, so the launched coroutine always has a
                    // dispatcher.
                    final CoroutineContext plus2 = plus != g && plus.get(tag) == null ? plus.plus(g) : plus;
                    final CoroutineBase coroutine = new LaunchedJob(plus2, true);
                    // UNDISPATCHED runs the body on the current thread up to its first suspension,
                    // before the loop starts waiting.
                    coroutine.start(StartMode.UNDISPATCHED, coroutine, body);
                    Object value = null;
                    // While the job is still active, this blocks on the event loop until the await
                    // finishes. An interrupt just retries, and the first uninterrupted result is
                    // returned directly. Only a job that is already done on entry reaches the
                    // state checks below.
                    while (job.getState() instanceof Activatable) {
                        try {
                            // the loop may throw InterruptedException without declaring it
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = FullName.blockOn(dispatcher, new AwaitBlock(job, null, 8));
                        }
                        catch (InterruptedException ex) {
                            continue;
                        }
                        return value;
                    }
                    final Object state = job.getState();
                    if (!(state instanceof Activatable)) {
                        // A failed job rethrows its original cause; any other final state is
                        // unboxed to the body's value.
                        if (state instanceof CompletedFailure) {
                            throw ((CompletedFailure)state).cause;
                        }
                        value = JobFactory.unboxState(state);
                    } else {
                        Preconditions.throwIllegalState("This job has not completed yet");
                    }
                    return value;
                }
                case 4: {
                    ResultUnwrapper.throwOnFailure(o);
                    final LiveSessionManager controller = (LiveSessionManager)result;
                    final ClaimCreatedEvent regionUpdate = (ClaimCreatedEvent)update;
                    final AuthorityKey session = controller.getSessions().current();
                    // With no current session there is no one to answer, so the update is dropped
                    // and Unit is returned.
                    if (session != null) {
                        if (!ObjectUtils.areEqual(regionUpdate.regionId, controller.getRegion())) {
                            controller.reject(session, "region_scope_mismatch");
                        } else {
                            final FoundingSnapshot snapshot = ((LiveSessionState)controller.getState().getValue()).getSettlement();
                            if (snapshot == null) {
                                controller.reject(session, "missing_snapshot");
                            } else {
                                // The update must carry exactly the next revision. With a snapshot
                                // at revision 7, only an update carrying 8 is applied; 9 or 7 is
                                // rejected as revision_gap.
                                final long revision = snapshot.metadata.regionRevision;
                                // The protocol version is checked before the revision, so an
                                // update whose version is not "1" is rejected as protocol_version
                                // even if its revision would fit.
                                final boolean supported = ObjectUtils.areEqual(regionUpdate.protocolVersion, "1");
                                final ValidationOk ok = ValidationOk.INSTANCE;
                                Object validation;
                                if (!supported) {
                                    validation = new ValidationFailure("protocol_version");
                                } else if (regionUpdate.regionRevision != revision + 1L) {
                                    validation = new ValidationFailure("revision_gap");
                                } else {
                                    validation = ok;
                                }
                                if (validation.equals(ok)) {
                                    // Applying happens asynchronously in the controller's own
                                    // scope, so this body returns before the update takes effect.
                                    Coroutines.launch(controller.getScope(), null, null, new UpdateApplyBlock(controller, session, regionUpdate, snapshot, null, 6), 3);
                                } else if (validation instanceof ValidationFailure) {
                                    controller.reject(session, ((ValidationFailure)validation).reason);
                                } else {
                                    WhenErrors.noBranchMatched();
                                    unit = null;
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 3: {
                    ResultUnwrapper.throwOnFailure(o);
                    final KeyedBase obj = (KeyedBase)result;
                    // Gives true only when the receiver is a KeyedValue3 whose order is at most
                    // that of update. For example, 3 against 5 gives true and 5 against 3 gives
                    // false; any other KeyedBase gives false.
                    if (obj instanceof KeyedValue3 && ((KeyedValue3)obj).order <= ((KeyedValue3)update).order) {
                        return true;
                    }
                    return false;
                }
                case 2: {
                    ResultUnwrapper.throwOnFailure(o);
                    final CoroutineScope scope = (CoroutineScope)result;
                    final SingleJobRunner runner = (SingleJobRunner)update;
                    // Taking the previous job out with getAndSet(null) hands it to a single
                    // JobSwapBlock, which receives it alongside the runner.
                    final JobHandle previous = (JobHandle)runner.jobRef.getAndSet(null);
                    final AtomicReference b = runner.jobRef;
                    final Job launched = Coroutines.launch(scope, null, null, new JobSwapBlock(previous, runner, null, 16), 3);
                    boolean stored = false;
                    // Publishes the new job only if the slot is still empty. A failed
                    // compare-and-set with a null slot is retried. A non-null slot means another
                    // job was stored first, so false is returned and the new job is not recorded.
                    while (true) {
                        if (b.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (b.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 1: {
                    ResultUnwrapper.throwOnFailure(o);
                    final AssetManager assets = ((Context)result).getApplicationContext().getAssets();
                    // Collects every decoded bitmap, so the catch block can recycle all of them if
                    // a later step fails.
                    final ArrayList list = new ArrayList();
                    try {
                        final InputStream inputStream = assets.open("ui/runtime/backgrounds/background.auth.coastal_market.landscape-1080.png");
                        Bitmap bitmap;
                        try {
                            // Full 32-bit ARGB and no density scaling keep the decoded bitmap at
                            // the asset's own pixel size.
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            options.inScaled = false;
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                            if (bitmap == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                        } catch (Throwable t) {
                            // Closes the stream with the failure attached before rethrowing, so a
                            // decode error does not leave it open.
                            ObjectUtils.closeFinally(inputStream, t);
                            throw t;
                        }
                        ObjectUtils.closeFinally(inputStream, null);
                        list.add(bitmap);
                        final LinkedHashMap map = new LinkedHashMap();
                        final PathSet styleKeys = BitmapAtlas.VALID_STYLE_KEYS;
                        // Both atlas loads receive the same list and map, which the completeness
                        // checks below then search for every expected key.
                        Tag.loadAtlas(assets, "ui/runtime/atlases/shell-styles/shell-styles.atlas", "ui/runtime/atlases/shell-styles", styleKeys, list, map);
                        Tag.loadAtlas(assets, "ui/runtime/atlases/shell-icons/shell-icons.atlas", "ui/runtime/atlases/shell-icons", BitmapAtlas.ICON_NAMES, list, map);

                        // every expected key must have been found in the loaded atlases
                        if (styleKeys == null || !styleKeys.backingMap.isEmpty()) {
                            final Iterator iterator = styleKeys.iterator();
                            while (iterator.hasNext()) {
                                if (!map.containsKey((String)iterator.next())) {
                                    throw new IllegalArgumentException("Account style atlas is incomplete");
                                }
                            }
                        }
                        final Iterable iconNames = (Iterable)BitmapAtlas.ICON_NAMES;
                        // An empty collection of icon names skips the check, while a
                        // non-collection iterable is always walked.
                        if (!(iconNames instanceof Collection) || !((Collection)iconNames).isEmpty()) {
                            for (String name : (Iterable<String>)iconNames) {
                                if (!map.containsKey(name)) {
                                    throw new IllegalArgumentException("Account icon atlas is incomplete");
                                }
                            }
                        }

                        // The atlas is published to the shared reference only after both
                        // completeness checks pass; the background bitmap is also wrapped in a
                        // Cache.
                        final BitmapAtlas atlas = new BitmapAtlas(list, new Cache(bitmap), map);
                        ((AtomicReference)this.update).set(atlas);
                        return atlas;
                    }
                    catch (Throwable t) {
                        // releases the bitmaps decoded before the failure
                        final int size = list.size();
                        for (int i = 0; i < size; i++) {
                            final Bitmap bitmap = (Bitmap)list.get(i);
                            // Bitmaps that are already recycled are skipped before the original
                            // throwable is rethrown.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                        throw t;
                    }
                }
                case 0: {
                    ResultUnwrapper.throwOnFailure(o);
                    final Context activity = (AccountActivity)result;
                    final MutableState settingsHolder = (MutableState)update;
                    SettingsStore value = (SettingsStore)settingsHolder.getValue();
                    // The stored tag is either "system" or a language tag list. "system" maps to
                    // an empty locale list, which here stands for following the device language.
                    Object tag = value.get("locale.language.tag");
                    final String tag1 = (String) tag;
                    LocaleList emptyLocaleList;
                    if (tag1.equals("system")) {
                        emptyLocaleList = LocaleList.getEmptyLocaleList();
                    } else {
                        emptyLocaleList = LocaleList.forLanguageTags(tag1);
                    }

                    // On API 33 and later, per-app locales live in LocaleManager. Setting them is
                    // skipped when the current tags already match, so an unchanged preference
                    // triggers no update.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final LocaleManager localeManager = (LocaleManager)activity.getSystemService(LocaleManager.class);
                        if (!ObjectUtils.areEqual(localeManager.getApplicationLocales().toLanguageTags(), emptyLocaleList.toLanguageTags())) {
                            localeManager.setApplicationLocales(emptyLocaleList);
                        }
                    }
                    else {
                        // Older versions rewrite the resources' configuration directly. When the
                        // setting is "system", they use the device's system locales instead of the
                        // empty list.
                        final Resources resources = activity.getResources();
                        final Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                        LocaleList locales;
                        if (emptyLocaleList.isEmpty()) {
                            locales = Resources.getSystem().getConfiguration().getLocales();
                        }
                        else {
                            locales = emptyLocaleList;
                        }
                        configuration.setLocales(locales);
                        resources.updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers write
        // throw sneakyThrow(x) only so the compiler sees a throw.
        throw (T) thrown;
    }
}
