// Stand-in for the base class of c.h.e in an obfuscated library (Kotlin's string helpers); c.h.e needs nothing from it.
package c.h;

public class d_2 {
}
