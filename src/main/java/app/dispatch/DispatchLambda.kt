/*
 * Runs one of thirty no-argument action bodies against a single untyped target, picked by an
 * integer kind, and each body casts the target to the type it needs. Kinds 0 to 28 each do one
 * job: forwarding to a callback, flushing pending change notifications, building proto adapters,
 * creating a graphics holder on first use, listing classpath roots by parsing jar central
 * directories, or moving focus through a modifier node tree. Every other kind decodes an image
 * into a BitmapDrawable. Branches share no state with each other, and each one reads and sometimes
 * writes fields of its own target. A kind paired with the wrong target type fails at that branch's
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.compose.ui.node.g_2
import androidx.compose.ui.node.j_2
import androidx.compose.ui.node.o_2
import androidx.compose.ui.node.p_2
import app.bitmap.BitmapConfigs
import app.clickable.ClickNode
import app.clickable.FocusRequestNode
import app.clickable.LongClickNode
import app.condition.ConditionLambda
import app.connection.TlsSession
import app.counter.Counter
import app.cache.ByteSourceBuffer
import app.cache.DecodedImage
import app.cache.DensityMarker
import app.decode.ExceptionCatchingSource
import app.cache.ExifResult
import app.cache.ImageMimeTypes
import app.density.DensityDecaySpec
import app.draw.DrawCacheNode
import app.draw.GraphicsContextHolder
import ui.drawable.DrawableCallbackAdapter
import app.exif.ExifData
import app.focus.FocusActions
import app.focus.FocusCallbacks
import app.focus.FocusSearch
import app.focus.FocusTarget
import app.graphics.BitmapOptionsCompat
import app.io.IoKit
import app.io.PeekSource
import app.io.SourceInputStream
import app.io.ZipFileSystem
import app.layout.DecayBehavior
import app.layout.ValueConverters
import app.loader.ImageLoaderHolder
import app.logging.LogRingBuffer
import app.maps.MapsCallback
import app.maps.MapsProvider
import app.maps.MapsUpdate
import app.maps.MarkerPosition
import app.media.ImageMediaType
import app.ui.focus.ModifierNode
import app.owner.DrawableHost
import app.paths.ExifStream
import app.picker.LaunchOptions
import app.platform.ComposeViewHost
import app.chat.internal.LocalDensity
import app.proto.ValueStub
import app.request.ImageRequest
import app.result.ResultLauncher
import app.runtime.StateFactory
import app.runtime.StatePolicy
import app.screen.DetailScreenHost
import app.screen.ScreenHost
import app.scroll.DensityConsumerNode
import app.size.Size2
import app.snapshot.NotifyingHolder
import app.snapshot.PendingEntry
import app.source.ValueSource
import app.state.StateHolder
import app.state.StateNode
import app.stream.ImageStream
import app.streams.ExifInputWrapper
import app.fab2.ThemeResolver
import app.security.pinning.Handshake
import app.unit.Density
import app.util.Dimensions
import app.vector.ItemVector
import app.zip.ZipEntryReader
import app.zip.ZipLocalHeader
import app.zip.ZipSupport
import coil.size.Scale
import com.google.android.gms.maps.model.LatLng
import com.squareup.wire.ProtoAdapter
import com.zoho.desk.platform.proto.type.TypedValue
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns whatever the chosen branch produces: a forwarded result, Unit, a Boolean, a new
     * object or a decoded image. Callers must know which kind they built in order to cast the
     * result. Any kind outside 0 to 28, negative ones included, falls through to image decoding.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val f1 = target as ActionEngine
                val handler = f1.handler
                // requireNotNull throws IllegalArgumentException with this message when the
                // engine's value is unset, so the handler is never called with null.
                val value = requireNotNull(f1.value) { "Value should be initialized" }
                return handler.handle(f1, value)
            }

            1 -> return (target as MapsCallback).invoke()
            2 -> return (target as ThunkLambda).invoke()
            3 -> return (target as MapsUpdate).invoke()
            // A new MarkerPosition is built on every call, and nothing is cached.
            4 -> return MarkerPosition(target as LatLng)
            5 -> return (target as MapsProvider).invoke()

            6 -> {
                // The flush repeats for as long as NotifyingHolder.drainChanges returns true after
                // a pass, so work it reports is handled within the same call.
                do {
                    val holder = target as NotifyingHolder
                    // The scope map collection doubles as the lock, so this flush cannot
                    // interleave with other code that synchronizes on it.
                    synchronized(holder.scopeMaps) {
                        // Java monitors are reentrant, so a nested call on the same thread from
                        // inside an onChanged callback gets past the lock. It then finds the flag
                        // set and skips the flush.
                        if (!holder.isNotifying) {
                            holder.isNotifying = true
                            try {
                                val scopeMaps = holder.scopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var i = 0
                                    do {
                                        val entry = content[i] as PendingEntry
                                        val invalidated = entry.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // lastIndex is the index of the last metadata word
                                        // scanned. With fewer than two words it is negative and
                                        // the whole scan is skipped.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // Skip groups whose eight slots are all empty or deleted
                                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // Every group before lastIndex scans 8 slots and the
                                                    // last group scans 7. Example with lastIndex 2:
                                                    // group 1 gives -1, inv 0, shifted 0, so 8 slots.
                                                    // Group 2 gives 0, inv -1, ushr 31 is 1, so 7 slots.
                                                    val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until slots) {
                                                        // A low byte under 128 (high bit clear) marks a
                                                        // filled slot. Its element sits at group * 8 + slot,
                                                        // so group 2, slot 3 reads elements[19].
                                                        if ((word and 0xffL) < 128L) {
                                                            val element = elements[(group shl 3) + slot]
                                                            entry.onChanged.invoke(element)
                                                        }
                                                        // Shifting by one byte brings the next slot's
                                                        // metadata byte into the low position.
                                                        word = word shr 8
                                                    }
                                                    // Only the last group has fewer than 8 slots, so a
                                                    // short group ends the scan.
                                                    if (slots != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each entry's set is cleared once its callbacks have run,
                                        // so a repeat flush does not report the same elements
                                        // twice.
                                        invalidated.clear()
                                    } while (++i < size)
                                }
                            } finally {
                                // Resetting the flag in finally keeps a throwing callback from
                                // blocking every later flush.
                                holder.isNotifying = false
                            }
                        }
                    }
                } while (NotifyingHolder.drainChanges(holder))
                return Unit
            }

            7 -> {
                // The !! throws NullPointerException when the session has no handshake. Each peer
                // certificate is cast to X509Certificate, so a certificate of another type throws
                // ClassCastException.
                val handshake = (target as TlsSession).handshake!!
                return handshake.peerCertificates().map { it as X509Certificate }
            }

            8 -> {
                (target as Handshake).invoke()
                // Reports true whenever the handshake call returns normally. An exception from it
                // propagates instead.
                return true
            }

            9 -> {
                // The cast throws when the condition returns null or a non-Boolean value.
                return (target as ConditionLambda).invoke() as Boolean
            }

            10 -> {
                val f1 = target as DrawCacheNode
                var holder = f1.graphicsHolder
                // The holder is created once and stored on the node, so later calls reuse the same
                // instance.
                if (holder == null) {
                    holder = GraphicsContextHolder()
                    f1.graphicsHolder = holder
                }
                // The context is looked up through o_2.g on the node only while the holder has
                // none, so repeat calls keep the first context found.
                if (holder.graphicsContext == null) {
                    val graphicsContext = (o_2.g(f1) as ComposeViewHost).graphicsContext
                    holder.releaseLayers()
                    holder.graphicsContext = graphicsContext
                }
                return holder
            }

            11 -> {
                val value = ThemeResolver.resolve((target as ImageStream).rawValue())
                // A null from the resolver becomes a default TypedValue, so the created state
                // never starts out holding null.
                return StateFactory.mutableStateOf(value ?: TypedValue(), StatePolicy.DEFAULT)
            }

            12 -> {
                (target as ScreenHost).controller().dismiss()
                return Unit
            }

            13 -> {
                (target as DetailScreenHost).controller().dismiss()
                return Unit
            }

            14 -> {
                return DrawableCallbackAdapter(target as DrawableHost, 1)
            }

            15 -> {
                val f1 = target as ValueStub
                // A non-empty key adapter name means a map. The key and value adapters are looked
                // up by name through the stub's class loader and combined, and the label is not
                // applied in that case.
                if (f1.keyAdapterName.length > 0) {
                    val classLoader = f1.classLoader
                    val keyAdapter = ProtoAdapter.get(f1.keyAdapterName, classLoader)
                    return ProtoAdapter.newMapAdapter(keyAdapter, ProtoAdapter.get(f1.adapterName, classLoader))
                }

                // Otherwise the single value adapter is relabelled with the stub's label. The cast
                // to ProtoAdapter<Any> is unchecked.
                return ProtoAdapter.get(f1.adapterName, f1.classLoader).withLabel(f1.label) as ProtoAdapter<Any>
            }

            16 -> {
                val f1 = target as Counter
                val expected = f1.expectedCount
                val count = f1.count
                // The count advances only while it still equals expectedCount, so it steps at most
                // once per expected value. Example: expected 3 and count 3 gives count 4. A second
                // call then compares 4 with 3 and does nothing.
                if (expected == count.intValue) {
                    count.intValue = count.intValue + 1
                }

                return Unit
            }

            17 -> {
                val f1 = target as ZipEntryReader
                val classLoader = f1.classLoader
                val fileSystem = f1.fileSystem
                // Directory roots come from every resource URL for the empty name. Only file: URLs
                // are kept, each paired with the filesystem and its converted path.
                val fileRoots = ArrayList<Pair<Any, Any>>()
                for (url in classLoader.getResources("").toList()) {
                    val pair: Pair<Any, Any>? = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, ExifStream.toPath(File(url.toURI())))
                    }
                    if (pair != null) {
                        fileRoots.add(pair)
                    }
                }

                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Jar roots are found through each manifest resource. A jar:file: URL is reduced
                // to the jar's file path, and the jar's central directory is then parsed into a
                // ZipFileSystem.
                for (url in classLoader.getResources("META-INF/MANIFEST.MF").toList()) {
                    val urlString = url.toString()
                    var pair: Pair<Any, Any>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // substring(4, suffixStart) drops the leading "jar:" and everything
                            // from the last '!'. Example:
                            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes file:/libs/a.jar.
                            val jarPath = ExifStream.toPath(File(URI.create(urlString.substring(4, suffixStart))))
                            // use closes the file handle once the directory has been read,
                            // including when parsing throws.
                            val zipFileSystem = fileSystem.openReadOnly(jarPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record
                                var scanOffset = fileHandle.size() - 22
                                // A file shorter than 22 bytes has no room for the record and is
                                // rejected before any reading.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The backward scan goes at most 65536 bytes below the first
                                // candidate offset, or to the start of the file. A file without
                                // the signature therefore fails instead of being read whole.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: app.zip.ZipEndRecord
                                var commentByteCount = 0
                                while (true) {
                                    // Each candidate offset opens a fresh buffered source, which
                                    // finally closes whether or not the signature matched.
                                    val source = IoKit.buffer(fileHandle.source(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // Every 16-bit field is masked with 0xffff, so values
                                            // above 32767 stay positive.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Multi-disk archives are refused. Both disk numbers
                                            // must be 0, and the entry count on this disk must
                                            // equal the total.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // skip(4) passes the central directory size, which is
                                            // not needed. The offset that follows is read as an
                                            // unsigned 32-bit value.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = app.zip.ZipEndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // The archive comment is read and discarded. Only its
                                            // length is kept in the record.
                                            source.readUtf8(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // With no match the scan moves one byte toward the start,
                                    // because a trailing archive comment can push the record
                                    // earlier.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, when present, replaces the record
                                val locatorOffset = scanOffset - 20
                                // The locator is looked for 20 bytes before the record. When that
                                // offset is not positive, the 32-bit record stands.
                                if (locatorOffset > 0L) {
                                    IoKit.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithZip64Record = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator must name disk 0 and a disk total of 1,
                                            // otherwise the archive is treated as spanned.
                                            if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            IoKit.buffer(fileHandle.source(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipSupport.toHex(101075792)
                                                                + " but was " + ZipSupport.toHex(signature)
                                                    )
                                                }
                                                // skip(12) passes the fields before the disk
                                                // numbers. The two entry counts are then read as
                                                // 64-bit values and must match, as in the 32-bit
                                                // record.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // skip(8) passes the directory size. The 64-bit
                                                // offset read next replaces the 32-bit one, while
                                                // the comment length from the first record is kept.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                record = app.zip.ZipEndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<ZipLocalHeader>()
                                IoKit.buffer(fileHandle.source(centralDirectoryOffset)).use { directory ->
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    // Exactly entryCount entries are read in order. Any entry
                                    // whose local header offset is not below the central directory
                                    // offset is rejected.
                                    while (index < entryCount) {
                                        val entry = ZipSupport.readEntry(directory)
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries for which b_2.k returns true on the
                                        // canonical path go into the index.
                                        if (com.google.mlkit.common.sdkinternal.b_2.k(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                // The file system is built from the jar path, the outer filesystem
                                // and the index. The caller pairs it with ZipEntryReader.root as
                                // the jar's root.
                                ZipFileSystem(jarPath, fileSystem, ZipSupport.buildIndex(entries))
                            }
                            pair = Pair(zipFileSystem, ZipEntryReader.root)
                        }
                    }

                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }

                // Directory roots come first in the result, then jar roots, each group in the
                // class loader's resource order.
                return fileRoots + jarRoots
            }

            18 -> {
                val mediaType = ImageMediaType.instance
                // The options are filled in before launch, so the launcher always receives the
                // image media type.
                val launchOptions = LaunchOptions()
                launchOptions.mediaType = mediaType
                (target as ResultLauncher).launch(launchOptions)
                return Unit
            }

            19 -> {
                // The mask 0x30 compared with 32 is the night-mode check from Android's
                // Configuration uiMode bits. Every other mode gives false.
                return ((target as LogRingBuffer).context.resources.configuration.uiMode and 0x30) == 32
            }

            20 -> {
                return ValueConverters.convert((target as ValueSource).current())
            }

            21 -> {
                return (target as StateHolder).value
            }

            22 -> {
                return (target as StateNode).resolve()
            }

            23 -> {
                (target as ClickNode).onClick.invoke()
                // True is returned after the click callback runs, marking the click as handled.
                return true
            }

            24 -> {
                (target as LongClickNode).onLongClick?.invoke()
                // A missing long-click callback is skipped, yet true is still returned.
                return true
            }

            25 -> {
                val f1 = target as FocusRequestNode
                // current walks this node and its delegate chain first. stack holds the extra
                // delegates when a node has more than one matching delegate.
                var current: ModifierNode? = f1.node
                var stack: ItemVector? = null
                val searchCallback = FocusCallbacks.defaultSearch
                // Finds the first focus target among this node, its delegates and its children
                while (true) {
                    // Once the node and its delegates yield nothing, the search moves on to the
                    // node's children.
                    if (current == null) {
                        val self = f1.node
                        // Searching the children of a detached node throws IllegalStateException.
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // branches starts with capacity 16. Taking from the end makes the
                        // traversal depth first.
                        val branches = ItemVector(arrayOfNulls<ModifierNode>(16))
                        val child = self.child
                        // With no direct child, o_2.a on the node seeds the stack. Otherwise the
                        // child itself is the first branch.
                        if (child == null) {
                            o_2.a(branches, self)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            // A popped node whose aggregate child kind set lacks 0x400 is not
                            // scanned itself. o_2.a is applied to it, and the loop takes the next
                            // branch.
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                o_2.a(branches, popped)
                                continue
                            }
                            var node: ModifierNode? = popped
                            // The loop walks down the child chain to the first node carrying
                            // 0x400. After that node and its delegates are checked, the break
                            // leaves the chain.
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var delegates: ItemVector? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            // The first FocusTarget found ends the search. A
                                            // target that can focus is asked for focus directly;
                                            // otherwise FocusSearch.search runs from it with
                                            // argument 7 and the shared callback.
                                            return if (node.properties().canFocus) {
                                                FocusActions.requestFocus(node)
                                            } else {
                                                FocusSearch.search(node, 7, searchCallback)
                                            }
                                        }
                                        // A p_2 node carrying the bit forwards to its delegates.
                                        // Exactly one matching delegate becomes node and is
                                        // re-checked. With two or more, every matching delegate
                                        // goes onto delegates, and o_2.b supplies the next
                                        // candidate.
                                        if ((node.kindSet and 0x400) != 0 && node is p_2) {
                                            var delegate = node.o
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = ItemVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            delegates.add(node)
                                                            node = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = o_2.b(delegates)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        // If no focus target turns up in the node, its delegates or its subtree,
                        // the result is false.
                        return false
                    }

                    if (current is FocusTarget) {
                        return if (current.properties().canFocus) {
                            FocusActions.requestFocus(current)
                        } else {
                            FocusSearch.search(current, 7, searchCallback)
                        }
                    }
                    // The node itself gets the same delegate expansion. A single matching delegate
                    // becomes current and is re-checked at once, while several go onto stack.
                    if ((current.kindSet and 0x400) != 0 && current is p_2) {
                        var delegate = current.o
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = ItemVector(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Nodes with no single matching delegate continue with whatever o_2.b returns
                    // from stack.
                    current = o_2.b(stack)
                }
            }

            26 -> {
                return (target as j_2).invoke()
            }

            27 -> {
                // Reading lazyRequest.value forces the lazy value on first use. The cast fails if
                // it holds anything but an ImageRequest.
                return (target as ImageLoaderHolder).lazyRequest.value as ImageRequest
            }

            28 -> {
                val local = LocalDensity.local
                val node = target as DensityConsumerNode
                // Density is read from the node through g_2.f with the LocalDensity key. A new
                // spec and behaviour are built on every call and replace the one in behaviorRef.
                val density = g_2.f(node, local) as Density
                val decaySpec = DensityDecaySpec(density)
                val behavior = DecayBehavior(decaySpec)
                node.behaviorRef.current = behavior
                return Unit
            }

            else -> {
                // Decoding takes three reads: a bounds-only pass for size and MIME type, an EXIF
                // pass for orientation, then the full decode. After each read, any exception
                // recorded by ExceptionCatchingSource is rethrown, so a source failure surfaces as
                // itself.
                val options = BitmapFactory.Options()
                val f1 = target as ByteSourceBuffer
                val imageSource = f1.source
                val rawSource = imageSource.source()
                val exceptionSource = ExceptionCatchingSource(rawSource)
                val bufferedSource = IoKit.buffer(exceptionSource)
                // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                // outMimeType and outConfig without returning pixels.
                options.inJustDecodeBounds = true
                val boundsSource = IoKit.buffer(PeekSource(bufferedSource))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                val boundsException = exceptionSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }

                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val exifResult: ExifResult
                // EXIF is read only for MIME types in ImageMimeTypes.supportedMimeTypes. Every
                // other image gets ExifResult.NONE.
                if (outMimeType != null && outMimeType in ImageMimeTypes.supportedMimeTypes) {
                    val exifSource = IoKit.buffer(PeekSource(bufferedSource))
                    val exif = ExifData(ExifInputWrapper(SourceInputStream(exifSource, 1)))
                    val orientation = exif.attributeInt(1, "Orientation")
                    // Orientation values follow the EXIF tag, where 2, 4, 5 and 7 are mirrored.
                    // Example: 6 gives rotation 90, not flipped; 7 gives 90, flipped; 3 gives 180,
                    // not flipped.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.attributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifResult = ExifResult(rotation, isFlipped)
                } else {
                    exifResult = ExifResult.NONE
                }

                val exifException = exceptionSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = f1.options
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        BitmapOptionsCompat.setColorSpace(options, colorSpace)
                    }
                }

                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotation = exifResult.rotationDegrees
                var config: Bitmap.Config? = decodeOptions.config
                val isFlippedHorizontal = exifResult.isFlipped
                // Flipped or rotated images are redrawn through a software Canvas below, so a
                // missing or hardware config is first replaced with ARGB_8888.
                if ((isFlippedHorizontal || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }

                // RGB_565 is used only when allowed and the image is JPEG, which has no alpha. Any
                // other requested config stays unchanged.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }

                // On API 26 and up, a source that reports RGBA_F16 keeps that config unless a
                // hardware config was asked for.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata()
                val hasDensity = metadata is DensityMarker
                val context = decodeOptions.context
                val outputSize = decodeOptions.size
                // Density-tagged images at original size skip sampling and scale by the density
                // ratio. Example: inDensity 160 on a 480 dpi display scales by 3.
                if (hasDensity && outputSize == Size2.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as DensityMarker).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 and 270 degree rotations, width and height are swapped, so
                            // the target size is matched against the image as it will appear.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val dstWidth =
                                if (outputSize == Size2.ORIGINAL) srcWidth else Dimensions.toPx(outputSize.width, scale)
                            val dstHeight =
                                if (outputSize == Size2.ORIGINAL) srcHeight else Dimensions.toPx(outputSize.height, scale)

                            // Each sample is the largest power of two not above the integer ratio.
                            // FILL takes the smaller sample, FIT the larger. Example: 4000x3000
                            // into 1000x1000 gives 4 and 2, so FILL samples by 2 and FIT by 4.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthSample, heightSample)
                                Scale.FIT -> Math.max(widthSample, heightSample)
                            }
                            // A target larger than the source makes the ratio 0, and
                            // highestOneBit(0) is 0, so the sample is clamped to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize

                            val sample = sampleSize.toDouble()
                            // The ratios compare the target with the sampled size. Continuing the
                            // example, FILL gets 0.5 and about 0.667 and keeps 0.667. FIT gets 1.0
                            // and about 1.333 and keeps 1.0, an exact fit that needs no scaling.
                            val widthRatio = dstWidth / (srcWidth / sample)
                            val heightRatio = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale) {
                                Scale.FILL -> Math.max(widthRatio, heightRatio)
                                Scale.FIT -> Math.min(widthRatio, heightRatio)
                            }
                            // allowInexactSize caps the factor at 1.0, so the image is only ever
                            // shrunk, never enlarged.
                            if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }

                            val isExact = scaleFactor == 1.0
                            options.inScaled = !isExact
                            // The factor is expressed as a density ratio built around
                            // Int.MAX_VALUE: upscaling lowers inDensity, and downscaling lowers
                            // inTargetDensity. Example: 0.667 keeps inDensity at Int.MAX_VALUE and
                            // sets inTargetDensity to about two thirds of it.
                            if (!isExact) {
                                if (scaleFactor > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // Zero or unknown dimensions from the bounds pass lead to a full-size
                            // decode with no scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the buffered source after the full decode, even when decodeStream
                // throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                val decodeException = exceptionSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }

                // A null bitmap with no recorded source exception means the data could not be
                // decoded as an image.
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // The bitmap is tagged with the display's density, whichever path set the options.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Mirroring is applied first, then rotation, both about the bitmap's centre, and
                // the mapped bounds are then shifted back to the origin. Example: a 200x100 bitmap
                // rotated 90 maps to left 50, top -50, so it is translated by (-50, 50) onto a
                // 100x200 canvas.
                if (isFlippedHorizontal || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlippedHorizontal) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }

                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }

                    val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }

                    val transformed: Bitmap
                    // Quarter turns swap the output dimensions. A bitmap with no config is redrawn
                    // as ARGB_8888.
                    if (rotation == 90 || rotation == 270) {
                        val height = bitmap.height
                        val width = bitmap.width
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    }

                    Canvas(transformed).drawBitmap(bitmap, matrix, ImageMimeTypes.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy remains.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled reports any reduction or rescale: a sample size above 1 or inScaled
                // set. The density path always sets inScaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodedImage(drawable, isSampled)
            }
        }
    }
}
