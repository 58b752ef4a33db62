package com.sytarix.bannerandbarter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;

/** Starts AccountActivity as MainActivity does and reads and works its Compose host's nodes. */
public final class AccountHost {
    public final AccountActivity activity;
    public final ComposeHostView host;

    private AccountHost(AccountActivity activity) {
        this.activity = activity;
        this.host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The first screen waits for the account server's bootstrap ("Request pending…").
        settleUntil(() -> texts().size() >= 2);
    }

    /** Settles in short steps until done holds, for at most 30 seconds. */
    public void settleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        do {
            settle(30);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    public static AccountHost start(String mode) {
        return open(new Intent().putExtra("account.mode", mode));
    }

    /** Starts AccountActivity with intent (as MainActivity or a reset link's VIEW intent starts it). */
    public static AccountHost open(Intent intent) {
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, intent);
        // The mode is taken only from this app's own package, as MainActivity starts it.
        shadowOf(controller.get()).setCallingPackage(controller.get().getPackageName());
        return new AccountHost(controller.setup().get());
    }

    /** Lets the main looper and background work run for about millis, then lays the host out. */
    public void settle(int millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 1080, 1920);
    }

    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (ComposeHostView.SemanticsEntry entry : host.semanticsEntries()) {
            texts.add(String.join(" ", entry.config.text));
        }
        return texts;
    }

    private ComposeHostView.SemanticsEntry entry(String text) {
        return entry(text, entry -> true);
    }

    /** The first node showing text that which accepts (a text field, a clickable node ...), else the first showing text. */
    private ComposeHostView.SemanticsEntry entry(String text, Predicate<ComposeHostView.SemanticsEntry> which) {
        ComposeHostView.SemanticsEntry first = null;
        for (ComposeHostView.SemanticsEntry entry : host.semanticsEntries()) {
            if (String.join(" ", entry.config.text).equals(text)) {
                if (which.test(entry)) {
                    return entry;
                }
                first = first == null ? entry : first;
            }
        }
        if (first == null) {
            throw new AssertionError("no node " + text + " in " + texts());
        }
        return first;
    }

    private static boolean editable(ComposeHostView.SemanticsEntry entry) {
        return entry.config.editableText != null;
    }

    /** The first node's text that starts with prefix (a consent's text ends with its document's address). */
    public String textStarting(String prefix) {
        for (String text : texts()) {
            if (text.startsWith(prefix)) {
                return text;
            }
        }
        return null;
    }

    public boolean enabled(String text) {
        return !entry(text).config.disabled;
    }

    /** Whether the node with text that takes clicks (a button, not a heading of the same text) is enabled. */
    public boolean clickEnabled(String text) {
        return !entry(text, entry -> entry.config.onClick != null).config.disabled;
    }

    public String field(String label) {
        return entry(label, AccountHost::editable).config.editableText;
    }

    /** Performs an accessibility action (such as a slider's ACTION_SCROLL_FORWARD) on the first node showing text. */
    public void perform(String text, int action) {
        host.getAccessibilityNodeProvider().performAction(entry(text).id, action, null);
        settle(0);
    }

    /** Clicks the node with text that takes clicks (a button, not a heading of the same text). */
    public void click(String text) {
        host.getAccessibilityNodeProvider().performAction(entry(text, entry -> entry.config.onClick != null).id, AccessibilityNodeInfo.ACTION_CLICK, null);
        settle(0);
    }

    public void type(String label, String value) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, value);
        host.getAccessibilityNodeProvider().performAction(entry(label, AccountHost::editable).id, AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
        settle(0);
    }
}
