/*
 * Kotlin one-argument callback that writes a cleaned-up copy of a String into one of
 * OutcomeRepository's MutableState fields. The kind value picks both the field and the rule. Each
 * branch dereferences the input first, so a null input throws NullPointerException before any
 * state changes. Every branch returns Unit.INSTANCE. Kind 0 keeps only digits and passes them to
 * StringUtils.truncate with 4 before writing the code field. Kinds 2 and 5 write secondaryText.
 * Kinds 1, 3, 4 and any other value write primaryText. All kinds except 0 use the limit 1024.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {
    public final int kind;
    public final OutcomeRepository target;

    public FieldUpdater(OutcomeRepository target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                StringBuilder sb = new StringBuilder();
                int len = ((String) input).length();
                for (int i = 0; i < len; i++) {
                    char c = ((String) input).charAt(i);
                    // Character codes 48 to 57 are the ASCII digits '0' to '9'. For input "a1-2
                    // 34x" the builder ends up holding "1234", and letters, signs, spaces and
                    // non-ASCII digits are dropped.
                    if (c >= 48 && c < 58) {
                        sb.append(c);
                    }
                }
                // Filtering happens before the limit of 4 is applied, so the limit counts only the
                // kept digits, not the raw input length.
                String truncated = StringUtils.truncate(sb.toString(), 4);
                ((MutableState) t.code).setValue(truncated);
                return Unit.INSTANCE;
            }

            case 1 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.primaryText).setValue(truncated);
                return Unit.INSTANCE;
            }

            case 2 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.secondaryText).setValue(truncated);
                return Unit.INSTANCE;
            }

            case 3 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.primaryText).setValue(truncated);
                return Unit.INSTANCE;
            }

            case 4 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.primaryText).setValue(truncated);
                return Unit.INSTANCE;
            }

            case 5 -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.secondaryText).setValue(truncated);
                return Unit.INSTANCE;
            }

            default -> {
                OutcomeRepository t = (OutcomeRepository) target;
                ((String) input).getClass();
                String truncated = StringUtils.truncate((String) input, 1024);
                ((MutableState) t.primaryText).setValue(truncated);
                return Unit.INSTANCE;
            }
        }
    }
}
