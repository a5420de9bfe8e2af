package app.ui.binding;

import app.binding.ValueParam;
import app.binding.ValueSource;
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupProperty;
import com.zoho.platform.data.state.property.FabGroupViewInterface;
import kotlin.jvm.functions.Function1;

/**
 * The layout of a bottom-bar FAB group: its position on the bar, how it meets the bar (a notch
 * with a gap, or none), and the margin and spacing of its FABs. A null property gives the start
 * position, no notch and zero margin and spacing.
 */
public final class FabGroupProperties implements FabGroupViewInterface.Properties {
    public final ValueSource position;
    public final NotchGapHolder intersection;
    public final ValueSource fabMargin;
    public final ValueSource fabSpacing;

    public FabGroupProperties(ZPBottomBarFABGroupProperty property, Function1 stateVariable) {
        int positionValue = property != null ? property.getPosition().getValue() : 0;
        this.position = (ValueSource) stateVariable.invoke(new ValueParam(o0_2.b(ZPScope.Static, positionValue), new TypedValue(null, 0, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        if (property != null && property.getIntersectionType() != null && property.getIntersectionType().getNotched() != null) {
            this.intersection = new NotchGapBinding(property.getIntersectionType(), stateVariable);
        } else {
            this.intersection = new NoOpItem();
        }
        this.fabMargin = (ValueSource) stateVariable.invoke(new ValueParam(property != null ? property.getFabMargin() : null, new TypedValue(null, null, null, 0.0f, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.fabSpacing = (ValueSource) stateVariable.invoke(new ValueParam(property != null ? property.getFabSpacing() : null, new TypedValue(null, null, null, 0.0f, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }

    @Override
    public Object getPlacement() {
        return this.intersection;
    }

    @Override
    public ValueSource getSpacing() {
        return this.fabSpacing;
    }

    @Override
    public ValueSource getAlignment() {
        return this.position;
    }

    @Override
    public ValueSource getMargin() {
        return this.fabMargin;
    }

    /**
     * A bottom-bar group sits on the bar, so it has no margin of its own from the bottom.
     */
    @Override
    public ValueSource getBottomMargin() {
        return null;
    }
}
