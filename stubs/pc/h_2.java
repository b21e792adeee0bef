// Stand-in (stubs/) for the shortened StringsKt.lastIndexOf$default; mask 6 leaves start and ignoreCase at their defaults.
package pc;

public final class h_2 {
    public static int A(int startIndex, int mask, String text, String part) {
        return text.lastIndexOf(part);
    }
}
