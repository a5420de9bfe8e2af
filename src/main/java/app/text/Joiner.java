/*
 * Joins the elements of a list with a separator. For example, ["a", 'b', 3] with ", " gives "a, b,
 * 3".
 */
package app.text;

import java.util.Iterator;
import java.util.List;

public abstract class Joiner {
    public static String join(String str, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        Iterator it = list.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i2++;
            // The separator goes before every element but the first, so an empty list gives an
            // empty string.
            if (i2 > 1) {
                sb.append((CharSequence) str);
            }
            if (next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else if (next instanceof Character) {
                sb.append(((Character) next).charValue());
            } else {
                // Other objects go through String.valueOf, so a null element appears as "null".
                sb.append((CharSequence) String.valueOf(next));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }
}
