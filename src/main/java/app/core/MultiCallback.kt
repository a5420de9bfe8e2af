/*
 * Implements several unrelated callback interfaces in one class whose constructor supplies an
 * owner, a payload and a kind. Each method casts owner and payload to the types its branch needs,
 * and kind picks the branch where a method has more than one. A method therefore works only when
 * the object was built with an owner and payload of the matching types; otherwise the casts throw
 * ClassCastException. apply_2 and b read and change event tables in a database that is passed in
 * or reached through the owner. u wires up the completer and returns a text label.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.d0_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.j_2
import androidx.camera.core.k0_2
import androidx.camera.core.l0_2
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.core.s_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.zoho.desk.conversation.chat.holder.columnholder.ChatTimeViewHolder
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// One callback object shared by several call sites; [kind] selects the behaviour where it differs.
public class MultiCallback(public val kind: Int, public val owner: Any?, public val payload: Any?) :
    N_2, M1.e_2, k0_2, y1.i_2, Z3.b_2, Y3.g_2, W5.d_2 {

    override fun a(info: j_2) {
        val camera = owner as I.g_2
        var format = GLUtils.InputFormat.DEFAULT
        val res = payload as l0_2
        if (res.c.a() && info.d) {
            format = GLUtils.InputFormat.YUV
        }
        val handle = camera.a
        K.h_2.d(handle.c as AtomicBoolean, true)
        K.h_2.c(handle.e as Thread)
        // The new format is stored, and handle.p is called, only when it differs from the current
        // one, so a repeated call with the same format does nothing further.
        if ((handle.m as GLUtils.InputFormat) != format) {
            handle.m = format
            handle.p(handle.a)
        }
    }

    override fun c(
        dialog: W5.i_2, y: Int, m: Int, d: Int,
    ) {
        val holder = this.owner as ChatTimeViewHolder
        var calendar = holder.calendar
        calendar.set(y, m, d)
        val locale = Locale.US
        // calendar.set receives m unchanged, but the month text is m + 1, so m = 0 gives "01". The
        // day is padded the same way, so 5 gives "05".
        val mm = String.format(locale, "%02d", m + 1)
        val dd = String.format(locale, "%02d", d)
        var value =
            this.payload as String?
        var dateTime: String? = null
        if (value != null) {
            // The payload is a template: its year, month and day placeholders are replaced, and
            // the " hh:mm a" time part is removed, leaving only the date.
            value = value.replace("yyyy", y.toString(), false)
            value = value.replace("MM", mm, false)
            value = value.replace("dd", dd, false)
            value = value.replace(" hh:mm a", "", false)
        }
        holder.dateView.text = value
        var tempDate = holder.tempDate
        tempDate.set(value)
        // A value is submitted only once tempDate, tempTime and tempZone are all non-empty. They
        // are joined with single spaces in date, time, zone order.
        if (tempDate.get().length > 0) {
            var tempTime = holder.tempTime
            if (tempTime.get().length > 0) {
                var tempZone = holder.tempZone
                if (tempZone.get().length > 0) {
                    dateTime = tempDate.get().toString() + " " + tempTime.get() + " " + tempZone.get()
                    ChatInputUtil.submitValue(
                        holder.actionListener,
                        holder.chatModel!!,
                        holder.layout!!,
                        dateTime
                    )
                }
            }
        }
    }

    /**
     * The owner is cancelled before the payload runnable runs.
     */
    override fun onCancel() {
        (owner as G2.t_2).cancel()
        (payload as Runnable).run()
    }

    override fun apply_2(arg: Any?): Any? {
        // Every kind takes the else branch, so this method behaves the same whatever kind holds.
        return when (kind) {
            else -> {
                val db = arg as SQLiteDatabase
                val eventStore = owner as Y3.i_2
                val metaSettings = eventStore.d
                val limit = metaSettings.b
                val config = payload as R3.i_2
                // Events for the config's own priority are loaded first, up to the batch limit.
                val list = eventStore.i(db, config, limit)

                // Fill the room left in the batch with events of the other priorities.
                for (priority in Priority.values()) {
                    if (priority == config.c) {
                        continue
                    }
                    // With limit 10 and 7 events already loaded, the next priority may add 3. Once
                    // the list holds 10 events, the loop stops.
                    val limitLeft: Int = limit - list.size
                    if (limitLeft <= 0) {
                        break
                    }
                    val contextBuilder = R3.i_2.a()
                    contextBuilder.R(config.a)
                    if (priority == null) {
                        throw NullPointerException("Null priority")
                    }
                    contextBuilder.d = priority
                    contextBuilder.c = config.b

                    list.addAll(eventStore.i(db, contextBuilder.n(), limitLeft))
                }

                val map: MutableMap<Long, MutableSet<Y3.h_2>> =
                    HashMap<Long, MutableSet<Y3.h_2>>()

                // All loaded event ids go into one comma-separated IN clause, so metadata for
                // every event comes from a single query. Ids 4, 9 and 12 give event_id IN
                // (4,9,12).
                val eventIds = StringBuilder("event_id IN (")
                var i = 0
                while (i < list.size) {
                    val eventRecord = list[i] as Y3.b_2
                    eventIds.append(eventRecord.a)
                    if (i < list.size - 1) {
                        eventIds.append(',')
                    }
                    i++
                }
                eventIds.append(')')
                val metadataCursor = db.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    eventIds.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try {
                    // Metadata rows are grouped by event_id, with one set created the first time
                    // each id is seen.
                    while (metadataCursor.moveToNext()) {
                        val id =
                            metadataCursor.getLong(0)
                        var currentSet: MutableSet<Y3.h_2>? =
                            map[id]
                        if (currentSet == null) {
                            currentSet = HashSet()
                            map[id] = currentSet
                        }
                        currentSet.add(
                            Y3.h_2(
                                metadataCursor.getString(1),
                                metadataCursor.getString(2)
                            )
                        )
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    metadataCursor.close()
                }
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val eventRecord = iterator.next() as Y3.b_2
                    if (!map.containsKey(eventRecord.a)) {
                        continue
                    }
                    // Each event that has metadata is replaced in place by a copy whose third
                    // field is rebuilt with every name and value added. Events without metadata
                    // stay unchanged, and the same list is returned.
                    val builder = eventRecord.c.c()
                    for (metadata in (map[eventRecord.a]!!)) {
                        builder.G(metadata.a, metadata.b)
                    }
                    iterator.set(
                        Y3.b_2(
                            eventRecord.a,
                            eventRecord.b,
                            builder.H()
                        )
                    )
                }
                list
            }
        }
    }

    override fun b(): Any? {
        return when (kind) {
            7 -> {
                val store = (owner as X3.i_2).c as Y3.i_2
                val ids = payload as Iterable<*>
                // An empty id collection skips the DELETE, so no statement is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + Y3.i_2.B(ids)
                    store.d().compileStatement(sql).execute()
                }
                null
            }
            else -> {
                val eventStore = owner as X3.i_2
                // Each entry's Int value is widened to Long and passed, with its key and reason
                // INVALID_PAYLOD, to the store's l method.
                for (entry in payload as HashMap<*, *>) {
                    (eventStore.i as Y3.i_2).l(
                        (entry.value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String?
                    )
                }
                null
            }
        }
    }

    override fun e(source: O_2) {
        // Both branches pass the owner to the payload's e. kind only changes the type the owner is
        // checked against: A.f_2 for kind 1 and d0_2 otherwise.
        when (kind) {
            1 -> {
                val reader = owner as A.f_2
                (payload as N_2).e(reader)
            }
            else -> {
                val reader = owner as d0_2
                (payload as N_2).e(reader)
            }
        }
    }

    override fun u(completer: y1.h_2): Any? {
        return when (kind) {
            4 -> {
                val fut = owner as N.d_2
                val cameraX = payload as s_2
                // The future chain is built while holding the lock on fut.a. The completer goes
                // into the callback attached to the resulting future, which runs on the executor
                // from O7_2.a().
                synchronized(fut.a) {
                    val initFuture = D.d_2.b(D.m_2.c)
                    val initFunction = A8.b_2(cameraX, 21)
                    val asyncFunction = B.d_2(initFunction, 5)
                    val directExecutor = O7_2.a()
                    val pf = D.k.f(initFuture, asyncFunction, directExecutor)
                    val rs = n0.t_2(16, completer, cameraX)
                    val cs = O7_2.a()
                    pf.a(
                        D.j_2(0, pf, rs),
                        cs
                    )
                }
                "ProcessCameraProvider-initializeCameraX"
            }
            10 -> {
                val cameraX = owner as s_2
                // The start time is read before scheduling and passed to the task along with the
                // completer, the context and the same executor.
                val startTime = SystemClock.elapsedRealtime()
                val context = payload as Context
                val executor = cameraX.d
                executor.execute(
                    androidx.camera.core.r_2(cameraX, context, executor, 1, completer, startTime)
                )
                "CameraX initInternal"
            }
            5 -> {
                val textureViewImpl = owner as O.r_2
                K7_2.a("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureViewImpl.h
                val executor = O7_2.a()
                val listener = I.r_2(completer, 2)
                val surface = payload as Surface
                // The completer reaches the surface request only through the listener built around
                // it.
                surfaceRequest.a(surface, executor, listener)
                "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + ']'
            }
            else -> {
                // The default branch only stores the completer in the payload reference and
                // returns a label built from the request's hash code.
                val surfaceRequest = owner as l0_2
                (payload as AtomicReference<Any?>).set(completer)
                "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ')'
            }
        }
    }
}
