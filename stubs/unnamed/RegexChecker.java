// Stands in for kotlin.text.Regex where the callers read its compiled java.util.regex.Pattern as
// the field `pattern`; matches is a whole-input match, as Regex.matches.
package unnamed;

import java.util.regex.Pattern;

public final class RegexChecker {
    public final Pattern pattern;

    public RegexChecker(String pattern) {
        this(pattern, 0);
    }

    public RegexChecker(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
