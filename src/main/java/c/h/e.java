/*
 * Finds the first index at or after a start position where a character occurs, returning -1 if
 * there is none, with optional case-insensitive matching.
 */
package c.h;

public class e {
    public static int a(CharSequence charSequence, char ch, int i, boolean ignoreCase, int flags) {
        // flags works as a defaults mask: bit 2 resets the start index to 0 and bit 4 forces
        // case-sensitive matching, overriding the values passed in.
        if ((flags & 2) != 0) {
            i = 0;
        }
        if ((flags & 4) != 0) {
            ignoreCase = false;
        }
        if (charSequence == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$indexOf");
            throw null;
        } else if (ignoreCase || !(charSequence instanceof String)) {
            char[] chars = {ch};
            if (ignoreCase || !(charSequence instanceof String)) {
                // A negative start is clamped to 0; a start past the end skips the loop and gives
                // -1, as does an empty sequence.
                if (i < 0) {
                    i = 0;
                }
                int lastIndex = charSequence.length() - 1;
                if (i <= lastIndex) {
                    while (true) {
                        char charAt = charSequence.charAt(i);
                        int candidateCount = chars.length;
                        int index = 0;
                        boolean found;
                        while (true) {
                            if (index >= candidateCount) {
                                found = false;
                                break;
                            }
                            char candidate = chars[index];
                            // Compares both the upper-case and the lower-case forms, so letters
                            // whose case mapping differs in one direction still match; e.g. 'a'
                            // against 'A' matches through upper case.
                            if (candidate == charAt || ignoreCase && (Character.toUpperCase(candidate) == Character.toUpperCase(charAt)
                                    || Character.toLowerCase(candidate) == Character.toLowerCase(charAt))) {
                                found = true;
                                break;
                            }
                            index++;
                        }
                        if (found) {
                            return i;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return -1;
            }
            // Unreachable: the outer branch already excludes a case-sensitive String search
            char first = chars[0];
            return ((String) charSequence).indexOf(first, i);
        } else {
            return ((String) charSequence).indexOf(ch, i);
        }
    }
}
