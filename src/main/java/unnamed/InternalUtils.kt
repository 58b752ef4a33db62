/*
 * Collects static helpers used across the app: building Instant parse errors, filling an Android
 * autofill ViewStructure from a semantics node, reading a deflated pixmap file, running a
 * landing-outcome resolution flow, scaling drawables, packed-float math, binary searches and
 * locating an emoji font provider. Several Render functions manage composer restart groups. Each
 * one starts a group, works out change flags, runs or skips its body, then ends the group and
 * attaches an updater holding the same arguments. The companion also holds shared constant arrays
 * and one shared copy buffer, which readPixmap locks while filling a pixmap. Subclasses supply
 * five abstract hooks on transition states and merge contexts.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.text.Spanned
import android.util.Log
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.utils.GdxRuntimeException as WrappedException
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.zip.InflaterInputStream
import kotlin.math.min
import unnamed.Composer as ComposerState
import unnamed.Drawable as ScalableDrawable
import unnamed.EmptyMarker as SlotMarkers
import unnamed.FontRole as TextRole
import unnamed.Modifiers as EmptyModifier
import unnamed.ScreenAssetSet as StyleConfig

/**
 * All helpers live in the companion and need no instance; a subclass only has to implement the
 * five abstract callbacks at the bottom.
 */
abstract class InternalUtils {
    companion object {
        /**
         * Shared zero-length arrays let callers return an empty result without allocating; with
         * length zero there is nothing in them to mutate.
         */
        @JvmField
        val EMPTY_INT_ARRAY = intArrayOf()

        @JvmField
        val EMPTY_LONG_ARRAY = longArrayOf()

        @JvmField
        val EMPTY_OBJECT_ARRAY = emptyArray<Any?>()

        /**
         * Index n holds 10 to the power n for n from 0 to 9; 10^9 is the largest power of ten that
         * fits in an Int.
         */
        @JvmField
        val POWERS_OF_TEN = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

        @JvmField
        val SEQUENCE_A = intArrayOf(1, 2, 4, 5, 7, 8, 10, 11, 13, 14)

        @JvmField
        val CHUNK_STARTS = intArrayOf(3, 6)

        @JvmField
        val BLOCK_OFFSETS = intArrayOf(1, 2, 4, 5, 7, 8)

        /**
         * A single 32000-byte buffer shared by every caller; readPixmap synchronizes on it, so two
         * threads never fill it at the same time.
         */
        @JvmField
        val COPY_BUFFER = ByteArray(32000)

        /**
         * Both states share the first argument 18 and differ only by their name.
         */
        @JvmField
        val NONE_STATE: LoadState = LoadState(18, "NONE")

        @JvmField
        val PENDING_STATE: LoadState = LoadState(18, "PENDING")

        /**
         * The input is cut to 64 characters plus "..." inside the message so a huge input cannot
         * bloat it, while the full string is still passed as the second argument; a 100-character
         * input shows its first 64 characters followed by "...".
         */
        @JvmStatic
        fun parseInstantError(s: String, s1: String): InstantParseException =
            InstantParseException("$s1 when parsing an Instant from \"${truncateWithEllipsis(s, 64)}\"", s)

        /**
         * Subtracting 48, the code of '0', turns an ASCII digit into its value; for "12" at i,
         * digit1 is 1 and d2 is 2, giving 12. Callers must ensure both characters are digits and
         * that i + 1 is in range, since other characters give values outside 0..99 rather than an
         * error.
         */
        @JvmStatic
        fun parseTwoDigits(s: String, i: Int): Int {
            val digit1 = s[i].code - 48
            val d2 = s[i + 1].code - 48
            return d2 + 10 * digit1
        }

        /**
         * Walks the node's own semantics config once to collect flags, then a merged config (the
         * node plus descendants that do not merge their own children) for the disabled state and
         * text. It then writes id, autofill type, value, hints, checked state, sensitivity,
         * visibility, text and class name onto structure, and registers the structure in
         * o.viewStructures under the node's semantics id.
         */
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            id: AutofillNode,
            autofillId: AutofillId,
            s: String,
            o: SemanticsScope
        ) {
            // Starts true, so the structure ends up marked sensitive unless the config explicitly
            // sets IsSensitiveData to false.
            var isSensitiveData = true
            var autofillType: AutofillType? = null
            var isEditable = false
            var toggleState: ToggleState? = null
            var editableText: ConfigSource? = null
            var fillValue: AutofillValueHolder? = null
            var hints: AutofillHints2? = null
            var selected: Boolean? = null
            var role: RoleHolder? = null
            var isPassword = false
            var maxLength: Int? = null
            // With a null config every local keeps its default and only the merged-config pass and
            // the id setup below have any effect.
            val config = id.semanticsConfig()
            if (config != null) {
                val map = config.props
                val keys = map.keys
                val values = map.values
                val control = map.control
                // The scan visits control words 0 through size - 2. An array with fewer than two
                // words skips the scan entirely.
                val lastGroup = control.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = control[group]
                        // Each group holds eight control bytes; a byte below 0x80 marks an occupied slot
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For any group before lastGroup, group - lastGroup is negative, its
                            // inverse is non-negative and ushr 31 yields 0, so 8 slots are
                            // scanned; for the last group the difference is 0, its inverse is -1,
                            // ushr 31 yields 1, so only 7 slots are scanned.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte of slots is the control byte of the current slot,
                                // and the shift at the end of each iteration brings the next
                                // slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    // Each group covers eight consecutive entries, so group 2,
                                    // slot 3 maps to index 19 in keys and values.
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsPropertyKey?
                                    val value = values[index]
                                    // This chain only records what it finds into locals; nothing
                                    // but the content description, focus, click, long-click and
                                    // focusable flags is written to the structure here.
                                    if (key == SemanticsProperties.DataType) {
                                        autofillType = value as AutofillType
                                    } else if (key == SemanticsProperties.ContentDescription) {
                                        // Only the first description is used; an empty list leaves
                                        // the description unset.
                                        val description = (value as List<*>).firstOrNull() as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (key == SemanticsProperties.ContentType) {
                                        hints = value as AutofillHints2
                                    } else if (key == SemanticsProperties.FillableData) {
                                        fillValue = value as AutofillValueHolder
                                    } else if (key == SemanticsProperties.EditableText) {
                                        editableText = value as ConfigSource
                                    } else if (key == SemanticsProperties.Focused) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == SemanticsProperties.MaxTextLength) {
                                        maxLength = value as Int
                                    } else if (key == SemanticsProperties.Password) {
                                        // The mere presence of the Password key marks the field as
                                        // a password; its value is ignored.
                                        isPassword = true
                                    } else if (key == SemanticsProperties.IsSensitiveData) {
                                        isSensitiveData = value as Boolean
                                    } else if (key == SemanticsProperties.Role) {
                                        role = value as RoleHolder
                                    } else if (key == SemanticsProperties.Selected) {
                                        selected = value as Boolean
                                    } else if (key == SemanticsProperties.ToggleableState) {
                                        toggleState = value as ToggleState
                                    } else if (key == SemanticsActions.OnClick) {
                                        structure.setClickable(true)
                                    } else if (key == SemanticsActions.OnLongClick) {
                                        structure.setLongClickable(true)
                                    } else if (key == SemanticsActions.RequestFocus) {
                                        structure.setFocusable(true)
                                    } else if (key == SemanticsActions.SetText) {
                                        isEditable = true
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A partially scanned group can only be the last one, so this ends the
                            // loop the same way the lastGroup check below would.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
            }
            // mergeFrom is applied to the result of copy(), not to the config object returned by
            // semanticsConfig().
            var merged = id.semanticsConfig()
            if (merged != null && merged.mergeDescendants && !merged.clearChildren) {
                merged = merged.copy()
                val so = ArrayList<Any?>(id.children().size)
                so.addAll(id.children())
                // Uses so as a stack for a depth-first walk. A child with no config or with
                // mergeDescendants set is skipped along with its whole subtree. A child with
                // clearChildren set contributes its own properties but its children are not
                // pushed.
                while (so.isNotEmpty()) {
                    val child = so.removeAt(so.size - 1) as AutofillNode
                    val childConfig = child.semanticsConfig()
                    if (childConfig != null && !childConfig.mergeDescendants) {
                        merged.mergeFrom(childConfig)
                        if (!childConfig.clearChildren) {
                            so.addAll(child.children())
                        }
                    }
                }
            }
            // Text comes from the merged config rather than the node's own, so text held by
            // descendants that were merged in is reported here.
            var textList: List<*>? = null
            if (merged != null) {
                val map = merged.props
                val keys = map.keys
                val values = map.values
                val control = map.control
                val lastGroup = control.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = control[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsPropertyKey?
                                    val value = values[index]
                                    if (key == SemanticsProperties.Disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsProperties.Text) {
                                        textList = value as List<*>
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
            }
            // A node without a parent reports -1 as its virtual id instead of its semantics id.
            var integer: Int? = id.semanticsId
            if (id.parentNode() == null) {
                integer = null
            }
            val intValue = integer ?: -1
            structure.setAutofillId(autofillId, intValue)
            structure.setId(intValue, s, null, null)
            // An explicit DataType wins over everything; otherwise the SetText action beats a
            // toggleable state, and with none of the three no autofill type is set.
            val type: Int? = if (autofillType != null) {
                autofillType.value
            } else if (isEditable) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (type != null) {
                structure.setAutofillType(type)
            }
            if (editableText != null) {
                var text = editableText.text
                // Keep the value parcel-safe without splitting a surrogate pair
                if (text.length > 5000) {
                    // For a 6000-character text, if the characters at 4999 and 5000 form a
                    // surrogate pair the text is cut to 4999 characters; otherwise it is cut to
                    // 5000.
                    text = if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                        text.take(4999)
                    } else {
                        text.take(5000)
                    }
                }
                structure.setAutofillValue(AutofillValue.forText(text))
            }
            // This runs after the editable-text value, so when both are present the FillableData
            // value replaces the text value.
            if (fillValue != null) {
                structure.setAutofillValue(fillValue.value)
            }
            if (hints != null) {
                val strArr2 = AutofillHintUtils.toStringArray(hints)
                if (strArr2 != null) {
                    structure.setAutofillHints(strArr2)
                }
            }
            // The structure is registered under the node's semantics id even when -1 was set as
            // its id above.
            o.viewStructures.put(id.semanticsId, ViewStructureHolder(structure))
            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggle state takes precedence; a plain Selected value only makes the structure
            // checkable when there is no role or the role value is not 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == ToggleState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // The first username hint string is the marker; if the node's content-type hints
            // contain it, the field is treated like a password. The !! throws if toStringArray
            // returns null for USERNAME.
            val username = AutofillHintUtils.toStringArray(AutofillHints2.USERNAME)!!
            val firstHint = username.first()
            val hintArray = if (hints != null) AutofillHintUtils.toStringArray(hints) else null
            val hasHint = hintArray != null && hintArray.indexOf(firstHint) >= 0
            val secure = isPassword || hasHint
            // Sensitive when the field is a password, carries the username hint, or
            // IsSensitiveData was not turned off, which is the default.
            structure.setDataIsSensitive(secure || isSensitiveData)
            // 0 is View.VISIBLE, 4 is View.INVISIBLE
            structure.setVisibility(if (!id.nodeChain.outerCoordinator.isTransparent()) 0 else 4)
            // Every entry is appended with a trailing newline, so entries "a" and "b" become
            // "a\nb\n", including the final newline.
            if (textList != null) {
                val size = textList.size
                var concatenated = ""
                for (index in 0 until size) {
                    val line = textList[index] as ConfigSource
                    concatenated = StringBuilder(concatenated).append(line.text).append('\n').toString()
                }
                structure.setText(concatenated)
                structure.setClassName("android.widget.TextView")
            }
            // A role-based class name applies only to leaf nodes and overrides the TextView name
            // set above; the EditText name below overrides both.
            if ((id.children() as NodeList).isEmpty() && role != null) {
                val className2 = AutofillHintUtils.roleToClassName(role.value)
                if (className2 != null) {
                    structure.setClassName(className2)
                }
            }
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                if (maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                // The input type is set only for editable fields that are passwords or carry the
                // username hint.
                if (secure) {
                    structure.setInputType(129)
                }
            }
        }

        /**
         * Reads a pixmap stored as deflated width, height, format and raw pixel data.
         */
        @JvmStatic
        fun readPixmap(ae1: FileHandle): FileSource {
            var stream: DataInputStream? = null
            try {
                // Bytes flow from the file through a buffer and the inflater before reaching the
                // DataInputStream, so the three header ints are read big-endian from the
                // decompressed data.
                val dataInputStream = DataInputStream(InflaterInputStream(BufferedInputStream(ae1.read())))
                stream = dataInputStream
                val width = dataInputStream.readInt()
                val height = dataInputStream.readInt()
                val format = Pixmap.Format.fromGdx2DPixmapFormat(dataInputStream.readInt())
                val pixmap = FileSource(width, height, format)
                // Position and limit are reset to the whole buffer so the copy starts at offset 0
                // and may fill its full capacity; decompressed data larger than the capacity makes
                // put throw a BufferOverflowException.
                val pixels = pixmap.pixels()
                pixels.position(0)
                pixels.limit(pixels.capacity())
                synchronized(COPY_BUFFER) {
                    while (true) {
                        // A read of zero or less is treated as the end of the stream.
                        val read = dataInputStream.read(COPY_BUFFER)
                        if (read <= 0) break
                        pixels.put(COPY_BUFFER, 0, read)
                    }
                }
                // The buffer is rewound again so callers see the pixels from the start rather than
                // at the position the copy left.
                pixels.position(0)
                pixels.limit(pixels.capacity())
                return pixmap
            } catch (e: Exception) {
                throw WrappedException("Couldn't read Pixmap from file '$ae1'", e)
            } finally {
                // stream stays null if opening the layered streams failed, so the quiet close must
                // tolerate null.
                PlatformServices.closeQuietly(stream)
            }
        }

        /**
         * reserveKind is called before the resolver runs, and its Boolean result is used only when
         * no events were produced. Events emitted while resolving are collected in list, and a
         * false result from resolveOutcome makes the whole flow return false. Otherwise failed
         * events are reported first. Successful events trigger a settlement fetch whose payload is
         * synchronized with the time from n() before those events are marked resolved and
         * reported.
         */
        @JvmStatic
        suspend fun runLandingFlow(
            i: AuthorityKey,
            j: GameplaySnapshotRepository,
            k: GameplayApi,
            l: RetryPauser,
            m: SecureAccountStore,
            n: () -> Long,
            o: (ResolutionBatch) -> Unit
        ): Boolean {
            val list = ArrayList<ResolutionEvent>()
            val batch = j.reserveKind(i.namespace, OutcomeKind.CREATE_LANDING_CANDIDATES)
            // The sink lambda returns true after each add, accepting every event.
            if (!PendingOutcomeResolver(j, k, l, eventSink = { list.add(it); true }).resolveOutcome(i)) return false
            if (list.isNotEmpty()) {
                val r = list.filter { it.error != null }
                // Error events are reported even if the later settlement fetch fails, so a caller
                // can receive an error batch together with a false return.
                if (r.isNotEmpty()) o(ResolutionBatch(i.namespace, r, false))
                val t = list.filter { it.error == null }
                // When every event carried an error there is nothing to settle, and the flow
                // counts as done.
                if (t.isEmpty()) return true
                val settlement = k.fetchSettlement(i.token)
                val landingPreview = when (settlement) {
                    is OutcomeSuccess -> settlement.value as SnapshotPayload
                    is OutcomeFailure, is OutcomeCancelled -> return false
                    else -> throw NoWhenBranchMatchedException()
                }
                // Synchronizing happens before markResolved so events are only marked after their
                // snapshot is stored.
                j.synchronize(i.namespace, landingPreview, n())
                for (event in t) j.markResolved(i.namespace, event.value.idempotencyKey)
                // The session is saved once if any successful event has kind CONFIRM_LANDING,
                // however many of them there are.
                if (t.any { it.value.kind == OutcomeKind.CONFIRM_LANDING }) m.saveSession(i.namespace)
                o(ResolutionBatch(i.namespace, t, false))
                return true
            }
            // With no events, a false result from reserveKind ends the flow as a success without
            // reporting anything.
            if (!batch) return true
            val l2 = j.lookupPayload(i.namespace)
            // The default batch is reported, with true as its third argument, only when a stored
            // payload exists for the namespace; the result is true either way.
            if (l2 != null) o(ResolutionBatch(i.namespace, ResolutionCodes.DEFAULT, true))
            return true
        }

        /**
         * A factor of exactly 1 returns the same instance. Any other factor must be positive, or
         * require throws IllegalArgumentException, and that includes NaN. Only the two supported
         * drawable kinds get scaled copies, and others come back unchanged. With factor 1.5, a
         * minWidth of 20 becomes 30 on the copy, and every border width and height is scaled the
         * same way.
         */
        @JvmStatic
        fun scaleDrawable(yh: ScalableDrawable, f: Float): ScalableDrawable {
            if (f != 1.0f) {
                require(f > 0.0f)
                if (yh is RotatedPath) {
                    val patch = yh.patch
                    val scaled = NinePatchRegion(patch, patch.color)
                    scaled.scale(f, f)
                    return RotatedPath(scaled)
                }
                if (yh is TextureRegionDrawable) {
                    val copy: DrawableBase = TextureRegionDrawable(yh.source)
                    copy.minWidth = yh.minWidth * f
                    copy.minHeight = yh.minHeight * f
                    copy.leftWidth = yh.leftWidth * f
                    copy.rightWidth = yh.rightWidth * f
                    copy.topHeight = yh.topHeight * f
                    copy.bottomHeight = yh.bottomHeight * f
                    return copy
                }
            }
            return yh
        }

        /**
         * Each 32-bit half is read as a signed Int, converted to Float and packed back as raw
         * bits; high 3 and low 5 become 0x40400000 and 0x40A00000. The mask on the low half is
         * needed because a negative float such as -1.0f has a negative bit pattern, and sign
         * extension would otherwise overwrite the high half.
         */
        @JvmStatic
        fun canonicalizeFloatPair(l: Long): Long {
            val high = (l shr 32).toInt().toFloat().toRawBits().toLong()
            return ((l and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * A truncated result is i + 3 characters long; ("abcdef", 3) gives "abc...", and a string
         * no longer than i is returned unchanged.
         */
        @JvmStatic
        fun truncateWithEllipsis(s: String, i: Int): String {
            if (s.length <= i) {
                return s
            }
            return s.subSequence(0, i).toString() + "..."
        }

        /**
         * Each argument gets a changed or unchanged flag: 4 or 2 for tm and 32 or 16 for hu. The
         * value 18 is 2 | 16, so the body is skipped only when both are unchanged and bit 1 of i
         * is clear. The updater captures the same arguments so this group can be run again by
         * itself.
         */
        @JvmStatic
        fun RenderContent(tm: ValueCodec, hu: (Any?) -> Any?, sx: ComposerState, i: Int) {
            sx.startRestartGroup(-932836462)
            val i1 = (if (sx.changed(tm)) 4 else 2) or i or (if (sx.changedInstance(hu)) 32 else 16)
            if (sx.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
                LocalProviders.provide(sx, Pair(tm, hu))
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = LambdaAdapter(i, 4, tm, hu)
            }
        }

        @JvmStatic
        fun RenderWithProvider(bf0: TreeNode, hu: (Any?) -> Any?, sx: ComposerState, i: Int) {
            var bf = bf0
            sx.startRestartGroup(1220373486)
            // The 0x10 bit is always set, so bf is always reported as unchanged in the flags,
            // while hu gets 256 if its instance changed and 128 otherwise.
            val i1 = i or 0x10 or (if (sx.changedInstance(hu)) 256 else 128)
            if (sx.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                sx.startDefaults()
                // When the caller flagged defaults as already supplied and they are still valid,
                // the defaults block is skipped. Otherwise bf is replaced by the owner read from
                // LocalKeys.owner, so the passed bf0 is overwritten whenever defaults are
                // computed.
                if ((i and 1) != 0 && !sx.defaultsInvalid()) {
                    sx.skipToGroupEnd()
                } else {
                    bf = sx.consume(LocalKeys.owner) as TreeNode
                }
                val i2 = i1 and 0x70.inv()
                sx.endDefaults()
                val z = sx.changed(Unit) or sx.changed(bf)
                var obj = sx.rememberedValue()
                // The TreeSlot is rebuilt only when bf changes or nothing has been remembered yet,
                // so the same slot survives recompositions with an unchanged owner.
                if (z || obj === SlotMarkers.EMPTY) {
                    obj = TreeSlot(bf.registry)
                    sx.updateRememberedValue(obj)
                }
                // Passing the hu bits, masked with 0x380, lets RenderWithState skip its own change
                // check for hu because its flag bits are no longer zero.
                RenderWithState(bf, obj as TreeSlot, hu, sx, i2 and 0x380)
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = LambdaAdapter(i, 11, bf, hu)
            }
        }

        @JvmStatic
        fun RenderWithState(bf: TreeNode, ef: TreeSlot, hu: (Any?) -> Any?, sx: ComposerState, i: Int) {
            sx.startRestartGroup(912823238)
            // Each parameter is checked only when the caller left its flag bits at zero; otherwise
            // the caller's flags are trusted as they are.
            var i1 = if ((i and 6) == 0) (if (sx.changedInstance(bf)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (sx.changedInstance(ef)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (sx.changedInstance(hu)) 256 else 128)
            }
            if (sx.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                // The factory is rebuilt when ef or bf is a new instance or the hu flag equals
                // 256; a caller passing 256 therefore forces a new factory even for the same
                // lambda.
                val z = sx.changedInstance(ef) or ((i1 and 0x380) == 256) or sx.changedInstance(bf)
                var obj = sx.rememberedValue()
                if (z || obj === SlotMarkers.EMPTY) {
                    obj = EffectFactory(bf, ef, hu, 10)
                    sx.updateRememberedValue(obj)
                }
                @Suppress("UNCHECKED_CAST")
                EffectLauncher.register(bf, ef, obj as (Any?) -> Any?, sx)
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = EffectRestarter(bf, ef, hu, i, 8)
            }
        }

        @JvmStatic
        fun RenderWithValue(b: Boolean?, o: Any?, bf0: TreeNode, hu: (Any?) -> Any?, sx: ComposerState, i: Int) {
            var bf = bf0
            sx.startRestartGroup(696924721)
            // The flags are 4 or 2 for b, 32 or 16 for o, a fixed 0x80 for bf, and 2048 or 1024
            // for hu. 1170 is 2 | 16 | 128 | 1024, meaning all four are unchanged.
            var i1 = if ((i and 6) == 0) (if (sx.changedInstance(b)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (sx.changedInstance(o)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or 0x80
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (sx.changedInstance(hu)) 2048 else 1024)
            }
            if (sx.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
                sx.startDefaults()
                if ((i and 1) != 0 && !sx.defaultsInvalid()) {
                    sx.skipToGroupEnd()
                } else {
                    bf = sx.consume(LocalKeys.owner) as TreeNode
                }
                // The bf flag bits are cleared after defaults because bf may have been replaced by
                // the owner just above.
                val i2 = i1 and 0x380.inv()
                sx.endDefaults()
                val z = sx.changed(b) or sx.changed(o) or sx.changed(bf)
                var obj = sx.rememberedValue()
                // b and o act only as keys: a change in either, or in the owner, replaces the
                // remembered TreeHolder.
                if (z || obj === SlotMarkers.EMPTY) {
                    obj = TreeHolder(bf.registry)
                    sx.updateRememberedValue(obj)
                }
                // Shifting right by 3 moves the hu flags into RenderWithHolder's third slot; 2048
                // becomes 256, which that function reads as hu changed.
                RenderWithHolder(bf, obj as TreeHolder, hu, sx, (i2 shr 3) and 0x380)
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = KeyedEffectRestarter(b, o, bf, hu, i, 4)
            }
        }

        /**
         * Mirrors RenderWithState for a TreeHolder, rebuilding the remembered EffectFactory when
         * bf or the holder is a new instance or hu is flagged as changed.
         */
        @JvmStatic
        fun RenderWithHolder(bf: TreeNode, i: TreeHolder, hu: (Any?) -> Any?, sx: ComposerState, i1: Int) {
            sx.startRestartGroup(228371534)
            var i2 = if ((i1 and 6) == 0) (if (sx.changedInstance(bf)) 4 else 2) or i1 else i1
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (sx.changedInstance(i)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (sx.changedInstance(hu)) 256 else 128)
            }
            if (sx.shouldExecute(i2 and 1, (i2 and 0x93) != 146)) {
                val z = sx.changedInstance(i) or ((i2 and 0x380) == 256) or sx.changedInstance(bf)
                var obj = sx.rememberedValue()
                if (z || obj === SlotMarkers.EMPTY) {
                    obj = EffectFactory(bf, i, hu, 11)
                    sx.updateRememberedValue(obj)
                }
                @Suppress("UNCHECKED_CAST")
                EffectLauncher.register(bf, i, obj as (Any?) -> Any?, sx)
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = EffectRestarter(bf, i, hu, i1, 9)
            }
        }

        /**
         * A null argument is replaced by NULL_MARKER, so the wrapper's constructor never receives
         * null.
         */
        @JvmStatic
        fun wrapNullable(o: Any?): NullableWrapper = NullableWrapper(o ?: NullableWrapper.NULL_MARKER)

        /**
         * The x and y halves are unpacked from l and packed again in the same order, and that one
         * packed radius is used for all four corners; the four floats are passed through in order.
         */
        @JvmStatic
        fun createCornerRadii(f: Float, f1: Float, f2: Float, f3: Float, l: Long): CornerRadii {
            val x = Float.fromBits((l shr 32).toInt())
            val y = Float.fromBits((l and 0xffffffffL).toInt())
            val radius = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
            return CornerRadii(f, f1, f2, f3, radius, radius, radius, radius)
        }

        @JvmStatic
        fun RenderSelectionHandle(z: Boolean, ea: SelectionDirection, py: TextSelectionState, sx: ComposerState, i: Int) {
            sx.startRestartGroup(-1344558920)
            var i1 = if ((i and 6) == 0) (if (sx.changedBoolean(z)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (sx.changedInt(ea.ordinal)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (sx.changedInstance(py)) 256 else 128)
            }
            if (sx.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                // i2 holds the flag bits of z, and 4 means z changed, so either a changed z or a
                // changed py recreates the two remembered pointer sources below.
                val i2 = i1 and 0xe
                val empty = SlotMarkers.EMPTY
                val z1 = (i2 == 4) or sx.changed(py)
                var obj = sx.rememberedValue()
                if (z1 || obj === empty) {
                    obj = PointerSourceA(py, z)
                    sx.updateRememberedValue(obj)
                }
                val lx = obj as HandleDragSource
                val z2 = (i2 == 4) or sx.changedInstance(py)
                var obj2 = sx.rememberedValue()
                if (z2 || obj2 === empty) {
                    obj2 = PointerSourceB(py, z)
                    sx.updateRememberedValue(obj2)
                }
                val ot = obj2 as HandlePositionProvider
                val g = DurationUtils.isUnset(py.textValue().selection)
                // z picks the high 32 bits of the packed selection, otherwise the low 32 bits, as
                // the text offset this handle sits on.
                val i4 = (if (z) py.textValue().selection shr 32 else py.textValue().selection and 0xffffffffL).toInt()
                val d = py.fieldState
                var f = 0.0f
                if (d != null) {
                    val pz = d.layoutResult()
                    if (pz != null) {
                        val result = pz.value
                        if (i4 >= 0) {
                            val input = result.input
                            val paragraphs = result.textLayout
                            if (input.text.text.length != 0) {
                                // The line is clamped to both maxLines - 1 and lineCount - 1, so
                                // an offset past the visible lines maps to the last shown line.
                                val line = min(paragraphs.lineAt(i4), min(paragraphs.maxLines - 1, paragraphs.lineCount - 1))
                                // f, the handle's line height, is computed only when the offset is
                                // at or before that line's boundary. It stays 0 when there is no
                                // field state, no layout, a negative offset or empty text.
                                if (i4 <= paragraphs.lineBoundary(line, false)) {
                                    paragraphs.requireLineIndex(line)
                                    val h = paragraphs.paragraphs
                                    val px = h[ParagraphUtils.indexForLine(line, h)] as ParagraphEntry
                                    val paragraph = px.paragraph
                                    // Line indexes are global across paragraphs, so the
                                    // paragraph's startLine is subtracted to get the index inside
                                    // its own layout.
                                    val i5 = line - px.startLine
                                    val layout = paragraph.layout
                                    f = layout.lineBottom(i5) - layout.lineTop(i5)
                                }
                            }
                        }
                    }
                }
                val h = sx.changedInstance(lx)
                var obj3 = sx.rememberedValue()
                if (h || obj3 === empty) {
                    obj3 = PointerHandlerLambda(7, lx)
                    sx.updateRememberedValue(obj3)
                }
                val handler = obj3 as PointerInputEventHandler
                // Shifting the flags left by 3 and masking with 0x3f0 moves the z and ea bits into
                // the positions of the second and third parameters of the render call; a changed z
                // flag of 4 becomes 32.
                SelectionHandles.render(ot, z, ea, g, 0L, f, PointerModifiers.attach(EmptyModifier.INSTANCE, lx, handler), sx, (i1 shl 3) and 0x3f0)
            } else {
                sx.skipToGroupEnd()
            }
            val x = sx.endRestartGroup()
            if (x != null) {
                x.updater = HandleRestarter(z, ea, py, i)
            }
        }

        @JvmStatic
        fun buildStyleConfig(): StyleConfig {
            val v1 = setOf(
                UiStyleKey("panel.parchment"), UiStyleKey("field.text"), UiStyleKey("button.primary"),
                UiStyleKey("button.secondary"), UiStyleKey("button.utility"), UiStyleKey("button.danger")
            )
            val v2 = setOf(
                IconKey("icon.ui.language"), IconKey("icon.ui.accessibility"),
                IconKey("icon.ui.settings"), IconKey("icon.ui.warning")
            )
            // Every ButtonVariant entry is included, so new entries join the set without edits
            // here.
            val v4 = ButtonVariant.entries.toSet()
            val v5 = setOf(TextRole.BODY, TextRole.HEADING)
            val v6 = setOf(BackgroundKey("background.auth.coastal_market"))
            // The background set is passed fourth, after a null third argument, and the button
            // variants come fifth.
            return StyleConfig(v1, v2, null, v6, v4, v5, 68)
        }

        @JvmStatic
        fun addSuppressedSafely(e: Throwable, e1: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception would
            // suppress itself, so the identical case is skipped.
            if (e !== e1) {
                val sdkInt = ApiLevelHolder.sdkInt
                // An unknown SDK level is treated as new enough to call addSuppressed directly.
                if (sdkInt == null || sdkInt >= 19) {
                    e.addSuppressed(e1)
                    return
                }
                // Older runtimes: call addSuppressed through reflection when available
                val method = ReflectionHolder.addSuppressedMethod
                // When no reflective method is available, the secondary exception is silently
                // dropped.
                method?.invoke(e, e1)
            }
        }

        /**
         * Searches the first i elements of an ascending array. A match returns its index, and with
         * duplicates any matching index may come back. A miss returns the inverted insertion
         * point. For [1, 3, 5] searching 4, the bounds narrow to low 2, and the result is inv(2) =
         * -3. The sum is shifted with ushr so an overflowing sum still yields a valid midpoint.
         */
        @JvmStatic
        fun binarySearchInts(array: IntArray, i: Int, i1: Int): Int {
            var i2 = i - 1
            var i4 = 0
            while (i4 <= i2) {
                val i5 = i4 + i2 ushr 1
                val i6 = array[i5]
                when {
                    i6 < i1 -> i4 = i5 + 1
                    i6 <= i1 -> return i5
                    else -> i2 = i5 - 1
                }
            }
            return i4.inv()
        }

        /**
         * Same search as binarySearchInts over the first i elements of an ascending LongArray,
         * returning the index or the inverted insertion point.
         */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, i: Int, l: Long): Int {
            var i1 = i - 1
            var i2 = 0
            while (i2 <= i1) {
                val i4 = i2 + i1 ushr 1
                val l1 = array[i4]
                when {
                    l1 < l -> i2 = i4 + 1
                    l1 <= l -> return i4
                    else -> i1 = i4 - 1
                }
            }
            return i2.inv()
        }

        @JvmStatic
        fun findEmojiProvider(context: Context): EmojiProvider? {
            val packageManager = context.packageManager
            // A missing package manager fails at once with a NullPointerException carrying this
            // message.
            java.util.Objects.requireNonNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // The first provider with a providerInfo whose application has the system flag set is
            // chosen; if none qualifies, info ends up null.
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var info: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    info = null
                    break
                }
                info = iterator.next().providerInfo
                if (info == null) continue
                val applicationInfo = info.applicationInfo
                // Only providers shipped as system apps are trusted
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) break
            }
            val dr: EmojiConfig? = if (info != null) {
                try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // A null signatures array throws a NullPointerException here, which the catch
                    // below does not handle.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures!!
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        list.add(signature.toByteArray())
                    }
                    // All signature byte arrays go into one inner list, so the config holds a
                    // single certificate set.
                    EmojiConfig(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(list), null, null)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (dr != null) EmojiProvider(EmojiAdapter(context, dr)) else null
        }

        @JvmStatic
        fun readCompositionLocal(c: LocalConsumerNode, b: ScopeKey): Any? {
            // A detached node is reported through Diagnostics.raiseIllegalState before the value
            // is read from the node's layout local map.
            if (!(c as Node2).node.attached) {
                Diagnostics.raiseIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val d = LocalReads.requireLayoutNode(c).localMap as LocalMap
            return LocalReads.currentValue(d, b)
        }

        /**
         * The padding zero goes to builder and the number to builder1; called with the same
         * builder twice, 7 becomes "07". Any value below 10, including negatives, gets the zero.
         */
        @JvmStatic
        fun appendTwoDigits(builder: StringBuilder, builder1: StringBuilder, i: Int) {
            if (i < 10) builder.append('0')
            builder1.append(i)
        }

        @JvmStatic
        fun toEntryKey(af: EntryRecord): EntryKey = EntryKey(af.key, af.value)

        @JvmStatic
        fun getConfigValue(ii: NodeSemantics, ti: SemanticsPropertyKey): Any? = ii.props.get(ti)

        @JvmStatic
        fun hasSpanOfType(spanned: Spanned, c: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length

        /**
         * The parse result is discarded; only whether it threw matters.
         */
        @JvmStatic
        fun tryRunLive(zb: LandingPreviewResponse): Boolean {
            try {
                SettlementSnapshotParser.parseLandingPreviews(zb, SyncState.CURRENT)
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (_: RuntimeException) {
                return false
            }
        }

        /**
         * The handle position is packed with x in the high 32 bits and y in the low 32 bits. Both
         * comparisons include the edges, so a point on the border counts as inside. A missing
         * field state or missing coordinates gives false.
         */
        @JvmStatic
        fun isPositionInBounds(py: TextSelectionState, z: Boolean): Boolean {
            val d = py.fieldState
            if (d == null) return false
            val qc = d.layoutCoordinates()
            if (qc == null) return false
            val bounds = RectUtils.visibleBounds(qc)
            val position = py.handlePosition(z)
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasUniformCorners(pc: CornerRadii): Boolean {
            val l3 = pc.topLeft
            // True only when the top-left corner's two halves have identical bits and the other
            // three corners match it exactly.
            return (l3 ushr 32) == (0xffffffffL and l3) && l3 == pc.topRight && l3 == pc.bottomRight && l3 == pc.bottomLeft
        }

        @JvmStatic
        fun findNearestModifierNode(cc: LifecycleHooks, i: Int): Node2? {
            var node = ((cc as Node2).node as Node2).child
            // The aggregate childKinds check avoids walking the chain when no node below carries
            // any of the bits in i.
            if (node != null && (node.childKinds and i) != 0) {
                while (node != null) {
                    val kinds = node.kinds
                    // A node with bit 2 in its kinds ends the search with null, even if it would
                    // also match i, because this test comes first.
                    if ((kinds and 2) != 0) {
                        return null
                    }
                    if ((kinds and i) != 0) {
                        return node
                    }
                    node = node.child
                }
                return null
            }
            return null
        }

        /**
         * Returns null when the predicate accepts the character; otherwise it returns, without
         * throwing, an error naming the expected kind, the actual character and its position. An
         * index out of range throws from s[i].
         */
        @JvmStatic
        fun expectChar(s: String, s1: String, i: Int, hu: (Char) -> Boolean): InstantParseException? {
            val char = s[i]
            if (hu(char)) return null
            return parseInstantError(s, "Expected $s1, but got '$char' at position $i")
        }
    }

    /**
     * Subclasses implement these five hooks; no helper in the companion calls them.
     */
    abstract fun onTransition(p0: TransitionState, p1: TransitionState)

    abstract fun onThreadChange(p0: TransitionState, p1: Thread)

    abstract fun swapListeners(p0: MergeContext, p1: ListenerEntry, p2: ListenerEntry): Boolean

    abstract fun equalsSafe(p0: MergeContext, p1: Any?, p2: Any?): Boolean

    abstract fun canMergeNodes(p0: MergeContext, p1: TransitionState, p2: TransitionState): Boolean
}
