/*
 * Packs 30 different three-argument callback bodies into one class, and the index fixed at
 * construction picks which body invoke runs on every call. Index 0 draws a full-width spacer
 * filled with a colour read from its scope. Indexes 1 and 2 are measure callbacks that change a
 * child's measured size by twice a 10-unit amount converted to pixels, one horizontally and one
 * vertically. Indexes 3 to 28, and any other index, each show one string resource as text. The
 * spacer and text bodies read a packed int of flags as their third argument to decide whether to
 * draw or skip, and all but the measure bodies return Kotlin's Unit.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One instance stands for one callback; callers that need different bodies create separate
 * instances with different indexes rather than subclasses.
 */
public final class StringResourceTextLambda implements Function3 {
  /**
   * Selects the switch branch in invoke. Values 0 to 28 have their own cases; every other value,
   * negative ones included, falls to the default text body.
   */
  public final int index;

  /**
   * Stores the index without range checks, so any int is accepted and an unknown one only picks
   * the default branch.
   */
  public StringResourceTextLambda(int i) {
    this.index = i;
  }

  /**
   * Casts the three arguments to the types its branch expects, so passing the wrong kinds for the
   * chosen index fails with a ClassCastException before anything is drawn or measured.
   */
  @Override // unnamed.ThreeArgFunction
  public final Object invoke(Object p1, Object p2, Object p3) {
    int i2 = this.index;
    // The empty map is passed to layout by both measure branches and is unused by the others.
    Map arrangement = Collections.emptyMap();
    Unit unit = Unit.INSTANCE;
    // Declared once for the whole switch, but only one case runs per call, so each text branch
    // starts from false and sets it only when its own flag test passes.
    boolean z = false;
    switch (i2) {
      // Draws a horizontal divider: the modifier chain adds symmetric padding, fills the width,
      // sets the height to the divider thickness, then paints the scope's colour in a rectangle.
      case 0:
        LayoutScope layoutScope = (LayoutScope) p1;
        Composer composer = (Composer) p2;
        int iIntValue = ((Integer) p3).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the flags are completed here from the scope:
        // 4 is ORed in if the composer reports the scope changed, otherwise 2. Example: flags 0
        // with a changed scope become 4.
        if ((iIntValue & 6) == 0) {
          iIntValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The second argument is false only when flags masked by 19 equal exactly 18. Example:
        // flags 18 give 18 and pass false; flags 20 give 16 and pass true; flags 19 give 19 and
        // pass true.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
          Spacers.spacer(Backgrounds.background(ColorScheme.height(Paddings.symmetric(Modifiers.INSTANCE, 0.0f, Dimens.dividerPadding, 1).then(ColorScheme.FILL_MAX_WIDTH), Dimens.dividerThickness), layoutScope.checkedIconColor, ShapeSpec.RECTANGLE), composer, 0);
        } else {
          // Runs only when shouldExecute returns false, so nothing is drawn on that call and the
          // unit result is still returned.
          composer.skipToGroupEnd();
        }
        return unit;
      // Uses the measure-scope contract: the second argument is the child to measure and the third
      // holds the incoming constraints as a packed long in value.
      case 1:
        MeasureScope measureScope = (MeasureScope) p1;
        Measurable measurable = (Measurable) p2;
        Constraints constraints = (Constraints) p3;
        // The 10 is converted by the scope, so the pixel count depends on its density; each side
        // gets this amount and the total adjustment is twice it.
        int padding = measureScope.roundToPx(10.0f);
        long constraintsValue = constraints.value;
        int doublePadding = padding * 2;
        // Measures with the width widened by both paddings, then reports the width without them.
        MeasuredNode placeable = measurable.measure(Constraints.offset(constraintsValue, doublePadding, 0));
        int height = placeable.height;
        // Worked example: if 10 rounds to 25 pixels, doublePadding is 50, and a child measured 300
        // wide reports a width of 250 with its own height, then OffsetPlacementLambda receives 25
        // and mode 1 to place it.
        return measureScope.layout(placeable.width - doublePadding, height, arrangement, new OffsetPlacementLambda(padding, 1, placeable));
      // Mirrors case 1 on the vertical axis: the offset goes into the height argument and the
      // width is passed through unchanged.
      case 2:
        MeasureScope measureScope2 = (MeasureScope) p1;
        Measurable measurable2 = (Measurable) p2;
        Constraints constraints2 = (Constraints) p3;
        int padding2 = measureScope2.roundToPx(10.0f);
        long constraintsValue2 = constraints2.value;
        int doublePadding2 = padding2 * 2;
        // Measures with the height widened by both paddings, then reports the height without them.
        MeasuredNode placeable2 = measurable2.measure(Constraints.offset(constraintsValue2, 0, doublePadding2));
        // Worked example: with 10 rounding to 25 pixels and a child measured 120 high, the
        // reported height is 120 minus 50, which is 70, and the placement lambda gets mode 0.
        int height2 = placeable2.height - doublePadding2;
        return measureScope2.layout(placeable2.width, height2, arrangement, new OffsetPlacementLambda(padding2, 0, placeable2));
      // Shows the retry_account_completion string. This case and cases 4 to 28 and the default
      // share one shape and differ only in the string resource they read.
      case 3:
        TextScope ButtonTextLabel = (TextScope) p1;
        Composer composer2 = (Composer) p2;
        int iIntValue2 = ((Integer) p3).intValue();
        // Calling getClass on the scope throws a NullPointerException when the first argument is
        // null, so a missing scope fails here even though the scope is not otherwise used.
        ButtonTextLabel.getClass();
        // z becomes true when bit 1 is set or flags masked by 17 differ from 16. Example: flags 16
        // give bit 1 clear and 16 & 17 equal 16, so z stays false; flags 0 and 17 both set z to
        // true.
        if ((iIntValue2 & 1) != 0 || (iIntValue2 & 17) != 16) {
            z = true;
        }
        if (composer2.shouldExecute(iIntValue2 & 1, z)) {
            // Only the text argument varies between branches; every other argument, including the
            // trailing int constants, is the same in each text case.
            TextComposables.text(StringResources.stringResource(R.string.retry_account_completion, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
        } else {
            // Reached when shouldExecute returns false for these flags, so the label is not
            // redrawn on this call.
            composer2.skipToGroupEnd();
        }
        return unit;
      case 4:
        TextScope ButtonTextLabel2 = (TextScope) p1;
        Composer composer3 = (Composer) p2;
        int iIntValue3 = ((Integer) p3).intValue();
        ButtonTextLabel2.getClass();
        if ((iIntValue3 & 1) != 0 || (iIntValue3 & 17) != 16) {
            z = true;
        }
        if (composer3.shouldExecute(iIntValue3 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.send_recovery, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
        } else {
            composer3.skipToGroupEnd();
        }
        return unit;
      // Same flag test as case 3; only the check_server_status string differs.
      case 5:
        TextScope ButtonTextLabel3 = (TextScope) p1;
        Composer composer4 = (Composer) p2;
        int iIntValue4 = ((Integer) p3).intValue();
        ButtonTextLabel3.getClass();
        if ((iIntValue4 & 1) != 0 || (iIntValue4 & 17) != 16) {
            z = true;
        }
        if (composer4.shouldExecute(iIntValue4 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.check_server_status, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 262142);
        } else {
            composer4.skipToGroupEnd();
        }
        return unit;
      case 6:
        TextScope ButtonTextLabel4 = (TextScope) p1;
        Composer composer5 = (Composer) p2;
        int iIntValue5 = ((Integer) p3).intValue();
        ButtonTextLabel4.getClass();
        if ((iIntValue5 & 1) != 0 || (iIntValue5 & 17) != 16) {
            z = true;
        }
        if (composer5.shouldExecute(iIntValue5 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.return_sign_in, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 262142);
        } else {
            composer5.skipToGroupEnd();
        }
        return unit;
      // Shows the previous string; like the neighbouring cases it ignores the scope beyond its
      // null check.
      case 7:
        TextScope ButtonTextLabel5 = (TextScope) p1;
        Composer composer6 = (Composer) p2;
        int iIntValue6 = ((Integer) p3).intValue();
        ButtonTextLabel5.getClass();
        if ((iIntValue6 & 1) != 0 || (iIntValue6 & 17) != 16) {
            z = true;
        }
        if (composer6.shouldExecute(iIntValue6 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.previous, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 262142);
        } else {
            composer6.skipToGroupEnd();
        }
        return unit;
      case 8:
        TextScope ButtonTextLabel6 = (TextScope) p1;
        Composer composer7 = (Composer) p2;
        int iIntValue7 = ((Integer) p3).intValue();
        ButtonTextLabel6.getClass();
        if ((iIntValue7 & 1) != 0 || (iIntValue7 & 17) != 16) {
            z = true;
        }
        if (composer7.shouldExecute(iIntValue7 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.open_app_settings, composer7), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 262142);
        } else {
            composer7.skipToGroupEnd();
        }
        return unit;
      case 9:
        TextScope ButtonTextLabel7 = (TextScope) p1;
        Composer composer8 = (Composer) p2;
        int iIntValue8 = ((Integer) p3).intValue();
        ButtonTextLabel7.getClass();
        if ((iIntValue8 & 1) != 0 || (iIntValue8 & 17) != 16) {
            z = true;
        }
        if (composer8.shouldExecute(iIntValue8 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.retry_same_request, composer8), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 262142);
        } else {
            composer8.skipToGroupEnd();
        }
        return unit;
      // Shows revoke_other_sessions with the same draw-or-skip decision on bit 1 and mask 17.
      case 10:
        TextScope ButtonTextLabel8 = (TextScope) p1;
        Composer composer9 = (Composer) p2;
        int iIntValue9 = ((Integer) p3).intValue();
        ButtonTextLabel8.getClass();
        if ((iIntValue9 & 1) != 0 || (iIntValue9 & 17) != 16) {
            z = true;
        }
        if (composer9.shouldExecute(iIntValue9 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.revoke_other_sessions, composer9), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 262142);
        } else {
            composer9.skipToGroupEnd();
        }
        return unit;
      case 11:
        TextScope ButtonTextLabel9 = (TextScope) p1;
        Composer composer10 = (Composer) p2;
        int iIntValue10 = ((Integer) p3).intValue();
        ButtonTextLabel9.getClass();
        if ((iIntValue10 & 1) != 0 || (iIntValue10 & 17) != 16) {
            z = true;
        }
        if (composer10.shouldExecute(iIntValue10 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.active_sessions_load_more, composer10), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 262142);
        } else {
            composer10.skipToGroupEnd();
        }
        return unit;
      case 12:
        TextScope ButtonTextLabel10 = (TextScope) p1;
        Composer composer11 = (Composer) p2;
        int iIntValue11 = ((Integer) p3).intValue();
        ButtonTextLabel10.getClass();
        if ((iIntValue11 & 1) != 0 || (iIntValue11 & 17) != 16) {
            z = true;
        }
        if (composer11.shouldExecute(iIntValue11 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.google_unavailable, composer11), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 262142);
        } else {
            composer11.skipToGroupEnd();
        }
        return unit;
      // Shows the cancel string; case 24 reads the same resource, so both indexes render identical
      // text.
      case 13:
        TextScope ButtonTextLabel11 = (TextScope) p1;
        Composer composer12 = (Composer) p2;
        int iIntValue12 = ((Integer) p3).intValue();
        ButtonTextLabel11.getClass();
        if ((iIntValue12 & 1) != 0 || (iIntValue12 & 17) != 16) {
            z = true;
        }
        if (composer12.shouldExecute(iIntValue12 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.cancel, composer12), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 262142);
        } else {
            composer12.skipToGroupEnd();
        }
        return unit;
      case 14:
        TextScope ButtonTextLabel12 = (TextScope) p1;
        Composer composer13 = (Composer) p2;
        int iIntValue13 = ((Integer) p3).intValue();
        ButtonTextLabel12.getClass();
        if ((iIntValue13 & 1) != 0 || (iIntValue13 & 17) != 16) {
            z = true;
        }
        if (composer13.shouldExecute(iIntValue13 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.reauthenticate_and_revoke, composer13), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 262142);
        } else {
            composer13.skipToGroupEnd();
        }
        return unit;
      case 15:
        TextScope ButtonTextLabel13 = (TextScope) p1;
        Composer composer14 = (Composer) p2;
        int iIntValue14 = ((Integer) p3).intValue();
        ButtonTextLabel13.getClass();
        if ((iIntValue14 & 1) != 0 || (iIntValue14 & 17) != 16) {
            z = true;
        }
        if (composer14.shouldExecute(iIntValue14 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.back_sign_in, composer14), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 262142);
        } else {
            composer14.skipToGroupEnd();
        }
        return unit;
      case 16:
        TextScope ButtonTextLabel14 = (TextScope) p1;
        Composer composer15 = (Composer) p2;
        int iIntValue15 = ((Integer) p3).intValue();
        ButtonTextLabel14.getClass();
        if ((iIntValue15 & 1) != 0 || (iIntValue15 & 17) != 16) {
            z = true;
        }
        if (composer15.shouldExecute(iIntValue15 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.discard_retry_and_refresh, composer15), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 262142);
        } else {
            composer15.skipToGroupEnd();
        }
        return unit;
      case 17:
        TextScope ButtonTextLabel15 = (TextScope) p1;
        Composer composer16 = (Composer) p2;
        int iIntValue16 = ((Integer) p3).intValue();
        ButtonTextLabel15.getClass();
        if ((iIntValue16 & 1) != 0 || (iIntValue16 & 17) != 16) {
            z = true;
        }
        if (composer16.shouldExecute(iIntValue16 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.retry_exact_revocation, composer16), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 262142);
        } else {
            composer16.skipToGroupEnd();
        }
        return unit;
      case 18:
        TextScope ButtonTextLabel16 = (TextScope) p1;
        Composer composer17 = (Composer) p2;
        int iIntValue17 = ((Integer) p3).intValue();
        ButtonTextLabel16.getClass();
        if ((iIntValue17 & 1) != 0 || (iIntValue17 & 17) != 16) {
            z = true;
        }
        if (composer17.shouldExecute(iIntValue17 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.settings_sections, composer17), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 262142);
        } else {
            composer17.skipToGroupEnd();
        }
        return unit;
      case 19:
        TextScope ButtonTextLabel17 = (TextScope) p1;
        Composer composer18 = (Composer) p2;
        int iIntValue18 = ((Integer) p3).intValue();
        ButtonTextLabel17.getClass();
        if ((iIntValue18 & 1) != 0 || (iIntValue18 & 17) != 16) {
            z = true;
        }
        if (composer18.shouldExecute(iIntValue18 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.done, composer18), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 262142);
        } else {
            composer18.skipToGroupEnd();
        }
        return unit;
      // Shows the back string; case 21 reads the same resource, so indexes 20 and 21 render
      // identical text.
      case 20:
        TextScope ButtonTextLabel18 = (TextScope) p1;
        Composer composer19 = (Composer) p2;
        int iIntValue19 = ((Integer) p3).intValue();
        ButtonTextLabel18.getClass();
        if ((iIntValue19 & 1) != 0 || (iIntValue19 & 17) != 16) {
            z = true;
        }
        if (composer19.shouldExecute(iIntValue19 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.back, composer19), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 262142);
        } else {
            composer19.skipToGroupEnd();
        }
        return unit;
      case 21:
        TextScope ButtonTextLabel19 = (TextScope) p1;
        Composer composer20 = (Composer) p2;
        int iIntValue20 = ((Integer) p3).intValue();
        ButtonTextLabel19.getClass();
        if ((iIntValue20 & 1) != 0 || (iIntValue20 & 17) != 16) {
            z = true;
        }
        if (composer20.shouldExecute(iIntValue20 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.back, composer20), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 262142);
        } else {
            composer20.skipToGroupEnd();
        }
        return unit;
      // Shows the forgot_password string with the shared flag logic.
      case 22:
        TextScope ButtonTextLabel20 = (TextScope) p1;
        Composer composer21 = (Composer) p2;
        int iIntValue21 = ((Integer) p3).intValue();
        ButtonTextLabel20.getClass();
        if ((iIntValue21 & 1) != 0 || (iIntValue21 & 17) != 16) {
            z = true;
        }
        if (composer21.shouldExecute(iIntValue21 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.forgot_password, composer21), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 0, 262142);
        } else {
            composer21.skipToGroupEnd();
        }
        return unit;
      case 23:
        TextScope ButtonTextLabel21 = (TextScope) p1;
        Composer composer22 = (Composer) p2;
        int iIntValue22 = ((Integer) p3).intValue();
        ButtonTextLabel21.getClass();
        if ((iIntValue22 & 1) != 0 || (iIntValue22 & 17) != 16) {
            z = true;
        }
        if (composer22.shouldExecute(iIntValue22 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.reset_password, composer22), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 262142);
        } else {
            composer22.skipToGroupEnd();
        }
        return unit;
      case 24:
        TextScope ButtonTextLabel22 = (TextScope) p1;
        Composer composer23 = (Composer) p2;
        int iIntValue23 = ((Integer) p3).intValue();
        ButtonTextLabel22.getClass();
        if ((iIntValue23 & 1) != 0 || (iIntValue23 & 17) != 16) {
            z = true;
        }
        if (composer23.shouldExecute(iIntValue23 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.cancel, composer23), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 262142);
        } else {
            composer23.skipToGroupEnd();
        }
        return unit;
      // Shows continue_action; case 26 uses a separate continue_email resource.
      case 25:
        TextScope ButtonTextLabel23 = (TextScope) p1;
        Composer composer24 = (Composer) p2;
        int iIntValue24 = ((Integer) p3).intValue();
        ButtonTextLabel23.getClass();
        if ((iIntValue24 & 1) != 0 || (iIntValue24 & 17) != 16) {
            z = true;
        }
        if (composer24.shouldExecute(iIntValue24 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.continue_action, composer24), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 0, 262142);
        } else {
            composer24.skipToGroupEnd();
        }
        return unit;
      case 26:
        TextScope ButtonTextLabel24 = (TextScope) p1;
        Composer composer25 = (Composer) p2;
        int iIntValue25 = ((Integer) p3).intValue();
        ButtonTextLabel24.getClass();
        if ((iIntValue25 & 1) != 0 || (iIntValue25 & 17) != 16) {
            z = true;
        }
        if (composer25.shouldExecute(iIntValue25 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.continue_email, composer25), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 262142);
        } else {
            composer25.skipToGroupEnd();
        }
        return unit;
      case 27:
        TextScope ButtonTextLabel25 = (TextScope) p1;
        Composer composer26 = (Composer) p2;
        int iIntValue26 = ((Integer) p3).intValue();
        ButtonTextLabel25.getClass();
        if ((iIntValue26 & 1) != 0 || (iIntValue26 & 17) != 16) {
            z = true;
        }
        if (composer26.shouldExecute(iIntValue26 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.verify, composer26), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 0, 262142);
        } else {
            composer26.skipToGroupEnd();
        }
        return unit;
      // Last numbered case, showing change_email; any index above 28 skips it and reaches the
      // default.
      case 28:
        TextScope ButtonTextLabel26 = (TextScope) p1;
        Composer composer27 = (Composer) p2;
        int iIntValue27 = ((Integer) p3).intValue();
        ButtonTextLabel26.getClass();
        if ((iIntValue27 & 1) != 0 || (iIntValue27 & 17) != 16) {
            z = true;
        }
        if (composer27.shouldExecute(iIntValue27 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.change_email, composer27), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 0, 262142);
        } else {
            composer27.skipToGroupEnd();
        }
        return unit;
      // Catches every index not matched above, including negatives, and shows
      // retry_account_completion, the same resource as case 3.
      default:
        TextScope ButtonTextLabel27 = (TextScope) p1;
        Composer composer28 = (Composer) p2;
        int iIntValue28 = ((Integer) p3).intValue();
        // As in the other text branches, this null check runs before the flags are read, so a null
        // scope throws before any composer call.
        ButtonTextLabel27.getClass();
        if ((iIntValue28 & 1) != 0 || (iIntValue28 & 17) != 16) {
            z = true;
        }
        // The flag test above already set z, so the composer is asked once and either shows the
        // text or skips the group.
        if (composer28.shouldExecute(iIntValue28 & 1, z)) {
            TextComposables.text(StringResources.stringResource(R.string.retry_account_completion, composer28), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 0, 262142);
        } else {
            composer28.skipToGroupEnd();
        }
        return unit;
    }
  }
}
