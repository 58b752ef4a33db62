/*
 * Implements one Kotlin one-argument function type whose behaviour is picked by a case index fixed
 * at construction. Each call to invoke casts the shared receiver and the argument to the types its
 * case expects, then acts on them. The cases fall into a few groups: buffering values into
 * AppController queues and slots, handling account screen results, validating JSON into session
 * lists and font descriptors, and turning key events into editor actions. Nothing is shared
 * between calls except the receiver. A case index must be paired with a receiver of the matching
 * type, or the cast at the start of that case throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.badlogic.gdx.utils.JsonValue;
import com.sytarix.bannerandbarter.platform.AccountActivity;
import com.sytarix.bannerandbarter.platform.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A single class stands in for many distinct callbacks. The receiver held by BaseLambda is the
 * object each case acts on, and caseIndex chooses which case runs.
 */
public final class DispatchLambda2 extends BaseLambda implements Function1 {
   /**
    * Indexes 0 through 27 each have their own branch in invoke. Any other value takes the default
    * branch, which parses a region reference.
    */
   public final int caseIndex;

   /**
    * BaseLambda takes these values in a different order from this parameter list (flags before
    * owner, receiver after owner), so keep the mapping intact when editing either signature.
    */
   public DispatchLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseIndex = caseIndex;
   }

   /**
    * Backs case 20. It returns Boolean true only when the controller is not disposed and its
    * shared queue held fewer than 64 items, so callers can tell a dropped item from a queued one.
    */
   private final Object offerBounded(Object arg) {
      boolean offered = false;
      CommandOutcome item = (CommandOutcome) arg;
      // Calling getClass on the argument throws NullPointerException for a null item before any
      // lock is taken. The same idiom recurs throughout as a non-null check.
      item.getClass();
      AppController controller = (AppController) this.receiver;
      controller.getClass();
      // A disposed controller returns false at once without locking or touching the queue.
      if (!controller.disposed.get()) {
         boolean added;
         // The controller lock is taken first and the cache slot's monitor second, nested. Keeping
         // this order matters wherever both locks are held together.
         synchronized (controller.lock) {
            ItemCache slot = controller.sharedCache;
            synchronized (slot) {
               ArrayQueue queue = slot.items;
               // At most 64 items may wait in the render queue
               if (queue.size() >= 64) {
                  added = false;
               } else {
                  // Example: with 63 items waiting, this item becomes the 64th and the call
                  // returns true. The next offer sees a size of 64 and returns false, and that
                  // item is not stored anywhere.
                  queue.addLast(item);
                  added = true;
               }
            }
         }

         if (added) {
            offered = true;
         }
      }

      return offered;
   }

   @Override
   public final Object invoke(Object arg) {

      // Each case returns Unit.INSTANCE when it only performs side effects. Otherwise it returns
      // the value produced, such as a Boolean, a parsed object, or null after a reported failure.
      switch (this.caseIndex) {
         case 0: {
            // Unboxing makes a null argument throw NullPointerException. True clears everything
            // through clearAll. False first schedules removal jobs for every stored session entry
            // and the pending entry, then empties the map.
            boolean visible = (Boolean) arg;
            Presenter presenter = (Presenter) this.receiver;

            if (visible) {
               presenter.clearAll();
            } else {
               // Without an active session, no removal jobs are launched, but the map, the pending
               // entry and the finish state are still cleared below.
               if (presenter.activeSession != null) {
                  // Access the map directly.
                  // 'values' is the raw Object array backing the map slots.
                  Object[] values = presenter.sessions.values;
                  // The metadata array packs eight one-byte slot markers into each long. Slot k of
                  // group i lives in values at index i * 8 + k.
                  long[] ctrl = presenter.sessions.metadata;
                  // The last metadata word is never scanned as a full group. If the array has
                  // fewer than two longs, last is negative and the sweep is skipped entirely.
                  int last = ctrl.length - 2;
                  if (last >= 0) {
                     int i = 0;
                     while (true) {
                        long group = ctrl[i];
                        long matchFull = group & 0x8080808080808080L;
                        // Shifting the complement left by 7 moves each byte's lowest bit into that
                        // byte's high position. As a result, a byte's high bit survives in
                        // fullMask only when the marker has its high bit set and its lowest bit
                        // clear.
                        long fullMask = (~group << 7) & matchFull;

                        // Groups whose slots are all free are skipped
                        if (fullMask != -9187201950435737472L) {
                           long m = group;
                           int groupStart = i << 3;
                           // For every group before the last this yields 8. For the last group, i
                           // - last is 0, ~0 >>> 31 is 1, and the count becomes 7. Example: with
                           // four metadata longs, last is 2, so groups 0 and 1 scan 8 slots and
                           // group 2 scans 7.
                           int slotsToProcess = 8 - (~(i - last) >>> 31);

                           for (int k = 0; k < slotsToProcess; k++) {
                              // A marker byte below 128 has its high bit clear, and only such
                              // slots are treated as holding a live entry whose value is scheduled
                              // for removal.
                              if ((m & 0xFFL) < 128L) {
                                 int flatIndex = groupStart + k;
                                 CacheEntry entry = (CacheEntry) values[flatIndex];

                                 // Each live entry gets its own coroutine in the presenter's
                                 // scope. The trailing 0 here and the 1 used for the pending entry
                                 // are the only difference between the two kinds of job.
                                 Coroutines.launch(presenter.getScope(), null, null,
                                       new CacheRemoveJob(presenter, entry, null, 0),
                                       3);
                              }
                              // Shifting right by 8 brings the next slot's marker byte into the
                              // low position for the next iteration.
                              m >>= 8;
                           }
                           // A partial count means the final group was just processed, so the
                           // sweep stops here instead of reaching the i == last check.
                           if (slotsToProcess != 8) break;
                        }
                        if (i == last) break;
                        i++;
                     }
                  }
                  // The pending entry is not kept in the map, so it needs its own removal job.
                  CacheEntry pending = presenter.pendingEntry;
                  if (pending != null) {
                     Coroutines.launch(presenter.getScope(), null, null,
                           new CacheRemoveJob(presenter, pending, null, 1),
                           3);
                  }
               }

               // Clear the entire map state.
               presenter.sessions.clear();
               // Resetting the pending entry after clearing the map means the next sweep cannot
               // schedule it twice.
               presenter.pendingEntry = null;
               presenter.clearFinish();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Cases 1 and 3 do exactly the same thing: hand a non-null account result to the
            // activity to persist.
            AccountResult result = (AccountResult) arg;
            result.getClass();
            AccountActivity activity = (AccountActivity) this.receiver;
            activity.saveSession(result);
            return Unit.INSTANCE;
         }
         case 2: {
            // Turns the chosen route into the activity's result, optionally updating the stored
            // session first, and then closes the activity.
            AccountRoute route = (AccountRoute) arg;
            route.getClass();
            Activity activity = (AccountActivity) this.receiver;
            activity.getClass();
            // The current session comes from the lookup for this activity. A missing session
            // leaves scope null, which skips both the save and the scope extra.
            CachedAccount account = AccountSettingsScreens.INSTANCE.lookup(activity).getCurrentSession();
            String scope;
            if (account != null) {
               scope = account.accountId;
            } else {
               scope = null;
            }
            // The stored session follows the route the server gave (a landing confirmed elsewhere).
            if (scope != null && route == AccountRoute.SETTLEMENT && account.credentials.route != route) {
               AccountSettingsScreens.INSTANCE.lookup(activity).saveSession(scope);
            }

            // Only LANDING maps to "landing". Every other route, including SETTLEMENT, is reported
            // as "settlement".
            Intent intent = (new Intent()).putExtra("account.result.route", route == AccountRoute.LANDING ? "landing" : "settlement");
            if (scope != null) {
               intent.putExtra("account.result.scope", scope);
            }

            // -1 is Activity.RESULT_OK. The result must be set before finish so the caller
            // receives it.
            activity.setResult(-1, intent);
            activity.finish();
            return Unit.INSTANCE;
         }
         case 3: {
            AccountResult result = (AccountResult) arg;
            result.getClass();
            AccountActivity activity = (AccountActivity) this.receiver;
            activity.saveSession(result);
            return Unit.INSTANCE;
         }
         case 4: {
            // Cases 4, 5, 11, 13 and 14 are identical: each forwards a non-null text to the
            // store's signMessage and returns what it produces.
            String text = (String) arg;
            text.getClass();
            return ((AccountStore) this.receiver).signMessage(text);
         }
         case 5: {
            String text = (String) arg;
            text.getClass();
            return ((AccountStore) this.receiver).signMessage(text);
         }
         case 6: {
            // Delegates parsing to the static AccountSession.fromJson. The receiver is only
            // null-checked.
            JsonObject json = (JsonObject) arg;
            json.getClass();
            ((AccountSession) this.receiver).getClass();
            return AccountSession.fromJson(json);
         }
         case 7: {
            // Validates a session-list document strictly and builds a SessionList. Each rule that
            // fails goes through a Preconditions helper, with a null return after it.
            JsonObject json = (JsonObject) arg;
            json.getClass();
            ((AccountSession) this.receiver).getClass();

            // Verify exact root fields
            Map keys = json;
            // The root key set must equal one of the two sets exactly. An extra key, or a missing
            // serverTime, protocolVersion or sessions, fails. nextCursor is the only optional key.
            if (!ObjectUtils.areEqual(keys.keySet(), CollectionFactory.setOf(new String[]{"serverTime", "protocolVersion", "sessions"}))
                  && !ObjectUtils.areEqual(keys.keySet(), CollectionFactory.setOf(new String[]{"serverTime", "protocolVersion", "sessions", "nextCursor"}))) {
               Preconditions.throwIllegalArgumentText("Failed requirement.");
               return null;
            }

            // Version check
            if (!JsonFieldsKt.getStringMax(json, "protocolVersion", 1).equals("1")) {
               Preconditions.throwIllegalArgumentText("Failed requirement.");
               return null;
            }

            // Parse root-level server time
            final Instant serverTime = JsonFieldsKt.getInstant(json, "serverTime");

            // Parse the sessions array
            Object value0 = json.get("sessions");
            JsonArray sessionArray = (value0 instanceof JsonArray) ? (JsonArray) value0 : null;
            if (sessionArray == null) {
               Preconditions.throwIllegalState("Expected sessions array");
               return null;
            }

            List sessionElements = sessionArray;
            // A list of exactly 100 sessions is accepted and 101 is rejected. The limit is checked
            // before any element is parsed.
            if (sessionElements.size() > 100) {
               Preconditions.throwIllegalArgumentText("Failed requirement.");
               return null;
            }

            int collectionSize = IterableOps.sizeHint(sessionArray, 10);
            ArrayList<SessionInfo> sessions = new ArrayList<>(collectionSize);

            for (Object item : sessionElements) {
               JsonElement element = (JsonElement) item;
               JsonObject obj = (element instanceof JsonObject) ? (JsonObject) element : null;
               if (obj == null) {
                  Preconditions.throwIllegalState("Expected session object");
                  return null;
               }

               // Each element must be an object carrying these six fields, as checked by
               // checkFields, before any of them is read.
               JsonFieldsKt.checkFields(obj, "id", "current", "deviceLabel", "createdAt", "lastUsedAt", "expiresAt");
               final String id = JsonFieldsKt.getUuid(obj, "id");
               Object raw = MathUtils.getValue("current", obj);
               JsonPrimitive b0 = (raw instanceof JsonPrimitive) ? (JsonPrimitive) raw : null;

               if (b0 == null) {
                  Preconditions.throwIllegalState("Expected boolean current");
                  return null;
               }
               // A quoted value such as "true" is a string primitive and is rejected here, so only
               // a bare JSON boolean literal gets past.
               if (b0.isString()) {
                  Preconditions.throwIllegalArgumentText("Failed requirement.");
                  return null;
               }
               // getBooleanOrNull gives null for a non-string primitive that is not a boolean,
               // such as 1, and that case is rejected as a missing value.
               Boolean boolVal0 = JsonElementKt.getBooleanOrNull(b0);
               if (boolVal0 == null) {
                  Preconditions.throwIllegalArgumentText("Required value was null.");
                  return null;
               }
               final boolean current = boolVal0;
               // The device label passes through getStringMax with a limit of 80.
               final String deviceLabel = JsonFieldsKt.getStringMax(obj, "deviceLabel", 80);
               final Instant createdAt = JsonFieldsKt.getInstant(obj, "createdAt");
               final Instant lastUsedAt = JsonFieldsKt.getInstant(obj, "lastUsedAt");
               final Instant expiresAt = JsonFieldsKt.getInstant(obj, "expiresAt");

               sessions.add(new SessionInfo(id, current, deviceLabel, createdAt, lastUsedAt, expiresAt));
            }

            // At most one session may be the current one
            int currentCount = 0;
            // Counts how many parsed sessions are flagged as current. The overflow guard throws
            // ArithmeticException if the count ever wraps negative.
            int si = 0;
            int ss = sessions.size();
            while (si < ss) {
               if (sessions.get(si++).current) {
                  currentCount++;
                  if (currentCount < 0) throw new ArithmeticException("Count overflow has happened.");
               }
            }
            // Zero current sessions are allowed and one is allowed, but two or more fail the
            // document.
            if (currentCount > 1) {
               Preconditions.throwIllegalArgumentText("Failed requirement.");
               return null;
            }

            if (!sessions.isEmpty()) {
               for (SessionInfo session : sessions) {
                  // isAfter is strict, so a session expiring exactly at serverTime fails, as does
                  // one already expired. Example: serverTime 10:00 with expiresAt 10:00 is
                  // rejected, while 10:01 passes.
                  if (!session.expiresAt.isAfter(serverTime)) {
                     Preconditions.throwIllegalArgumentText("Failed requirement.");
                     return null;
                  }
               }
            }

            // Sort the sessions with the composed comparator
            final NodeKeyComparator comparator = new NodeKeyComparator(8);
            final SessionComparator outer = new SessionComparator(1, comparator);
            final SessionComparator inner = new SessionComparator(0, outer);
            List<SessionInfo> sortedAllSessions = CollectionUtils2.sortedWith(sessions, inner);

            // Optional cursor: a non-blank string of at most 1024 characters
            JsonElement rawCursor = (JsonElement) json.get("nextCursor");
            String nextCursor = null;
            if (rawCursor != null) {
               // kotlinx getJsonPrimitive throws IllegalArgumentException when the element is an
               // object or an array rather than a primitive.
               JsonPrimitive nextCursorStr = JsonElementKt.getJsonPrimitive(rawCursor);
               // An unquoted cursor such as 42 is a non-string primitive and is rejected, even
               // though its content would be non-blank.
               if (!nextCursorStr.isString()) {
                  Preconditions.throwIllegalArgumentText("Failed requirement.");
                  return null;
               }
               String content = nextCursorStr.getContent();
               // Example: "   " fails as blank, a 1025-character string fails as too long, and
               // "abc" is kept.
               if (StringUtils.isBlank(content) || content.length() > 1024) {
                  Preconditions.throwIllegalArgumentText("Failed requirement.");
                  return null;
               }
               nextCursor = content;
            }

            return new SessionList(serverTime, sortedAllSessions, nextCursor);
         }
         case 8: {
            String key = (String) arg;
            key.getClass();
            // Returns the activity's localized text for a non-null key.
            return ((MainActivity) this.receiver).getLocalizedString(key);
         }
         case 9: {
            String routeId;
            // Moves the landing selection to the candidate that matches the render record for the
            // route. A null route, or no current state, leaves everything unchanged.
            RouteKey route = (RouteKey) arg;
            if (route != null) {
               routeId = route.id;
            } else {
               routeId = null;
            }

            LandingScreen screen = (LandingScreen) this.receiver;
            LandingState model = (LandingState) screen.currentState;
            if (model != null) {
               List items = model.candidates;
               // Takes the first render record whose id equals the route id. The loop still walks
               // every record when routeId is null, but none can match.
               Iterator records = screen.renderList.entries.iterator();

               // A null route id matches no record
               Object found = null;
               while (records.hasNext()) {
                  Object candidate = records.next();
                  String recordId = ((WorldRenderRecord) candidate).id;
                  if (routeId != null && ObjectUtils.areEqual(recordId, routeId)) {
                     found = candidate;
                     break;
                  }
               }

               WorldRenderRecord record = (WorldRenderRecord) found;
               String capability;
               if (record != null) {
                  capability = record.candidateCapability;
               } else {
                  capability = null;
               }

               // Both a capability on the record and a non-empty candidate list are needed before
               // any selection is attempted.
               if (capability != null && !items.isEmpty()) {
                  boolean listed = false;
                  int size = items.size();
                  for (int index = 0; index < size; index++) {
                     if (((LandingCandidate) items.get(index)).id.equals(capability)) {
                        listed = true;
                        break;
                     }
                  }

                  // Selection is skipped while a request is pending, so an in-flight request is
                  // not overtaken by a new choice.
                  if (listed && screen.pendingRequestId == null) {
                     screen.selectedId = capability;
                     int size1 = items.size();
                     LandingCandidate match = null;
                     // A second pass fetches the matching candidate itself so its position can be
                     // used. When no candidate matches, a report is made and null is returned.
                     for (int index = 0; index < size1; index++) {
                        LandingCandidate candidate = (LandingCandidate) items.get(index);
                        if (candidate.id.equals(capability)) {
                           match = candidate;
                           break;
                        }
                     }
                     if (match == null) {
                        CollectionMatchReporter.reportNoMatch("Collection contains no element matching the predicate.");
                        return null;
                     }

                     // Order matters: the camera is focused on the candidate, then the model is
                     // bound, and only then is the selection display refreshed.
                     screen.focusCamera(match.position);
                     screen.bindState(model);
                     screen.refreshSelection(true);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 10: {
            String routeId;
            // Unlike case 9, this case forwards the id straight to the founding screen, null
            // included, without checking any state.
            RouteKey route = (RouteKey) arg;
            if (route != null) {
               routeId = route.id;
            } else {
               routeId = null;
            }

            ((SettlementFoundingScreen) this.receiver).selectWorldObject(routeId);
            return Unit.INSTANCE;
         }
         case 11: {
            String text = (String) arg;
            text.getClass();
            return ((AccountStore) this.receiver).signMessage(text);
         }
         case 12: {
            // Forwards a non-null event to the scope sync and returns its result.
            ResolutionEvent event = (ResolutionEvent) arg;
            event.getClass();
            return ((AccountScopeSync) this.receiver).reportCommandOutcome(event);
         }
         case 13: {
            String text = (String) arg;
            text.getClass();
            return ((AccountStore) this.receiver).signMessage(text);
         }
         case 14: {
            String text = (String) arg;
            text.getClass();
            return ((AccountStore) this.receiver).signMessage(text);
         }
         case 15: {
            Set keys = (Set) arg;
            // The set of keys is only null-checked. The work depends on the pool's connections
            // alone.
            keys.getClass();
            ConnectionPool pool = (ConnectionPool) this.receiver;
            // The flattened view of all connection lists is built while holding the pool lock, and
            // the finally block releases the lock even if flattening throws. Iteration then
            // happens outside the lock.
            ReentrantLock lock = pool.lock;
            lock.lock();

            Iterable connections;
            try {
               connections = CollectionUtils2.flatten((Iterable) pool.connections.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = connections.iterator();
            if (iterator.hasNext()) {
               ((Connection) iterator.next()).getClass();
               throw null;
            }
            return Unit.INSTANCE;
         }
         case 16: {
            // No null check is made here, so a null error is passed on to the handler as it is.
            Throwable error = (Throwable) arg;
            ((ErrorHandler) this.receiver).handle(error);
            return Unit.INSTANCE;
         }
         case 17: {
            PreviewUpdate update = (PreviewUpdate) arg;
            // Stores the update as the landing cache's latest value under the controller lock. A
            // later update replaces an earlier one that was never read.
            update.getClass();
            AppController controller = (AppController) this.receiver;
            controller.getClass();
            if (!controller.disposed.get()) {
               synchronized (controller.lock) {
                  ((AtomicReference) controller.landingCache.ref).set(update);
               }
            }

            return Unit.INSTANCE;
         }
         case 18: {
            // The batch is converted into a LandingState before the disposed check, so the
            // conversion runs even for a disposed controller. Only handing the state to the slot
            // is skipped.
            LandingState model = LandingState.of((LandingPreviewBatch) arg);
            model.getClass();
            AppController controller = (AppController) this.receiver;
            controller.getClass();
            if (!controller.disposed.get()) {
               synchronized (controller.lock) {
                  controller.landingSlot.accept(model);
               }
            }

            return Unit.INSTANCE;
         }
         case 19: {
            // Same pattern as case 18: the slot receives the snapshot only while the controller is
            // alive, and always under its lock.
            FoundingSnapshot snapshot = (FoundingSnapshot) arg;
            snapshot.getClass();
            AppController controller = (AppController) this.receiver;
            controller.getClass();
            if (!controller.disposed.get()) {
               synchronized (controller.lock) {
                  controller.foundingSlot.accept(snapshot);
               }
            }

            return Unit.INSTANCE;
         }
         case 20:
            // Returns the Boolean from offerBounded, unlike the neighbouring cases, which return
            // Unit.
            return this.offerBounded(arg);
         case 21: {
            // Synchronizes on the queue object itself rather than the controller lock. A closed
            // queue silently drops the event.
            AudioTextRequest event = (AudioTextRequest) arg;
            event.getClass();
            AppController controller = (AppController) this.receiver;
            controller.getClass();
            if (!controller.disposed.get()) {
               CueQueue buffer = controller.eventQueue;
               synchronized (buffer) {
                  if (!buffer.closed) {
                     // Keep at most 16 buffered events, dropping the oldest
                     ArrayQueue items = buffer.items;
                     // Example: with 16 events buffered, the oldest is removed and the new one is
                     // appended, so the size stays at 16. Below 16 the event is simply appended.
                     if (items.size() == 16) {
                        items.removeFirst();
                     }

                     buffer.items.addLast(event);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 22: {
            ResponseEvent event = (ResponseEvent) arg;
            event.getClass();
            AudioSceneManager manager = (AudioSceneManager) this.receiver;
            // getAndSet returns the previous phase, and the listener is notified only when that
            // differs by reference from the new event. Repeating the same event does nothing
            // beyond the set.
            if (manager.currentPhase.getAndSet(event) != event) {
               // The scene reference may be empty, in which case the phase is recorded but nobody
               // is notified.
               AudioScene listener = (AudioScene) manager.audioSceneRef.get();
               if (listener != null) {
                  listener.setPhase(event);
               }
            }

            return Unit.INSTANCE;
         }
         case 23: {
            AudioFocusState state = (AudioFocusState) arg;
            state.getClass();
            AudioSceneManager manager = (AudioSceneManager) this.receiver;
            // The new state is stored before the selector is told, so anything the selector reads
            // from currentState already sees it.
            manager.currentState.set(state);
            manager.sceneSelector.select(state);
            return Unit.INSTANCE;
         }
         case 24: {
            // The id is unboxed from the holder, and a null holder throws NullPointerException.
            long id = ((LongValueHolder) arg).value;
            ViewModel viewModel = (ViewModel) this.receiver;
            viewModel.getClass();
            Account account = (Account) CompositionLocals.readCompositionLocal(viewModel, CompositionLocals.ACCOUNT_KEY);
            // With no account in the composition locals, nothing is loaded and no callback is
            // created.
            if (account != null) {
               Callback callback = new Callback(viewModel, id);
               Coroutines.launch(viewModel.getScope(), null, null,
                       new LoadAccountJob(viewModel, id, account, callback, null),
                       3);
            }

            return Unit.INSTANCE;
         }
         case 25: {
            // offer's return value is ignored, so a task the queue refuses is dropped without
            // notice.
            Function1 task = (Function1) arg;
            ((Dispatcher) this.receiver).queue.offer(task);
            return Unit.INSTANCE;
         }
         case 26: {
            // Handles one key event for the editor. Printable key-down events become committed
            // text. Otherwise, on keyboard type 2, the key and modifier state are matched against
            // up to four lookup tables to find an editor action. The case returns a Boolean saying
            // whether the event was handled.
            final KeyEvent event = ((KeyEventWrapper) arg).keyEvent;
            final EditorController editor = (EditorController) this.receiver;
            CompositionState composition = editor.compositionState;
            boolean editable = editor.editable;
            int handled = 0;

            TextInput input = null;
            // Action 0 is KeyEvent.ACTION_DOWN. isISOControl is true for 0, so keys with no
            // character, as well as control characters, skip the text path.
            if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               DeadKeyState deadKeyState = editor.deadKeys;
               deadKeyState.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer resolvedChar = null;
               // Android sets the sign bit of getUnicodeChar, KeyCharacterMap.COMBINING_ACCENT,
               // for dead keys. Masking with MAX_VALUE leaves the accent character itself.
               int value = unicodeChar & Integer.MAX_VALUE;
               boolean isDead = (unicodeChar & Integer.MIN_VALUE) != 0;

               if (isDead) {
                  // A dead key only arms the accent. No text is produced for this event, so input
                  // stays null and the event falls through to the action lookup.
                  deadKeyState.pendingDeadKey = value;
               } else {
                  Integer dead = deadKeyState.pendingDeadKey;
                  if (dead != null) {
                     deadKeyState.pendingDeadKey = null;
                     // getDeadChar returns 0 when the accent and the character do not combine. In
                     // that case the plain character is used and the accent is discarded.
                     int combined = KeyCharacterMap.getDeadChar(dead, value);
                     Integer combinedResult = combined;
                     if (combined == 0) {
                        combinedResult = null;
                     }
                     resolvedChar = combinedResult != null ? combinedResult.intValue() : value;
                  } else {
                     resolvedChar = value;
                  }
               }

               if (resolvedChar != null) {
                  int finalChar = resolvedChar;
                  // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so the
                  // string may hold two chars.
                  String str = new StringBuilder().appendCodePoint(finalChar).toString();
                  input = new TextInput(str, 1);
               }
            }

            if (input != null) {
               // In a read-only editor, typed text is neither committed nor sent to the action
               // lookup. handled stays 0 and the call returns false.
               if (editable) {
                  editor.dispatch(CollectionUtils.listOf(input));
                  // The composition value is cleared once text has been committed.
                  composition.value = null;
                  handled = 1;
               }
            } else if (KeyboardTypeUtils.getKeyboardType(event) == 2) {
               // The first table only handles modifier values 9 and 1. For any other value, action
               // is null here and the later tables are tried.
               int modifiers = MetaState.getModifiers(event);
               EditorAction action;
               if (modifiers == 9) {
                  long key = KeyCodeMapper.toKeyBits(event.getKeyCode());
                  if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                     action = EditorAction.SELECT_LINE_LEFT;
                  } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                     action = EditorAction.SELECT_LINE_RIGHT;
                  } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                     action = EditorAction.SELECT_HOME;
                  } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                     action = EditorAction.SELECT_END;
                  } else {
                     action = null;
                  }
               } else if (modifiers == 1) {
                  long key = KeyCodeMapper.toKeyBits(event.getKeyCode());
                  if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                     action = EditorAction.LINE_LEFT;
                  } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                     action = EditorAction.LINE_RIGHT;
                  } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                     action = EditorAction.HOME;
                  } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                     action = EditorAction.END;
                  } else if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                     action = EditorAction.DELETE_FROM_LINE_START;
                  } else {
                     action = null;
                  }
               } else {
                  action = null;
               }

               if (action == null) {
                  // DELETE_PREV_CHAR is preset so that, in the Backspace test below, modifier
                  // values 0, 8 and 12 reuse it as their result.
                  action = EditorAction.DELETE_PREV_CHAR;
                  int meta = MetaState.getModifiers(event);
                  long key = KeyCodeMapper.toKeyBits(event.getKeyCode());
                  EditorAction fallback;

                  if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                     if (meta != 0 && meta != 8) {
                        if (meta != 12) {
                           if (meta == 2 || meta == 10) {
                              fallback = EditorAction.DELETE_PREV_WORD;
                           } else {
                              fallback = null;
                           }
                        } else {
                           fallback = action;
                        }
                     } else {
                        fallback = action;
                     }
                  } else if ((KeyBindings.matches(key, KeyBindings.ENTER) || KeyBindings.matches(key, KeyBindings.NUMPAD_ENTER))
                        && (meta == 0 || meta == 8 || meta == 2 || meta == 10)) {
                     fallback = EditorAction.NEW_LINE;
                  } else {
                     fallback = null;
                  }

                  // Reached when neither Backspace nor Enter produced a result. The third table
                  // switches on the modifier value again, using the values 10, 2, 8 and 1.
                  if (fallback == null) {
                     int meta2 = MetaState.getModifiers(event);
                     if (meta2 == 10) {
                        long key2 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                        if (KeyBindings.matches(key2, KeyBindings.LEFT) || KeyBindings.matches(key2, KeyBindings.CTRL_LEFT)) {
                           action = EditorAction.SELECT_LEFT_WORD;
                        } else if (KeyBindings.matches(key2, KeyBindings.RIGHT) || KeyBindings.matches(key2, KeyBindings.CTRL_RIGHT)) {
                           action = EditorAction.SELECT_RIGHT_WORD;
                        } else if (KeyBindings.matches(key2, KeyBindings.UP) || KeyBindings.matches(key2, KeyBindings.CTRL_UP)) {
                           action = EditorAction.SELECT_PREV_PARAGRAPH;
                        } else if (KeyBindings.matches(key2, KeyBindings.DOWN) || KeyBindings.matches(key2, KeyBindings.CTRL_DOWN)) {
                           action = EditorAction.SELECT_NEXT_PARAGRAPH;
                        } else {
                           action = null;
                        }
                     } else if (meta2 == 2) {
                        // With modifier 2, a Space key matches none of the branches and action
                        // keeps its preset DELETE_PREV_CHAR, so the fourth table is never
                        // consulted.
                        long key2 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                        if (KeyBindings.matches(key2, KeyBindings.LEFT) || KeyBindings.matches(key2, KeyBindings.CTRL_LEFT)) {
                           action = EditorAction.LEFT_WORD;
                        } else if (KeyBindings.matches(key2, KeyBindings.RIGHT) || KeyBindings.matches(key2, KeyBindings.CTRL_RIGHT)) {
                           action = EditorAction.RIGHT_WORD;
                        } else if (KeyBindings.matches(key2, KeyBindings.UP) || KeyBindings.matches(key2, KeyBindings.CTRL_UP)) {
                           action = EditorAction.PREV_PARAGRAPH;
                        } else if (KeyBindings.matches(key2, KeyBindings.DOWN) || KeyBindings.matches(key2, KeyBindings.CTRL_DOWN)) {
                           action = EditorAction.NEXT_PARAGRAPH;
                        } else if (!KeyBindings.matches(key2, KeyBindings.SPACE)) {
                           // On a match here the action stays DELETE_PREV_CHAR
                           if (KeyBindings.matches(key2, KeyBindings.DELETE)) {
                              action = EditorAction.DELETE_NEXT_WORD;
                           } else if (KeyBindings.matches(key2, KeyBindings.ESCAPE)) {
                              action = EditorAction.DESELECT;
                           } else {
                              action = null;
                           }
                        }
                     } else if (meta2 == 8) {
                        long key2 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                        if (KeyBindings.matches(key2, KeyBindings.HOME) || KeyBindings.matches(key2, KeyBindings.CTRL_HOME)) {
                           action = EditorAction.SELECT_LINE_START;
                        } else if (KeyBindings.matches(key2, KeyBindings.END) || KeyBindings.matches(key2, KeyBindings.CTRL_END)) {
                           action = EditorAction.SELECT_LINE_END;
                        } else {
                           action = null;
                        }
                     } else if (meta2 == 1 && KeyBindings.matches(KeyCodeMapper.toKeyBits(event.getKeyCode()), KeyBindings.DELETE)) {
                        action = EditorAction.DELETE_TO_LINE_END;
                     } else {
                        action = null;
                     }

                     if (action == null) {
                        // The fourth table starts from a preset of COPY. In the modifier-2 branch,
                        // a key matching any binding in the first test keeps that preset.
                        fallback = EditorAction.COPY;
                        int meta3 = MetaState.getModifiers(event);
                        if (meta3 != 10) {
                           if (meta3 == 2) {
                              long key3 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                              if (!KeyBindings.matches(key3, KeyBindings.COPY_KEY) && !KeyBindings.matches(key3, KeyBindings.PASTE_KEY) && !KeyBindings.matches(key3, KeyBindings.CUT_ALT)) {
                                 if (KeyBindings.matches(key3, KeyBindings.PASTE)) {
                                    fallback = EditorAction.PASTE;
                                 } else if (KeyBindings.matches(key3, KeyBindings.CUT)) {
                                    fallback = EditorAction.CUT;
                                 } else if (KeyBindings.matches(key3, KeyBindings.SELECT_ALL)) {
                                    fallback = EditorAction.SELECT_ALL;
                                 } else if (KeyBindings.matches(key3, KeyBindings.REDO)) {
                                    fallback = EditorAction.REDO;
                                 } else if (KeyBindings.matches(key3, KeyBindings.UNDO)) {
                                    fallback = EditorAction.UNDO;
                                 } else {
                                    fallback = null;
                                 }
                              }
                           } else if (meta3 == 8) {
                              long key3 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                              if (KeyBindings.matches(key3, KeyBindings.LEFT) || KeyBindings.matches(key3, KeyBindings.CTRL_LEFT)) {
                                 fallback = EditorAction.SELECT_LEFT_CHAR;
                              } else if (KeyBindings.matches(key3, KeyBindings.RIGHT) || KeyBindings.matches(key3, KeyBindings.CTRL_RIGHT)) {
                                 fallback = EditorAction.SELECT_RIGHT_CHAR;
                              } else if (KeyBindings.matches(key3, KeyBindings.UP) || KeyBindings.matches(key3, KeyBindings.CTRL_UP)) {
                                 fallback = EditorAction.SELECT_UP;
                              } else if (KeyBindings.matches(key3, KeyBindings.DOWN) || KeyBindings.matches(key3, KeyBindings.CTRL_DOWN)) {
                                 fallback = EditorAction.SELECT_DOWN;
                              } else if (KeyBindings.matches(key3, KeyBindings.PAGE_UP) || KeyBindings.matches(key3, KeyBindings.CTRL_PAGE_UP)) {
                                 fallback = EditorAction.SELECT_PAGE_UP;
                              } else if (KeyBindings.matches(key3, KeyBindings.PAGE_DOWN) || KeyBindings.matches(key3, KeyBindings.CTRL_PAGE_DOWN)) {
                                 fallback = EditorAction.SELECT_PAGE_DOWN;
                              } else if (KeyBindings.matches(key3, KeyBindings.HOME) || KeyBindings.matches(key3, KeyBindings.CTRL_HOME)) {
                                 fallback = EditorAction.SELECT_LINE_START;
                              } else if (KeyBindings.matches(key3, KeyBindings.END) || KeyBindings.matches(key3, KeyBindings.CTRL_END)) {
                                 fallback = EditorAction.SELECT_LINE_END;
                              } else if (!KeyBindings.matches(key3, KeyBindings.PASTE_KEY) && !KeyBindings.matches(key3, KeyBindings.CUT_ALT)) {
                                 fallback = null;
                              } else {
                                 fallback = EditorAction.PASTE;
                              }
                           } else if (meta3 != 0) {
                              fallback = null;
                           } else {
                              // Example: a plain Left arrow has modifier 0. It gets null from the
                              // first table, is neither Backspace nor Enter, and gets null from
                              // the third table, so it lands here as LEFT_CHAR.
                              long key3 = KeyCodeMapper.toKeyBits(event.getKeyCode());
                              if (KeyBindings.matches(key3, KeyBindings.LEFT) || KeyBindings.matches(key3, KeyBindings.CTRL_LEFT)) {
                                 fallback = EditorAction.LEFT_CHAR;
                              } else if (KeyBindings.matches(key3, KeyBindings.RIGHT) || KeyBindings.matches(key3, KeyBindings.CTRL_RIGHT)) {
                                 fallback = EditorAction.RIGHT_CHAR;
                              } else if (KeyBindings.matches(key3, KeyBindings.UP) || KeyBindings.matches(key3, KeyBindings.CTRL_UP)) {
                                 fallback = EditorAction.UP;
                              } else if (KeyBindings.matches(key3, KeyBindings.DOWN) || KeyBindings.matches(key3, KeyBindings.CTRL_DOWN)) {
                                 fallback = EditorAction.DOWN;
                              } else if (KeyBindings.matches(key3, KeyBindings.CENTER)) {
                                 fallback = EditorAction.CENTER;
                              } else if (KeyBindings.matches(key3, KeyBindings.PAGE_UP) || KeyBindings.matches(key3, KeyBindings.CTRL_PAGE_UP)) {
                                 fallback = EditorAction.PAGE_UP;
                              } else if (KeyBindings.matches(key3, KeyBindings.PAGE_DOWN) || KeyBindings.matches(key3, KeyBindings.CTRL_PAGE_DOWN)) {
                                 fallback = EditorAction.PAGE_DOWN;
                              } else if (KeyBindings.matches(key3, KeyBindings.HOME) || KeyBindings.matches(key3, KeyBindings.CTRL_HOME)) {
                                 fallback = EditorAction.LINE_START;
                              } else if (KeyBindings.matches(key3, KeyBindings.END) || KeyBindings.matches(key3, KeyBindings.CTRL_END)) {
                                 fallback = EditorAction.LINE_END;
                              } else if (KeyBindings.matches(key3, KeyBindings.ENTER) || KeyBindings.matches(key3, KeyBindings.NUMPAD_ENTER)) {
                                 fallback = EditorAction.NEW_LINE;
                              } else if (KeyBindings.matches(key3, KeyBindings.BACKSPACE)) {
                                 fallback = EditorAction.DELETE_PREV_CHAR;
                              } else if (KeyBindings.matches(key3, KeyBindings.DELETE)) {
                                 fallback = EditorAction.DELETE_NEXT_CHAR;
                              } else if (!KeyBindings.matches(key3, KeyBindings.PASTE_ALT)) {
                                 if (KeyBindings.matches(key3, KeyBindings.COPY_ALT)) {
                                    fallback = EditorAction.CUT;
                                 } else if (!KeyBindings.matches(key3, KeyBindings.TAB_ALT)) {
                                    if (KeyBindings.matches(key3, KeyBindings.TAB)) {
                                       fallback = EditorAction.TAB;
                                    } else {
                                       fallback = null;
                                    }
                                 }
                              } else {
                                 fallback = EditorAction.PASTE;
                              }
                           }
                        } else if (!KeyBindings.matches(KeyCodeMapper.toKeyBits(event.getKeyCode()), KeyBindings.UNDO)) {
                           fallback = null;
                        } else {
                           fallback = EditorAction.REDO;
                        }

                        action = fallback;
                     }
                  } else {
                     action = fallback;
                  }
               }

               // Actions flagged repeatable need an editable editor. Actions without the flag run
               // even in a read-only editor.
               if (action != null && (!action.repeatable || editable)) {
                  // changed starts true, and the command may clear it. Its final value becomes the
                  // handled result, so an action that reports no change returns false.
                  final BooleanHolder changed = new BooleanHolder();
                  changed.value = true;

                  ActionCommand command = new ActionCommand(action, editor, changed, 18);
                  EditorValue current = editor.currentValue;
                  EditorState before = editor.editorState;
                  SelectionSnapshot selection = editor.layoutInfo.snapshot();

                  // The command works on this context, built from the current value, editor state,
                  // selection snapshot and composition, and the resulting text and selection are
                  // read back from it.
                  ActionContext after = new ActionContext(current, before, selection, composition);
                  command.invoke(after);
                  // Publish a new value only if the action changed selection or text
                  if (!DurationUtils.isEqual(after.selection, current.selection) || !ObjectUtils.areEqual(after.text, current.text)) {
                     // Example: moving the cursor changes only the selection, but a new value is
                     // still published. An action that leaves both the text and the selection
                     // equal publishes nothing.
                     editor.onValueChange.invoke(EditorValue.copyWith(current, after.text, after.selection, 4));
                  }

                  // The history is marked dirty whenever an action was run, even if it changed
                  // nothing.
                  editor.history.dirty = true;
                  handled = changed.value ? 1 : 0;
               }
            }

            return handled != 0;
         }
         case 27: {
            JsonValue json = (JsonValue) arg;
            // Builds a font descriptor from JSON that must have exactly these five root fields.
            // Any page or index-rule failure ends in the report and null return at the bottom.
            json.getClass();
            UiProvenanceVerifier verifier = (UiProvenanceVerifier) this.receiver;
            String[] fields = {"descriptor", "descriptorChecksum", "pages", "glyphCount", "requiredCodepointsHash"};
            verifier.getClass();
            UiProvenanceVerifier.checkExactFields(json, fields);
            // The pages array may hold at most 8 entries, and each must be an object with exactly
            // id, path, checksum and dimensions.
            Iterable pages = (Iterable) UiProvenanceVerifier.getArrayWithLimit(8, UiProvenanceVerifier.getArray(json, "pages"), "font pages");
            int sizeHint = IterableOps.sizeHint(pages, 10);
            ArrayList pairs = new ArrayList(sizeHint);
            Iterator pageIterator = pages.iterator();

            while (pageIterator.hasNext()) {
               JsonValue page = (JsonValue) pageIterator.next();
               UiProvenanceVerifier.checkIsObject(page, "font page");
               UiProvenanceVerifier.checkExactFields(page, "id", "path", "checksum", "dimensions");
               // Page ids are read in the range 0 to 7, matching the limit of eight pages.
               int id = (int) UiProvenanceVerifier.getLongInRange(page, "id", 0L, 7L);
               ArrayList dimensions = UiProvenanceVerifier.getDimensions(page, "dimensions");
               Integer boxedId = id;
               String path = UiProvenanceVerifier.getSafePath(page, "path");
               String checksum = UiProvenanceVerifier.getChecksum(page, "checksum");
               // The first two dimension values are used as width and height.
               Integer width = (Integer) dimensions.get(0);
               Integer height = (Integer) dimensions.get(1);
               FontPage font = new FontPage(path, checksum, -1L, width, height);
               pairs.add(new ChecksumPair(boxedId, font));
            }

            // An empty pages array skips every check below and is reported as invalid.
            if (!pairs.isEmpty()) {
               ArrayList ids = new ArrayList(IterableOps.sizeHint(pairs, 10));
               Iterator pairIterator = pairs.iterator();

               while (pairIterator.hasNext()) {
                  ids.add(Integer.valueOf(((Number) ((ChecksumPair) pairIterator.next()).first).intValue()));
               }

               // The ids must equal 0, 1, ..., n-1 in array order. Example: [0, 1, 2] passes,
               // while [1, 0] or [0, 2] fails.
               if (ids.equals(CollectionUtils2.toList(CollectionUtils.indices(pairs)))) {
                  ArrayList paths = new ArrayList(IterableOps.sizeHint(pairs, 10));
                  pairIterator = pairs.iterator();

                  while (pairIterator.hasNext()) {
                     paths.add(((FontPage) ((ChecksumPair) pairIterator.next()).second).path);
                  }

                  // Every page must have its own path
                  if (CollectionUtils2.distinct(paths).size() == pairs.size()) {
                     String descriptor = UiProvenanceVerifier.getSafePath(json, "descriptor");
                     String descriptorChecksum = UiProvenanceVerifier.getChecksum(json, "descriptorChecksum");
                     ArrayList fonts = new ArrayList(IterableOps.sizeHint(pairs, 10));
                     pairIterator = pairs.iterator();

                     while (pairIterator.hasNext()) {
                        fonts.add((FontPage) ((ChecksumPair) pairIterator.next()).second);
                     }

                     // glyphCount must lie between 1 and 65536. The descriptor fields are only
                     // read once the page checks have passed.
                     int glyphCount = (int) UiProvenanceVerifier.getLongInRange(json, "glyphCount", 1L, 65536L);
                     String codepointsHash = UiProvenanceVerifier.getChecksum(json, "requiredCodepointsHash");
                     return new FontDescriptor(descriptor, descriptorChecksum, fonts, glyphCount, codepointsHash);
                  }
               }
            }

            // Reached when the pages array is empty, the ids are out of order, or two pages share
            // a path.
            ErrorUtil.report("Invalid font pages", null);
            return null;
         }
         default: {
            // Any index not handled above lands here: a non-null JSON value is parsed as a region
            // reference by the static verifier method.
            JsonValue json = (JsonValue) arg;
            json.getClass();
            ((UiProvenanceVerifier) this.receiver).getClass();
            return UiProvenanceVerifier.parseRegionReference(json);
         }
      }
   }
}
