/*
 * Turns one row of items into child view-state data and passes it to f5_2.a. Each item is wrapped
 * with an empty prefix, and the row's states replace itemStates. A new ItemStateMapper built over
 * the outer context and the row's values becomes getStateVariable, and the row's args are appended
 * to parentArgs. The branches differ only in the mode number handed to the mapper.
 */
package app.ui.binding

import app.binding.ZPItemWithPrefix

import app.binding.ViewStateGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds child view-state data from a list of items, their states, the
 * method params and the parent arguments, and hands it to [f5_2.a].
 * The mode is passed on to the [ItemStateMapper] it creates.
 */
class ItemListProcessor(private val context: ViewStateGenerationData, private val mode: Int) :
    (List<ZPItem>, MutableMap<String, Any?>, Map<String, MutableStateFlow<TypedValue?>?>, List<Any?>) -> Unit {

    /**
     * p1 are the items, p2 their states, p3 the row's values (its method params) and p4 the args appended to the
     * parent's.
     */
    override fun invoke(p1: List<ZPItem>, p2: MutableMap<String, Any?>, p3: Map<String, MutableStateFlow<TypedValue?>?>, p4: List<Any?>) {
        // Every branch builds the same copy; only the mapper's mode changes, and in
        // ItemStateMapper that mode decides whether parent arguments reach Y5_2.b.
        when (this.mode) {
            0 -> {
                // Sized to the item count so the list does not grow while filling; an empty p1
                // yields an empty list, and f5_2.a still runs with it.
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {

                    val item = iterator.next() as ZPItem;
                    items.add(ZPItemWithPrefix(item, ""))
                }
                // The mapper captures this.context, not the copy below, so its lookups go to the
                // outer getStateVariable and outer parentArgs rather than to the new ones.
                val getter: ItemStateMapper = ItemStateMapper(this.context, p3, 0)
                // Only the copied context goes to f5_2.a, and this.context keeps its values.
                // Example: parentArgs [a] with p4 [b, c] gives [a, b, c] in the copy.
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2,
                        getStateVariable = getter,
                        parentArgs = this.context.parentArgs + p4
                    ),
                )
            }
            // Same as mode 0 except the mapper gets mode 1, which resolves exactly as mode 0 does.
            1 -> {
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                    val item = iterator.next() as ZPItem;
                    items.add(ZPItemWithPrefix(item, ""))
                }
                val getter: ItemStateMapper =
                    ItemStateMapper(this.context, p3, 1)
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2,
                        getStateVariable = getter,
                        parentArgs = this.context.parentArgs.plus(p4),
                    ),
                )
            }
            // Mapper mode 2 resolves with an empty argument list, so this mapper never sees the
            // outer parentArgs even though the copy still carries parentArgs plus p4.
            2 -> {
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                    val item = iterator.next() as ZPItem;
                    items.add(ZPItemWithPrefix(item, ""))
                }
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2 ,
                        getStateVariable = ItemStateMapper(this.context, p3, 2),
                        parentArgs = this.context.parentArgs.plus(p4),
                    ),
                )
            }
            // Like mode 2, the mapper passes an empty list in place of parentArgs.
            3 -> {
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                    val item = iterator.next() as ZPItem;
                    items.add(ZPItemWithPrefix(item, ""))
                }
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2 ,
                        getStateVariable = ItemStateMapper(this.context, p3, 3),
                        parentArgs = this.context.parentArgs.plus(p4),
                    ),
                )
            }
            // Mapper mode 4 resolves with the outer parentArgs, as modes 0 and 1 do.
            4 -> {
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                    items.add(ZPItemWithPrefix(iterator.next() as ZPItem, ""))
                }
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2 ,
                        getStateVariable = ItemStateMapper(this.context, p3, 4),
                        parentArgs = this.context.parentArgs.plus(p4),
                    ),
                )
            }
            else -> {
                // Any mode outside 0 to 4, negative ones included, lands here and hands the mapper
                // 5, which takes its else branch and uses the outer parentArgs.
                val items: MutableList<ZPItemWithPrefix> =
                    ArrayList<ZPItemWithPrefix>(p1.size)
                val iterator = p1.iterator() as Iterator<*>
                while (iterator.hasNext()) {
                        items.add(ZPItemWithPrefix(iterator.next() as ZPItem, ""),
                        )
                }
                f5_2.a(
                    this.context.copy(
                        items = items,
                        itemStates = p2 ,
                        getStateVariable = ItemStateMapper(this.context, p3, 5),
                        parentArgs = this.context.parentArgs.plus(p4),
                    ),
                )
            }
        }
    }

}
