/*
 * Supplies a HashMap; this contract fixes no key or value types.
 */
package app.ui.binding;

import java.util.HashMap;

public interface MapProvider {
    HashMap getMap();
}
