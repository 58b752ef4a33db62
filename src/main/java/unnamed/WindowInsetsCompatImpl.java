/*
 * Base insets implementation that reports nothing: insets getters return Insets.NONE or the
 * wrapped WindowInsetsCompat, rect lists are empty, and setters and view callbacks do nothing.
 * Equality and hash read consumed, round, system, tappable and cutout values through overridable
 * getters. Subclasses that override those getters therefore change how instances compare. A shared
 * BaseImpl_INSETS is built once at class load, and inset always returns it.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompatImpl {
    public static final WindowInsetsCompat BaseImpl_INSETS;
    public final WindowInsetsCompat insets;

    static {
        // SDK 36, 35, 34, 31 and 30 each get their own builder, and anything lower uses BaseImpl.
        // For example, SDK 33 falls to Impl31.
        int sdkInt = Build.VERSION.SDK_INT;
        // After building, each step reads the impl of the previous result: insets, then insets
        // ignoring visibility, then stable insets.
        BaseImpl_INSETS = (sdkInt >= 36 ? new Impl36()
                : sdkInt >= 35 ? new Impl35() : sdkInt >= 34 ? new Impl34() : sdkInt >= 31 ? new Impl31() : sdkInt >= 30 ? new Impl30() : new BaseImpl()).build().impl
                .getInsets().impl.getInsetsIgnoringVisibility().impl.getStableInsets();
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    public WindowInsetsCompat getInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsCompat getStableInsets() {
        return this.insets;
    }

    public void onViewAdded(View view) {
    }

    public List<Rect> getBoundingRects(int i) {
        return Collections.emptyList();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompatImpl)) {
            return false;
        }
        WindowInsetsCompatImpl other = (WindowInsetsCompatImpl) obj;
        return isConsumed() == other.isConsumed() && isRound() == other.isRound() && Objects.equals(getSystemInsets(), other.getSystemInsets()) && Objects.equals(getTappableElementInsets(), other.getTappableElementInsets()) && Objects.equals(getDisplayCutoutInsets(), other.getDisplayCutoutInsets());
    }

    public List<Rect> getSafeRects(int i) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutoutInsets() {
        return null;
    }

    public Insets getInsetsFor(int i) {
        return Insets.NONE;
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps hash consistent with
        // equality.
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemInsets(), getTappableElementInsets(), getDisplayCutoutInsets());
    }

    public Insets getMaxInsetsFor(int i) {
        // Any mask with bit 8 set throws. For example, mask 9 throws while mask 1 returns NONE.
        if ((i & 8) == 0) {
            return Insets.NONE;
        }
        Preconditions.throwIllegalArgumentText("Unable to query the maximum insets for IME");
        // Never reached, because the helper always throws.
        return null;
    }

    /**
     * Three getters delegate to getSystemInsets, so overriding that one method changes all of
     * them.
     */
    public Insets getSystemInsetsIgnoringVisibility() {
        return getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemInsets() {
        return getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getSystemWindowInsets() {
        return getSystemInsets();
    }

    public void onViewAttached(View view) {
    }

    public void reset() {
    }

    /**
     * Ignores all four amounts and returns the shared static instance.
     */
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return BaseImpl_INSETS;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * In the base class, every type counts as visible.
     */
    public boolean isVisible(int i) {
        return true;
    }

    public void setDisplayCutout(CutoutInfo cutoutInfo) {
    }

    public void setTypeInsets(Insets[] insetsArr) {
    }

    public void setFrom(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setTypeMask(int i) {
    }

    public void setSafeRects(Rect[][] rectArr) {
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }
}
