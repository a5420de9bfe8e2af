/*
 * Connects a card list view's data and layout properties to binding state. Construction seeds
 * dataFlow from the view's listData and registers a StateValue built on it as the controller's
 * data source, with null static section header and footer. The properties go into an
 * ItemLayoutState returned by getLayout. onViewBound hands new list data with dataFlow to g5_2.c,
 * then, when properties exist, feeds spacing, direction, axis count, paging, infinite scroll,
 * style values and the scroll-end flag into that state.
 */
package app.list

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.component.SectionedListController
import app.ui.binding.CardViewAction
import app.ui.binding.ItemLayoutState
import app.ui.binding.SpacingState
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCardView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles [com.zoho.desk.platform.proto.ui.item.ZPCardView] data flow and layout properties.
 *
 * It implements [LayoutState] to expose the card layout state and [ListViewListener] to apply
 * property updates when the view is bound.
 */
internal class CardListComponent(
    view: ZPCardView?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    listBinder: SectionedListController,
    private val stateHolder: ScopedListState
) : LayoutState,
    ListViewListener {

    /**
     * Starts from o0_2.b(ZPScope.Static, null) when the view or its listData is null. It must be
     * declared before init, since Kotlin runs initializers and init blocks in order and init reads
     * it.
     */
    private val dataFlow = MutableStateFlow(view?.listData ?: o0_2.b(ZPScope.Static, null))

    private val bindingController = ItemLayoutState(view?.property_, getStateVariable, coroutineScope)

    init {
        // listBinder here is the constructor parameter, because the property is assigned further
        // down; value_ from the initial listData, null without a view, goes into the StateValue.
        listBinder.setSources(
            data = StateValue(
                g5_2.f(dataFlow, getStateVariable, coroutineScope),
                view?.listData?.value_,
                null
            ),
            sectionHeader = StaticValue(null, null, null),
            sectionFooter = StaticValue(null, null, null)
        )
    }

    override fun getListState(): ListState = stateHolder

    private val listBinder: SectionedListController = listBinder
    override fun getProvider(): SectionedListController = listBinder

    /**
     * Returns the same ItemLayoutState that onViewBound writes to, so readers see the bound
     * values.
     */
    override fun getLayout(): ActionBarState = bindingController

    override fun onViewBound(view: ZPListView) {
        // A bound view without a card view changes nothing.
        val cardViewListView = view.cardView ?: return
        // Data is handled before the property check, so it still updates when the card view has no
        // properties.
        g5_2.c(dataFlow, cardViewListView.listData, coroutineScope)
        val cardProperty = cardViewListView.property_ ?: return
        // Each cast below throws ClassCastException if the object is not of the cast type; a null
        // listInset or scrollEndAction only skips its update.
        bindingController.run {
            (listInset as SpacingState?)?.applySpacing(cardProperty.listInset)
            // Emitted only when a direction value exists; emit is a suspend function, so it runs
            // in a coroutine on coroutineScope and may land after this method returns.
            cardProperty.direction?.value?.let {
                coroutineScope.launch {
                    (direction as MutableStateFlow<ZPInputParam?>).emit(o0_2.b(ZPScope.Static, it))
                }
            }

            g5_2.c(
                spacing as MutableStateFlow<ZPInputParam?>,
                cardProperty.spacing,
                coroutineScope
            )
            g5_2.c(
                axisCount as MutableStateFlow<ZPInputParam?>,
                cardProperty.axisCount,
                coroutineScope
            )
            // Unlike direction, paging mode is emitted without a null check on its value.
            coroutineScope.launch {
                (pagingMode as MutableStateFlow<ZPInputParam?>).emit(
                    o0_2.b(ZPScope.Static, cardProperty.pagingMode.value)
                )
            }
            g5_2.c(
                infiniteScroll as MutableStateFlow<ZPInputParam?>,
                cardProperty.isInfiniteScroll,
                coroutineScope
            )

            // Style values need a layoutType, but the scroll-end update after this block runs
            // either way; layoutEffect is copied to a local so the branches can smart-cast it.
            cardProperty.layoutType?.let { layoutTypeData ->
                when (val layoutEffect = layoutEffect) {
                    is ScaleLayoutStyle -> {
                        // Each scale value is handled on its own: it is passed on only if its
                        // style source is a StateValue, the new value exists and the param flow is
                        // non-null, and return@let skips just that value. Example: a StateValue
                        // offScreenScale with a null offScreenScaleParam skips scale, yet opacity
                        // is still processed.
                        layoutTypeData.scale?.let { scaleData ->
                            if (layoutEffect.offScreenScale is StateValue) {
                                scaleData.offScreenScale?.let { offScreenScale ->
                                    g5_2.c(
                                        layoutEffect.offScreenScaleParam ?: return@let,
                                        offScreenScale,
                                        coroutineScope
                                    )
                                }
                            }
                            if (layoutEffect.offScreenOpacity is StateValue) {
                                scaleData.offScreenOpacity?.let { offScreenOpacity ->
                                    g5_2.c(
                                        layoutEffect.offScreenOpacityParam ?: return@let,
                                        offScreenOpacity,
                                        coroutineScope
                                    )
                                }
                            }
                        }
                    }

                    is StackedLayoutStyle -> {
                    }

                    is BarrelLayoutStyle -> {
                        // Same rule for unFocusedCardScale from the curved data; curvature is not
                        // updated here.
                        layoutTypeData.curved?.let { curvedData ->
                            if (layoutEffect.unFocusedCardScale is StateValue) {
                                curvedData.unFocusedCardScale?.let { unFocusedCardScale ->
                                    g5_2.c(
                                        layoutEffect.unFocusedCardScaleParam ?: return@let,
                                        unFocusedCardScale,
                                        coroutineScope
                                    )
                                }
                            }
                        }
                    }

                    is ParallaxLayoutStyle -> {
                        // Same rule for intensity; parallaxChildKey stays as constructed, and
                        // Stacked and DefaultLoader styles get no updates.
                        layoutTypeData.parallax?.let { parallaxData ->
                            if (layoutEffect.intensity is StateValue) {
                                parallaxData.intensity?.let { intensity ->
                                    g5_2.c(
                                        layoutEffect.intensityParam ?: return@let,
                                        intensity,
                                        coroutineScope
                                    )
                                }
                            }
                        }
                    }

                    is DefaultLoader -> {
                        // No specific properties for Default layout to update
                    }
                }
            }

            (scrollEndAction as CardViewAction?)?.onScrollEnd?.updateEnabled(cardProperty.action?.onScrollEnd?.isEnabled)
        }
    }
}
