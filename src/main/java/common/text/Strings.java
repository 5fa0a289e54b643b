/*
 * Joins the parts in order with no separator; a null part appends as "null".
 */
package common.text;

public final class Strings {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
