/*
 * Exposes an item's children, title, id and insertion-ordered property map, plus three
 * one-argument callbacks for click, change and bind.
 */
package app.ui.binding;

import app.binding.ItemNode;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface ActionItemBinding extends ItemNode {
    List getChildren();

    String getTitle();

    Function1 getOnClick();

    LinkedHashMap getProperties();

    Function1 getOnChange();

    Function1 getOnBind();

    String getId();
}
