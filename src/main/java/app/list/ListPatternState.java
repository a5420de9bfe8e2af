/*
 * Turns one list pattern into final fields, all set in the constructor: the item view, the
 * binding's method id, two name-to-parameter maps (binding arguments and pattern arguments) and
 * the left and right swipe button lists.
 */
package app.list;

import com.zoho.desk.platform.proto.type.ZPArgument;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.ui.item.ZPItem;
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ListPatternState {

    public final Map<String, ZPInputParam> arguments;

    public final String methodId;

    public final ZPItem item;

    public final Map<String, ZPInputParam> argumentMap;

    public final List<ZPItem> leftSwipeButtons;

    public final List<ZPItem> rightSwipeButtons;

    public ListPatternState(ZPListAdapter.ZPListPattern pattern) {
        ZPItem view = pattern.getView();
        Map<String, ZPInputParam> map;
        // A pattern without a view gets a fresh empty ZPItem, so item is never null.
        if (view == null) {
            view = new ZPItem();
        }

        this.item = view;
        ZPListAdapter.ZPListPatternBinding binding = pattern.getBinding();
        // Without a binding the method id stays null.
        this.methodId = binding != null ? binding.getMethodId() : null;
        binding = pattern.getBinding();
        Iterable<ZPArgument> arguments;
        if (binding != null && (arguments = binding.getArguments()) != null) {
            // Initial capacity is Kotlin's mapCapacity of the argument count (10 if the iterable
            // is not a Collection), raised to at least 16; e.g. 3 arguments give mapCapacity 5, so
            // 16 is used.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            int i;
            if (capacity < 16) {
                i = 16;
            } else {
                i = capacity;
            }

            LinkedHashMap<String, ZPInputParam> destination = new LinkedHashMap<>(i);

            for (ZPArgument argument : arguments) {
                // A repeated argument name keeps the last parameter but its first insertion
                // position.
                destination.put(argument.getArgumentName(), argument.getParam_());
            }

            map = destination;
        } else {
            // No binding, or a binding without arguments, leaves arguments as a read-only empty
            // map.
            map = MapsKt.emptyMap();
        }

        this.arguments = map;
        this.leftSwipeButtons = pattern.getLeftSwipeButtons();
        this.rightSwipeButtons = pattern.getRightSwipeButtons();
        // argumentMap is built the same way from the pattern's own arguments, kept apart from the
        // binding's arguments held in the arguments field.
        Iterable<ZPArgument> patternArguments = pattern.getArguments();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(patternArguments, 10));
        int elementator;

        if (capacity >= 16) {
            elementator = capacity;
        } else {
            elementator = 16;
        }

        LinkedHashMap<String, ZPInputParam> destination = new LinkedHashMap<>(elementator);

        for (ZPArgument argument : patternArguments) {
            destination.put(argument.getArgumentName(), argument.getParam_());
        }

        this.argumentMap = destination;
    }
}
