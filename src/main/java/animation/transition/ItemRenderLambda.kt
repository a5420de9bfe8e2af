/*
 * Interprets one three-argument call in one of eleven ways, picked by a case number fixed when the
 * object is built. The cases cover a layout measure step that records and overrides a child's
 * size, composable bodies that emit Box, Column and Row layout nodes for images, stacks, icons and
 * action buttons, a time-picker callback, and two factories that build a SectionedListController
 * from three ListState values. The three stored slots hold a different set of objects in each
 * case, and invoke casts them back to the types its branch expects. Composable branches keep their
 * replace groups and layout nodes balanced, with each start matched by its end in the same branch,
 * so the composer's slot table stays aligned across recompositions.
 */
package animation.transition

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.k4_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.binding.ListBinding
import app.binding.StyleOverride
import app.component.SectionedListController
import app.compose.lambdas.ComposableLambdas
import app.compose.lambdas.ComposeContent
import app.fab.FabClickAction
import app.fab.FabLabelDefaults
import app.list.KeyedListItemBinder
import app.list.ListState
import app.list.SimpleListItemBinder
import app.picker.PickerTime
import app.screen2.ScreenState
import app.screen2.StackItemsMeta
import app.screen2.ViewGenerationData
import app.ui.binding.CommonActionBinding
import app.ui.binding.IconItem
import app.ui.binding.ImageItemBinding
import app.ui.binding.InputBinding
import app.ui.binding.ListBindingLambda
import app.ui.binding.ListEventHandler
import app.ui.binding.StackWidget
import app.ui.binding.TextPropertyFactory
import app.ui.binding.TimePickerBinding
import app.ui.compose.Components
import app.ui.compose.ItemRenderLambdaEffect
import app.ui.compose.TextDefaults
import app.ui.compose.TimePickerValueHandler
import app.ui.compose.ToggleActionLambda
import app.ui.compose.TruncatedTextLambda
import app.ui.theme.Dimens
import app.ui.util.BackgroundPresenter
import app.ui.util.StringUtils
import app.fab2.TextStyleMapper
import app.ui.util.ValueResolver
import com.google.android.gms.internal.mlkit_vision_barcode.S6_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z6_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2
import com.google.protobuf.ByteString
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import com.zoho.platform.ui.util.LayoutType
import java.util.UUID

/**
 * One callable object stands in for many lambdas: caseIndex chooses the branch of invoke, and
 * primary, secondary and tertiary carry that branch's captured values. If the slots hold types
 * other than the ones the chosen branch casts to, invoke throws ClassCastException. Any caseIndex
 * outside 0 to 9 falls into the last branch and is treated as the simple list-binder factory.
 */
@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ItemRenderLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments so that the image binding lands in primary, the view data in
     * secondary and the visibility state in tertiary, which are the slots case 2 reads.
     */
    constructor(visibleState: MutableState<Boolean>, imageItem: ImageItemBinding, viewData: ViewGenerationData)
            : this(imageItem, viewData, visibleState, 2)

    /**
     * Stores the action binding, alignment and screen state in the order case 8 reads them back:
     * binding, then alignment, then screen state.
     */
    constructor(actionBinding: CommonActionBinding, alignment: ZPHorizontalAlignment, screenState: ScreenState)
            : this(actionBinding, alignment, screenState, 8)

    /**
     * Puts the screen state in secondary and the visibility state in tertiary, even though they
     * are passed the other way round, so that case 1 finds them where it casts.
     */
    constructor(input: InputBinding, visibleState: MutableState<Boolean>, screenState: ScreenState)
            : this(input, screenState, visibleState, 1)

    /**
     * The meaning of p1, p2 and p3 depends on caseIndex. Case 0 returns the MeasureResult built by
     * scope.layout. Cases 9 and above return a new SectionedListController. Every other case
     * returns Unit after emitting composition or forwarding a callback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Runs as a layout measure block: the child is measured once with the incoming
                // constraints, its size is written to the shared MeasuredSizeState, and the
                // reported size may then differ from what the child measured.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child is measured and its size recorded even when the item is hidden, so
                // measuredWidth and measuredHeight keep the content's real size while the layout
                // reports zero.
                val placeable = measurable.measure(constraints)
                val density = secondary as Density
                val sizeState = primary as MeasuredSizeState
                // Pixels are converted back to dp with the captured Density, so readers of
                // MeasuredSizeState see density-independent values.
                sizeState.measuredWidth = with(density) { placeable.width.toDp() }
                sizeState.measuredHeight = with(density) { placeable.height.toDp() }

                // NaN marks an unset size override
                val widthOverride = sizeState.widthOverride.value.takeUnless { it.isNaN() }
                // An override is turned into pixels and clamped to the constraints. For example,
                // 30dp at density 2 gives 60px, and a maxWidth of 50 clamps this to 50. A negative
                // override clamps to 0.
                val width = widthOverride?.let {
                    with(density) { it.dp.roundToPx() }.coerceIn(0, constraints.maxWidth)
                }
                val heightOverride = sizeState.heightOverride.value.takeUnless { it.isNaN() }
                val height = heightOverride?.let {
                    with(density) { it.dp.roundToPx() }.coerceIn(0, constraints.maxHeight)
                }
                val isVisibleState = tertiary as MutableState<Boolean>
                // An override wins even when the item is hidden. Without an override, a hidden
                // item reports 0 and a visible one reports the placeable's size. The child is
                // still placed at the origin in every case.
                return scope.layout(
                    width ?: if (!isVisibleState.value) 0 else placeable.width,
                    height ?: if (!isVisibleState.value) 0 else placeable.height,
                    emptyMap()
                ) { placeable.place(0, 0) }
            }
            1 -> {
                // Composable body that receives inner content plus composer and change flags. It
                // resolves the input's line limit and truncation mode and hands them, along with
                // the content, to a TruncatedTextLambda.
                val composable = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                val changed: Int = (p3 as Number).toInt()
                // When the low bits 0xe of changed are zero, the caller gave no stability
                // information for the content, so it is checked here: 4 is added if the instance
                // changed and 2 if not. For example, changed 16 with unchanged content gives dirty
                // 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or if (composer.changedInstance(composable)) 4 else 2
                } else {
                    changed
                }
                // Skipping needs both the masked flags to equal 18 and the composer to allow
                // skipping. Dirty 18 masks to 18 and skips. Dirty 20, from a changed argument,
                // masks to 16 and recomposes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val input = primary as InputBinding
                    // A missing maxLines falls back to TextDefaults.maxLines.
                    val maxLines = ValueResolver.resolveIntWithFallback(
                        input.inputItem().textProperty().maxLines(),
                        TextDefaults.maxLines,
                        composer
                    )
                    // fromValue yields null for an unknown number, and tail_ellipsis is then used.
                    // A resolved 0 also goes through fromValue rather than straight to the
                    // default.
                    val truncateType = ZPTextProperty.ZPTruncateType.Companion.fromValue(
                        ValueResolver.resolveInt(input.inputItem().textProperty().truncateType(), 0, composer, 0, 1)
                    ) ?: ZPTextProperty.ZPTruncateType.tail_ellipsis
                    val screenState = secondary as ScreenState
                    val visibleState = tertiary as MutableState<Boolean>
                    val truncatedTextLambda = TruncatedTextLambda(
                        input,
                        visibleState,
                        screenState, truncateType, maxLines, composable, dirty
                    )
                    // The lambda is kept under a fixed key and called with the same composer and
                    // flag 6, so the truncated text is emitted within this group.
                    ComposableLambdas.remember(-970440498, truncatedTextLambda, composer).invoke(composer, 6)
                }
                return Unit
            }
            2 -> {
                // Emits one Box with centred content and fills it from up to three independent
                // sources on the image binding: a URL image, an image decoded from inline bytes,
                // and a file or network image. Any combination of these can appear in the same
                // box.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    // Same dirty-flag scheme as case 1, but it checks the modifier with changed
                    // rather than changedInstance.
                    changed or if (composer.changed(modifier)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box layout node holding the image content
                    val center = Alignment.Center
                    // Centred alignment with false for propagating min constraints, so children
                    // are not forced to the box's minimum size.
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = ComposeUiNode.Constructor
                    // A layout node is created on first insertion and reused afterwards. Measure
                    // policy, locals, key hash and modifier are then applied, and the matching
                    // endNode near the end of this branch closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setCompositeKeyHash =
                        Components.setNodeProperties(nodeCompanion, composer, boxMeasurePolicy, composer, localMap)
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Components.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val boxScope = BoxScopeInstance
                    // Every startReplaceGroup here is paired with an endReplaceGroup on all paths,
                    // including around the conditional placeholder and fallback lookups, so the
                    // group structure stays the same whichever branch is taken.
                    composer.startReplaceGroup(1684233232)
                    val visibleState = tertiary as MutableState<Boolean>
                    val isVisible = visibleState.value
                    val imageItem = primary as ImageItemBinding
                    val viewData = secondary as ViewGenerationData
                    // Only the URL image depends on the visibility state. The byte and file images
                    // below are emitted regardless of it.
                    if (isVisible) {
                        val imageModifier = a7_2.g(imageItem.properties(), false, null, boxScope, composer, 4)
                        var url = StringUtils.nullIfEmpty(ValueResolver.resolveString(imageItem.imageUrl(), composer))
                        composer.startReplaceGroup(1684233572)
                        // An empty or missing image URL becomes null through nullIfEmpty, and the
                        // placeholder URL is resolved instead. The placeholder is not checked for
                        // emptiness.
                        if (url == null) {
                            url = ValueResolver.resolveString(imageItem.placeholderUrl(), composer)
                        }
                        composer.endReplaceGroup()
                        val tint = ValueResolver.resolveLong(imageItem.imageProperty().tintColor(), 0L, composer, 0, 1)
                        // A scale type of 0 counts as unset. For example, scaleType 0 with
                        // fallbackScaleType 3 uses 3. If both are 0, the value of fit is used.
                        var scaleTypeValue: Int? =
                            ValueResolver.resolveInt(imageItem.imageProperty().scaleType(), 0, composer, 0, 1)
                                .takeUnless { it == 0 }
                        composer.startReplaceGroup(1684233839)
                        if (scaleTypeValue == null) {
                            scaleTypeValue =
                                ValueResolver.resolveInt(imageItem.imageProperty().fallbackScaleType(), 0, composer, 0, 1)
                                    .takeUnless { it == 0 }
                        }
                        composer.endReplaceGroup()
                        // If fromValue does not recognise the chosen number, fit is passed
                        // instead.
                        val scaleType = ZPImageProperty.ZPImageScaleType.Companion.fromValue(
                            scaleTypeValue ?: ZPImageProperty.ZPImageScaleType.fit.value
                        )
                        Components.remoteImage(
                            url,
                            tint,
                            scaleType ?: ZPImageProperty.ZPImageScaleType.fit,
                            ValueResolver.resolveString(imageItem.altText(), composer),
                            imageItem.imageProperty().extraProperties(),
                            imageModifier,
                            imageItem.key,
                            viewData.screenState,
                            composer,
                            16809984
                        )
                    }
                    composer.endReplaceGroup()

                    // The item's typed value is resolved twice, once here for its byte value and
                    // again below for its file value, each time inside its own group.
                    composer.startReplaceGroup(-1076037380)
                    val typedValue = ValueResolver.resolveTypedValue(imageItem.value(), composer)
                    val byteValue = typedValue?.byteValue
                    composer.endReplaceGroup()
                    val bytes = byteValue?.toByteArray()
                    composer.startReplaceGroup(1684234511)
                    // An empty or missing byte payload skips this branch entirely.
                    if (bytes != null && bytes.isNotEmpty()) {
                        val bytesChanged = composer.changed(bytes)
                        var rememberedBitmap = composer.rememberedValue()
                        // Decoding happens only when the byte array is reported changed or nothing
                        // has been remembered yet. Otherwise the bitmap from the previous
                        // composition is reused.
                        if (bytesChanged || rememberedBitmap == Composer.Empty) {
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // If BitmapFactory cannot decode the bytes, it returns null, and a 1×1
                            // ImageBitmap is remembered in its place so the image call below still
                            // gets a bitmap.
                            rememberedBitmap = bitmap?.asImageBitmap() ?: ImageBitmap(1, 1)
                            composer.updateRememberedValue(rememberedBitmap)
                        }
                        val imageBitmap = rememberedBitmap as ImageBitmap
                        val imageModifier = a7_2.g(imageItem.properties(), false, null, boxScope, composer, 4)
                        var scaleTypeValue: Int? =
                            ValueResolver.resolveInt(imageItem.imageProperty().scaleType(), 0, composer, 0, 1)
                                .takeUnless { it == 0 }
                        composer.startReplaceGroup(1684235237)
                        if (scaleTypeValue == null) {
                            scaleTypeValue =
                                ValueResolver.resolveInt(imageItem.imageProperty().fallbackScaleType(), 0, composer, 0, 1)
                                    .takeUnless { it == 0 }
                        }
                        composer.endReplaceGroup()
                        val scaleType = ZPImageProperty.ZPImageScaleType.Companion.fromValue(
                            scaleTypeValue ?: ZPImageProperty.ZPImageScaleType.fit.value
                        )
                        val contentScale = Components.toContentScale(scaleType ?: ZPImageProperty.ZPImageScaleType.fit)
                        val tintColor = ValueResolver.resolveColor(imageItem.imageProperty().tintColor(), composer)
                        // Tinting is applied only when a tint colour resolves, using SrcIn so the
                        // colour takes the image's alpha shape. Without one, the colour filter is
                        // null.
                        val colorFilter = tintColor?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
                        val bitmapChanged = composer.changed(imageBitmap)
                        var painter = composer.rememberedValue()
                        // The painter is rebuilt only when the bitmap changes, so a remembered
                        // bitmap keeps the same painter across recompositions.
                        if (bitmapChanged || painter == Composer.Empty) {
                            painter = j6_2.a(imageBitmap, 1)
                            composer.updateRememberedValue(painter)
                        }
                        S6_2.a(
                            painter as Painter,
                            null,
                            imageModifier,
                            center,
                            contentScale,
                            1.0f,
                            colorFilter,
                            composer,
                            48,
                            0
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-472530662)
                    val fileTypedValue = ValueResolver.resolveTypedValue(imageItem.value(), composer)
                    val fileValue = fileTypedValue?.fileValue
                    composer.endReplaceGroup()
                    // Runs when either a non-empty file URL resolves or the typed value carries a
                    // file value. Both can be present at once.
                    if (ValueResolver.resolveString(imageItem.fileUrl(), composer).length != 0 || fileValue != null) {
                        val headers = imageItem.headers()
                        val effectKey = ValueResolver.resolveString(imageItem.effectKey(), composer)
                        val uri = if (fileValue != null) {
                            // A file value with no bytes is treated as a path and turned into a
                            // file URI from its directory and name. Otherwise its bytes are read
                            // as UTF-8 text and parsed as a URI.
                            if (fileValue.value_ == ByteString.EMPTY) {
                                Uri.fromFile(java.io.File(fileValue.filePath, fileValue.fileName))
                            } else {
                                Uri.parse(fileValue.value_.toStringUtf8())
                            }
                        } else {
                            null
                        }
                        val fileUrl = ValueResolver.resolveString(imageItem.fileUrl(), composer)
                        val keyChanged = composer.changed(fileUrl) or composer.changed(uri)
                        var rememberedKey = composer.rememberedValue()
                        // The cache key prefers the file URL, then the URI's text, and finally a
                        // random UUID. It is remembered, so a generated UUID stays the same until
                        // the file URL or URI changes.
                        if (keyChanged || rememberedKey == Composer.Empty) {
                            rememberedKey = StringUtils.nullIfEmpty(fileUrl)
                                ?: StringUtils.nullIfEmpty(uri?.toString())
                                        ?: UUID.randomUUID().toString()
                            composer.updateRememberedValue(rememberedKey)
                        }
                        val cacheKey = rememberedKey as String
                        // The effect restarts whenever effectKey or refreshKey changes. The
                        // ItemRenderLambdaEffect passed here receives the item, effect key and
                        // headers.
                        LaunchedEffect(
                            effectKey,
                            imageItem.refreshKey(),
                            ItemRenderLambdaEffect(imageItem, effectKey, headers, null),
                            composer
                        )
                        val imageModifier = a7_2.g(imageItem.properties(), false, null, boxScope, composer, 4)
                        val imageUrl = ValueResolver.resolveString(imageItem.fileUrl(), composer)
                        val tintColor = ValueResolver.resolveColor(imageItem.imageProperty().tintColor(), composer)
                        val isEnabled =
                            ValueResolver.resolveBoolean(imageItem.imageProperty().isEnabled(), true, composer, 48, 0)
                        composer.startReplaceGroup(1684237524)
                        // Each header value is resolved in its own group, so the map passed on
                        // holds plain strings.
                        val resolvedHeaders = headers.mapValues { ValueResolver.resolveString(it.value, composer) }
                        composer.endReplaceGroup()
                        val scaleType = ZPImageProperty.ZPImageScaleType.Companion.fromValue(
                            ValueResolver.resolveInt(imageItem.imageProperty().scaleType(), 0, composer, 0, 1)
                        )
                        // Unlike the two branches above, this path ignores fallbackScaleType and
                        // defaults to fill rather than fit when the scale type is unknown.
                        val contentScale = Components.toContentScale(scaleType ?: ZPImageProperty.ZPImageScaleType.fill)
                        Components.networkImage(
                            imageModifier,
                            imageUrl,
                            uri,
                            cacheKey,
                            isEnabled,
                            tintColor,
                            resolvedHeaders,
                            ToggleActionLambda(visibleState, imageItem, viewData, 0),
                            ToggleActionLambda(visibleState, imageItem, viewData, 1),
                            contentScale,
                            composer,
                            2097664
                        )
                    }
                    // Closes the Box node opened at startReusableNode. It must come after all
                    // three image sources so that they become its children.
                    composer.endNode()
                }
                return Unit
            }
            3 -> {
                // Emits a Column whose vertical arrangement comes from primary and horizontal
                // alignment from secondary, then invokes the content in tertiary inside it.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or if (composer.changed(modifier)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column layout node around the content
                    val horizontalAlignment = secondary as Alignment.Horizontal
                    // The measure policy is computed from the captured arrangement and alignment,
                    // so both must be set when this object is built.
                    val columnPolicy =
                        columnMeasurePolicy(primary as Arrangement.Vertical, horizontalAlignment, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setCompositeKeyHash =
                        Components.setNodeProperties(nodeCompanion, composer, columnPolicy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Components.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The content is called with ColumnScopeInstance only after the modifier is
                    // set, so its nodes become children of this column, which endNode then closes.
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    (tertiary as ComposeContent).invoke(ColumnScopeInstance, composer, 54)
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                // Composable body for a stack widget inside a BoxScope. It derives view data
                // scoped to this box and sizing flags, then hands both to
                // Components.renderStackItems.
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or if (composer.changed(boxScope)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewData = primary as ViewGenerationData
                    val viewDataChanged = composer.changed(viewData)
                    var rememberedViewData = composer.rememberedValue()
                    val item = tertiary as StackWidget
                    // The view data is copied with this box as its scope and with a screen state
                    // produced by BackgroundPresenter from the stack's properties. The copy is
                    // remembered until viewData is reported changed.
                    if (viewDataChanged || rememberedViewData == Composer.Empty) {
                        rememberedViewData = viewData.copy(
                            scope = boxScope,
                            screenState = BackgroundPresenter.resolve(viewData.screenState, item.properties())
                        )
                        composer.updateRememberedValue(rememberedViewData)
                    }
                    val stackViewData = rememberedViewData as ViewGenerationData
                    val screenState = secondary as ScreenState
                    val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                    val wrapWidth: Boolean
                    // A dimension counts as wrap-content if either its resolved size-type number
                    // or its declared size type matches wrapContent. On a scrollable screen, a
                    // weighted dimension is excluded. For example, wrap width with a weight gives
                    // false when scrolling and true otherwise.
                    if (screenState.isScrollable) {
                        composer.startReplaceGroup(72345844)
                        val sizeType =
                            ValueResolver.resolveInt(item.properties().width().sizeTypeValue(), 0, composer, 0, 1)
                        wrapWidth = (sizeType == wrapContent.value ||
                                item.properties().width().sizeType().value == wrapContent) &&
                                !item.properties().width().hasWeight().value
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(72346120)
                        val sizeType =
                            ValueResolver.resolveInt(item.properties().width().sizeTypeValue(), 0, composer, 0, 1)
                        wrapWidth = sizeType == wrapContent.value ||
                                item.properties().width().sizeType().value == wrapContent
                        composer.endReplaceGroup()
                    }
                    val wrapHeight: Boolean
                    if (screenState.isScrollable) {
                        composer.startReplaceGroup(72346404)
                        val sizeType =
                            ValueResolver.resolveInt(item.properties().height().sizeTypeValue(), 0, composer, 0, 1)
                        wrapHeight = (sizeType == wrapContent.value ||
                                item.properties().height().sizeType().value == wrapContent) &&
                                !item.properties().height().hasWeight().value
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(72346677)
                        val sizeType =
                            ValueResolver.resolveInt(item.properties().height().sizeTypeValue(), 0, composer, 0, 1)
                        wrapHeight = sizeType == wrapContent.value ||
                                item.properties().height().sizeType().value == wrapContent
                        composer.endReplaceGroup()
                    }
                    // The flags are boxed as Any so that changed can compare them with the
                    // remembered values for the meta block below.
                    val widthFlag: Any = wrapWidth
                    val heightFlag: Any = wrapHeight
                    val viewDataChangedAgain = composer.changed(viewData)
                    val metaChanged =
                        composer.changed(widthFlag) or viewDataChangedAgain or composer.changed(heightFlag)
                    var itemsMeta = composer.rememberedValue()
                    if (metaChanged || itemsMeta == Composer.Empty) {
                        // The wrap-height flag is stored as isRightLabel and the wrap-width flag
                        // as isLeftLabel. itemPosition takes the scroll flag of the original view
                        // data, not that of the copy.
                        itemsMeta = StackItemsMeta(
                            isRightLabel = wrapHeight,
                            isLeftLabel = wrapWidth,
                            isParentFullScreen = false,
                            screenState = null,
                            viewStateGenerationData = null,
                            composable = LayoutType.ZStack,
                            itemPosition = viewData.screenState.isScrollable
                        )
                        composer.updateRememberedValue(itemsMeta)
                    }
                    Components.renderStackItems(stackViewData, itemsMeta as StackItemsMeta, composer, 0)
                }
                return Unit
            }
            5 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unlike the other composable cases, the scope is not checked for change: with
                // changed 16, masking with 0x51 gives 16, and the body is skipped whenever the
                // composer allows it.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier in primary is applied first and the one in secondary is chained
                    // after it. The Column uses top arrangement and start alignment.
                    val modifier = (primary as Modifier).then(secondary as Modifier)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setCompositeKeyHash =
                        Components.setNodeProperties(nodeCompanion, composer, columnPolicy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Components.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    (tertiary as ComposeContent).invoke(ColumnScopeInstance, composer, 54)
                    composer.endNode()
                }
                return Unit
            }
            6 -> {
                // Time-picker callback: the three arguments become a PickerTime, which
                // Components.onTimePicked receives along with the binding's action handler and a
                // TimePickerValueHandler built from the screen state and picker.
                val from = p1 as Int
                val to = p2 as Int
                val timeType = p3 as Boolean
                val handler = (primary as TimePickerBinding).actions().handler
                val time = PickerTime(from, to, timeType)
                val picker = tertiary as ZPTimePicker
                val screenState = secondary as ScreenState
                Components.onTimePicked(handler, time, TimePickerValueHandler(screenState, picker, 1))
                return Unit
            }
            7 -> {
                // Emits a centred Box that holds a single icon glyph. The glyph's size and colour
                // come from the icon style, combined with the StyleOverride held in tertiary.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or if (composer.changed(modifier)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setCompositeKeyHash =
                        Components.setNodeProperties(nodeCompanion, composer, boxMeasurePolicy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Components.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val iconItem = primary as IconItem
                    // The icon name is resolved against the composition first, and
                    // Components.iconGlyph then maps it to the string that is displayed.
                    val glyph = Components.iconGlyph(ValueResolver.resolveString(iconItem.icon, composer))
                    val textStyle = TextStyleMapper.toTextStyle(
                        (secondary as ViewGenerationData).screenState,
                        TextPropertyFactory.create(
                            iconItem.iconStyle().size(),
                            iconItem.iconStyle().color(),
                            null,
                            null,
                            null,
                            null,
                            tertiary as StyleOverride,
                            124
                        ),
                        composer,
                        72,
                        4
                    )
                    // Passes the glyph and its style to k4_2.b with TextAlign.Center, so the glyph
                    // is centred within the box.
                    k4_2.b(
                        glyph, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 3, false, 1, 0, null,
                        textStyle, composer, 0, 3120, 54782
                    )
                    composer.endNode()
                }
                return Unit
            }
            8 -> {
                // Case 8 does no change check or skip. It always emits a Row holding an optional
                // label, the action button box and another optional label. Only the composer
                // argument is read.
                val composer = p2 as Composer
                // Row with the optional labels around the action button
                val arrangement = Arrangement.Center
                val verticalAlignment = Alignment.CenterVertically
                // Items are centred both along the row and across it.
                val rowPolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(Modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setCompositeKeyHash =
                    Components.setNodeProperties(nodeCompanion, composer, rowPolicy, composer, localMap)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Components.updateCompositeKeyHash(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
                val actionBinding = primary as CommonActionBinding
                val label = actionBinding.label
                composer.startReplaceGroup(464931026)
                val labelLength = ValueResolver.resolveString(label.text(), composer).length
                val screenState = tertiary as ScreenState
                val alignment = secondary as ZPHorizontalAlignment
                // A non-empty label goes before the button only when the alignment is end, and it
                // is padded on its trailing side. Its line limit falls back to endLabelMaxLines.
                if (labelLength > 0 && alignment == ZPHorizontalAlignment.end) {
                    val labelModifier = Modifier.padding(end = Dimens.labelSpacing)
                    val text = ValueResolver.resolveString(label.text(), composer)
                    val textStyle = TextStyleMapper.toTextStyle(screenState, label.textProperty(), composer, 72, 4)
                    k4_2.b(
                        text, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        ValueResolver.resolveIntWithFallback(
                            label.textProperty().maxLines(),
                            FabLabelDefaults.endLabelMaxLines,
                            composer
                        ),
                        0, null, textStyle, composer, 48, 48, 55292
                    )
                }
                composer.endReplaceGroup()
                // The button is sized from its properties' size. Click handling replaces this
                // modifier only when the button has an action.
                var buttonModifier = c5_2.a(Modifier, Dimens.toDp(actionBinding.button().properties().size()))
                val isEnabled = ValueResolver.resolveBoolean(
                    actionBinding.button().properties().isEnabled(),
                    true,
                    composer,
                    48,
                    0
                )
                val action = actionBinding.button().action()
                composer.startReplaceGroup(464932234)
                // The enabled flag selects which indication is built from z2_2.b and is also
                // passed to FabClickAction. A button without an action gets no click modifier.
                if (action != null) {
                    val onClick = FabClickAction(isEnabled, screenState, 1)
                    val indication = if (isEnabled) {
                        z2_2.b(6, 0.0f, true)
                    } else {
                        z2_2.b(5, 0.0f, false)
                    }
                    buttonModifier = Z6_2.a(action, onClick, indication, true, composer)
                }
                composer.endReplaceGroup()
                val buttonBoxModifier = a7_2.f(
                    buttonModifier,
                    actionBinding.button().properties().shape(),
                    actionBinding.button().properties().size(),
                    null,
                    null,
                    false,
                    null,
                    composer,
                    3648,
                    248
                )
                // Box layout node for the button icon
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // A second node, nested inside the row, holds the button's icon. Its own endNode
                // comes before the trailing label, so that label becomes a sibling of the button
                // rather than a child.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(buttonBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setBoxKeyHash =
                    Components.setNodeProperties(nodeCompanion, composer, boxMeasurePolicy, composer, boxLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    Components.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The icon's view data is rebuilt only when the icon key changes. It pairs that
                // key with a fresh ZPItem and the screen state.
                val iconKeyChanged = composer.changed(actionBinding.button().icon().key)
                var rememberedIconData = composer.rememberedValue()
                if (iconKeyChanged || rememberedIconData == Composer.Empty) {
                    val key = actionBinding.button().icon().key
                    val item = ZPItem()
                    rememberedIconData = ViewGenerationData(key, item, null, screenState, null)
                    composer.updateRememberedValue(rememberedIconData)
                }
                val iconViewData = rememberedIconData as ViewGenerationData
                val iconItem = actionBinding.button().icon() as? IconItem
                composer.startReplaceGroup(464934714)
                // The icon is rendered only when button().icon() is an IconItem. Otherwise the
                // button box stays empty.
                if (iconItem != null) {
                    Components.renderIcon(Modifier, iconViewData, iconItem, composer, 518)
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.startReplaceGroup(-418637562)
                // A non-empty label goes after the button when the alignment is start or
                // centerHorizontally, padded on its leading side, with startLabelMaxLines as the
                // fallback. Any other alignment besides end shows no label.
                if (ValueResolver.resolveString(label.text(), composer).length > 0 &&
                    (alignment == ZPHorizontalAlignment.start || alignment == ZPHorizontalAlignment.centerHorizontally)
                ) {
                    val labelModifier = Modifier.padding(start = Dimens.labelSpacing)
                    val text = ValueResolver.resolveString(label.text(), composer)
                    val textStyle = TextStyleMapper.toTextStyle(screenState, label.textProperty(), composer, 72, 4)
                    k4_2.b(
                        text, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        ValueResolver.resolveIntWithFallback(
                            label.textProperty().maxLines(),
                            FabLabelDefaults.startLabelMaxLines,
                            composer
                        ),
                        0, null, textStyle, composer, 48, 48, 55292
                    )
                }
                composer.endReplaceGroup()
                // Closes the row opened at the start of this case, after both nested contents.
                composer.endNode()
                return Unit
            }
            9 -> {
                // Factory for a keyed list: the three list states, the binder's item mapper and
                // list config, the event handler, and the binding's view type and contents are all
                // passed to a new SectionedListController. The binding is wrapped in
                // ListBindingLambda with case 6.
                val data = p1 as ListState
                val adapter = p2 as ListState
                val actionDone = p3 as ListState
                val binder = primary as KeyedListItemBinder
                val itemMapper = binder.itemMapper
                val binding = tertiary as ListBinding
                val bindingLambda = ListBindingLambda(binding, 6)
                val eventHandler = secondary as ListEventHandler
                val itemContent = binding.itemContent
                val headerContent = binding.headerContent
                val viewType = binding.viewType
                val listConfig = binder.listConfig
                return SectionedListController(
                    data,
                    adapter,
                    actionDone,
                    itemMapper,
                    eventHandler,
                    viewType,
                    listConfig,
                    bindingLambda,
                    itemContent,
                    headerContent
                )
            }
            else -> {
                // Same as case 9 but for a SimpleListItemBinder, with the binding wrapped in
                // ListBindingLambda with case 7. Every caseIndex not matched above ends up here.
                val data = p1 as ListState
                val adapter = p2 as ListState
                val actionDone = p3 as ListState
                val binder = primary as SimpleListItemBinder
                val itemMapper = binder.itemMapper
                val binding = tertiary as ListBinding
                val bindingLambda = ListBindingLambda(binding, 7)
                val eventHandler = secondary as ListEventHandler
                val itemContent = binding.itemContent
                val headerContent = binding.headerContent
                val viewType = binding.viewType
                val listConfig = binder.listConfig
                return SectionedListController(
                    data,
                    adapter,
                    actionDone,
                    itemMapper,
                    eventHandler,
                    viewType,
                    listConfig,
                    bindingLambda,
                    itemContent,
                    headerContent
                )
            }
        }
    }
}
