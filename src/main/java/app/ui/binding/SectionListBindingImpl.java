/*
 * Final, concrete SectionListBinder that passes its three input params, list property, function,
 * coroutine scope, sectioned-list controller and three list states to the parent constructor,
 * unchanged and in the same order. It adds no behaviour of its own, so all binding logic lives in
 * SectionListBinder.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.ui.item.ZPListProperty;

import kotlin.jvm.functions.Function1;

import app.component.SectionedListController;
import app.coroutines.CoroutineScope;
import app.list.ListState;
import app.list.ListState2;
import app.list.SectionListBinder;

public final class SectionListBindingImpl extends SectionListBinder {
    public SectionListBindingImpl(ZPInputParam zPInputParam, ZPInputParam zPInputParam2, ZPInputParam zPInputParam3, ZPListProperty zPListProperty, Function1 function1, CoroutineScope coroutineScope, SectionedListController sectionedListController, ListState listState, ListState2 listState2, ListState listState3) {
        super(zPInputParam, zPInputParam2, zPInputParam3, zPListProperty, function1, coroutineScope, sectionedListController, listState, listState2, listState3);
    }
}
