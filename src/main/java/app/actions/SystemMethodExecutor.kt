/*
 * Evaluates a definition's system-method calls against values that a Scope supplies. execute
 * branches on the call's type, reads its inputs through scope.resolve and the text, number, bool,
 * list and struct readers, and builds a TypedValue result. Some branches also write named outputs
 * through scope.write or call back into scope.runMethod once per list item. The readers check
 * TypedValue's slots in a fixed order, so a value with several slots set is read through the first
 * slot that matches. JSON values go to and from org.json, and relative file paths resolve under
 * the app's filesDir/storage.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import com.squareup.wire.Message
import com.zoho.desk.platform.proto.systemMethod.*
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPThemeColor
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import proto.adapter.Median
import proto.adapter.ReduceList
import java.io.File
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt
import com.zoho.desk.platform.proto.type.File as ProtoFile

/**
 * Runs the system methods of a definition (the variants of ZPSystemMethod): math, logic and
 * comparison, strings, lists, JSON objects, conversions, dates, files, UUID, locale, network
 * state, debug print, sleep and variable assignment. The caller resolves input params in their
 * scopes and writes outputs; the result is the method's return value, or null when it has none.
 */
object SystemMethodExecutor {

    /** What a system method needs from the method that runs it. */
    interface Scope {
        /**
         * Must be non-null for the file, storage-clearing and network branches; requireContext
         * throws otherwise.
         */
        val context: Context?
        fun resolve(param: ZPInputParam?): TypedValue?
        fun write(output: ZPOutput?, value: TypedValue?)
        /**
         * Runs a definition method by id with named params; MapList, Loop and ReduceList call it
         * once per list item.
         */
        fun runMethod(methodId: String, params: HashMap<String, TypedValue?>): TypedValue?
        fun getLocale(): String?
        fun setLocale(locale: String): String?
    }

    /**
     * Log tag that PrintDebugMessage output is written under.
     */
    private const val TAG = "PrintDebugMessage"
    /**
     * Folder under filesDir that holds relative file paths and that ClearFileStorage empties.
     */
    private const val FILE_ROOT = "storage"

    /**
     * Each branch resolves its own params lazily, so params a branch never reads are never
     * resolved.
     */
    fun execute(call: Message<*, *>, scope: Scope): TypedValue? {
        // Shorthands that resolve a param and then coerce it; s, n and b give null for a missing
        // value, while l and o give an empty list or map.
        fun v(p: ZPInputParam?) = scope.resolve(p)
        fun s(p: ZPInputParam?) = text(v(p))
        fun n(p: ZPInputParam?) = number(v(p))
        fun b(p: ZPInputParam?) = bool(v(p))
        fun l(p: ZPInputParam?) = list(v(p))
        fun o(p: ZPInputParam?) = struct(v(p))
        // Truncates toward zero, so 2.9 becomes index 2.
        fun i(p: ZPInputParam?) = n(p)?.toInt()
        // The result is the branch's value. Branches that only write outputs or have side effects
        // give null.
        return when (call) {
            // math
            is Add -> arithmetic(v(call.first), v(call.second)) { a, c -> a + c }
                ?: TypedValue(stringValue = s(call.first).orEmpty() + s(call.second).orEmpty())
            is Subtract -> arithmetic(v(call.first), v(call.second)) { a, c -> a - c }
            is Multiply -> arithmetic(v(call.first), v(call.second)) { a, c -> a * c }
            is Divide -> {
                // A missing or non-numeric operand makes the result null rather than throwing.
                val a = n(call.numerator) ?: return null
                val c = n(call.denominator) ?: return null
                // Checked before dividing because double division would give Infinity instead of
                // failing. Two ints still give a double: 7 / 2 is 3.5.
                if (c == 0.0) throw ArithmeticException("Division by zero")
                TypedValue(doubleValue = a / c)
            }
            is Modulo -> {
                // A missing denominator is null, not 0.0, so it passes this check and arithmetic
                // then returns null. For ints, 7 % 3 gives int 1.
                if (n(call.denominator) == 0.0) throw ArithmeticException("Division by zero")
                arithmetic(v(call.numerator), v(call.denominator)) { a, c -> a % c }
            }
            is Power -> double(n(call.base)?.let { base -> n(call.exponent)?.let { base.pow(it) } })
            is SquareRoot -> double(n(call.value_)?.let { sqrt(it) })
            is AbsoluteValue -> keepType(v(call.value_)) { abs(it) }
            is Ceiling -> long(n(call.inputValue)?.let { ceil(it).toLong() })
            is Floor -> long(n(call.inputValue)?.let { floor(it).toLong() })
            is Round -> long(n(call.inputValue)?.roundToLong())
            is Min -> pick(v(call.firstValue), v(call.secondValue)) { a, c -> a <= c }
            is Max -> pick(v(call.firstValue), v(call.secondValue)) { a, c -> a >= c }
            is Logarithm -> double(n(call.value_)?.let { value ->
                val base = n(call.base)
                // With no base this is the natural log. With base 2 and value 8 it gives ln 8 / ln
                // 2, about 3.0.
                if (base == null) ln(value) else ln(value) / ln(base)
            })
            is LogBase10 -> double(n(call.value_)?.let { log10(it) })
            is Sine -> double(n(call.angle)?.let { kotlin.math.sin(Math.toRadians(it)) })
            is Cosine -> double(n(call.angle)?.let { kotlin.math.cos(Math.toRadians(it)) })
            is RandomNumber -> {
                // The range is inclusive at both ends; if min is above max the range is empty and
                // random() throws.
                val min = n(call.min)?.toLong() ?: 0L
                val max = n(call.max)?.toLong() ?: Int.MAX_VALUE.toLong()
                TypedValue(longValue = (min..max).random())
            }
            is Median -> {
                // Items may be params to resolve or literal values. Non-numeric items are dropped
                // before sorting.
                val numbers = call.numbers.mapNotNull { number(if (it is ZPInputParam) v(it) else it as? TypedValue) }.sorted()
                if (numbers.isEmpty()) null else {
                    // For [1, 3, 2, 4], sorting gives [1, 2, 3, 4] and mid is 2, so the result is
                    // (2 + 3) / 2 = 2.5. An odd count takes the middle item itself.
                    val mid = numbers.size / 2
                    TypedValue(doubleValue = if (numbers.size % 2 == 1) numbers[mid] else (numbers[mid - 1] + numbers[mid]) / 2)
                }
            }
            is Between -> {
                val value = n(call.value_)
                val lower = n(call.lower)
                val upper = n(call.upper)
                // Both bounds are inclusive. Any missing operand gives false.
                TypedValue(boolValue = value != null && lower != null && upper != null && value >= lower && value <= upper)
            }
            // logic and comparison
            is IsEqual -> TypedValue(boolValue = same(v(call.leftOperand), v(call.rightOperand)))
            is IsNotEqual -> TypedValue(boolValue = !same(v(call.leftOperand), v(call.rightOperand)))
            is IsGreater -> TypedValue(boolValue = compare(v(call.leftOperand), v(call.rightOperand)) > 0)
            is IsGreaterOrEqual -> TypedValue(boolValue = compare(v(call.leftOperand), v(call.rightOperand)) >= 0)
            is IsLess -> TypedValue(boolValue = compare(v(call.leftOperand), v(call.rightOperand)) < 0)
            is IsLessOrEqual -> TypedValue(boolValue = compare(v(call.leftOperand), v(call.rightOperand)) <= 0)
            is IsNull -> TypedValue(boolValue = isUnset(v(call.input)))
            is IsNotNull -> TypedValue(boolValue = !isUnset(v(call.input)))
            is IsEmpty -> TypedValue(boolValue = isEmpty(v(call.input)))
            is IsNotEmpty -> TypedValue(boolValue = !isEmpty(v(call.input)))
            is IsTrue -> TypedValue(boolValue = b(call.input) == true)
            is Not -> TypedValue(boolValue = b(call.input) != true)
            is ToggleBoolean -> TypedValue(boolValue = b(call.input) != true)
            is Or -> TypedValue(boolValue = b(call.first) == true || b(call.second) == true)
            is Xor -> TypedValue(boolValue = (b(call.first) == true) xor (b(call.second) == true))
            is Contains -> TypedValue(boolValue = s(call.inputString).orEmpty()
                .contains(s(call.substring).orEmpty(), b(call.ignoreCase) == true))
            is StartsWith -> TypedValue(boolValue = s(call.inputString).orEmpty()
                .startsWith(s(call.prefix).orEmpty(), b(call.ignoreCase) == true))
            is EndsWith -> TypedValue(boolValue = s(call.inputString).orEmpty()
                .endsWith(s(call.suffix).orEmpty(), b(call.ignoreCase) == true))
            is IsPalindrome -> {
                // Only letters and digits count, case-folded, so "Race car" becomes "racecar",
                // which is a palindrome.
                val letters = s(call.inputString).orEmpty().filter { it.isLetterOrDigit() }.lowercase()
                TypedValue(boolValue = letters == letters.reversed())
            }
            is ValidateEmail -> TypedValue(boolValue = android.util.Patterns.EMAIL_ADDRESS.matcher(s(call.email).orEmpty()).matches())
            // strings
            is Concat -> TypedValue(stringValue = call.values.joinToString("") { s(it).orEmpty() })
            is InterpolateString -> {
                // Each argument replaces every "{name}" occurrence, in argument order. A later
                // argument can therefore rewrite text that an earlier value inserted.
                var result = s(call.inputString).orEmpty()
                call.arguments.forEach { argument ->
                    result = result.replace("{${argument.argumentName}}", s(argument.param_).orEmpty())
                }
                TypedValue(stringValue = result)
            }
            is Length -> TypedValue(intValue = s(call.inputString).orEmpty().length)
            is Substring -> {
                val input = s(call.inputString).orEmpty()
                // Indices are clamped, not rejected. For "hello", start 1 and end 10 gives end 5
                // and "ello", and an end below start gives "".
                val start = (i(call.startIndex) ?: 0).coerceIn(0, input.length)
                val end = (i(call.endIndex) ?: input.length).coerceIn(start, input.length)
                TypedValue(stringValue = input.substring(start, end))
            }
            is Replace -> {
                val input = s(call.input).orEmpty()
                val replacement = s(call.replacement).orEmpty()
                val regex = s(call.targetRegEx)
                // A non-empty regex wins, and the literal target is only used without one.
                TypedValue(stringValue = if (!regex.isNullOrEmpty()) input.replace(Regex(regex), replacement)
                else input.replace(s(call.targetValue).orEmpty(), replacement))
            }
            is Split -> {
                val delimiter = s(call.delimiter).orEmpty()
                // The delimiter is matched literally, not as a regex.
                val parts = s(call.inputString).orEmpty().split(delimiter, ignoreCase = b(call.ignoreCase) == true)
                array(parts.map { TypedValue(stringValue = it) })
            }
            is Trim -> TypedValue(stringValue = trim(s(call.inputString), call.characters.map { s(it).orEmpty() }) { str, c -> str.trim(*c) })
            is TrimLeft -> TypedValue(stringValue = trim(s(call.inputString), call.characters.map { s(it).orEmpty() }) { str, c -> str.trimStart(*c) })
            is TrimRight -> TypedValue(stringValue = trim(s(call.inputString), call.characters.map { s(it).orEmpty() }) { str, c -> str.trimEnd(*c) })
            is PadStart -> TypedValue(stringValue = pad(s(call.inputString).orEmpty(), i(call.length) ?: 0, s(call.padString), true))
            is PadEnd -> TypedValue(stringValue = pad(s(call.inputString).orEmpty(), i(call.length) ?: 0, s(call.padString), false))
            is ToUpperCase -> TypedValue(stringValue = s(call.inputString)?.uppercase())
            is ToLowerCase -> TypedValue(stringValue = s(call.inputString)?.lowercase())
            is ReverseString -> TypedValue(stringValue = s(call.value_)?.reversed())
            is FindRegExMatches -> {
                // An invalid pattern makes Regex throw, and each match contributes its whole
                // matched text.
                val options = if (b(call.ignoreCase) == true) setOf(RegexOption.IGNORE_CASE) else emptySet()
                val regex = Regex(s(call.regEx).orEmpty(), options)
                array(regex.findAll(s(call.inputString).orEmpty()).map { TypedValue(stringValue = it.value) }.toList())
            }
            is JoinToString -> TypedValue(stringValue = l(call.list).joinToString(s(call.separator) ?: ",") { text(it).orEmpty() })
            is DecodeBase64 -> TypedValue(stringValue = String(Base64.decode(s(call.inputString).orEmpty(), Base64.DEFAULT)))
            // lists
            is GetFromList -> l(call.inputList).getOrNull(i(call.index) ?: -1)
            is ContainsInList -> TypedValue(boolValue = l(call.list).any { same(it, v(call.value_)) })
            is NotContainsInList -> TypedValue(boolValue = l(call.list).none { same(it, v(call.value_)) })
            is ListSize -> TypedValue(intValue = l(call.list).size)
            is MergeLists -> array(l(call.list1) + l(call.list2))
            is SubList -> {
                // Both bounds are clamped to the list, so from 2 and to 99 on three items gives
                // just the third item.
                val items = l(call.list)
                val from = (i(call.from) ?: 0).coerceIn(0, items.size)
                array(items.subList(from, (i(call.to) ?: items.size).coerceIn(from, items.size)))
            }
            is SplitList -> array(l(call.list).chunked((i(call.chunkSize) ?: 1).coerceAtLeast(1)).map { array(it) })
            is FlattenList -> array(l(call.list).flatMap { item -> item.jsonArray?.values ?: listOf(item) })
            is ReverseList -> array(l(call.list).reversed())
            is ShuffleList -> array(l(call.list).shuffled())
            is RemoveFromList -> {
                // Every item equal to the value is removed, matched by same().
                val value = v(call.value_)
                array(l(call.list).filterNot { same(it, value) })
            }
            is RemoveFromListByIndex -> {
                // A missing index matches no position, so the list comes back unchanged.
                val index = i(call.index)
                array(l(call.list).filterIndexed { position, _ -> position != index })
            }
            is ClearList -> array(emptyList())
            is MapList -> array(iterate(call.list, call.function, call.variables, scope))
            is Loop -> {
                // Runs the function for its side effects only; the mapped results are dropped.
                iterate(call.list, call.function, call.variables, scope)
                null
            }
            is ReduceList -> {
                // The reducer is a method id. Each call gets the running accumulator, the item and
                // its index, and its return value becomes the next accumulator. An empty list
                // returns the initial value as is.
                val reducer = s(call.reducer).orEmpty()
                var accumulator = v(call.initial)
                l(call.list).forEachIndexed { index, item ->
                    accumulator = scope.runMethod(
                        reducer,
                        hashMapOf("\$accumulator" to accumulator, "\$listItem" to item, "\$index" to TypedValue(intValue = index))
                    )
                }
                accumulator
            }
            // JSON objects
            is GetFromJsonObject -> o(call.jsonObject)[s(call.key)]
            is GetNestedValue -> nested(v(call.jsonObject), s(call.path).orEmpty())
            is UpdateNestedValue -> {
                // Starts from the object param, else the array param, else an empty object.
                // Updates apply in order, each on the previous result.
                var root = v(call.jsonObject) ?: v(call.jsonArray) ?: TypedValue(jsonObject = Struct())
                call.updates.forEach { update ->
                    root = updateNested(root, path(s(update.path).orEmpty()), v(update.value_))
                }
                root
            }
            is GetKeysFromObject -> array(o(call.input).keys.map { TypedValue(stringValue = it) })
            is GetValuesFromObject -> array(o(call.input).values.toList())
            is ContainsKey -> TypedValue(boolValue = o(call.jsonObject).containsKey(s(call.key)))
            is ContainsValue -> TypedValue(boolValue = o(call.jsonObject).values.any { same(it, v(call.value_)) })
            is JsonObjectSize -> TypedValue(intValue = o(call.jsonObject).size)
            is JsonObjectEntry -> obj(mapOf(s(call.key).orEmpty() to (v(call.value_) ?: TypedValue())))
            is MergeJsonObjects -> obj(o(call.jsonObject1) + o(call.jsonObject2))
            is AddToJsonObject -> obj(o(call.jsonObject) + call.entries.associate { s(it.key).orEmpty() to (v(it.value_) ?: TypedValue()) })
            is RemoveFromJsonObject -> obj(o(call.jsonObject) - s(call.key).orEmpty())
            is ClearJsonObject -> obj(emptyMap())
            is ParseStringToJsonObject -> fromJson(JSONObject(s(call.input).orEmpty()))
            is ParseStringToJsonArray -> fromJson(JSONArray(s(call.input).orEmpty()))
            // conversions
            is ToString -> TypedValue(stringValue = text(v(call.input)))
            is ToInt -> TypedValue(intValue = n(call.input)?.toInt())
            is ToLong -> TypedValue(longValue = n(call.input)?.toLong())
            is ToFloat -> TypedValue(floatValue = n(call.input)?.toFloat())
            is ToDouble -> TypedValue(doubleValue = n(call.input))
            is ToBoolean -> TypedValue(boolValue = b(call.input))
            is ToThemeColor -> TypedValue(
                colorValue = ZPThemeColor(
                    lightColor = s(call.lightColorHexString)?.let { ZPColor(hexString = it, hexStringType = call.hexStringType) },
                    darkColor = (s(call.darkColorHexString) ?: s(call.lightColorHexString))
                        ?.let { ZPColor(hexString = it, hexStringType = call.hexStringType) }
                )
            )
            is ThemeColorToHexString -> {
                // Writes the two hex strings to their outputs and has no return value. A missing
                // dark colour falls back to the light one.
                val color = v(call.color)?.colorValue
                scope.write(call.lightColorHexString, TypedValue(stringValue = color?.lightColor?.let { hex(it, call.hexStringType) }))
                scope.write(call.darkColorHexString, TypedValue(stringValue = (color?.darkColor ?: color?.lightColor)?.let { hex(it, call.hexStringType) }))
                null
            }
            // dates
            is GetCurrentTimestamp -> TypedValue(longValue = System.currentTimeMillis())
            is GetDate -> TypedValue(intValue = calendar(n(call.date), s(call.timezone)).get(Calendar.DAY_OF_MONTH))
            is GetMonth -> TypedValue(intValue = calendar(n(call.date), s(call.timezone)).get(Calendar.MONTH) + 1)
            is GetYear -> TypedValue(intValue = calendar(n(call.date), s(call.timezone)).get(Calendar.YEAR))
            is GetDayOfWeek -> TypedValue(intValue = dateInput(call.date, scope).get(Calendar.DAY_OF_WEEK))
            is AddDays -> {
                // No timezone is passed here, so the device default is used.
                val date = calendar(n(call.date), null)
                date.add(Calendar.DAY_OF_MONTH, i(call.days) ?: 0)
                TypedValue(longValue = date.timeInMillis)
            }
            is FormatDate -> {
                // Defaults to the "yyyy-MM-dd" pattern and the current time. A timezone param
                // overrides the formatter's zone.
                val format = SimpleDateFormat(s(call.format) ?: "yyyy-MM-dd", Locale.getDefault())
                s(call.timezone)?.let { format.timeZone = TimeZone.getTimeZone(it) }
                TypedValue(stringValue = format.format(Date(n(call.date)?.toLong() ?: System.currentTimeMillis())))
            }
            is ConvertIsoDateTimeStringToMilliseconds -> {
                val iso = s(call.dateTimeIsoString).orEmpty()
                // A string with an offset is read as is. Without one it is read as a local
                // date-time in the given zone or the device zone, and a string in neither form
                // throws.
                val millis = try {
                    OffsetDateTime.parse(iso).toInstant().toEpochMilli()
                } catch (e: DateTimeParseException) {
                    java.time.LocalDateTime.parse(iso)
                        .atZone(s(call.timezone)?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
                TypedValue(longValue = millis)
            }
            is GetFirstDateOfWeek -> boundary(call.date, call.outputFormat, scope) {
                // Calendar day constants count Sunday as 1, so the enum's value plus one is the
                // week start. If moving to that day lands later than the input, a week is taken
                // off so the result does not fall after the input date.
                val original = it.timeInMillis
                it.set(Calendar.DAY_OF_WEEK, call.weekStartDay.value + 1)
                if (it.timeInMillis > original) it.add(Calendar.DAY_OF_MONTH, -7)
                it.firstDayOfWeek = call.weekStartDay.value + 1
                it.set(Calendar.DAY_OF_WEEK, call.weekStartDay.value + 1)
            }
            is GetLastDateOfWeek -> boundary(call.date, call.outputFormat, scope) {
                // Moves to the start day within the week that firstDayOfWeek defines, then adds
                // six days to reach the week's end.
                it.firstDayOfWeek = call.weekStartDay.value + 1
                it.set(Calendar.DAY_OF_WEEK, call.weekStartDay.value + 1)
                it.add(Calendar.DAY_OF_MONTH, 6)
            }
            is GetFirstDateOfMonth -> boundary(call.date, call.outputFormat, scope) { it.set(Calendar.DAY_OF_MONTH, 1) }
            is GetLastDateOfMonth -> boundary(call.date, call.outputFormat, scope) {
                // getActualMaximum gives the month's real length, from 28 to 31. Like the other
                // boundaries, the time of day is kept.
                it.set(Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            // files
            is ReadFile -> TypedValue(stringValue = file(scope, s(call.filePath)).readText())
            is WriteToFile -> {
                // Missing parent folders are created first. Write failures surface as exceptions,
                // not a false result.
                val target = file(scope, s(call.filePath))
                target.parentFile?.mkdirs()
                val content = v(call.content)
                // Byte content wins, then a file value's readable bytes or its raw value_, and
                // otherwise the value's text.
                val bytes = content?.byteValue?.toByteArray() ?: content?.fileValue?.let { fileBytes(scope, content) ?: it.value_.toByteArray() }
                if (bytes != null) target.writeBytes(bytes) else target.writeText(text(content).orEmpty())
                TypedValue(boolValue = true)
            }
            is DeleteFile -> TypedValue(boolValue = file(scope, s(call.filePath)).let { it.exists() && it.deleteRecursively() })
            is CheckIfAFileExists -> TypedValue(boolValue = file(scope, s(call.filePath)).exists())
            is ClearFileStorage -> {
                // Removes everything inside the storage folder but keeps the folder itself.
                File(requireContext(scope).filesDir, FILE_ROOT).listFiles()?.forEach { it.deleteRecursively() }
                null
            }
            is GetFileSize -> {
                // An unreadable or missing file counts as 0. For 1536 bytes, KB gives 1.5. An
                // unset unit leaves bytes.
                val size = fileBytes(scope, v(call.file_))?.size?.toDouble() ?: 0.0
                val divisor = when (call.unit) {
                    FileSizeUnit.KB -> 1024.0
                    FileSizeUnit.MB -> 1024.0 * 1024
                    FileSizeUnit.GB -> 1024.0 * 1024 * 1024
                    else -> 1.0
                }
                TypedValue(doubleValue = size / divisor)
            }
            is GetFileValue -> fileBytes(scope, v(call.file_))?.let { TypedValue(byteValue = it.toByteString()) }
            is ReadDocumentAsText -> TypedValue(stringValue = (fileBytes(scope, v(call.file_))
                ?: file(scope, s(call.filePath)).readBytes()).toString(Charsets.UTF_8))
            is GetMimeTypeFromExtension -> TypedValue(stringValue = mimeType(s(call.extension).orEmpty()))
            is GetMimeTypeFromFile -> {
                val value = v(call.file_)
                // The name comes from fileName, then the file's full path, then a text value. For
                // "report.PDF" the extension "PDF" is lowercased before lookup.
                val name = value?.fileValue?.fileName?.takeIf { it.isNotEmpty() } ?: value?.fileValue?.let { pathOf(it) } ?: value?.stringValue
                TypedValue(stringValue = mimeType(name.orEmpty().substringAfterLast('.', "")))
            }
            // misc
            is GenerateUUID -> TypedValue(stringValue = UUID.randomUUID().toString())
            is GetLocale -> TypedValue(stringValue = scope.getLocale()?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().toString())
            is SetLocale -> TypedValue(stringValue = scope.setLocale(s(call.locale).orEmpty()))
            is IsConnectedToNetwork -> TypedValue(boolValue = connected(requireContext(scope)))
            is PrintDebugMessage -> {
                // A missing message logs the text "null".
                Log.d(TAG, s(call.debugMessage).toString())
                null
            }
            is Sleep -> {
                // Blocks the calling thread for the whole duration.
                Thread.sleep(n(call.milliseconds)?.toLong() ?: 0L)
                null
            }
            is VariableAssignment -> {
                // Writes to the named variable in the call's scope and also returns the value, so
                // the assignment can be used as an expression.
                val value = v(call.value_)
                scope.write(ZPOutput(name = call.variableName, scope = call.scope), value)
                value
            }
            is AssignVariable -> call.assignments.map { execute(it, scope) }.lastOrNull()
            else -> throw IllegalArgumentException("Unsupported system method ${call::class.simpleName}")
        }
    }

    // ---- values ----

    /** A value that holds nothing: null or the default TypedValue(). */
    fun isUnset(value: TypedValue?) = value == null || value == TypedValue()

    /**
     * Slots are checked in this order. A double 2.0 gives "2.0", JSON becomes compact JSON text, a
     * file gives its full path or its name, and a colour gives its light hex string.
     */
    fun text(value: TypedValue?): String? = when {
        value == null -> null
        value.stringValue != null -> value.stringValue
        value.intValue != null -> value.intValue.toString()
        value.longValue != null -> value.longValue.toString()
        value.doubleValue != null -> value.doubleValue.toString()
        value.floatValue != null -> value.floatValue.toString()
        value.boolValue != null -> value.boolValue.toString()
        value.jsonObject != null || value.jsonArray != null -> toJson(value).toString()
        value.fileValue != null -> pathOf(value.fileValue) ?: value.fileValue.fileName
        value.colorValue != null -> value.colorValue.lightColor?.hexString
        else -> null
    }

    /**
     * Strings are trimmed before parsing, so " 42 " gives 42.0. A bool gives 1.0 or 0.0, and JSON,
     * file and colour values give null.
     */
    fun number(value: TypedValue?): Double? = when {
        value == null -> null
        value.intValue != null -> value.intValue.toDouble()
        value.longValue != null -> value.longValue.toDouble()
        value.doubleValue != null -> value.doubleValue
        value.floatValue != null -> value.floatValue.toDouble()
        value.stringValue != null -> value.stringValue.trim().toDoubleOrNull()
        value.boolValue != null -> if (value.boolValue) 1.0 else 0.0
        else -> null
    }

    /**
     * Strings accept only exact "true" or "false", else any number, where non-zero is true. "0"
     * gives false, while "TRUE" parses as neither and gives null.
     */
    fun bool(value: TypedValue?): Boolean? = when {
        value == null -> null
        value.boolValue != null -> value.boolValue
        value.stringValue != null -> value.stringValue.trim().toBooleanStrictOrNull()
            ?: value.stringValue.trim().toDoubleOrNull()?.let { it != 0.0 }
        else -> number(value)?.let { it != 0.0 }
    }

    /**
     * A string that starts with "[" is parsed as a JSON array, and malformed text makes org.json
     * throw. Anything else reads as an empty list.
     */
    fun list(value: TypedValue?): List<TypedValue> = value?.jsonArray?.values
        ?: value?.stringValue?.trim()?.takeIf { it.startsWith("[") }?.let { fromJson(JSONArray(it)).jsonArray?.values }
        ?: emptyList()

    /**
     * The same rule as list, for strings that start with "{".
     */
    fun struct(value: TypedValue?): Map<String, TypedValue> = value?.jsonObject?.fields
        ?: value?.stringValue?.trim()?.takeIf { it.startsWith("{") }?.let { fromJson(JSONObject(it)).jsonObject?.fields }
        ?: emptyMap()

    /**
     * Wrappers that build results; double and long keep null as null, so a branch without input
     * returns no value.
     */
    private fun array(items: List<TypedValue>) = TypedValue(jsonArray = ListValue(values = items))
    private fun obj(fields: Map<String, TypedValue>) = TypedValue(jsonObject = Struct(fields = fields))
    private fun double(value: Double?) = value?.let { TypedValue(doubleValue = it) }
    private fun long(value: Long?) = value?.let { TypedValue(longValue = it) }

    /** Ints stay ints and longs stay longs; a float or double operand makes a double result. */
    private fun arithmetic(a: TypedValue?, c: TypedValue?, op: (Double, Double) -> Double): TypedValue? {
        // The result stays integral only when both operands are int or long slots. Numeric strings
        // count as non-integral, so "2" + "3" gives double 5.0.
        val x = number(a) ?: return null
        val y = number(c) ?: return null
        val result = op(x, y)
        val integral = listOf(a, c).all { it?.intValue != null || it?.longValue != null }
        return when {
            // Two ints stay int while the result fits. 2000000000 + 2000000000 overflows Int, so
            // it becomes long 4000000000. An int plus a double 0.5 gives a double.
            integral && listOf(a, c).all { it?.intValue != null } && result in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble() ->
                TypedValue(intValue = result.toInt())
            integral -> TypedValue(longValue = result.toLong())
            else -> TypedValue(doubleValue = result)
        }
    }

    /**
     * The result keeps the operand's slot: int -5 gives int 5, and the string "-2.5" gives double
     * 2.5.
     */
    private fun keepType(value: TypedValue?, op: (Double) -> Double): TypedValue? {
        val x = number(value) ?: return null
        return when {
            value?.intValue != null -> TypedValue(intValue = op(x).toInt())
            value?.longValue != null -> TypedValue(longValue = op(x).toLong())
            else -> TypedValue(doubleValue = op(x))
        }
    }

    private fun pick(a: TypedValue?, c: TypedValue?, first: (Double, Double) -> Boolean): TypedValue? {
        // A non-numeric side loses to the other operand. The original TypedValue is returned, so
        // Min of the string "3" and int 5 gives the string "3".
        val x = number(a) ?: return c
        val y = number(c) ?: return a
        return if (first(x, y)) a else c
    }

    /** Numbers compare by value, everything else by its text, then by the whole value. */
    fun same(a: TypedValue?, c: TypedValue?): Boolean {
        // Two unset values are equal, while unset and set never are.
        if (isUnset(a) || isUnset(c)) return isUnset(a) && isUnset(c)
        val x = number(a)
        val y = number(c)
        // Numbers compare by value only when neither side is a string: int 1 equals double 1.0.
        // String "1" and int 1 fall through to text and match, but "1.0" and int 1 do not.
        if (x != null && y != null && a?.stringValue == null && c?.stringValue == null) return x == y
        // A JSON left operand needs the whole value to be equal.
        if (a?.jsonObject != null || a?.jsonArray != null) return a == c
        return text(a) == text(c)
    }

    /**
     * Numeric when both sides parse, strings included, so "10" is greater than "9". Otherwise the
     * texts compare lexicographically, with missing values as "".
     */
    fun compare(a: TypedValue?, c: TypedValue?): Int {
        val x = number(a)
        val y = number(c)
        if (x != null && y != null) return x.compareTo(y)
        return text(a).orEmpty().compareTo(text(c).orEmpty())
    }

    /**
     * Zero and false are not empty; only unset values and empty strings, lists and objects are.
     */
    private fun isEmpty(value: TypedValue?): Boolean = when {
        isUnset(value) -> true
        value?.stringValue != null -> value.stringValue.isEmpty()
        value?.jsonArray != null -> value.jsonArray.values.isEmpty()
        value?.jsonObject != null -> value.jsonObject.fields.isEmpty()
        else -> false
    }

    private fun trim(input: String?, characters: List<String>, op: (String, CharArray) -> String): String? {
        input ?: return null
        // The given strings are pooled into one character set. With none, space, tab, newline and
        // carriage return are trimmed. For "--a--" with ["-"] the result is "a".
        val chars = characters.joinToString("").toCharArray()
        return if (chars.isEmpty()) op(input, charArrayOf(' ', '\t', '\n', '\r')) else op(input, chars)
    }

    /**
     * An empty or missing pad string becomes a space.
     */
    private fun pad(input: String, length: Int, padString: String?, start: Boolean): String {
        val padding = padString?.takeIf { it.isNotEmpty() } ?: " "
        if (input.length >= length) return input
        // The pad repeats and is cut to the gap. Padding "x" at the end to length 6 with "ab"
        // gives "xababa"; at the start, "7" to length 3 with "0" gives "007".
        val fill = buildString { while (this.length < length - input.length) append(padding) }.take(length - input.length)
        return if (start) fill + input else input + fill
    }

    /**
     * Blank loop variable names fall back to "$listItem" and "$index".
     */
    private fun iterate(listParam: ZPInputParam?, function: String, variables: LoopVariables?, scope: Scope): List<TypedValue> {
        val itemName = variables?.itemName?.takeIf { it.isNotEmpty() } ?: "\$listItem"
        val indexName = variables?.indexName?.takeIf { it.isNotEmpty() } ?: "\$index"
        // A null result becomes an empty TypedValue, so the output list keeps one entry per input
        // item.
        return list(scope.resolve(listParam)).mapIndexed { index, item ->
            scope.runMethod(function, hashMapOf(itemName to item, indexName to TypedValue(intValue = index))) ?: TypedValue()
        }
    }

    // ---- JSON ----

    fun toJson(value: TypedValue?): Any? = when {
        // Null maps to JSONObject.NULL so it survives inside JSON containers. Floats are widened
        // to double.
        value == null -> JSONObject.NULL
        value.jsonObject != null -> JSONObject().also { json -> value.jsonObject.fields.forEach { (k, v) -> json.put(k, toJson(v)) } }
        value.jsonArray != null -> JSONArray().also { json -> value.jsonArray.values.forEach { json.put(toJson(it)) } }
        value.stringValue != null -> value.stringValue
        value.intValue != null -> value.intValue
        value.longValue != null -> value.longValue
        value.doubleValue != null -> value.doubleValue
        value.floatValue != null -> value.floatValue.toDouble()
        value.boolValue != null -> value.boolValue
        else -> text(value) ?: JSONObject.NULL
    }

    /**
     * JSONObject.NULL and unknown types become an empty TypedValue. Integral numbers keep int or
     * long, and other numbers become doubles.
     */
    fun fromJson(json: Any?): TypedValue = when (json) {
        is JSONObject -> obj(json.keys().asSequence().associateWith { fromJson(json.opt(it)) })
        is JSONArray -> array((0 until json.length()).map { fromJson(json.opt(it)) })
        is String -> TypedValue(stringValue = json)
        is Int -> TypedValue(intValue = json)
        is Long -> TypedValue(longValue = json)
        is Number -> TypedValue(doubleValue = json.toDouble())
        is Boolean -> TypedValue(boolValue = json)
        else -> TypedValue()
    }

    /** "a.b[0].c" or "a.b.0.c". */
    private fun path(path: String): List<String> =
        path.replace("[", ".").replace("]", "").split('.').filter { it.isNotEmpty() }

    /** The value at a dot path; a segment naming a method param ("$index") is replaced by its value. */
    fun nested(root: TypedValue?, path: String, params: Map<String, TypedValue?> = emptyMap()): TypedValue? =
        path(path).map { key -> if (key.startsWith("$")) text(params[key]) ?: key else key }.fold(root) { node, key ->
            when {
                // Non-numeric keys on an array and any key on a scalar end the walk with null.
                node?.jsonObject != null -> node.jsonObject.fields[key]
                node?.jsonArray != null -> key.toIntOrNull()?.let { node.jsonArray.values.getOrNull(it) }
                else -> null
            }
        }

    /**
     * An empty key list replaces the node with the value itself, so an empty path replaces the
     * whole root.
     */
    private fun updateNested(node: TypedValue?, keys: List<String>, value: TypedValue?): TypedValue {
        if (keys.isEmpty()) return value ?: TypedValue()
        val key = keys.first()
        val index = key.toIntOrNull()
        // A numeric key on an array pads the array with empty values up to the index. Setting
        // index 3 on a one-item array fills positions 1 and 2.
        return if (node?.jsonArray != null && index != null) {
            val items = node.jsonArray.values.toMutableList()
            while (items.size <= index) items.add(TypedValue())
            items[index] = updateNested(items[index], keys.drop(1), value)
            array(items)
        } else {
            // Any other node is read as an object. An array or scalar met with a non-numeric key
            // becomes an object holding just this key.
            val fields = struct(node).toMutableMap()
            fields[key] = updateNested(fields[key], keys.drop(1), value)
            obj(fields)
        }
    }

    /**
     * The result is always prefixed with "#". Only eight-character strings whose type differs from
     * the requested one are reordered: for RGB the first two characters move to the end
     * ("FF112233" gives "112233FF"), otherwise the last two move to the front.
     */
    private fun hex(color: ZPColor, type: ZPColor.HexStringType): String {
        val raw = color.hexString.removePrefix("#")
        return "#" + if (type == color.hexStringType || raw.length != 8) raw
        else if (type == ZPColor.HexStringType.RGB) raw.substring(2) + raw.substring(0, 2)
        else raw.substring(6) + raw.substring(0, 6)
    }

    // ---- dates ----

    private fun calendar(millis: Double?, timezone: String?): Calendar {
        // An unknown zone id yields GMT from TimeZone.getTimeZone, and missing millis mean now.
        val calendar = Calendar.getInstance(timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())
        calendar.timeInMillis = millis?.toLong() ?: System.currentTimeMillis()
        return calendar
    }

    /**
     * A formatted date takes precedence over millis. Its locale accepts "en_US" as well as
     * "en-US", and unparseable text throws from SimpleDateFormat.parse.
     */
    private fun dateInput(input: ZPDateInput?, scope: Scope): Calendar {
        val timezone = text(scope.resolve(input?.timezone))
        val formatted = input?.formattedDate
        if (formatted != null) {
            val locale = text(scope.resolve(formatted.locale))?.let { Locale.forLanguageTag(it.replace('_', '-')) } ?: Locale.getDefault()
            val format = SimpleDateFormat(text(scope.resolve(formatted.format)) ?: "yyyy-MM-dd", locale)
            timezone?.let { format.timeZone = TimeZone.getTimeZone(it) }
            val date = format.parse(text(scope.resolve(formatted.dateTime)).orEmpty())
            return calendar(date?.time?.toDouble(), timezone)
        }
        return calendar(number(scope.resolve(input?.millis)), timezone)
    }

    /**
     * The move callback changes the calendar in place. An empty output format gives millis,
     * otherwise formatted text in the calendar's own zone.
     */
    private fun boundary(input: ZPDateInput?, outputFormat: ZPInputParam?, scope: Scope, move: (Calendar) -> Unit): TypedValue {
        val calendar = dateInput(input, scope)
        move(calendar)
        val format = text(scope.resolve(outputFormat))
        return if (format.isNullOrEmpty()) TypedValue(longValue = calendar.timeInMillis)
        else TypedValue(stringValue = SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = calendar.timeZone }.format(calendar.time))
    }

    // ---- files, system ----

    private fun requireContext(scope: Scope) = scope.context ?: throw IllegalStateException("No context to run the system method")

    /** Absolute paths are used as they are; others are taken under the app's file storage. */
    private fun file(scope: Scope, path: String?): File {
        // A missing path throws instead of pointing at the storage root.
        val name = path ?: throw IllegalArgumentException("File path is missing")
        return if (name.startsWith("/")) File(name) else File(File(requireContext(scope).filesDir, FILE_ROOT), name)
    }

    /** The full path of a file value: its folder (filePath) and its name. */
    fun pathOf(file: ProtoFile): String? =
        file.filePath?.let { folder -> if (file.fileName.isEmpty()) folder else "$folder/${file.fileName}" }

    /**
     * The bytes of a file value: a picked file holds its content URI in value_, a saved file its
     * folder and name; a text value is a path, and a byte value is returned as it is.
     */
    private fun fileBytes(scope: Scope, value: TypedValue?): ByteArray? {
        // A non-empty value_ is either a content or file URI, read through the content resolver,
        // or the file's bytes held inline.
        val fileValue = value?.fileValue
        if (fileValue != null && fileValue.value_.size > 0) {
            val uri = fileValue.value_.utf8()
            return if (uri.startsWith("content:") || uri.startsWith("file:")) {
                requireContext(scope).contentResolver.openInputStream(android.net.Uri.parse(uri))?.use { it.readBytes() }
            } else {
                fileValue.value_.toByteArray()
            }
        }
        // Without value_, a file value's path or a text path is read from disk. A byte value is
        // returned as is only when neither path exists, and a missing file gives null.
        val path = fileValue?.let { pathOf(it) } ?: value?.stringValue ?: return value?.byteValue?.toByteArray()
        return file(scope, path).takeIf { it.exists() }?.readBytes()
    }

    /**
     * A leading dot and letter case are ignored, so ".PNG" is looked up as "png".
     */
    private fun mimeType(extension: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.removePrefix(".").lowercase())

    /**
     * Reports whether the active network has the internet capability. No connectivity service or
     * no active network gives false.
     */
    private fun connected(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
