/*
 * Wraps a list of NavigationPath entries as one proto3 message, with field 1 repeated, plus
 * preserved unknown bytes. The constructor stores an immutable copy of the given list. equals,
 * hashCode and toString depend only on that list and the unknown bytes. Encoding and decoding go
 * through the companion ADAPTER.
 */
package com.zoho.desk.platform.proto.navigation

import proto.adapter.ZPNavigationGraphAdapter
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class ZPNavigationGraph(
    paths: List<NavigationPath> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNavigationGraph, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.navigation.NavigationPath#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf copies the caller's list into one that cannot be changed, so changing the
     * original list afterwards does not alter the graph.
     */
    val paths: List<NavigationPath> = immutableCopyOf("paths", paths)

    fun copy(paths: List<NavigationPath> = this.paths, unknownFields: ByteString = this.unknownFields): ZPNavigationGraph = ZPNavigationGraph(paths, unknownFields)

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNavigationGraph) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares the paths element by element in order, so the same paths in a
        // different order make two graphs unequal.
        if (paths != other.paths) return false
        return true
    }

    /**
     * Cached in the same way as in NavigationPath; the list hash calls each path's hashCode.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + paths.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty graph prints as ZPNavigationGraph{}.
        if (paths.isNotEmpty()) FieldStringAppender.appendValue("paths=", paths, result)
        return result.joinToString(prefix = "ZPNavigationGraph{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPNavigationGraph> = ZPNavigationGraphAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPNavigationGraph::class,
            "type.googleapis.com/ZPNavigationGraph",
            Syntax.PROTO_3,
            null,
            "Navigation.proto")

        private const val serialVersionUID: Long = 0L
    }
}
