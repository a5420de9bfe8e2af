/*
 * Creates one of two one-argument lambdas, and the constructor used decides which. The direction
 * constructor sets variant 0, which returns an offset for a Density receiver. The range
 * constructor sets variant 1, which writes progress range semantics.
 */
package app.ui.compose2

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Density
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection

/** Lambda: 방향별 오프셋 계산 / 진행 범위 시맨틱스 설정 */
class OffsetAnimLambda : (Any?) -> Any? {
    private val variant: Int
    private val value: Float
    private val type: Any?
    private val content: Int

    constructor(value: Float, range: ClosedFloatingPointRange<Float>, content: Int) {
        this.variant = 1
        this.value = value
        this.type = range
        this.content = content
    }

    override fun invoke(arg: Any?): Any? {
        val content = this.content
        val type = this.type
        val value = this.value
        when (variant) {
            0 -> {
                // The cast throws if the argument is not a Density. Its value is otherwise unused.
                arg as Density
                // The offset is the negated product of value and content on one axis. Value 0.5
                // with content 200 gives (0, -100) when vertical and (-100, 0) otherwise.
                return if (type as ZPDirection == ZPDirection.vertical) {
                    R4_2.a(0, -(value * content).toInt())
                } else {
                    R4_2.a(-(value * content).toInt(), 0)
                }
            }
            else -> {
                val receiver = arg as SemanticsPropertyReceiver
                @Suppress("UNCHECKED_CAST")
                val range = type as ClosedFloatingPointRange<Float>
                // The value is clamped into the range, so 1.5 in 0..1 becomes 1.0, and content is
                // passed as the step count.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(range), range, content)
                return Unit
            }
        }
    }

    constructor(direction: ZPDirection, value: Float, content: Int) {
        this.variant = 0
        this.type = direction
        this.value = value
        this.content = content
    }
}
