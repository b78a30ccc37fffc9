// Stand-in for the null checks of an obfuscated library (Kotlin's intrinsics) that the Java files call.
package c.f.b;

public class c_2 {

    /** Throws for a parameter that was given as null. */
    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    /** Throws when an expression that must not be null is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}
